package app.core2;

import androidx.lifecycle.Observer;

/**
 * Passes a value of the SingleLiveEvent on only while its pending flag is up, and lowers the flag,
 * so each value reaches the observer once.
 */
public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
