/*
 * Dialog button listener for PasswordFragment whose constructor action selects one of three
 * outcomes. Action 0 logs out through the fragment's SecurityViewModel. Action 1 runs the
 * fragment's biometric check and closes the dialog. Any other value opens a system screen for
 * enrolling biometrics. On the logout path, an Rx Single is subscribed by a LogoutSubscriber,
 * which sends success to a LogoutCallback and errors to the view model's error handler. The
 * clicked button index is not used.
 */
package app.security.password;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;

import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;

import callbacks.FutureStep;
import extensions.DisposableExtensions;
import app.di2.FunctionConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import observers.LogoutSubscriber;
import io.reactivex.rxjava3.core.Single;
import kotlin.reflect.KProperty;

public final class PasswordDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final PasswordFragment fragment;

    public PasswordDialogListener(PasswordFragment passwordFragment, int i) {
        this.action = i;
        this.fragment = passwordFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        PasswordFragment fragment;
        int action = this.action;
        switch (action){
            case 0:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SecurityViewModel viewModel = fragment.getViewModel();
                LogoutCallback callback = new LogoutCallback(fragment, 0);
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(callback, "onLogOut");
                Single loggedIn;
                // A signed-in session takes its Single from the use case's logout call, with both
                // flags true; either branch yields a Single that feeds the same subscriber below.
                if (viewModel.getSharedPrefsStorage().isLoggedIn()) {
                    loggedIn = viewModel.getLogoutUseCase().logout(true, true);
                } else {
                    // Not signed in: clear local state only and continue right away
                    viewModel.getLogoutUseCase().clearLocalData(false, true);
                    loggedIn = Single.just(Unit.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(loggedIn, "just(Unit)");
                }
                // Success goes to the LogoutCallback built above, and errors go through
                // FunctionConsumer to the view model's errorHandler.
                FutureStep futureStep = new FutureStep(callback, 1);
                ErrorHandlerReference errorHandlerReference = new ErrorHandlerReference(viewModel.errorHandler);
                LogoutSubscriber logoutObservable = new LogoutSubscriber(futureStep, 2, new FunctionConsumer(7, errorHandlerReference));
                loggedIn.subscribe(logoutObservable);
                Intrinsics.checkNotNullExpressionValue(logoutObservable, "logoutObservable\n      .\u2026 }, errorHandler::handle)");
                // Registering the subscriber with the view model's disposables lets it be disposed
                // together with the view model's other subscriptions.
                DisposableExtensions.addTo(viewModel.getDisposables(), logoutObservable);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                fragment = this.fragment;
                PasswordFragment.handleBiometricCheck(fragment);
                // The dialog is dismissed right after the check is started, so it closes whatever
                // the check's result.
                dialog.dismiss();
                break;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties = PasswordFragment.bindingDelegates;
                fragment.getClass();
                Intent intent2;
                // Pick the most specific enrollment screen the API level offers
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30 (R) and above request enrollment limited to strong biometrics. API 28
                    // and 29 pass only the P check, so fingerprint enrollment is requested.
                    // Anything older opens the security settings.
                    intent2 = new Intent("android.settings.BIOMETRIC_ENROLL")
                            .putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", BiometricManager.Authenticators.BIOMETRIC_STRONG);
                    Intrinsics.checkNotNullExpressionValue(intent2, "{\n        Intent(Setting…BIOMETRIC_STRONG)\n      }");
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    intent2 = new Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL);
                }else{
                    intent2 = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
                }
                // resolveActivity returns null when no installed activity handles the intent. In
                // that case the general settings screen is launched instead, so the launcher
                // always receives an intent.
                ComponentName resolveActivity = intent2.resolveActivity(fragment.requireContext().getPackageManager());
                ActivityResultLauncher aVar = fragment.getOpenEnrollFragmentForActivityResult();
                if (resolveActivity != null) {
                    aVar.launch(intent2);
                } else {
                    aVar.launch(new Intent(android.provider.Settings.ACTION_SETTINGS));
                }
                break;
        }
    }
}
