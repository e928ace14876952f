/*
 * A storage connection whose only operation is close.
 */
package storage;

public interface StorageConnection {
    void close();
}
