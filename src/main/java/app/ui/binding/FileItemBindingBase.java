/*
 * Holds the views of the single-file widget item, plus the LiveData text field the subclass works
 * with. The views are a ConstraintLayout container, title, details and origin texts, a file type
 * icon, and a text view also exposed as noContactText. setNotFoundText is left to the subclass.
 * inflate and bind resolve the concrete binding through the default binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_widget_single_file: the views that FileItemBinding binds, and the values it observes.
 */
public abstract class FileItemBindingBase extends ViewDataBinding {
    /**
     * The item's ConstraintLayout, passed in separately from root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contactContainer;
    public final com.google.android.material.textview.MaterialTextView fileDetails;
    public final com.google.android.material.textview.MaterialTextView fileItemTitle;
    public final com.google.android.material.textview.MaterialTextView fileOrigin;
    public final androidx.appcompat.widget.AppCompatImageView fileTypeIcon;
    public final com.google.android.material.textview.MaterialTextView textView;
    /**
     * Raw LiveData with no type argument, so its value reaches callers as Object. It is public and
     * not final, and null until assigned.
     */
    public LiveData text;
    /** The bound text view, which shows the not-found text, under the name the widget uses. */
    public final com.google.android.material.textview.MaterialTextView noContactText;

    public FileItemBindingBase(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout contactContainer, com.google.android.material.textview.MaterialTextView fileDetails, com.google.android.material.textview.MaterialTextView fileItemTitle, com.google.android.material.textview.MaterialTextView fileOrigin, androidx.appcompat.widget.AppCompatImageView fileTypeIcon, com.google.android.material.textview.MaterialTextView textView) {
        // One observer slot, enough to track a single observable value such as a LiveData.
        super(bindingComponent, root, 1);
        this.contactContainer = contactContainer;
        this.fileDetails = fileDetails;
        this.fileItemTitle = fileItemTitle;
        this.fileOrigin = fileOrigin;
        this.fileTypeIcon = fileTypeIcon;
        this.textView = textView;
        // Same object as textView, and both fields are final, so the two names can never point at
        // different views.
        this.noContactText = textView;
    }

    /** The text shown when the widget's file is not found. */
    public abstract void setNotFoundText(LiveData notFoundText);

    public static FileItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_single_file, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated adapter_item_widget_single_file and casts the result to this
     * base type.
     */
    public static FileItemBindingBase bind(View view) {
        return (FileItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_widget_single_file);
    }
}
