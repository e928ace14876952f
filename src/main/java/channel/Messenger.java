/*
 * Channel-package alias of the messaging Messenger; it adds no methods.
 */
package channel;

public interface Messenger extends messaging.Messenger {
}
