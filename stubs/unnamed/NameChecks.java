package unnamed;

/** The message check under the name a section name uses; the check is MessageChecks'. */
public final class NameChecks {
    public static void checkName(String name) {
        MessageChecks.checkMessage(name);
    }
}
