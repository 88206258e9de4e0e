/*
 * Holds five deferred jobs behind one Callable, chosen by a task number: posting a
 * CreatingSingleChannel event, sending a STOMP message over a websocket, deleting an upload by id,
 * storing a pending upload, and deleting an attachment upload link. The target is the object each
 * job acts on and the payload its single input. Both are cast to the types the chosen case
 * expects, so a mismatched pair fails with a ClassCastException when call runs, not when the
 * object is built. Every case except the delete by id returns Unit.
 */
package app.contacts;

import app.attachment.dao.UploadRepository;
import app.base.Helpers;
import app.chat.Attachment2;
import app.chat.Contact;
import app.chat.PendingUpload;
import app.chat.UploadEntry;
import app.sync.WebSocketClient;

import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.WebSocket;

import timber.log.Timber;

/**
 * Runs one of several deferred tasks, selected by {@code taskType}, on the two captured objects.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Selects the case in call; values outside 0 to 4 make call throw IllegalArgumentException.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    public MultiTaskCallable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                {
                    CreateChannelContactsListViewModel viewModel = (CreateChannelContactsListViewModel) target;
                    Contact contact = (Contact) payload;
                    // These checks throw NullPointerException if either captured value is null.
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(contact, "$contact");
                    viewModel.getCreateChannelEvents().postValue(new CreatingSingleChannel(contact));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WebSocketClient client = (WebSocketClient) target;
                    String stompMessage = (String) payload;
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    Intrinsics.checkNotNullParameter(stompMessage, "$stompMessage");
                    // When the client is not connected, the message is only logged and dropped,
                    // not queued.
                    if (!client.connected) {
                        Timber.d("Websocket Connection missing for message delivery");
                    } else {
                        // The full message text is written to the debug log before sending.
                        Timber.d(Helpers.concat("Send STOMP message: ", stompMessage));
                        Intrinsics.checkNotNullParameter(stompMessage, "stompMessage");
                        WebSocket webSocket = client.webSocket;
                        if (webSocket != null) {
                            // The message is wrapped in a one-element list and serialized with the
                            // client's adapter; when the socket is null, nothing is sent and no
                            // log entry is written.
                            String json = client.adapter.toJson(CollectionsKt.listOf(stompMessage));
                            Intrinsics.checkNotNullExpressionValue(json, "jsonAdapter.toJson(listOf(stompMessage))");
                            webSocket.send(json);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UploadRepository repository = (UploadRepository) target;
                    String uploadId = (String) payload;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(uploadId, "$uploadId");
                    // The file_upload row of uploadId is deleted; its attachment_upload link goes
                    // with it (the foreign key cascades).
                    androidx.room.SharedSQLiteStatement statement = repository.uploadDao.preparedStmtOfDeleteById;
                    // acquire hands out the shared prepared statement, and the finally block
                    // releases it so it can be reused even if the delete throws.
                    androidx.sqlite.db.SupportSQLiteStatement delete = statement.acquire();
                    // Placeholder indexes start at 1, so this binds the id to the query's first
                    // parameter.
                    delete.bindString(1, uploadId);
                    try {
                        // The count of deleted rows is what the caller receives.
                        return delete.executeUpdateDelete();
                    } finally {
                        statement.release(delete);
                    }
                }
            case 3:
                {
                    UploadRepository repository = (UploadRepository) target;
                    PendingUpload pendingUpload = (PendingUpload) payload;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(pendingUpload, "$upload");
                    // The file_upload row is stored before its attachment_upload link, which
                    // refers to it.
                    repository.fileUploadDao.insert(pendingUpload.attachment);
                    repository.attachmentUploadDao.insert(pendingUpload.upload);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    UploadRepository repository = (UploadRepository) target;
                    UploadEntry upload = (UploadEntry) payload;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(upload, "$upload");
                    // Unlike case 2, this deletes through the attachment upload DAO with the entry
                    // itself rather than by id.
                    repository.attachmentUploadDao.delete(upload);
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalArgumentException("Unknown task type: " + taskType);
        }
    }
}
