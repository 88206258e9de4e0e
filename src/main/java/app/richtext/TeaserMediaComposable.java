/*
 * Captures eleven values and two ints and, when invoked with a Composer, passes them to c_2.f in
 * constructor order. That order, not the field names, fixes each value's position: onAction goes
 * first and fourthCallback tenth. The int in isDisabled goes second to last, with bit 0 forced on.
 */
package app.richtext;

import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TeaserMediaComposable extends Lambda implements Function2 {
    public final int isDisabled;
    public final int isDisabled$1;
    public final Function0 isDisabled$10;
    public final Function0 isDisabled$2;
    public final Function0 isDisabled$3;
    public final String isDisabled$4;
    public final String isDisabled$5;
    public final Boolean isDisabled$6;
    public final String isDisabled$7;
    public final TeaserMedia isDisabled$8;
    public final Function0 isDisabled$9;
    public final Function0 fourthCallback;
    public final String onAction;

    /**
     * Adding or reordering parameters must be mirrored in invoke, which lists the fields in this
     * same order.
     */
    public TeaserMediaComposable(String str, String str2, Boolean bool, String str3, String str4, TeaserMedia teaserMedia, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int changed, int changed1) {
        super(2);
        onAction = str;
        isDisabled$4 = str2;
        isDisabled$6 = bool;
        isDisabled$5 = str3;
        isDisabled$7 = str4;
        isDisabled$8 = teaserMedia;
        isDisabled$9 = function0;
        isDisabled$2 = function02;
        isDisabled$3 = function03;
        fourthCallback = function04;
        isDisabled$10 = function05;
        isDisabled = changed;
        isDisabled$1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer NavController = (Composer) obj;
        ((Number) obj2).intValue();
        // The first int becomes odd, so 2 becomes 3, while the second passes to c0.f_2.z0
        // unchanged.
        c_2.f(this.onAction, this.isDisabled$4, this.isDisabled$6, this.isDisabled$5, this.isDisabled$7, this.isDisabled$8, this.isDisabled$9, this.isDisabled$2, this.isDisabled$3, this.fourthCallback, this.isDisabled$10, NavController, c0.f_2.z0(this.isDisabled | 1), c0.f_2.z0(this.isDisabled$1));
        return Unit.INSTANCE;
    }
}
