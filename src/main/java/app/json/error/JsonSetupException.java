/*
 * An unchecked exception that carries only a message, with no cause.
 */
package app.json.error;

public class JsonSetupException extends RuntimeException {
    public JsonSetupException(String message) {
        super(message);
    }
}
