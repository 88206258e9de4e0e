/*
 * RecyclerView adapter that lists one card per culture card file named by the reminder worker. The
 * card list is built once in the constructor. Each created holder shares the adapter's image
 * loader, cache directory and click listener, and binding hands the holder the card at that
 * position.
 */
package feedback.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FeedbackCardItemBinding;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class FeedbackCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final ImageLoader imageLoader;
	public final String cacheDir;
	public final FeedbackCardClickListener feedbackCardClickListener;
	public final ArrayList feedbackCards;

	/**
	 * The activity is stored as the click listener, so it has to implement
	 * FeedbackCardClickListener.
	 */
	public FeedbackCardsAdapter(
		ImageLoader imageLoader,
		String cacheDir,
		FeedbackCultureCardsActivity feedbackCardClickListener
	) {
		super();
		this.imageLoader = imageLoader;
		this.cacheDir = cacheDir;
		this.feedbackCardClickListener = feedbackCardClickListener;
		Iterable cultureCardFiles = FeedbackReminderWorker.cultureCardFiles;
		ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cultureCardFiles, 10));
		for (String file : (Iterable<String>) cultureCardFiles) {
			// Titles come from file names: a trailing .jpg is removed if present and the first
			// letter is upper-cased with US rules, so teamwork.jpg becomes Teamwork.
			String title = StringsKt.capitalize(StringsKt.removeSuffix(file, ".jpg"), Locale.US);
			cards.add(new FeedbackCard(title, file));
		}
		feedbackCards = cards;
	}

	@Override
	public final int getItemCount() {
		return feedbackCards.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder creates only FeedbackCardViewHolder.
		FeedbackCardViewHolder viewHolder = (FeedbackCardViewHolder) holder;
		viewHolder.bind((FeedbackCard) feedbackCards.get(position));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The view is inflated without attaching it to the parent, since RecyclerView attaches it
		// itself.
		FeedbackCardItemBinding binding = FeedbackCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new FeedbackCardViewHolder(binding, imageLoader, cacheDir, feedbackCardClickListener);
	}
}
