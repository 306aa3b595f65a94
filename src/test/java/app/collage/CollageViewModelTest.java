/*
 * Drives CollageViewModel under Robolectric with native graphics. Each test builds a fresh collage
 * from two solid-colour PNGs, then checks rendered pixels, the saved PNG, a cell's image matrix,
 * or the renderer's padding after the history jobs. The media scanner shadow reports each scan as
 * finished at once.
 */
package app.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.collage.options.CollageBackgrounds;
import app.collage.options.CollageFilters;
import app.collage.frames.FrameImageView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import rendering.CollageRenderer;

/**
 * A red and a blue photo in the first two-photo layout (side by side) on a 200 x 100 canvas. With
 * the default spacing 8 the left photo ends at x 92, so x 96 lies in the gap between the photos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CallingBackMediaScanner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private CollageViewModel viewModel;
    private List<String> photos;
    private View canvas;

    @Before
    public void buildCollage() throws IOException {
        app = RuntimeEnvironment.getApplication();
        viewModel = new CollageViewModel(app);
        viewModel.currentItem = new CollageItem(0, new View(app), new ViewGroup.LayoutParams(1, 1));
        viewModel.resetHistory();
        photos = Arrays.asList(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        canvas = new View(app);
        // The canvas is laid out by hand at 200 x 100 without being attached, so it has a real
        // size to build the collage against.
        canvas.layout(0, 0, 200, 100);
        viewModel.createLayout(photos, canvas);
        // Idling the main looper lets whatever createLayout posted finish before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closeRestoresTheSpacingAndDoneKeepsIt() {
        // Pixel (96, 50) is transparent at the default spacing 8, where the left photo ends at 92.
        // At spacing 2 it ends at 98, so red covers x 96.
        assertEquals(0, Color.alpha(render(null).getPixel(96, 50)));
        space(2.0f);
        assertEquals(Color.RED, render(null).getPixel(96, 50));
        // With the changed flag set, TrimStacksJob acts as close: padding goes back to 8 and the
        // gap turns transparent again.
        run(new TrimStacksJob(viewModel, changed(), null));
        assertEquals(8.0f, viewModel.getRenderer().padding, 0.0f);
        assertEquals(0, Color.alpha(render(null).getPixel(96, 50)));
        space(2.0f);
        // ClearStacksJob acts as done and keeps spacing 2. The 5 pushed next is therefore closed
        // back to 2, not to 8.
        run(new ClearStacksJob(viewModel, null));
        space(5.0f);
        run(new TrimStacksJob(viewModel, changed(), null));
        assertEquals(2.0f, viewModel.getRenderer().padding, 0.0f);
        assertEquals(Color.RED, render(null).getPixel(96, 50));
    }

    @Test
    public void saveWritesAPngThatShowsThePhotos() {
        String[] saved = new String[1];
        // The observer captures the path the save event publishes. Idling the looper lets the save
        // finish before the file is read.
        viewModel.saveCollageEvent.observeForever(path -> saved[0] = (String) path);
        viewModel.saveLayout(null);
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(saved[0]);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        assertEquals(folder, file.getParentFile());
        assertTrue(file.getName().matches("PCM_\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0]);
        // At y 50, x 50 and x 150 sit in the middle of the left and right halves. The PNG must
        // therefore show red on the left and blue on the right at canvas coordinates.
        assertEquals(Color.RED, png.getPixel(50, 50));
        assertEquals(Color.BLUE, png.getPixel(150, 50));
    }

    @Test
    public void aBackgroundAndAFilterChangeTheCollage() {
        CollageRenderer renderer = viewModel.getRenderer();
        // The colour background at index 3 must fill the gap with alpha 255.
        RecyclerViewItem color = (RecyclerViewItem) CollageBackgrounds.colorBackgroundItems(-1).get(3);
        // backgroundResId is what buildLayout applies to collages built later, while
        // setBackgroundResource changes only the view already shown, so both are set.
        renderer.backgroundResId = color.featureImageId;
        renderer.backgroundView.setBackgroundResource(color.featureImageId);
        int gap = render(null).getPixel(96, 50);
        assertEquals(255, Color.alpha(gap));
        // A collage built afterwards keeps the background.
        viewModel.createLayout(photos, canvas);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gap, render(null).getPixel(96, 50));
        FrameLayout frame = new FrameLayout(app);
        // backgroundView goes into a measured FrameLayout so a filter drawable can be its
        // foreground. Rendering that frame draws the overlay on top, so the red cell's centre must
        // change colour.
        frame.addView(renderer.backgroundView);
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 200, 100);
        RecyclerViewItem filter = (RecyclerViewItem) CollageFilters.filterItems(-1).get(1);
        frame.setForeground(ContextCompat.getDrawable(app, filter.featureImageId));
        assertNotEquals(Color.RED, render(frame).getPixel(50, 50));
    }

    @Test
    public void dragMovesThePhotoAndDoubleTapFitsItAgain() {
        // Child 0 is the first cell buildLayout added for the template.
        FrameImageView cell = (FrameImageView) ((ViewGroup) viewModel.getRenderer().backgroundView).getChildAt(0);
        float[] fitted = new float[9];
        cell.getImageMatrix().getValues(fitted);
        // A drag from (50, 50) to (70, 40) is +20 in x and -10 in y. The matrix translation must
        // shift by exactly that much, and handleDoubleTap must bring x back to the fitted value.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 70, 40, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 70, 40, 0));
        float[] moved = new float[9];
        cell.getImageMatrix().getValues(moved);
        assertEquals(fitted[Matrix.MTRANS_X] + 20, moved[Matrix.MTRANS_X], 0.01f);
        assertEquals(fitted[Matrix.MTRANS_Y] - 10, moved[Matrix.MTRANS_Y], 0.01f);
        cell.handleDoubleTap();
        cell.getImageMatrix().getValues(moved);
        assertEquals(fitted[Matrix.MTRANS_X], moved[Matrix.MTRANS_X], 0.01f);
    }

    /**
     * What the border slider does: push the spacing and apply it with the current corner.
     */
    private void space(float space) {
        viewModel.spacingStack.push(space);
        // The corner is peeked, not pushed, so only the spacing history changes.
        viewModel.getRenderer().applySpacingAndCorner(space, ((Number) viewModel.cornerStack.peek()).floatValue());
    }

    /**
     * The jobs take the changed flag as a Kotlin Ref.BooleanRef box, and every call in this class
     * passes it set to true.
     */
    private static Ref.BooleanRef changed() {
        Ref.BooleanRef changed = new Ref.BooleanRef();
        changed.element = true;
        return changed;
    }

    private void run(Function2 job) {
        // The job runs on the view model's own scope, and idling the main looper runs whatever it
        // posted there before the next assertion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap render(View view) {
        Bitmap[] bitmap = new Bitmap[1];
        // Called on the main thread, refreshImage invokes the callback directly, so bitmap[0] is
        // filled by the time it returns. A null view renders the current collage.
        viewModel.getRenderer().refreshImage(view, null, drawn -> {
            bitmap[0] = (Bitmap) drawn;
            return Unit.INSTANCE;
        });
        return bitmap[0];
    }

    private String photo(String name, int color) throws IOException {
        // PNG is lossless, so each pixel of this 60 x 40 photo decodes back to exactly the colour
        // the pixel assertions compare against.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
