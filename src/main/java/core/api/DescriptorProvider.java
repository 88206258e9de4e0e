package core.api;

/**
 * Exposes a FeatureManager through a single getter.
 */
public interface DescriptorProvider {
    FeatureManager getDescriptor();
}
