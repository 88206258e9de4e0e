/*
 * Builds, once at class load, the text styles for the About screen theme. Two font families are
 * assembled from the light, regular, semibold and bold font resources; the first feeds a
 * thirteen-style set stored in typography, which AboutTheme.AboutContent passes to k3_2.j, and the
 * remaining fields hold further standalone styles built from either family.
 */
package app.about.theme;

import b3.a0_2;

import app.repository.o2_2;

import com.bumptech.glide.e_2;
import com.quaranix.bito.engage.android.R;

import en.w_2;

import g3.d0_2;
import g3.q_2;
import g3.v_2;

import app.flow.collect.d8_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AboutTypography {
    public static final d8_2 typography;
    public static final a0_2 headlineSmall;
    public static final a0_2 bodyLarge;
    public static final a0_2 titleMedium;
    public static final a0_2 bodyMedium;
    public static final a0_2 labelSmall;
    public static final a0_2 titleSmall;
    public static final a0_2 headlineMedium;

    static {
        // One entry per font resource, each paired with its own d0_2 weight constant; every e_2.b
        // call here gets the same 12.
        q_2[] baseFonts = new q_2[4];
        d0_2 lightWeight = d0_2.M;
        baseFonts[0] = e_2.b(R.font.light, lightWeight, 12);
        d0_2 regularWeight = d0_2.S;
        baseFonts[1] = e_2.b(R.font.regular, regularWeight, 12);
        baseFonts[2] = e_2.b(R.font.semibold, d0_2.X, 12);
        d0_2 boldWeight = d0_2.Y;
        baseFonts[3] = e_2.b(R.font.bold, boldWeight, 12);
        // The array passes a null check before w_2.asList turns it into the list that v_2 takes.
        Intrinsics.checkNotNullParameter(baseFonts, "fonts");
        v_2 baseFamily = new v_2(w_2.asList(baseFonts));
        // Each style pairs a size with a line height, both passed through o2_2.C; from h1Style to
        // h6Style the sizes are 28, 24, 20, 18, 16, 14 and the line heights 32, 28, 24, 24, 20,
        // 16.
        a0_2 h1Style = new a0_2(0L, o2_2.C(28), boldWeight, null, baseFamily, 0L, null, o2_2.C(32), 16646105);
        a0_2 h2Style = new a0_2(0L, o2_2.C(24), boldWeight, null, baseFamily, 0L, null, o2_2.C(28), 16646105);
        a0_2 h3Style = new a0_2(0L, o2_2.C(20), boldWeight, null, baseFamily, 0L, null, o2_2.C(24), 16646105);
        a0_2 h4Style = new a0_2(0L, o2_2.C(18), boldWeight, null, baseFamily, 0L, null, o2_2.C(24), 16646105);
        a0_2 h5Style = new a0_2(0L, o2_2.C(16), boldWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        a0_2 h6Style = new a0_2(0L, o2_2.C(14), boldWeight, null, baseFamily, 0L, null, o2_2.C(16), 16646105);
        a0_2 subtitle1Style = new a0_2(0L, o2_2.C(16), boldWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        a0_2 subtitle2Style = new a0_2(0L, o2_2.C(14), regularWeight, null, baseFamily, 0L, null, o2_2.C(16), 16646105);
        d0_2 normalWeight = d0_2.n0;
        a0_2 body1Style = new a0_2(0L, o2_2.C(16), normalWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        a0_2 body2Style = new a0_2(0L, o2_2.C(14), normalWeight, null, baseFamily, 0L, null, o2_2.C(16), 16646105);
        // buttonStyle is the only style in the set with 0L in both the sixth and eighth slots.
        a0_2 buttonStyle = new a0_2(0L, o2_2.C(14), regularWeight, null, baseFamily, 0L, null, 0L, 16777177);
        // Caption and overline put o2_2.C(16) in the sixth slot and leave the eighth slot at 0L,
        // the reverse of the heading styles.
        a0_2 captionStyle = new a0_2(0L, o2_2.C(12), normalWeight, null, baseFamily, o2_2.C(16), null, 0L, 16777049);
        a0_2 overlineStyle = new a0_2(0L, o2_2.C(12), regularWeight, null, baseFamily, o2_2.C(16), null, 0L, 16777049);
        // Thirteen styles go in the order they were built, from h1Style to overlineStyle, followed
        // by a trailing 1.
        typography = new d8_2(h1Style, h2Style, h3Style, h4Style, h5Style, h6Style, subtitle1Style, subtitle2Style, body1Style, body2Style, buttonStyle, captionStyle, overlineStyle, 1);
        d0_2 extraWeight = d0_2.Z;
        new a0_2(0L, o2_2.C(15), extraWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        // headlineSmall repeats body1Style's values: size 16, normalWeight, baseFamily and line
        // height 20.
        headlineSmall = new a0_2(0L, o2_2.C(16), normalWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        // Five entries instead of four: regular appears twice, once with normalWeight and once
        // with d0_2.o0, and semibold and bold take d0_2.p0 and d0_2.q0 rather than the weights
        // used for baseFamily.
        q_2[] alternateFonts = {e_2.b(R.font.light, lightWeight, 12), e_2.b(R.font.regular, normalWeight, 12), e_2.b(R.font.regular, d0_2.o0, 12),
                e_2.b(R.font.semibold, d0_2.p0, 12), e_2.b(R.font.bold, d0_2.q0, 12)};
        Intrinsics.checkNotNullParameter(alternateFonts, "fonts");
        v_2 alternateFamily = new v_2(w_2.asList(alternateFonts));
        // bodyLarge, titleMedium and headlineMedium use alternateFamily, while bodyMedium,
        // labelSmall and titleSmall stay on baseFamily.
        bodyLarge = new a0_2(0L, o2_2.C(16), boldWeight, null, alternateFamily, 0L, null, o2_2.C(20), 16646105);
        titleMedium = new a0_2(0L, o2_2.C(17), boldWeight, null, alternateFamily, 0L, null, o2_2.C(24), 16646105);
        bodyMedium = new a0_2(0L, o2_2.C(16), regularWeight, null, baseFamily, 0L, null, o2_2.C(20), 16646105);
        // labelSmall and titleSmall set their line height equal to their size, 12 and 18.
        labelSmall = new a0_2(0L, o2_2.C(12), boldWeight, null, baseFamily, 0L, null, o2_2.C(12), 16646105);
        titleSmall = new a0_2(0L, o2_2.C(18), boldWeight, null, baseFamily, 0L, null, o2_2.C(18), 16646105);
        headlineMedium = new a0_2(0L, o2_2.C(18), boldWeight, null, alternateFamily, 0L, null, o2_2.C(24), 16646105);
    }
}
