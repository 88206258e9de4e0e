/*
 * Binds the file upload row and exposes its views as final fields, with two of them also available
 * under second names. bind wraps a view that is already inflated, and inflate creates one; both go
 * through the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class FileUploadItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton actionButton;

    public final ConstraintLayout itemContainer;

    public final TextView fileName;

    public final ImageView fileIcon;

    public final ProgressBar progressBar;

    public final FrameLayout thumbnailContainer;

    // The progress views under the names the upload row's view holder uses.
    public final FrameLayout fileUploadProgressBarContainer;
    public final ProgressBar fileUploadProgressBar;

    public FileUploadItemBinding(Object _bindingComponent, View _root
            , ImageButton actionButton, TextView fileName, ImageView fileIcon, ProgressBar progressBar
            , FrameLayout thumbnailContainer, ConstraintLayout itemContainer) {
        // Zero observed fields means nothing in this row updates itself from LiveData.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.fileName = fileName;
        this.fileIcon = fileIcon;
        this.progressBar = progressBar;
        this.thumbnailContainer = thumbnailContainer;
        this.itemContainer = itemContainer;
        // These two fields hold the same objects as thumbnailContainer and progressBar, not
        // separate views, so a change made through either name shows on the same view. Any change
        // to the constructor must keep both pairs in step.
        this.fileUploadProgressBarContainer = thumbnailContainer;
        this.fileUploadProgressBar = progressBar;
    }

    public static FileUploadItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the library's result, which holds only when adapter_item_file_upload maps to a
        // subclass of this type.
        return (FileUploadItemBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_file_upload);
    }

    public static FileUploadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FileUploadItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_file_upload
                , parent, attachToRoot, null);
    }
}
