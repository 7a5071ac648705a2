package unnamed;

/** androidx.lifecycle's LifecycleOwner as the obfuscated name a view holder is given it by. */
public interface l21 extends androidx.lifecycle.LifecycleOwner {
}
