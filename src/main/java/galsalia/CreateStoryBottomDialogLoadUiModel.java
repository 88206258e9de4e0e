/*
 * A coroutine body that fills the create-story dialog's UI model with translated texts. invoke
 * builds a fresh instance for the same view model and runs invokeSuspend directly, passing Unit.
 * invokeSuspend never suspends. It reads four strings through blocking translation lookups and
 * publishes a new CreateStoryBottomDialogUiModel into the view model's uiModelFlow. The write is a
 * compare-and-set loop, so if another writer changes the flow first, the texts are fetched again
 * and the write is retried.
 */
package galsalia;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;

import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateStoryBottomDialogLoadUiModel extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CreateStoryBottomDialogViewModel viewModel;

    public CreateStoryBottomDialogLoadUiModel(CreateStoryBottomDialogViewModel createStoryBottomDialogViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryBottomDialogViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each start gets a new lambda bound to the given
        // continuation, so runs do not share coroutine state.
        return new CreateStoryBottomDialogLoadUiModel(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException. The result of invokeSuspend is dropped and Unit is returned.
        CreateStoryBottomDialogLoadUiModel createStoryBottomDialogViewModel = (CreateStoryBottomDialogLoadUiModel) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createStoryBottomDialogViewModel.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but not compared, because nothing in this body
        // suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the exception if the coroutine was resumed with a failure, before any text is
        // loaded.
        ResultKt.throwOnFailure(result);
        CreateStoryBottomDialogViewModel createStoryBottomDialogViewModel = this.viewModel;
        MutableStateFlow stateFlow = createStoryBottomDialogViewModel.uiModelFlow;
        Object obj;
        String string;
        String string2;
        String string3;
        String string4;
        // Replace the current UI model with freshly translated texts until the update succeeds
        do {
            obj = stateFlow.getValue();
            // The current model's fields are not reused. Only the value itself is kept, as the
            // expected value for compareAndSet.
            CreateStoryBottomDialogUiModel createStoryBottomDialogUiModel = (CreateStoryBottomDialogUiModel) obj;
            TranslationsRepository translationsRepository = createStoryBottomDialogViewModel.translationsRepository;
            Object[] objArr = new Object[0];
            // getTextBlocking blocks the calling thread, and each loop pass makes four lookups.
            // The repository must actually be a TranslationRepository, or the cast throws.
            string = ((TranslationRepository) translationsRepository).getTextBlocking(R.string.stories_creation_start_with, objArr);
            TranslationsRepository translationsRepository2 = createStoryBottomDialogViewModel.translationsRepository;
            string2 = ((TranslationRepository) translationsRepository2).getTextBlocking(R.string.stories_creation_post, new Object[0]);
            string3 = ((TranslationRepository) translationsRepository2).getTextBlocking(R.string.stories_creation_media, new Object[0]);
            string4 = ((TranslationRepository) translationsRepository2).getTextBlocking(R.string.stories_creation_camera, new Object[0]);
            createStoryBottomDialogUiModel.getClass();
            Intrinsics.checkNotNullParameter(string, "whatToShare");
            Intrinsics.checkNotNullParameter(string2, "post");
            Intrinsics.checkNotNullParameter(string3, "media");
            Intrinsics.checkNotNullParameter(string4, "camera");
        } while (!stateFlow.compareAndSet(obj, new CreateStoryBottomDialogUiModel(string, string2, string3, string4)));
        return Unit.INSTANCE;
    }
}
