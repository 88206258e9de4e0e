/*
 * Function that writes each received String into the title of a NavigationItemBinding; invoke
 * casts the argument and hands it to showText.
 */
package app.menu;

import app.ui.binding.NavigationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the observed text on a navigation item.
 */
public final class TextSetter extends Lambda implements Function1 {

    public final int selector;

    public final NavigationItemBinding binding;

    public TextSetter(NavigationItemBinding binding, int selector) {
        super(1);
        this.selector = selector;
        this.binding = binding;
    }

    public final void showText(String text) {
        // Selectors 0, 1 and any other value all set the same text, so the selector does not
        // change the outcome.
        switch (selector) {
            case 0:
                binding.titleText.setText(text);
                break;

            case 1:
                binding.titleText.setText(text);
                break;

            default:
                binding.titleText.setText(text);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument throws ClassCastException here; the result is Unit for every
        // selector.
        switch (selector) {
            case 0:
                showText((String) p1);
                break;

            case 1:
                showText((String) p1);
                break;

            default:
                showText((String) p1);
        }

        return Unit.INSTANCE;
    }
}
