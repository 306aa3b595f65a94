/*
 * Turns a PhotoItem's relative geometry into canvas paths and then masks a bitmap with them on an
 * Android Canvas. layoutPath scales the item's points into canvas space and caches them. It builds
 * an optional frame path from sub-item points or a scaled outline. It builds the cell path either
 * from a scaled template path or from the point polygon inset by space in one of several modes,
 * and it ends by emptying rect. applyClipMask then draws the bitmap and recomputes rect from the
 * path when rect is empty. It clears everything outside rect and the path and inside clearPath,
 * paints the frame behind what remains, and fills corners once. The class also holds small
 * helpers: index checks, a failure wrapper, a gallery result factory, and a Gson ObjectConstructor
 * that picks a collection type by kind.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import dev.pegasus.pegasuscollage.models.PhotoItem;

import com.google.gson.internal.ObjectConstructor;

import models.GalleryItems;

import states.LoadStatus;

import kotlin.jvm.internal.Intrinsics;

import dev.pegasus.pegasuscollage.utils.GeometryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Gson calls construct() to get a new empty collection, and which type it returns depends on kind.
 */
public final class PathLayoutUtils implements ObjectConstructor {
    public static PathLayoutUtils instance;
    /**
     * Set only by the constructors and read by construct to choose the collection type.
     */
    public int kind;

    public PathLayoutUtils() {
        // The default kind 4 is neither 1 nor 2, so construct yields a TreeMap.
        this.kind = 4;
    }

    /**
     * Each CLEAR or DST_OVER pass sets paint's xfermode back to null afterwards, but paint keeps
     * the last color and the FILL style. rect serves as a cache of the path's clip bounds in
     * canvas pixels. width and height set how far the edge bands reach.
     */
    public static final void applyClipMask(Canvas canvas, Path path, Paint paint, Rect rect, Bitmap bitmap, Matrix matrix, float width, float height, int color, Path framePath, Path clearPath, ArrayList corners) {
        // A null or recycled bitmap is skipped, and the clearing and frame passes below still run.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        // An empty rect, which is how layoutPath leaves it, triggers a recompute: clipping to path
        // and reading the clip bounds gives the integer box around the path within the current
        // clip, and save/restore undo the clip. If the path clips to nothing, the box stays empty
        // and is recomputed on every call.
        if (rect.left == rect.right) {
            canvas.save();
            canvas.clipPath(path);
            rect.set(canvas.getClipBounds());
            canvas.restore();
        }
        canvas.save();
        // CLEAR erases destination pixels under each shape whatever the paint color. With width
        // 100, height 80 and rect (10, 20, 60, 70), the four bands clear y below 20, x below 10, x
        // from 60 and y from 70.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        float top = rect.top;
        int left = rect.left;
        canvas.drawRect(0.0f, 0.0f, width, top, paint);
        canvas.drawRect(0.0f, 0.0f, left, height, paint);
        canvas.drawRect(rect.right, 0.0f, width, height, paint);
        canvas.drawRect(0.0f, rect.bottom, width, height, paint);
        paint.setXfermode(null);
        canvas.restore();
        canvas.save();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        paint.setStyle(style);
        // Drawing with INVERSE_WINDING fills everything outside the path, so this pass clears
        // pixels inside rect that lie outside the path's shape. The original fill type is saved
        // and restored afterwards, so the caller's path keeps its fill type.
        Path.FillType fillType = path.getFillType();
        Intrinsics.checkNotNullExpressionValue(fillType, "getFillType(...)");
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        canvas.restore();
        path.setFillType(fillType);
        // When clearArea is set, layoutPath rebuilds clearPath from the original, unshrunk points;
        // its interior is erased here.
        if (clearPath != null) {
            canvas.save();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            paint.setStyle(style);
            canvas.drawPath(clearPath, paint);
            paint.setXfermode(null);
            canvas.restore();
        }
        if (framePath != null) {
            canvas.save();
            // DST_OVER draws the frame beneath existing pixels, so the color shows only where
            // earlier passes left the canvas fully or partly transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            paint.setStyle(style);
            canvas.drawPath(framePath, paint);
            paint.setXfermode(null);
            canvas.restore();
        }
        // corners is filled only while it is empty, with rect's corners clockwise from top-left. A
        // later call with a non-empty list leaves it unchanged even if rect has changed.
        if (corners != null && corners.isEmpty()) {
            corners.add(new PointF(rect.left, rect.top));
            corners.add(new PointF(rect.right, rect.top));
            corners.add(new PointF(rect.right, rect.bottom));
            corners.add(new PointF(rect.left, rect.bottom));
        }
    }

