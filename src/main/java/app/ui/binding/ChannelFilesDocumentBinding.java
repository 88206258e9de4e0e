/*
 * Abstract binding for a channel files document item: it holds the root view, its constraint
 * layout and the documents view, and offers inflate and bind, which both resolve the concrete
 * binding through the data binding library for this one layout. The constructor takes the binding
 * component last, unlike its siblings, and observes no local fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public abstract class ChannelFilesDocumentBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View rootView;

    public final ConstraintLayout rootLayout;
    public final AttachmentDocs documentsView;

    public ChannelFilesDocumentBinding(
            final View view,
            final ConstraintLayout rootLayout,
            final AttachmentDocs documentsView,
            final Object obj
    ) {
        super(obj, view, 0);
        this.rootView = view;
        this.rootLayout = rootLayout;
        this.documentsView = documentsView;
    }

    @NonNull
    public static ChannelFilesDocumentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the library maps this layout id to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ChannelFilesDocumentBinding) inflateInternal(
                inflater,
                R.layout.view_item_channel_files_document,
                root,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static ChannelFilesDocumentBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of the same layout; the view must come from that layout
        // for the cast to hold.
        return (ChannelFilesDocumentBinding) bind(null, view, R.layout.view_item_channel_files_document);
    }

}
