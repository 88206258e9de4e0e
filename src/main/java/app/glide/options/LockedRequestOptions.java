package app.glide.options;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import d8.m_2;

import u7.g_2;

import w7.n_2;

/**
 * Request options whose overrides return this type.
 */
public final class LockedRequestOptions extends RequestOptions {
    /**
     * Each override narrows the inherited result to this type with a cast, so a chain of option
     * calls keeps the locked type; if the superclass ever returned a different instance type, the
     * cast would throw ClassCastException.
     */
    @Override
    public final BaseRequestOptions A(g_2 value) {
        return (LockedRequestOptions) super.A(value);
    }

    @Override
    public final BaseRequestOptions B() {
        return (LockedRequestOptions) super.B();
    }

    @Override
    public final BaseRequestOptions E(Transformation transformation) {
        // Passes true to transform, the same flag the other transform path uses; the result is
        // cast back so chaining stays on this type.
        return (LockedRequestOptions) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions G(Transformation[] transformations) {
        // Always throws a NullPointerException, so callers must not rely on this overload on
        // locked options.
        throw null;
    }

    @Override
    public final BaseRequestOptions H() {
        return (LockedRequestOptions) super.H();
    }

    @Override
    public final LockedRequestOptions a(BaseRequestOptions options) {
        return (LockedRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (LockedRequestOptions) super.b();
    }

    /**
     * clone delegates to e_4 rather than Object.clone, so the copy goes through the superclass
     * copy logic and keeps this type.
     */
    @Override
    public final Object clone() {
        return (LockedRequestOptions) super.e_4();
    }

    @Override
    public final BaseRequestOptions d() {
        return (LockedRequestOptions) super.d();
    }

    @Override
    public final BaseRequestOptions e_4() {
        return (LockedRequestOptions) super.e_4();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (LockedRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions h(n_2 value) {
        return (LockedRequestOptions) super.h(value);
    }

    @Override
    public final BaseRequestOptions j(m_2 value) {
        return (LockedRequestOptions) super.j(value);
    }

    @Override
    public final BaseRequestOptions k(int i) {
        return (LockedRequestOptions) super.k(i);
    }

    @Override
    public final BaseRequestOptions l() {
        // Always throws a NullPointerException whenever it is called.
        throw null;
    }

    @Override
    public final BaseRequestOptions o() {
        // Sets y0 directly and returns this without calling super, so no copy is made and the flag
        // change is visible to every holder of this instance.
        y0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions p() {
        return (LockedRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (LockedRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (LockedRequestOptions) super.r();
    }

    /**
     * Width and height go through unchanged; the returned options keep this type.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (LockedRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions u(int i) {
        return (LockedRequestOptions) super.u(i);
    }

    @Override
    public final BaseRequestOptions v(Drawable drawable) {
        return (LockedRequestOptions) super.v(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (LockedRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (LockedRequestOptions) super.set(option, value);
    }
}
