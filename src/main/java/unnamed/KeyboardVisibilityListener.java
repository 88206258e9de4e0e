package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import q1.h1_2;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final h1_2 $keyboardState;
    public final View $view;

    public KeyboardVisibilityListener(View view, h1_2 keyboardState) {
        this.$view = view;
        this.$keyboardState = keyboardState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.$view;
        Intrinsics.checkNotNullParameter(view, "$view");
        h1_2 keyboardState = this.$keyboardState;
        Intrinsics.checkNotNullParameter(keyboardState, "$keyboardState");
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the screen.
        keyboardState.setValue(screenHeight - r.bottom > screenHeight * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
    }
}
