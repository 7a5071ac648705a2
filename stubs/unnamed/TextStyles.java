package unnamed;

/** Material3's type scale tokens, as far as the files name them. */
public enum TextStyles {
    Body
}
