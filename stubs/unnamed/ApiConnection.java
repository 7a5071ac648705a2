package unnamed;

/** Stand-in for Play services' connected API client that an API call runs on. */
public interface ApiConnection {
}
