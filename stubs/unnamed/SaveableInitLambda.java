package unnamed;

import java.util.UUID;

/** The initial value of a rememberSaveable; kind 7 is a fresh random UUID. */
public final class SaveableInitLambda implements Callback0 {
    public final byte kind;

    public SaveableInitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
