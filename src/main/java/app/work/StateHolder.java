/*
 * Tracks the progress of one work operation. Each state passed to setState is posted for
 * observers. SUCCESS or FAILURE also settles the result future, and IN_PROGRESS leaves it pending.
 */
package app.work;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An [Operation] that publishes each state to a LiveData and completes its result
 * future on success or failure.
 */
public final class StateHolder implements Operation {

  public final MutableLiveData stateLiveData = new MutableLiveData();
  public final SettableFuture future = SettableFuture.create();

  public StateHolder() {
    // Starts at IN_PROGRESS, so observers see a value before any outcome.
    setState(Operation.IN_PROGRESS);
  }

  public final void setState(Operation.State state) {
    // postValue may be called off the main thread, and rapid posts can merge so observers see only
    // the latest state.
    stateLiveData.postValue(state);
    if (state instanceof Operation.State.SUCCESS) {
      future.set((Operation.State.SUCCESS) state);
    } else if (state instanceof Operation.State.FAILURE) {
      Operation.State.FAILURE f = (Operation.State.FAILURE) state;
      // The failure's throwable becomes the future's exception, so callers of get on getResult see
      // it rethrown.
      future.setException(f.getThrowable());
    }
  }

  @Override
  public LiveData<Operation.State> getState() {
    return stateLiveData;
  }

  @Override
  public ListenableFuture<Operation.State.SUCCESS> getResult() {
    return future;
  }
}
