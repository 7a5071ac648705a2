/*
 * Supplies a default value chosen by a one-byte kind. invoke switches on kind and returns a
 * constant, a fresh object or null, or throws IllegalStateException for kinds 1 and 3. Kind 20 is
 * the only branch with real logic: it reads a system property, parses comma-separated longs,
 * treats them as BitSet words and returns the indices of the set bits. Kinds without a case return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;

public final class DefaultLocalProvider implements Callback0 {
  public final byte kind;

  /**
   * The argument is ignored, and this constructor always selects kind 20, the system-property
   * branch.
   */
  public DefaultLocalProvider(CompatHolder whatIsBeingMapped) {
    this.kind = (byte) 20;
  }

  @Override
  public final Object invoke() {
    byte b = this.kind;
    int bitIndex = 0;
    switch (b) {
      case 0:
        return null;
      case 1:
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 2:
        {
          LocalKey contextLocal = ContextLocals.local;
          return UiConstants.defaultLocalValue;
        }
      case 3:
        throw new IllegalStateException(
            "CompositionLocal LocalSavedStateRegistryOwner not present");
      case 4:
        return FallbackValue.INSTANCE;
      case 5:
        return new DefaultStateHolder();
      case 6:
        {
          InitializerBuilder builder = new InitializerBuilder((byte) 0);
          SimpleLambda initializer = new SimpleLambda((byte) 29);
          builder.add(ClassRefs.kotlinClassOf(StateEntry.class), initializer);
          return builder.build();
        }
      case 7:
        {
          // The scope is cancelled before it is returned, so the caller receives a scope that is
          // already cancelled.
          ScopeImpl scope = CommonUtils.createScope(EmptyContext.INSTANCE);
          CommonUtils.cancel(scope, null);
          return scope;
        }
      case 8:
        return new DefaultHolder();
      case 9:
        return new PathMeasureWrapper(new PathMeasure());
      case 10:
      case 12:
      case 15:
      case 17:
      case 21:
      case 22:
        return null;
      case 11:
        {
          TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
          return ContextElements.DEFAULT;
        }
      case 13:
        return new DefaultRegistry();
      case 14:
        return new MapBackedStore(new LinkedHashMap());
      case 16:
        return new IntCounter(0);
      case 18:
        return new StateContainer();
      case 19:
        return new FloatHolder(0.0f);
      case 20:
        {
          String type;
          try {
            // Calls android.os.SystemProperties.get(key, default) through reflection with an empty
            // default. Any failure, such as a missing class or method, falls back to the empty
            // string.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Object result = systemProperties.getMethod("get", String.class, String.class).invoke(
                systemProperties, (String) "ro.build.backported_fixes.alias_bitset.long_list", (String) "");
            // getClass() throws NullPointerException on a null result, and the catch below turns
            // that into the empty string too.
            result.getClass();
            type = (String) result;
          } catch (Exception e) {
            // swallow exception
            type = "";
          }
          GrowableList values = ListUtils.createListBuilder();
          String s = String.valueOf((new char[] {','})[0]);
          // Splits on commas and keeps empty pieces, so "1,,2" gives ["1", "", "2"]. Text without
          // a comma becomes a one-element list holding the whole string.
          int index = StringSearch.indexOf(0, type, s, false);
          java.util.List parts = null;
          if (index != -1) {
            int startIndex = 0;
            ArrayList collected = new ArrayList(10);
            // collect split parts
            do {
              collected.add(type.subSequence(startIndex, index).toString());
              startIndex = index + s.length();
              index = StringSearch.indexOf(startIndex, type, s, false);
            } while (index != -1);
            // add last part
            collected.add(type.subSequence(startIndex, type.length()).toString());
            parts = collected;
          } else {
            parts = ListUtils.singletonList(type.toString());
          }
          // parse long elements until NumberFormatException
          for (String part : (java.util.List<String>) parts) {
            // Parsing stops at the first piece that is not a valid long, so "5,x,3" yields only
            // [5]. An empty property gives [""] and no values at all.
            try {
              Long value = Long.parseLong(part);
              values.add(value);
              continue;
            } catch (NumberFormatException e) {
              break;
            }
          }
          // convert to BitSet
          BitSet bitset = BitSet.valueOf(CollectionUtils.toLongArray(ListUtils.build(values)));
          // BitSet.valueOf reads each long as 64 bits, low bit first, and drops trailing zero
          // words. So "5,3" sets bits 0 and 2 from 5 and bits 64 and 65 from 3. With no values, or
          // only zeros, the size is 0 and the empty set is returned.
          int size = bitset.size();
          // read out indices
          if (size != 0) {
            IndexSet indices = new IndexSet(size);
            bitIndex = 0;
            // Bit 0 is tested directly, and nextSetBit then jumps to each later set bit. It
            // returns -1 when none remain, which ends the loop, and the MAX_VALUE check keeps the
            // increment from overflowing.
            while (true) {
              if (bitIndex < 0) {
                break;
              }
              if (bitset.get(bitIndex)) {
                indices.add(bitIndex);
              }
              if (bitIndex == Integer.MAX_VALUE) {
                break;
              }
              bitIndex++;
              bitIndex = bitset.nextSetBit(bitIndex);
            }
            // return the collected set, or the shared empty one
            IndexStore store = indices.storage;
            store.compact();
            // Returns the shared IndexSet.EMPTY when compaction leaves no stored indices.
            return store.size > 0 ? indices : IndexSet.EMPTY;
          } else {
            EmptyIndexSet emptySet = EmptyIndexSet.INSTANCE;
            return emptySet;
          }
        }
      case 23:
        return EmptyProvider.INSTANCE;
      case 24:
        return NoOpProvider.INSTANCE;
      case 25:
        return new TextStyleSpec(null, null, null, 32767);
      // Reached by any kind above 25 or below 0.
      default:
        return Unit.INSTANCE;
    }
  }

  /**
   * Selects the branch of invoke directly.
   */
  public DefaultLocalProvider(byte kind) {
    this.kind = kind;
  }
}
