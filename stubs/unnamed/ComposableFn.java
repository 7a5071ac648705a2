package unnamed;

/** A composable lambda of (composer, changed), as a title or a colour slot holds it. */
public interface ComposableFn extends fl0 {
}
