package app.logging;

/**
 * The application's logging setup, provided by the dependency container and kept by the
 * application, which plants the logging tree it carries.
 */
public interface Logging {
}
