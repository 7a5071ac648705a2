package unnamed;

/** Compose's empty composable content. */
public final class DefaultContents {
    public static final ComposableBlock emptyContent = new ComposableBlock(0, false, (TriFunction) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
}
