package unnamed;

/** Stand-in for the extra part of an entry that EntryBuilder combines. */
public interface ExtraPart {
}
