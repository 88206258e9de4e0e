package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.button.MaterialButton;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_page: the views that PageItemBindingImpl binds, and the values it observes.
 */
public abstract class PageItemBinding extends ViewDataBinding {
    public final android.widget.TextView pageImageReplacementInitial;
    public final android.widget.ImageView pageImageView;
    public final android.widget.ImageView pageItemCover;
    public final com.google.android.material.button.MaterialButton pageSubscribeButton;
    public final android.widget.TextView pageTitle;
    public final android.widget.TextView pageSubtitle;
    public LiveData subscribeButtonText;
    public LiveData subtitleText;
    // The same views under the names the page list's view holder uses.
    public final com.google.android.material.button.MaterialButton pageActionButton;
    public final android.widget.ImageView coverImageView;
    // The page's short description under its title.
    public final android.widget.TextView shortDescriptionTextView;

    public PageItemBinding(Object bindingComponent, View root, android.widget.TextView pageImageReplacementInitial, android.widget.ImageView pageImageView, android.widget.ImageView pageItemCover, com.google.android.material.button.MaterialButton pageSubscribeButton, android.widget.TextView pageTitle, android.widget.TextView pageSubtitle, android.widget.TextView shortDescriptionTextView) {
        // two observed local fields: the button text and the subtitle
        super(bindingComponent, root, 2);
        this.pageImageReplacementInitial = pageImageReplacementInitial;
        this.pageImageView = pageImageView;
        this.pageItemCover = pageItemCover;
        this.pageSubscribeButton = pageSubscribeButton;
        this.pageTitle = pageTitle;
        this.pageSubtitle = pageSubtitle;
        this.pageActionButton = pageSubscribeButton;
        this.coverImageView = pageItemCover;
        this.shortDescriptionTextView = shortDescriptionTextView;
    }

    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_page, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PageItemBinding bind(View view) {
        return (PageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_page);
    }

    public abstract void setSubscribeButtonText(MutableLiveData buttonText);

    /** The subscriber count text, shown as the subtitle. */
    public abstract void setSubscribersCountText(LiveData subscribersCountText);

    /** The action button's text as the page rows hand it over: any live text, in the button's slot. */
    public abstract void setActionButtonText(LiveData actionButtonText);
}
