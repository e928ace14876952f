/*
 * Checked exception carrying an error code, a message and a date string; the message is also what
 * getMessage returns.
 */
package tiles;

public class TileError extends Exception {
    public final int errorCode;
    public final String errorMessage;
    public final String date;

    public TileError(int errorCode, String errorMessage, String date) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.date = date;
    }
}
