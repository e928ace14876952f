/*
 * updateAvailable may throw any checked exception; getAvailableIds returns the ids as an Iterable.
 */
package camera.factory;

import java.util.List;

/** The device side: which camera ids exist. */
public interface CameraSource {
    void updateAvailable(List<String> ids) throws Exception;

    Iterable<String> getAvailableIds();
}
