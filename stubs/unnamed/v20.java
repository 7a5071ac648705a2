package unnamed;

/** Compose's Modifier.Element under its obfuscated name: one element of a modifier chain. */
public interface v20 extends UiModifier {
}
