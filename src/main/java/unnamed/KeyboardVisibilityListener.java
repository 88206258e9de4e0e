/*
 * On each global layout pass, compares the window's visible frame with the root view's height and
 * writes Opened or Closed into a Compose MutableState, whose readers then see the change. It runs
 * only after being added to a view's ViewTreeObserver.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MutableState $keyboardState;
    public final View $view;

    public KeyboardVisibilityListener(View view, MutableState keyboardState) {
        this.$view = view;
        this.$keyboardState = keyboardState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.$view;
        Intrinsics.checkNotNullParameter(view, "$view");
        MutableState keyboardState = this.$keyboardState;
        Intrinsics.checkNotNullParameter(keyboardState, "$keyboardState");
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        // With a 2000-pixel root and a visible bottom of 1200, 800 exceeds 300 and gives Opened; a
        // bottom of 1900 leaves 100 and gives Closed, and exactly 15% also counts as Closed.
        int screenHeight = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the screen.
        keyboardState.setValue(screenHeight - r.bottom > screenHeight * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
    }
}
