/*
 * Opens the photo detail screen for a media widget's images when a view is tapped. On each click
 * the stored list is converted element by element with MediaViewHolder.toAttachment into a new
 * list in the same order, and that list goes to the holder's navigator. Both branches of the
 * variant switch run identical steps, so the variant value does not change behaviour.
 */
package app.widget.holder;

import android.view.View;

import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse;

import app.base.Navigator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageGalleryClickListener implements View.OnClickListener {
    public final int variant;
    public final MediaViewHolder holder;
    /**
     * Elements are cast to WidgetMediaFileResponse only when a click happens, so an element of
     * another type throws ClassCastException at that point, not at construction.
     */
    public final List allImagesList;

    public ImageGalleryClickListener(MediaViewHolder mediaViewHolder, List arrayList, int i) {
        this.variant = i;
        this.holder = mediaViewHolder;
        this.allImagesList = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        List list = this.allImagesList;
        MediaViewHolder mediaViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mediaViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$allImagesList");
                Navigator navigator = mediaViewHolder.navigator;
                // Capacity is the list's size, because a List is a Collection. An empty list
                // yields an empty attachment list that is still passed to openPhotoDetail.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(MediaViewHolder.toAttachment((WidgetMediaFileResponse) it.next()));
                }
                navigator.openPhotoDetail(arrayList);
                return;
            default:
                Intrinsics.checkNotNullParameter(mediaViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$allImagesList");
                Navigator navigator2 = mediaViewHolder.navigator;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(MediaViewHolder.toAttachment((WidgetMediaFileResponse) it2.next()));
                }
                navigator2.openPhotoDetail(arrayList2);
                return;
        }
    }
}
