package unnamed;

/** Stand-in for the Play services source whose listeners a CompatHolder of kind 18 keeps. */
public interface ListenerSource {
}
