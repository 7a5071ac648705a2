package unnamed;

/** A merged Kotlin lambda; kind 6 maps an index to that group of a regex match's groups. */
public final class IndexMapper implements Callback1 {
    public final Object target;
    public final byte kind;

    public IndexMapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((MatcherSequence) target).group((Integer) index);
    }
}
