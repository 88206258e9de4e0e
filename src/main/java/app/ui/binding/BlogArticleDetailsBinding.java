/*
 * Connects the article-detail screen's inflated view tree to typed fields, so callers reach the
 * title, teaser, author rows, article list, error view, progress container and toolbar without
 * repeated id lookups. inflate creates the tree from the fragment_blog_article_details layout and
 * passes it to bind. bind looks up each required child in a fixed order, stops at the first one
 * that is absent, and throws with that view's resource name. The two avatar includes get their own
 * nested bindings through ViewAvatarBinding.bind. Once built, every field is final and refers to
 * views of that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * It only holds references and adds no observers, so nothing here changes what the views show.
 */
public final class BlogArticleDetailsBinding implements ViewBinding {
    /**
     * The inflated root; it must be a CoordinatorLayout because bind casts the root to that type.
     */
    public final CoordinatorLayout rootView;
    public final LinearLayout articleErrorViewContainer;
    public final RecyclerView articleRecyclerView;
    public final AppCompatImageView articleTeaserImage;
    public final TextView articleTeaserText;
    public final TextView articleTitle;
    public final TextView articleUpdateDate;
    public final ConstraintLayout authorLayout;
    public final FrameLayout detailsLayout;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout headerLayout;
    /**
     * The same object as rootView, produced by the same cast in bind, exposed under a second name.
     */
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Nested binding for the avatar include in the page or community row, built from that
     * include's root view.
     */
    public final ViewAvatarBinding pageCommunityAvatarInclude;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    public final Group pageCommunityGroup;
    public final TextView pageOrCommunityName;
    public final FrameLayout progressContainer;
    // The loading view under the name the article screen hides once the article is there.
    public final FrameLayout statusView;
    /**
     * A second, separate avatar binding that wraps the sender row's include, not the one held by
     * pageCommunityAvatarInclude.
     */
    public final ViewAvatarBinding senderAvatarInclude;
    public final TextView senderName;
    /**
     * Typed only as View because bind looks it up without a cast, so the layout may use any view
     * class here.
     */
    public final View teaserDivider;
    public final MaterialToolbar toolbar;
    public final TextView translate;
    public final TextView tvTryAgain;

