package ui.matcher;

/**
 * The target side that a {@link Matcher2} is handed with a resource (Glide's transition view
 * adapter under the name the matcher files use). The matchers here read none of its members.
 */
public interface AppLanguageFlow {
}
