package dev.pegasus.pegasuscollage.multitouch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

import app.parcel.ParcelableCreator;

/**
 * Pinch, pan and (when enabled) rotate for one photo cell. Every gesture is applied to the
 * on-screen image matrix and, scaled to its size, to the output matrix, so both show the same crop.
 */
public final class MultiTouchHandler implements Parcelable {
    public static final Parcelable.Creator<MultiTouchHandler> CREATOR = new ParcelableCreator(0);
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;

    /**
     * Gesture state: NONE, DRAG or ZOOM, where the gesture started, the pinch centre, the finger
     * distance and angle at its start, and the two finger positions of a rotation.
     */
    public int mode;
    public final PointF start;
    public final PointF mid;
    public float oldDistance;
    public float startRotation;
    public float rotation;
    public float[] lastEvent;
    public boolean rotateEnabled;
    public boolean translateEnabled;
    public boolean scaleEnabled;
    /**
     * Touches are ignored until the handler is made active.
     */
    public boolean active;
    /**
     * Zoom since the matrices were handed over (1 = as fitted), and its ceiling (0 or less: none).
     */
    public float currentScale;
    public float maxScale;
    /**
     * Pan since the matrices were handed over, on screen and in the output matrix.
     */
    public final PointF translation;
    public final PointF scaledTranslation;
    /**
     * The smallest zoom a pinch may reach, relative to the fitted image.
     */
    public float editModeMinScale;

    private Matrix imageMatrix;
    private Matrix scaledMatrix;
    private final Matrix savedImageMatrix = new Matrix();
    private final Matrix savedScaledMatrix = new Matrix();
    private final PointF savedTranslation = new PointF();
    private float savedScale;
    private float outputRatio = 1.0f;

    public MultiTouchHandler(int mode, PointF start, PointF mid, float oldDistance, float startRotation, float rotation, float[] lastEvent, boolean rotateEnabled, boolean translateEnabled, boolean scaleEnabled, boolean active, float currentScale, float maxScale, PointF translation, PointF scaledTranslation) {
        this.mode = mode;
        this.start = start;
        this.mid = mid;
        this.oldDistance = oldDistance;
        this.startRotation = startRotation;
        this.rotation = rotation;
        this.lastEvent = lastEvent;
        this.rotateEnabled = rotateEnabled;
        this.translateEnabled = translateEnabled;
        this.scaleEnabled = scaleEnabled;
        this.active = active;
        this.currentScale = currentScale;
        this.maxScale = maxScale;
        this.translation = translation;
        this.scaledTranslation = scaledTranslation;
    }

    /**
     * Hands over the matrices the gestures move: the on-screen one and the output one. The output
     * is taken to be the on-screen matrix scaled by the ratio of their scales.
     */
    public final void setMatrices(Matrix imageMatrix, Matrix scaledMatrix) {
        this.imageMatrix = imageMatrix;
        this.scaledMatrix = scaledMatrix;
        float[] image = new float[9];
        float[] scaled = new float[9];
        imageMatrix.getValues(image);
        scaledMatrix.getValues(scaled);
        this.outputRatio = image[Matrix.MSCALE_X] != 0.0f ? scaled[Matrix.MSCALE_X] / image[Matrix.MSCALE_X] : 1.0f;
    }

    /**
     * Feeds one touch event; returns whether it was used.
     */
    public final boolean onTouch(MotionEvent event) {
        if (!this.active || this.imageMatrix == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                save();
                this.start.set(event.getX(), event.getY());
                this.mode = DRAG;
                this.lastEvent = null;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.oldDistance = spacing(event);
                if (this.oldDistance > 10.0f) {
                    save();
                    this.mid.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    this.mode = ZOOM;
                }
                this.lastEvent = new float[]{event.getX(0), event.getX(1), event.getY(0), event.getY(1)};
                this.startRotation = angle(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                this.mode = NONE;
                this.lastEvent = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == DRAG && this.translateEnabled) {
                    apply(1.0f, 0.0f, event.getX() - this.start.x, event.getY() - this.start.y);
                } else if (this.mode == ZOOM && event.getPointerCount() > 1) {
                    float scale = this.scaleEnabled ? spacing(event) / this.oldDistance : 1.0f;
                    float total = this.savedScale * scale;
                    if (total < this.editModeMinScale) {
                        total = this.editModeMinScale;
                    }
                    if (this.maxScale > 0.0f && total > this.maxScale) {
                        total = this.maxScale;
                    }
                    this.rotation = this.rotateEnabled && this.lastEvent != null ? angle(event) - this.startRotation : 0.0f;
                    apply(total / this.savedScale, this.rotation, 0.0f, 0.0f);
                }
                return true;
            default:
                return false;
        }
    }

    private void save() {
        this.savedImageMatrix.set(this.imageMatrix);
        this.savedScaledMatrix.set(this.scaledMatrix);
        this.savedScale = this.currentScale;
        this.savedTranslation.set(this.translation);
    }

    private void apply(float scale, float degrees, float dx, float dy) {
        float ratio = this.outputRatio;
        this.imageMatrix.set(this.savedImageMatrix);
        this.imageMatrix.postScale(scale, scale, this.mid.x, this.mid.y);
        this.imageMatrix.postRotate(degrees, this.mid.x, this.mid.y);
        this.imageMatrix.postTranslate(dx, dy);
        this.scaledMatrix.set(this.savedScaledMatrix);
        this.scaledMatrix.postScale(scale, scale, this.mid.x * ratio, this.mid.y * ratio);
        this.scaledMatrix.postRotate(degrees, this.mid.x * ratio, this.mid.y * ratio);
        this.scaledMatrix.postTranslate(dx * ratio, dy * ratio);
        this.currentScale = this.savedScale * scale;
        this.translation.set(this.savedTranslation.x + dx, this.savedTranslation.y + dy);
        this.scaledTranslation.set(this.translation.x * ratio, this.translation.y * ratio);
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order ParcelableCreator kind 0 reads them.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.mode);
        out.writeParcelable(this.start, flags);
        out.writeParcelable(this.mid, flags);
        out.writeFloat(this.oldDistance);
        out.writeFloat(this.startRotation);
        out.writeFloat(this.rotation);
        out.writeFloatArray(this.lastEvent);
        out.writeInt(this.rotateEnabled ? 1 : 0);
        out.writeInt(this.translateEnabled ? 1 : 0);
        out.writeInt(this.scaleEnabled ? 1 : 0);
        out.writeInt(this.active ? 1 : 0);
        out.writeFloat(this.currentScale);
        out.writeFloat(this.maxScale);
        out.writeParcelable(this.translation, flags);
        out.writeParcelable(this.scaledTranslation, flags);
    }
}
