package unnamed;

/** Stand-in for the coroutine context a coroutine failed in, as the failure handlers get it. */
public interface CoroutineEnvironment {
}
