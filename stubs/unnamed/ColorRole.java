package unnamed;

/** Stand-in for Material3's ColorSchemeKeyTokens, as far as the files name them. */
public enum ColorRole {
    SurfaceContainerHighest,
    SurfaceVariant
}
