/*
 * Mutable holder whose fields start as null and false until something sets them.
 */
package media.player;

/** Holds the player of one video; once disposed, pending tasks do nothing. */
public class VideoPlayerHost {
    public Object videoPlayer;
    public boolean disposed;
}
