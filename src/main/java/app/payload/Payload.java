/*
 * An empty class with no fields; its instances carry identity only.
 */
package app.payload;

public class Payload {
}
