/*
 * Holds one service object, fixed at construction and possibly null.
 */
package app.measurement;

public final class ServiceHost {
    public final Object service;

    public ServiceHost(Object service) {
        this.service = service;
    }
}
