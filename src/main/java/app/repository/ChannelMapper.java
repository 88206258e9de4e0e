/*
 * Acts as a Function1 whose invoke picks one channel step by caseId. Case 0 requests channels from
 * the API for the given integer and returns them as an Observable. Case 1 saves a whole content
 * page through the channel DAO wrapper. Case 2 converts each channel in a page to a Channel for
 * the stored user id. Case 5 saves one channel and returns the first saved entry. Every other
 * caseId saves one channel through storeChannel and returns Unit.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Channel lambdas of ChannelRepository, selected by caseId.
 */
public final class ChannelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int caseId;
	public final ChannelRepository owner;
	public ChannelMapper(ChannelRepository channelRepository, int caseId) {
		super( 1);
		this.caseId = caseId;
		owner = channelRepository;
	}

	/**
	 * Every branch does the same single-item save, so the result does not depend on caseId. The
	 * channel is wrapped in a one-element list because saveChannels takes a list.
	 */
	public final void storeChannel(ChannelResponse channelResponse) {
		switch(caseId) {
			case 3: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}case 4: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}case 6: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}case 7: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}case 8: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}default: {
				owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
				return;
			}
		}

	}
	@Override
	public final Object invoke(Object obj) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContentResponse contentResponse;
        Object channel;
        switch(caseId) {
			case 0:
			{
				Integer integer = (Integer)obj;
				Intrinsics.checkNotNullParameter(integer, "it");

				io.reactivex.rxjava3.core.Single<retrofit2.Response<ContentResponse<ChannelResponse>>> single = owner.getCoyoApiInterface()
					.getChannels(integer, null, Boolean.TRUE, null);
				// getClass() throws NullPointerException here if getChannels returned null, before
				// the conversion.
				single.getClass();
				// Uses the fused form when the source supports it; otherwise the source is wrapped
				// as an Observable.
				return single.toObservable();

			}case 1:
			contentResponse = (ContentResponse)obj;

				// Saves the page's content list as it is and returns Unit, ignoring what
				// saveChannels returns.
				owner.getChannelDaoWrapper().saveChannels(contentResponse
						.getContent());
				return unit;
			case 2: {
				contentResponse = (ContentResponse)obj;
				Intrinsics.checkNotNullParameter(contentResponse, "it");
				Iterable content = contentResponse
						.getContent();
				ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content, 10));

				for (ChannelResponse channelResponse : (Iterable<ChannelResponse>)content) {
					// Each channel is converted with the user id read from shared preferences, and
					// the list keeps the page's order.
					arrayList.add(channelResponse.toChannel(owner.sharedPrefsStorage.getUserId()));
				}
				return arrayList;
			}
			 case 3: {
				ChannelResponse channelResponse = (ChannelResponse)obj;
				storeChannel(channelResponse);
				return unit;
			}case 4: {
				ChannelResponse channelResponse = (ChannelResponse)obj;
				storeChannel(channelResponse);
				return unit;
			}
			case 5:
			{
				ChannelResponse channelResponse = (ChannelResponse)obj;
				Intrinsics.checkNotNullParameter(channelResponse, "it");
				// Takes the first element of the list that saveChannels returns for the
				// one-channel input. An empty list would throw here, and the cast needs that
				// element to be a Channel2.
				channel = owner.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse)).get(0);

				return (app.chat.Channel2)channel;
			}case 6: {
				ChannelResponse channelResponse = (ChannelResponse)obj;
				storeChannel(channelResponse);
				return unit;
			}
			case 7: {
				ChannelResponse channelResponse = (ChannelResponse)obj;
				storeChannel(channelResponse);
				return unit;
			}
			case 8: {
				ChannelResponse channelResponse = (ChannelResponse)obj;
				storeChannel(channelResponse);
				return unit;
			}

		}

		// Reached by caseIds the switch does not list, such as negatives or 9 and above. The
		// argument must be a ChannelResponse, or the cast fails.
		ChannelResponse channelResponse = (ChannelResponse)obj;
		storeChannel(channelResponse);
		return unit;

		}

}
