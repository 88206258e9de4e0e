/*
 * Serves two unrelated callbacks chosen by index, keeping both captured references as Object and
 * casting them in each branch. Index 0 treats the navigator field as an optional producer of
 * CreationExtras. It falls back to the owner activity's default extras when there is no producer
 * or the producer returns null. Any other index navigates to the "audience_selection" route. It
 * then calls selectTab on the owner, cast to CreateStoryViewModel, with an empty string and
 * PageRecipientOption. CreateStoryPanel builds it with index 1 and its view model as owner.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 supplies view model creation extras; otherwise opens the audience selection
 * and selects the page recipient option.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final int index;
    public final Object navigator;
    public final Object owner;

    public ViewModelExtrasProvider(androidx.navigation.NavHostController navigator, int index, Object owner) {
        super(0);
        this.index = index;
        this.navigator = navigator;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        Object owner = this.owner;
        Object navigator = this.navigator;
        switch (index) {
            case 0: {
                // This cast succeeds only when the field holds null or a Function0.
                Function0 extrasProducer = (Function0) navigator;
                CreationExtras extras;
                // A missing producer and a null result both end at the activity defaults, which
                // are checked non-null, so this branch never returns null.
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((ComponentActivity) owner).getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                return extras;
            }
            default:
                ((androidx.navigation.NavHostController) navigator).navigate("audience_selection");
                ((CreateStoryViewModel) owner).selectTab("", PageRecipientOption.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
