package app.jobs;

public final class ActiveJob {
    public static final int STATE = 1;
}
