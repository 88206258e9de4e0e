/*
 * Opens the blog screen for one news item from the home activity, then hides the keyboard through
 * the toolbar. Kind 0 first cancels all notifications; other kinds skip that step.
 */
package app.home;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;

import app.attachments.ViewUtils;
import app.base.Navigator;
import app.channel.ui.NotificationCanceller;
import app.chat.NewsItem;
import kotlin.jvm.internal.Intrinsics;

public final class NewsOpenRunnable implements Runnable {
   public final int switching_field;
   public final HomeActivity activity;
   public final NewsItem news;

   public NewsOpenRunnable(HomeActivity activity, NewsItem news, int kind) {
      this.switching_field = kind;
      this.activity = activity;
      this.news = news;
   }

   @Override
   public final void run() {
      HomeActivity activity = this.activity;
      switch(this.switching_field) {
      case 0: {
         NotificationCanceller notificationRemover = activity.notificationCanceller;
         // An unset lateinit canceller throws here, before any navigation happens.
         if (notificationRemover == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationRemover");
            notificationRemover = null;
         }

         // Runs before navigation, so the notifications are gone by the time the blog screen
         // opens.
         notificationRemover.cancelAll();
         // The remaining arguments are fixed at false, null and false for every call from this
         // runnable.
         activity.getNavigator().openBlogActivity(news, false, null, false);
         MaterialToolbar toolbar = activity.getToolbarBinding().toolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarBinding.homeFragmentToolbar");
         // The toolbar only supplies a view for hiding the keyboard.
         ViewUtils.hideKeyboard(toolbar);
         return;
      }
      default: {
         activity.getNavigator().openBlogActivity(news, false, null, false);
         MaterialToolbar toolbar = activity.getToolbarBinding().toolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarBinding.homeFragmentToolbar");
         ViewUtils.hideKeyboard(toolbar);
         return;
      }
      }
   }
}
