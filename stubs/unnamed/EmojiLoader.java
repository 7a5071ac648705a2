package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.ArraySet;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for emoji2's EmojiCompat: its load state (0 loading, 1 succeeded, 2 failed, 3 not
 * started) under a read-write lock, and the init callbacks waiting for it. The stand-in ships no
 * emoji font, so there is nothing to load: it starts as succeeded.
 */
public final class EmojiLoader {
    private static EmojiLoader instance;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> callbacks = new ArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public byte loadState = 1;

    public static synchronized EmojiLoader getInstance() {
        if (instance == null) {
            instance = new EmojiLoader();
        }
        return instance;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
