package homepage;

/**
 * The injector type that {@link homepage.HomepageFragment}'s members injection casts its fragment component to; the
 * fragment component (app.di2.FragmentComponent) implements it.
 */
public interface HomepageFragment_GeneratedInjector {
}
