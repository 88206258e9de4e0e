/*
 * Row holder for file search results. bindUiModel stores the model. When the model is a
 * SearchFileEntity, it fills the title, sender and modified-date texts and picks a file-type icon.
 * Any other model type is stored, but the views keep their previous contents.
 */
package list.holders;

import android.view.View;

import app.attachment.AttachmentTypeResolver;

import app.core2.JsonMapParser;

import icons.AttachmentIcons;

import app.ui.binding.FileCardBinding;

import imageloader.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchFileEntity;

public final class FileItemViewHolder extends UiModelViewHolder {
    public final FileCardBinding binding;

    public FileItemViewHolder(FileCardBinding fileCardBinding, ImageLoader imageLoader) {
        super(fileCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(fileCardBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View view = fileCardBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = fileCardBinding;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        // The model is saved before the type check, so uiModel reflects the latest bind even for
        // other types.
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchFileEntity) {
            this.binding.titleText.setText(JsonMapParser.formatText(((SearchFileEntity) entityUiModel).title));
            this.binding.senderText.setText(JsonMapParser.formatText(((SearchFileEntity) entityUiModel).senderName));
            this.binding.dateText.setText(JsonMapParser.formatDate(((SearchFileEntity) entityUiModel).modified));
            List types = AttachmentTypeResolver.excelMimeTypes;
            // The icon is chosen from the title's extension, not from a separate file name field.
            // A title without an extension gets whatever type fromFileExtension returns for it.
            int d = AttachmentIcons.iconResource(AttachmentTypeResolver.fromFileExtension(((SearchFileEntity) entityUiModel).title), false);
            this.binding.fileTypeImage.setImageResource(d);
        }
    }
}
