/*
 * SessionProcessor variant built from a refresh Response; it requires that response to be
 * non-null.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class RefreshResponseSessionProcessor extends SessionProcessor {
   public RefreshResponseSessionProcessor(Response refreshResponse) {
      super();
      Intrinsics.checkNotNullParameter(refreshResponse, "refreshResponse");
   }
}
