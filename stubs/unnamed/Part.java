package unnamed;

/** Stand-in for Compose's ValueElement: a named value of an inspectable, shown as name=value. */
public final class Part {
    public final String name;
    public final Object value;

    /**
     * Unlike Compose's ValueElement, a data class, this stub compares by identity and prints
     * name=value.
     */
    public Part(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
