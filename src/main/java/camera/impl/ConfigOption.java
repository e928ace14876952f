/*
 * Equality and hash come from id alone, and toString gives the id, as in retrieve's "Option does
 * not exist" message. A null id makes equals and hashCode throw NullPointerException.
 */
package camera.impl;

/** An option key, equal to any other option of the same id. */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigOption && id.equals(((ConfigOption) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
