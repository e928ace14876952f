/*
 * Pairs a String key with an untyped value, both held in final fields.
 */
package model;

public class Entry {
    public final String key;
    public final Object value;

    public Entry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
