/*
 * Provides the About screen's Compose theme: a palette built once when the class loads, plus
 * AboutContent, which hands that palette, AboutTypography.typography and ComponentSizes.sizes to
 * k3_2.j together with the caller's content. AboutContent reads the incoming change flags to
 * decide whether to make that call or skip it, and on the way out hands an AboutContentBlock to
 * the scope from composerImpl.w() so the call can be replayed with the same arguments.
 */
package app.about.theme;

import android.content.res.Configuration;

import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.platform.m0_2;

import b0.s_2;

import c1.l_2;

import com.quaranix.bito.engage.android.R;

import app.persistence.cursor.k3_2;

import h2.r_2;

import app.flow.collect.q_2;

import q1.i_2;
import q1.m3_2;
import q1.w_2;
import q1.x1_2;
import q1.x_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AboutTheme {
    /**
     * Built once in the static block and shared by every AboutContent call; nothing reassigns it.
     */
    public static final q_2 colors;

    static {
        long primaryColor = a_2.c(R.color.colorPrimary);
        long whiteColor = a_2.c(R.color.white);
        long actionColor = a_2.c(R.color.action_color);
        long actionLightColor = a_2.c(R.color.action_color_light);
        // baseColor and contrastColor come from static fields of r_2 rather than from color
        // resources.
        long baseColor = r_2.d;
        long errorColor = a_2.d(4289724448L);
        long n600Color = a_2.c(R.color.n600);
        long contrastColor = r_2.c;
        // Twelve values in order: baseColor fills slots 5, 6, 8 and 12 and contrastColor fills
        // slots 10 and 11, so changing either one moves several slots at once.
        colors = o1.r_2.c(primaryColor, whiteColor, actionColor, actionLightColor, baseColor, baseColor, errorColor, baseColor, n600Color, contrastColor, contrastColor, baseColor);
        long grayColor = a_2.d(4280229663L);
        long brownColor = a_2.d(4282263331L);
        long tealColor = a_2.d(4278442693L);
        long nearBlackColor = a_2.d(4279374354L);
        long pinkColor = a_2.d(4291782265L);
        // Dark palette values are wrapped in state holders here; the results are not stored
        r_2 boxedColor = new r_2(grayColor);
        s_2.k0();
        m3_2 policy = m3_2.a;
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(brownColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(tealColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(tealColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(nearBlackColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(contrastColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(pinkColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(baseColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(baseColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(baseColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(baseColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        boxedColor = new r_2(contrastColor);
        s_2.k0();
        s_2.W(boxedColor, policy);
        // The last of thirteen values is a Boolean FALSE; the twelve colors before it include
        // tealColor and contrastColor twice each and baseColor four times.
        Boolean lightFlag = Boolean.FALSE;
        s_2.k0();
        s_2.W(lightFlag, policy);
    }

    public static final void AboutContent(boolean darkTheme, Function2 content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(content, "content");
        w_2 composerImpl = (w_2) composer;
        composerImpl.c0(586302645);
        int dirty;
        // With bit 2 of changed1 set, dirty gets 0x30 in content's bits without calling h;
        // otherwise, if changed carries nothing in 0x70, h(content) picks 32 or 16, so changed 0
        // with h false gives dirty 16.
        if ((changed1 & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (composerImpl.h(content) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // For dirty 16, (16 & 0x51) is 16, so when C() is true only V() runs and k3_2.j is
        // skipped; dirty 32, or any set bit 0 or 0x40, forces the themed call.
        if ((dirty & 0x51) == 16 && composerImpl.C()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            // Bit 0 of changed, which AboutContentBlock always sets, leads here to V() when B() is
            // false, and darkTheme then keeps its passed value.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((changed1 & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((changed1 & 1) != 0) {
                // With bit 1 of changed1 set, the passed darkTheme is replaced from the
                // configuration, where 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is
                // UI_MODE_NIGHT_YES, and darkTheme's flag bits 0xe are cleared from dirty.
                l_2 local = x_2.a;
                // Follows the system night mode when no explicit value was passed
                if ((((Configuration) composerImpl.l(m0_2.a)).uiMode & 0x30) == 32) {
                    darkTheme = true;
                } else {
                    darkTheme = false;
                }
                dirty &= ~0xe;
            }
            composerImpl.v();
            l_2 local = x_2.a;
            // Shifting dirty left by 6 and masking with 0x1c00 moves content's bits from 0x70 into
            // the fourth argument's slot; dirty 0x20 gives 0x800, so k3_2.j receives 0x9b6 after
            // the fixed 0x1b6 is ORed in.
            k3_2.j(colors, AboutTypography.typography, ComponentSizes.sizes, content, composerImpl, dirty << 6 & 0x1c00 | 0x1b6, 0);
        }
        // Reached on both the skipped and the themed path, so a replay block is attached whenever
        // w() returns a scope.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            // The block captures the original changed and changed1, not dirty, together with
            // darkTheme as it stands after any configuration override above.
            AboutContentBlock block = new AboutContentBlock(darkTheme, content, changed, changed1);
            Intrinsics.checkNotNullParameter(block, "block");
            scope.d = block;
        }
    }
}
