/*
 * Wraps a shared page community item: its content layout and the included timeline shared page
 * binding, which it exposes under two field names. The factories bind or inflate
 * adapter_item_shared_page_community and cast the result to this abstract type.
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

public abstract class SharedPageCommunityItemBinding extends ViewDataBinding {
    public final TimelineSharedPageBinding communityCard;
    // The card under the name the shared timeline holder uses.
    public final TimelineSharedPageBinding viewTimelineSharedPageHeader;
    public final ConstraintLayout contentLayout;

    public SharedPageCommunityItemBinding(Object obj, View view, ConstraintLayout contentLayout, TimelineSharedPageBinding card) {
        // This passes 1, unlike the other simple bindings here, which reserves one observed local
        // field slot in the base class.
        super(obj, view, 1);
        this.contentLayout = contentLayout;
        this.communityCard = card;
        // This is the same binding object as communityCard, not a second card.
        this.viewTimelineSharedPageHeader = this.communityCard;
    }

    public static SharedPageCommunityItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SharedPageCommunityItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_shared_page_community);
    }

    public static SharedPageCommunityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SharedPageCommunityItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_shared_page_community, viewGroup, z, null);
    }
}
