/*
 * Stores, for each option in insertion order, a map from priority to value; EditableConfigBundle
 * adds the methods that write to it.
 */
package camera.impl;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Options with a value per priority; retrieve gives the value of the highest priority. */
public class ConfigSnapshot implements OptionSource {
    protected final Map<ConfigOption, EnumMap<OptionPriority, Object>> options = new LinkedHashMap<>();

    /** A read-only copy of the bundle's current options. */
    public static ConfigSnapshot from(EditableConfigBundle bundle) {
        ConfigSnapshot snapshot = new ConfigSnapshot();
        // Each priority map is copied, so later edits to the bundle leave the snapshot unchanged.
        bundle.options.forEach((option, values) -> snapshot.options.put(option, new EnumMap<>(values)));
        return snapshot;
    }

    @Override
    public Object retrieve(ConfigOption option) {
        EnumMap<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        // An EnumMap iterates in enum declaration order, so this returns the value at the
        // earliest-declared priority present.
        return values.values().iterator().next();
    }

    @Override
    public void forEachOption(Visitor visitor) {
        // Visiting a copy of the keys lets the visitor change this same map without a
        // ConcurrentModificationException.
        for (ConfigOption option : options.keySet().toArray(new ConfigOption[0])) {
            visitor.visit(option);
        }
    }
}
