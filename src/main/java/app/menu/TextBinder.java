/*
 * Writes an observed String into the title view of a BurgerMenuBindingBase. The selector is
 * stored, but every branch, outer and inner, makes the same setText call.
 */
package app.menu;

import app.ui.binding.BurgerMenuBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the observed text on the menu entry title.
 */
public final class TextBinder extends Lambda implements Function1 {

    public final int selector;

    public final BurgerMenuBindingBase binding;

    public TextBinder(BurgerMenuBindingBase binding, int selector) {
        super(1);
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object state) {
        // Example: selector 0 and selector 3 both cast the value to String and set it as the
        // title; a non-String value throws ClassCastException.
        switch (selector) {
            case 0: {
                String text = (String) state;
                switch (selector) {
                    case 0:
                        binding.titleText.setText(text);
                        break;

                    default:
                        binding.titleText.setText(text);
                }
                break;
            }
            default: {
                String text = (String) state;
                switch (selector) {
                    case 0:
                        binding.titleText.setText(text);
                        break;

                    default:
                        binding.titleText.setText(text);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
