/*
 * Converts one value into another in a single method.
 */
package webview;

public interface Transform {
    Object apply(Object value);
}
