/*
 * Turns activity dependencies and actions into no-argument callbacks chosen by index. Indices 0 to
 * 2 return objects: a coordinator built by the activity's bindings factory, the image loader and
 * the image URL formatter. Each of these throws an uninitialized-property exception if its value
 * is still null. Indices 3 and 4 start the camera activity for a result and open the media picker,
 * and any other index calls onBackPressed; these go through invokeAction and return Unit.
 * CreateStoryContent builds indices 1 to 5.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.di2.ActivityCoordinatorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Activity callbacks selected by index: providers for the navigator, image loader and
 * image URL formatter, and the camera, gallery and back actions.
 */
public final class CreateStoryCallbacks extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and invokeAction; index 5, as created by
     * CreateStoryContent, reaches the back-press default.
     */
    public final int index;
    public final CreateStoryActivity activity;

    public CreateStoryCallbacks(CreateStoryActivity createStoryActivity, int index) {
        super(0);
        this.index = index;
        this.activity = createStoryActivity;
    }

    /**
     * Reached from invoke only for index 3 and above, so the default here covers index 5 and any
     * larger value.
     */
    public final void invokeAction() {
        int index = this.index;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (index) {
            case 3:
                // request code 2 delivers the camera result back to the activity
                createStoryActivity.startActivityForResult(new Intent(createStoryActivity, CameraActivity.class), 2);
                return;
            case 4:
                createStoryActivity.openMediaPicker();
                return;
            default:
                createStoryActivity.onBackPressed();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreateStoryActivity createStoryActivity = this.activity;
        switch (this.index) {
            case 0: {
                ActivityCoordinatorFactory navigatorFactory = createStoryActivity.bindings;
                // A null factory fails loudly with the property name rather than causing a
                // NullPointerException on the next line.
                if (navigatorFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                }
                return navigatorFactory.createActivityCoordinator(createStoryActivity);
            }
            case 1: {
                Object imageLoader = createStoryActivity.getImageLoader();
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return imageLoader;
            }
            case 2: {
                Object imageUrlFormatter = createStoryActivity.getImageUrlFormatter();
                if (imageUrlFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                }
                return imageUrlFormatter;
            }
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }
}
