package app.di2;

/**
 * Activity-scoped helper for the attachment handling of the comments screens: keeps only the view-model component, for later
 * lookups.
 */
public final class AttachmentsHelper {
    public final ViewModelFactory component;

    public AttachmentsHelper(ViewModelFactory component) {
        this.component = component;
    }
}
