/*
 * View binding for the camera activity layout, holding its buttons, the photo and video labels and
 * the preview surface. bind looks up each required child by id in a fixed order and builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. inflate inflates the layout, optionally attaches it, and hands the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.quaranix.bito.engage.android.R;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
	public final AppCompatImageButton changeCameraButton;
	public final AppCompatImageButton closeCameraButton;
	public final ConstraintLayout rootView;
	public final AppCompatTextView photoTypeLabel;
	public final AppCompatImageButton takeVideoButton;
	public final AppCompatTextView videoTypeLabel;
	public final PreviewView viewFinder;

	public CameraBinding(
			ConstraintLayout constraintLayout,
			AppCompatImageButton appCompatImageButton,
			AppCompatImageButton appCompatImageButton2,
			AppCompatTextView appCompatTextView,
			AppCompatImageButton appCompatImageButton3,
			AppCompatTextView appCompatTextView2,
			PreviewView previewView) {
		this.rootView = constraintLayout;
		this.changeCameraButton = appCompatImageButton;
		this.closeCameraButton = appCompatImageButton2;
		this.photoTypeLabel = appCompatTextView;
		this.takeVideoButton = appCompatImageButton3;
		this.videoTypeLabel = appCompatTextView2;
		this.viewFinder = previewView;
	}

	public static CameraBinding bind(View view) {
		// missingId is set before each lookup, so when a check fails it still holds the id that
		// was not found.
		int missingId = R.id.changeCamera;
		AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
		if (appCompatImageButton != null) {
			missingId = R.id.closeCamera;
			AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
			if (appCompatImageButton2 != null) {
				missingId = R.id.constraintLayout;
				// This child must exist but is not kept; the root field is the passed view itself,
				// cast to ConstraintLayout.
				if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId)) != null) {
					ConstraintLayout constraintLayout = (ConstraintLayout) view;
					missingId = R.id.photoTypeAction;
					AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
					if (appCompatTextView != null) {
						missingId = R.id.takeVideoOrPhotoAction;
						AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
						if (appCompatImageButton3 != null) {
							missingId = R.id.videoTypeAction;
							AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
							if (appCompatTextView2 != null) {
								missingId = R.id.viewFinder;
								PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
								if (previewView != null) {
									// The argument order follows the constructor: root, change and
									// close buttons, photo label, capture button, video label,
									// preview.
									return new CameraBinding(constraintLayout, appCompatImageButton, appCompatImageButton2, appCompatTextView, appCompatImageButton3, appCompatTextView2, previewView);
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a failed lookup; for example, if closeCamera is absent, the message
		// ends with the resource name of R.id.closeCamera.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public static CameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflating with attach set to false returns the inflated root rather than the parent,
		// which is what bind needs. Attaching is then done with addView, so viewGroup must be
		// non-null when attachToParent is true.
		View inflate = layoutInflater.inflate(R.layout.activity_camera, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
