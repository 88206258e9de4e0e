/*
 * Text watcher shared by four kinds of owner. Id 0 sends the search term to the SearchFragment's
 * view model, and 1 submits a PasswordFragment's password once it reaches the exact length its
 * complexity needs. Id 2 passes the text to ChatBoxView.scheduleUpdate, and any other id to
 * InputBox.onMessageChanged. The owner is cast to the type its id expects, so a mismatched pair
 * throws ClassCastException on the first text change.
 */
package search;

import com.quaranix.messenger.android.feature.search.SearchViewModel;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.InputBox;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.text.StringsKt;
import app.attachments.TextWatcherAdapter;

public final class TextChangeWatcher extends TextWatcherAdapter {
    // Selects which owner type this watcher forwards text changes to.
    public final int classId;
    public final GeneratedComponentManager owner;

    public TextChangeWatcher(GeneratedComponentManager owner, int classId) {
        super();
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.classId;
        GeneratedComponentManager generatedComponentHolder = this.owner;
        switch (i4) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) generatedComponentHolder;
                // Blank text, such as three spaces, is stored as an empty term, so whitespace
                // alone clears the search; a null sequence changes nothing.
                if (charSequence != null) {
                    if (StringsKt.isBlank(charSequence)) {
                        searchFragment.getViewModel().searchTerm.setValue("");
                        return;
                    } else {
                        SearchViewModel viewModel = searchFragment.getViewModel();
                        viewModel.searchTerm.setValue(charSequence.toString());
                        return;
                    }
                }
                return;
            case 1:
                PasswordFragment passwordFragment = (PasswordFragment) generatedComponentHolder;
                // Complexity ordinal 0 submits at exactly 4 characters and ordinal 1 at exactly 6.
                // Typing a fifth or seventh character does not submit again, and any other
                // complexity never submits from here.
                int ordinal = passwordFragment.getPasswordComplexity().ordinal();
                if (ordinal == 0) {
                    if (charSequence != null && charSequence.length() == 4) {
                        passwordFragment.submitPassword();
                        return;
                    }
                    return;
                } else if (ordinal == 1) {
                    if (charSequence != null && charSequence.length() == 6) {
                        passwordFragment.submitPassword();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                ChatBoxView chatBoxView = (ChatBoxView) generatedComponentHolder;
                // String.valueOf turns a null sequence into the text "null" rather than an empty
                // string; the same holds for InputBox below.
                chatBoxView.scheduleUpdate(String.valueOf(charSequence));
                return;
            default:
                InputBox inputBox = (InputBox) generatedComponentHolder;
                inputBox.onMessageChanged(String.valueOf(charSequence));
                return;
        }
    }
}
