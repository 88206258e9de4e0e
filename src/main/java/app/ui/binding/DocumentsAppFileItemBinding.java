/*
 * Gives typed access to the documents-app file row: name and size texts, the row's
 * ConstraintLayout and two icons. The class is abstract. bind and inflate ask the data-binding
 * library for the binding registered for adapter_item_documents_app_file and cast the result to
 * this type, so the concrete subclass comes from that registration.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class DocumentsAppFileItemBinding extends ViewDataBinding {
    public final MaterialTextView fileNameText;
    public final ConstraintLayout fileItemLayout;
    public final ImageView fileIcon;
    public final MaterialTextView fileSizeText;
    public final ImageView fileStatusIcon;

    public DocumentsAppFileItemBinding(Object obj, View view, MaterialTextView materialTextView, ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView2, ImageView imageView2) {
        // The 0 is the count of observable fields, so this binding tracks no LiveData or
        // observables itself.
        super(obj, view, 0);
        this.fileNameText = materialTextView;
        this.fileItemLayout = constraintLayout;
        this.fileIcon = imageView;
        this.fileSizeText = materialTextView2;
        this.fileStatusIcon = imageView2;
    }

    public static DocumentsAppFileItemBinding bind(View view) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated adapter_item_documents_app_file layout for the
        // lookup to produce this type.
        return (DocumentsAppFileItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_documents_app_file);
    }

    public static DocumentsAppFileItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates and binds in one step; with attachToParent true the row is added to viewGroup,
        // otherwise viewGroup only supplies layout parameters.
        return (DocumentsAppFileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_documents_app_file, viewGroup, attachToParent, null);
    }
}
