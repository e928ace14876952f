/*
 * Mutable builder for SelectorParameters; editing a builder seeded from parameters leaves those
 * parameters as they were.
 */
package media.selection;

import media.core.SourceSelection;

public class SelectorParametersBuilder {
    /**
     * The defaults are enabled true and source null.
     */
    boolean enabled = true;
    SourceSelection source;

    public SelectorParametersBuilder() {
    }

    /** Starts from the given parameters. */
    public SelectorParametersBuilder(SelectorParameters parameters) {
        // Both fields are copied, so setEnabled(false) followed by a build gives new parameters
        // while the old ones keep true.
        this.enabled = parameters.enabled;
        this.source = parameters.source;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSource(SourceSelection source) {
        this.source = source;
    }
}
