/*
 * Holds one MediaCodec.CryptoInfo, created together with the object.
 */
package media.crypto;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
