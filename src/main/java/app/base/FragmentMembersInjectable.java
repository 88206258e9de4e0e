package app.base;

/**
 * An injectable fragment: besides injecting its members it lazily creates the component manager
 * (the context wrapper) that injection reads from.
 */
public interface FragmentMembersInjectable extends MembersInjectable {
    /** Creates the component manager if there is none yet. */
    void ensureComponentManager();
}
