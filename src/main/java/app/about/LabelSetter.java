/*
 * Lets code that expects a Kotlin one-argument function push a String into one TextView of a
 * switch item binding.
 */
package app.about;

import app.ui.binding.SwitchItemBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Writes a string into a switch item, where kind chooses the view: even kinds 0 and 2 go to
 * the item text, and 1 or any other value go to the info text.
 */
public final class LabelSetter extends Lambda implements Function1 {
    public final SwitchItemBindingBase label;
    public final int kind;

    public LabelSetter(SwitchItemBindingBase label, int kind) {
        // Arity 1 matches the Function1 this class implements.
        super(1);
        this.kind = kind;
        this.label = label;
    }

    /**
     * Example: kind 2 with "On" sets aboutScreenSwitchItemText to "On", while kind 5 with the same
     * text sets aboutScreenSwitchItemInfoText.
     */
    public final void setLabel(String str) {
        int kind = this.kind;
        SwitchItemBindingBase label = this.label;
        switch (kind) {
            case 0: {
                label.aboutScreenSwitchItemText.setText(str);
                break;
            }
            case 1: {
                label.aboutScreenSwitchItemInfoText.setText(str);
                break;
            }
            case 2: {
                label.aboutScreenSwitchItemText.setText(str);
                break;
            }
            default: {
                label.aboutScreenSwitchItemInfoText.setText(str);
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
            default: {
                setLabel((String) obj);
                return unit;
            }
        }
    }
}
