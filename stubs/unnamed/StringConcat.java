package unnamed;

/** Stand-in for Kotlin's string template concatenation: three strings joined. */
public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
