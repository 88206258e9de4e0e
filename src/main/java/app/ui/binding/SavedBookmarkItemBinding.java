/*
 * Binds the saved bookmark list item with plain view binding. bind looks up nineteen required
 * children by id in a fixed order and binds the seven included layouts through their own bind
 * methods as each is found. The binding is built only when every lookup succeeds; if any child is
 * absent, bind stops at that view and throws with its resource name. inflate always inflates
 * unattached, attaches by hand when asked and then goes through bind, so both entry points check
 * the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class SavedBookmarkItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The item's root view, returned by getRoot. bind casts the inflated root to ConstraintLayout,
     * so the layout's root must be one.
     */
    public final ConstraintLayout rootView;
    /** The root again, under the name the bookmark holder reads. */
    public final ConstraintLayout rootLayout;


    /**
     * Nested binding for the survey include, created from the adapter_item_survey view.
     */
    public final SurveyItemBinding surveyBinding;

    /**
     * One container per kind of bookmarked content, taken from the clBlogShareType, clEventType,
     * clPostType, clSharePageType, clSurvey and clWikiType views in that order.
     */
    public final ConstraintLayout blogShareTypeLayout;

    public final ConstraintLayout eventTypeLayout;

    public final ConstraintLayout postTypeLayout;

    public final ConstraintLayout sharePageTypeLayout;

    public final ConstraintLayout surveyLayout;

    public final ConstraintLayout wikiTypeLayout;

    /**
     * The card, the remove row and its label come from cvBookmarkItem, llRemoveItem and
     * tvRemoveItemLabel.
     */
    public final CardView bookmarkCard;

    public final LinearLayoutCompat removeItemLayout;

    public final AppCompatTextView removeItemLabel;

    /**
     * Nested bindings for the included post variants, one per include: timeline post, shared blog,
     * shared event, shared page, shared wiki and story post.
     */
    public final TimelineItemBinding3 timelinePostBinding;

    public final ShareBlogItemBinding sharedBlogBinding;

    public final TimelineSharedEventBinding2 sharedEventBinding;

    public final TimelineSharedPageBinding sharedPageBinding;

    public final TimelineSharedWikiViewBinding sharedWikiBinding;

    public final TimelineStoryPostBinding2 storyPostBinding;

    /**
     * Stores references only and checks nothing; bind is the path that has already found every
     * view non-null. The parameters must stay in the order the call in bind passes them, because
     * the six layout containers share one type and a swap would still compile.
     */
    public SavedBookmarkItemBinding(ConstraintLayout rootView, SurveyItemBinding surveyBinding, ConstraintLayout blogShareTypeLayout, ConstraintLayout eventTypeLayout, ConstraintLayout postTypeLayout, ConstraintLayout sharePageTypeLayout, ConstraintLayout surveyLayout, ConstraintLayout wikiTypeLayout, CardView bookmarkCard, LinearLayoutCompat removeItemLayout, AppCompatTextView removeItemLabel, TimelineItemBinding3 timelinePostBinding, ShareBlogItemBinding sharedBlogBinding, TimelineSharedEventBinding2 sharedEventBinding, TimelineSharedPageBinding sharedPageBinding, TimelineSharedWikiViewBinding sharedWikiBinding, TimelineStoryPostBinding2 storyPostBinding) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.surveyBinding = surveyBinding;
        this.blogShareTypeLayout = blogShareTypeLayout;
        this.eventTypeLayout = eventTypeLayout;
        this.postTypeLayout = postTypeLayout;
        this.sharePageTypeLayout = sharePageTypeLayout;
        this.surveyLayout = surveyLayout;
        this.wikiTypeLayout = wikiTypeLayout;
        this.bookmarkCard = bookmarkCard;
        this.removeItemLayout = removeItemLayout;
        this.removeItemLabel = removeItemLabel;
        this.timelinePostBinding = timelinePostBinding;
        this.sharedBlogBinding = sharedBlogBinding;
        this.sharedEventBinding = sharedEventBinding;
        this.sharedPageBinding = sharedPageBinding;
        this.sharedWikiBinding = sharedWikiBinding;
        this.storyPostBinding = storyPostBinding;
    }
    public static SavedBookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with root but attachToRoot false lets root supply layout parameters while
        // leaving the view detached. root must be non-null when attachToRoot is true, or addView
        // fails.
        View view = inflater.inflate(R.layout.adapter_saved_bookmark_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Validates the children whether or not the view was attached.
        return bind(view);
    }
    public static SavedBookmarkItemBinding bind(View view) {
        // Holds the id of the lookup in progress. It is set before each lookup, so when a check
        // fails it names the missing view for the exception below.
        int id;
        id = R.id.adapter_item_survey;
        // findChildViewById returns null when no child has the id, which is what each check tests.
        // Each check nests the next, so the first missing view ends the search and later lookups
        // never run.
        View adapter_item_survey = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (adapter_item_survey != null) {
            // Bound as soon as its view is found, before any later view is checked.
            SurveyItemBinding surveyBinding = SurveyItemBinding.bind(adapter_item_survey);
            id = R.id.clBlogShareType;
            // Each cast assumes the view with this id has the expected type; a view of another
            // type throws ClassCastException instead of the missing-view error.
            ConstraintLayout clBlogShareType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (clBlogShareType != null) {
                id = R.id.clEventType;
                ConstraintLayout clEventType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (clEventType != null) {
                    id = R.id.clHasHeader;
                    // clHasHeader must exist, but it is only checked and not passed to the
                    // constructor.
                    ConstraintLayout clHasHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (clHasHeader != null) {
                        id = R.id.clPostType;
                        ConstraintLayout clPostType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (clPostType != null) {
                            id = R.id.clSharePageType;
                            ConstraintLayout clSharePageType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (clSharePageType != null) {
                                id = R.id.clSurvey;
                                ConstraintLayout clSurvey = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (clSurvey != null) {
                                    id = R.id.clWikiType;
                                    ConstraintLayout clWikiType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (clWikiType != null) {
                                        id = R.id.cvBookmarkItem;
                                        CardView cvBookmarkItem = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (cvBookmarkItem != null) {
                                            id = R.id.headerStatus;
                                            // headerStatus is likewise required but not kept.
                                            ConstraintLayout headerStatus = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (headerStatus != null) {
                                                id = R.id.llRemoveItem;
                                                LinearLayoutCompat llRemoveItem = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (llRemoveItem != null) {
                                                    id = R.id.separator;
                                                    // separator is likewise required but not kept, and
                                                    // it is read as a plain View with no cast.
                                                    View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (separator != null) {
                                                        id = R.id.tvRemoveItemLabel;
                                                        AppCompatTextView tvRemoveItemLabel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (tvRemoveItemLabel != null) {
                                                            id = R.id.viewTimelinePost;
                                                            View viewTimelinePost = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (viewTimelinePost != null) {
                                                                TimelineItemBinding3 timelinePostBinding = TimelineItemBinding3.bind(viewTimelinePost);
                                                                id = R.id.viewTimelineSharedBlog;
                                                                View viewTimelineSharedBlog = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (viewTimelineSharedBlog != null) {
                                                                    ShareBlogItemBinding sharedBlogBinding = ShareBlogItemBinding.bind(viewTimelineSharedBlog);
                                                                    id = R.id.viewTimelineSharedEvent;
                                                                    View viewTimelineSharedEvent = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (viewTimelineSharedEvent != null) {
                                                                        TimelineSharedEventBinding2 sharedEventBinding = TimelineSharedEventBinding2.bind(viewTimelineSharedEvent);
                                                                        id = R.id.viewTimelineSharedPage;
                                                                        View viewTimelineSharedPage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (viewTimelineSharedPage != null) {
                                                                            TimelineSharedPageBinding sharedPageBinding = TimelineSharedPageBinding.bind(viewTimelineSharedPage);
                                                                            id = R.id.viewTimelineSharedWiki;
                                                                            View viewTimelineSharedWiki = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (viewTimelineSharedWiki != null) {
                                                                                TimelineSharedWikiViewBinding sharedWikiBinding = TimelineSharedWikiViewBinding.bind(viewTimelineSharedWiki);
                                                                                id = R.id.view_timeline_story_post;
                                                                                View viewTimelineStoryPost = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (viewTimelineStoryPost != null) {
                                                                                    // Unlike the view-binding children, this include is
                                                                                    // bound through data binding by layout id, via
                                                                                    // TimelineStoryPostBinding2.bind.
                                                                                    TimelineStoryPostBinding2 storyPostBinding = TimelineStoryPostBinding2.bind(viewTimelineStoryPost);
                                                                                    // The root itself is cast here, so a root of another
                                                                                    // type throws ClassCastException. clHasHeader,
                                                                                    // headerStatus and separator are not passed on.
                                                                                    return new SavedBookmarkItemBinding((ConstraintLayout) view, surveyBinding, clBlogShareType, clEventType, clPostType, clSharePageType, clSurvey, clWikiType, cvBookmarkItem, llRemoveItem, tvRemoveItemLabel, timelinePostBinding, sharedBlogBinding, sharedEventBinding, sharedPageBinding, sharedWikiBinding, storyPostBinding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a check fails, with id naming that view. For example, if clEventType
        // were absent, the search would stop right after finding clBlogShareType, and the message
        // would end with the full resource name of clEventType in package:id/entry form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Override
    public final View getRoot() {
        // Same object as rootLayout.
        return rootView;
    }
}
