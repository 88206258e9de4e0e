/*
 * Deferred job bound to a MainActivity and chosen by id. Id 0 parses any Firebase payload from the
 * launch intent's extras and returns a main router from the activity's MainRouterFactory, built
 * with that payload and the navigator; any other id hands openNextScreen to the UI thread and
 * returns Unit.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;


import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;

import kotlin.Unit;

import messaging.FirebasePayloadParser;

import app.di2.MainRouterFactory;
import app.base.Navigator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainStartAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final MainActivity activity;

    public MainStartAction(MainActivity mainActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                FirebasePayloadParser firebasePayloadParser = mainActivity.settingsRepository;
                if (firebasePayloadParser == null) {
                    // This call throws, so the null assignment after it never runs; an unset
                    // settingsRepository ends the call here, and appNavigator below works the same
                    // way.
                    Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                    firebasePayloadParser = null;
                }
                Intent intent = mainActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                firebasePayloadParser.getClass();
                Bundle extras = intent.getExtras();
                // An intent without extras yields a null payload rather than an error, and the
                // router is built without one.
                FirebasePayload parseExtras = extras != null ? firebasePayloadParser.parseExtras(extras) : null;
                Navigator navigator = mainActivity.getNavigator();
                MainRouterFactory mainRouterFactory = mainActivity.appNavigator;
                if (mainRouterFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                    mainRouterFactory = null;
                }
                return mainRouterFactory.createMainRouter(mainActivity, parseExtras, navigator);
            default:
                // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
                // a caller on another thread still opens the screen on the UI thread.
                mainActivity.runOnUiThread(mainActivity::openNextScreen);
                return Unit.INSTANCE;
        }
    }
}
