/*
 * Assembles the text of a four-field dialog from translated strings and emits it as one
 * DialogUiModel. Each FormattedText input supplies a translation code and format args, and a code
 * of zero or less marks that field as optional. The constructor subscribes to one translation
 * LiveData per field. Each FieldTextUpdater writes its string into the shared state and calls
 * publishState, which emits only once the state is complete. As a MediatorLiveData, it receives
 * translations only while it has an active observer.
 */
package app.core2;

import androidx.lifecycle.MediatorLiveData;

import app.logout.DialogUiModel;
import app.logout.FormattedText;
import app.onboarding.FunctionObserver;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import java.util.Arrays;

public final class FormViewModel extends MediatorLiveData {
    /**
     * Always replaced with a fresh copy rather than edited in place.
     */
    public DialogUiModel state;
    public final FormattedText firstInput;
    public final FormattedText secondInput;
    public final FormattedText thirdInput;
    public final FormattedText fourthInput;

    public FormViewModel(FormattedText firstInput, FormattedText secondInput, FormattedText thirdInput,
            FormattedText fourthInput, TranslationsRepository translationsRepository) {
        super();
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.state = new DialogUiModel("", "", "", "", true, true, true, true);
        // Mask 15 keeps the four texts and sets each canBeNull flag from its code: a code of 0
        // makes that field optional, while a code of 5 requires text.
        this.state = DialogUiModel.copy$default(this.state, null, null, null, null,
                firstInput.code <= 0, secondInput.code <= 0, thirdInput.code <= 0, fourthInput.code <= 0, 15);

        String[] formattedArgs = firstInput.args;
        // The args array is copied before it is passed on, so the observation never shares the
        // input's array.
        androidx.lifecycle.LiveData firstInputLive = ((TranslationRepository) translationsRepository).observeText(firstInput.code, Arrays.copyOf(formattedArgs, formattedArgs.length));
        addSource(firstInputLive, new FunctionObserver(21, new FieldTextUpdater(this, 0)));
        String[] secondInputArgs = secondInput.args;
        androidx.lifecycle.LiveData message = ((TranslationRepository) translationsRepository).observeText(secondInput.code, Arrays.copyOf(secondInputArgs, secondInputArgs.length));
        addSource(message, new FunctionObserver(21, new FieldTextUpdater(this, 1)));
        String[] thirdInputArgs = thirdInput.args;
        androidx.lifecycle.LiveData positiveButton = ((TranslationRepository) translationsRepository).observeText(thirdInput.code, Arrays.copyOf(thirdInputArgs, thirdInputArgs.length));
        addSource(positiveButton, new FunctionObserver(21, new FieldTextUpdater(this, 2)));
        String[] fourthInputArgs = fourthInput.args;
        androidx.lifecycle.LiveData negativeButton = ((TranslationRepository) translationsRepository).observeText(fourthInput.code, Arrays.copyOf(fourthInputArgs, fourthInputArgs.length));
        addSource(negativeButton, new FunctionObserver(21, new FieldTextUpdater(this, 3)));
    }

    // Publishes only once every field either has text or needs none.
    public final void publishState() {
        // Example: with codes 5, 7, 0 and 0, nothing is emitted after the first text arrives. Once
        // the second arrives non-empty, both required fields have text and the state is set.
        if (!((firstInput == null || state.title.length() == 0) && !state.titleCanBeNull
                || (secondInput == null || state.message.length() == 0) && !state.messageCanBeNull
                || (thirdInput == null || state.positiveButtonText.length() == 0) && !state.positiveButtonCanBeNull
                || (fourthInput == null || state.negativeButtonText.length() == 0) && !state.negativeButtonCanBeNull)) {
            setValue(state);
        }
    }


}
