package unnamed;

/** Stand-in for the key part of an entry that EntryBuilder combines. */
public interface KeyPart {
}
