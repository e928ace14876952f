/*
 * Copies a builder's enabled flag and source into final fields.
 */
package media.selection;

import media.core.SourceSelection;

public class SelectorParameters {
    public final boolean enabled;
    public final SourceSelection source;

    /**
     * The values are copied, so later changes to the builder never reach this object.
     */
    public SelectorParameters(SelectorParametersBuilder builder) {
        this.enabled = builder.enabled;
        this.source = builder.source;
    }
}
