/*
 * Binds a timeline post search hit into its row. The post's display name and text each pass
 * through JsonMapParser.formatText, and its modified time through JsonMapParser.formatDate, before
 * landing in the three text views of the binding.
 */
package list.holders;

import app.core2.JsonMapParser;

import app.ui.binding.GlobalSearchTimelinePostBinding;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchTimelinePostEntity;

/**
 * Holder for a timeline post search row: who wrote it, when it last changed and its text.
 */
public final class TimelinePostViewHolder extends UiModelViewHolder {
    public final GlobalSearchTimelinePostBinding binding;
    public final ImageLoader imageLoader;

    public TimelinePostViewHolder(GlobalSearchTimelinePostBinding binding, ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        // The model is stored before the type check, so a model of another type still becomes this
        // row's model while no text changes. The views then keep whatever the last bound post set.
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchTimelinePostEntity) {
            SearchTimelinePostEntity post = (SearchTimelinePostEntity) entityUiModel;
            binding.titleText.setText(JsonMapParser.formatText(post.displayName));
            // toTimelineItem turns a missing modified time into 0, which is formatted here like
            // any other time.
            binding.subtitleText.setText(JsonMapParser.formatDate(post.modified));
            binding.bodyText.setText(JsonMapParser.formatText(post.text));
        }
    }
}
