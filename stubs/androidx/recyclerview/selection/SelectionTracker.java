// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// the selection tracker the channel list asks whether a row's key is selected.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean select(K key) {
        return selection.add(key);
    }

    public boolean deselect(K key) {
        return selection.remove(key);
    }
}
