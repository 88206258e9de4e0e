/*
 * Sets a menu entry's title from an observed String and attaches a MenuClickListener to the entry
 * container. Selector 0 wires listener selector 5, which opens saved bookmarks. Any other selector
 * wires listener selector 6, which reaches that listener's default branch and opens the event
 * list.
 */
package app.menu;

import app.ui.binding.BurgerMenuBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the menu entry title and its click handler.
 */
public final class TitleBinder extends Lambda implements Function1 {

    public final int selector;

    public final BurgerMenuBindingBase binding;

    public final MenuNavigationsFragment fragment;

    public TitleBinder(BurgerMenuBindingBase binding, MenuNavigationsFragment fragment, int selector) {
        super(1);
        this.selector = selector;
        this.binding = binding;
        this.fragment = fragment;
    }

    public final void setTitle(String title) {
        switch (selector) {
            case 0:
                binding.titleText.setText(title);
                // A new listener is created on each title update and replaces the previous one on
                // the container.
                binding.container.setOnClickListener(new MenuClickListener(
                        fragment, 5
                ));
                break;

            default:
                binding.titleText.setText(title);
                binding.container.setOnClickListener(new MenuClickListener(
                        fragment, 6
                ));
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches pass the String-cast value to setTitle, which makes the actual selector
        // split.
        switch (selector) {
            case 0:
                setTitle((String) p1);
                break;

            default:
                setTitle((String) p1);
        }

        return Unit.INSTANCE;
    }
}
