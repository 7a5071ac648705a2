package unnamed;

/** A composable lambda as a layout's content: rendered with (composer, changed). */
public interface ComposableBody {
    void render(UiComposer composer, int changed);
}
