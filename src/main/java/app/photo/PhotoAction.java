package app.photo;

/**
 * An action the photo detail screen posts to its activity (through the view model's image cache
 * live data); the share observer tells the kinds apart by their type, such as {@link ShareData}.
 */
public abstract class PhotoAction {
    protected PhotoAction() {
    }
}
