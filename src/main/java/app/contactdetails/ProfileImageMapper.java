/*
 * An RxJava Function that maps any non-null value to a Single that updates the user's avatar or
 * cover. When isUpload is false, the result is Single.just(Unit) and nothing is sent. When it is
 * true, a null or blank imageUrl deletes the image through deleteAvatarOrCover. Otherwise the URL
 * is wrapped in an Attachment2 and sent through uploadImage. Each branch's Single subscribes on
 * the view model's API scheduler.
 */
package app.contactdetails;

import app.chat.Attachment2;
import app.repository.ImageUploader;
import app.repository.ProfileImageType;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Single;

import util.MigrationUtils;

public final class ProfileImageMapper implements Function<Object, Single<?>> {
  
  // 0 handles the avatar, any other value the cover.
  public final int kind;
  
  public final String imageUrl;
  
  /**
   * false means no change is requested, so apply returns an immediate Unit.
   */
  public final boolean isUpload;
  public final ContactDetailsViewModel model;

  public ProfileImageMapper(ContactDetailsViewModel model, boolean isUpload, String imageUrl, int kind) {
    this.kind = kind;
    this.model = model;
    this.isUpload = isUpload;
    this.imageUrl = imageUrl;
  }

  @Override
  public final Single<?> apply(Object value) {
    Unit unit = Unit.INSTANCE;
    
    int kind = this.kind;
    String imageUrl = this.imageUrl;
    boolean isUpload = this.isUpload;
    ContactDetailsViewModel model = this.model;


    switch(kind) {
      case 0:
        Intrinsics.checkNotNullParameter(model, "this$0");
        // The incoming value is only null-checked and otherwise ignored, so any emission triggers
        // the same work.
        Intrinsics.checkNotNullParameter(value, "it");

        Single<?> single;
        if (isUpload) {
          // The user id is read from shared preferences on every apply, so it reflects the user
          // logged in at that moment.
          String userId = model.getSharedPrefsStorage().getUserId();
          ImageUploader imageUploader = model.getUpdateUserInteractor();
          Intrinsics.checkNotNullParameter(userId, "userId");
          // isBlank also treats whitespace-only text as empty, so an imageUrl of "  " leads to
          // deletion rather than upload.
          if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            
            String avatar = MigrationUtils.lowerCaseChecked(Locale.US, "US", "AVATAR", Locale.US, "this as java.lang.String).toLowerCase(locale)");
            single = imageUploader.coyoApi.deleteAvatarOrCover(userId, avatar);
          }
          else {
            // Each apply builds a new attachment stamped with the current time in milliseconds and
            // carrying imageUrl.
            Attachment2 attachment = new Attachment2("AVATARIMAGE", null, imageUrl, "", null, null, System.currentTimeMillis(), null, null, true);
            single = imageUploader.uploadImage(ProfileImageType.AVATAR, attachment, userId);
          }
        }
            else {
          
          // Emits Unit at once, so downstream operators continue without any network call.
          single = Single.just(unit);
          Intrinsics.checkNotNullExpressionValue(single, "{\n      Single.just(Unit)\n    }");
        }

        // subscribeOn applies to whichever Single was chosen, so delete, upload and no-op all run
        // on the API scheduler.
        return single.subscribeOn(app.di2.Rx3Schedulers.of(model.getApiScheduler()));

      // Every non-zero kind, such as 1 or 7, lands here and acts on the cover.
      default:
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(value, "it");

        Single<?> single2;
        if (isUpload) {
          String userId = model.getSharedPrefsStorage().getUserId();
          ImageUploader imageUploader = model.getUpdateUserInteractor();
          Intrinsics.checkNotNullParameter(userId, "userId");
          if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            
            String cover = MigrationUtils.lowerCaseChecked(Locale.US, "US", "COVER", Locale.US, "this as java.lang.String).toLowerCase(locale)");

            single2 = imageUploader.coyoApi.deleteAvatarOrCover(userId, cover);
          }
          else {
            Attachment2 feature = new Attachment2("COVERIMAGE", null, imageUrl, "", null, null, System.currentTimeMillis(), null, null, true);
            // This branch differs from the avatar one only in the ProfileImageType, the attachment
            // name and the lower-cased type name.
            single2 = imageUploader.uploadImage(ProfileImageType.COVER, feature, userId);
          }
        }
            else {
          single2 = Single.just(unit);
          Intrinsics.checkNotNullExpressionValue(single2, "{\n      Single.just(Unit)\n    }");
        }
        return single2.subscribeOn(app.di2.Rx3Schedulers.of(model.getApiScheduler()));
    }
  }
}
