/*
 * Maps an input to a PendingResult that may complete later.
 */
package camera.futures;

import app.concurrent.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
