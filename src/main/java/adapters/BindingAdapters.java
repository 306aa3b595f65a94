package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The app's image binding adapters: each loads a drawable id, a file or a file path into an image
 * view through Glide.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void loadImageResource(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void setImageFile(ImageView imageView, File file) {
        Glide.with(imageView).load(file).into(imageView);
    }

    public static void loadImagePath(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
