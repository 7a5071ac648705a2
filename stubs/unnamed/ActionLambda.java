package unnamed;

import kotlin.Unit;

/** Merged no-argument lambdas; kind 18 is Material's default no-op action `{}`. */
public final class ActionLambda implements Callback0 {
    public final byte kind;

    public ActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
