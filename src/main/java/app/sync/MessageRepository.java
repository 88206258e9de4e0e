/*
 * Holds the message store, the API interface and a coroutine context for message work; all three
 * must be non-null and are kept as given.
 */
package app.sync;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.attachment.dao.MessageStore;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRepository {
   public final MessageStore messageDao;
   public final CoyoApiInterface api;
   public final kotlin.coroutines.CoroutineContext dispatcher;

   public MessageRepository(MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, kotlin.coroutines.CoroutineContext dispatcher) {
      super();
      // Each check throws with the parameter's name when its argument is null.
      Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
      Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.messageDao = messageDaoWrapper;
      this.api = coyoApiInterface;
      this.dispatcher = dispatcher;
   }
}
