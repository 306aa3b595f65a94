/*
 * Runs as a test but serves to start the app and save PNG screenshots of what it shows. It starts
 * MainActivity under Robolectric with native graphics and a media store over external storage
 * holding pictures. The Play update and review services are declared unbindable. The splash is
 * captured right after create and start. Then a loop advances the main looper half a second at a
 * time for 40 steps and saves each destination the first time it becomes current, numbered in the
 * order reached.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.collage.CallingBackMediaScanner;

import com.android.providers.media.MediaProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: opens the app the way a user does and saves a screenshot of each screen it
 * shows under target/screens/. -Dpictures=DIR names the folder of pictures the media store serves
 * (by default a few pictures made here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CallingBackMediaScanner.class)
public class AppLaunch {

    @Test
    public void opensTheAppAndSavesEachScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both the newer and the older read permissions are granted, so the gallery can list
        // pictures whichever check the app makes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // No Play Store here: the update and review clients fail at once and the app goes on.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // The Firebase init provider is registered by hand, so Firebase is set up as it would be
        // on a device.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        File root = Environment.getExternalStorageDirectory();
        // Pictures are copied into Pictures/Camera before the media provider is rooted at external
        // storage, so its queries find them.
        copyPictures(new File(root, Environment.DIRECTORY_PICTURES + "/Camera"));
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = root;

        File screens = new File("target/screens");
        // The folder is relative to the working directory, and mkdirs does nothing if it already
        // exists.
        screens.mkdirs();
        // The splash leaves as soon as its checks fail here, so it is saved before the activity resumes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        save(activity.getWindow().getDecorView(), new File(screens, "0-fragmentSplash.png"));
        // Resuming only after the splash shot lets the splash be drawn before its checks move on.
        controller.postCreate(null).resume().visible();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container_Main);
        // Insertion order is kept, so seen.size() right after an add numbers new screens from 1,
        // following the splash's 0; a second new destination named fragmentHome, for example,
        // becomes 2-fragmentHome.png.
        Set<Integer> seen = new LinkedHashSet<>();
        // The splash goes on by itself; each screen it reaches is saved once it has settled.
        for (int step = 0; step < 40; step++) {
            int destination = host.getNavController().getCurrentDestination().getId();
            if (seen.add(destination)) {
                save(activity.getWindow().getDecorView(), new File(screens, seen.size() + "-" + app.getResources().getResourceEntryName(destination) + ".png"));
            }
            // This advances the clock by 500 ms so delayed work fires, and the plain idle then
            // runs anything that work posted.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The activity is torn down in lifecycle order once the loop ends.
        controller.pause().stop().destroy();
    }

    private static void copyPictures(File target) throws Exception {
        target.mkdirs();
        String folder = System.getProperty("pictures");
        // An absent or empty pictures property falls through to the generated pictures.
        if (folder != null && !folder.isEmpty()) {
            File[] files = new File(folder).listFiles();
            // listFiles gives null when the path is not a readable directory, and then nothing is
            // copied and no pictures are generated.
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName().toLowerCase();
                // Extensions are matched case-insensitively, and a file copied again replaces the
                // earlier copy.
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                    Files.copy(file.toPath(), new File(target, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return;
        }
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        // Four solid 120 by 90 pictures are written, named picture0.png to picture3.png.
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(new File(target, "picture" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // A width of 0 means the view has not been laid out yet, as with the splash before resume,
        // so it is measured and laid out at the display size.
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        // The minimum of 1 keeps createBitmap from getting a zero size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
