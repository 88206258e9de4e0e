/*
 * Function1 that passes each label string to the target fragment's setLabel, treating the fragment
 * as a ToolbarLabelListener. Every kind value does the same.
 */
package app.home;

import app.base.BaseScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelForwarder extends Lambda implements Function1 {
   public final int kind;
   public final BaseScreenFragment target;

    public LabelForwarder(BaseScreenFragment target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public final void forwardLabel(String label){
       ToolbarLabelListener listener;
      switch(kind){
          case 0:
              // Throws ClassCastException when the target does not implement ToolbarLabelListener;
              // this cast happens before the null check on the label.
              listener = (ToolbarLabelListener)target;
              Intrinsics.checkNotNullExpressionValue(label, "it");
              listener.setLabel(label);
              return;
          default:
              listener = (ToolbarLabelListener)target;
              Intrinsics.checkNotNullExpressionValue(label, "it");
              listener.setLabel(label);
              return;
      }
    }

   @Override
   public final Object invoke(Object value) {
      this.forwardLabel((String)value);
      return Unit.INSTANCE;
   }
}
