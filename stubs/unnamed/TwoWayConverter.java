package unnamed;

/** Stand-in for Compose's TwoWayConverter (a value to its animation vector and back); nothing converts here. */
public interface TwoWayConverter {
}
