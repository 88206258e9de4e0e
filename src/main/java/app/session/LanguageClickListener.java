package app.session;

/**
 * What the language list reports a row's tap to: the language screen, which the row's click
 * handler takes back from the holder to save the chosen content language.
 */
public interface LanguageClickListener {
}
