/*
 * Where an image may be picked from: gallery, camera, or both.
 */
package media.picker;

public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
