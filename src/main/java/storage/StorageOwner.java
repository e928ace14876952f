/*
 * Pairs a state holder with a connection opened lazily: the opener runs on the first call to
 * getValue, not at construction.
 */
package storage;

import java.util.function.Supplier;

import lazy.Uninitialized;
import state.StateHolder;

/** Owns a storage's state and its connection, which is opened on first use. */
public class StorageOwner {
    public final StateHolder state = new StateHolder();
    public final LazyConnection connection;

    public StorageOwner(Supplier<StorageConnection> opener) {
        this.connection = new LazyConnection(opener);
    }

    public static final class LazyConnection {
        /**
         * Uninitialized.INSTANCE marks a connection not yet opened; it is compared by identity, so
         * a null returned by the opener still counts as opened.
         */
        public Object value = Uninitialized.INSTANCE;
        private final Supplier<StorageConnection> opener;

        LazyConnection(Supplier<StorageConnection> opener) {
            this.opener = opener;
        }

        /**
         * synchronized, so concurrent first calls run the opener only once; if the opener throws,
         * value stays unset and the next call tries again.
         */
        public synchronized Object getValue() {
            if (value == Uninitialized.INSTANCE) {
                value = opener.get();
            }
            return value;
        }
    }
}
