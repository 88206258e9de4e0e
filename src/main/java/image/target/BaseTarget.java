/*
 * Base for image targets that need no work when destroyed.
 */
package image.target;

public abstract class BaseTarget implements Target {
    @Override
    public final void onDestroy() {
    }

}
