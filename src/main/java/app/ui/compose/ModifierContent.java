/*
 * Two-argument content lambda that calls ContactTextFormatter.compactText. It passes modifier,
 * first and second, the scope as composer, third with bit 1 set and run through
 * updateChangedFlags, and fourth.
 */
package app.ui.compose;

import app.tasks.DebugLogger;

import formatting.ContactTextFormatter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ModifierContent extends Lambda implements Function2 {
    public final c2.m_2 modifier;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public ModifierContent(final c2.m_2 modifier, final int first, final int second, final int third, final int fourth) {
        super(2);
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object scope, final Object changedValue) {
        final q1.i_2 composer = (q1.i_2) scope;
        final int n = 1;
        ((Number) changedValue).intValue();
        // For third = 0x6, updateChangedFlags receives 0x6 | 1 = 0x7; an odd third is passed as
        // is.
        ContactTextFormatter.compactText(this.modifier, this.first, this.second, composer, DebugLogger.updateChangedFlags(this.third | n), this.fourth);
        return Unit.INSTANCE;
    }
}
