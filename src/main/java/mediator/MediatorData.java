/*
 * Holds a mediator's sources, a count of active observers and the current value.
 */
package mediator;

import androidx.lifecycle.G_2;

/** Data that follows its sources; sources start only while activeCount is above zero. */
public class MediatorData {
    public final G_2 sources = new G_2();
    public int activeCount;
    public Object value;
}
