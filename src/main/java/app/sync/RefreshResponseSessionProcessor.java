package app.sync;

import rn.Intrinsics;
import tt.Response;

/**
 * Takes the refresh response for its null check only; the response is not stored.
 */
public final class RefreshResponseSessionProcessor extends androidx.camera.extensions.internal.sessionprocessor.c_2 {
   public RefreshResponseSessionProcessor(Response refreshResponse) {
      Intrinsics.checkNotNullParameter(refreshResponse, "refreshResponse");
      super();
   }
}
