package appinfo;

/**
 * Where the log files go; set by the Application before the startups run.
 */
public final class LogFolder {
    public static String logDir;
}
