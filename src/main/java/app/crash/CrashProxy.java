package app.crash;

/**
 * Where the app reports what goes wrong: exceptions that are caught, log lines that go with a
 * crash report, and the paths of requests that failed.
 */
public interface CrashProxy {
    void recordException(Throwable throwable);

    void log(String message);

    void addFailedRequestPath(String path);
}
