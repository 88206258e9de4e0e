/*
 * Row holder that shows one feedback card. bind loads the card's image from the cache directory
 * through the image loader, crops and rounds it into the item's image view, and reports clicks to
 * the shared listener together with that card.
 */
package feedback.cards;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import app.ui.binding.FeedbackCardItemBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import extensions.NumberExt;

import imageloader.ImageLoader;



import com.bumptech.glide.load.Transformation;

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
		// The image is looked up under cacheDir by its bare file name, the same directory the
		// reminder worker checks for cards.
		String path = cacheDir + "/" + feedbackCard.imageFileName;
		RequestBuilder request = imageLoader.loadFile(path);
		// Center crop runs before rounding, so the corners are cut on the cropped image. The 16 dp
		// radius is converted to pixels with the view's context.
		Transformation[] transformations = new Transformation[2];
		transformations[0] = new CenterCrop();
		Context context = binding.rootView.getContext();
		transformations[1] = new RoundedCorners(NumberExt.dpToPx(context, 16));
		((RequestBuilder) request.transform(transformations)).into(binding.feedbackImage);

		// Setting the listener on each bind replaces the previous one, so a recycled holder
		// reports the card it now shows.
		binding.rootView.setOnClickListener(view ->
			feedbackCardClickListener.onFeedbackCardClicked(feedbackCard));
	}
}
