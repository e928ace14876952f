/*
 * Read-only view of a set of options: callers walk the option keys with a Visitor, then fetch each
 * value through retrieve.
 */
package camera.impl;

/** A read-only set of options. */
public interface OptionSource {
    /** Calls the visitor once for each option held. */
    void forEachOption(Visitor visitor);

    /** The option's value; IllegalArgumentException when it is absent. */
    Object retrieve(ConfigOption option);

    /**
     * Callback for forEachOption, handed one option per call.
     */
    interface Visitor {
        void visit(ConfigOption option);
    }
}
