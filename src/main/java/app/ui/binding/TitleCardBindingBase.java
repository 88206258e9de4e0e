/*
 * Holds the three text views of the adapter_item_global_search_article layout and also publishes
 * each one under a second field name, so code written against either set of names reads the same
 * view objects. The static inflate builds a new view tree from the layout, and bind attaches to a
 * tree that already exists; both use the default binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_global_search_article: the views that TitleCardBinding binds.
 */
public abstract class TitleCardBindingBase extends ViewDataBinding {
    public final android.widget.TextView modifiedTextView;
    public final android.widget.TextView senderName;
    public final android.widget.TextView title;

    // The same views under the names the search result holders use.
    public final android.widget.TextView titleText;
    public final android.widget.TextView senderText;
    public final android.widget.TextView dateText;

    /**
     * The local field count is 0, so the base class tracks no observables. Each alias is assigned
     * after its source field, so it copies the reference just stored.
     */
    public TitleCardBindingBase(Object bindingComponent, View root, android.widget.TextView modifiedTextView, android.widget.TextView senderName, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.modifiedTextView = modifiedTextView;
        this.senderName = senderName;
        this.title = title;
        this.titleText = this.title;
        this.senderText = this.senderName;
        this.dateText = this.modifiedTextView;
    }

    public static TitleCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_article, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TitleCardBindingBase bind(View view) {
        return (TitleCardBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_article);
    }
}
