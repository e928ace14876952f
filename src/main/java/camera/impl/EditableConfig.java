/*
 * A marker for configs that can be changed; EditableConfigBundle implements it.
 */
package camera.impl;

public interface EditableConfig {
}
