/*
 * One Function1 class whose kind, fixed at construction, decides how invoke uses its argument and
 * the target. Kind 0 sends a string on a ProducerScope, 1 passes a transfer status to an
 * AttachmentDocs, 2 reacts to a Boolean on a BaseActivity, and any other kind expects an
 * IOException.
 */
package app.sync2;

import com.quaranix.messenger.android.views.AttachmentDocs;
import app.sync.FileTransferStatus;
import app.base2.BaseActivity;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.ProducerScope;

public final class LambdaDispatcherAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public LambdaDispatcherAction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "string");
                // trySendBlocking blocks the calling thread until the channel takes the string or
                // is closed.
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking((ProducerScope) target, s);
                return unit;
            }
            case 1: {
                FileTransferStatus status = (FileTransferStatus) value;
                ((AttachmentDocs) target).transferState.l(status);
                return unit;
            }
            case 2: {
                Boolean b = (Boolean) value;
                BaseActivity activity = (BaseActivity) target;
                // Updates only when settings are enabled, the activity is active and the flag is
                // false; a null flag throws only once the first two checks pass, because && stops
                // early.
                if (activity.getSettings().isEnabled() && activity.isActive() && !b) {
                    activity.getController().update(false, null);
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((IOException) value, "it");
                byte[] bytes = vq.b_2.a;
                ((wq.i_2) target).r0 = true;
                return unit;
            }
        }
    }
}
