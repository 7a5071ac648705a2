/*
 * Static helpers for several areas: camera and device checks read from Build fields and camera
 * characteristics, baseline-profile installation, routing of coroutine exceptions, and a
 * semantics-tree walk that maps each visible node id to its on-screen bounds after removing areas
 * that nodes drawn above it cover. Most remaining methods are composable screens driven by a
 * UiComposer. Each one opens a restart group and builds a changed-bit mask from its arguments,
 * then either runs its body or skips to the group end. State lives in positional remembered slots,
 * and a restart lambda with the same arguments is registered for later recomposition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class AndroidUtils {

    public static Context appContext;
    public static Boolean cachedFlag = null;

    /**
     * Built once at class load, so every composition reuses the same block instances. Each pairs a
     * fixed integer group key with a lambda whose behaviour is picked by its byte argument.
     */
    public static final ComposableBlock lightColorSpec = new ComposableBlock(-350879504, false, new ComposeLambdaDispatcher((byte) 14));
    public static final ComposableBlock darkColorSpec = new ComposableBlock(-1410803312, false, new ComposeLambdaDispatcher((byte) 15));
    /**
     * PaneContent passes this block as the scaffold's body.
     */
    public static final ComposableBlock primaryColorSpec = new ComposableBlock(1851172481, false, new ScreenContentLambda((byte) 3));
    public static final ComposableBlock secondaryColorSpec = new ComposableBlock(75656032, false, new ScreenContentLambda((byte) 4));
    public static final ComposableBlock tertiaryColorSpec = new ComposableBlock(-552226713, false, new ScreenContentLambda((byte) 5));
    public static final ComposableBlock errorColorSpec = new ComposableBlock(-264584021, false, new ScreenContentLambda((byte) 9));
    public static final ColorRole defaultContainerColor = ColorRole.SurfaceContainerHighest;
    public static final ShapeRole cornerMediumShape = ShapeRole.CornerMedium;
    public static final ColorRole surfaceVariantColor = ColorRole.SurfaceVariant;
    public static final float disabledAlpha = 0.38f;
    public static final float defaultElevation = 6f;
    public static final float defaultStrokeWidth = 1f;

    /**
     * Each pair is an x,y chromaticity coordinate; the XYZ triple below fixes Y at 1, so its X and
     * Z are relative to that luminance.
     */
    public static final Chromaticity whitePointC = new Chromaticity(0.31006f, 0.31616f);
    public static final Chromaticity whitePointD50 = new Chromaticity(0.34567f, 0.35850f);
    public static final Chromaticity whitePointD55 = new Chromaticity(0.32168f, 0.33767f);
    public static final Chromaticity whitePointD65 = new Chromaticity(0.31271f, 0.32902f);
    public static final float[] referenceWhiteXyz = {0.964212f, 1f, 0.825188f};

    public static final DefaultsLambda defaultTextStyle = new DefaultsLambda((byte) 28);

    /**
     * Fallback used by addSingleNode when a node's parent has no attached layout node; toIntRect
     * turns it into the integer box 0,0,10,10.
     */
    public static final FloatRect defaultBounds = new FloatRect(0.0f, 0.0f, 10.0f, 10.0f);

    public static final CacheHolder defaultCache = new CacheHolder();

    public static final TextSpan zeroSize = new TextSpan(0, 0);

    /**
     * On API 28 and up the platform's main executor is used. Older releases get a HandlerExecutor
     * that posts to the context's main looper, so tasks run on the main thread either way.
     */
    public static Executor getMainExecutor(Context context) {
        return (Build.VERSION.SDK_INT >= 28) ? Api28Impl.getMainExecutor(context) : new HandlerExecutor(new Handler(context.getMainLooper()), (byte) 0);
    }

    /**
     * Falls back in a fixed order: the requested mode if the camera lists it, else mode 1 if
     * listed, else 0. Example: available {0,1,3} and target 5 gives 1; when the characteristic is
     * absent the available set defaults to {0}, so any target other than 0 gives 0.
     */
    public static final int resolveAeMode(CameraInfoSource characteristics, int targetMode) {
        int mode = targetMode;
        return (getAeAvailableModes(characteristics).contains(mode)
                ? mode
                : (getAeAvailableModes(characteristics).contains(1)
                ? 1
                : 0
        )
        );
    }

    /**
     * Offers the exception to every registered handler in turn, then always reports it once more
     * to the current thread's uncaught-exception handler, tagged with the coroutine context.
     */
    public static final void handleCoroutineException(final CoroutineEnvironment context, final Throwable exception) {
        // A throwing handler does not stop the loop: its failure is reported and the next handler
        // still runs.
        for (CoroutineFailureHandler handler : (List<CoroutineFailureHandler>) ExceptionHandlers.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (final Throwable e) {
                Throwable result;
                // When the handler rethrew the very same exception it is passed on as is;
                // otherwise it is wrapped, with the original kept as a suppressed exception so
                // neither failure is lost.
                if (exception == e) {
                    result = exception;
                } else {
                    result = new RuntimeException("Exception while trying to handle coroutine exception", e);
                    ThrowableHelpers.addSuppressed(result, exception);
                }
                final Thread currentThread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    // Failures while delivering are swallowed so that the remaining handlers and
                    // the final delivery still happen.
                    uncaughtExceptionHandler.uncaughtException(currentThread, result);
                } catch (final Throwable t) {
                    // ignore
                }
            }
        }
        try {
            // Attaching the context as a suppressed exception gives the final report a trace of
            // where the failure came from; a failure to attach is ignored and delivery goes ahead.
            ThrowableHelpers.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (final Throwable t2) {
            // ignore
        }
        final Thread currentThread2 = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler2.uncaughtException(currentThread2, exception);
        } catch (final Throwable t3) {
            // ignore
        }
    }

    /**
     * Recurses to the top-most View ancestor first, so the offsets of the outer views are
     * accumulated into point before this view's own offset, scroll and transform.
     */
    public static void transformToWindow(View source, float[] point, float[] tmpMatrix, int[] locationBuf) {
        ViewParent parent = source.getParent();

        if (parent instanceof View) {

            // Parent first: the child's left/top are relative to the parent, so the parent's
            // position must already be in point.
            transformToWindow((View) parent, point, tmpMatrix, locationBuf);

            LayoutHelpers.translateMatrix(
                    point,
                    (float) (-source.getScrollX()),
                    (float) (-source.getScrollY()),
                    tmpMatrix);

            LayoutHelpers.translateMatrix(
                    point,
                    (float) source.getLeft(),
                    (float) source.getTop(),
                    tmpMatrix);

        } else {

            // The top of the chain has no View parent, so its absolute position comes from
            // getLocationInWindow instead of getLeft/getTop; locationBuf receives that x,y pair.
            source.getLocationInWindow(locationBuf);

            LayoutHelpers.translateMatrix(
                    point,
                    (float) (-source.getScrollX()),
                    (float) (-source.getScrollY()),
                    tmpMatrix);

            LayoutHelpers.translateMatrix(
                    point,
                    (float) locationBuf[0],
                    (float) locationBuf[1],
                    tmpMatrix);

        }

        Matrix view = source.getMatrix();
        // An identity matrix would leave point unchanged, so the copy and multiply are skipped.
        if (!view.isIdentity()) {
            ComposeHelpers.setFromMatrix(view, tmpMatrix);
            LayoutHelpers.multiplyMatrix(point, tmpMatrix);
        }

    }

    /**
     * True only for Samsung devices (by manufacturer or brand) whose upper-cased model starts with
     * one of the prefixes in the quirk's set.
     */
    public static boolean isSamsungLimitedDevice() {
        if (!isDeviceBrand("Samsung")) {
            return false;
        }
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device language.
        String model = Build.MODEL.toUpperCase(Locale.ROOT);
        for (String prefix : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (StringHelpers.startsWith(model, prefix, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either Build field may carry the brand, so a case-insensitive match on either one is enough.
     */
    public static boolean isDeviceBrand(String brand) {
        return (Build.MANUFACTURER.equalsIgnoreCase(brand) || Build.BRAND.equalsIgnoreCase(brand));
    }

    /**
     * Requires API 28 or later; resolveAeMode returns 5 only when 5 is in the camera's available
     * auto-exposure modes.
     */
    public static final boolean supportsExternalFlashAeMode(CameraInfoSource characteristics) {
        return Build.VERSION.SDK_INT >= 28 && resolveAeMode(characteristics, 5) == 5;
    }

    /**
     * A node counts as transparent if its coordinator reports transparency or its properties hold
     * either the invisible-to-user or hide-from-accessibility key. A node with no coordinator is
     * judged by the keys alone.
     */
    public static final boolean isSemanticallyTransparent(SemanticsTreeNode node) {
        CoordinatorNode coordinator = node.findCoordinator();
        ScatterTable props = node.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || props.containsKey(SemanticsProps.invisibleToUser)
                || props.containsKey(SemanticsProps.hideFromAccessibility);
    }

    /**
     * Decides whether a node hides what lies beneath it in the uncovered-node walk. Transparent
     * nodes never cover; merging nodes always do; otherwise the node covers if any key in its
     * property table has affectsCovering set.
     */
    public static final boolean coversUnderlyingNodes(SemanticsTreeNode node) {
        if (isSemanticallyTransparent(node)) {
            return false;
        }
        SemanticsConfig config = node.config;
        if (config.mergingDescendants) {
            return true;
        }
        ScatterTable props = config.props;
        Object[] keys = props.keys;
        long[] metadata = props.metadata;
        // The scan walks the table's metadata words, eight one-byte slots per word, up to and
        // including word lastIndex.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // groups made only of empty or deleted slots are skipped
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Slot count per word: for any word before lastIndex, group-lastIndex is
                    // negative, its complement is non-negative, the shift yields 0 and count is 8.
                    // For the word at lastIndex the difference is 0, ~0 is -1, the shift yields 1
                    // and count is 7.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A metadata byte below 128 marks a full slot; shifting slots right by 8
                        // after each step brings the next slot's byte into the low position.
                        if ((0xffL & slots) < 128L) {
                            // Slot index is word number times 8 plus position, e.g. word 2 slot 3
                            // is key index 19.
                            int index = (group << 3) + slot;
                            if (((SemanticsKey) keys[index]).affectsCovering) {
                                return true;
                            }
                        }
                        slots >>= 8;
                    }
                    // A count other than 8 only happens on the last word, so the scan is complete
                    // and no covering key was found.
                    if (count != 8) {
                        return false;
                    }
                }
                if (group == lastIndex) {
                    return false;
                }
                group++;
            }
        }
        return false;
    }

    /**
     * Operators group as (API 31+ and SoC maker Spreadtrum) or (hardware starts with "ums") or
     * (Itel brand and hardware starts with "sp"). For example an Itel device with hardware
     * "sp9863a" matches on any API level, while the Spreadtrum SoC check is only consulted on API
     * 31 and up.
     */
    public static boolean isUnisocHardware() {
        return Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER) || StringHelpers.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "ums", false) || isDeviceBrand("Itel") && StringHelpers.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "sp", false);
    }

    /**
     * Appends a pointer-input element carrying the interaction state, callbacks and flag after the
     * existing modifier chain.
     */
    public static final UiModifier applyPointerModifier(UiModifier modifier, final InteractionState state, final PointerEventCallback pointerEventCallback, final FrameCallback uiAnimationFrame, final boolean bl) {
        return modifier.then(new PointerInputElement(state, pointerEventCallback, uiAnimationFrame, bl));
    }

    /**
     * Stores the package's lastUpdateTime as one 8-byte long; installProfile reads this file back
     * to skip rewriting a profile for the same install. Write failures are ignored, so a missing
     * or partial file only causes a later rewrite.
     */
    public static void writeInstallTimestamp(PackageInfo packageInfo, File outputDir) {
        File file = new File(outputDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Appends a draw-listener element holding onDraw after the existing modifier chain.
     */
    public static final UiModifier withDrawListener(UiModifier modifier, final Callback1 onDraw) {
        return modifier.then(new DrawListenerElement(onDraw));
    }

    /**
     * Uses the map's entry for the key if present, else the key's default holder; either way the
     * holder reads its value with the whole map, so it may depend on other locals.
     */
    public static final Object getLocalValue(final LocalValueMap map, final LocalKey providableCompositionLocal) {
        Object value = map.get(providableCompositionLocal);
        LocalValueHolder holder = (LocalValueHolder) (value == null ? providableCompositionLocal.defaultValueHolder() : value);
        return holder.readValue(map);
    }

    /**
     * Each edge is rounded separately with Math.round (half up), e.g. left 1.5 becomes 2 and left
     * -1.5 becomes -1.
     */
    public static final IntBounds toIntRect(final FloatRect source) {
        return new IntBounds(Math.round(source.left), Math.round(source.top), Math.round(source.right), Math.round(source.bottom));
    }

    /**
     * True only on Google-branded devices whose upper-cased model is listed in the quirk's model
     * set; models are matched whole, not by prefix.
     */
    public static boolean isExtraSurfaceComboDevice() {
        return (Build.MANUFACTURER.equalsIgnoreCase("Google") || Build.BRAND.equalsIgnoreCase("Google")) && ExtraSupportedSurfaceCombinationsQuirk.c.contains(Build.MODEL.toUpperCase(Locale.ROOT));
    }

    /**
     * Tries a non-blocking send first and returns the unit value when it is not a failure. Only a
     * failed send falls through to the blocking path below.
     */
    public static final Object unwrapResult(final MessageChannel block, Object breakE) {
        Object join = breakE;
        Object b = block.trySend(join);
        if (!(b instanceof ChannelFailure)) {
            return UnitValue.INSTANCE;
        }
        // runBlocking suspends the calling thread until the lambda finishes with block and the
        // element, then the outcome's value is returned.
        Object o2 = ((ChannelOutcome) LayoutHelpers.runBlocking(EmptyContext.INSTANCE, new SuspendLambda(block, join, null, (byte) 6))).value;
        return o2;
    }

    /**
     * Builds a map holding only the entries this provider array may set. The builder starts empty,
     * so parentValues is used only to test which keys it already holds, and previousValues
     * supplies each key's prior holder for its update.
     */
    public static final LocalValueMap mergeLocalValues(final ProvidedLocal[] array, final LocalValueMap parentValues, final LocalValueMap previousValues) {
        LocalValueMap plus = LocalValueMap.EMPTY;
        LocalValueMapBuilder builder = new LocalValueMapBuilder(plus);
        for (ProvidedLocal provided : array) {
            LocalKey key = provided.local;
            // A provided value is skipped when it may not override and the parent already defines
            // its key; duplicated keys in the array are put in order, so the later one is stored
            // last.
            if (provided.canOverride || !parentValues.containsKey(key)) {
                builder.put(key, key.updatedStateOf(provided, (LocalValueHolder) previousValues.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Both counts must be positive and minLines must not exceed maxLines. Example: (0, 3) fails
     * the first check, (4, 2) passes it and fails the second, and (2, 2) returns normally.
     */
    public static final void validateLineRange(final int minLines, final int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("both minLines ");
            sb.append(minLines);
            sb.append(" and maxLines ");
            sb.append(maxLines);
            sb.append(" must be greater than zero");
            Preconditions.throwIllegalArgumentException(sb.toString());
        }
        if (minLines <= maxLines) {
            return;
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("minLines ");
        sb2.append(minLines);
        sb2.append(" must be less than or equal to maxLines ");
        sb2.append(maxLines);
        Preconditions.throwIllegalArgumentException(sb2.toString());
    }

    /**
     * Accepts offsets in the closed range [0, length], so the end offset length itself is valid;
     * source only appears in the error message.
     */
    public static final void validateTransformedToOriginal(int offset, int length, int source) {
        boolean b;
        if (0 <= offset && offset <= length) {
            b = true;
        } else {
            b = false;
        }
        if (!b) {
            Preconditions.throwIllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + source + " -> " + offset + " is not in range of original text [0, " + length + ']');
        }
    }

    /**
     * Same closed-range rule as the reverse check, applied to an offset mapped into the
     * transformed text.
     */
    public static final void validateOriginalToTransformed(int offset, int length, int source) {
        boolean b;
        if (0 <= offset && offset <= length) {
            b = true;
        } else {
            b = false;
        }
        if (!b) {
            Preconditions.throwIllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + source + " -> " + offset + " is not in range of transformed text [0, " + length + ']');
        }
    }

    /**
     * Writes the bundled baseline profile for this app unless it was already written
     * for the current install, then records the outcome.
     */
    public static void installProfile(Context context, Executor executor, ProfileDiagnostics diagnostics, boolean forceWrite) {
        try {
            // All package data is read through the application context; only the package manager
            // and files dir come from the context passed in.
            Context applicationContext = context.getApplicationContext();
            String packageName = applicationContext.getPackageName();
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            AssetManager assets = applicationContext.getAssets();
            String apkName = new File(applicationInfo.sourceDir).getName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Without package info there is no lastUpdateTime to compare or store, so the run
                // reports 7 with the exception and stops.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                diagnostics.onResultReceived(7, e);
                ProfileVerifier.writeVerification(context, false);
                return;
            }
            File filesDir = context.getFilesDir();
            // forceWrite bypasses the check that compares the stored timestamp with the current
            // install.
            if (!forceWrite) {
                File timestampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean alreadyWritten = false;
                if (timestampFile.exists()) {
                    try (DataInputStream stream = new DataInputStream(new FileInputStream(timestampFile))) {
                        // A short or unreadable timestamp file throws an IOException and counts as
                        // not yet written.
                        alreadyWritten = stream.readLong() == packageInfo.lastUpdateTime;
                    } catch (IOException e) {
                        alreadyWritten = false;
                    }
                    if (alreadyWritten) {
                        // Result 2 is reported only when the stored timestamp matches this
                        // install.
                        diagnostics.onResultReceived(2, null);
                    }
                }
                if (alreadyWritten) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                    ProfileVerifier.writeVerification(context, false);
                    return;
                }
            }
            Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
            byte[] profileMagic = Sentinels.profileMagic;
            // Target is primary.prof under the runtime's current-profile directory for user 0, in
            // a folder named after the package.
            File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
            ProfileWriter writer = new ProfileWriter(assets, executor, diagnostics, apkName, profileFile);
            byte[] desiredVersion = (byte[]) writer.desiredVersion;
            // No desired profile version means nothing can be transcoded; the writer reports 3
            // with the SDK level.
            if (desiredVersion == null) {
                writer.result(3, Build.VERSION.SDK_INT);
                ProfileVerifier.writeVerification(context, false);
                return;
            }

            boolean writable;
            // An existing file must be writable; otherwise the code tries to create it, and a
            // failed or refused create means it is not writable (result 4).
            if (profileFile.exists()) {
                writable = profileFile.canWrite();
            } else {
                try {
                    writable = profileFile.createNewFile();
                } catch (IOException e) {
                    writable = false;
                }
            }
            if (!writable) {
                writer.result(4, null);
                ProfileVerifier.writeVerification(context, false);
                return;
            }
            // Set before transcoding and writing, which both check this flag.
            writer.deviceSupportsAot = true;

            FileInputStream profileStream;
            try {
                // A missing baseline asset reports 6 and another I/O error 7; in both cases
                // profileStream is null and no profile data is read.
                profileStream = writer.openAsset(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
                diagnostics.onResultReceived(6, e);
                profileStream = null;
            } catch (IOException e) {
                diagnostics.onResultReceived(7, e);
                profileStream = null;
            }
            if (profileStream != null) {
                DexProfileData[] profiles;
                try {
                    // The asset must begin with the 4-byte profile magic, followed by a 4-byte
                    // version that readProfile uses to parse the rest against this APK's name.
                    if (!Arrays.equals(profileMagic, EffectHelpers.readBytes(profileStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    profiles = Sentinels.readProfile(profileStream, EffectHelpers.readBytes(profileStream, 4), (String) writer.apkName);
                } catch (IOException e) {
                    diagnostics.onResultReceived(7, e);
                    profiles = null;
                } catch (IllegalStateException e) {
                    diagnostics.onResultReceived(8, e);
                    profiles = null;
                } finally {
                    try {
                        profileStream.close();
                    } catch (IOException e) {
                        diagnostics.onResultReceived(7, e);
                    }
                }
                writer.profileData = profiles;
            }

            DexProfileData[] readProfiles = (DexProfileData[]) writer.profileData;
            // The metadata file is read only on API 31 and up and only when a profile was parsed.
            if (readProfiles != null && Build.VERSION.SDK_INT >= 31) {
                ProfileWriter metadataWriter;
                try (FileInputStream metadataStream = writer.openAsset(assets, "dexopt/baseline.profm")) {
                    if (metadataStream != null) {
                        if (!Arrays.equals(Sentinels.metadataMagic, EffectHelpers.readBytes(metadataStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        // The metadata parse replaces the profile data with a version combined
                        // with the metadata for the desired format.
                        writer.profileData = Sentinels.readMetadata(metadataStream, EffectHelpers.readBytes(metadataStream, 4), desiredVersion, readProfiles);
                        metadataWriter = writer;
                    } else {
                        metadataWriter = null;
                    }
                } catch (FileNotFoundException e) {
                    diagnostics.onResultReceived(9, e);
                    metadataWriter = null;
                } catch (IOException e) {
                    diagnostics.onResultReceived(7, e);
                    metadataWriter = null;
                } catch (IllegalStateException e) {
                    writer.profileData = null;
                    diagnostics.onResultReceived(8, e);
                    metadataWriter = null;
                }
                if (metadataWriter != null) {
                    writer = metadataWriter;
                }
            }

            ProfileDiagnostics writerDiagnostics = (ProfileDiagnostics) writer.diagnostics;
            DexProfileData[] profileData = (DexProfileData[]) writer.profileData;
            byte[] version = (byte[]) writer.desiredVersion;
            // Transcoding runs only when both the profile data and the target version exist.
            if (profileData != null && version != null) {
                if (!writer.deviceSupportsAot) {
                    Errors.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                    // Output layout: the 4-byte magic, the target version bytes, then the
                    // transcoded body.
                    output.write(profileMagic);
                    output.write(version);
                    if (!Sentinels.transcodeProfile(output, version, profileData)) {
                        writerDiagnostics.onResultReceived(5, null);
                        writer.profileData = null;
                    } else {
                        writer.transcodedProfile = output.toByteArray();
                    }
                } catch (IOException e) {
                    writerDiagnostics.onResultReceived(7, e);
                } catch (IllegalStateException e) {
                    writerDiagnostics.onResultReceived(8, e);
                }
                // The parsed data is dropped in every case; only transcodedProfile survives to the
                // write step.
                writer.profileData = null;
            }

            boolean installed;
            byte[] transcoded = (byte[]) writer.transcodedProfile;
            // No transcoded bytes (any earlier failure) means nothing is written and the install
            // counts as failed.
            if (transcoded == null) {
                installed = false;
            } else {
                if (!writer.deviceSupportsAot) {
                    Errors.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try (InputStream input = new ByteArrayInputStream(transcoded);
                     FileOutputStream output = new FileOutputStream((File) writer.targetFile);
                     FileChannel channel = output.getChannel();
                     FileLock lock = channel.tryLock()) {
                    // tryLock returns null if another process holds the lock; that case and an
                    // invalid lock are both turned into an IOException so the write reports 7.
                    if (lock == null || !lock.isValid()) {
                        throw new IOException("Unable to acquire a lock on the underlying file channel.");
                    }
                    // Copies the in-memory profile to the target file in 512-byte chunks until
                    // read returns 0 or -1.
                    byte[] buffer = new byte[512];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    writer.result(1, null);
                    installed = true;
                } catch (FileNotFoundException e) {
                    writer.result(6, e);
                    installed = false;
                } catch (IOException e) {
                    writer.result(7, e);
                    installed = false;
                } finally {
                    // Buffers are released whether the write succeeded or not.
                    writer.transcodedProfile = null;
                    writer.profileData = null;
                }
            }
            if (installed) {
                // The timestamp is stored only after a successful write, so a failed run is
                // retried on the next call even without forceWrite.
                writeInstallTimestamp(packageInfo, filesDir);
            }
            // The verification flag is true only when this call both wrote the profile and was
            // forced.
            ProfileVerifier.writeVerification(context, installed && forceWrite);
        } catch (Throwable thrown) {
            // Lets checked exceptions thrown inside escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Renders a scaffold whose top area is a navigation lambda wrapping onBack and whose body is
     * primaryColorSpec. The restart lambda re-invokes it with the same arguments.
     */
    public static final void PaneContent(final Callback0 onBack, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1718643856);
        // If the caller already set bits in onBack's slot (changed & 6), they are trusted;
        // otherwise the slot gets 4 when the composer sees a new instance and 2 when it does not.
        int dirty = (changed & 6) != 0 ? changed : (composer.changedInstance(onBack) ? 4 : 2) | changed;
        // The body runs when shouldExecute allows it; it is given bit 0 and whether onBack's slot
        // is anything other than 2, the unchanged value. Otherwise skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiHelpers.scaffold(null, ComposeHelpers.rememberComposableLambda(461259820, new NavigationLambda(onBack, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, primaryColorSpec, composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when recomposition of this group may be needed; its block
        // reruns the function with the original changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationLambda(onBack, changed, (byte) 1);
        }
    }

    /**
     * Bit 0x2 of n forces defaultValue to 0. The snapshot's value always starts at 0 while the
     * velocity vector holds defaultValue; both timestamps start at Long.MIN_VALUE and the snapshot
     * is not running.
     */
    public static AnimationSnapshot createThumbState(float defaultValue, int n) {
        if ((n & 0x2) != 0x0) {
            defaultValue = 0.0f;
        }
        return new AnimationSnapshot(Sentinels.floatConverter, Float.valueOf(0.0f), new FloatVector(defaultValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Returns a new snapshot with only the value replaced. Velocity, both timestamps, the running
     * flag and the converter are carried over, and a fresh FloatVector is built so the velocity is
     * not shared with the old snapshot.
     */
    public static AnimationSnapshot copyWithValue(AnimationSnapshot state, float value) {
        float velocity = ((FloatVector) state.velocityVector).value;
        long lastFrameTime = state.lastFrameTime;
        long finishedTime = state.finishedTime;
        boolean isRunning = state.isRunning;
        return new AnimationSnapshot(state.typeConverter, Float.valueOf(value), new FloatVector(velocity), lastFrameTime, finishedTime, isRunning);
    }

    /**
     * Returns -1 at endIndex. Otherwise it returns round(base + step*max(index-2, 0) +
     * firstStep*min(index-1, 1)). Example: base 10, step 20, firstStep 30, index 3 gives 10 + 20 +
     * 30 = 60; index 1 gives 10; index 0 gives 10 - 30 = -20.
     */
    public static final int computeOffsetForIndex(float base, float step, float firstStep, int index, int endIndex) {
        if (index == endIndex) {
            return -1;
        }
        int fullSteps = index - 2;
        int firstSteps = index - 1;
        return CompositionHelpers.roundToInt(firstStep * (firstSteps <= 1 ? firstSteps : 1) + (step * (fullSteps < 0 ? 0 : fullSteps) + base));
    }

    /**
     * Shows a column of brightness content for the current Activity and keeps the brightness level
     * in remembered state. An effect tied to that Activity is registered alongside.
     */
    public static final void rememberScreenBrightness(UiComposer composer, final int i) {
        composer.startRestartGroup(-206338881);

        if (composer.shouldExecute(i & 0x1, i != 0)) {
            final Context context = (Context) composer.consume(AndroidLocals.localContext);

            Activity current = (context instanceof Activity) ? (Activity) context : null;

            // Each rememberedValue call reads the next positional slot, so the order of these
            // remember blocks must stay the same on every run.
            Object k2 = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;

            // The level is taken from the window only on first composition; later window changes
            // do not reset the remembered state.
            if (k2 == empty) {
                // a negative window brightness means the system default is used
                float v = 0.5f;
                if (current != null) {
                    Window window = current.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            float screenBrightness = attributes.screenBrightness;
                            if (screenBrightness >= 0.0f) {
                                v = screenBrightness;
                            }
                        }
                    }
                }

                MutableFloatState initial = new MutableFloatState(v);
                composer.updateRememberedValue(initial);
                k2 = initial;
            }

            MutableFloatState screenBrightness = (MutableFloatState) k2;

            // The effect lambda is rebuilt when the Activity instance differs from the last run,
            // so it never keeps a stale Activity.
            boolean activityChanged = composer.changedInstance(current);
            Object effect = composer.rememberedValue();
            if (activityChanged || effect == empty) {
                effect = new EffectLambda(current, (byte) 2);
                composer.updateRememberedValue(effect);
            }

            EffectHelpers.disposableEffect(UnitValue.INSTANCE, (Callback1) effect, composer);

            // The column lambda receives both the Activity (possibly null when the context is not
            // an Activity) and the brightness state.
            LayoutHelpers.ColumnLayout(LayoutModifiers.FILL_MAX_WIDTH, null, null, null, ComposeHelpers.rememberComposableLambda(-343913075, new ComposeBlockFunction(current, screenBrightness, (byte) 0), composer), composer, 196614);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaDispatcher(i, (byte) 3);
        }
    }

    /**
     * Wraps content in a box that carries a gesture modifier only while state is enabled. The
     * start, delta, end and enabled lambdas all close over the same state.
     */
    public static final void ObserveStateContent(GestureState state, ComposableBlock content,
                    UiComposer composer, final int i) {
        composer.startRestartGroup(1533506138);
        final int n = (i & 0x6) != 0x0
                ? i
                : (composer.changedInstance(state) ? 0x4 : 0x2) | i;

        // Content's slot is bits 4 to 6: 0x20 when the composer reports a new instance and 0x10
        // when not, unless the caller already set bits there.
        final int n2 = (i & 0x30) != 0x0
                ? n
                : n | ((composer.changedInstance(content)) ? 0x20 : 0x10);

        // The test compares bits 0, 1 and 4 with 0x12, which is both slots marked unchanged with
        // bit 0 clear; any other combination lets shouldExecute run the body.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            composer.startReplaceGroup(-885604480);
            // A disabled state yields the empty modifier, so no pointer handling is attached. Only
            // content's slot bits (n2 & 0x70) are forwarded to box.
            ContainerHelpers.box(!state.isEnabled()
                    ? EmptyModifier.INSTANCE
                    : EffectHelpers.gestureModifier(ComposeHelpers.pointerInputModifier(new GestureStartLambda(state, null, (byte) 0)), state.interactionSource,
                    new GestureDeltaLambda(state, null), new GestureEndLambda(state, null, (byte) 0), new GestureEnabledLambda(state, (byte) 2)),
                    content, composer, n2 & 0x70);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ObserveRestartLambda(state, content, i, (byte) 0);
        }

    }

    /**
     * Lists device features in a scaffold and filters them by a search query and a show-all
     * switch. It also counts the available ones and groups the filtered items by category.
     */
    public static final void FilteredListContent(Callback0 onBack, UiComposer composer, final int n) {

        composer.startRestartGroup(1629665294);
        final int n2 = (n & 0x6) != 0x0 ? n : (composer.changedInstance(onBack) ? 0x4 : 0x2) | n;
        int index = 0;
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            final Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object features = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (features == empty) {
                // Features are queried once, on first composition, and then reused from the slot.
                features = SystemFeatures.queryFeatures(context);
                composer.updateRememberedValue(features);
            }
            final List list = (List) features;
            Object f = composer.rememberedValue();

            if (f == empty) {
               f = StateHelpers.mutableStateOf("");
               composer.updateRememberedValue(f);
            }
            final MutableValueState query = (MutableValueState) f;

            Object f2 = composer.rememberedValue();

            if (f2 == empty) {
                f2 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(f2);
            }
            final MutableValueState showAll = (MutableValueState) f2;

            boolean listChanged = composer.changed(list);
            Object k = composer.rememberedValue();
            int count;
            // The available count is recomputed only when the list instance changes. The overflow
            // check throws if the count wraps past Integer.MAX_VALUE.
            if (listChanged || k == empty) {
                if (list != null && list.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = list.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (((FeatureAvailability) iterator.next()).available && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                k = count;
                composer.updateRememberedValue(k);
            }

            final int n3 = ((Number) k).intValue();
            final String s = (String) query.getValue();
            final boolean booleanValue = (Boolean) showAll.getValue();
            boolean filterChanged = composer.changed(s) | composer.changedBoolean(booleanValue) | composer.changed(list);
            Object filtered = composer.rememberedValue();
            // The filter reruns when the query, the show-all flag or the list changes.
            if (filterChanged || filtered == empty) {

                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    // First pass: unavailable items are dropped unless show-all is on.
                    if (!((Boolean) showAll.getValue()) && !((FeatureAvailability) o).available) {
                        continue;
                    }
                    arrayList.add(o);
                }
                ArrayList matching = new ArrayList<>();
                filtered = matching;

                int size = arrayList.size();
                while (index < size) {
                    Object o = arrayList.get(index);
                    index++;
                    // Second pass: a blank query keeps everything; otherwise the label must
                    // contain the query ignoring case. Example: query "cam", show-all off, items
                    // Camera (available) and Flash (unavailable) give [Camera].
                    if (!TextHelpers.isBlank((String) query.getValue()) && !TextHelpers.contains(((FeatureAvailability) o).label, (String) query.getValue(), true)) {
                        continue;
                    }
                    matching.add(o);
                }

                composer.updateRememberedValue(filtered);

            }
            final Iterable list2 = (List) filtered;
            boolean filteredChanged = composer.changed(list2);
            Object observed = composer.rememberedValue();
            // Items are grouped by category in a LinkedHashMap, so categories keep the order of
            // their first item and items keep list order within each category.
            if (filteredChanged || observed == empty) {

                LinkedHashMap grouped = new LinkedHashMap<>();
                observed = grouped;
                for (Object element : list2) {
                    final String category = ((FeatureAvailability) element).category;
                    Object value = grouped.get(category);

                    if (value == null) {
                        value = new ArrayList<>();
                        grouped.put(category, value);
                    }

                    ((List) value).add(element);
                }

                composer.updateRememberedValue(observed);
            }
            Map map = (Map) observed;

            // The list lambda gets the available count, the full list, the grouped map and both
            // state holders, so it can show totals and let the user edit the query and switch.
            UiHelpers.scaffold(null, ComposeHelpers.rememberComposableLambda(1684581834, new NavigationLambda(onBack, (byte) 6), composer), null, null, null, 0, 0L, 0L, null,
                    ComposeHelpers.rememberComposableLambda(94235103, new FeatureListLambda(n3, list, map, query, showAll), composer), composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationLambda(onBack, n, (byte) 7);
        }
    }

    /**
     * Hosts the given content in a separate compose view attached under the current View. The host
     * is created with dismiss callback, properties, density, layout direction and a saveable UUID,
     * and is disposed when it leaves the composition.
     */
    public static final void EmbeddedComposeView(Callback0 onDismiss, final EmbeddedViewProperties properties,
                                            ComposableBlock function3,
                                            UiComposer composer, final int n) {
        composer.startRestartGroup(826668973);

        // onDismiss and properties are always queried here; caller bits in those slots are merged
        // in rather than replacing the query.
        int n2 = n | (composer.changedInstance(onDismiss) ? 0x4 : 0x2);
        if (composer.changed(properties)) {
            n2 |= 0x20;
        } else {
            n2 |= 0x10;
        }

        // Bits 0, 1, 4 and 7 must read 0x92 to allow a skip: onDismiss and properties unchanged
        // plus bit 0x80 for the content slot, which only the caller's n can supply.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            final View view = (View) composer.consume(AndroidLocals.localView);
            final DensityInfo density = (DensityInfo) composer.consume(UiLocals.localDensity);
            final LayoutDirectionKind layoutDirection = (LayoutDirectionKind) composer.consume(UiLocals.localLayoutDirection);
            final CompositionContextRef parentContext = CompositionHelpers.rememberCompositionContext(composer);
            final MutableValueState currentContent = StateHelpers.rememberUpdatedState(function3, composer);
            Object[] inputs = new Object[0];
            Object uuidFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (uuidFactory == empty) {
                uuidFactory = new SaveableInitLambda((byte) 7);
                composer.updateRememberedValue(uuidFactory);
            }
            // The UUID is saveable, so the same id survives a restore of saved state; the factory
            // itself is remembered so the call always gets the same instance.
            final UUID uuid = (UUID) SaveableHelpers.rememberSaveable(inputs, (Callback0) uuidFactory, composer);
            // A new host is built when the View or density changes. The constant arguments keep
            // the slot layout fixed without ever reporting a change.
            boolean hostChanged = composer.changed(view) | composer.changed(density) | composer.changedInt(2) | composer.changed(null);
            Object remembered = composer.rememberedValue();
            if (hostChanged || remembered == empty) {
                final EmbeddedComposeHost host = new EmbeddedComposeHost(onDismiss, properties, view, layoutDirection, density, uuid);

                final StateContentLambda stateContent = new StateContentLambda(currentContent, (byte) 2);
                final ComposableBlock block = new ComposableBlock(-1338939603, true, stateContent);

                final ComposeHostView hostView = host.composeView;
                // The parent composition context must be set before createComposition so the
                // hosted content sees this composition's locals.
                hostView.setParentCompositionContext(parentContext);
                // The content block reads the latest function3 through the updated state, so a new
                // content lambda reaches the host without recreating it.
                hostView.content.setValue(block);

                hostView.shouldCreateComposition = true;
                hostView.createComposition();

                composer.updateRememberedValue(host);
                remembered = host;
            }

            final EmbeddedComposeHost k2 = (EmbeddedComposeHost) remembered;
            boolean instanceChanged = composer.changedInstance(k2);
            Object disposer = composer.rememberedValue();
            if (instanceChanged || disposer == empty) {
                disposer = new DisposeLambda(k2, (byte) 0);
                composer.updateRememberedValue(disposer);
            }

            // Keyed on the host, so a replaced host disposes the old one first.
            EffectHelpers.disposableEffect(k2, (Callback1) disposer, composer);

            // Bit 0x4 in onDismiss's slot or 0x20 in properties' slot also force a new updater; a
            // new layout direction does too.
            boolean updateChanged = composer.changedInstance(k2) | ((n2 & 0xE) == 0x4)
                    | ((n2 & 0x70) == 0x20) | composer.changedInt(layoutDirection.ordinal());
            Object updater = composer.rememberedValue();
            if (updateChanged || updater == empty) {
                updater = new UpdateLambda(k2, onDismiss, properties, layoutDirection, (byte) 0);
                composer.updateRememberedValue(updater);
            }
            // The updater runs after each successful composition, pushing the current callback,
            // properties and direction into the host.
            EffectHelpers.sideEffect((Callback0) updater, composer);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmbeddedViewRestartLambda(onDismiss, properties, function3, n, (byte) 0);
        }

    }

    /**
     * Emits one layout node with an empty measure policy, the current locals, the compound key
     * hash and the materialized modifier, then renders content inside it.
     */
    public static final void LayoutWithContent(UiModifier modifier, final ComposableBody content, UiComposer composer,
                                          final int n) {

        composer.startRestartGroup(1090521195);
        final int n3 = (composer.changed(modifier) ? 0x4 : 0x2) | n | (composer.changedInstance(content) ? 0x20 : 0x10);

        if (composer.shouldExecute(n3 & 0x1, (n3 & 0x13) != 0x12)) {

            Object k = composer.rememberedValue();
            if (k == ComposerDefaults.empty) {
                k = EmptyLayoutPolicy.INSTANCE;
                composer.updateRememberedValue(k);
            }
            final MeasurePolicyRef measurePolicy = (MeasurePolicyRef) k;
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves.
            final int n4 = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap l = composer.currentLocalMap();
            UiModifier mm = LayoutHelpers.materializeModifier(composer, modifier);
            // Only content's slot survives the masks. The result is ((n3>>3 & 0xE) << 6) | 6, and
            // the render call below takes bits 6 to 8 back out. Example: content changed sets 0x20
            // in n3; 0x20>>3 is 4, so render receives 4.
            final int n6 = (n3 << 3 & 0x70 | (n3 >> 3 & 0xE | 0x180)) << 6 & 0x380 | 0x6;

            composer.startReusableNode();

            // A node is created only while inserting new content; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The setters run in this order, with pending updates applied before the modifier is
            // set.
            UiHelpers.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            UiHelpers.setNodeProperty(NodeSetters.setCompositionLocalMap, composer, l);
            Integer keyHash = n4;
            UiHelpers.setNodeProperty(NodeSetters.setCompositeKeyHash, composer, keyHash);
            UiHelpers.applyNodeUpdates(composer);
            UiHelpers.setNodeProperty(NodeSetters.setModifier, composer, mm);

            content.render(composer, (n6 >> 6) & 0xE);

            // true closes the node group opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestartLambda(modifier, content, n, (byte) 0);
        }

    }

    /**
     * Remembers a ContentHolder for function0 and registers a disposable effect keyed on that
     * holder. The same holder is returned until it is replaced.
     */
    public static final ContentHolder rememberDerivedState(ComposableBlock function0, UiComposer composer,
                                            final int i) {
        // With i's slot bits s = i & 0xE: s is 0 gives 0^6 = 6, so the composer is asked; s is 4
        // forces a new holder; s is 2 or 6 keeps the old one unless the slot is empty.
        boolean b = (i & 0xE ^ 6) > 4 && composer.changed(function0) || (i & 6) == 4;
        Object k = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.empty;
        if (b || k == empty) {
            k = new ContentHolder(function0);
            composer.updateRememberedValue(k);
        }
        final ContentHolder holder = (ContentHolder) k;

        boolean holderChanged = composer.changed(holder);
        Object effect = composer.rememberedValue();
        if (holderChanged || effect == empty) {
            effect = new EffectLambda(holder, (byte) 12);
            composer.updateRememberedValue(effect);
        }
        // The effect is keyed on the holder, so replacing the holder disposes the old effect.
        EffectHelpers.disposableEffect(holder, (Callback1) effect, composer);

        return holder;
    }

    /**
     * Draws one list item for a feature using two item lambdas over the same item, followed by a
     * divider.
     */
    public static final void ItemIndicator(final FeatureAvailability item, UiComposer composer, final int i) {
        composer.startRestartGroup(-1362391026);
        final int n = (i & 0x6) != 0x0 ? i : (composer.changed(item) ? 0x4 : 0x2) | i;
        if (composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
            // unavailable items are drawn at half opacity
            final UiModifier fillWidth = item.available ? LayoutModifiers.FILL_MAX_WIDTH : DecorationHelpers.alpha(LayoutModifiers.FILL_MAX_WIDTH, 0.5f);

            ComponentHelpers.listItem(ComposeHelpers.rememberComposableLambda(-1797290388, new ItemLambda(item, (byte) 1), composer), fillWidth, ComposeHelpers.rememberComposableLambda(574418479, new ItemLambda(item, (byte) 2), composer), null, composer, 3078);
            DecorationHelpers.divider(null, 0.0f, 0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original i, not the computed mask.
            scope.block = new ItemLambda(item, i);
        }
    }

    /**
     * Provides a ContentHolder for a fixed empty content block under local, then renders function2
     * with the modifier, a nullable state and that holder.
     */
    public static final void ProvideLocalContent(
            UiModifier modifier, final LocalKey local, ComposableBlock function2,
            UiComposer composer, final int i) {
        // Always the same empty block, so its slot only reports a change if the composer sees a
        // new instance.
        ComposableBlock function3 = DefaultContents.emptyContent;

        composer.startRestartGroup(-714464401);

        final int n = (i & 0x6) != 0x0
                ? i
                : (composer.changed(modifier) ? 0x4 : 0x2) | i;

        final int n2 = (i & 0x30) != 0x0
                ? n
                : n | ((composer.changed(local)) ? 0x20 : 0x10);

        final int n3 = (i & 0x180) != 0x0
                ? n2
                : n2 | ((composer.changedInstance(function3)) ? 0x100 : 0x80);

        final int n4 = (i & 0xC00) != 0x0
                ? n3
                : n3 | ((composer.changedInstance(function2)) ? 0x800 : 0x400);

        // Four slots are tested: modifier 0x2, local 0x10, the empty block 0x80 and function2
        // 0x400 all unchanged with bit 0 clear is the only skip case.
        if (composer.shouldExecute(n4 & 0x1, (n4 & 0x493) != 0x492)) {

            Object k = composer.rememberedValue();
            if (k == ComposerDefaults.empty) {
                // Starts as null under the shared equality policy, so setting an equal value does
                // not notify readers.
                SnapshotState state = new SnapshotState(null, NodeSetters.equalityPolicy);
                composer.updateRememberedValue(state);
                k = state;
            }
            final MutableValueState sa = (MutableValueState) k;

            // Passes the empty block's slot bits (n4 bits 7 to 9) shifted into the low slot that
            // rememberDerivedState tests.
            final ContentHolder holder = rememberDerivedState(function3, composer, ((n4 >> 6) & 0xE));

            // Content inside this lambda reads local as the holder; the 56 passed along marks both
            // arguments as known.
            LocalProviders.provide(local.provides(holder), ComposeHelpers.rememberComposableLambda(274270255, new ProvidedContentLambda(modifier, sa, function2, holder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideRestartLambda(modifier, local, function2, i, (byte) 1);
        }
    }

    /**
     * Finds the first camera with a flash and shows a column with the flashlight controls. Enabled
     * and error states are kept so the column can toggle the torch and show failures.
     */
    public static final void FlashlightToggle(UiComposer composer, final int n) {
        try {
            composer.startRestartGroup(1293092302);
            if (composer.shouldExecute(n & 1, n != 0)) {
                final Context context = (Context) composer.consume(AndroidLocals.localContext);
                Object k = composer.rememberedValue();
                EmptyMarker empty = ComposerDefaults.empty;

                if (k == empty) {
                    // The camera service is fetched once and reused from its slot.
                    Object systemService = context.getSystemService("camera");
                    k = (CameraManager) systemService;
                    composer.updateRememberedValue(k);
                }
                final CameraManager cameraManager = (CameraManager) k;

                Object k2 = composer.rememberedValue();
                if (k2 == empty) {
                    // The id list and characteristics are read only on first composition; the
                    // first camera reporting FLASH_INFO_AVAILABLE as TRUE wins, and null is kept
                    // when none does.
                    final String[] cameraIdList = cameraManager.getCameraIdList();

                    // the first camera that reports a flash unit
                    String cameraId = null;
                    for (String element : cameraIdList) {
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(element);
                        // areEqual tolerates a null characteristic, so cameras that omit the key
                        // are skipped.
                        if (EqualityHelpers.areEqual(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE)) {
                            cameraId = element;
                            break;
                        }
                    }
                    k2 = cameraId;
                    composer.updateRememberedValue(k2);
                }
                final String s = (String) k2;

                Object k3 = composer.rememberedValue();
                if (k3 == empty) {
                    k3 = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(k3);
                }
                final MutableValueState enabled = (MutableValueState) k3;

                Object k4 = composer.rememberedValue();
                if (k4 == empty) {
                    k4 = StateHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(k4);
                }
                final MutableValueState error = (MutableValueState) k4;

                // Receives a possibly null camera id, so the column must handle devices without a
                // flash.
                LayoutHelpers.ColumnLayout(LayoutModifiers.FILL_MAX_WIDTH, null, null, null, ComposeHelpers.rememberComposableLambda(1860400192, new FlashlightContentLambda(s, cameraManager, enabled, error, (byte) 0), composer), composer, 196614);
            } else {
                composer.skipToGroupEnd();
            }
            final RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new ComposeLambdaDispatcher(n, (byte) 2);
            }
        } catch (Throwable thrown) {
            // Checked camera-access exceptions from the lookup leave through here without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a column of buttons that play a list of named vibration effects on the default
     * vibrator.
     */
    public static final void VibrateTestButtons(UiComposer composer, final int n) {
        composer.startRestartGroup(833970276);

        if (composer.shouldExecute(n & 0x1, n != 0)) {
            final Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object k = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;

            if (k == empty) {
                Vibrator vibrator;
                // API 31 and up go through VibratorManager's default vibrator; older releases use
                // the vibrator service directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService = context.getSystemService("vibrator_manager");
                    vibrator = ((VibratorManager) systemService).getDefaultVibrator();
                } else {
                    final Object systemService2 = context.getSystemService("vibrator");
                    vibrator = (Vibrator) systemService2;
                }
                k = vibrator;
                composer.updateRememberedValue(k);
            }

            final Vibrator vibrator2 = (Vibrator) k;

            Object k2 = composer.rememberedValue();
            if (k2 == empty) {
                final ListBuilder buildList = EffectHelpers.newListBuilder();

                    // The predefined click, double-click, heavy-click and tick effects are added
                    // only on API 29 and up; older devices get the waveform entry alone.
                    if (Build.VERSION.SDK_INT >= 29) {
                        buildList.add(new VibrationOption("Click", Objects.requireNonNull(PredefinedVibrations.click())));
                        buildList.add(new VibrationOption("Double click", Objects.requireNonNull(PredefinedVibrations.doubleClick())));
                        buildList.add(new VibrationOption("Heavy click", Objects.requireNonNull(PredefinedVibrations.heavyClick())));
                        buildList.add(new VibrationOption("Tick", Objects.requireNonNull(PredefinedVibrations.tick())));
                    }

                    // createWaveform reads the array as alternating off and on durations in
                    // milliseconds, starting with off, and a repeat index of -1 plays it once.
                    buildList.add(new VibrationOption("SOS pattern", Objects.requireNonNull(VibrationEffect.createWaveform( new long[]{0L, 100L, 100L, 100L, 100L, 100L, 300L, 300L, 100L, 300L, 100L, 300L, 300L, 100L, 100L, 100L, 100L, 100L}, -1))));

                    k2 = EffectHelpers.buildList(buildList);

                composer.updateRememberedValue(k2);
            }
            final List list = (List) k2;

            LayoutHelpers.ColumnLayout(LayoutModifiers.FILL_MAX_WIDTH, null, null, null, ComposeHelpers.rememberComposableLambda(-1751594, new ComposeBlockFunction(vibrator2, list, (byte) 1), composer), composer, 196614);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaDispatcher(n, (byte) 1);
        }
    }

    /**
     * Appends a background element with the given colour and shape after the existing chain; no
     * padding is added.
     */
    public static final UiModifier padding(UiModifier modifier, final long color, final ShapeRef shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /**
     * Returns 0 for granted and -1 for denied, matching PackageManager's constants.
     */
    public static int checkPermissionGranted(final Context context, final String permission) {
        if (permission != null) {
            // Below API 33 the notification permission has no runtime grant, so it maps to whether
            // notifications are enabled for the app.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                final NotificationManagerWrapper notifications = new NotificationManagerWrapper(context);
                return (notifications.manager.areNotificationsEnabled()) ? 0 : -1;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission goes to throwNullPointer; 0 is returned only if that call returns.
        TextFilter.throwNullPointer("permission must be non-null");
        return 0;
    }

    /**
     * Builds a config from fixed defaults and a device id; the id comes from the context on API 31
     * and up and is 0 before that.
     */
    public static final ContextConfig createCameraXConfig(Context context) {
        ConfigDefaults defaults = new ConfigDefaults((byte) 27);
        context.getApplicationContext();
        int deviceId = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.getDeviceId(context) : 0;
        ContextIdHolder idHolder = new ContextIdHolder(deviceId);
        return new ContextConfig(defaults, idHolder);
    }

    /**
     * Checks the identity mapping between the text and itself: up to the first 100 offsets in each
     * direction plus the end offset. Both lengths are the same, so every check is in range and
     * none throws.
     */
    public static final TransformedTextResult createTextLayoutInput(final TextFilter filter, final AnnotatedText text) {
        final int length = text.text.length();
        final int length2 = text.text.length();

        // Capping at 100 limits the checks for long texts; the end offset is still checked
        // separately.
        final int min = Math.min(length, 100);
        for (int i = 0; i < min; ++i) {
            validateOriginalToTransformed(i, length2, i);
        }

        validateOriginalToTransformed(length, length2, length);

        for (int min2 = Math.min(length2, 100), j = 0; j < min2; ++j) {
            validateTransformedToOriginal(j, length, j);
        }

        validateTransformedToOriginal(length2, length, length2);
        // The result pairs the text with a span at its end, e.g. length 5 gives TextSpan(5, 5).
        return new TransformedTextResult(text, new TextSpan(text.text.length(), text.text.length()));
    }

    /**
     * Returns a wrapper over the camera's dynamic-range profiles on API 33 and up when the
     * characteristic is present, else the default instance, so callers never get null on this
     * path.
     */
    public static CompatHolder getDynamicRangeProfiles(CameraInfoSource characteristics) {
        int n = Build.VERSION.SDK_INT;
        CompatHolder rangesHolder = null;
        if (n >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;

            final DynamicRangeProfiles c = (DynamicRangeProfiles) ((CameraCharacteristicsWrapper) characteristics).get(key);

            if (c != null) {
                if (n < 33) {
                    Errors.reportError("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API " + n + " (requires API 33)");
                    return null;
                }
                rangesHolder = new CompatHolder(new DynamicRangeProfilesWrapper(c), (byte) 11);
            }
        }

        if (rangesHolder == null) {
            return DefaultDynamicRanges.INSTANCE;
        }

        return rangesHolder;
    }

    /**
     * Returns every uncovered semantics node keyed by id, with the root stored under -1, each with
     * its visible integer bounds. The filter excludes children for which it returns true.
     */
    public static final IntKeyedMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsOwnerRef owner, Callback1 filter) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap r92;
        try {
            final SemanticsTreeNode a = owner.unmergedRootNode();
            LayoutTreeNode c = a.layoutNode;
            // A detached or unplaced root gives the shared empty map.
            if (c.isAttached() && c.isPlaced()) {
                FloatRect g = a.boundsInRoot();
                // Initial capacity 48.
                final IntKeyedMap r913 = new IntKeyedMap(48);
                // parent clip
                final CompatHolder clip = new CompatHolder((byte) 24);
                // The second holder starts empty; callees load each node's bounds into it and
                // intersect it with this visible area.
                clip.applyBounds(toIntRect(g));

                // clip
                CompatHolder clip2 = new CompatHolder((byte) 24);

                //root node as node too
                addNodesWithClip(filter, r913, clip2, clip, a, a);

                return r913;
            }
            r92 = IntKeyedMaps.EMPTY;
        } finally {
            // The trace section is closed on every path, including exceptions from the walk.
            Trace.endSection();
        }

        return r92;
    }

    /**
     * Records node and its subtree against a shared visible area without the root-only and
     * fake-node fallbacks of addNodesWithClip. The first holder is scratch space and the second
     * holds the area still visible.
     */
    public static final void addUncoveredNodes(Callback1 filter, IntKeyedMap result, CompatHolder clipHolder, CompatHolder parentClipHolder, SemanticsTreeNode root, SemanticsTreeNode node) {

        final Region parentClip = (Region) clipHolder.value;
        final Region clip = (Region) parentClipHolder.value;

        LayoutTreeNode c = node.layoutNode;
        LayoutTreeNode c_unified = node.layoutNode;

        // An empty visible area means everything beneath is covered, so the subtree is skipped.
        if (c.isAttached() && c_unified.isPlaced() && !clip.isEmpty()) {
            FloatRect g = node.touchBoundsInRoot();
            // Empty touch bounds fall back to the outer coordinator's box in root coordinates, or
            // to the semantics modifier's touch bounds when one exists.
            if (g.isEmpty()) {
                SemanticsModifier semanticsModifier = node.outerSemanticsNode();
                if (semanticsModifier == null) {
                    LayoutCoords outer = (LayoutCoords) c_unified.nodes.outerCoordinator;
                    g = StateHelpers.findRootCoordinates(outer).localBoundingBoxOf(outer, false);
                } else {
                    UiModifierNode modifierNode = ((UiModifierNode) semanticsModifier).node;
                    SemanticsConfig d = node.config;
                    Object onClick = d.props.get(SemanticsActionKeys.onClick);
                    g = ComponentHelpers.touchBoundsInRoot(modifierNode, onClick != null, false);
                }
            }

            IntBounds intRect = toIntRect(g);
            clipHolder.applyBounds(intRect);

            // op returns true only when the intersection of the node's box and the visible area is
            // non-empty; the scratch region then holds exactly the visible part.
            if (parentClip.op(clip, Region.Op.INTERSECT)) {
                int j = node.id;
                int g3 = j;
                // The root's own id is replaced by -1, so the root always sits under that key.
                if (j == root.id) {
                    g3 = -1;
                }

                Rect bounds = parentClip.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;

                IntBounds bounds2 = new IntBounds(left, top, right, bottom);
                result.set(g3, new NodeWithBounds(node, bounds2));

                final List j2 = SemanticsTreeNode.childrenOf(4, node);
                // Children are visited from last to first, so later children subtract their area
                // before earlier ones are tested.
                for (int i = j2.size() - 1; -1 < i; --i) {
                    if (!(Boolean) filter.invoke(j2.get(i))) {
                        SemanticsTreeNode child = (SemanticsTreeNode) j2.get(i);
                        addUncoveredNodes(filter, result, clipHolder, parentClipHolder, root, child);
                    }
                }

                // A covering node removes its full rounded box from the visible area after its own
                // children were recorded, so only nodes visited later lose that area.
                if (coversUnderlyingNodes(node)) {
                    clip.op(intRect.left, intRect.top, intRect.right, intRect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            addSingleNode(result, root, node);
        }
    }

    /**
     * Records node with its parent's bounds when the parent has an attached layout node, else with
     * the fixed 10 by 10 default box; the root id again maps to -1.
     */
    public static final void addSingleNode(IntKeyedMap result, SemanticsTreeNode root, SemanticsTreeNode node) {
        SemanticsTreeNode l = node.parent();
        LayoutTreeNode c;

        FloatRect g;
        if (l != null && (c = l.layoutNode) != null && c.isAttached()) {
            g = l.boundsInRoot();
        } else {
            g = defaultBounds;
        }

        IntBounds intRect = toIntRect(g);

        int f = node.id;
        int g3 = f;
        if (f == root.id) {
            g3 = -1;
        }

        result.set(g3, new NodeWithBounds(node, intRect));
    }

    /**
     * Main recursive step of the uncovered-node walk. It records visible nodes and may hand
     * children of a merging node that sticks out of its scrolling ancestor to addUncoveredNodes
     * with a narrower clip. The second holder is the shared visible area that covering nodes
     * reduce.
     */
    public static final void addNodesWithClip(Callback1 filter, IntKeyedMap result, CompatHolder clip, CompatHolder parentClipHolder, SemanticsTreeNode root, SemanticsTreeNode node) {
        int rootId = root.id;
        Region region = (Region) clip.value;
        Region parentRegion = (Region) parentClipHolder.value;

        LayoutTreeNode c = node.layoutNode;
        SemanticsConfig d = node.config;
        LayoutTreeNode layoutNode = node.layoutNode;
        int id = node.id;

        boolean notPlaced = !(c.isAttached() && layoutNode.isPlaced());

        // The root is processed even when the visible area is empty. Unplaced nodes are processed
        // only when they are fake.
        if ((!parentRegion.isEmpty() || id == rootId) && (!notPlaced || node.isFake())) {
            IntBounds intRect = toIntRect(node.touchBoundsInRoot());
            clip.applyBounds(intRect);

            if (id == rootId) {
                id = -1;
            }

            // On a true result the region holds the visible part of this node, which becomes its
            // recorded bounds.
            if (region.op(parentRegion, Region.Op.INTERSECT)) {
                Rect bounds = region.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                IntBounds bounds2 = new IntBounds(left, top, right, bottom);
                result.set(id, new NodeWithBounds(node, bounds2));

                final List children = SemanticsTreeNode.childrenOf(4, node);

                // a merging node that sticks out of a scrolling ancestor clips its children to its own bounds
                boolean clippedByScrollParent = false;
                // Searches up to the nearest ancestor carrying a vertical or horizontal scroll
                // range; null means there is none.
                if (d.mergingDescendants) {
                    SemanticsTreeNode scrollParent = node.parent();
                    while (true) {
                        if (scrollParent == null) {
                            break;
                        }
                        ScatterTable components = scrollParent.config.props;
                        if (components.containsKey(SemanticsProps.verticalScrollAxisRange) || components.containsKey(SemanticsProps.horizontalScrollAxisRange)) {
                            break;
                        }
                        scrollParent = scrollParent.parent();
                    }

                    if (scrollParent != null) {
                        CoordinatorNode coordinator = node.findCoordinator();
                        // A coordinator whose tail node is detached cannot be measured against, so
                        // it is treated as absent.
                        if (coordinator != null && !coordinator.tail().isAttached) {
                            coordinator = null;
                        }
                        CoordinatorNode parentCoordinator = scrollParent.findCoordinator();
                        if (parentCoordinator != null && !parentCoordinator.tail().isAttached) {
                            parentCoordinator = null;
                        }
                        if (coordinator != null && parentCoordinator != null) {
                            FloatRect childBounds = parentCoordinator.localBoundingBoxOf(coordinator, false);
                            // The node sticks out when its box, in the scroll parent's
                            // coordinates, is not wholly inside that parent's measured size
                            // rectangle.
                            clippedByScrollParent = !childBounds.equals(childBounds.intersect(RectFactory.of(0L, Sentinels.toSize(parentCoordinator.measuredSize))));
                        }
                    }
                }

                if (clippedByScrollParent) {
                    // A new clip limited to the node's own bounds; children checked against it
                    // neither use nor reduce the shared visible area.
                    final CompatHolder clip3 = new CompatHolder((byte) 24);
                    SemanticsModifier semanticsModifier = node.outerSemanticsNode();
                    FloatRect j3;
                    if (semanticsModifier == null) {
                        LayoutCoords outer = (LayoutCoords) layoutNode.nodes.outerCoordinator;
                        j3 = StateHelpers.findRootCoordinates(outer).localBoundingBoxOf(outer, false);
                    } else {
                        final UiModifierNode modifierNode = ((UiModifierNode) semanticsModifier).node;
                        Object onClick = d.props.get(SemanticsActionKeys.onClick);
                        j3 = ComponentHelpers.touchBoundsInRoot(modifierNode, onClick != null, false);
                    }
                    clip3.applyBounds(toIntRect(j3));

                    for (int h3 = children.size() - 1; -1 < h3; --h3) {
                        if (!(Boolean) filter.invoke(children.get(h3))) {
                            final SemanticsTreeNode child = (SemanticsTreeNode) children.get(h3);
                            // Each child gets fresh scratch space but shares clip3, so
                            // earlier-visited siblings can still cover later ones inside this
                            // node.
                            addUncoveredNodes(filter, result, new CompatHolder((byte) 24), clip3, root, child);
                        }
                    }
                } else {
                    for (int m = children.size() - 1; -1 < m; --m) {
                        if (!(Boolean) filter.invoke(children.get(m))) {
                            final SemanticsTreeNode child = (SemanticsTreeNode) children.get(m);
                            // Children share the scratch and visible-area holders with this call,
                            // so their coverage carries over to siblings and ancestors visited
                            // later.
                            addNodesWithClip(filter, result, clip, parentClipHolder, root, child);
                        }
                    }
                }

                // Subtracting the node's box after its children keeps them recorded while hiding
                // everything visited later under this node.
                if (coversUnderlyingNodes(node)) {
                    parentRegion.op(intRect.left, intRect.top, intRect.right, intRect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node with no visible area still gets an entry, sized from its parent.
                if (node.isFake()) {
                    addSingleNode(result, root, node);
                    return;
                }
                // Only the root is recorded with an empty intersection, using whatever bounds the
                // empty region reports.
                if (id == -1) {
                    final Rect bounds5 = region.getBounds();
                    final int left3 = bounds5.left;
                    final int top3 = bounds5.top;
                    final int right3 = bounds5.right;
                    final int bottom3 = bounds5.bottom;
                    final IntBounds bounds6 = new IntBounds(left3, top3, right3, bottom3);
                    result.set(id, new NodeWithBounds(node, bounds6));
                }
            }
        }
    }

    /**
     * A missing characteristic yields the set {0} rather than an empty set, which resolveAeMode
     * relies on for its last fallback.
     */
    public static final IntArraySet getAeAvailableModes(CameraInfoSource characteristics) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;

        final Object o = new int[] {0};

        Object value = ((CameraCharacteristicsWrapper) characteristics).get(key);
        int[] ints = (int[]) ((value != null) ? value : o);

        return new IntArraySet(ints);
    }

    /**
     * Same lookup and {0} default as the auto-exposure set, for the auto-focus modes.
     */
    public static final IntArraySet getAfAvailableModes(CameraInfoSource characteristics) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;

        final Object o = new int[] {0};

        Object value = ((CameraCharacteristicsWrapper) characteristics).get(key);
        int[] ints = (int[]) ((value != null) ? value : o);

        return new IntArraySet(ints);
    }

    /**
     * Same lookup and {0} default, for the auto-white-balance modes.
     */
    public static final IntArraySet getAwbAvailableModes(CameraInfoSource characteristics) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;

        final Object o = new int[] {0};

        Object value = ((CameraCharacteristicsWrapper) characteristics).get(key);
        int[] ints = (int[]) ((value != null) ? value : o);

        return new IntArraySet(ints);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the unchecked cast to T is erased, so the checked type is never enforced.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
