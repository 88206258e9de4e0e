/*
 * Declares the binding for the menu navigation fragment: a root and a secondary ConstraintLayout,
 * a NestedScrollView, seven menu items and a user header. Each item and the header is the binding
 * of an included layout rather than a plain view. bind and inflate get the concrete instance for
 * fragment_menu_navigations from the data binding library and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class MenuNavigationsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The items come in two binding types: items one, three, four and seven are
     * BurgerMenuBindingBase, while items two, five and six are NavigationItemBinding. Code that
     * handles them must tell the two apart.
     */
    public final BurgerMenuBindingBase itemOne;

    public final NavigationItemBinding itemTwo;

    public final BurgerMenuBindingBase itemThree;

    public final BurgerMenuBindingBase itemFour;

    public final NestedScrollView scrollView;

    public final NavigationItemBinding itemFive;

    public final NavigationItemBinding itemSix;

    public final BurgerMenuBindingBase itemSeven;

    public final ConstraintLayout secondaryLayout;

    public final UserDetailsHeaderBinding contentItem;
    // The contact header under the name the menu's header observer reads.
    public final UserDetailsHeaderBinding header;

    public MenuNavigationsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, BurgerMenuBindingBase itemOne, NavigationItemBinding itemTwo, BurgerMenuBindingBase itemThree, BurgerMenuBindingBase itemFour, NestedScrollView scrollView, NavigationItemBinding itemFive, NavigationItemBinding itemSix, BurgerMenuBindingBase itemSeven, ConstraintLayout secondaryLayout, UserDetailsHeaderBinding contentItem) {
        // Reserves eight local field slots in the base class, so local field ids used for
        // observation must lie between 0 and 7.
        super(_bindingComponent, _root, 8);
        this.rootLayout = rootLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.scrollView = scrollView;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.secondaryLayout = secondaryLayout;
        this.contentItem = contentItem;
        // header and contentItem hold the same object, so anything set through one name is seen
        // through the other.
        this.header = contentItem;
    }

    public static MenuNavigationsBinding bind(View v) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (MenuNavigationsBinding)ViewDataBinding.bind(null, v, R.layout.fragment_menu_navigations);
    }

    public static MenuNavigationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return (MenuNavigationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_navigations, root, attachToRoot, null);
    }
}
