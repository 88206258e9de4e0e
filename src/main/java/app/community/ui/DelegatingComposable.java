/*
 * A two-argument Kotlin function object that forwards its stored HomeTranslationsUiModel and
 * Function0 to one of two composable functions, chosen by kind. The generic invoke unboxes the
 * ComposeScope and int and calls the typed invoke, which passes the stored flags on with bit 0
 * forced on.
 */
package app.community.ui;

import aj.ViewBindings;

import app.tasks.ComposeUtils;

import kotlin.Unit;

import app.ui2.ContactTextFormatter;

import app.dashboard.HomeTranslationsUiModel;

import q1.ComposeScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DelegatingComposable extends Lambda implements Function2 {
    public final int kind;
    public final HomeTranslationsUiModel delegate;
    public final Function0 onRetry;
    public final int flags;

    /**
     * The third argument becomes flags and the fourth becomes kind, so the argument order differs
     * from the field order.
     */
    public DelegatingComposable(HomeTranslationsUiModel homeTranslationsUiModel, Function0 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.delegate = homeTranslationsUiModel;
        this.onRetry = function0;
        this.flags = i;
    }

    public final void invoke(ComposeScope composer, int changed) {
        int kind = this.kind;
        Function0 onRetry = this.onRetry;
        HomeTranslationsUiModel homeTranslationsUiModel = this.delegate;
        int flags = this.flags;
        // kind 0 goes to ContactTextFormatter.translationsRow, and every other value goes to
        // ViewBindings.translationsCard.
        switch (kind) {
            case 0:
                // flags | 1 sets bit 0 first, so stored flags of 4 reach updateChangedFlags as 5,
                // while odd flags reach it unchanged.
                ContactTextFormatter.translationsRow(homeTranslationsUiModel, onRetry, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return;
            default:
                ViewBindings.translationsCard(homeTranslationsUiModel, onRetry, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke((ComposeScope) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((ComposeScope) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
