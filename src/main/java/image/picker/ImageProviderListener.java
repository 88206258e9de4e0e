/*
 * Carries the builder and request code from the provider dialog to the launch, storing the chosen
 * source on the builder before starting the picker with the original request code.
 */
package image.picker;

import media.picker.ImageSource;

public final class ImageProviderListener {
    public final ImagePickerBuilder builder;
    public final int requestCode;

    public ImageProviderListener(ImagePickerBuilder imagePickerBuilder, int i) {
        this.builder = imagePickerBuilder;
        this.requestCode = i;
    }

    public final void onImageProviderSelected(ImageSource imageSource) {
        // A null choice is ignored, so no picker starts.
        if (imageSource != null) {
            ImagePickerBuilder imagePickerBuilder = this.builder;
            imagePickerBuilder.imageProvider = imageSource;
            imagePickerBuilder.launchPicker(this.requestCode);
        }
    }
}
