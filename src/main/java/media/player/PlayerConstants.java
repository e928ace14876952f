/*
 * Exposes the shared companion instance as this interface's default constant.
 */
package media.player;

public interface PlayerConstants {
     PlayerConstantsCompanion DEFAULT = PlayerConstantsCompanion.INSTANCE;
}
