package app.report.compose;

import java.util.List;

import kotlin.Unit;
import functions.Function0;
import internal.Lambda;
import runtime.MutableState;

/**
 * kind 0 reads the state as a list; any other kind sets it to true and returns Unit.
 */
public final class StateListLambda extends Lambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateListLambda(MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (List) this.state.getValue();
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
