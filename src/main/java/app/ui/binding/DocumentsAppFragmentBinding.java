/*
 * Abstract holder for the views of the documents app fragment layout and its view model field.
 * Subclasses pass every view reference through the constructor, which stores each one in a final
 * field. The static inflate and bind factories return the binding the data binding library maps to
 * that layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class DocumentsAppFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView emptyText;

    @NonNull
    public final FlexboxLayout filterChips;

    @NonNull
    public final RecyclerViewSupportingEmptyState documentList;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final ProgressBar progress;

    /**
     * Null until assigned; this class never reads or sets it.
     */
    public DocumentsAppViewModel mViewModel;

    public DocumentsAppFragmentBinding(Object _bindingComponent, View _root,
        ConstraintLayout container, MaterialTextView emptyText, FlexboxLayout filterChips,
        RecyclerViewSupportingEmptyState documentList, MaterialTextView title,
        ProgressBar progress) {
        // Reserves two local field ids for observables that the concrete binding watches.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.emptyText = emptyText;
        this.filterChips = filterChips;
        this.documentList = documentList;
        this.title = title;
        this.progress = progress;
    }

    @NonNull
    public static DocumentsAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_documents_app with no binding component. The cast relies on the
        // library's binding for that layout being a subclass of this type.
        return (DocumentsAppFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_documents_app, root, attachToRoot, null);
    }

    @NonNull
    public static DocumentsAppFragmentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated from the same layout, instead of inflating a new
        // one.
        return (DocumentsAppFragmentBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_documents_app);
    }
}
