/*
 * Function object that writes a String into the item text of an About screen item binding, the
 * item-row counterpart of LabelSetter.
 */
package app.about;

import app.ui.binding.AboutItemBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {
    public final AboutItemBindingBase label;
    /**
     * Stored and switched on in both methods, though each branch ends the same way.
     */
    public final int kind;

    public TextSetter(AboutItemBindingBase label, int kind) {
        // Arity 1 matches the Function1 this class implements.
        super(1);
        this.kind = kind;
        this.label = label;
    }

    /**
     * Any kind, including values outside 0 to 3, writes to the item text, so kind never changes the
     * result here.
     */
    public final void setLabel(String str) {
        int kind = this.kind;
        AboutItemBindingBase label = this.label;
        switch (kind) {
            case 0: {
                label.aboutScreenItemText.setText(str);
                break;
            }
            case 1: {
                label.aboutScreenItemText.setText(str);
                break;
            }
            case 2: {
                label.aboutScreenItemText.setText(str);
                break;
            }
            case 3: {
                label.aboutScreenItemText.setText(str);
                break;
            }
            default: {
                label.aboutScreenItemText.setText(str);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                setLabel((String) obj);
                return unit;
            }
            case 1: {
                setLabel((String) obj);
                return unit;
            }
            case 2: {
                setLabel((String) obj);
                return unit;
            }
            case 3: {
                setLabel((String) obj);
                return unit;
            }
            default: {
                setLabel((String) obj);
                return unit;
            }
        }
    }
}
