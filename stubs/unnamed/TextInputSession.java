package unnamed;

/**
 * Stand-in for Compose's AndroidPlatformTextInputSession: a text input session of a host view,
 * with its input method manager and the coroutine scope the session runs in.
 */
public final class TextInputSession {
    public final ComposeHostView view;
    public final Object inputMethodManager;
    public final ScopeHandle scope;

    public TextInputSession(ComposeHostView view, Object inputMethodManager, ScopeHandle scope) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.scope = scope;
    }
}
