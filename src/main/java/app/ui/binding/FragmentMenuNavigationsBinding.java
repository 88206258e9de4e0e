/*
 * Binds the menu navigation layout, which holds three id-tagged views and eight included item and
 * header layouts, each with its own binding. mapBindings fills twelve slots from the include table
 * and the id table, the superclass receives them in slot order, and the constructor registers the
 * eight included bindings as children. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then forward to the same eight children in
 * the same order, so a child added to one of them must be added to all.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of fragment_menu_navigations: maps the views of the layout onto the fields of MenuNavigationsBinding.
 */
public final class FragmentMenuNavigationsBinding extends MenuNavigationsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root at 0, the ids at 1, 6 and 10, and the includes at the other
        // eight.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel and belong to the group in slot 0: entry k gives the
        // include's tag, its slot and its layout. The last entry, for example, puts
        // user_details_header_view_content into slot 11. burger_menu_item_view_content appears
        // four times and menu_screen_item_view_content three times.
        sIncludes.setIncludes(0, new String[] {"burger_menu_item_view_content", "menu_screen_item_view_content", "burger_menu_item_view_content", "burger_menu_item_view_content", "menu_screen_item_view_content", "menu_screen_item_view_content", "burger_menu_item_view_content", "user_details_header_view_content"}, new int[] {2, 3, 4, 5, 7, 8, 9, 11}, new int[] {R.layout.burger_menu_item_view_content, R.layout.menu_screen_item_view_content, R.layout.burger_menu_item_view_content, R.layout.burger_menu_item_view_content, R.layout.menu_screen_item_view_content, R.layout.menu_screen_item_view_content, R.layout.burger_menu_item_view_content, R.layout.user_details_header_view_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.menuNavigationScrollView, 6);
        sViewsWithIds.put(R.id.secondaryLayout, 10);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public FragmentMenuNavigationsBinding(View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMenuNavigationsBinding(View root, Object[] bindings) {
        // Included slots hold bindings, not views, which is why slots 2 to 5, 7 to 9 and 11 are
        // cast to binding types.
        super(null, root, (ConstraintLayout) bindings[1], (BurgerMenuBindingBase) bindings[2], (NavigationItemBinding) bindings[3], (BurgerMenuBindingBase) bindings[4], (BurgerMenuBindingBase) bindings[5], (NestedScrollView) bindings[6], (NavigationItemBinding) bindings[7], (NavigationItemBinding) bindings[8], (BurgerMenuBindingBase) bindings[9], (ConstraintLayout) bindings[10], (UserDetailsHeaderBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The fields read here were assigned by the superclass constructor, so these calls must
        // stay after super; each one makes this binding the child's container.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemFive);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.itemSeven);
        setContainedBinding(this.contentItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each child is invalidated as well, so a full rebind of the menu refreshes every included
        // item.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemFive.invalidateAll();
        itemSix.invalidateAll();
        itemSeven.invalidateAll();
        contentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own flags are checked first; after that, any one child with pending work
        // makes the whole tree report pending.
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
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
        // Forwarded so the included bindings observe data with the same lifecycle as the screen.
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        contentItem.setLifecycleOwner(lifecycleOwner);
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
        // Only the binding's own flags are cleared and no values are set here; executeBindingsOn
        // then runs each child's pending bindings in the order the children were registered.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemSeven);
        executeBindingsOn(contentItem);
    }
}
