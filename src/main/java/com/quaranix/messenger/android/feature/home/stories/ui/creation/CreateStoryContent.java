/*
 * Builds the activity's composable content in two layers chosen by index. Any index other than 0
 * renders AboutTheme.AboutContent around a composable lambda that wraps a new CreateStoryContent
 * with index 0. The index 0 layer then calls CreateStoryScreen with the activity's view model and
 * five CreateStoryCallbacks, indices 1 to 5. Each layer returns early only when its masked changed
 * flags equal 2 and the composer reports that it is skipping.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import j5.CreateStoryScreenKt;
import app.about.theme.AboutTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable content of the activity: index 0 is the story screen, the rest wraps it in the theme. */
public final class CreateStoryContent extends Lambda implements Function2 {
    public final int index;
    public final CreateStoryActivity activity;

    public CreateStoryContent(CreateStoryActivity createStoryActivity, int index) {
        super(2);
        this.index = index;
        this.activity = createStoryActivity;
    }

    public final void composeContent(Composer composer, int changed) {
        int index = this.index;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (index) {
            case 0:
                // skip recomposition when nothing changed
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CreateStoryViewModel viewModel = createStoryActivity.getViewModel();
                // Callbacks 1 to 5 supply the image loader, the URL formatter, the camera launch,
                // the media picker and the back press, in the positional order CreateStoryScreen
                // takes them.
                CreateStoryScreenKt.CreateStoryScreen(null, new CreateStoryCallbacks(createStoryActivity, 1), new CreateStoryCallbacks(createStoryActivity, 2), viewModel, new CreateStoryCallbacks(createStoryActivity, 3), new CreateStoryCallbacks(createStoryActivity, 4), new CreateStoryCallbacks(createStoryActivity, 5), composer, 4096, 1);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The inner content is passed as a composable lambda under a fixed key with
                // tracking enabled, and its body is the index 0 layer of this same class.
                AboutTheme.AboutContent(false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1454940372, true, new CreateStoryContent(createStoryActivity, 0)), composer, 48, 1);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // changed arrives boxed and is unboxed as a Number; both branches behave the same.
                composeContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                composeContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
