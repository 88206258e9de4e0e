/*
 * Contract for a call that can run synchronously, be enqueued, cancelled or cloned.
 */
package converter;

import loader.ConversationLoader;

public interface ApiCall<T> extends Cloneable {
  ApiResponse execute();

  ApiCall clone();

  void enqueue(Navigator callback);

  void cancel();

  ConversationLoader timeout();

  boolean isCanceled();
}
