package app.camera;

/** An item waiting in a queue for its consumer. */
public class QueuedItem {
}
