/*
 * Push side of an event stream: a success value, or an error made of a code, a message and
 * details.
 */
package messaging;

public interface EventSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
