/*
 * Keeps stickers in a list drawn above the child views, the last one on top, and routes touches to
 * them. onInterceptTouchEvent claims a gesture only on ACTION_DOWN and only when it lands on an
 * icon or a sticker; onTouchEvent then picks a mode of drag, two-finger zoom or icon. Each gesture
 * snapshots the sticker's matrix in downMatrix at its start, and each move rebuilds the matrix
 * from that snapshot plus the total change so far. Icons act through StickerIconEvent, which calls
 * back into scaleAndRotate or removeCurrentSticker.
 */
package dev.pegasus.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children. A touch that lands on a sticker or on one of
 * the active sticker's icons is taken from the children: one finger drags the sticker, two fingers
 * scale and rotate it, and an icon runs its StickerIconEvent. The active sticker gets a border and
 * its icons while borderVisible / iconsVisible are set.
 */
public class StickerView extends FrameLayout {
    /** addSticker position: the sticker's centre on the view's centre. */
    public static final int CENTER = 1;
    /**
     * MODE_DRAG uses downX and downY; MODE_ZOOM and MODE_ICON both use pivot, startDistance and
     * startAngle set by startGesture.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_ICON = 3;

    /**
     * Index 0 draws first, so the last sticker is on top; findSticker searches from the end to
     * match.
     */
    public final List<StickerItem> stickers = new ArrayList<>();
    /**
     * Stays set when a touch misses every sticker; only removeCurrentSticker clears it.
     */
    public StickerItem activeSticker;
    public boolean iconsVisible;
    public boolean borderVisible;
    /**
     * setIcons stores the caller's list as given, so later edits to it show on the next draw.
     */
    private List<StickerIcon> icons = new ArrayList<>();
    /**
     * While set, no touch is intercepted or handled, so children get every event.
     */
    private boolean locked;
    private boolean constrained;
    private StickerListener listener;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both the hit radius and half the drawn icon size: 14 dp, e.g. 42 px at density 3.
     */
    private final float iconRadius;
    private final Matrix downMatrix = new Matrix();
    /**
     * Fixed centre of scale and rotation: the sticker's centre for an icon gesture, the two
     * fingers' midpoint at zoom start for a pinch.
     */
    private final PointF pivot = new PointF();
    private int mode = MODE_NONE;
    private StickerIcon currentIcon;
    private float downX;
    private float downY;
    /**
     * Length and angle in degrees of the start vector; a later vector's length ratio and angle
     * difference give the scale and rotation.
     */
    private float startDistance;
    private float startAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14f * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public StickerItem getCurrentSticker() {
        return activeSticker;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** When set, a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker on top and makes it the active one. At CENTER it is centred and, if larger
     * than the view, scaled down to fit (while the view has a size).
     */
    public void addSticker(StickerItem sticker, int position) {
        // Example: view 1080x1920, sticker 2160x1000 gives scale min(1, 0.5, 1.92) = 0.5; the
        // translate (-540, 460) puts the centre at (540, 960), then halving about it yields
        // 1080x500.
        if (position == CENTER) {
            float w = sticker.getWidth();
            float h = sticker.getHeight();
            float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
            sticker.matrix.setTranslate((getWidth() - w) / 2f, (getHeight() - h) / 2f);
            // Before layout the view size is 0, so scale is 0; skipping it keeps the sticker full
            // size with its centre at the origin instead of collapsing it.
            if (scale > 0f) {
                sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            }
        }
        // Added last, so it draws on top and findSticker finds it first.
        stickers.add(sticker);
        activeSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        if (activeSticker != null) {
            // Does nothing without an active sticker; otherwise that sticker leaves the list and
            // is released, and no other sticker becomes active.
            stickers.remove(activeSticker);
            activeSticker.release();
            activeSticker = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so stickers, then the border and icons, sit above them.
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        StickerItem sticker = activeSticker;
        if (sticker == null) {
            return;
        }
        if (borderVisible) {
            // Corners come as left-top, right-top, left-bottom, right-bottom, so the lines go LT,
            // RT, RB, LB and back to trace the outline instead of a diagonal.
            float[] c = sticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        }
        if (iconsVisible) {
            for (StickerIcon icon : icons) {
                icon.draw(canvas, sticker, iconRadius);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking the stream here sends the rest of the gesture to onTouchEvent; a down that misses
        // every icon and sticker stays with the children.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && !locked
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Icons are tested before stickers, so a handle overlapping another sticker wins.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    // findIcon returns an icon only while a sticker is active, so this is
                    // non-null; the start vector runs from the sticker's centre to the finger.
                    PointF center = activeSticker.getMappedCenter();
                    startGesture(center.x, center.y, x - center.x, y - center.y);
                } else {
                    StickerItem touched = findSticker(x, y);
                    if (touched == null) {
                        // Returning false passes the touch on and keeps the current active
                        // sticker.
                        return false;
                    }
                    activeSticker = touched;
                    mode = MODE_DRAG;
                    downX = x;
                    downY = y;
                    downMatrix.set(touched.matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a zoom; a third finger, or any finger during an
                // icon gesture, is ignored. Example: fingers at (100,100) and (300,100) give pivot
                // (200,100), distance 200, angle 0.
                if (activeSticker != null && mode != MODE_ICON && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM;
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    startGesture((x + x1) / 2f, (y + y1) / 2f, x1 - x, y1 - y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Rebuilding from downMatrix with the total offset since the down keeps the
                    // drag exact across events.
                    activeSticker.matrix.set(downMatrix);
                    activeSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        PointF c = activeSticker.getMappedCenter();
                        // Clamps the centre into the view, e.g. a centre at x = -50 is shifted +50
                        // to 0.
                        activeSticker.matrix.postTranslate(Math.max(0f, Math.min(getWidth(), c.x)) - c.x, Math.max(0f, Math.min(getHeight(), c.y)) - c.y);
                    }
                } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2) {
                    // Vector from pointer 0 to pointer 1; the pivot stays where the zoom began
                    // rather than following the fingers.
                    transform(event.getX(1) - x, event.getY(1) - y);
                } else if (mode == MODE_ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the zoom, and the remaining finger does not resume
                // dragging.
                if (mode == MODE_ZOOM) {
                    mode = MODE_NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The icon's up action runs only if the finger lifts inside its circle, measured
                // against the sticker's current matrix, so sliding off cancels it.
                if (mode == MODE_ICON && currentIcon.iconEvent != null && activeSticker != null
                        && currentIcon.contains(activeSticker, x, y, iconRadius)) {
                    currentIcon.iconEvent.onActionUp(this, event);
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        // Each handled event redraws and returns true to keep receiving the stream.
        invalidate();
        return true;
    }

    /** Scales and rotates the active sticker about the pivot so that the gesture's start vector becomes (x, y) less the pivot. */
    void scaleAndRotate(float x, float y) {
        transform(x - pivot.x, y - pivot.y);
    }

    private void startGesture(float pivotX, float pivotY, float dx, float dy) {
        pivot.set(pivotX, pivotY);
        startDistance = (float) Math.hypot(dx, dy);
        startAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        downMatrix.set(activeSticker.matrix);
    }

    private void transform(float dx, float dy) {
        // A zero start distance, two points at one spot, would give an infinite scale, so nothing
        // changes.
        if (activeSticker == null || startDistance == 0f) {
            return;
        }
        // Example: start vector (200, 0), now (0, 400): scale 2, angle 90 degrees.
        float scale = (float) Math.hypot(dx, dy) / startDistance;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - startAngle;
        activeSticker.matrix.set(downMatrix);
        // Uniform scaling and rotation about one pivot commute, so their order here does not
        // change the result.
        activeSticker.matrix.postScale(scale, scale, pivot.x, pivot.y);
        activeSticker.matrix.postRotate(angle, pivot.x, pivot.y);
    }

    private StickerIcon findIcon(float x, float y) {
        // With icons hidden none can be hit, so touches fall through to stickers.
        if (!iconsVisible || activeSticker == null) {
            return null;
        }
        for (StickerIcon icon : icons) {
            if (icon.contains(activeSticker, x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private StickerItem findSticker(float x, float y) {
        // Searches from the top-most sticker down, matching the drawing order.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
