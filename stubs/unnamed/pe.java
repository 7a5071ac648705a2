package unnamed;

import sun.misc.Unsafe;

/** The holder of sun.misc.Unsafe under the obfuscated name the files read fields through. */
public final class pe {
    public static final Unsafe a = UnsafeHolder.UNSAFE;
}
