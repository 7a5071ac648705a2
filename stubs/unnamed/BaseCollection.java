package unnamed;

/** Kotlin's AbstractCollection under the name MatcherSequence extends. */
public abstract class BaseCollection extends kotlin.collections.AbstractCollection {
}
