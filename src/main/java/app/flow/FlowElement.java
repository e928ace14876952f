/*
 * A ContextElement that adds no methods and only narrows the type.
 */
package app.flow;

import app.context.ContextElement;

public interface FlowElement extends ContextElement {
}
