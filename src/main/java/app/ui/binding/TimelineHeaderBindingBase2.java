package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Base binding for view_timeline_shared_wiki: the views that TimelineHeaderBinding binds.
 */
public abstract class TimelineHeaderBindingBase2 extends ViewDataBinding {
    public final app.ui.binding.TimelineStickyHeaderBinding headerBinding;
    public final com.quaranix.messenger.android.views.TimelineHeaderView timelineHeaderWiki;
    public final ArticleTimelineInfoBinding contentBinding;
    public final android.widget.TextView timelineItemShareTextWiki;
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;

    public TimelineHeaderBindingBase2(Object bindingComponent, View root, app.ui.binding.TimelineStickyHeaderBinding headerBinding, com.quaranix.messenger.android.views.TimelineHeaderView timelineHeaderWiki, ArticleTimelineInfoBinding contentBinding, android.widget.TextView timelineItemShareTextWiki, com.google.android.flexbox.FlexboxLayout tagsLayout) {
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.timelineHeaderWiki = timelineHeaderWiki;
        this.contentBinding = contentBinding;
        this.timelineItemShareTextWiki = timelineItemShareTextWiki;
        this.tagsLayout = tagsLayout;
    }
}
