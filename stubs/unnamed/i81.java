package unnamed;

/** Compose's Modifier under its obfuscated name; UiModifier is the same type. */
public interface i81 {
}
