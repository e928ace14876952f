/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only object.
 */
package media.player;

public final class PlayerConstantsCompanion {
    public static final PlayerConstantsCompanion INSTANCE = new PlayerConstantsCompanion();

    private PlayerConstantsCompanion() {
    }
}
