package ui.matcher;

import app.actions.Actionable;

/**
 * Builds a matcher for the given actionable.
 */
public interface MatcherFactory {
    Matcher2 create(Actionable actionable);
}
