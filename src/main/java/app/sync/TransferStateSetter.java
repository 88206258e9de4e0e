package app.sync;

import androidx.lifecycle.MediatorLiveData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets an attachment's transfer state on its mediator from one of its sources; [kind] says which:
 * 4 the WorkManager infos of the attachment's transfer work (the first one's state), 5 the upload
 * progress in percent, shown as a progress state until the upload has sent it all.
 */
public final class TransferStateSetter implements Function1<Object, Unit> {
    public final MediatorLiveData<Object> target;
    public final int kind;

    public TransferStateSetter(MediatorLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.kind) {
            case 4: {
                List<?> infos = (List<?>) value;
                // No work for the attachment yet leaves the state the other sources set; with none
                // set (a received file that was never transferred) it is the idle work state.
                if (infos != null && !infos.isEmpty()) {
                    this.target.setValue(ResponseMapper.WORK_STATE.invoke(infos.get(0)));
                } else if (this.target.getValue() == null) {
                    this.target.setValue(LoadingUploadState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Once every byte is sent the file, which was uploaded from the device, is ready
                // there; until then the percent shows as progress.
                float percent = ((Float) value).floatValue();
                this.target.setValue(percent >= 100.0F ? IdleUploadState.INSTANCE : new ErrorCodeState((int) percent));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + this.kind);
        }
    }
}
