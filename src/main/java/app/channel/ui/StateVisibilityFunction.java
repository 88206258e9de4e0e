/*
 * Switches the channel screen between its loading, empty and filled layouts as a zero-argument
 * function reference. kind picks both the screen method name reported to FunctionReferenceImpl and
 * the branch applyState runs; for kinds 0, 1 and 2 these agree. invoke runs applyState for every
 * kind and returns Unit.
 */
package app.channel.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateVisibilityFunction extends FunctionReferenceImpl implements Function0 {
   // 0 = loading, 1 = empty, anything else = filled.
   public final int kind;

   public StateVisibilityFunction(Object receiver, int kind) {
      // The descriptor is the method name plus ()V; example: kind 2 reports showFilledState()V.
      super(0, receiver, ChannelScreen.class, stateMethodName(kind), stateMethodName(kind) + "()V", 0);
      this.kind = kind;
   }

   // Name of the screen method this reference stands for.
   private static String stateMethodName(int kind) {
      // Example: kind 1 gives showEmptyState, kind 2 gives showFilledState, and 0 or any other
      // value gives showLoadingState.
      if (kind != 1) {
         if (kind != 2) {
            return "showLoadingState";
         }
         return "showFilledState";
      }
      return "showEmptyState";
   }

   /**
    * Exactly one of the three views ends up VISIBLE and the other two GONE on every path.
    */
   public final void applyState() {
      switch (this.kind) {
         case 0: {
            ChannelScreen screen = (ChannelScreen) this.receiver;
            // Hidden views are set to GONE rather than INVISIBLE, so they take no layout space.
            screen.getBinding().loadingIndicator.setVisibility(View.VISIBLE);
            screen.getBinding().emptyText.setVisibility(View.GONE);
            screen.getBinding().unreadList.setVisibility(View.GONE);
            return;
         }
         case 1: {
            ChannelScreen screen = (ChannelScreen) this.receiver;
            screen.getBinding().emptyText.setVisibility(View.VISIBLE);
            screen.getBinding().unreadList.setVisibility(View.GONE);
            screen.getBinding().loadingIndicator.setVisibility(View.GONE);
            return;
         }
         default: {
            ChannelScreen screen = (ChannelScreen) this.receiver;
            screen.getBinding().unreadList.setVisibility(View.VISIBLE);
            screen.getBinding().emptyText.setVisibility(View.GONE);
            screen.getBinding().loadingIndicator.setVisibility(View.GONE);
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.applyState();
            return unit;
         case 1:
            this.applyState();
            return unit;
         default:
            this.applyState();
            return unit;
      }
   }
}
