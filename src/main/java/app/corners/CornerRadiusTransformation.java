package app.corners;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Locale;

import app.image.option.ImageTransformation;

/**
 * Rounds one corner of a bitmap, so an image inside a message bubble follows the bubble's corners.
 * corner: 2 = top start, 3 = top end, 4 = bottom start, 5 = bottom end (start/end follow the
 * locale's layout direction); any other value rounds all four corners. The image is inset by
 * margin pixels on every side. Resources that hold no bitmap pass through unchanged.
 */
public final class CornerRadiusTransformation implements ImageTransformation {
    private static final String ID = "app.corners.CornerRadiusTransformation";

    private final int radius;
    private final int margin;
    private final int corner;

    public CornerRadiusTransformation(int radius, int margin, int corner) {
        this.radius = radius;
        this.margin = margin;
        this.corner = corner;
    }

    @Override
    public Resource transform(GlideContext context, Resource input, int outputWidth, int outputHeight) {
        if (!(input.get() instanceof Bitmap)) {
            return input;
        }
        Bitmap source = (Bitmap) input.get();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && source.getConfig() == Bitmap.Config.HARDWARE) {
            // A software canvas cannot read a hardware bitmap.
            source = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // Path radii run top-left, top-right, bottom-right, bottom-left, two values each.
        int index;
        switch (corner) {
            case 2: index = rtl ? 1 : 0; break;
            case 3: index = rtl ? 0 : 1; break;
            case 4: index = rtl ? 2 : 3; break;
            case 5: index = rtl ? 3 : 2; break;
            default: index = -1;
        }
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            if (index == -1 || index == i) {
                radii[2 * i] = radius;
                radii[2 * i + 1] = radius;
            }
        }
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        canvas.setBitmap(null);
        return BitmapResource.obtain(result, pool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(corner).array());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CornerRadiusTransformation)) {
            return false;
        }
        CornerRadiusTransformation other = (CornerRadiusTransformation) object;
        return other.radius == radius && other.margin == margin && other.corner == corner;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * (radius + 31 * (margin + 31 * corner));
    }
}
