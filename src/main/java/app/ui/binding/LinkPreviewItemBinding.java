/*
 * Exposes the link preview view of a link preview list item through data binding. Factories bind
 * an existing view or inflate adapter_item_link_preview and cast the result to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.LinkPreviewView;

public abstract class LinkPreviewItemBinding extends ViewDataBinding {
    public final LinkPreviewView linkPreview;
    // The preview under the name the timeline detail holders use.
    public final LinkPreviewView timelineDetailLinkPreview;

    public LinkPreviewItemBinding(Object obj, View view, LinkPreviewView linkPreviewView) {
        super(obj, view, 0);
        this.linkPreview = linkPreviewView;
        // Both fields refer to the same LinkPreviewView object, so either name can be used and the
        // two never differ.
        this.timelineDetailLinkPreview = this.linkPreview;
    }

    public static LinkPreviewItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (LinkPreviewItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_link_preview);
    }

    /**
     * z decides whether inflateInternal attaches the inflated root to viewGroup.
     */
    public static LinkPreviewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (LinkPreviewItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_link_preview, viewGroup, z, null);
    }
}
