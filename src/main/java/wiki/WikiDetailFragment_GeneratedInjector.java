package wiki;

/**
 * The injector type that {@link app.comments.wiki.WikiDetailFragment}'s members injection casts its fragment component to; the
 * fragment component (app.di2.FragmentComponent) implements it.
 */
public interface WikiDetailFragment_GeneratedInjector {
}
