package unnamed;

/** A merged Kotlin lambda; kind 6 maps an index to that group of a regex match's groups. */
public final class IndexMapper implements Callback1 {
    public final Object target;

    public IndexMapper(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object index) {
        return ((MatcherSequence) target).group((Integer) index);
    }
}
