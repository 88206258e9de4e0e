/*
 * Streams a file's bytes into an OkHttp request, posting percentage progress to LiveData and
 * honouring a cancel flag checked between chunks. OkHttp reads contentType and contentLength, then
 * calls writeTo. writeTo copies the file in 16 KB chunks, throws UploadCancelledException once the
 * flag is set, and closes the file stream on both the normal and the failing path.
 */
package app.sync;

import com.quaranix.messenger.android.io.network.UploadCancelledException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.MutableLiveData;
import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import timber.log.Timber;
import kotlin.io.CloseableKt;

// RequestBody that streams file upload with progress tracking
public final class FileRequestBody extends RequestBody {
   public final MediaType contentType;
   /**
    * Holds percentages from 0 to 100, starting at 0. postValue lets whichever thread writes the
    * body update it.
    */
   public final MutableLiveData progress;
   /**
    * Read before every chunk; once it is true, the next write is aborted.
    */
   public final AtomicBoolean cancelled;
   public final File file;

   public FileRequestBody(File file, MediaType mediaType) {
      super();
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      this.contentType = mediaType;
      MutableLiveData progressData = new MutableLiveData();
      progressData.postValue(0.0F);
      this.progress = progressData;
      AtomicBoolean cancelledFlag = new AtomicBoolean();
      cancelledFlag.set(false);
      this.cancelled = cancelledFlag;
      this.file = file;
   }

   @Override
   public final long contentLength() {
      return this.file.length();
   }

   @Override
   public final MediaType contentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      Intrinsics.checkNotNullParameter(sink, "sink");
      File source = this.file;
      // The length is read once here, separately from contentLength. A missing file makes
      // FileInputStream throw before any byte is written.
      long length = source.length();
      FileInputStream stream = new FileInputStream(source);
      Intrinsics.checkNotNullParameter(sink, "sink");
      Intrinsics.checkNotNullParameter(stream, "inputStream");
      byte[] buffer = new byte[16384];

      try {
         int read = stream.read(buffer);
         long written = 0L;

         while (read != -1) {
            if (this.cancelled.get()) {
               throw new UploadCancelledException();
            }

            written += (long)read;
            sink.write(buffer, 0, read);
            read = stream.read(buffer);
            // For example, a 40,000-byte file posts 40.96, 81.92 and 100.0 after chunks of 16,384,
            // 16,384 and 7,232 bytes. An empty file never enters the loop, so only the initial 0
            // is seen.
            float percent = (float)written / (float)length * 100.0F;
            Timber.d("Upload progress " + percent);
            this.progress.postValue(percent);
         }
      } catch (Throwable error) {
         // Rethrows the original error after closeFinally closes the stream; any failure while
         // closing is attached to that error as suppressed.
         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(stream, error);
         }
      }

      // On normal completion the stream is closed here, and a failure while closing propagates to
      // the caller.
      CloseableKt.closeFinally(stream, (Throwable)null);
   }
}
