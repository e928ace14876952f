/*
 * Mutable options that hold an enabled flag and a nullable boxed position.
 */
package media.player;

public final class PlayerOptions {
    public boolean enabled;
    public Long position;

    public PlayerOptions(boolean enabled, Long position) {
        this.enabled = enabled;
        this.position = position;
    }

    /**
     * Copies both field values, so later changes to either object don't affect the other.
     */
    public PlayerOptions(PlayerOptions playerOptions) {
        this(playerOptions.enabled, playerOptions.position);
    }
}
