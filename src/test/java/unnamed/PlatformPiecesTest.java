/*
 * Robolectric tests of platform glue. They cover profile installer result codes, permission checks
 * across SDK levels, the binder call a client sends to its broker on connection, clearing a
 * view-model store when its entry is invalidated, and turning force dark off on a view. `codes`
 * collects the result codes installProfile reports to its callback.
 */
package unnamed;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> codes = new ArrayList<>();

    private boolean install(boolean force) {
        // Deletes the profileInstalled marker, runs the installer with work executed inline by
        // Runnable::run, and reports whether the marker exists again once the call returns.
        File record = new File(app.getFilesDir(), "profileInstalled");
        record.delete();
        AndroidUtils.installProfile(app, Runnable::run, (code, data) -> codes.add(code), force);
        return record.exists();
    }

    @Test
    public void profileInstallerResults() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        AndroidUtils.writeInstallTimestamp(info, app.getFilesDir());
        assertTrue(install(false));
        assertTrue(install(true));
        info.lastUpdateTime++;
        AndroidUtils.writeInstallTimestamp(info, app.getFilesDir());
        assertTrue(install(false));
        Files.write(new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat").toPath(), new byte[1]);
        assertTrue(install(false));
        Ui.sdk(36);
        assertTrue(install(false));
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        assertFalse(install(false));
        // One code per install call, in order: 2 for the matching timestamp, 4 when forced, 4
        // after the update time changed, 4 with a one-byte timestamp file, 3 at SDK 36, and 7 once
        // the package is gone, which also leaves no marker.
        assertEquals(List.of(2, 4, 4, 4, 3, 7), codes);
    }

    @Test
    public void permissionChecks() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. POST_NOTIFICATIONS is not granted
        // by default.
        assertEquals(0, AndroidUtils.checkPermissionGranted(app, "android.permission.RECORD_AUDIO"));
        assertEquals(-1, AndroidUtils.checkPermissionGranted(app, POST_NOTIFICATIONS));
        Ui.sdk(32);
        // At SDK 32, POST_NOTIFICATIONS counts as granted while notifications are enabled and as
        // denied once they are turned off. A null name throws NullPointerException.
        assertEquals(0, AndroidUtils.checkPermissionGranted(app, POST_NOTIFICATIONS));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertEquals(-1, AndroidUtils.checkPermissionGranted(app, POST_NOTIFICATIONS));
        assertThrows(NullPointerException.class, () -> AndroidUtils.checkPermissionGranted(app, null));
    }

    @Test
    public void brokerCallsAndConnectionOutcomes() {
        List<Object> sent = new ArrayList<>();
        RuntimeException[] failure = {null};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake broker enforces the interface token, then records the code, whether the
                // callback binder is a BrokerCallbacks, two ints, a string and the scope array.
                // With client version 7 and package "pkg" this is expected as 46, true, 1, 7,
                // "pkg", ["scope"].
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                sent.addAll(List.of(code, data.readStrongBinder() instanceof BrokerCallbacks, data.readInt(), data.readInt(),
                        data.readString(), List.of(data.createStringArray())));
                if (failure[0] == null) {
                    reply.writeNoException();
                } else {
                    // A non-null failure is written into the reply, so the caller rethrows it. It
                    // surfaces below as a SecurityException.
                    reply.writeException(failure[0]);
                }
                return true;
            }
        };
        BaseGmsClient client = new BaseGmsClient(7, "pkg");
        client.x.add("scope");
        client.broker = new ServiceBrokerProxy(new BinderServiceClient(remote, "d", (byte) 0).asBinder());
        CompatHolder holder = new CompatHolder(client);
        holder.onStateChanged(new ConnectionOutcome(0));
        assertEquals(List.of(46, true, 1, 7, "pkg", List.of("scope")), sent);
        // Outcome 8 sends no broker call. Once a failure listener is set, that listener receives
        // the outcome object itself, and the sent list stays at 6 entries.
        holder.onStateChanged(new ConnectionOutcome(8));
        List<Object> failed = new ArrayList<>();
        client.o = new ListenerHolder((FailureListener) failed::add);
        ConnectionOutcome outcome = new ConnectionOutcome(8);
        holder.onStateChanged(outcome);
        assertEquals(List.of(outcome), failed);
        assertEquals(6, sent.size());
        failure[0] = new SecurityException("denied");
        assertThrows(SecurityException.class, () -> holder.onStateChanged(new ConnectionOutcome(0)));
        Status status = BaseCallbacks.toStatus(new DeadObjectException("gone"));
        // A DeadObjectException maps to status code 19, with a message made of the simple class
        // name and the exception message.
        assertEquals(19, status.statusCode);
        assertEquals("DeadObjectException: gone", status.statusMessage);
    }

    @Test
    public void invalidateEntryClearsItsStore() {
        EntryRegistry registry = new EntryRegistry();
        ViewModelStore store = new ViewModelStore();
        store.put("vm", new ViewModel() {});
        RegistryEntry entry = new RegistryEntry(store);
        registry.entries.put("id", entry);
        EntryProvider provider = new EntryProvider(new LazyValue(() -> registry));
        CompatHolder holder = new CompatHolder(provider, (byte) 19);
        // An unknown id is ignored. A known id marks its entry invalidated, removes it from the
        // registry and empties its store.
        holder.invalidateEntry("other");
        holder.invalidateEntry("id");
        assertTrue(entry.invalidated);
        assertTrue(registry.entries.isEmpty());
        assertTrue(store.keys().isEmpty());
        assertEquals("NavControllerViewModel(provider=" + provider + ")", holder.toString());
    }

    @Test
    public void applyToViewTurnsForceDarkOff() {
        View view = new View(app);
        ViewHelper.INSTANCE.applyToView(view);
        // After applyToView the view no longer allows force dark.
        assertFalse(view.isForceDarkAllowed());
    }
}
