/*
 * Channel-package alias of the messaging event sink; it adds no methods.
 */
package channel;

public interface EventOutput extends messaging.EventSink {
}
