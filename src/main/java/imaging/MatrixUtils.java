package imaging;

import android.graphics.Matrix;

/**
 * Matrix helpers for photo cells.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    /**
     * Centre-crop matrix: scales a bitmapWidth x bitmapHeight image to cover a viewWidth x
     * viewHeight cell and centres it.
     */
    public static Matrix createImageMatrix(float viewWidth, float viewHeight, float bitmapWidth, float bitmapHeight) {
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmapWidth * scale) / 2.0f, (viewHeight - bitmapHeight * scale) / 2.0f);
        return matrix;
    }
}
