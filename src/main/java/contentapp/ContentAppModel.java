package contentapp;

/**
 * What the content-app screen binds besides its list: the app's title.
 */
public class ContentAppModel {
    public final String title;

    public ContentAppModel(String title) {
        this.title = title;
    }
}
