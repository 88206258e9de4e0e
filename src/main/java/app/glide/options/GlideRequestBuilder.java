package app.glide.options;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import d8.m_2;

import u7.g_2;

import w7.n_2;

/**
 * Request builder whose overrides return this type.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    /**
     * Plain pass-through constructor; transcodeClass decides what resource type the built request
     * produces.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions A(g_2 value) {
        return (GlideRequestBuilder) super.A(value);
    }

    @Override
    public final BaseRequestOptions B() {
        return (GlideRequestBuilder) super.B();
    }

    /**
     * Uses transform with true, matching the options class, and casts so the chain stays on this
     * builder type.
     */
    @Override
    public final BaseRequestOptions E(Transformation transformation) {
        return (GlideRequestBuilder) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions G(Transformation[] transformations) {
        return (GlideRequestBuilder) super.G(transformations);
    }

    @Override
    public final BaseRequestOptions H() {
        return (GlideRequestBuilder) super.H();
    }

    @Override
    public final RequestBuilder I(RequestListener listener) {
        return (GlideRequestBuilder) super.I(listener);
    }

    /**
     * Applying other options returns this builder type, so callers can keep chaining
     * builder-specific calls.
     */
    @Override
    public final RequestBuilder J_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.J_2(options);
    }

    @Override
    public final RequestBuilder L_2() {
        return (GlideRequestBuilder) super.L_2();
    }

    @Override
    public final RequestBuilder O(RequestListener listener) {
        return (GlideRequestBuilder) super.O(listener);
    }

    @Override
    public final RequestBuilder P(ColorDrawable drawable) {
        return (GlideRequestBuilder) super.P(drawable);
    }

    /**
     * Uri, String and the s7 model all go through U, so every model type shares one load path and
     * result type.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) U(uri);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) U(s);
    }

    @Override
    public final RequestBuilder T(s7.a_2 model) {
        return (GlideRequestBuilder) U(model);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    /**
     * a is routed to J_2 instead of the base a, so merged options pass through the builder's own
     * apply step.
     */
    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.J_2(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    /**
     * clone and e_4 both use L_2, so every copy of a builder is made the same way and keeps this
     * type.
     */
    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.L_2();
    }

    /**
     * Same copy path as clone, via L_2.
     */
    @Override
    public final BaseRequestOptions e_4() {
        return (GlideRequestBuilder) super.L_2();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions h(n_2 value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public final BaseRequestOptions i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j(m_2 value) {
        return (GlideRequestBuilder) super.j(value);
    }

    @Override
    public final BaseRequestOptions k(int i) {
        return (GlideRequestBuilder) super.k(i);
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    /**
     * Sets y0 on this builder and returns it without calling super or copying, unlike the other
     * setters.
     */
    @Override
    public final BaseRequestOptions o() {
        y0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions u(int i) {
        return (GlideRequestBuilder) super.u(i);
    }

    @Override
    public final BaseRequestOptions v(Drawable drawable) {
        return (GlideRequestBuilder) super.v(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideRequestBuilder) super.w();
    }

    /**
     * Every setter casts the super result; a super method that returned a base RequestBuilder
     * instance would fail here with ClassCastException.
     */
    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }
}
