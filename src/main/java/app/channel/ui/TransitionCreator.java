package app.channel.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of the stateless button-layout transitions; kind picks the transition (26
 * slide out right, 27 slide in left, 28 the second slide out right). The parcel only holds a
 * marker int, and reading gives back the shared instance.
 */
public final class TransitionCreator implements Parcelable.Creator<AnimationTransition> {
    public final int kind;

    public TransitionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AnimationTransition createFromParcel(Parcel parcel) {
        parcel.readInt();
        switch (kind) {
            case 26:
                return SlideOutRightTransition.INSTANCE;
            case 27:
                return SlideInLeftTransition.INSTANCE;
            default:
                return SlideOutRightTransition2.INSTANCE;
        }
    }

    @Override
    public AnimationTransition[] newArray(int size) {
        switch (kind) {
            case 26:
                return new SlideOutRightTransition[size];
            case 27:
                return new SlideInLeftTransition[size];
            default:
                return new SlideOutRightTransition2[size];
        }
    }
}
