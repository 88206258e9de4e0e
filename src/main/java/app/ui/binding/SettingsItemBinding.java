/*
 * View binding for the view_settings_item layout. bind finds the description and headline
 * TextViews under a LinearLayout root, and inflate builds the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

public final class SettingsItemBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final TextView description;
    public final TextView headline;
    // The same views under the names the security settings screen uses.
    public final LinearLayout clRoot;
    public final TextView tvTitle;
    public final TextView tvDescription;

    /**
     * The first TextView is the description and the second is the headline; the alias fields reuse
     * the same two views and the root.
     */
    public SettingsItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.description = textView;
        this.headline = textView2;
        this.clRoot = linearLayout;
        this.tvTitle = textView2;
        this.tvDescription = textView;
    }

    public static SettingsItemBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first missing child.
        // If only the headline is missing, i was set to settings_item_headline before that lookup.
        int i = R.id.settings_item_description;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.settings_item_description);
        if (textView != null) {
            i = R.id.settings_item_headline;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.settings_item_headline);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so a root of another type raises
                // ClassCastException here.
                return new SettingsItemBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SettingsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached and adds the view only when z is true, so viewGroup must be non-null
        // in that case.
        View inflate = layoutInflater.inflate(R.layout.view_settings_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
