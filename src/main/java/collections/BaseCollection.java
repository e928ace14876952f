package collections;

/** Base of the collections that print themselves. */
public abstract class BaseCollection {
}
