/*
 * View binding, not data binding, for the sub-wiki article item, whose root must be a
 * ConstraintLayout containing an articleTitle text view. inflate creates the layout and hands it
 * to bind, which finds the title among the root's children and fails with a NullPointerException
 * that names the missing id if it is not there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubWikiArticleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView articleTitle;

    public static SubWikiArticleItemBinding bind(View view) {
        int id = R.id.articleTitle;
        // Searches the children of view for the title; null means the layout lacks it.
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.articleTitle);
        if (textView != null) {
            // The root itself is cast, so the layout's top element must be a ConstraintLayout.
            return new SubWikiArticleItemBinding((ConstraintLayout) view, textView);
        }
        // The message includes the id's resource name so the missing view can be identified from
        // the error.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static SubWikiArticleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached, so the returned view is the layout's own root; viewGroup still
        // supplies the layout params.
        View inflated = layoutInflater.inflate(R.layout.adapter_item_sub_wiki_articles, viewGroup, false);
        if (z) {
            // Attaching by hand happens only when z is set, and bind still runs on the item's
            // root.
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    public SubWikiArticleItemBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.articleTitle = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
