/*
 * A marker interface with no methods; FlowElement extends it.
 */
package app.context;

public interface ContextElement {
}