    /**
     * Stores the arguments without checks; bind is the path that ensures none of them is null.
     */
    public BlogArticleDetailsBinding(CoordinatorLayout rootView, LinearLayout articleErrorViewContainer,
                                     RecyclerView articleRecyclerView, AppCompatImageView articleTeaserImage,
                                     TextView articleTeaserText, TextView articleTitle,
                                     TextView articleUpdateDate, ConstraintLayout authorLayout,
                                     FrameLayout detailsLayout, FrameLayout fragmentContainer,
                                     ConstraintLayout headerLayout, CoordinatorLayout coordinatorRoot,
                                     ViewAvatarBinding pageCommunityAvatarInclude, Group pageCommunityGroup,
                                     TextView pageOrCommunityName, FrameLayout progressContainer,
                                     ViewAvatarBinding senderAvatarInclude, TextView senderName,
                                     View teaserDivider, MaterialToolbar toolbar,
                                     TextView translate, TextView tvTryAgain) {
        this.rootView = rootView;
        this.articleErrorViewContainer = articleErrorViewContainer;
        this.articleRecyclerView = articleRecyclerView;
        this.articleTeaserImage = articleTeaserImage;
        this.articleTeaserText = articleTeaserText;
        this.articleTitle = articleTitle;
        this.articleUpdateDate = articleUpdateDate;
        this.authorLayout = authorLayout;
        this.detailsLayout = detailsLayout;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.coordinatorRoot = coordinatorRoot;
        this.pageCommunityAvatarInclude = pageCommunityAvatarInclude;
        this.pageCommunityGroup = pageCommunityGroup;
        this.pageOrCommunityName = pageOrCommunityName;
        this.progressContainer = progressContainer;
        // Assigned from the field rather than from a parameter, so both names hold the identical
        // view object and hiding one hides the other.
        this.statusView = this.progressContainer;
        this.senderAvatarInclude = senderAvatarInclude;
        this.senderName = senderName;
        this.teaserDivider = teaserDivider;
        this.toolbar = toolbar;
        this.translate = translate;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false it may be null and the root stays detached.
     */
    public static BlogArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply LayoutParams for
        // the root, while this method decides separately whether to add it; bind then runs on the
        // same tree in both cases.
        View root = inflater.inflate(R.layout.fragment_blog_article_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required view gets one nested null check, so the first absent view skips all deeper
     * blocks at once and reaches the throw with id still naming it. Any view of the wrong class
     * fails its cast with ClassCastException instead.
     */
    public static BlogArticleDetailsBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int id;
        // The app bar must be present but is not stored in the binding.
        id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.articleErrorViewContainer;
            LinearLayout articleErrorViewContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (articleErrorViewContainer != null) {
                id = R.id.articleFragmentContainer;
                // Presence-only check: the scroll container must exist, but no field holds it.
                NestedScrollView articleFragmentContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (articleFragmentContainer != null) {
                    id = R.id.articleRecyclerView;
                    RecyclerView articleRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (articleRecyclerView != null) {
                        id = R.id.articleTeaserImage;
                        AppCompatImageView articleTeaserImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (articleTeaserImage != null) {
                            id = R.id.articleTeaserText;
                            TextView articleTeaserText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (articleTeaserText != null) {
                                id = R.id.articleTitle;
                                TextView articleTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (articleTitle != null) {
                                    id = R.id.articleUpdateDate;
                                    TextView articleUpdateDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (articleUpdateDate != null) {
                                        id = R.id.authorLabel;
                                        // Presence-only check; the author label is not stored.
                                        TextView authorLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (authorLabel != null) {
                                            id = R.id.authorLayout;
                                            ConstraintLayout authorLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (authorLayout != null) {
                                                id = R.id.detailsLayout;
                                                FrameLayout detailsLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (detailsLayout != null) {
                                                    id = R.id.fragmentContainer;
                                                    FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (fragmentContainer != null) {
                                                        id = R.id.headerLayout;
                                                        ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (headerLayout != null) {
                                                            // The root is cast here, ahead of the remaining
                                                            // lookups, so a root of the wrong type throws
                                                            // ClassCastException even when a later view is also
                                                            // missing.
                                                            CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;
                                                            id = R.id.pageCommunityAvatarInclude;
                                                            View pageCommunityAvatarInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (pageCommunityAvatarInclude != null) {
                                                                // Built as soon as its include is found and before
                                                                // the later lookups, so it runs even when a later
                                                                // required view turns out to be missing.
                                                                ViewAvatarBinding viewAvatarBinding = ViewAvatarBinding.bind(pageCommunityAvatarInclude);
                                                                id = R.id.pageCommunityGroup;
                                                                Group pageCommunityGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (pageCommunityGroup != null) {
                                                                    id = R.id.pageCommunityPrivacyText;
                                                                    // Presence-only check; the privacy text is not
                                                                    // stored.
                                                                    TextView pageCommunityPrivacyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (pageCommunityPrivacyText != null) {
                                                                        id = R.id.pageOrCommunityName;
                                                                        TextView pageOrCommunityName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (pageOrCommunityName != null) {
                                                                            id = R.id.progressContainer;
                                                                            FrameLayout progressContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (progressContainer != null) {
                                                                                id = R.id.senderAvatarInclude;
                                                                                View senderAvatarInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (senderAvatarInclude != null) {
                                                                                    // Kept in its own variable so the two avatar
                                                                                    // bindings land in the right constructor slots: the
                                                                                    // page/community one first, this sender one later.
                                                                                    ViewAvatarBinding viewAvatarBinding1 = ViewAvatarBinding.bind(senderAvatarInclude);
                                                                                    id = R.id.senderName;
                                                                                    TextView senderName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (senderName != null) {
                                                                                        id = R.id.teaserDivider;
                                                                                        // Looked up without a cast, matching the View-typed
                                                                                        // field.
                                                                                        View teaserDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (teaserDivider != null) {
                                                                                            id = R.id.toolbar;
                                                                                            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (toolbar != null) {
                                                                                                id = R.id.translate;
                                                                                                TextView translate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                if (translate != null) {
                                                                                                    id = R.id.tvTryAgain;
                                                                                                    TextView tvTryAgain = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTryAgain != null) {
                                                                                                        // Reached only when every lookup succeeded; rootView
                                                                                                        // is passed twice, once as the root and once as
                                                                                                        // coordinatorRoot.
                                                                                                        return new BlogArticleDetailsBinding((CoordinatorLayout) rootView, articleErrorViewContainer,
                                                                                                                articleRecyclerView, articleTeaserImage,
                                                                                                                articleTeaserText, articleTitle,
                                                                                                                articleUpdateDate, authorLayout,
                                                                                                                detailsLayout, fragmentContainer,
                                                                                                                headerLayout, coordinatorRoot,
                                                                                                                viewAvatarBinding, pageCommunityGroup,
                                                                                                                pageOrCommunityName, progressContainer,
                                                                                                                viewAvatarBinding1, senderName,
                                                                                                                teaserDivider, toolbar,
                                                                                                                translate, tvTryAgain);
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
                        }
                    }
                }
            }
        }
        // id holds the first missing view's id, because the nesting stops there. For example, if
        // articleTitle is absent, nothing from articleUpdateDate onward is looked up, and the
        // message names articleTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the package:type/entry form of the id, which is appended after
        // the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
