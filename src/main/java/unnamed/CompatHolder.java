/*
 * Multi-role holder whose kind byte decides what the value field holds and which methods apply:
 * camera quirks and stream configuration queries, a depth-sorted node set, a region, a growable
 * long array, a Play services client callback, text matching, emoji init scheduling and future
 * completion. Constructors set kind and value together, and the methods that read value cast it to
 * the type their role expects, so a method called on a holder of another kind fails on a non-null
 * value with a ClassCastException. One constructor takes kind and picks value through a switch;
 * others fix kind themselves. Static fields keep a lazily created shared instance and a kind-1
 * default holder.
 */
package unnamed;

import android.graphics.Region;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public class CompatHolder implements SelfSupplier, OffsetCalculator, ConnectionCallback, TextMatcher, ResultCallback, CompleterAttacher {
    /**
     * Shared instance, created on first call to getInstance.
     */
    public static CompatHolder instance;
    public static final HolderConfig defaultConfig = new HolderConfig(0, false, false, 0, 0);
    /**
     * Built in the static block with kind 1, whose toString reports "Bradford".
     */
    public static final CompatHolder defaultHolder;
    /**
     * Role tag: toString, failWith and onSuccess switch on it, and the byte constructor switches
     * on it to choose value.
     */
    public final byte kind;
    /**
     * Role-specific payload whose runtime type depends on kind; it stays null when the (byte,
     * boolean) constructor is used.
     */
    public Object value;

    static {
        // Nine-element float array stored as the value of the kind-1 default holder.
        float[] matrix = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        defaultHolder = new CompatHolder(matrix, (byte) 1);
    }

    public CompatHolder(byte kind) {
        this.kind = kind;

        // Each case builds the value for one kind; kinds without a case get a DefaultDelegate that
        // wraps this holder.
        switch (kind) {
            case 5:
                QuirkList quirks = QuirkRegistry.quirks;
                // Value holds whatever the registry's get returns for the quirk class.
                this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkRegistry.get()
                    .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;

           case 9:
                this.value = new NodeSet(NodeComparators.BY_DEPTH);
                break;

           case 15:
                this.value = new ItemVector(new VectorItem[16]);
                break;

           case 17:
                ValuesStore store = new ValuesStore();
                this.value = store;

                // A closed store is left as is; otherwise a store already marked entered reaches
                // CompositionErrors.fail before onEnter would run a second time.
                if (!store.closed) {
                    if (store.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. " +
                            "Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.onEnter();
                    // Set only after onEnter so the guard above catches any later entry of the
                    // same store.
                    store.entered = true;
                }
                break;

           case 21:
                // API 28 and up get the kind-24 implementation, older releases the kind-25 one.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.value = new VersionedImpl((byte) 24);
                } else {
                    this.value = new VersionedImpl((byte) 25);
                }
                break;

           case 23:
                QuirkList quirks2 = QuirkRegistry.quirks;
                this.value = (ExtraCroppingQuirk) QuirkRegistry.get().get(ExtraCroppingQuirk.class);
                break;

           case 24:
                this.value = new Region();
                break;

           case 29:
                // The lazy value wraps a provider built around this holder.
                DefaultLocalProvider provider = new DefaultLocalProvider(this);
                this.value = new LazyValue(provider);
                break;

           default:
                this.value = new DefaultDelegate(this);
                break;
        }
    }

    /**
     * Synchronized so concurrent first calls create a single instance; it comes from the (byte,
     * boolean) constructor, so its kind is 0 and its value null.
     */
    public static synchronized CompatHolder getInstance() {
        CompatHolder instance = CompatHolder.instance;

        if (instance == null) {
            instance = new CompatHolder((byte) 0, false);
            CompatHolder.instance = instance;
        }

        return instance;
    }

    private void reportError(Throwable e) {}

    @Override
    public Object asSelf() {
        return this;
    }

    @Override
    public long computeOffset(PixelBounds placementArea, long viewportBounds, Direction viewportOrientation, long intrinsicSize) {
        // Value must be a ValueSource yielding a PackedPoint whose packed long holds x in the high
        // 32 bits and y in the low 32, the same layout as viewportBounds, intrinsicSize and the
        // result.
        PackedPoint currentRect = ((PackedPoint) ((ValueSource)this.value).get());
        long currentRectPacked = currentRect.packed;
        int newStart;
        int newX;
        // The low half is masked when packing so a negative y cannot sign-extend over x: y = -1
        // unmasked would set all 64 bits.
        long packedResult;

        // Horizontal axis: adds the placement area's left edge to the current x and aligns using
        // the high halves, passing whether layout runs left to right; left 5 and packed x 10 give
        // 15 as the first argument.
        newX = AlignmentMath.align(
            placementArea.left + (int)(currentRectPacked >> 32), 
            (int)(intrinsicSize >> 32),
            (int)(viewportBounds >> 32),
            viewportOrientation == Direction.Ltr);

        // Vertical axis uses the low halves and always passes true, since layout direction is
        // applied only to x.
        newStart = AlignmentMath.align(
            placementArea.top + (int)(currentRectPacked & 0xFFFFFFFFL), 
            (int)(intrinsicSize & 0xFFFFFFFFL),
            (int)(viewportBounds & 0xFFFFFFFFL),
            true);

        // x goes into the high 32 bits, y into the low 32 bits.
        packedResult = (((long)newX << 32) & 0xFFFFFFFF00000000L) | 
                       (((long)newStart) & 0xFFFFFFFFL);

        return packedResult;
    }

    @Override
    public void onStateChanged(ConnectionOutcome state) {
        // Code 0 counts as success and calls the client's g with null and its x field; any other
        // code goes to the failure listener held in o, and nothing happens when o is null.
        int code = state.code;
        int success = 0;

        if (code == 0) {
            success = 1;
        }

        // Value must be the client stored by the BaseGmsClient constructor (kind 4).
        com.google.android.gms.common.internal.BaseGmsClient client = (com.google.android.gms.common.internal.BaseGmsClient)this.value;
        if (success != 0) {
            client.g(null, client.x);
        } else {
            ListenerHolder holder = client.o;
            if (holder != null) {
               ((FailureListener)holder.listener).onFailure(state);
            }
        }
    }

    public void addNode(TreeNode node) {
        // Only attached nodes may enter the set; an unattached one reaches LayoutErrors.fail
        // before the add.
        if (!node.isAttached()) {
            LayoutErrors.fail("DepthSortedSet.add called on an unattached node");
        }

        ((NodeSet)this.value).add(node);
    }

    public void onCommand(int action, NodeInfo info, String id, Bundle commandText) {}

    public void invalidateEntry(String id) {
        EntryProvider provider = (EntryProvider)this.value;

        // Value is an EntryProvider whose state is read through LazyValue.getValue to reach the
        // registry.
        EntryRegistry registry = (EntryRegistry)((LazyValue)provider.state).getValue();

        RegistryEntry entry = (RegistryEntry) registry.entries.get(id);

        // An unknown id does nothing; a known entry is flagged invalidated, removed from the map,
        // and its owner cleared.
        if (entry != null) {
           entry.invalidated = true;
           RegistryEntry removed = (RegistryEntry) registry.entries.remove(id);
           if (removed != null) {
              removed.owner.clear();
           }
        }
    }

    public NodeInfo getPatchAt(int index) {
        return null;
    }

    public NodeInfo findFragment(int index) {
        return null;
    }

    @Override
    public boolean checkMatch(CharSequence sequence, int start, int end, MatchState state) {
        // Compares only the start..end slice, end exclusive, against the String held in value.
        boolean match = TextUtils.equals(sequence.subSequence(start, end), (String)this.value);
        if (match) {
           // Because & binds tighter than |, this keeps the low two flag bits and sets the bit of
           // value 4, clearing the rest: flags 11 (binary 1011) become 4 | 3 = 7.
           state.flags = 4 | state.flags & 3;
        }

        // The flags change only on a match, which the caller sees as a false return; a mismatch
        // returns true.
        return !match;
    }

    public ResultFuture scheduleInit() {
        EmojiLoader loader = EmojiLoader.getInstance();
        // A loader already in state 1 completes at once with true and never takes the lock.
        if (loader.getLoadState() == 1) {
           return new ImmediateResult(true);
        }

        // The result starts as FALSE; the InitCallback holds it together with this holder.
        SettableResult result = ResultFactory.create(Boolean.FALSE);
        InitCallback callback = new InitCallback(result, this);

        ((ReadWriteLock)loader.lock).writeLock().lock();

        try {
           // State is read again under the write lock because it may have changed since the
           // unlocked check: states other than 1 and 2 queue the callback, while 1 or 2 post a
           // one-item dispatch carrying that state to the loader's handler.
           if (loader.loadState != 1 && loader.loadState != 2) {
              loader.callbacks.add(callback);
           } else {
              Handler handler = loader.handler;
              byte state = loader.loadState;
              List list = Arrays.asList(new InitCallback[]{callback});
              CallbackDispatch dispatch = new CallbackDispatch(list, state, null);
              handler.post(dispatch);
           }
        } finally {
           ((ReadWriteLock)loader.lock).writeLock().unlock();
        }
        return result;
    }

    public Size[] getHighResolutionSizes(int format) {
        // Value is a StreamConfigurationMap or null; a null map yields null, not an empty array.
        StreamConfigurationMap map = (StreamConfigurationMap)this.value;
        return map != null ? map.getHighResolutionOutputSizes(format) : null;
    }

    public Integer[] getOutputFormats() {
        int[] formats = null;

        // NullPointerException and IllegalArgumentException from the map are logged as warnings
        // and leave formats null, so the method returns null just as for a missing map.
        try {
           StreamConfigurationMap map = (StreamConfigurationMap)this.value;
           if (map != null) {
              formats = map.getOutputFormats();
           }
        } catch (NullPointerException nullpointerexception) {
           String aName = "StreamConfigurationMapCompatBaseImpl";
           String b = "Failed to get output formats from StreamConfigurationMap";
           CameraLog.warn(aName, b, nullpointerexception);

        } catch (IllegalArgumentException illegalargumentexception) {
           String aName = "StreamConfigurationMapCompatBaseImpl";
           String b = "Failed to get output formats from StreamConfigurationMap";
           CameraLog.warn(aName, b, illegalargumentexception);
        }

        if (formats == null) {
           return null;
        }

        // Boxes the int array into an Integer array.
        return ArrayUtils.toTypedArray(formats);
    }

    public long getMinFrameDuration(int format, Size size) {
       // Throws NullPointerException for a null size before the map is read, even when the map is
       // null; a missing map yields 0.
       size.getClass();
       StreamConfigurationMap map = (StreamConfigurationMap)this.value;
       return map != null ? map.getOutputMinFrameDuration(format, size) : 0L;
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap)this.value;
        
        if (map != null) {
            return map.getOutputSizes(format);
        }
        
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public boolean removeNode(TreeNode node) {
        // Same attachment precondition as addNode; returns whatever the set's remove reports.
        if (!node.isAttached()) {
            LayoutErrors.fail("DepthSortedSet.remove called on an unattached node");
        }

        return ((NodeSet)this.value).remove(node);
    }

    public void applyBounds(PixelBounds bounds) {
        ((Region)this.value).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public String toString() {
        // Kind 1 names itself, kind 9 shows the node set, kind 19 wraps the EntryProvider; every
        // other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                return "Bradford";

            case 9:
                return ((NodeSet)this.value).toString();

            case 19:
                return "NavControllerViewModel(provider=" + (EntryProvider)this.value + ")";
        }

        return super.toString();
    }

    @Override
    public void failWith(Throwable error) {
        // Only kind 14 forwards the error to its ResultCompleter; other kinds ignore it.
        switch (this.kind) {
            case 14:
                ((ResultCompleter)this.value).setException(error);
        }
    }

    @Override
    public void onSuccess(Object traversedPair) {
        // Kind 14 passes the argument to its completer and routes any Throwable from set into
        // setException; every other kind casts value to PendingTask and runs it, ignoring the
        // argument.
        switch (this.kind) {
            case 14:
                ResultCompleter completer = (ResultCompleter)this.value;
                try {
                    completer.set(traversedPair);
                } catch (Throwable t2) {
                    completer.setException(t2);
                }
                break;

           default:
                PendingTask task = (PendingTask)this.value;
                task.run();
                break;
        }
    }

    @Override
    public Object chainFuture(ResultCompleter completer) {
        // Value is a ChainedFuture whose completer may be attached once; the state check receives
        // whether it is still null.
        ChainedFuture chain = (ChainedFuture)this.value;
        boolean unset = chain.completer == null;

        Checks.checkState("The result can only set once!", unset);

        chain.completer = completer;

        // Returns a label naming the chain, not a result value.
        return "FutureChain[" + chain + "]";
    }

   /**
    * Kind 4 wraps a Play services client; requireNonNull rejects a null client with
    * NullPointerException at construction.
    */
   public CompatHolder(com.google.android.gms.common.internal.BaseGmsClient client) {
      this.kind = 4;
      value = Objects.requireNonNull(client);
   }

   public CompatHolder(View view) {
      this.kind = 26;
      // API 30 and up use ModernViewHelper, with its view field also set; older releases use
      // LegacyViewHelper.
      if (Build.VERSION.SDK_INT >= 30) {
         ModernViewHelper wrapper = new ModernViewHelper(view, (byte)(1));
         wrapper.view = view;
         this.value = wrapper;
      } else {
         this.value = new LegacyViewHelper(view, (byte)(1));
      }
   }

   public CompatHolder(ListenerSource source) {
      // Kind 18 holds a CopyOnWriteArrayList, which lets iteration proceed while other threads
      // change the list.
      this.kind = (byte)(18);
      this.value = new CopyOnWriteArrayList<>();
      new HashMap();
   }

   public CompatHolder(byte kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Stores any object under any kind, so the caller must pair them the way the methods cast
    * value.
    */
   public CompatHolder(Object obj, byte baseType) {
      this.kind = baseType;
      this.value = obj;
   }

   public CompatHolder(long[] array) {
      // Kind 25 holds a GrowableLongArray filled from a copy of array, or an empty one when array
      // is null.
      this.kind = (byte)(25);
      GrowableLongArray listLong;
      if (array != null) {
         long[] copy = Arrays.copyOf(array, array.length);
         long[] content = (long[])copy;
         listLong = new GrowableLongArray(content.length);
         // Inserts at the current size; a negative size reaches RangeErrors.fail.
         int start = listLong.size;
         if (start < 0) {
            RangeErrors.fail("");
            throw null;
         } else {
            if (content.length != 0) {
               long[] storage = listLong.content;
               // Grows to the larger of the needed length and 1.5 times the old capacity: capacity
               // 4 holding 2 with 5 incoming gives max(7, 6) = 7.
               if (storage.length < start + content.length) {
                  storage = Arrays.copyOf(storage, Math.max(start + content.length, (storage.length * 3) / 2));
                  listLong.content = storage;
               }

               int currentSize = listLong.size;
               // Moves elements from start onward up by the inserted count to open a gap.
               if (start != currentSize) {
                  ArrayUtils.copyInto(storage, storage, start + content.length, start, currentSize);
               }

               // Copies the input into storage at start, then raises size by its length.
               ArrayUtils.copyInto(content, storage, start, 0, content.length);
               listLong.size += content.length;
            }
         }
      } else {
         listLong = new GrowableLongArray();
      }

      this.value = listLong;
   }
}
