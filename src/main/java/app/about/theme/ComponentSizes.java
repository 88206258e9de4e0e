/*
 * Builds, once at class load, the b4_2 value that AboutTheme.AboutContent passes to k3_2.j, from
 * g_2.a applied to 4, 6 and 8 in small, medium, large order.
 */
package app.about.theme;

import e4.m_2;

import k1.f_2;
import k1.g_2;

import app.flow.collect.b4_2;

import o3.d_2;

public abstract class ComponentSizes {
    public static final b4_2 sizes;

    static {
        m_2 defaults = d_2.L;
        f_2 small = g_2.a(4);
        f_2 medium = g_2.a(6);
        f_2 large = g_2.a(8);
        sizes = new b4_2(small, medium, large);
    }
}
