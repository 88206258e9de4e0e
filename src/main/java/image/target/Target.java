/*
 * Contract between an image request and the place its result goes: size negotiation through
 * callbacks, storage of the request, and notices when loading starts, succeeds, fails or is
 * cleared.
 */
package image.target;

import android.graphics.drawable.Drawable;

import app.base.Navigator;
import app.request.coordinator.Request;
import ui.matcher.Matcher2;

public interface Target extends Navigator {
    public void removeCallback(FeatureManager cb);

    public void onLoadStarted(Drawable placeholder);

    public void setRequest( Request request);

    public void getSize(FeatureManager cb);

    public void onResourceReady(Object resource, Matcher2 transition);

    public void onLoadFailed(Drawable errorDrawable);

    public Request getRequest();

    public void onResourceCleared(Drawable placeholderDrawable);
}
