/*
 * Holds the two include bindings of the shared wiki timeline layout, the wiki card and the social
 * footer, for a subclass to fill. Each binding is also offered under a second name. inflate and
 * bind create the binding from the layout resource through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_timeline_shared_wiki: the views that ViewTimelineIncludesBinding binds.
 */
public abstract class ArticleTimelineItemBinding extends ViewDataBinding {
    public final app.ui.binding.TimelineSharedWikiViewBinding sharedWikiBinding;
    public final app.ui.binding.ViewTimelineSocialComponentsBinding socialComponentsBinding;
    // The wiki card and social row under the names the article timeline holder uses.
    public final app.ui.binding.TimelineSharedWikiViewBinding wikiView;
    public final app.ui.binding.ViewTimelineSocialComponentsBinding socialComponents;

    public ArticleTimelineItemBinding(Object bindingComponent, View root, app.ui.binding.TimelineSharedWikiViewBinding sharedWikiBinding, app.ui.binding.ViewTimelineSocialComponentsBinding socialComponentsBinding) {
        // Reserves two local field ids for values that a subclass observes.
        super(bindingComponent, root, 2);
        this.sharedWikiBinding = sharedWikiBinding;
        this.socialComponentsBinding = socialComponentsBinding;
        // The aliases hold the same binding objects, so either name reaches the same views.
        this.wikiView = this.sharedWikiBinding;
        this.socialComponents = this.socialComponentsBinding;
    }

    public static ArticleTimelineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_shared_wiki, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTimelineItemBinding bind(View view) {
        // Binds a view already inflated from the shared wiki layout. The cast narrows the result
        // to this type.
        return (ArticleTimelineItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_timeline_shared_wiki);
    }
}
