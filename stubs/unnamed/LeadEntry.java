package unnamed;

/** Stand-in for the first entry of a pair in an EntryList. */
public interface LeadEntry {
}
