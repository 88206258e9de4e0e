/*
 * Composable content for two story creation buttons, chosen by kind. Kind 0 fills a TextButton
 * with the edit-recipients text from the state holder's translations, coloured with the action
 * colour resource. Any other kind fills a Button with the publish-now text. invoke unboxes the
 * change flags and delegates to content, returning Unit.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import app.repository.o2_2;

import com.quaranix.bito.engage.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.flow.collect.x7_2;

import q1.j3_2;

public final class StoryActionButtonContent extends Lambda implements Function3 {
    public final int kind;
    public final j3_2 viewModelState;

    /**
     * super(3) matches the three arguments of Function3.invoke.
     */
    public StoryActionButtonContent(j3_2 stateHolder, int kind) {
        super(3);
        this.kind = kind;
        this.viewModelState = stateHolder;
    }

    /**
     * The state holder's value must be a CreateStoryTranslationsUiModel. It is read at each call,
     * so the label follows the current translations.
     */
    public final void content(f1.v0_2 buttonScope, q1.i_2 composeScope, int changed) {
        int kind = this.kind;
        j3_2 stateHolder = this.viewModelState;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // When (changed & 81) is exactly 16 and C() returns true, V() is called and no
                // text is emitted; any other flag combination goes on to build the text.
                if ((changed & 81) == 16) {
                    q1.w_2 composer = (q1.w_2) composeScope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                c1.l_2 composableLambda = q1.x_2.a;
                String string = ((CreateStoryTranslationsUiModel) stateHolder.getValue()).targetAudienceEditRecipients;
                b3.a0_2 textStyles = new b3.a0_2(0L, o2_2.C(16), null, null, null, 0L, null, 0L, 16777213);
                // Only this branch passes an explicit colour, resolved from R.color.action_color
                // with the current composer; the publish branch passes 0L in that position.
                x7_2.b(string, null, c0.f_2.p(R.color.action_color, composeScope), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles, composeScope, 0, 1572864, 65530);
                break;
            default:
                // The receiver name checked here differs from the TextButton case, so each kind
                // expects the scope of its own button type.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16) {
                    q1.w_2 composer = (q1.w_2) composeScope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                c1.l_2 composableLambda2 = q1.x_2.a;
                b3.a0_2 textStyles2 = new b3.a0_2(0L, o2_2.C(16), g3.d0_2.X, null, null, 0L, null, 0L, 16777209);
                x7_2.b(((CreateStoryTranslationsUiModel) stateHolder.getValue()).publishNow, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles2, composeScope, 0, 1572864, 65534);
                break;
        }
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Both cases make the same call because content itself switches on kind.
        switch (this.kind) {
            case 0:
                content((f1.v0_2) scope, (q1.i_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                content((f1.v0_2) scope, (q1.i_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
