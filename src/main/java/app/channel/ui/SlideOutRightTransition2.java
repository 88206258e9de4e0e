/*
 * Like SlideOutRightTransition, except that the buttons get 4 (INVISIBLE), which keeps their space
 * in the layout where GONE would not, and the View function differs. writeToParcel writes only the
 * int 1; reading goes through the TransitionCreator constructed with 28.
 */
package app.channel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.lambda.ReceiverFunction;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SlideOutRightTransition2 extends AnimationTransition {
    public static final Parcelable.Creator<SlideOutRightTransition2> CREATOR = (Parcelable.Creator) new TransitionCreator(28);

    public static final SlideOutRightTransition2 INSTANCE = new SlideOutRightTransition2();

    public SlideOutRightTransition2() {
        super(0, 4, ReceiverFunction.layoutIndexTwentyTwo, R.anim.flow_out_right);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
