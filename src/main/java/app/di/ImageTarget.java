package app.di;

/**
 * One of the application component's Dagger modules. Its provide methods are the static methods
 * of {@link AppModule} and the switching providers that take this module as their first argument;
 * the component keeps one instance and hands it to them.
 */
public final class ImageTarget {
}
