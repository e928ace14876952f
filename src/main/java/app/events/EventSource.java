package app.events;

/** A source of events; consent is registered per source. */
public class EventSource {
}
