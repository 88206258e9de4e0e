/*
 * Wraps one of five input-box actions, chosen by an integer kind, as a no-argument Kotlin
 * function. Calling invoke runs invokeAction and returns Unit. Kinds 0 to 2 forward attachment,
 * camera and audio button clicks to the box's listener, kind 3 enables the box's image button, and
 * any other kind disables it; both of the last two refresh the button's background.
 */
package app.attachments;

import com.quaranix.messenger.android.views.InputBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputBoxAction extends Lambda implements Function0 {
    public final int kind;
    public final InputBox inputBox;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call, so the kind matters only inside invokeAction.
        switch (this.kind) {
            case 0:
                this.invokeAction();
                break;
            case 1:
                this.invokeAction();
                break;
            case 2:
                this.invokeAction();
                break;
            case 3:
                this.invokeAction();
                break;
            default:
                this.invokeAction();
                break;
        }
        return unit;
    }

    public final void invokeAction() {
        int i = this.kind;
        final InputBox box = this.inputBox;
        switch (i) {
            case 0: {
                InputImageReceiver onInputBoxListener = box.getOnInputBoxListener();
                // With no listener registered, the click is dropped.
                if (onInputBoxListener != null) {
                    onInputBoxListener.onAttachmentButtonClicked();
                    break;
                }
                break;
            }
            case 1: {
                InputImageReceiver onInputBoxListener = box.getOnInputBoxListener();
                if (onInputBoxListener != null) {
                    onInputBoxListener.onCameraButtonClicked();
                    break;
                }
                break;
            }
            case 2: {
                InputImageReceiver onInputBoxListener = box.getOnInputBoxListener();
                if (onInputBoxListener != null) {
                    onInputBoxListener.onAudioButtonClicked();
                    break;
                }
                break;
            }
            case 3:
                box.getBinding().imageButton.setEnabled(true);
                // The background is fetched after setEnabled, so the helper reads the box after
                // the change.
                box.getBinding().imageButton.setBackground(
                        box.getContext().getDrawable(ViewUtils.getButtonBackground(box))
                );
                break;
            default:
                box.getBinding().imageButton.setEnabled(false);
                box.getBinding().imageButton.setBackground(
                        box.getContext().getDrawable(ViewUtils.getButtonBackground(box))
                );
                break;
        }

    }

    public InputBoxAction(InputBox box, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.inputBox = box;
    }

}
