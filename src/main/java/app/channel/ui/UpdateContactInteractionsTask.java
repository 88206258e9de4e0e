/*
 * Adds one to the interactions counter of each contact whose id is in the given list, using a
 * single UPDATE with an IN list. The SQL gets one placeholder per id, and the ids are bound in
 * list order. The update runs inside a database transaction that is committed only if
 * executeUpdateDelete returns normally.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.attachment.dao.ContactRepository;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import app.persistence.SqlUtils;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateContactInteractionsTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChannelViewModel $this_updateContactInteractions;
   public final List $contactIds;

   public UpdateContactInteractionsTask(ChannelViewModel viewModel, List contactIds, Continuation completion) {
      super(2, completion);
      this.$this_updateContactInteractions = viewModel;
      this.$contactIds = contactIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateContactInteractionsTask(this.$this_updateContactInteractions, this.$contactIds, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateContactInteractionsTask task = (UpdateContactInteractionsTask) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      ContactRepository repository = this.$this_updateContactInteractions.contactRepository;
      List contactIds = this.$contactIds;
      Intrinsics.checkNotNullParameter(contactIds, "contactIds");
      CoyoDatabase database = repository.getContactDao().database;
      // Room guard that throws when the current thread is already inside a suspending transaction,
      // before any statement is compiled.
      database.assertNotSuspendingTransaction();
      StringBuilder builder = new StringBuilder();
      builder.append("UPDATE contact set interactions = interactions + 1 WHERE id IN (");
      // Appends one placeholder per id, so the bind indexes in the loop below line up with the
      // list positions.
      SqlUtils.appendPlaceholders(contactIds.size(), builder);
      SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
      // SQL parameters are 1-based.
      int index = 1;
      for (String contactId : (List<String>) contactIds) {
         // A null id is bound as SQL NULL, and a comparison with NULL in IN is never true, so that
         // entry updates no row.
         if (contactId == null) {
            statement.bindNull(index);
         } else {
            statement.bindString(index, contactId);
         }
         index++;
      }
      // The statement is compiled and bound before the transaction opens; endTransaction in
      // finally rolls back if setTransactionSuccessful was not reached.
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
