/*
 * Reacts to maintenance state on the home screen, with the path chosen by kind. When a maintenance
 * response has its active flag set to true, the handler subscribes a kind 0 handler to the view
 * model's maintenance message. Each message is then shown as an indefinite snackbar with an OK
 * action, anchored to the bottom navigation. Any other response dismisses the snackbar that the
 * helper last stored. The SnackbarHelper's mSnackBar field is the state the two paths share, and
 * the message path must run on the main thread.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import app.ui.binding.HomeActivityBinding2;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.dispatch.Supplier;
import app.snackbar.ActionClickCallback;
import app.snackbar.SnackbarFactory;
import app.snackbar.SnackbarHelper;
import app.util.UtilModule;
import globalsearch.LiveDataObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceHandler extends Lambda implements Function1 {
   public final int kind;
   public final HomeActivity activity;
   public final HomeActivityBinding2 binding;

    public MaintenanceHandler(HomeActivity activity, HomeActivityBinding2 binding, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

   @Override
   public final Object invoke(Object response) {
       Unit unit = Unit.INSTANCE;
       switch(kind){
           case 0: {
               String message = (String) response;
               SnackbarFactory snackBarFactory = activity.snackBarFactory;
               // An unset lateinit factory throws here, so the null assignment after it is never
               // reached.
               if (snackBarFactory == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                   snackBarFactory = null;
               }

               BottomNavigationView view = binding.bottomNavigation;
               Intrinsics.checkNotNullExpressionValue(view, "bottomNavigation");
               Intrinsics.checkNotNullExpressionValue(message, "text");
               UtilModule customization = new UtilModule();
               Supplier onActionClick = new Supplier(activity, 22);
               // The factory is assumed to be a SnackbarHelper; any other implementation would
               // throw ClassCastException.
               SnackbarHelper helper = (SnackbarHelper) snackBarFactory;
               Intrinsics.checkNotNullParameter(view, "view");
               Intrinsics.checkNotNullParameter(message, "message");
               Intrinsics.checkNotNullParameter(customization, "customization");
               Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
               // Building the snackbar touches views, so a call off the main thread fails fast
               // with an IllegalStateException that names the thread.
               if (Looper.myLooper() != Looper.getMainLooper()) {
                   throw new IllegalStateException("Expected to be called on the main thread but was "
                           + Thread.currentThread().getName());
               }

               // An indefinite snackbar stays until the OK action or an explicit dismiss.
               Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
               Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, message, customization.length)");
               // The snackbar is stored on the helper so the default branch can dismiss it when
               // maintenance ends; a newer message overwrites the reference.
               helper.mSnackBar = snackbar;
               // A click on the OK action goes to an ActionClickCallback that wraps a Supplier
               // built from the activity.
               ActionClickCallback listener = new ActionClickCallback(onActionClick, 0);
               CharSequence actionText = snackbar.getContext().getText(R.string.shared_ok);
               snackbar.setAction(actionText, listener);

               Snackbar mSnackBar = helper.mSnackBar;
               if (mSnackBar == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                   mSnackBar = null;
               }

               Drawable background = mSnackBar.getView().getBackground();
               // When the snackbar view has no background, the tint is skipped.
               if (background != null) {
                   background.setTint(ContextCompat.getColor(view.getContext(), R.color.n600));
               }

               mSnackBar = helper.mSnackBar;
               if (mSnackBar == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                   mSnackBar = null;
               }

               // Assumes the snackbar view's first child is its SnackbarContentLayout, as in the
               // Material layout; otherwise the cast throws.
               int actionColor = ContextCompat.getColor(view.getContext(), R.color.action_color);
               ((SnackbarContentLayout) ((ViewGroup) mSnackBar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);

               mSnackBar = helper.mSnackBar;
               if (mSnackBar == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                   mSnackBar = null;
               }

               // keeps the snackbar above the bottom navigation
               mSnackBar.setAnchorView(view);

               mSnackBar = helper.mSnackBar;
               if (mSnackBar == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                   mSnackBar = null;
               }

               // Show comes last, after the action, the colors and the anchor are set.
               mSnackBar.show();
               return unit;
           }
           default: {
               MaintenanceResponse info = (MaintenanceResponse) response;
               // A null response, or an active flag that is false or null, takes the dismiss
               // branch.
               if (info != null ? Intrinsics.areEqual(info.getActive(), Boolean.TRUE) : false) {
                   LiveData maintenanceMessage = activity.getViewModel().getMaintenanceMessage();
                   // The observer is tied to the activity's lifecycle, so LiveData calls it only
                   // while the activity is started and drops it once the activity is destroyed.
                   MaintenanceHandler messageHandler = new MaintenanceHandler(activity, binding, 0);
                   maintenanceMessage.observe(activity, new LiveDataObserverWrapper(2, messageHandler));
               } else {
                   SnackbarFactory snackBarFactory = activity.snackBarFactory;
                   if (snackBarFactory == null) {
                       // Throws when the factory was never set, so the read below is not reached.
                       Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                   }
                   // Null when no message snackbar was ever shown, which leaves nothing to
                   // dismiss.
                   Snackbar mSnackBar = ((SnackbarHelper) snackBarFactory).mSnackBar;
                   if (mSnackBar != null) {
                       mSnackBar.dismiss();
                   }
               }
               return unit;
           }
       }
   }
}
