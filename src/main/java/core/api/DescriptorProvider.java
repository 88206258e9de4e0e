/*
 * Declares one method that hands a FeatureManager to its caller.
 */
package core.api;

import app.base.FeatureManager;

public interface DescriptorProvider {
    FeatureManager getDescriptor();
}