    /**
     * space sets the inset gap, and corner is passed on to the GeometryUtils path builders. points
     * and framePoints act as caches that are filled only when empty, so a caller that changes
     * width or height must clear them first.
     */
    public static final void layoutPath(Rect rect, PhotoItem photoItem, Path path, Path framePath, Path clearPath, float width, float height, float space, float corner, ArrayList points, ArrayList framePoints, ArrayList innerPoints) {
        // Each relative point is multiplied by width and height: with width 1000 and height 800,
        // (0.5, 0.25) becomes (500, 200). When pointMap exists, the direction stored for the
        // relative point is also stored under the new absolute point, which the mode 2 and mode 5
        // lookups below rely on. A relative point with no entry in the map makes checkNotNull
        // throw.
        if (points.isEmpty()) {
            Iterator<PointF> it = ((ArrayList<PointF>) photoItem.pointList).iterator();
            while (it.hasNext()) {
                PointF next = it.next();
                PointF pointF = new PointF(next.x * width, next.y * height);
                points.add(pointF);
                HashMap hashMap = photoItem.pointMap;
                if (hashMap != null) {
                    Intrinsics.checkNotNull(hashMap);
                    Object direction = hashMap.get(next);
                    Intrinsics.checkNotNull(direction);
                    hashMap.put(pointF, direction);
                }
            }
        }
        ArrayList subItems = photoItem.subItems;
        // Non-empty subItems take precedence over outlinePath, and their elements are read as
        // relative PointF values. If the item has neither, framePath is left as it was, not reset.
        if (subItems != null && subItems.size() > 0) {
            framePath.reset();
            if (framePoints.isEmpty()) {
                Iterator<PointF> subIterator = ((ArrayList<PointF>) subItems).iterator();
                while (subIterator.hasNext()) {
                    PointF subPoint = subIterator.next();
                    framePoints.add(new PointF(subPoint.x * width, subPoint.y * height));
                }
            }
            GeometryUtils.buildPolygonPath(framePath, framePoints, corner);
        } else if (photoItem.outlinePath != null) {
            framePath.reset();
            RectF outlineBounds = new RectF();
            Path outline = photoItem.outlinePath;
            Intrinsics.checkNotNull(outline);
            outline.computeBounds(outlineBounds, true);
            float outlineWidth = outlineBounds.width();
            float outlineHeight = outlineBounds.height();
            framePath.set(outline);
            Matrix matrix = new Matrix();
            float minScale = photoItem.minScale;
            float scaleX;
            float scaleY;
            // rounded stretches each axis separately: innerBound width 0.5, minScale 0.8, width
            // 1000 and an outline 200 wide give scaleX 0.5 × 800 / 200 = 2. Otherwise one scale,
            // the smaller of the two axis fits, keeps the outline's proportions: width 1000,
            // height 500, minScale 0.5 and a 100 by 100 outline give min(2.5, 5) = 2.5, a 250 by
            // 250 frame.
            if (photoItem.rounded) {
                RectF innerBound = photoItem.innerBound;
                Intrinsics.checkNotNull(innerBound);
                scaleX = innerBound.width() * (minScale * width) / outlineWidth;
                scaleY = innerBound.height() * (minScale * height) / outlineHeight;
            } else {
                scaleX = minScale * height / outlineHeight;
                float widthScale = minScale * width / outlineWidth;
                if (scaleX > widthScale) {
                    scaleX = widthScale;
                }
                scaleY = scaleX;
            }
            matrix.postScale(scaleX, scaleY);
            framePath.transform(matrix);
            RectF frameBounds = new RectF();
            // borderColor acts as a shape selector: 1 passes the shorter bound side to
            // fitPathToSquare, 2 passes both bound sides to fitPathToRect, and other values leave
            // the path as it is. Bounds are measured again after each fit because the translation
            // below uses the final size.
            int shape = photoItem.borderColor;
            if (shape == 1) {
                framePath.computeBounds(frameBounds, true);
                float boundsWidth = frameBounds.width();
                float boundsHeight = frameBounds.height();
                if (boundsWidth > boundsHeight) {
                    boundsWidth = boundsHeight;
                }
                GeometryUtils.fitPathToSquare(framePath, boundsWidth, corner);
                framePath.computeBounds(frameBounds, true);
            } else if (shape != 2) {
                framePath.computeBounds(frameBounds, true);
            } else {
                framePath.computeBounds(frameBounds, true);
                GeometryUtils.fitPathToRect(framePath, frameBounds.width(), frameBounds.height(), corner);
                framePath.computeBounds(frameBounds, true);
            }
            float translateX;
            float translateY;
            // The offsets use only the bounds' size, not their position. borderWidth 3 sets x to
            // width - w/2 when innerBound.left is positive and to -w/2 otherwise, with y centred.
            // movable centres the frame and then shifts it by innerBound's origin. Otherwise the
            // frame goes to innerBound's origin, with locked centring x and selected centring y.
            if (photoItem.borderWidth == 3) {
                RectF innerBound = photoItem.innerBound;
                Intrinsics.checkNotNull(innerBound);
                translateX = innerBound.left > 0.0f ? width - frameBounds.width() / 2 : -frameBounds.width() / 2;
                translateY = height / 2 - frameBounds.height() / 2;
            } else if (photoItem.movable) {
                RectF innerBound = photoItem.innerBound;
                Intrinsics.checkNotNull(innerBound);
                translateX = innerBound.left * width + (width / 2 - frameBounds.width() / 2);
                translateY = innerBound.top * height + (height / 2 - frameBounds.height() / 2);
            } else {
                RectF innerBound = photoItem.innerBound;
                Intrinsics.checkNotNull(innerBound);
                translateX = innerBound.left * width;
                translateY = innerBound.top * height;
                if (photoItem.locked) {
                    translateX = width / 2.0f - frameBounds.width() / 2.0f;
                }
                if (photoItem.selected) {
                    translateY = height / 2.0f - frameBounds.height() / 2.0f;
                }
            }
            // The matrix is reset and applied as a second transform, so the offset itself is not
            // scaled.
            matrix.reset();
            matrix.postTranslate(translateX, translateY);
            framePath.transform(matrix);
        }
        // A template path takes priority over the point polygon. This branch only empties
        // innerPoints and does not touch clearPath.
        if (photoItem.path != null) {
            RectF pathBounds = new RectF();
            Path innerPath = photoItem.path;
            Intrinsics.checkNotNull(innerPath);
            innerPath.computeBounds(pathBounds, true);
            float pathWidth = pathBounds.width();
            float pathHeight = pathBounds.height();
            float doubleSpace = space * 2;
            path.set(innerPath);
            Matrix matrix = new Matrix();
            float aspectRatio = photoItem.aspectRatio;
            float scaleX;
            float scaleY;
            // The margin is 2 × doubleSpace, that is 4 × space. In the uniform case, width 1000,
            // height 600, space 10, aspectRatio 1 and a 100 by 100 path give min(960 / 100, 560 /
            // 100) = 5.6, a 560 by 560 path. rounded sizes each axis from originalBound's share of
            // the area instead.
            if (photoItem.rounded) {
                RectF originalBound = photoItem.originalBound;
                Intrinsics.checkNotNull(originalBound);
                float scaledWidth = originalBound.width() * width;
                float margin = 2 * doubleSpace;
                scaleX = (scaledWidth - margin) * aspectRatio / pathWidth;
                scaleY = (originalBound.height() * height - margin) * aspectRatio / pathHeight;
            } else {
                float margin = 2 * doubleSpace;
                float heightScale = (height - margin) * aspectRatio / pathHeight;
                scaleX = (width - margin) * aspectRatio / pathWidth;
                if (!(heightScale > scaleX)) {
                    scaleX = heightScale;
                }
                scaleY = scaleX;
            }
            matrix.postScale(scaleX, scaleY);
            path.transform(matrix);
            RectF bounds = new RectF();
            // Same borderColor shape selection as for the frame, followed by fresh bounds for the
            // translation.
            int shape = photoItem.borderColor;
            if (shape == 1) {
                path.computeBounds(bounds, true);
                float boundsWidth = bounds.width();
                float boundsHeight = bounds.height();
                if (boundsWidth > boundsHeight) {
                    boundsWidth = boundsHeight;
                }
                GeometryUtils.fitPathToSquare(path, boundsWidth, corner);
                path.computeBounds(bounds, true);
            } else if (shape != 2) {
                path.computeBounds(bounds, true);
            } else {
                path.computeBounds(bounds, true);
                GeometryUtils.fitPathToRect(path, bounds.width(), bounds.height(), corner);
                path.computeBounds(bounds, true);
            }
            int mode = photoItem.borderWidth;
            float translateX;
            float translateY;
            // Modes 3 and 4 centre the path. Otherwise it aligns to originalBound's right edge
            // when flipVertical is set and to its left edge otherwise, and to its top, inset by
            // doubleSpace divided by that axis' scale: space 10 and scaleX 2 give 20 / 2 = 10
            // pixels. editable then replaces x with centring, and flipHorizontal replaces y.
            if (mode == 3 || mode == 4) {
                translateX = width / 2 - bounds.width() / 2;
                translateY = height / 2 - bounds.height() / 2;
            } else {
                float offsetX;
                float top;
                if (photoItem.flipVertical) {
                    RectF originalBound = photoItem.originalBound;
                    Intrinsics.checkNotNull(originalBound);
                    offsetX = originalBound.right * width - bounds.width() - doubleSpace / scaleX;
                    top = originalBound.top;
                } else {
                    RectF originalBound = photoItem.originalBound;
                    Intrinsics.checkNotNull(originalBound);
                    offsetX = originalBound.left * width + doubleSpace / scaleX;
                    top = originalBound.top;
                }
                float offsetY = doubleSpace / scaleY + top * height;
                translateX = photoItem.editable ? width / 2.0f - bounds.width() / 2.0f : offsetX;
                translateY = photoItem.flipHorizontal ? height / 2.0f - bounds.height() / 2.0f : offsetY;
            }
            matrix.reset();
            matrix.postTranslate(translateX, translateY);
            path.transform(matrix);
            // A template path has no vertex list, so innerPoints is left empty.
            innerPoints.clear();
        } else {
            // borderWidth picks the inset method: 1 moves vertices relative to one inner corner,
            // and 2 and 5 use pointMap directions. Any other value, or 2 and 5 without a pointMap,
            // goes to GeometryUtils.shrinkPolygon.
            int mode = photoItem.borderWidth;
            RectF bound = photoItem.bound;
            ArrayList shrunk;
            if (mode == 1) {
                float left = bound.left;
                ArrayList relativePoints = photoItem.pointList;
                int cornerIndex;
                // Pick the inner vertex with the smallest (or largest) x as the corner to shrink around.
                if (left == 0.0f && bound.top == 0.0f) {
                    int size = relativePoints.size();
                    float minX = 1.0f;
                    cornerIndex = 0;
                    for (int index = 0; index < size; index++) {
                        Object element = relativePoints.get(index);
                        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                        PointF point = (PointF) element;
                        float x = point.x;
                        if (x > 0.0f && x < 1.0f) {
                            float y = point.y;
                            if (y > 0.0f && y < 1.0f && x < minX) {
                                minX = x;
                                cornerIndex = index;
                            }
                        }
                    }
                } else {
                    int size = relativePoints.size();
                    float maxX = 0.0f;
                    cornerIndex = 0;
                    for (int index = 0; index < size; index++) {
                        Object element = relativePoints.get(index);
                        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                        PointF point = (PointF) element;
                        float x = point.x;
                        if (x > 0.0f && x < 1.0f) {
                            float y = point.y;
                            if (y > 0.0f && y < 1.0f && x > maxX) {
                                cornerIndex = index;
                                maxX = x;
                            }
                        }
                    }
                }
                shrunk = new ArrayList<>();
                PointF cornerPoint = (PointF) points.get(cornerIndex);
                PointF previous;
                // Neighbours wrap around: index 0 takes the last point as previous, and the last
                // index takes point 0 as following.
                if (cornerIndex > 0) {
                    previous = (PointF) points.get(cornerIndex - 1);
                } else {
                    previous = (PointF) points.get(points.size() - 1);
                }
                PointF following;
                if (cornerIndex < points.size() - 1) {
                    following = (PointF) points.get(cornerIndex + 1);
                } else {
                    following = (PointF) points.get(0);
                }
                for (PointF point : (ArrayList<PointF>) points) {
                    PointF moved = new PointF();
                    float offsetX;
                    // Sides that touch the area's edge get twice the gap. With space 10 and
                    // bound.left 0, a point left of the corner moves 20 in x, while a point right
                    // of it moves 10 when bound.right is below 1.
                    if (bound.left == 0.0f && point.x < cornerPoint.x || bound.right == 1.0f && point.x >= cornerPoint.x) {
                        offsetX = 2 * space;
                    } else {
                        offsetX = space;
                    }
                    float offsetY;
                    if (bound.top == 0.0f && point.y < cornerPoint.y || bound.bottom == 1.0f && point.y >= cornerPoint.y) {
                        offsetY = 2 * space;
                    } else {
                        offsetY = space;
                    }
                    float previousX = previous.x;
                    // When previous and following share an x, every x moves toward the corner's x;
                    // a point exactly on it moves right if previous lies left of the corner and
                    // left otherwise. For y, other points move toward the corner, the corner stays
                    // put, and the two neighbours move away from it by space. The != tests compare
                    // identity, which works because all three reference points are elements of
                    // points.
                    if (previousX == following.x) {
                        float cornerX = cornerPoint.x;
                        if (previousX < cornerX) {
                            float x = point.x;
                            if (x <= cornerX) {
                                moved.x = x + offsetX;
                            } else {
                                moved.x = x - offsetX;
                            }
                        } else {
                            float x = point.x;
                            if (x < cornerX) {
                                moved.x = x + offsetX;
                            } else {
                                moved.x = x - offsetX;
                            }
                        }
                        if (point != previous && point != following && point != cornerPoint) {
                            float y = point.y;
                            if (y < cornerPoint.y) {
                                moved.y = y + offsetY;
                            } else {
                                moved.y = y - offsetY;
                            }
                        } else if (point != previous && point != following) {
                            moved.y = point.y;
                        } else {
                            float y = point.y;
                            if (y < cornerPoint.y) {
                                moved.y = y - space;
                            } else {
                                moved.y = y + space;
                            }
                        }
                    } else if (previous.y == following.y) {
                        // Neighbours on a horizontal line: the same moves with x and y swapped.
                        float cornerY = cornerPoint.y;
                        float y = point.y;
                        // A point level with the corner moves down when previous is above the
                        // corner, and up otherwise.
                        if (previous.y < cornerY ? y <= cornerY : y < cornerY) {
                            moved.y = y + offsetY;
                        } else {
                            moved.y = y - offsetY;
                        }
                        float x = point.x;
                        if (point != previous && point != following && point != cornerPoint) {
                            moved.x = x < cornerPoint.x ? x + offsetX : x - offsetX;
                        } else if (point != previous && point != following) {
                            moved.x = x;
                        } else {
                            moved.x = x < cornerPoint.x ? x - space : x + space;
                        }
                    }
                    // When neither neighbour pair shares an x or a y, moved keeps PointF's default
                    // (0, 0) and is added as it is.
                    shrunk.add(moved);
                }
            } else {
                HashMap directions;
                // Each point moves by its pointMap direction times space: direction (1, -1), space
                // 8 and point (100, 200) give (108, 192).
                if (mode == 2 && (directions = photoItem.pointMap) != null) {
                    shrunk = new ArrayList<>();
                    for (PointF point : (ArrayList<PointF>) points) {
                        PointF direction = (PointF) directions.get(point);
                        float x = point.x;
                        Intrinsics.checkNotNull(direction);
                        float movedX = direction.x * space + x;
                        float y = point.y;
                        float movedY = direction.y * space + y;
                        shrunk.add(new PointF(movedX, movedY));
                    }
                } else {
                    HashMap directions2;
                    if (mode == 5 && (directions2 = photoItem.pointMap) != null) {
                        shrunk = new ArrayList<>();
                        // A zero space copies the points unchanged and skips the line arithmetic.
                        if (space == 0.0f) {
                            shrunk.addAll(points);
                        } else {
                            ArrayList cornerPoints = GeometryUtils.selectCornerPoints(points);
                            int size = points.size();
                            for (int index = 0; index < size; index++) {
                                PointF point = (PointF) points.get(index);
                                // Membership is tested with ==, so a point counts as a corner only
                                // if cornerPoints holds that same object.
                                Iterator iterator = cornerPoints.iterator();
                                boolean notCorner;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        notCorner = true;
                                        break;
                                    }
                                    if (point == (PointF) iterator.next()) {
                                        notCorner = false;
                                        break;
                                    }
                                }
                                PointF previous;
                                if (index == 0) {
                                    previous = (PointF) points.get(points.size() - 1);
                                } else {
                                    previous = (PointF) points.get(index - 1);
                                }
                                PointF following;
                                if (index == points.size() - 1) {
                                    following = (PointF) points.get(0);
                                } else {
                                    following = (PointF) points.get(index + 1);
                                }
                                PointF direction = (PointF) directions2.get(point);
                                Intrinsics.checkNotNull(direction);
                                float offsetX = direction.x * space;
                                float offsetY = direction.y * space;
                                boolean isCorner = !notCorner;
                                // Shift both adjacent edges by the offset and keep the first valid intersection.
                                double[] previousLine = GeometryUtils.lineThrough(point, previous);
                                double[] followingLine = GeometryUtils.lineThrough(point, following);
                                double previousA = previousLine[0];
                                double previousB = previousLine[1];
                                // The previous edge is shifted by offsetX and the following edge
                                // by offsetY, each scaled by the norm of its line's first two
                                // coefficients and combined with the third. The plus and minus
                                // versions give four intersections, all computed before any is
                                // checked.
                                double previousPlus = Math.sqrt(previousB * previousB + previousA * previousA) * offsetX - previousLine[2];
                                double followingA = followingLine[0];
                                double followingB = followingLine[1];
                                double followingPlus = Math.sqrt(followingB * followingB + followingA * followingA) * offsetY - followingLine[2];
                                double previousMinus = Math.sqrt(previousB * previousB + previousA * previousA) * -offsetX - previousLine[2];
                                double followingMinus = Math.sqrt(followingB * followingB + followingA * followingA) * -offsetY - followingLine[2];
                                PointF candidate = GeometryUtils.intersectLines(previousLine[0], previousLine[1], previousPlus, followingLine[0], followingLine[1], followingPlus);
                                PointF candidate2 = GeometryUtils.intersectLines(previousLine[0], previousLine[1], previousPlus, followingLine[0], followingLine[1], followingMinus);
                                PointF candidate3 = GeometryUtils.intersectLines(previousLine[0], previousLine[1], previousMinus, followingLine[0], followingLine[1], followingPlus);
                                PointF candidate4 = GeometryUtils.intersectLines(previousLine[0], previousLine[1], previousMinus, followingLine[0], followingLine[1], followingMinus);
                                // Candidates are tried in the order (+,+), (+,-), (-,+), (-,-),
                                // and the first that isValidCorner accepts is kept; isCorner is
                                // passed for both flags. If none passes, (0, 0) is added, so
                                // shrunk keeps one entry per point.
                                if (!GeometryUtils.isValidCorner(previousLine, followingLine, previous, following, candidate, isCorner, isCorner)) {
                                    if (GeometryUtils.isValidCorner(previousLine, followingLine, previous, following, candidate2, isCorner, isCorner)) {
                                        candidate = candidate2;
                                    } else if (GeometryUtils.isValidCorner(previousLine, followingLine, previous, following, candidate3, isCorner, isCorner)) {
                                        candidate = candidate3;
                                    } else if (GeometryUtils.isValidCorner(previousLine, followingLine, previous, following, candidate4, isCorner, isCorner)) {
                                        candidate = candidate4;
                                    } else {
                                        candidate = null;
                                    }
                                }
                                if (candidate != null) {
                                    shrunk.add(candidate);
                                } else {
                                    shrunk.add(new PointF(0.0f, 0.0f));
                                }
                            }
                        }
                    } else if (photoItem.disableShrink) {
                        shrunk = GeometryUtils.shrinkPolygon(points, 0.0f, bound);
                    } else {
                        shrunk = GeometryUtils.shrinkPolygon(points, space, bound);
                    }
                }
            }
            // innerPoints is replaced, not appended to. clearPath is reset and rebuilt from the
            // original, unshrunk points.
            innerPoints.clear();
            innerPoints.addAll(shrunk);
            GeometryUtils.buildPolygonPath(path, shrunk, corner);
            if (photoItem.clearArea) {
                clearPath.reset();
                GeometryUtils.buildPolygonPath(clearPath, points, corner);
            }
        }
        // Emptying rect makes the next applyClipMask call recompute it from the new path, since
        // that method recomputes only when rect.left equals rect.right.
        rect.set(0, 0, 0, 0);
    }

    /**
     * Accepts 0 to size - 1, so with size 3, index 3 throws IndexOutOfBoundsException.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Unlike checkIndex, an index equal to size passes: size 3 accepts 0 to 3.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (4, 2, 3) passes the bounds and then throws
     * IllegalArgumentException, while (-1, 2, 3) throws IndexOutOfBoundsException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Wraps throwable with Kotlin's ResultKt.createFailure, the value a Result holds in its
     * failure state.
     */
    public static Object toFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    /**
     * Pairs the list with LoadStatus.COMPLETION in a new GalleryItems.
     */
    public static GalleryItems completionOf(List list) {
        return new GalleryItems(LoadStatus.COMPLETION, list);
    }

    @Override
    public final Object construct() {
        // kind 1 gives a TreeSet, 2 an ArrayList, and any other value, including the default 4 and
        // 0, a TreeMap; each call returns a new empty collection.
        int currentKind = this.kind;
        if (currentKind == 1) {
            return new TreeSet();
        }
        if (currentKind != 2) {
            return new TreeMap();
        }
        return new ArrayList();
    }

    public PathLayoutUtils(int kind) {
        this.kind = kind;
    }

    /**
     * extra is ignored, and kinds outside 5 to 22 become 0. Neither result equals 1 or 2, so
     * instances built here always construct a TreeMap.
     */
    public PathLayoutUtils(int kind, int extra) {
        this((kind < 5 || kind > 22) ? 0 : kind);
    }
}
