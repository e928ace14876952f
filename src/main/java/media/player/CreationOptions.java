/*
 * Immutable set of options for creating a player: a source URI, an optional format hint, HTTP
 * headers, a user agent and a back buffer duration. Equality, hashing and the text form cover all
 * five fields in the same order.
 */
package media.player;

import app.camera.ValueHelper;

import java.util.Map;

public final class CreationOptions {
    public final String uri;
    public final VideoFormat formatHint;
    public final Map<String, String> httpHeaders;
    public final String userAgent;
    /**
     * A boxed Long, so it can be null, and null compares equal to null through valuesEqual.
     */
    public final Long backBufferDurationMs;

    public CreationOptions(String uri, VideoFormat formatHint, Map<String, String> httpHeaders, String userAgent, Long backBufferDurationMs) {
        this.uri = uri;
        this.formatHint = formatHint;
        this.httpHeaders = httpHeaders;
        this.userAgent = userAgent;
        this.backBufferDurationMs = backBufferDurationMs;
    }

    public boolean equals(Object obj) {
        // Compares exact classes, so a subclass instance never equals a CreationOptions even when
        // every field matches.
        if (obj == null || !obj.getClass().equals(getClass())) {
            return false;
        }
        if (this != obj) {
            CreationOptions creationOptions = (CreationOptions) obj;
            if (!ValueHelper.valuesEqual(this.uri, creationOptions.uri) || !ValueHelper.valuesEqual(this.formatHint, creationOptions.formatHint) || !ValueHelper.valuesEqual(this.httpHeaders, creationOptions.httpHeaders) || !ValueHelper.valuesEqual(this.userAgent, creationOptions.userAgent) || !ValueHelper.valuesEqual(this.backBufferDurationMs, creationOptions.backBufferDurationMs)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A 31-based polynomial seeded with the class hash, taking the fields from uri through
        // backBufferDurationMs; keep this order matched with equals when adding a field.
        return ValueHelper.valueHash(this.backBufferDurationMs) + ((ValueHelper.valueHash(this.userAgent) + ((ValueHelper.valueHash(this.httpHeaders) + ((ValueHelper.valueHash(this.formatHint) + ((ValueHelper.valueHash(this.uri) + (getClass().hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // Appends every field, including httpHeaders, so header values appear verbatim in any log
        // that prints these options.
        StringBuilder sb = new StringBuilder("CreationOptions(uri=");
        sb.append(uri);
        sb.append(", formatHint=");
        sb.append(formatHint);
        sb.append(", httpHeaders=");
        sb.append(httpHeaders);
        sb.append(", userAgent=");
        sb.append(userAgent);
        sb.append(", backBufferDurationMs=");
        sb.append(backBufferDurationMs);
        sb.append(")");
        return sb.toString();
    }
}
