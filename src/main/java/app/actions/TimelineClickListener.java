/*
 * Click listener for the create-timeline-item activity whose kind picks what a click opens: 0 the
 * activity's file picker with request code 3, 1 a camera image picker, and any other kind the
 * activity's image picker with request code 1.
 */
package app.actions;

import android.view.View;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateTimelineItemActivity activity;

    public TimelineClickListener(CreateTimelineItemActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each check throws NullPointerException if the activity reference is null, before
                // any picker is opened.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.openFilePicker(3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                Intrinsics.checkNotNullParameter(this.activity, "activity");
                // Camera-only image picker with request code 2
                image.picker.ImagePickerBuilder picker = new image.picker.ImagePickerBuilder(this.activity);
                picker.imageProvider = media.picker.ImageSource.CAMERA;
                picker.compressToOneMegabyte();
                picker.pickImage(2);
                // The loading dialog is shown right after the picker is launched; nothing in this
                // listener hides it again.
                this.activity.getLoadingDialog().showDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.openImagePicker(1);
        }
    }
}
