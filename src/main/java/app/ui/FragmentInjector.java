package app.ui;

/**
 * Marks the fragment component that can inject the fragments of this package; the fragments'
 * Hilt base casts its generated component to it before filling their fields.
 */
public interface FragmentInjector {
}
