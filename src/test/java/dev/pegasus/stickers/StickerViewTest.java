/*
 * Exercises StickerView with one text sticker under Robolectric's native graphics. addText builds
 * a 400 by 400 view set up like the editor's and adds the sticker through AddStickerJob on the
 * main dispatcher. touch feeds the view synthetic MotionEvents with one pointer per x, y pair. One
 * test checks centring, a one-finger drag and deletion through the icon, and the other a
 * two-finger pinch.
 */
package dev.pegasus.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The plain Application replaces the app's own, and native graphics give real text measurement and
 * matrix mapping.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    /** Set up and added as the editor does it: one delete icon, unlocked, constrained, added by AddStickerJob on Main. */
    private StickerView addText(String typed, TextStickerItem sticker, StickerItem[] added) {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        // An exact 400 by 400 size puts the view's centre at 200, 200, where the first test
        // expects the sticker.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        StickerIcon close = new StickerIcon(new ColorDrawable(Color.RED), 0);
        // This lone icon, placed at the first mapped corner, is what the first test taps to delete
        // the sticker.
        close.iconEvent = new StickerIconEvent(0);
        view.setIcons(new ArrayList<>(List.of(close)));
        view.setLocked(false);
        view.setConstrained(true);
        // A one-element array lets the lambda hand back the added sticker, since a lambda cannot
        // assign a local variable.
        view.setOnStickerOperationListener(s -> added[0] = s);
        sticker.text = typed;
        // refreshLayout after setting the text gives the sticker its text's size before it is
        // added and centred.
        sticker.refreshLayout();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerJob(view, sticker, 1, null));
        // The coroutine only runs when the main looper is idled here, so the sticker is present on
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        view.iconsVisible = true;
        view.borderVisible = true;
        return view;
    }

    private static void touch(View view, int action, float... xy) {
        // Coordinates come in x, y pairs, so an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids match their indexes, so the pointer-down action's index 1 refers to the
            // second finger.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Each event gets a fresh down time equal to its event time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    @Test
    public void textStickerIsCentredDraggedAndDeletedByItsIcon() {
        StickerItem[] added = {null};
        TextStickerItem sticker = new TextStickerItem(RuntimeEnvironment.getApplication());
        StickerView view = addText("Hello", sticker, added);
        assertSame(sticker, added[0]);
        assertEquals("Hello", ((TextStickerItem) view.getCurrentSticker()).text);
        PointF centre = sticker.getMappedCenter();
        assertEquals(200f, centre.x, 0.5f);
        assertEquals(200f, centre.y, 0.5f);

        // Dragging from 200, 200 to 250, 230 moves the centre by 50 and 30 pixels.
        touch(view, MotionEvent.ACTION_DOWN, 200f, 200f);
        touch(view, MotionEvent.ACTION_MOVE, 250f, 230f);
        touch(view, MotionEvent.ACTION_UP, 250f, 230f);
        centre = sticker.getMappedCenter();
        assertEquals(250f, centre.x, 0.5f);
        assertEquals(230f, centre.y, 0.5f);

        float[] corners = sticker.getMappedCorners();
        // The first mapped corner holds the icon, so a tap there deletes the sticker and leaves
        // none.
        touch(view, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(view, MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertEquals(0, view.getStickerCount());
    }

    @Test
    public void pinchScalesAndRotatesTheSticker() {
        TextStickerItem sticker = new TextStickerItem(RuntimeEnvironment.getApplication());
        StickerView view = addText("Hi", sticker, new StickerItem[1]);
        // Taken before the pinch, so it can be compared with the scaled sticker's edge.
        float width = sticker.getWidth();
        touch(view, MotionEvent.ACTION_DOWN, 190f, 200f);
        // POINTER_DOWN with index 1 shifted into the action adds a second finger at 210, 200.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 190f, 200f, 210f, 200f);
        // The fingers go from 20 px apart side by side to 40 px apart one above the other.
        touch(view, MotionEvent.ACTION_MOVE, 200f, 180f, 200f, 220f);
        float[] c = sticker.getMappedCorners();
        // The span grows from 20 to 40 pixels, so the first edge doubles from width to 2 times
        // width, and the line between the fingers turns from 0 to 90 degrees.
        assertEquals(2f * width, (float) Math.hypot(c[2] - c[0], c[3] - c[1]), 0.5f);
        assertEquals(90f, (float) Math.toDegrees(Math.atan2(c[3] - c[1], c[2] - c[0])), 0.5f);
    }
}
