package app.base;

/**
 * A screen whose dependencies are injected once, on demand: the injectable activities implement it,
 * so the shared hooks in Helpers and ContextAvailableListener can inject them without naming the
 * concrete class.
 */
public interface MembersInjectable {
    /** Injects this screen's dependencies; repeat calls do nothing. */
    void injectMembers();
}
