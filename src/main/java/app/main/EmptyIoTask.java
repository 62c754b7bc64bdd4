package app.main;

/**
 * Background task the home screen starts on the IO pool. What it did is not in the code, so it
 * only runs and returns.
 */
public final class EmptyIoTask implements Runnable {

    @Override
    public final void run() {
    }
}
