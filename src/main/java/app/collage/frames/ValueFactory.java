/*
 * Supplies fresh drawing objects on demand. Each shared constant carries a mode number, and invoke
 * switches on it to pick what to construct. Modes 0 and 6 give an empty Path, 1 and 8 an empty
 * ArrayList, and 3 and 4 an identity Matrix. Mode 5 gives a Paint and 7 a Rect, while 2, 9 or any
 * other value gives a new ShapeData.
 */
package app.collage.frames;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import shapes.ShapeData;

/**
 * Each call to invoke builds a new object, so callers never share a mutable Path, Matrix, Paint, list
 * or Rect.
 */
public final class ValueFactory extends Lambda implements Function0 {
    public static final ValueFactory HANDLER;
    public static final ValueFactory LIST;
    public static final ValueFactory LIST_COPY;
    public static final ValueFactory MATRIX;
    public static final ValueFactory MATRIX_COPY;
    public static final ValueFactory PAINT;
    public static final ValueFactory PATH;
    public static final ValueFactory PATH_COPY;
    public static final ValueFactory POINTS;
    public static final ValueFactory RECT;
    /**
     * Set once per constant in the static block and read only by invoke.
     */
    public final int mode;
    
    static {
        // Each constant is built once at class load. The same ValueFactory object is therefore
        // shared, while every invoke still returns a new value.
        PATH = new ValueFactory(0);
        LIST = new ValueFactory(1);
        POINTS = new ValueFactory(2);
        MATRIX = new ValueFactory(3);
        MATRIX_COPY = new ValueFactory(4);
        PAINT = new ValueFactory(5);
        PATH_COPY = new ValueFactory(6);
        RECT = new ValueFactory(7);
        LIST_COPY = new ValueFactory(8);
        HANDLER = new ValueFactory(9);
    }
    
    /**
     * Any int is accepted; values outside 0 to 8 fall to the default branch of invoke.
     */
    public ValueFactory(final int mode) {
        this.mode = mode;
        super(0);
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Reached by mode 9 (HANDLER) and any unlisted mode; the inner switch yields ShapeData
            // whatever the mode.
            default: {
                switch (this.mode) {
                    default: {
                        return new ShapeData();
                    }
                    case 2: {
                        return new ShapeData();
                    }
                }
            }
            // Mode 8, LIST_COPY, returns a new empty ArrayList, the same result as mode 1.
            case 8: {
                switch (this.mode) {
                    default: {
                        return new ArrayList();
                    }
                    case 1: {
                        return new ArrayList();
                    }
                }
            }
            case 7: {
                // All four edges are zero, so the Rect is empty until a caller sets its bounds.
                return new Rect(0, 0, 0, 0);
            }
            // PATH_COPY gives an empty Path, the same as PATH.
            case 6: {
                switch (this.mode) {
                    default: {
                        return new Path();
                    }
                    case 0: {
                        return new Path();
                    }
                }
            }
            case 5: {
                // Anti-aliased, so drawn edges are smoothed.
                return new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            case 4: {
                // MATRIX_COPY builds the same identity matrix as MATRIX; every path through the
                // inner switch returns new Matrix().
                switch (this.mode) {
                    default: {
                        return new Matrix();
                    }
                    case 3: {
                        return new Matrix();
                    }
                }
            }
            case 3: {
                switch (this.mode) {
                    default: {
                        return new Matrix();
                    }
                    case 3: {
                        return new Matrix();
                    }
                }
            }
            case 2: {
                // POINTS yields a ShapeData, the same as the default branch.
                switch (this.mode) {
                    default: {
                        return new ShapeData();
                    }
                    case 2: {
                        return new ShapeData();
                    }
                }
            }
            case 1: {
                switch (this.mode) {
                    default: {
                        return new ArrayList();
                    }
                    case 1: {
                        return new ArrayList();
                    }
                }
            }
            case 0: {
                switch (this.mode) {
                    default: {
                        return new Path();
                    }
                    case 0: {
                        return new Path();
                    }
                }
            }
        }
    }
}
