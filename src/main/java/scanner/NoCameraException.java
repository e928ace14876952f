/*
 * Checked exception that carries no message and no fields.
 */
package scanner;

public class NoCameraException extends Exception {
}
