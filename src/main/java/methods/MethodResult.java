/*
 * Reports a method call's outcome as a value or as an error of code, message and details.
 */
package methods;

public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
