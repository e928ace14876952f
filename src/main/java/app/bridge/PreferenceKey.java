/*
 * Equality is by identity, since equals is not overridden, so two keys with one name differ.
 */
package app.bridge;

/** A preference's key, by its text name. */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
