// Stand-in for the outside engine binding that names its engine.
package S6;

public class a_2 {
    public long engineId;

    public long getEngineId() {
        return engineId;
    }
}
