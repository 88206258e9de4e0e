/*
 * Runs as a coroutine body that completes without suspending: invoke builds a fresh instance
 * through create and runs invokeSuspend at once. invokeSuspend assembles the init text from the
 * token in the response body and the stored origin, then looks up the POST_WEB_MESSAGE feature
 * entries. It posts the text to the holder binding's web view only when a matching entry passes
 * one of its two checks. If none passes, nothing is sent and Unit is still returned.
 */
package app.widget.holder;

import android.net.Uri;
import android.webkit.WebView;

import com.quaranix.messenger.android.io.model.receive.InitPluginResponse;

import app.ui.binding.WidgetPluginItemBinding;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import converter.ApiResponse;

import unnamed.FragmentUtils;

import util.DocumentUrlBuilder;

/**
 * Sends the plugin's init message, a JSON object with the token and the origin, to the widget's web view
 * when the web view supports posting web messages.
 */
public final class WebViewPluginInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PluginWidgetViewHolder holder;
	public final ApiResponse response;
	public final String origin;

	public WebViewPluginInitCoroutine(PluginWidgetViewHolder pluginWidgetViewHolder, ApiResponse apiResponse, String str, Continuation continuation) {
		super(2, continuation);
		this.holder = pluginWidgetViewHolder;
		this.response = apiResponse;
		this.origin = str;
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation create(Object obj, Continuation continuation) {
		// Copies the captured holder, response and origin into a new instance bound to the given
		// continuation; the scope argument is not kept.
		return new WebViewPluginInitCoroutine(this.holder, this.response, this.origin, continuation);
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		WebViewPluginInitCoroutine webViewPluginInitCoroutine = (WebViewPluginInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		webViewPluginInitCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows when the resumed value is a failure result, so a failed start sends nothing.
		ResultKt.throwOnFailure(obj);
		ApiResponse apiResponse = this.response;
		InitPluginResponse initPluginResponse = (InitPluginResponse) apiResponse.body;
		// The token is read null-safely, so a null body still produces the text, with null passed
		// as the token piece between the fixed fragments.
		String json = DocumentUrlBuilder.build(FragmentUtils.newBuilderStrings("{\n  \"token\": \"", initPluginResponse != null ? initPluginResponse.getToken() : null, "\",\n  \"origin\": \""), this.origin, "\"\n}");
		int i = PluginWidgetViewHolder.DEFAULT_STATE;
		PluginWidgetViewHolder pluginWidgetViewHolder = this.holder;
		m6.b_2 webViewFeatures = m6.o_2.a;
		Collection unmodifiableSet = Collections.unmodifiableSet(m6.c_2.c);
		HashSet hashSet = new HashSet();
		for (m6.i_2 feature : (Collection<m6.i_2>) unmodifiableSet) {
			if (((m6.c_2) feature).a.equals("POST_WEB_MESSAGE")) {
				hashSet.add(feature);
			}
		}
		// An empty match set means the feature name is unknown to this lookup, and the method
		// throws RuntimeException instead of skipping the send.
		if (hashSet.isEmpty()) {
			throw new RuntimeException("Unknown feature POST_WEB_MESSAGE");
		}
		boolean z2 = false;
		Iterator it = hashSet.iterator();
		// Stops at the first matching entry for which either check passes; z2 stays false if none
		// does.
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			m6.i_2 feature2 = (m6.i_2) it.next();
			if (((m6.c_2) feature2).a() || ((m6.c_2) feature2).b()) {
				z2 = true;
			}
			if (z2) {
				break;
			}
		}
		if (z2) {
			WebView webView = ((WidgetPluginItemBinding) pluginWidgetViewHolder.binding).webView;
			l6.b_2 message = new l6.b_2(json, null);
			Uri uri = Uri.EMPTY;
			// The target URI starts as Uri.EMPTY and is replaced by a second stored value only
			// when it equals the first.
			if (l6.e_2.a.equals(uri)) {
				uri = l6.e_2.b;
			}
			m6.b_2 webViewFeatures2 = m6.o_2.a;
			// Uses the first of the two posting routes whose check passes, and throws
			// UnsupportedOperationException when neither does.
			if (webViewFeatures2.a()) {
				m6.f_2.j(webView, m6.f_2.b(message), uri);
			} else if (webViewFeatures2.b()) {
				m6.q_2.a.createWebView(webView).postMessageToMainFrame(new xs.a_2(new m6.l_2(message)), uri);
			} else {
				throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
			}
		}
		return Unit.INSTANCE;
	}
}
