/*
 * Two-argument content lambda that stores every argument for ContactTextFormatter.clickableText
 * and replays them on each invoke, with the given scope as composer. changed gets bit 1 set and
 * passes through DebugLogger.updateChangedFlags. changedFlags goes on untouched as the last
 * argument.
 */
package app.ui.compose;

import app.tasks.DebugLogger;

import formatting.ContactTextFormatter;

import h2.i0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextFieldContent extends Lambda implements Function2 {
    public final c2.m_2 modifier;
    /**
     * value is a float and textColor a long; both reach clickableText exactly as stored, with no
     * conversion here.
     */
    public final float value;
    public final String label;
    public final String placeholder;
    public final i0_2 colors;
    public final long textColor;
    /**
     * minLines and maxLines are not checked against each other here; clickableText receives them
     * as given.
     */
    public final int minLines;
    public final int maxLines;
    public final Function0 onValueChange;
    public final int changed;
    public final int changedFlags;

    public TextFieldContent(final c2.m_2 modifier, final float value, final String label, final String placeholder, final i0_2 colors, final long textColor, final int minLines, final int maxLines, final Function0 onValueChange, final int changed, final int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.textColor = textColor;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object scope, final Object changedValue) {
        final q1.i_2 composer = (q1.i_2) scope;
        ((Number) changedValue).intValue();
        // For changed = 0, updateChangedFlags receives 0 | 1 = 1. An odd changed is passed as is,
        // since bit 1 is already set.
        ContactTextFormatter.clickableText(this.modifier, this.value, this.label, this.placeholder, this.colors, this.textColor, this.minLines, this.maxLines, this.onValueChange, composer, DebugLogger.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
