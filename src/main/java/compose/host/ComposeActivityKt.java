/*
 * Installs Compose content as an activity's content view, reusing a ComposeView that already sits
 * first in the content frame or building and attaching a new one. Only the new-view path touches
 * the decor view: it registers the activity as lifecycle, view-model store and saved-state owner
 * where none exists, then calls setContentView, so those owners are in place by the time the view
 * is attached.
 */
package compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityKt {

    /**
     * -2 is WRAP_CONTENT, so the new ComposeView wraps its content in both dimensions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, Function2 content) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only child 0 of the content frame is checked; a ComposeView at any other position is not
        // found, and a second one is created.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            // The reused view keeps its existing layout parameters and window attachment; only its
            // content is replaced.
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(activity);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // Attach the activity as owner to the decor view where none is set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, activity);
            }
            // This runs after the owner checks so an existing owner is never overwritten, and the
            // new view finds the owners when it attaches.
            activity.setContentView(composeView2, defaultLayoutParams);
        }
    }
}
