package app.jobs;

public final class JobChain {
    public static final int FLAGS = 0;
}
