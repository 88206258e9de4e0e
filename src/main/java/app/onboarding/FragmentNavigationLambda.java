package app.onboarding;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r0_2;

import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;

import kotlin.Unit;

import databinding.ActivityOnBoardingBinding;

import functions.Function0;

import java.util.ArrayList;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Swaps the onboarding container fragment once translations have loaded; classId 0 shows the login
 * screen and any other value shows the password change screen.
 */
public final class FragmentNavigationLambda extends Lambda implements Function0 {
   public final int classId;

   public final OnBoardingActivity this$0;
   public final ActivityOnBoardingBinding this$1;

   public FragmentNavigationLambda(OnBoardingActivity activity, ActivityOnBoardingBinding binding, int classId) {
      super(0);
      this.classId = classId;
      this.this$0 = activity;
      this.this$1 = binding;
   }

   /**
    * Both transactions commit through e(false), and the binding's container view must exist by
    * then.
    */
   public final void navigate() {
      int classId = this.classId;
      ActivityOnBoardingBinding binding = this.this$1;
      OnBoardingActivity activity = this.this$0;
      switch (classId) {
         case 0: {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            transaction.k(binding.container.getId(), new OnboardingLoginFragment());
            // Adds the login screen to the back stack so Back returns to the previous onboarding
            // screen.
            transaction.c(null);
            transaction.e(false);
            return;
         }
         default: {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ArrayList backStack = fragmentManager.d;
            // A back stack that has never been created counts as 0 entries.
            int size;
            if (backStack != null) {
               size = backStack.size();
            } else {
               size = 0;
            }

            // clear the back stack before showing the password change screen
            if (size >= 0) {
               int i = 0;

               // Runs size + 1 iterations, one more than the counted entries. For example, 2
               // entries enqueue 3 pops.
               while(true) {
                  fragmentManager.w(new r0_2(fragmentManager, -1, 1), false);
                  if (i == size) {
                     break;
                  }

                  ++i;
               }
            }

            Intrinsics.checkNotNullExpressionValue(fragmentManager, "invoke$lambda$1");
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            // Not added to the back stack, so Back cannot leave the password change screen for an
            // earlier step.
            transaction.k(binding.container.getId(), new ChangePasswordFragment());
            transaction.e(false);
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      switch(classId) {
         case 0:
            this.navigate();
            return Unit.INSTANCE;
         default:
            this.navigate();
            return Unit.INSTANCE;
      }
   }
}
