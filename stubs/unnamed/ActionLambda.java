package unnamed;

import kotlin.Unit;

/** Merged no-argument lambdas; kind 18 is Material's default no-op action `{}`. */
public final class ActionLambda implements Callback0 {
    public ActionLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
