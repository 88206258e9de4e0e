/*
 * Single-method factory that builds a Matcher2 from a Glide DataSource.
 */
package ui.matcher;

import com.bumptech.glide.load.DataSource;

public interface MatcherFactory {
    Matcher2 create(DataSource actionable);
}
