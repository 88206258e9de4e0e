package app.work;

import androidx.lifecycle.t0_2;

import futures.SettableResult;
import work.FailureState;
import work.Operation;
import work.SuccessState;

/**
 * An [Operation] that publishes each state to a LiveData and completes its result
 * future on success or failure.
 */
public final class StateHolder implements Operation {

  public final t0_2 stateLiveData = new t0_2();
  public final SettableResult future = new SettableResult();

  public StateHolder() {
    // Observers see the initial state before any later update.
    setState(Operation.INITIAL_STATE);
  }

  /**
   * Every state is published. The future completes only on success, or on failure with the
   * failure's throwable.
   */
  public final void setState(com.bumptech.glide.c_2 state) {
    stateLiveData.i(state);
    if (state instanceof SuccessState) {
      future.set((SuccessState) state);
    } else if (state instanceof FailureState) {
      FailureState f = (FailureState) state;
      future.setException(f.throwable);
    }
  }
}
