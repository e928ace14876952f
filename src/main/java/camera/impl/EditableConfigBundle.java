/*
 * insert drops every priority before storing the value at OPTIONAL, and the removal moves the
 * option to the end of the iteration order. insertWithPriority keeps the other priorities and the
 * option's place.
 */
package camera.impl;

import java.util.EnumMap;

public final class EditableConfigBundle extends ConfigSnapshot implements EditableConfig {
    public static EditableConfigBundle create() {
        return new EditableConfigBundle();
    }

    /** Replaces every earlier value of the option. */
    public void insert(ConfigOption option, Object value) {
        options.remove(option);
        insertWithPriority(option, OptionPriority.OPTIONAL, value);
    }

    /** Replaces only the value held at this priority. */
    public void insertWithPriority(ConfigOption option, OptionPriority priority, Object value) {
        // computeIfAbsent creates the EnumMap on first use, and a second value at the same
        // priority overwrites the first.
        options.computeIfAbsent(option, key -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }
}
