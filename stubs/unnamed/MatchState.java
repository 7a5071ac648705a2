package unnamed;

/** Stand-in for emoji2's match state: flag bits a matcher sets (bit 2: matched). */
public final class MatchState {
    public int flags;
}
