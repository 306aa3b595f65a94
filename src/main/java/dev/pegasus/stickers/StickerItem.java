package dev.pegasus.stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One sticker on a StickerView: it draws itself in a box of getWidth() x getHeight(), and its matrix
 * places that box in the view (move, scale, rotate).
 */
public abstract class StickerItem {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Lets go of what the sticker holds for drawing. */
    public abstract void release();

    /** The box's corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x, y each). */
    public float[] getMappedCorners() {
        float w = getWidth();
        float h = getHeight();
        float[] points = {0f, 0f, w, 0f, 0f, h, w, h};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the view point (x, y) falls inside the placed box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0f && point[0] <= getWidth() && point[1] >= 0f && point[1] <= getHeight();
    }
}
