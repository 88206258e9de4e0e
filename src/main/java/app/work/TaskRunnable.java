package app.work;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import app.base.Helpers;
import app.webview.EmptyValueCallback;


/**
 * One Runnable that branches on kind. Each branch casts target and argument to its own types, so a
 * kind paired with the wrong objects fails with ClassCastException. Any kind without its own case
 * throws IllegalArgumentException.
 */
public final class TaskRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunnable(Object target, int kind, Object argument)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Equals Long.MIN_VALUE + 1. It stays as the position whenever no discontinuity is reported.
    long defaultPosition = -9223372036854775807L; // time unset

    switch (kind) {
      case 6: {
        String jsCall = (String) this.target;
        WebView view = (WebView) this.argument;

        Timber.d(Helpers.concat("Calling initialize: ", jsCall));

        EmptyValueCallback emptyCallback = new EmptyValueCallback();
        // Any result the script returns is ignored through the empty callback.
        view.evaluateJavascript(jsCall, emptyCallback);
        return;
      }
      case 9: {
        Function1 block = (Function1) this.target;
        RecyclerView rv = (RecyclerView) this.argument;

        block.invoke(rv);
        return;
      }
      case 10: {
        Function1 block2 = (Function1) this.target;
        View view = (View) this.argument;

        block2.invoke(view);
        return;
      }
      default:
        throw new IllegalArgumentException("Unknown kind: " + kind);
    }
  }

}
