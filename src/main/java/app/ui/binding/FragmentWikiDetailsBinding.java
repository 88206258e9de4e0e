/*
 * Binds the wiki details layout. mapBindings walks the inflated tree into 22 slots: slot 0 is the
 * root, 19 slots hold views with ids and 2 hold view_avatar includes. The private constructor
 * casts each slot to the type the base constructor expects in that position. Both avatar bindings
 * become children, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * reach both of them after handling this binding's own mDirtyFlags.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.LinearLayout;

import android.widget.FrameLayout;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import com.google.android.material.appbar.MaterialToolbar;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of fragment_wiki_details: maps the views of the layout onto the fields of WikiDetailsFragmentBinding.
 */
public final class FragmentWikiDetailsBinding extends WikiDetailsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 equals the root, plus nineteen id views, plus two includes; the same count is passed
        // to mapBindings, so the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Both includes hang under slot 0 and reuse view_avatar. They land in slots 9 and 14,
        // which the id table skips so that each slot holds exactly one object.
        sIncludes.setIncludes(0, new String[] {"view_avatar", "view_avatar"}, new int[] {9, 14}, new int[] {R.layout.view_avatar, R.layout.view_avatar});
        // Maps each view id to its slot; for example, R.id.toolbar goes to slot 19, which the
        // constructor casts to MaterialToolbar. A slot number changed here must change in that
        // cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 1);
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.fragmentFrame, 6);
        sViewsWithIds.put(R.id.containerLayout, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.groupView, 10);
        sViewsWithIds.put(R.id.headlineView, 11);
        sViewsWithIds.put(R.id.subtitleView, 12);
        sViewsWithIds.put(R.id.frameContainer, 13);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.nameView, 16);
        sViewsWithIds.put(R.id.bodyLayout, 17);
        sViewsWithIds.put(R.id.listView, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.footerLabel, 20);
        sViewsWithIds.put(R.id.footerValue, 21);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public FragmentWikiDetailsBinding(View root) {
        this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentWikiDetailsBinding(View root, Object[] bindings) {
        // Argument order is slot order: slot 1 is the first view argument after root, slot 21 the
        // last. A view whose type differs from its cast makes construction fail with
        // ClassCastException.
        super(null, root, (LinearLayout) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[5], (FrameLayout) bindings[6], (ConstraintLayout) bindings[7], (CoordinatorLayout) bindings[8], (ViewAvatarBinding) bindings[9], (Group) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (FrameLayout) bindings[13], (ViewAvatarBinding) bindings[14], (TextView) bindings[15], (MaterialTextView) bindings[16], (ConstraintLayout) bindings[17], (RecyclerView) bindings[18], (MaterialToolbar) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Both avatar bindings become children, so their rebind requests pass through this
        // binding.
        setContainedBinding(this.includedAvatar);
        setContainedBinding(this.includedSocial);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each avatar is invalidated as well, so a full rebind refreshes both included layouts.
        includedAvatar.invalidateAll();
        includedSocial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either avatar makes this binding report pending bindings, even when its
        // own flags are clear.
        if (includedAvatar.hasPendingBindings()) {
            return true;
        }
        if (includedSocial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes, so anything they observe follows the same
        // lifecycle.
        includedAvatar.setLifecycleOwner(lifecycleOwner);
        includedSocial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the two included bindings have anything to execute; the views of this layout carry
        // no expressions.
        executeBindingsOn(includedAvatar);
        executeBindingsOn(includedSocial);
    }
}
