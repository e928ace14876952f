/*
 * Contract for queueing codec input buffers, either plain or with crypto data, along with
 * lifecycle and parameter calls.
 */
package media.buffers;

import android.os.Bundle;

import media.crypto.CryptoData;

/** Queues input buffers into a codec. */
public interface BufferEnqueuer {
    void start();

    void flush();

    void shutdown();

    void finishQueueing();

    void queueInput(int index, int size, long presentationTime, int flags);

    /**
     * Takes the same arguments as queueInput, except that crypto data replaces the size.
     */
    void queueSecureInput(int index, CryptoData cryptoData, long presentationTime, int flags);

    void setParameters(Bundle parameters);
}
