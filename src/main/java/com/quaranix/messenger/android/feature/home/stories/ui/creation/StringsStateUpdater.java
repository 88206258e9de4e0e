/*
 * Coroutine body that loads the story-creation screen's texts into the view model's
 * translationsState. Each pass of its loop fetches twenty strings from translationRepository with
 * getTextBlocking, checks that each is non-null, and builds a new CreateStoryTranslationsUiModel
 * from them. It then tries compareAndSet against the value read at the start of the pass. invoke
 * makes a fresh instance and runs the body to completion once with Unit. The tabPages, tabGroups
 * and tabPeople texts stored here are the ones RecipientsStateUpdater copies into the recipient
 * options.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.bito.engage.android.R;

import app.cache.widgets.TranslationRepositoryImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StringsStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateStoryViewModel viewModel;

    public StringsStateUpdater(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringsStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance shares this one's view model.
        StringsStateUpdater updater = (StringsStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        MutableStateFlow translationsState = createStoryViewModel.translationsState;
        Object uVar;
        CreateStoryTranslationsUiModel updated;
        // A pass that loses the compareAndSet race fetches all twenty strings again before
        // retrying, so the repository can be called more than twenty times in one run.
        do {
            uVar = translationsState.getValue();
            CreateStoryTranslationsUiModel createStoryTranslationsUiModel = (CreateStoryTranslationsUiModel) uVar;
            // The empty Object array means the resource text is fetched with no format arguments.
            String textBlocking = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_next, new Object[0]);
            String textBlocking2 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_headline, new Object[0]);
            String textBlocking3 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_type_or_paste_content, new Object[0]);
            String textBlocking4 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_new_post, new Object[0]);
            String textBlocking5 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_write, new Object[0]);
            String textBlocking6 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_audience, new Object[0]);
            String textBlocking7 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_recipients, new Object[0]);
            String textBlocking8 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_review, new Object[0]);
            String textBlocking9 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_post_visibility, new Object[0]);
            String textBlocking10 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_choose_recipients, new Object[0]);
            String textBlocking11 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_everyone, new Object[0]);
            String textBlocking12 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_selected_recipients, new Object[0]);
            String textBlocking13 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_edit_recipients, new Object[0]);
            String textBlocking14 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_people, new Object[0]);
            String textBlocking15 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_target_audiences, new Object[0]);
            String textBlocking16 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_groups, new Object[0]);
            String textBlocking17 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_publish_now, new Object[0]);
            String textBlocking18 = createStoryViewModel.translationRepository.getTextBlocking(R.string.shared_search, new Object[0]);
            String textBlocking19 = createStoryViewModel.translationRepository.getTextBlocking(R.string.stories_creation_now, new Object[0]);
            String textBlocking20 = createStoryViewModel.translationRepository.getTextBlocking(R.string.remove_swipe_button, new Object[0]);
            // The name given to each check appears in the error when that string is null; such a
            // failure ends the run before compareAndSet, leaving translationsState unchanged.
            Intrinsics.checkNotNullParameter(textBlocking, "nextCaption");
            Intrinsics.checkNotNullParameter(textBlocking2, "headlinePlaceholder");
            Intrinsics.checkNotNullParameter(textBlocking3, "typeContentPlaceholder");
            Intrinsics.checkNotNullParameter(textBlocking4, "newPostTitle");
            Intrinsics.checkNotNullParameter(textBlocking5, "writeStepCaption");
            Intrinsics.checkNotNullParameter(textBlocking6, "audienceStepCaption");
            Intrinsics.checkNotNullParameter(textBlocking7, "audienceStepRecipients");
            Intrinsics.checkNotNullParameter(textBlocking8, "reviewStepCaption");
            Intrinsics.checkNotNullParameter(textBlocking9, "targetAudienceQuestion");
            Intrinsics.checkNotNullParameter(textBlocking10, "targetAudienceExplanation");
            Intrinsics.checkNotNullParameter(textBlocking11, "targetAudienceOptionEveryone");
            Intrinsics.checkNotNullParameter(textBlocking12, "targetAudienceOptionSelectedRecipients");
            Intrinsics.checkNotNullParameter(textBlocking13, "targetAudienceEditRecipients");
            // The check names pair the fetched strings by position: the people string is checked
            // as tabPeople, the target-audiences string as tabPages and the groups string as
            // tabGroups.
            Intrinsics.checkNotNullParameter(textBlocking14, "tabPeople");
            Intrinsics.checkNotNullParameter(textBlocking15, "tabPages");
            Intrinsics.checkNotNullParameter(textBlocking16, "tabGroups");
            Intrinsics.checkNotNullParameter(textBlocking17, "publishNow");
            Intrinsics.checkNotNullParameter(textBlocking18, "searchPlaceHolder");
            Intrinsics.checkNotNullParameter(textBlocking19, "reviewNowPlaceholder");
            Intrinsics.checkNotNullParameter(textBlocking20, "removeSwipeHolder");
            // Arguments are positional in the order fetched, so moving one changes which text
            // lands in that slot of the model.
            updated = new CreateStoryTranslationsUiModel(textBlocking, textBlocking2, textBlocking3, textBlocking4, textBlocking5, textBlocking6, textBlocking7, textBlocking8, textBlocking9, textBlocking10, textBlocking11, textBlocking12, textBlocking13, textBlocking14, textBlocking15, textBlocking16, textBlocking17, textBlocking18, textBlocking19, textBlocking20);
        } while (!translationsState.compareAndSet(uVar, updated));
        return Unit.INSTANCE;
    }
}
