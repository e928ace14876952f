// Stand-in for the outside result callback of an NFC call.
package J6;

public interface j {
    void c(Object result);
}
