package unnamed;

/** Stand-in for a part of Kotlin's SequencesKt facade, which SequenceUtils extends. */
public abstract class SequenceBase {
}
