/*
 * Gives access to the editable config that is being built.
 */
package app.camera;

import camera.impl.EditableConfig;

public interface ConfigBuilder {
    EditableConfig getConfig();
}
