/*
 * Wraps one non-null CoyoApiInterface in a final field, so other code can share that single
 * instance through it.
 */
package app.repository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.jvm.internal.Intrinsics;

/** Holds the API interface. */
public final class ApiClient {
	public final CoyoApiInterface coyoApi;

	public ApiClient(CoyoApiInterface coyoApiInterface) {
		Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
		coyoApi = coyoApiInterface;
	}
}
