/*
 * Two result handlers picked by kind. Both clear the loading flag and report failures through a
 * callback that takes a Boolean and a string resource id. Kind 0 maps an HTTP response into a
 * Single, and any other kind handles a thrown error.
 */
package app.onboarding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.SwitchLambda;
import retrofit2.Response;
import io.reactivex.rxjava3.core.Single;

// kind selects which of the merged result handlers this instance runs
public final class OnboardingResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final OnboardingViewModel viewModel;

    public OnboardingResultHandler(OnboardingViewModel onboardingViewModel, SwitchLambda callback, int i) {
        super(1);
        this.kind = i;
        this.viewModel = onboardingViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function2 callback = this.callback;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        switch (i) {
            case 0:
                Response apiResponse = (Response) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                onboardingViewModel.isLoading().postValue(Boolean.FALSE);
                // isSuccessful means a 2xx status, which continues the chain with Unit.
                if (apiResponse.isSuccessful()) {
                    return Single.just(unit);
                }
                // Only 400 shows the incorrect-old-password message. A 500, for example, skips the
                // callback but still errors with the same BadRequestException, so downstream code
                // cannot tell the two codes apart by exception type.
                if (apiResponse.code() == 400) {
                    callback.invoke(Boolean.TRUE, R.string.auth_change_password_incorrect_old_password_error);
                }
                return Single.error(new BadRequestException("Bad request"));
            default:
                Throwable th = (Throwable) obj;
                timber.log.Timber.e(th);
                onboardingViewModel.isLoading().postValue(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // When handleError returns false, the invalid-credentials message is shown; a true
                // result suppresses it.
                if (!OnboardingViewModel.handleError(onboardingViewModel, th)) {
                    callback.invoke(Boolean.TRUE, R.string.auth_login_invalid_credentials_error);
                }
                return unit;
        }
    }
}
