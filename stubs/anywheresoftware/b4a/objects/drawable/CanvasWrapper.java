// Stand-in for the B4A runtime's Canvas object: draws for real on an android.graphics.Canvas, over a
// bitmap or over a view's background. Text sizes are in points, scaled by the screen density.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * One Paint is reset and refilled for every draw call, so no setting carries over from one call to
 * the next. Rotated drawing saves the canvas, rotates it around the text anchor or the
 * destination's centre, draws, and then restores the canvas, so the rotation never affects later
 * draws.
 */
public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() { return getObject().left; }
        public int getTop() { return getObject().top; }
        public int getRight() { return getObject().right; }
        public int getBottom() { return getObject().bottom; }
        public int getCenterX() { return getObject().centerX(); }
        public int getCenterY() { return getObject().centerY(); }
    }

    public static class PathWrapper extends AbsObjectWrapper<Path> {
        public void Initialize(float x, float y) {
            setObject(new Path());
            getObject().moveTo(x, y);
        }

        public void LineTo(float x, float y) {
            getObject().lineTo(x, y);
        }
    }

    /** Draws on a bitmap of the view's size, shown as the view's background. */
    public void Initialize(View view) {
        Bitmap bmp = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        view.setBackground(new BitmapDrawable(view.getResources(), bmp));
        Initialize2(bmp);
    }

    public void Initialize2(Bitmap bitmap) {
        setObject(new Canvas(bitmap));
    }

    private Paint paint(int color, boolean filled, float stroke) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        return paint;
    }

    /** Replaces every pixel with the colour: Transparent clears. */
    public void DrawColor(int color) {
        getObject().drawColor(color, PorterDuff.Mode.SRC);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float stroke) {
        getObject().drawLine(x1, y1, x2, y2, paint(color, false, stroke));
    }

    public void DrawRect(Rect r, int color, boolean filled, float stroke) {
        getObject().drawRect(r, paint(color, filled, stroke));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float stroke) {
        getObject().drawCircle(x, y, radius, paint(color, filled, stroke));
    }

    public void DrawPath(Path path, int color, boolean filled, float stroke) {
        getObject().drawPath(path, paint(color, filled, stroke));
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface font, float size, int color, Paint.Align align) {
        DrawTextRotated(ba, text, x, y, font, size, color, align, 0);
    }

    public void DrawTextRotated(BA ba, String text, float x, float y, Typeface font, float size, int color, Paint.Align align, float degrees) {
        Paint p = paint(color, true, 0);
        p.setTypeface(font);
        p.setTextSize(size * ba.context.getResources().getDisplayMetrics().density);
        p.setTextAlign(align);
        getObject().save();
        getObject().rotate(degrees, x, y);
        getObject().drawText(text, x, y, p);
        getObject().restore();
    }

    public void DrawBitmapRotated(Bitmap bitmap, Rect src, Rect dest, float degrees) {
        getObject().save();
        getObject().rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
        getObject().drawBitmap(bitmap, src, dest, paint(0xff000000, true, 0));
        getObject().restore();
    }
}
