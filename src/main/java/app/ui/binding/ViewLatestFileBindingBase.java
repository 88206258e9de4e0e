/*
 * Holds the views of the adapter_item_latest_files layout: three Material text views, a type icon
 * and the container layout, each also published under a second field name. The constructor stores
 * the five views, then copies each into its alias, so the two names point at one object and a
 * change made through either is seen through both. inflate builds a new tree from the layout and
 * bind wraps an existing one, both with the default binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_latest_files: the views that ViewLatestFileBinding binds.
 */
public abstract class ViewLatestFileBindingBase extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView latestFileAuthor;
    public final com.google.android.material.textview.MaterialTextView latestFileItemTitle;
    public final com.google.android.material.textview.MaterialTextView latestFilePublishDate;
    public final androidx.appcompat.widget.AppCompatImageView latestFileTypeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    // The same views under the names the latest files adapter uses.
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final androidx.appcompat.widget.AppCompatImageView fileIcon;
    public final com.google.android.material.textview.MaterialTextView fileName;
    public final com.google.android.material.textview.MaterialTextView fileAuthor;
    public final com.google.android.material.textview.MaterialTextView fileModified;

    /**
     * Local field count 0: nothing observable is registered. The alias block runs after the five
     * assignments because each alias reads a field set above it; container maps to itemLayout,
     * type icon to fileIcon, title to fileName, author to fileAuthor and publish date to
     * fileModified.
     */
    public ViewLatestFileBindingBase(Object bindingComponent, View root, com.google.android.material.textview.MaterialTextView latestFileAuthor, com.google.android.material.textview.MaterialTextView latestFileItemTitle, com.google.android.material.textview.MaterialTextView latestFilePublishDate, androidx.appcompat.widget.AppCompatImageView latestFileTypeIcon, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.latestFileAuthor = latestFileAuthor;
        this.latestFileItemTitle = latestFileItemTitle;
        this.latestFilePublishDate = latestFilePublishDate;
        this.latestFileTypeIcon = latestFileTypeIcon;
        this.container = container;
        this.itemLayout = this.container;
        this.fileIcon = this.latestFileTypeIcon;
        this.fileName = this.latestFileItemTitle;
        this.fileAuthor = this.latestFileAuthor;
        this.fileModified = this.latestFilePublishDate;
    }

    /**
     * attachToParent is passed through; when it is false, parent only supplies layout parameters
     * and the caller adds the root itself.
     */
    public static ViewLatestFileBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_latest_files, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLatestFileBindingBase bind(View view) {
        return (ViewLatestFileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_latest_files);
    }
}
