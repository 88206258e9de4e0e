package feedback.cards;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.j_2;
import app.ui.binding.FeedbackCardItemBinding;

import d8.i_2;
import d8.x_2;

import extensions.NumberExt;

import imageloader.ImageLoader;

import app.request.coordinator.a_2;

import u7.o_2;

public final class FeedbackCardViewHolder extends RecyclerView.ViewHolder {
	public static final int POSITION_DEFAULT = 0;

	public final FeedbackCardItemBinding binding;
	public final ImageLoader imageLoader;
	public final String cacheDir;
	public final FeedbackCardClickListener feedbackCardClickListener;

	public FeedbackCardViewHolder(
		FeedbackCardItemBinding binding,
		ImageLoader imageLoader,
		String cacheDir,
		FeedbackCardClickListener feedbackCardClickListener
	) {
		super(binding.rootView);
		this.binding = binding;
		this.imageLoader = imageLoader;
		this.cacheDir = cacheDir;
		this.feedbackCardClickListener = feedbackCardClickListener;
	}

	public final void bind(FeedbackCard feedbackCard) {
		// The image is read from the cache directory by file name, so it must have been downloaded
		// there before binding.
		String path = cacheDir + "/" + feedbackCard.imageFileName;
		a_2 request = imageLoader.loadFile(path);
		o_2[] transformations = new o_2[2];
		transformations[0] = new i_2();
		Context context = binding.rootView.getContext();
		// The second transformation receives 16 dp converted to pixels for the current display
		// density.
		transformations[1] = new x_2(NumberExt.dpToPx(context, 16));
		((j_2) request.G(transformations)).M(binding.feedbackImage);

		// Rebinding replaces the listener, so a recycled holder always reports the card it
		// currently shows.
		binding.rootView.setOnClickListener(view ->
			feedbackCardClickListener.onFeedbackCardClicked(feedbackCard));
	}
}
