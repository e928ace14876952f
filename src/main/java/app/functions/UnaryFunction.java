/*
 * Turns one object into another through its single transform method.
 */
package app.functions;

public interface UnaryFunction {
    Object transform(Object obj);
}
