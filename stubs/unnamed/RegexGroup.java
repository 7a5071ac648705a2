package unnamed;

/** Stand-in for Kotlin's MatchGroup: a group's text and its range in the input. */
public final class RegexGroup {
    public final String value;
    public final IntSpan range;

    public RegexGroup(String value, IntSpan range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegexGroup && value.equals(((RegexGroup) other).value) && range.equals(((RegexGroup) other).range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
