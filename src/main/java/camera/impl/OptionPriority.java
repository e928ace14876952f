/*
 * Declares three option priority levels; ordinals rank them, so ALWAYS_OVERRIDE is 0 and OPTIONAL
 * is 2.
 */
package camera.impl;

/** Priority levels, highest first. */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
