/*
 * Callback asked to open an image, given two string arguments.
 */
package app.home.news;

public interface OpenImageHandler {
    void open(String openImageHandler, String openImageHandler2);
}
