/*
 * Single-method consumer that takes one untyped item.
 */
package cameracore;

public interface ItemConsumer {
    void accept(Object item);
}
