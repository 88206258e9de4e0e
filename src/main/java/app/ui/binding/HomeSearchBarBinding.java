package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search bar included in the home toolbar (view_home_search_bar): it holds the
 * included root view, which the screens show or hide.
 */
public final class HomeSearchBarBinding implements ViewBinding {
    public final View rootView;

    private HomeSearchBarBinding(View rootView) {
        this.rootView = rootView;
    }

    public static HomeSearchBarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HomeSearchBarBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
