/*
 * Reads the platform scroll friction once, when this class initializes.
 */
package app.feature.compose;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
