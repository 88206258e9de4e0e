/*
 * Fixed transition that shows the toggle view (0, VISIBLE), hides the buttons (8, GONE) and plays
 * flow_out_right. INSTANCE is the shared instance. writeToParcel writes only the int 1, so only
 * the type is carried; reading goes through the TransitionCreator constructed with 26.
 */
package app.channel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.lambda.ReceiverFunction;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SlideOutRightTransition extends AnimationTransition {
    public static final Parcelable.Creator<SlideOutRightTransition> CREATOR = (Parcelable.Creator) new TransitionCreator(26);

    public static final SlideOutRightTransition INSTANCE = new SlideOutRightTransition();

    public SlideOutRightTransition() {
        super(0, 8, ReceiverFunction.layoutHeightTwenty, R.anim.flow_out_right);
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
