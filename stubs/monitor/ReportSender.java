// Stand-in for the Facebook SDK's instrument report sender (not served here): nothing is sent.
package monitor;

public final class ReportSender {
    public static final ReportSender INSTANCE = new ReportSender();
}
