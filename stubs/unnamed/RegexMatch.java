package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatcherMatchResult: a match, kept as its java.util.regex Matcher. */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
