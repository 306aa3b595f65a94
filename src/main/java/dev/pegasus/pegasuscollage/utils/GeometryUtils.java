package dev.pegasus.pegasuscollage.utils;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Polygon geometry for collage cells: rounded outlines, inward offsets and the line maths they
 * rest on. A line is held as {a, b, c} with a*x + b*y + c = 0.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Replaces path with the closed polygon through points, each corner rounded with the given
     * radius (cut back to half of the shorter neighbouring edge).
     */
    public static void buildPolygonPath(Path path, List<PointF> points, float corner) {
        path.reset();
        int size = points.size();
        if (size < 3) {
            return;
        }
        for (int i = 0; i < size; i++) {
            PointF vertex = points.get(i);
            PointF previous = points.get((i + size - 1) % size);
            PointF next = points.get((i + 1) % size);
            float toPrevious = distance(vertex, previous);
            float toNext = distance(vertex, next);
            float radius = Math.min(corner, Math.min(toPrevious, toNext) / 2.0f);
            if (radius <= 0.0f) {
                if (i == 0) {
                    path.moveTo(vertex.x, vertex.y);
                } else {
                    path.lineTo(vertex.x, vertex.y);
                }
                continue;
            }
            float startX = vertex.x + (previous.x - vertex.x) * radius / toPrevious;
            float startY = vertex.y + (previous.y - vertex.y) * radius / toPrevious;
            if (i == 0) {
                path.moveTo(startX, startY);
            } else {
                path.lineTo(startX, startY);
            }
            path.quadTo(vertex.x, vertex.y, vertex.x + (next.x - vertex.x) * radius / toNext, vertex.y + (next.y - vertex.y) * radius / toNext);
        }
        path.close();
    }

    /**
     * Moves every edge of the polygon inward by space, and by 2 * space where the edge lies on the
     * canvas border (the cell's side whose bound is at 0 or 1), so the outer margin matches the gap
     * between two cells. Returns the new vertices in the same order.
     */
    public static ArrayList<PointF> shrinkPolygon(List<PointF> points, float space, RectF bound) {
        int size = points.size();
        ArrayList<PointF> shrunk = new ArrayList<>();
        if (space == 0.0f || size < 3) {
            for (PointF point : points) {
                shrunk.add(new PointF(point.x, point.y));
            }
            return shrunk;
        }
        float maxX = 0.0f;
        float maxY = 0.0f;
        double area = 0.0;
        for (int i = 0; i < size; i++) {
            PointF point = points.get(i);
            PointF next = points.get((i + 1) % size);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
            area += point.x * next.y - next.x * point.y;
        }
        // The inside of the polygon lies on the negative side of each edge line when the points
        // run with a positive area, and on the positive side otherwise.
        double side = area > 0.0 ? 1.0 : -1.0;
        double[][] lines = new double[size][];
        for (int i = 0; i < size; i++) {
            PointF start = points.get(i);
            PointF end = points.get((i + 1) % size);
            double[] line = lineThrough(start, end);
            boolean border = start.x == 0.0f && end.x == 0.0f && bound.left == 0.0f
                    || start.x == maxX && end.x == maxX && bound.right == 1.0f
                    || start.y == 0.0f && end.y == 0.0f && bound.top == 0.0f
                    || start.y == maxY && end.y == maxY && bound.bottom == 1.0f;
            double offset = border ? 2.0 * space : space;
            line[2] += side * offset * Math.sqrt(line[0] * line[0] + line[1] * line[1]);
            lines[i] = line;
        }
        for (int i = 0; i < size; i++) {
            double[] previous = lines[(i + size - 1) % size];
            double[] current = lines[i];
            PointF vertex = intersectLines(previous[0], previous[1], -previous[2], current[0], current[1], -current[2]);
            if (vertex == null) {
                // Two edges in one line: move the vertex straight along that line's normal.
                PointF point = points.get(i);
                double norm = Math.sqrt(current[0] * current[0] + current[1] * current[1]);
                double distance = (current[0] * point.x + current[1] * point.y + current[2]) / norm;
                vertex = new PointF((float) (point.x - current[0] / norm * distance), (float) (point.y - current[1] / norm * distance));
            }
            shrunk.add(vertex);
        }
        return shrunk;
    }

    /**
     * Replaces path with a square of the given side, its corners rounded by corner.
     */
    public static void fitPathToSquare(Path path, float side, float corner) {
        fitPathToRect(path, side, side, corner);
    }

    /**
     * Replaces path with a width x height rectangle at the origin, its corners rounded by corner.
     */
    public static void fitPathToRect(Path path, float width, float height, float corner) {
        path.reset();
        path.addRoundRect(new RectF(0.0f, 0.0f, width, height), corner, corner, Path.Direction.CW);
    }

    /**
     * The vertices where the outline turns, leaving out those that lie on a straight edge. The
     * returned points are the same objects as in points.
     */
    public static ArrayList<PointF> selectCornerPoints(List<PointF> points) {
        ArrayList<PointF> corners = new ArrayList<>();
        int size = points.size();
        for (int i = 0; i < size; i++) {
            PointF vertex = points.get(i);
            PointF previous = points.get((i + size - 1) % size);
            PointF next = points.get((i + 1) % size);
            float cross = (vertex.x - previous.x) * (next.y - vertex.y) - (vertex.y - previous.y) * (next.x - vertex.x);
            if (Math.abs(cross) > 0.0001f) {
                corners.add(vertex);
            }
        }
        return corners;
    }

    /**
     * The line through two points as {a, b, c}.
     */
    public static double[] lineThrough(PointF first, PointF second) {
        double a = second.y - first.y;
        double b = first.x - second.x;
        return new double[]{a, b, -(a * first.x + b * first.y)};
    }

    /**
     * Meeting point of a1*x + b1*y = c1 and a2*x + b2*y = c2, or null for parallel lines.
     */
    public static PointF intersectLines(double a1, double b1, double c1, double a2, double b2, double c2) {
        double determinant = a1 * b2 - a2 * b1;
        if (Math.abs(determinant) < 1.0E-9) {
            return null;
        }
        return new PointF((float) ((c1 * b2 - c2 * b1) / determinant), (float) ((a1 * c2 - a2 * c1) / determinant));
    }

    /**
     * Whether candidate lies inside the corner between the two lines: on next's side of the first
     * line and on previous's side of the second. Each flag turns its test on; a null candidate
     * never fits.
     */
    public static boolean isValidCorner(double[] first, double[] second, PointF previous, PointF next, PointF candidate, boolean checkFirst, boolean checkSecond) {
        if (candidate == null) {
            return false;
        }
        if (checkFirst && sideOf(first, candidate) * sideOf(first, next) < 0.0) {
            return false;
        }
        return !checkSecond || sideOf(second, candidate) * sideOf(second, previous) >= 0.0;
    }

    private static double sideOf(double[] line, PointF point) {
        return line[0] * point.x + line[1] * point.y + line[2];
    }

    private static float distance(PointF first, PointF second) {
        return (float) Math.hypot(first.x - second.x, first.y - second.y);
    }
}
