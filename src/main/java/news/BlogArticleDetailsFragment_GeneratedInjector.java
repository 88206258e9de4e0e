package news;

/**
 * The injector type that {@link app.home.news.BlogArticleDetailsFragment}'s members injection casts its fragment component to; the
 * fragment component (app.di2.FragmentComponent) implements it.
 */
public interface BlogArticleDetailsFragment_GeneratedInjector {
}
