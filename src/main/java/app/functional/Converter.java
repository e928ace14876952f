/*
 * Maps one value to another; its single method lets a lambda implement it.
 */
package app.functional;

public interface Converter {
    Object convert(Object value);
}
