/*
 * Mutable slot for a pending call; null means no call is waiting.
 */
package scanner;

import methods.MethodResult;

/** Holds the call waiting for the next barcode result. */
public class BarcodeHandler {
    public MethodResult pendingResult;
}
