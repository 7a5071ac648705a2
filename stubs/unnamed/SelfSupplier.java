package unnamed;

/** Stand-in for the supplier interface CompatHolder implements: it hands out itself (asSelf). */
public interface SelfSupplier {
    Object asSelf();
}
