// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// the selection tracker the channel list asks whether a row's key is selected, reads the selection
// from, clears, and whose observers hear of every change.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean select(K key) {
        boolean changed = selection.keys.add(key);
        if (changed) {
            notifyChanged(key, true);
        }
        return changed;
    }

    public boolean deselect(K key) {
        boolean changed = selection.keys.remove(key);
        if (changed) {
            notifyChanged(key, false);
        }
        return changed;
    }

    /** Empties the selection; returns whether anything was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            for (SelectionObserver<K> observer : observers) {
                observer.onItemStateChanged(key, false);
            }
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
        return true;
    }

    private void notifyChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
            observer.onSelectionChanged();
        }
    }

    /** Hears of selection changes; each callback is optional, as in the library. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }
}
