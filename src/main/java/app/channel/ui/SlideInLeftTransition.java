/*
 * Fixed transition that hides the toggle view (8, GONE), shows the buttons (0, VISIBLE) and plays
 * flow_in_left. INSTANCE is the shared instance. writeToParcel writes only the int 1, and reading
 * goes through the TransitionCreator constructed with 27.
 */
package app.channel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.lambda.ReceiverFunction;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SlideInLeftTransition extends AnimationTransition {
    public static final Parcelable.Creator<SlideInLeftTransition> CREATOR = (Parcelable.Creator) new TransitionCreator(27);

    public static final SlideInLeftTransition INSTANCE = new SlideInLeftTransition();

    public SlideInLeftTransition() {
        super(8, 0, ReceiverFunction.layoutHeightTwentyOne, R.anim.flow_in_left);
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
