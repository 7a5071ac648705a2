package unnamed;

/** Stand-in for Material3's ShapeKeyTokens, as far as the files name them. */
public enum ShapeRole {
    CornerMedium
}
