/*
 * One-argument function over untyped values that returns an untyped result.
 */
package functions;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
