package contentapp;

/**
 * The injector type that {@link contentapp.ContentAppFragment}'s members injection casts its fragment component to; the
 * fragment component (app.di2.FragmentComponent) implements it.
 */
public interface ContentAppFragment_GeneratedInjector {
}
