/*
 * Gives typed access to a downloads list item's content layout and attachment view on top of the
 * data binding base. Static factories either bind an already inflated view or inflate the
 * adapter_item_downloads layout first. Both factories cast the base result to this abstract type,
 * so the layout must produce a subclass of it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public abstract class AdapterItemDownloadsBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AttachmentDocs attachmentDocs;

    public AdapterItemDownloadsBinding(View view, ConstraintLayout contentLayout, AttachmentDocs docs, Object obj) {
        // The 0 tells the base class that this layout observes no local fields.
        super(obj, view, 0);
        this.attachmentDocs = docs;
        this.contentLayout = contentLayout;
    }

    public static AdapterItemDownloadsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemDownloadsBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_downloads);
    }

    public static AdapterItemDownloadsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemDownloadsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_downloads, viewGroup, z, null);
    }
}
