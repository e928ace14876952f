package media.player;

/** Base of the events a player reports. */
public abstract class PlayerEvent {
}
