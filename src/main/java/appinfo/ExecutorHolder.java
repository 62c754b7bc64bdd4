package appinfo;

/**
 * Where the log files go; set by the Application before the startups run.
 */
public final class ExecutorHolder {
    public static String logDir;
}
