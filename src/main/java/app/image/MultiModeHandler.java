/*
 * Puts many unrelated callbacks behind one class, with the int mode set at construction choosing
 * the behaviour of several methods. For camera capture, apply and convertJpegPacket turn packets
 * between JPEG bytes, bitmaps and images, carrying the exif, crop rect, rotation, transform and
 * capture result along. parseHtmlElements and collectChildHtml turn parsed HTML into a flat list
 * of app.richtext blocks and recurse into block quotes. Other methods open and close file streams,
 * feed a MediaMetadataRetriever, write buffers to files, list media codecs, pick between two
 * resource ids for a locale, and step an animation once a delay of mode milliseconds has passed.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;

import b1.w1_2;

import d8.e0_2;
import d8.f0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import w7.c0_2;
import w7.d0_2;

import x.b1_2;
import x.n0_2;
import x.z_2;

import z.r1_2;

public class MultiModeHandler  implements r1_2, i0.k_2, b0.e_2,
        w1_2, p8.a_2, y7.a_2, z7.d_2,
        u7.c_2, a8.l_2, d8.o_2, f0_2,
        u7.n_2, h8.f_2, h8.e_2, p8.c_2, ye.s_2, og.b_2{
    /**
     * Picks the branch in apply (6, 7, 8, else), convertJpegPacket (7, else), h (15, else), l (12,
     * else) and k (25, 26, 27, else). q returns it, and z reads it as a delay in milliseconds.
     */
    public int mode;

    /**
     * For example, 0x11 is kept as 17, while 0xe or 0x10, which fall between the listed values,
     * become 0.
     */
    public MultiModeHandler(int mode, int version) {
        // Only the known modes are kept; any other value falls back to 0.
        switch (mode) {
            case 0x1: this.mode = 0x1; break;
            case 0x2: this.mode = 0x2; break;
            case 0x3: this.mode = 0x3; break;
            case 0x4: this.mode = 0x4; break;
            case 0x5: this.mode = 0x5; break;
            case 0x6: this.mode = 0x6; break;
            case 0x7: this.mode = 0x7; break;
            case 0x8: this.mode = 0x8; break;
            case 0x9: this.mode = 0x9; break;
            case 0xa: this.mode = 0xa; break;
            case 0xb: this.mode = 0xb; break;
            case 0xc: this.mode = 0xc; break;
            case 0xd: this.mode = 0xd; break;
            case 0x11: this.mode = 0x11; break;
            case 0x12: this.mode = 0x12; break;
            case 0x13: this.mode = 0x13; break;
            default: this.mode = 0; break;
        }
    }
    /**
     * Stores mode unchecked, unlike the two-argument constructor. The values 15 and 25 to 27 that
     * h and k test for can only get in through this constructor.
     */
    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    /**
     * 0x14 (20) matches no case in any switch, so every mode-dependent method takes its default
     * branch, and z holds the initial value for the first 20 ms.
     */
    public MultiModeHandler() {
        mode = 0x14;
    }

    public void assume(String what) {
        xt.c_2.a.a(what);
    }


    /**
     * Walks the elements in order and appends blocks to parent, choosing the block by the tag name
     * read from element.M.e. An element with any other tag adds nothing, and its children are not
     * visited.
     */
    public static void parseHtmlElements(pt.d_2 elements, List parent) {
        for (nt.j_2 element : (Iterable<nt.j_2>) elements) {
            String tag = element.M.e;
            if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "h1")) {
                String elementText = element.Q();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementText, "element.text()");
                parent.add(new app.richtext.Headline(elementText));

            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "h2")) {
                String elementText = element.Q();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementText, "element.text()");
                parent.add(new app.richtext.Headline2(elementText));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "h3")) {
                String elementText = element.Q();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementText, "element.text()");
                parent.add(new app.richtext.Headline3(elementText));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "p")) {
                ArrayList images = element.E().b("img");

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(images, "images");
                // Images are taken out of the paragraph and added as blocks of their own.
                for (nt.j_2 image : (ArrayList<nt.j_2>) images) {
                    image.w();
                }
                // The paragraph markup is read only after the loop over images. The Image blocks
                // are appended after the Text block, so a paragraph yields its text first and then
                // one Image per img, in document order.
                String elementText = element.J();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementText, "element.html()");
                parent.add(new app.richtext.Text(elementText));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(images, "images");
                for (nt.j_2 image : (ArrayList<nt.j_2>) images) {
                    String imageSrc = image.b("src");
                    parent.add(new app.richtext.Image(imageSrc));
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "ul")) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "element");
                // Each direct child's markup becomes one item string, so markup nested inside an
                // item stays as HTML.
                ArrayList items = collectChildHtml(element);
                parent.add(new app.richtext.ItemsList(items));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "ol")) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "element");
                ArrayList items = collectChildHtml(element);
                parent.add(new app.richtext.ItemsListOrdered(items));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "figure")) {
                // The three groups are appended as images first, then videos, then embeds,
                // whatever their order inside the figure.
                ArrayList images = element.E().b("img");

                ArrayList videos = element.E().b("video");

                ArrayList oEmbeds = element.E().b("oembed");

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(images, "images");
                if (images.isEmpty() ^ true){
                    for (nt.j_2 imageSrc : (ArrayList<nt.j_2>) images) {
                        String imageUrl = imageSrc.b("src");
                        parent.add(new app.richtext.Image(imageUrl));
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videos, "videos");
                if (videos.isEmpty() ^ true) {
                    for (nt.j_2 videoSrc : (ArrayList<nt.j_2>) videos) {
                        // A video whose source elements all lack src is still added as a Video,
                        // with src left at this initial value.
                        String src = "";
                        Iterator videoSourcesIterator = videoSrc.E().b("source").iterator();

                        // The first source that has a src attribute wins.
                        while (true) {
                            if (videoSourcesIterator.hasNext()) {
                                nt.o_2 nextSrc = (nt.j_2) videoSourcesIterator.next();
                                if (nextSrc.l("src")) {
                                    src = nextSrc.b("src");
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(src, "src");
                        parent.add(new app.richtext.Video(src));
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(oEmbeds, "oEmbeds");
                for (nt.j_2 it : (ArrayList<nt.j_2>) oEmbeds){
                    String url = it.b("url");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "it.attr(SupportedAttributes.URL.attributes)");
                    parent.add(new app.richtext.LinkPreview(url));
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "blockquote")) {
                // Children are parsed recursively into a separate list, so the quote holds its own
                // headings, paragraphs and lists. Each nested blockquote adds one level of
                // recursion.
                ArrayList items = new ArrayList();
                pt.d_2 children = element.E();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(children, "element.children()");
                parseHtmlElements(children, items);
                parent.add(new app.richtext.BlockQuote(items));
            }
        }
    }
    /**
     * Returns the markup of each direct child of parent, in order, or an empty list when it has no
     * children.
     */
    public static ArrayList collectChildHtml(nt.j_2 parent) {
        ArrayList elements = new ArrayList();
        ArrayList children = parent.E();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(children, "it.children()");
        Iterator iterator = ((ArrayList)children).iterator();
        while (iterator.hasNext()) {
            String childHtml = ((nt.j_2) iterator.next()).J();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childHtml, "child.html()");
            elements.add(childHtml);
        }
        return elements;
    }

  public static String mimeTypeFor(e.c_2 input) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
    String mediaType;
    if (input instanceof e.b_2) {
        mediaType = "image/*";
    } else if (input instanceof e.a_2) {
        mediaType = null;
    } else {
        throw new NoWhenBranchMatchedException();
    }
    return mediaType;
  }

  /**
   * API 33 and up is always true, API 30 to 32 needs a0.b_2.a() of at least 2, and anything below
   * 30 is false. For example, SDK 31 with a() returning 1 gives false.
   */
  public static boolean isPhotoPickerAvailable() {
    int version = Build.VERSION.SDK_INT;
    return version >= 33 || (version >= 30 && a0.b_2.a() >= 2);
  }

  /**
   * Mode 7 decodes the crop region into a Bitmap. Every other mode, including 8 when reached
   * through apply, rebuilds an image from the JPEG bytes.
   */
  public i0.b_2 convertJpegPacket(i0.b_2 packet) throws ImageCaptureException {
    switch (mode) {
      case 7:
        {
          // Decodes only the crop rect of the JPEG into a bitmap.
          Rect cropRect = packet.e;
          byte[] jpegBytes = (byte[]) packet.a;
          BitmapRegionDecoder decoder;
          try {
            decoder = BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.length, false);
          } catch (IOException ex) {
            throw new ImageCaptureException(1, "Failed to decode JPEG.", ex);
          }
          Bitmap bitmap = decoder.decodeRegion(cropRect, new BitmapFactory.Options());
          b0.i_2 exif = packet.b;
          Objects.requireNonNull(exif);
          int width = bitmap.getWidth();
          int height = bitmap.getHeight();
          // The new crop rect covers the whole bitmap, because the bitmap already is the crop. For
          // example, a crop of (100, 50, 740, 530) gives a 640x480 bitmap and the rect (0, 0, 640,
          // 480).
          Rect rect = new Rect(0, 0, width, height);
          int rotationDegrees = packet.f;
          Matrix transform = packet.g;
          Matrix matrix = new Matrix(transform);
          // Shifts the transform into the cropped bitmap's coordinates. A point the old matrix put
          // at (100, 50) now lands at (0, 0).
          matrix.postTranslate(-cropRect.left, -cropRect.top);
          z.s_2 captureResult = packet.h;
          int bitmapWidth = bitmap.getWidth();
          int bitmapHeight = bitmap.getHeight();
          Size size = new Size(bitmapWidth, bitmapHeight);
          return new i0.b_2(bitmap, exif, 42, size, rect, rotationDegrees, matrix, captureResult);
        }
      default:
        {
          // Turns the JPEG bytes back into an image through a one-off reader.
          ImageReader reader = ImageReader.newInstance(packet.d.getWidth(), packet.d.getHeight(), 256, 2);
          x.d_2 readerProxy = new x.d_2(reader);
          b1_2 safeReader = new b1_2(readerProxy);
          n0_2 image = ImageProcessingUtil.a(safeReader, (byte[]) packet.a);
          safeReader.d();
          Objects.requireNonNull(image);
          b0.i_2 exif = packet.b;
          Objects.requireNonNull(exif);
          Rect cropRect = packet.e;
          int rotationDegrees = packet.f;
          Matrix transform = packet.g;
          z.s_2 captureResult = packet.h;
          z_2 imageProxy = (z_2) image;
          int imageWidth = imageProxy.b();
          int imageHeight = imageProxy.a();
          // Exif, crop rect, rotation, transform and capture result carry over from the input
          // unchanged, and only the size is taken from the new image.
          return i0.b_2.a(image, exif, new Size(imageWidth, imageHeight), cropRect, rotationDegrees, transform, captureResult);
        }
    }
  }

  @Override
  public Object apply(Object input) throws ImageCaptureException {
    switch (mode) {
      // Compresses the bitmap to JPEG at quality request.b and keeps every other packet field.
      case 6:
        {
          y.a_2 request = (y.a_2) input;
          i0.b_2 packet = request.a;
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          ((Bitmap) packet.a).compress(Bitmap.CompressFormat.JPEG, request.b, stream);
          byte[] bytes = stream.toByteArray();
          b0.i_2 exif = packet.b;
          Objects.requireNonNull(exif);
          return i0.b_2.b(bytes, exif, packet.d, packet.e, packet.f, packet.g, packet.h);
        }
      case 7:
        return convertJpegPacket((i0.b_2) input);
      // convertJpegPacket only tests for 7, so mode 8 runs its default branch and rebuilds an
      // image instead of a bitmap.
      case 8:
        return convertJpegPacket((i0.b_2) input);
      default:
        {
          y.g_2 request = (y.g_2) input;
          n0_2 image = request.b;
          b0.i_2 exif;
          // Exif is read only for format code 256, and for other formats it stays null.
          if (image.t0() == 256) {
            try {
              exif = b0.i_2.b(image);
              ((Buffer) image.k()[0].c()).rewind();
            } catch (IOException ex) {
              throw new ImageCaptureException(1, "Failed to extract EXIF data.", ex);
            }
          } else {
            exif = null;
          }
          boolean hasJpegFormat = nj.d_2.q(image);
          y.o_2 bundle = request.a;
          i0.b_2 packet;
          // This path is taken only for JPEG data with request.c false. c0.f_2.j is then given the
          // exif together with a message saying a JPEG must have one.
          if (hasJpegFormat && !request.c) {
            c0.f_2.j(exif, "JPEG image must have exif.");
            Size size = new Size(image.b(), image.a());
            // Rotation still missing after the one stored in the exif.
            int rotation = bundle.c - exif.d();
            Size rotatedSize;
            // The rotation is normalised into 0 to 359 before the check, so -90 becomes 270. When
            // the check passes, width and height are swapped, turning 4000x3000 into 3000x4000.
            if (b0.t_2.c((rotation % 360 + 360) % 360)) {
              rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
              rotatedSize = size;
            }
            Matrix matrix = b0.t_2.a(rotation, new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight()),
                    new RectF(0.0F, 0.0F, rotatedSize.getWidth(), rotatedSize.getHeight()), false);
            // The requested crop rect is mapped through the same matrix. sort orders the edges,
            // and round snaps them to whole pixels.
            RectF cropRectF = new RectF(bundle.b);
            matrix.mapRect(cropRectF);
            cropRectF.sort();
            Rect cropRect = new Rect();
            cropRectF.round(cropRect);
            int rotationDegrees = exif.d();
            Matrix transform = new Matrix(bundle.e);
            // The packet's transform is the bundle's transform followed by the new matrix, while
            // its rotation is only the part stored in the exif.
            transform.postConcat(matrix);
            packet = i0.b_2.a(image, exif, rotatedSize, cropRect, rotationDegrees, transform, ((e0.b_2) image.t()).a);
          } else {
            // The bundle's crop rect, rotation and transform are used exactly as given, with the
            // image's own size.
            Rect cropRect = bundle.b;
            int rotationDegrees = bundle.c;
            Matrix transform = bundle.e;
            z.s_2 captureResult = ((e0.b_2) image.t()).a;
            packet = i0.b_2.a(image, exif, new Size(image.b(), image.a()), cropRect, rotationDegrees, transform, captureResult);
          }
          return packet;
        }
    }
  }

  @Override
  public boolean G() {
    return false;
  }
  @Override
  public Class a() {
    return InputStream.class;
  }

  @Override
  public Object r() {
    return new c0_2();
  }

  @Override
  public b1.r_2 z(long playTimeNanos, b1.r_2 initialValue, b1.r_2 targetValue, b1.r_2 initialVelocity) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialValue, "initialValue");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetValue, "targetValue");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
    // The result is a step with no interpolation: with mode 20 the delay is 20,000,000 ns, so
    // 19,999,999 returns initialValue and 20,000,000 returns targetValue.
    if (playTimeNanos < mode * 1000000L) {
      return initialValue;
    }
    return targetValue;
  }
  /**
   * Opens a stream that the caller owns. It is meant to be closed through H.
   */
  @Override
  public Object D(File file) throws FileNotFoundException {
    return new FileInputStream(file);
  }

  /**
   * data must be the InputStream returned by D, or the cast fails.
   */
  @Override
  public void H(Object data) throws IOException {
    ((InputStream) data).close();
  }

  @Override
  public b1.r_2 A(long playTimeNanos, b1.r_2 initialValue, b1.r_2 targetValue, b1.r_2 initialVelocity) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialValue, "initialValue");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetValue, "targetValue");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
    // Always reports the starting velocity, whatever the play time.
    return initialVelocity;
  }

  @Override
  public boolean E(String codecName, String codecMimeType,
                   MediaCodecInfo.CodecCapabilities capabilities) {
    // Both strings must match exactly, and capabilities is not consulted.
    return "secure-playback".equals(codecName) && "video/avc".equals(codecMimeType);
  }

  @Override
  public boolean v(String codecName,
                   MediaCodecInfo.CodecCapabilities capabilities) {
      return false;
  }

  /**
   * index is expected to lie in 0 to w() - 1.
   */
  @Override
  public MediaCodecInfo g(int index) {
    return MediaCodecList.getCodecInfoAt(index);
  }

  @Override
  public void p() {}

  @Override
  public void y() {}

  /**
   * Mode 15 reads from an in-memory ByteBuffer, and any other mode needs a ParcelFileDescriptor,
   * or the cast throws ClassCastException.
   */
  @Override
  public void h(MediaMetadataRetriever retriever, Object data) {
    switch (mode) {
      case 15:
          ByteBuffer byteBuffer = (ByteBuffer) data;
          e0_2 memoryDataSource = new e0_2(byteBuffer);
          retriever.setDataSource(memoryDataSource);
          return;
    }
    ParcelFileDescriptor parcelFileDescriptorRef = (ParcelFileDescriptor) data;
    retriever.setDataSource(parcelFileDescriptorRef.getFileDescriptor());
  }
  @Override
  public File j(u7.g_2 key) {
    return null;
  }
  @Override
  public void J() {}

  @Override
  public void B() {}

  @Override
  public int q() {
      return mode;
  }

  @Override
  public void m() {}

  @Override
  public void s() {}

  @Override
  public void f(u7.g_2 key, w7.k_2 drawable) {}

  /**
   * Returns true when the write finishes and false after logging an IOException. Nothing is thrown
   * to the caller.
   */
  @Override
  public boolean l(Object data, File file, u7.k_2 options) {
      switch (mode) {
        case 12:
            ByteBuffer byteBuffer = (ByteBuffer) data;
            try {
                o8.a_2.b(byteBuffer, file);
                return true;
            } catch (IOException ex1) {
                if(Log.isLoggable("ByteBufferEncoder", 3))
                    Log.d("ByteBufferEncoder", "Failed to write data", ex1);
                return false;
            }

        default:
            f8.c_2 gifDrawable = (f8.c_2) ((d0_2) data).get();
            try{
                // Writes a read-only view of the buffer. The view has its own position and limit,
                // so the drawable's buffer is left untouched while it is written.
                ByteBuffer buffer = ((s7.e_2) gifDrawable.e.a.a).d.asReadOnlyBuffer();
                o8.a_2.b(buffer, file);
                return true;
            } catch (IOException e) {
                if(Log.isLoggable("GifEncoder", 5)){
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e);

                }
                return false;
            }
      }

  }
    @Override
  public void u(h8.g_2 callback) {
    // Invokes the callback right away, on the calling thread.
    callback.m();
  }

  /**
   * Asks resourceResolver for two ids and records which one wins in result.d: 1 for the id from e,
   * -1 for the id from b, and 0 when neither is found.
   */
  @Override
  public oe.b_2 k(Context context, String locale,
                  og.a_2 resourceResolver) {
      switch (mode) {
        case 25:
        {
          oe.b_2 result = new oe.b_2(2);
          // Tries e with true first, and asks b only when e gives 0. If both are 0, d keeps
          // whatever the oe.b_2 constructor set.
          if ((result.c = resourceResolver.e(context, locale, true)) != 0) {
            result.d = 1;
          } else if ((result.b = resourceResolver.b(context, locale)) != 0) {
            result.d = -1;
          }
          return result;
        }
        case 26:
        {
          oe.b_2 result = new oe.b_2(2);
          // Asks only e with false, so result.b is never filled in this mode.
          if ((result.c = resourceResolver.e(context, locale, false)) == 0) {
            result.d = 0;
          } else {
            result.d = 1;
          }
          return result;
        }
        case 27:
        {
          oe.b_2 result = new oe.b_2(2);
          int cloudId;
          // When b finds an id, e is asked with false, and otherwise with true.
          if ((result.b = resourceResolver.b(context, locale)) != 0) {
            cloudId = resourceResolver.e(context, locale, false);
            result.c = cloudId;
          } else {
            cloudId = resourceResolver.e(context, locale, true);
            result.c = cloudId;
          }
          int sourceResId = result.b;
          if (sourceResId == 0 && cloudId == 0) {
            result.d = 0;
          } else if (sourceResId >= cloudId) {
            result.d = -1;
          } else {
            result.d = 1;
          }
          return result;
        }
        default:
        {
          oe.b_2 result = new oe.b_2(2);
          int cloudId;
          if ((result.b = resourceResolver.b(context, locale)) != 0) {
            cloudId = resourceResolver.e(context, locale, false);
            result.c = cloudId;
          } else {
            cloudId = resourceResolver.e(context, locale, true);
            result.c = cloudId;
          }
          int sourceResId = result.b;
          if (sourceResId == 0 && cloudId == 0) {
            result.d = 0;
          } else if (cloudId >= sourceResId) {
            result.d = 1;
          } else {
            result.d = -1;
          }
          return result;
        }
      }
  }

  @Override
  public void i(String message) {}

  @Override
  public int F(u7.k_2 options) {
    return 1;
  }
  @Override
  public void n(h8.g_2 callback) {}

  @Override
  public void I(Bitmap result, x7.d_2 readbackCallback) {}

  @Override
  public void x() {}

  @Override
  public void e() {}

  @Override
  public void o() {}

  @Override
  public void d(Throwable status) {
    // The throwable is only logged at error level, and only when that level is loggable for the
    // tag. It is not rethrown.
    if (Log.isLoggable("GlideExecutor", 6)) {
      Log.e("GlideExecutor", "Request threw uncaught throwable", status);
    }
  }
  @Override
  public int C() {
    return 0;
  }
  @Override
  public int w() {
    return MediaCodecList.getCodecCount();
  }
  @Override
  public void close() {}
}
