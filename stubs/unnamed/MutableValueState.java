package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's MutableState (a snapshot state object): writing a different value asks
 * every composition host to compose again and is applied to the global snapshot's observers.
 */
public class MutableValueState implements ReadableState {
    private volatile Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (!equivalent(value, newValue)) {
            value = newValue;
            // The write goes into the global snapshot; applying it on the main looper tells the
            // apply observers (snapshotFlow) as Compose's GlobalSnapshotManager does.
            k62.Companion.write(this);
            ComposeHostView.MAIN.post(k62.Companion::c);
            ComposeHostView.onStateWritten();
        }
    }

    /** The mutation policy: structural equality. */
    protected boolean equivalent(Object current, Object next) {
        return Objects.equals(current, next);
    }
}
