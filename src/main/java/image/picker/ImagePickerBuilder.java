/*
 * Collects image-picking options and starts ImagePickerActivity for a result. When the builder is
 * made from a fragment, the picker starts from that fragment; otherwise it starts from the
 * activity. If the provider is BOTH, pickImage first shows a camera-or-gallery dialog whose rows
 * and cancel paths all report to one ImageProviderListener, which writes the choice back into this
 * builder and calls launchPicker. Otherwise launchPicker runs at once. launchPicker copies the
 * fields into intent extras when it runs, so options must be set before pickImage.
 */
package image.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaranix.bito.engage.android.R;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import androidx.appcompat.app.AlertDialog;

import chooser.DialogCancelListener;
import chooser.ImageProviderClickListener;
import chooser.ImageProviderSelectListener;

import media.picker.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerBuilder {
    public final Activity activity;
    public boolean crop;
    /**
     * Starts as BOTH, which makes pickImage show the chooser dialog. ImageProviderListener
     * overwrites it with the chosen source, so a later pickImage on this builder skips the dialog
     * unless that source was BOTH.
     */
    public ImageSource imageProvider;
    public Fragment fragment;
    public float cropX;
    public float cropY;
    public long maxSize;
    public String saveDirectory = null;
    /**
     * Final and never refilled, so launchPicker always sends an empty array here.
     */
    public final String[] mimeTypes = new String[0];

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
        this.imageProvider = ImageSource.BOTH;
    }

    public ImagePickerBuilder(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so build
        // from a fragment only once it is.
        this(fragment.requireActivity());
        this.fragment = fragment;
    }

    // Limits the picked image to one megabyte.
    public final void compressToOneMegabyte() {
        // 1024 * 1024L = 1,048,576, and the L suffix makes the product a long. Before this call
        // maxSize stays 0.
        this.maxSize = 1024 * 1024L;
    }

    public final void pickImage(int requestCode) {
        if (this.imageProvider == ImageSource.BOTH) {
            Activity activity = this.activity;
            ImageProviderListener imageProviderListener = new ImageProviderListener(this, requestCode);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(imageProviderListener, "listener");
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.title_choose_image_provider);
            // A back press or outside tap and the Cancel button both report to the same listener.
            // show() returns the dialog so the row handlers below can refer to it.
            AlertDialog dialog = builder.setView(inflate).setOnCancelListener(new ImageProviderSelectListener(imageProviderListener)).setNegativeButton(R.string.action_cancel, new DialogCancelListener(imageProviderListener)).show();
            View findViewById = inflate.findViewById(R.id.lytCameraPick);
            // The last argument tells the shared click handler which row was tapped: 0 here for
            // the camera row, 1 below for the gallery row.
            findViewById.setOnClickListener(new ImageProviderClickListener(imageProviderListener, dialog, 0));
            View findViewById2 = inflate.findViewById(R.id.lytGalleryPick);
            findViewById2.setOnClickListener(new ImageProviderClickListener(imageProviderListener, dialog, 1));
            // Nothing launches here. launchPicker runs later from ImageProviderListener once a
            // source is picked.
            return;
        }
        launchPicker(requestCode);
    }

    public final void launchPicker(int i) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        bundle.putSerializable("extra.image_provider", this.imageProvider);
        bundle.putStringArray("extra.mime_types", this.mimeTypes);
        bundle.putBoolean("extra.crop", this.crop);
        bundle.putFloat("extra.crop_x", this.cropX);
        bundle.putFloat("extra.crop_y", this.cropY);
        // Width and height limits are always sent as 0, whatever the builder holds.
        bundle.putInt("extra.max_width", 0);
        bundle.putInt("extra.max_height", 0);
        bundle.putLong("extra.image_max_size", this.maxSize);
        bundle.putString("extra.save_directory", this.saveDirectory);
        intent.putExtras(bundle);
        Fragment fragment = this.fragment;
        // Starting from the fragment sends the result to the fragment's onActivityResult rather
        // than the activity's.
        if (fragment != null) {
            if (fragment == null) {
                return;
            }
            fragment.startActivityForResult(intent, i);
            return;
        }
        this.activity.startActivityForResult(intent, i);
    }
}
