/*
 * Recomposes a whole community or page screen as a two-argument Compose function that takes a
 * composer and a changed value. The view model, two state flows, five callbacks and a changed mask
 * are captured at construction. On each call they are passed unchanged to renderCommunityScreen
 * when kind is 0, or to aj.c1_2.renderPageScreen otherwise.
 */
package app.community.ui;

import androidx.compose.runtime.Composer;

import app.ui2.ContactTextFormatter;
import app.dashboard.HomeSection;
import app.tasks.DebugLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

public final class CommunityScreenContent extends Lambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ HomeSection viewModel;
    public final /* synthetic */ StateFlow uiState;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function0 onRetry;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function0 onAdd;
    public final /* synthetic */ Function1 onDismiss;
    public final /* synthetic */ StateFlow errorState;
    /**
     * Mask captured at construction; renderScreen uses this one rather than the changed argument
     * it receives.
     */
    public final /* synthetic */ int changedBits;

    public /* synthetic */ CommunityScreenContent(HomeSection viewModel, StateFlow stateFlow, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, StateFlow stateFlow2, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = stateFlow;
        this.onBack = function0;
        this.onRetry = function02;
        this.onItemClick = function1;
        this.onAdd = function03;
        this.onDismiss = function12;
        this.errorState = stateFlow2;
        this.changedBits = changedBits;
    }

    public final void renderScreen(Composer composer, int changed) {
        int changedBits = this.changedBits;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Bit 0 is forced on before DebugLogger.updateChangedFlags sees the mask, so a
                // captured 6 reaches it as 7. Both branches use the same adjusted value.
                ContactTextFormatter.renderCommunityScreen(this.viewModel, this.uiState, this.onBack, this.onRetry, this.onItemClick, this.onAdd, this.onDismiss, this.errorState, composer, DebugLogger.updateChangedFlags(changedBits | 1));
                break;
            default:
                aj.c1_2.renderPageScreen(this.viewModel, this.uiState, this.onBack, this.onRetry, this.onItemClick, this.onAdd, this.onDismiss, this.errorState, composer, DebugLogger.updateChangedFlags(changedBits | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
        }
        // The second argument arrives boxed as a Number and is unboxed for renderScreen.
        renderScreen((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
