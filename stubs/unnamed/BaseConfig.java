package unnamed;

/** Stand-in for the camera pipe's base config that SessionConfig extends. */
public interface BaseConfig {
}
