package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's ScatterMap, with its layout: keys[i] pairs with control byte
 * i of metadata, 8 bytes to a long, low byte first. A byte below 0x80 marks a full slot (7 bits of
 * the key's hash), 0x80 an empty one (0xFE, deleted, never occurs: nothing is removed); the
 * sentinel 0xFF follows the last slot. Capacity is 2^n - 1 and stays at most 7/8 full.
 */
public final class ScatterTable {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public ScatterTable() {
        init(7);
    }

    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = find(key);
        if (index < 0) {
            if ((size + 1) * 8L > keys.length * 7L) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                init(keys.length * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    if (oldKeys[i] != null) {
                        set(oldKeys[i], oldValues[i]);
                    }
                }
            }
            int hash = hash(key);
            index = (hash >>> 7) % keys.length;
            while (control(index) != 0x80) {
                // Probes slot by slot; ScatterMap probes eight-slot groups quadratically.
                index = (index + 1) % keys.length;
            }
            setControl(index, hash & 0x7F);
            keys[index] = key;
            size++;
        }
        values[index] = value;
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        size = 0;
    }

    private int find(Object key) {
        int hash = hash(key);
        int index = (hash >>> 7) % keys.length;
        for (int control; (control = control(index)) != 0x80; index = (index + 1) % keys.length) {
            if (control == (hash & 0x7F) && key.equals(keys[index])) {
                return index;
            }
        }
        return -1;
    }

    /**
     * A null key throws NullPointerException here; ScatterMap hashes null as 0 and accepts it.
     */
    private static int hash(Object key) {
        int h = key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }
}
