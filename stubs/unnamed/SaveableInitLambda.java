package unnamed;

import java.util.UUID;

/** The initial value of a rememberSaveable; kind 7 is a fresh random UUID. */
public final class SaveableInitLambda implements Callback0 {
    public SaveableInitLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
