/*
 * Binds one PageItem into a list row: an avatar image or the page's initial, the title, the
 * description, a localized subscriber count, a subscribe or unsubscribe button and an optional
 * cover. Text comes from the TranslationsRepository and images load through the ImageLoader with
 * Glide options. Clicks on the button go to a PageActionClickListener built from this holder and
 * the page. All views live in the data binding, and bind ends by flushing pending bindings so the
 * row shows its new values at once.
 */
package app.pages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.core2.JsonMapParser;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quaranix.bito.engage.android.R;
import app.ui.binding.PageItemBinding;
import app.ui.binding.PageItemBindingImpl;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.google.android.material.button.MaterialButton;

import imageloader.ImageLoader;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageViewHolder extends BaseViewHolder {
  public final PageItemBinding binding;
  public final ImageLoader imageLoader;
  public final PageActionListener onPageActionClick;
  public final TranslationsRepository translationsRepository;
  /**
   * The last item passed to bind; it stays null until the first bind and is assigned even when the
   * cast item is null.
   */
  public PageItem currentItem;
  /**
   * Locale-aware integer format, so 12345 becomes "12,345" in an English locale before it goes
   * into the plural text.
   */
  public final NumberFormat decimalFormat;

  public PageViewHolder(PageItemBinding binding, ImageLoader imageLoader, PageActionListener onActionClickPage, TranslationsRepository translationsRepository) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    Intrinsics.checkNotNullParameter(onActionClickPage, "onActionClickPage");
    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
    this.binding = binding;
    this.imageLoader = imageLoader;
    this.onPageActionClick = onActionClickPage;
    this.translationsRepository = translationsRepository;
    NumberFormat integerInstance = NumberFormat.getIntegerInstance();
    Intrinsics.checkNotNullExpressionValue(integerInstance, "getIntegerInstance()");
    this.decimalFormat = integerInstance;
  }

  @Override
  public final void bind(ListItem item) {
    // Any ListItem that is not a PageItem throws ClassCastException here; a null item passes and
    // leaves the row as it was.
    PageItem pageItem = (PageItem) item;
    currentItem = pageItem;
    if (pageItem != null) {
      Page page = pageItem.page;
      if (page != null) {
        ImageUrls imageUrls = page.getImageUrls();
        String avatar;
        if (imageUrls != null) {
          avatar = imageUrls.getAvatar();
        } else {
          avatar = null;
        }

        String initial = page.getInitial();
        ImageView imageView = binding.pageImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.pageImageView");
        TextView initialView = binding.pageImageReplacementInitial;
        Intrinsics.checkNotNullExpressionValue(initialView, "binding.pageImageReplacementInitial");
        boolean showCover = true;
        boolean noAvatar;
        // A null, empty or whitespace-only avatar URL counts as missing, so " " shows the initial.
        if (avatar != null && !StringsKt.isBlank(avatar)) {
          noAvatar = false;
        } else {
          noAvatar = true;
        }

        if (noAvatar) {
          initialView.setVisibility(View.VISIBLE);
          // INVISIBLE rather than GONE keeps the image's space in the layout.
          imageView.setVisibility(View.INVISIBLE);
          initialView.setText(initial);
        } else {
          initialView.setVisibility(View.INVISIBLE);
          imageView.setVisibility(View.VISIBLE);
          RequestBuilder<Drawable> request = imageLoader.loadPlaceholderImage(avatar);
          CenterCrop centerCrop = new CenterCrop();
          Context context = view.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "view.context");
          RoundedCorners roundedCorners = new RoundedCorners(JsonMapParser.dpToPx(context, 5));
          // Center-crop fills the view first and the corners are rounded afterwards; the reverse
          // order could crop the rounded corners away.
          request.transform(centerCrop, roundedCorners)
              .placeholder(R.drawable.ic_image_place_holder)
              .error(R.drawable.ic_error_outline)
              .into(imageView);
        }

        binding.pageTitle.setText(page.getDisplayName());
        binding.shortDescriptionTextView.setText(page.getShortDescription());
        Long subscribers = page.getSubscribersCount();
        int subscribersCount;
        if (subscribers != null) {
          // The cast to int keeps only the low 32 bits, so counts above Integer.MAX_VALUE wrap
          // around; a missing count shows as 0.
          subscribersCount = (int) subscribers.longValue();
        } else {
          subscribersCount = 0;
        }

        Object[] args = new Object[1];
        // The formatted string fills the text's placeholder, while the raw number picks the plural
        // form. In English, 1 selects the singular entry, and 1500 selects the plural one with
        // "1,500" inserted.
        String formattedCount = decimalFormat.format(Integer.valueOf(subscribersCount));
        Intrinsics.checkNotNullExpressionValue(formattedCount, "decimalFormat.format(subscribersCount)");
        args[0] = formattedCount;
        LiveData subscribersText = ((TranslationRepository) translationsRepository).observeQuantityText(R.plurals.page_subscribers_count, subscribersCount, args);
        // Hands the subscriber count text to the binding and schedules a rebind
        ((PageItemBindingImpl) binding).setSubscribersCountText(subscribersText);
        MaterialButton button = binding.pageActionButton;
        // Pinned takes priority over subscribed: the button gets the pin icon and the
        // auto-subscribed label and is disabled, and this branch sets no click listener.
        if (page.getPinned()) {
          Context context = view.getContext();
          button.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_pin_alt));
          binding.setActionButtonText(((TranslationRepository) translationsRepository).getText(R.string.page_auto_subscribed_button, new Object[0]));
          button.setEnabled(false);
        } else {
          boolean subscribed = page.getSubscribed();
          if (subscribed) {
            Context context = view.getContext();
            button.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_button_check));
            binding.setActionButtonText(((TranslationRepository) translationsRepository).getText(R.string.page_unsubscribe_button, new Object[0]));
            button.setEnabled(true);
            // Code 0 is used for a subscribed page and 1 for a page not yet subscribed; the
            // listener receives this holder and the page.
            button.setOnClickListener(new PageActionClickListener(this, page, 0));
          } else if (!subscribed) {
            // Clears any icon a recycled row kept from an earlier bind.
            button.setIcon(null);
            binding.setActionButtonText(((TranslationRepository) translationsRepository).getText(R.string.page_subscribe_button, new Object[0]));
            button.setEnabled(true);
            button.setOnClickListener(new PageActionClickListener(this, page, 1));
          }
        }

        ImageUrls coverUrls = page.getImageUrls();
        String cover;
        // The cover shows only when the URL set exists and its cover URL is non-null and not
        // blank; each check short-circuits before the next.
        if (coverUrls == null || (cover = coverUrls.getCover()) == null || StringsKt.isBlank(cover)) {
          showCover = false;
        }

        if (showCover) {
          binding.coverImageView.setVisibility(View.VISIBLE);
          ImageLoader loader = imageLoader;
          ImageUrls urls = page.getImageUrls();
          // The cover URL is non-null at this point, so String.valueOf passes it through
          // unchanged.
          loader.loadPlaceholderImage(String.valueOf(urls != null ? urls.getCover() : null)).into(binding.coverImageView);
        } else {
          // GONE collapses the cover's space, so a row without a cover takes no room for it.
          binding.coverImageView.setVisibility(View.GONE);
        }

        // Applies pending binding changes, such as the button label and the subscriber text, right
        // away instead of on the next frame, so a recycled row doesn't briefly show the previous
        // page's values.
        binding.executePendingBindings();
      }
    }
  }
}
