/*
 * Payload that carries the given set, stored without copying.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements Payload {
    public final Set items;

    public SetHolder(Set items) {
        this.items = items;
    }
}
