/*
 * Extends ViewTargetModule with one shared defaults constant, an EventJoinDialog instance.
 */
package app.imageloader;

import app.viewtarget.ViewTargetModule;

public interface ImageLoaderModule extends ViewTargetModule {
    public static final EventJoinDialog defaults = new EventJoinDialog();
}
