/*
 * Coroutine body that refreshes custom translations for a MainActivity. invokeSuspend passes the
 * activity's resources and a MainStartAction with id 1, which opens the next screen on the UI
 * thread, to refreshCustomTranslations. Any Exception along the way is logged through Timber and
 * recorded through the activity's featureFlags; the body has no suspension point and returns Unit.
 */
package app.main;

import android.content.res.Resources;

import com.quaranix.messenger.android.feature.main.MainActivity;

import app.crash.CrashProxy;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import app.crash.CrashlyticsTree;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TranslationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public TranslationLoader(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance; invoke then calls invokeSuspend on it directly with Unit
        // instead of resuming it as a coroutine.
        return new TranslationLoader(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TranslationLoader translationLoader = (TranslationLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        translationLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, so a failed start never reaches the
        // refresh.
        ResultKt.throwOnFailure(obj);
        try {
            TranslationsRepository translationsRepository = mainActivity.translationsRepository;
            if (translationsRepository == null) {
                // This sits inside the try, so an unset translationsRepository is caught below,
                // logged and recorded like any other exception.
                Intrinsics.throwUninitializedPropertyAccessException("translationsRepository");
                translationsRepository = null;
            }
            Resources resources = mainActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            ((TranslationRepository) translationsRepository).refreshCustomTranslations(resources, new MainStartAction(mainActivity, 1));
        } catch (Exception e) {
            Timber.Forest.d(e);
            CrashProxy crashProxy = mainActivity.featureFlags;
            if (crashProxy == null) {
                // This check sits in the catch, so an unset featureFlags escapes invokeSuspend
                // with that exception.
                Intrinsics.throwUninitializedPropertyAccessException("featureFlags");
                crashProxy = null;
            }
            ((CrashlyticsTree) crashProxy).recordException(e);
        }
        return Unit.INSTANCE;
    }
}
