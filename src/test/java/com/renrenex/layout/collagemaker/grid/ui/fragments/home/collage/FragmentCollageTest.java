/*
 * Exercises the collage editor under Robolectric with native graphics, reaching it through home
 * and the gallery instead of opening it directly. Setup puts a media provider over a temporary
 * folder that holds a blue picture and a red one with different modification times. It then
 * reopens the app, picks both photos in the gallery and opens the first suggested layout. After
 * openFirstLayout, fragment and binding point at the editor. Each test works one toolbar tool,
 * whose panel appears in flToolsCollage, and checks either the views under flInnerContainerCollage
 * or the CollageViewModel. The helpers idle the main looper after each step because layout and
 * navigation changes are posted there.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage;

import static com.renrenex.layout.collagemaker.grid.AppStart.click;
import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static com.renrenex.layout.collagemaker.grid.AppStart.picture;
import static com.renrenex.layout.collagemaker.grid.AppStart.row;
import static com.renrenex.layout.collagemaker.grid.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CallingBackMediaScanner;
import app.collage.CollageViewModel;
import app.collage.frames.CollageLayoutView;
import app.databinding.CollageLayoutBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogTextBox;

import dev.pegasus.stickers.TextStickerItem;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor opened as a user does: home's Collage, two photos picked in the gallery (red, then
 * blue), the first layout, Next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallingBackMediaScanner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentCollageTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so pictures written in
     * one test are gone in the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController navController;
    private CollageViewModel viewModel;
    private FragmentCollage fragment;
    private CollageLayoutBinding binding;

    @Before
    public void openEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric makes bindService for this action return false, so any attempt by the app to
        // bind the in-app review service fails at once.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // The provider's files live under the temporary root, so the pictures written below are
        // what the gallery finds.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = folder.getRoot();
        // Red gets the later modification time, so it is listed and picked first. The save test
        // expects red at the pixel it samples, a quarter of the way across.
        picture(new File(folder.getRoot(), "DCIM/blue.png"), Color.BLUE, 1_000_000);
        picture(new File(folder.getRoot(), "DCIM/red.png"), Color.RED, 2_000_000);
        navController = AppStart.openAgain();
        // Taken from AppStart after openAgain, so pause and resume in the tests drive the activity
        // now shown.
        controller = AppStart.controller;
        activity = controller.get();
        // Home's Collage, the two photos (newest first: red, blue), the first layout, Next.
        click(activity.findViewById(R.id.mb_collage_Home));
        FragmentGallery gallery = (FragmentGallery) current();
        // The gallery fills asynchronously, so waitFor polls until both pictures are in the
        // adapter before any row is tapped.
        waitFor(() -> gallery.getGalleryAdapter().getItemCount() == 2);
        click(row(gallery.getBinding().picturesList, 0));
        click(row(gallery.getBinding().picturesList, 1));
        openFirstLayout(gallery);
        // The tests read the renderer, the ratio stack, the filter id and the stacked items from
        // this view model.
        viewModel = fragment.getViewModel();
    }

    @Test
    public void theChosenCollageShowsSquareUnderTheStickerView() {
        FrameLayout frame = binding.flInnerContainerCollage;
        assertTrue(frame.getChildAt(0) instanceof CollageLayoutView);
        // The sticker view must be the frame's last child so that it draws above the collage and
        // gets touches first.
        assertSame(binding.svContainerCollage, frame.getChildAt(frame.getChildCount() - 1));
        // With no ratio chosen, the frame is square and the collage fills its width. Two picked
        // photos give two cells.
        assertEquals(frame.getWidth(), frame.getHeight());
        assertEquals(frame.getWidth(), frame.getChildAt(0).getWidth());
        assertEquals(2, cells().size());
    }

    @Test
    public void anotherLayoutGivesOtherCellsAndCloseTakesItBack() {
        // cells() records each child's bounds, so comparing the lists detects a layout change
        // without knowing what the layouts look like.
        List<Rect> first = cells();
        click(binding.mtvLayoutsCollage);
        panelRow(1).performClick();
        idle();
        assertNotEquals(first, cells());

        click(binding.flToolsCollage.findViewById(R.id.ifv_close_View_Collage_Layout));
        // Advancing the clock 400 ms before idling lets Close's delayed work run, so the panel is
        // hidden and the first layout is restored.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        idle();
        assertEquals(first, cells());
        assertEquals(View.GONE, binding.flToolsCollage.getVisibility());
    }

    @Test
    public void aRatioReshapesTheFrameAndDoneKeepsIt() {
        click(binding.mtvLayoutsCollage);
        ((TabLayout) binding.flToolsCollage.findViewById(R.id.tl_container_View_Collage_Layout)).getTabAt(1).select();
        idle();
        panelRow(5).performClick();  // Cover, 16:9
        idle();
        click(binding.flToolsCollage.findViewById(R.id.ifv_done_View_Collage_Layout));
        FrameLayout frame = binding.flInnerContainerCollage;
        // For 16:9 the width divided by the height must be about 1.78, within 0.02. For example,
        // 1080 by 608 gives 1.776. The collage keeps the frame's height, and the top of the ratio
        // stack records the choice.
        assertEquals(16f / 9f, (float) frame.getWidth() / frame.getHeight(), 0.02f);
        assertEquals(frame.getHeight(), frame.getChildAt(0).getHeight());
        assertEquals("16:9", viewModel.ratioStack.peek());
    }

    @Test
    public void theSpacingSliderSpacesTheCells() {
        click(binding.mtvLayoutsCollage);
        ((TabLayout) binding.flToolsCollage.findViewById(R.id.tl_container_View_Collage_Layout)).getTabAt(2).select();
        idle();
        Slider space = binding.flToolsCollage.findViewById(R.id.s_progress_space_View_Collage_Layout_Border);
        space.setValue(80f);
        idle();
        // A slider value of 80 becomes a renderer padding of 20, while the label shows the raw
        // value 80.
        assertEquals(20f, viewModel.getRenderer().padding, 0f);
        assertEquals("80", ((TextView) binding.flToolsCollage.findViewById(R.id.tv_progress_space_View_Collage_Layout_Border)).getText().toString());
    }

    @Test
    public void aColourBecomesTheCollageBackground() {
        click(binding.mtvBackgroundCollage);
        // Row 3 of the background panel is a colour. A nonzero resource id shows the choice was
        // stored, and the collage view gets a background.
        panelRow(3).performClick();
        idle();
        assertNotEquals(0, viewModel.getRenderer().backgroundResId);
        assertNotNull(binding.flInnerContainerCollage.getChildAt(0).getBackground());
    }

    @Test
    public void typedTextBecomesAStickerButEmptyTextIsRefused() {
        click(binding.mtvTextCollage);
        DialogTextBox dialog = (DialogTextBox) fragment.getChildFragmentManager().findFragmentByTag("dialog_text_box");
        // Done with an empty box must leave the dialog open and add no sticker.
        dialog.getBinding().doneButton.performClick();
        idle();
        assertTrue(dialog.isAdded());
        assertEquals(0, binding.svContainerCollage.getStickerCount());

        dialog.getBinding().etTextTextBox.setText("Hello");
        dialog.getBinding().doneButton.performClick();
        // The sticker is added on the next layout, which the keyboard closing brings on a device.
        binding.getRoot().requestLayout();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals("Hello", ((TextStickerItem) binding.svContainerCollage.getCurrentSticker()).text);
        // The text panel's font rows all ask for their typefaces on one "fonts" thread.
        assertTrue(((RecyclerView) binding.flToolsCollage.findViewById(R.id.inc_fonts_Collage_Text)).getChildCount() > 1);
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("fonts")).count());
    }

    @Test
    public void aFilterSetsTheFrameForeground() {
        // No filter has been chosen yet, so the frame has no foreground.
        assertEquals(null, binding.flInnerContainerCollage.getForeground());
        click(binding.mtvFiltersCollage);
        panelRow(1).performClick();
        idle();
        // After Done, the frame gains a foreground and filterId no longer holds -1.
        click(binding.flToolsCollage.findViewById(R.id.ifv_done_View_Collage_Filters));
        assertNotNull(binding.flInnerContainerCollage.getForeground());
        assertNotEquals(-1, viewModel.filterId);
    }

    @Test
    public void saveOpensShareWithTheSavedPng() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.toolbarCollage.getMenu().performIdentifierAction(R.id.menu_item_next, 0);
        idle();
        assertEquals(R.id.fragmentShare, navController.getCurrentDestination().getId());
        // The share screen receives the saved file's path as filePath. Decoding that file and
        // sampling at a quarter of the width and half the height lands in the first cell, which
        // holds the red photo.
        String path = navController.getCurrentBackStackEntry().getArguments().getString("filePath");
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
    }

    @Test
    public void theProcessingDialogComesBackAfterAPause() {
        // The dialog is assigned to the fragment's dialogProcessing field as well as shown. The
        // test then checks that pausing removes it and resuming shows it again.
        DialogProcessing dialog = new DialogProcessing(false);
        fragment.dialogProcessing = dialog;
        dialog.show(fragment.getChildFragmentManager(), "dialogProcessing");
        idle();
        controller.pause();
        idle();
        assertFalse(dialog.isAdded());
        controller.resume();
        idle();
        assertTrue(dialog.isAdded());
    }

    @Test
    public void addPhotosGoesBackToTheGalleryKeepingTheEdit() {
        click(binding.mtvAddPhotosCollage);
        assertEquals(R.id.fragmentGallery, navController.getCurrentDestination().getId());
        // Leaving to add photos pushes the current item onto the stack and sets restoring, and the
        // edit is kept in the view model while the gallery is open.
        assertSame(viewModel.currentItem, viewModel.collageItemStack.peek());
        assertTrue(viewModel.restoring);
    }

    @Test
    public void addPhotosStopsAtTenPhotos() throws Exception {
        click(binding.mtvAddPhotosCollage);
        FragmentGallery gallery = (FragmentGallery) current();
        // Rows 0 and 1 alternate, so ten picks are drawn from only two pictures and each picture
        // is picked five times.
        for (int i = 0; i < 10; i++) {
            click(row(gallery.getBinding().picturesList, i % 2));
        }
        waitFor(() -> gallery.getStateHolder().selectedMedia.size() == 10);
        openFirstLayout(gallery);
        click(binding.mtvAddPhotosCollage);
        // With ten photos already in the collage, Add Photos shows the limit toast and stays in
        // the editor.
        assertEquals(fragment.getString(R.string.limit_exceeded), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentCollage, navController.getCurrentDestination().getId());
    }

    private static void idle() {
        // Runs every main-looper task that is due now. Delayed tasks wait until the clock is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of the list shown in the open tool's panel. */
    private View panelRow(int position) {
        RecyclerView list = list(binding.flToolsCollage);
        // Scrolling first makes sure the row is laid out, because only laid-out rows have view
        // holders.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the gallery's first suggested layout and opens the editor with it. */
    private void openFirstLayout(FragmentGallery gallery) throws InterruptedException {
        // Layout suggestions arrive after the picks, so the strip must have items before Next is
        // pressed.
        waitFor(() -> gallery.getBinding().layoutsList.getAdapter().getItemCount() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        gallery.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_item_next, 0);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.fragmentCollage);
        fragment = (FragmentCollage) current();
        binding = fragment.getBinding();
        // The editor is ready once the frame holds both the collage and the sticker view and has
        // been measured to a nonzero width.
        waitFor(() -> binding.flInnerContainerCollage.getChildCount() > 1 && binding.flInnerContainerCollage.getWidth() > 0);
    }

    /**
     * Searches depth-first and returns the first RecyclerView it meets, with earlier children
     * winning. It returns null if there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<Rect> cells() {
        // Child 0 of the frame is the collage view, and its children are the cells.
        ViewGroup collage = (ViewGroup) binding.flInnerContainerCollage.getChildAt(0);
        List<Rect> cells = new ArrayList<>();
        for (int i = 0; i < collage.getChildCount(); i++) {
            View cell = collage.getChildAt(i);
            cells.add(new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom()));
        }
        return cells;
    }

}
