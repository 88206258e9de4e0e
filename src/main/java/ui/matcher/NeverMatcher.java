/*
 * Matcher2 that returns false for every input. FALSE_FILTER is a shared instance for reuse.
 */
package ui.matcher;

import app.di2.AppUtils;

public final class NeverMatcher implements Matcher2 {

    public static final NeverMatcher FALSE_FILTER = new NeverMatcher();
    public static final AppUtils lock = new AppUtils();

    @Override
    public final boolean matches(Object obj, AppLanguageFlow flow) {
        return false;
    }
}
