/*
 * Abstract data binding for the wiki details fragment layout, holding its toolbar, scroll and list
 * views, text views, containers and two included avatar layouts. A concrete subclass created
 * through bind or inflate passes the views into the constructor, which stores each in a final
 * field. bottomSheet and progressContainer are second names for nestedScroll and frameContainer.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiDetailsFragmentBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;
    /**
     * Both includes are typed ViewAvatarBinding: includedAvatar is the ninth view argument of the
     * constructor and includedSocial is the fourteenth.
     */
    public final ViewAvatarBinding includedAvatar;
    public final ViewAvatarBinding includedSocial;
    public final TextView emptyView;
    public final TextView footerLabel;
    public final TextView footerValue;
    public final TextView headlineView;
    public final RecyclerView listView;
    public final Group groupView;
    public final MaterialTextView nameView;
    public final NestedScrollView nestedScroll;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameContainer;
    public final FrameLayout fragmentFrame;
    // The bottom sheet (the scroll view the article's comment button expands) and the progress
    // overlay, under the names the fragment's delayed actions read.
    public final NestedScrollView bottomSheet;
    public final FrameLayout progressContainer;

    /**
     * Arguments arrive in an order unrelated to the field order, and several share a type: six
     * TextViews, two RecyclerViews, three ConstraintLayouts, two FrameLayouts and two avatar
     * bindings. A subclass that swaps two same-typed arguments compiles but binds the wrong views.
     */
    public WikiDetailsFragmentBinding(Object obj, View view,
                                      LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
                                      TextView textView, ConstraintLayout constraintLayout, FrameLayout frameLayout,
                                      ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout,
                                      ViewAvatarBinding viewAvatarBinding, Group group, TextView textView2,
                                      TextView textView3, FrameLayout frameLayout2, ViewAvatarBinding viewAvatarBinding2,
                                      TextView textView4, MaterialTextView materialTextView, ConstraintLayout constraintLayout3,
                                      RecyclerView recyclerView2, MaterialToolbar materialToolbar, TextView textView5,
                                      TextView textView6) {
        // Reserves two local field ids for objects that the concrete subclass observes.
        super((Object) obj, view, 2);
        this.bottomContainer = linearLayout;
        this.nestedScroll = nestedScrollView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.contentLayout = constraintLayout;
        this.fragmentFrame = frameLayout;
        this.containerLayout = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.includedAvatar = viewAvatarBinding;
        this.groupView = group;
        this.headlineView = textView2;
        this.subtitleView = textView3;
        this.frameContainer = frameLayout2;
        this.includedSocial = viewAvatarBinding2;
        this.emptyView = textView4;
        this.nameView = materialTextView;
        this.bodyLayout = constraintLayout3;
        this.listView = recyclerView2;
        this.toolbar = materialToolbar;
        this.footerLabel = textView5;
        this.footerValue = textView6;
        // Reuses the nestedScrollView and frameLayout2 arguments, so bottomSheet is the same
        // object as nestedScroll and progressContainer is the same as frameContainer.
        this.bottomSheet = nestedScrollView;
        this.progressContainer = frameLayout2;
    }

    public static WikiDetailsFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The runtime chooses the concrete binding from the fragment_wiki_details layout id, and
        // the result is cast to this abstract type.
        return (WikiDetailsFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wiki_details);
    }

    public static WikiDetailsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is passed as attachToParent, so with true the inflated root is added to viewGroup.
        return (WikiDetailsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wiki_details, viewGroup, z, null);
    }
}
