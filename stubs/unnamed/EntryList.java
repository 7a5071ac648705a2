package unnamed;

import java.util.ArrayList;

/** Stand-in for a library's entry list: lead entries and entries built by EntryBuilder. */
public final class EntryList extends ArrayList<Object> {
}
