package app.attachments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * [TextWatcher] with no-op afterTextChanged and beforeTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    /**
     * No-op of the method from [TextWatcher].
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * No-op of the method from [TextWatcher].
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
