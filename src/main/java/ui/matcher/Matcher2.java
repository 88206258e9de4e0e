/*
 * Single-method predicate that tests an object against an AppLanguageFlow argument.
 */
package ui.matcher;

public interface Matcher2 {
    boolean matches(Object obj, AppLanguageFlow flow);
}
