/*
 * Callback that writes one translated string into a FormViewModel's DialogUiModel state and then
 * asks the view model to publish it. $r8$classId picks the text slot: 0 the first, 1 the second, 2
 * the third, and any other value the fourth. FormViewModel creates one instance per slot, in that
 * order.
 */
package app.core2;

import app.logout.DialogUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldTextUpdater extends Lambda implements Function1 {
    public final int $r8$classId;
    public final FormViewModel this$0;

    public FieldTextUpdater(FormViewModel formViewModel, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = formViewModel;
    }

    public final void invoke(String text) {
        switch (this.$r8$classId) {
            case 0:
                FormViewModel formViewModel = this.this$0;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // copy$default keeps the current value for every parameter whose mask bit is set.
                // 254 is binary 11111110, so only bit 0 is clear: the text replaces the first
                // slot, and the null and false placeholders are ignored.
                formViewModel.state = DialogUiModel.copy$default(formViewModel.state, text, null, null, null, false, false, false, false, 254);
                // publishState may still hold back the new state until every required slot has
                // text.
                formViewModel.publishState();
                break;
            case 1:
                FormViewModel formViewModel2 = this.this$0;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // Mask 253 clears only bit 1, so the text goes to the second slot.
                formViewModel2.state = DialogUiModel.copy$default(formViewModel2.state, null, text, null, null, false, false, false, false, 253);
                formViewModel2.publishState();
                break;
            case 2:
                FormViewModel formViewModel3 = this.this$0;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // Mask 251 clears only bit 2, so the text goes to the third slot.
                formViewModel3.state = DialogUiModel.copy$default(formViewModel3.state, null, null, text, null, false, false, false, false, 251);
                formViewModel3.publishState();
                break;
            default:
                FormViewModel formViewModel4 = this.this$0;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // Mask 247 clears only bit 3, so the text goes to the fourth slot.
                formViewModel4.state = DialogUiModel.copy$default(formViewModel4.state, null, null, null, text, false, false, false, false, 247);
                formViewModel4.publishState();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                invoke((String) obj);
                break;
            case 1:
                invoke((String) obj);
                break;
            case 2:
                invoke((String) obj);
                break;
            default:
                invoke((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
