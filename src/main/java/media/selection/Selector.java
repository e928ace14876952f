/*
 * Keeps one parameters object, which each call to set replaces whole.
 */
package media.selection;

/** Holds the selection parameters in effect. */
public class Selector {
    /**
     * Starts from a default builder, so before the first set, enabled is true and source is null.
     */
    private SelectorParameters parameters = new SelectorParameters(new SelectorParametersBuilder());

    public SelectorParameters getParameters() {
        return parameters;
    }

    public void setParameters(SelectorParameters parameters) {
        this.parameters = parameters;
    }
}
