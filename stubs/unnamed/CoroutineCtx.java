package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' CoroutineContext under the name ComposeBlockFunction casts to. */
public interface CoroutineCtx extends CoroutineContext {
}
