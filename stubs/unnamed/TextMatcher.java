package unnamed;

/** Stand-in for emoji2's process callback: checks a range of text; false stops the scan. */
public interface TextMatcher {
    boolean checkMatch(CharSequence sequence, int start, int end, MatchState state);
}
