package unnamed;

/** A composable lambda as keyed content hands it on (see RuntimeUtils.emitKeyed). */
public interface ComposableContent extends fl0 {
}
