/*
 * Tells list diffing whether two items are the same entry and whether their contents changed, for
 * an item type chosen at construction: 0 and 1 for WikiArticle, 2 for Attachment, any other value
 * for EntityUiModel. Articles and attachments count as the same entry when their ids are equal,
 * and entity models only when fully equal. In every kind, contents are unchanged when the two
 * items are equal.
 */
package app.comments.wiki;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import search.model.EntityUiModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WikiDiffCallback extends DiffUtil.ItemCallback {
   /**
    * Must match the item type of the list being diffed, or the casts below throw
    * ClassCastException.
    */
   public final int kind;

   public WikiDiffCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      switch(this.kind) {
         case 0:
            return this.isSameArticle((WikiArticle)oldItem, (WikiArticle)newItem);
         case 1:
            return this.isSameArticle((WikiArticle)oldItem, (WikiArticle)newItem);
         case 2: {
            Attachment oldAttachment = (Attachment)oldItem;
            Attachment newAttachment = (Attachment)newItem;
            Intrinsics.checkNotNullParameter(oldAttachment, "oldItem");
            Intrinsics.checkNotNullParameter(newAttachment, "newItem");
            return Intrinsics.areEqual(oldAttachment, newAttachment);
         }
         default: {
            EntityUiModel oldModel = (EntityUiModel)oldItem;
            EntityUiModel newModel = (EntityUiModel)newItem;
            Intrinsics.checkNotNullParameter(oldModel, "oldItem");
            Intrinsics.checkNotNullParameter(newModel, "newItem");
            return Intrinsics.areEqual(oldModel, newModel);
         }
      }
   }

   /**
    * Example: an article with id "a" whose title changes is the same item but not the same
    * contents, so its row is rebound in place rather than removed and reinserted.
    */
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      switch(this.kind) {
         case 0:
            return this.hasSameId((WikiArticle)oldItem, (WikiArticle)newItem);
         case 1:
            return this.hasSameId((WikiArticle)oldItem, (WikiArticle)newItem);
         case 2: {
            Attachment oldAttachment = (Attachment)oldItem;
            Attachment newAttachment = (Attachment)newItem;
            Intrinsics.checkNotNullParameter(oldAttachment, "oldItem");
            Intrinsics.checkNotNullParameter(newAttachment, "newItem");
            // areEqual treats two null ids as equal, so two attachments without ids count as the
            // same item.
            return Intrinsics.areEqual(oldAttachment.getId(), newAttachment.getId());
         }
         default: {
            EntityUiModel oldModel = (EntityUiModel)oldItem;
            EntityUiModel newModel = (EntityUiModel)newItem;
            Intrinsics.checkNotNullParameter(oldModel, "oldItem");
            Intrinsics.checkNotNullParameter(newModel, "newItem");
            // For entity models, identity is full equality, so an edited model shows up as one
            // removed row and one inserted row instead of a changed row.
            return Intrinsics.areEqual(oldModel, newModel);
         }
      }
   }

   /**
    * Both branches compare the whole articles with equals, so kinds 0 and 1 behave the same.
    */
   public final boolean isSameArticle(WikiArticle oldArticle, WikiArticle newArticle) {
      switch(this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(oldArticle, "oldItem");
            Intrinsics.checkNotNullParameter(newArticle, "newItem");
            return Intrinsics.areEqual(oldArticle, newArticle);
         default:
            Intrinsics.checkNotNullParameter(oldArticle, "oldItem");
            Intrinsics.checkNotNullParameter(newArticle, "newItem");
            return Intrinsics.areEqual(oldArticle, newArticle);
      }
   }

   /**
    * Two articles whose ids are both null also count as the same item.
    */
   public final boolean hasSameId(WikiArticle oldArticle, WikiArticle newArticle) {
      switch(this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(oldArticle, "oldItem");
            Intrinsics.checkNotNullParameter(newArticle, "newItem");
            return Intrinsics.areEqual(oldArticle.getId(), newArticle.getId());
         default:
            Intrinsics.checkNotNullParameter(oldArticle, "oldItem");
            Intrinsics.checkNotNullParameter(newArticle, "newItem");
            return Intrinsics.areEqual(oldArticle.getId(), newArticle.getId());
      }
   }
}
