package media.core;

/** Configuration a player factory supplies for each new session. */
public class PlayerConfig {
}
