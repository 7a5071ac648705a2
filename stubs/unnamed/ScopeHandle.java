package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the value Compose's rememberCoroutineScope remembers: the coroutine scope of the
 * composition it was remembered in.
 */
public final class ScopeHandle {
    public final CoroutineScope coroutineScope;

    public ScopeHandle(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
