package app.jobs;

public final class JobSlot {
    public static final int COUNT = 0;
}
