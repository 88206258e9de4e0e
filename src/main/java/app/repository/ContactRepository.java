/*
 * Builds the current user's Contact from the API and looks up stored contacts by id.
 * fetchMyContact chains a Single: the Retrofit response is flat-mapped through
 * ResponseFlatMapFunction, an ActionLambda runs on success, and the value is then mapped with
 * ContactResponse.toContact. getContacts reads only the local contact source and makes no network
 * call.
 */
package app.repository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the current user's contact through the API.
 */
public final class ContactRepository {
	public final CoyoApiInterface coyoApi;
	public final app.json.SessionStore storage;
	public final app.sync.AttachmentUploadRepository fileTransferManager;
	public final app.persistence.cursor.MessageSyncMarkerDao syncMarkerDao;
	public final app.attachment.dao.ContactRepository contactSource;

	public ContactRepository(
		CoyoApiInterface coyoApiInterface,
		app.json.SessionStore sessionStore,
		app.base.FeatureManager featureManager,
		app.sync.AttachmentUploadRepository attachmentUploadRepository,
		app.persistence.cursor.MessageSyncMarkerDao contactDao,
		app.attachment.dao.ContactRepository contactRepository
	) {
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(sessionStore, "storage");
		// featureManager is checked for null but is not stored in any field.
		Intrinsics.checkNotNullParameter(featureManager, "featureManager");
		Intrinsics.checkNotNullParameter(attachmentUploadRepository, "fileTransferManager");
		Intrinsics.checkNotNullParameter(contactDao, "syncMarkerDao");
		Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
		this.coyoApi = coyoApiInterface;
		this.storage = sessionStore;
		this.fileTransferManager = attachmentUploadRepository;
		this.syncMarkerDao = contactDao;
		this.contactSource = contactRepository;
	}

	public final io.reactivex.rxjava3.core.Single<app.chat.Contact> fetchMyContact() {
		io.reactivex.rxjava3.core.Single<retrofit2.Response<ContactResponse>> single = this.coyoApi.myContact();
		ResponseFlatMapFunction factory = ResponseFlatMapFunction.INSTANCE;
		app.sync.LambdaAdapter adapter = new app.sync.LambdaAdapter(16, factory);
		single
			.getClass();
		io.reactivex.rxjava3.core.Single handler = single.flatMap(adapter);
		app.actions.ActionLambda action = new app.actions.ActionLambda(this, 26);
		app.sync.LambdaAdapter actionAdapter = new app.sync.LambdaAdapter(10, action);
		// doOnSuccess passes the emitted value to the ActionLambda without changing it; the map
		// below then converts that same value to a Contact. Nothing runs until the returned Single
		// is subscribed.
		io.reactivex.rxjava3.core.Single sourceSingle = handler.doOnSuccess(actionAdapter);
		ContactResponseMapper contactResponse = ContactResponseMapper.INSTANCE;
		app.sync.LambdaAdapter eventMapper = new app.sync.LambdaAdapter(17, contactResponse);
		io.reactivex.rxjava3.core.Single destination = sourceSingle.map(eventMapper);
		// This throws only if map returned null; the message text is used only in that error.
		Intrinsics.checkNotNullExpressionValue(destination, "@CheckReturnValue get() \u2026ntactResponse::toContact)");
		return destination;
	}

	/**
	 * The stored contacts with the given ids (the ones mentioned in a text), in the same order. One
	 * that is not stored becomes Contact.EMPTY, so the list keeps one entry per id.
	 */
	public final java.util.List<app.chat.Contact> getContacts(java.util.List<String> ids) {
		Intrinsics.checkNotNullParameter(ids, "ids");
		// Presized to ids.size(), which is the exact result size, since each id adds one entry.
		java.util.ArrayList<app.chat.Contact> contacts = new java.util.ArrayList<>(ids.size());
		for (String id : ids) {
			app.chat.Contact contact = this.contactSource.getContact(id);
			// Duplicate ids each get their own lookup and their own entry; an empty ids list
			// returns an empty list.
			contacts.add(contact != null ? contact : app.chat.Contact.EMPTY);
		}
		return contacts;
	}
}
