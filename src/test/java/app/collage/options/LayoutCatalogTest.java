/*
 * Checks the layout catalog and the renderer that lays out its templates. The first test asks the
 * catalog for the layouts of every photo count from 2 to 10. It checks that each layout cuts the
 * unit square into exactly one cell per photo, with no overlaps and no gaps, and that no layout
 * repeats another for the same count. The second test feeds one five-photo template to
 * CollageRenderer at 300 by 200 pixels and inspects the view handed to the listener.
 */
package app.collage.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.collage.frames.CollageLayoutView;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import dev.pegasus.pegasuscollage.models.PhotoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import listeners.LayoutListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rendering.CollageRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutCatalogTest {

    @Test
    public void everyLayoutCutsTheCanvasIntoOneCellPerPhoto() {
        for (int count = 2; count <= 10; count++) {
            // Reset for each count, so a repeat is only looked for among layouts with the same
            // number of photos.
            HashSet<String> stages = new HashSet<>();
            for (Object layout : LayoutCatalog.getLayouts(new LayoutCatalog(), count, 0, 0, 6)) {
                // Bounds are fractions of the canvas, so a valid cell lies inside 0..1 on both
                // axes.
                ArrayList cells = ((CollageLayout) layout).templateItem.photoItemList;
                assertEquals(count, cells.size());
                float area = 0.0f;
                StringBuilder key = new StringBuilder();
                for (Object cell : cells) {
                    RectF bound = ((PhotoItem) cell).bound;
                    assertTrue(bound.left >= 0.0f && bound.top >= 0.0f && bound.right <= 1.0f && bound.bottom <= 1.0f);
                    for (Object other : cells) {
                        // RectF.intersects needs a strictly positive overlap, so cells that only
                        // share an edge pass, as a grid's neighbours must.
                        assertFalse(other != cell && RectF.intersects(bound, ((PhotoItem) other).bound));
                    }
                    area += bound.width() * bound.height();
                    key.append(bound.toShortString());
                }
                // Inside the square, without overlaps, an area of 1 means no gaps; for example two
                // side-by-side halves give 0.5 × 1 + 0.5 × 1 = 1. The tolerance absorbs float
                // rounding.
                assertEquals(1.0f, area, 0.0001f);
                // HashSet.add returns false for a key already present; the key joins the bounds in
                // list order.
                assertTrue("stage repeated for " + count + " photos", stages.add(key.toString()));
            }
        }
    }

    @Test
    public void theRendererLaysEveryCellInsideTheCanvas() {
        Application app = RuntimeEnvironment.getApplication();
        // Index 7 needs at least eight five-photo layouts in the catalog.
        CollageLayout layout = (CollageLayout) LayoutCatalog.getLayouts(new LayoutCatalog(), 5, 0, 0, 6).get(7);
        // One-element arrays let the anonymous listener store results, since it can only capture
        // effectively final locals.
        CollageLayoutView[] built = new CollageLayoutView[1];
        int[] finished = {0};
        new CollageRenderer(app).buildLayout(Arrays.asList("a", "b", "c", "d", "e"), 300, 200, layout.templateItem, false, new LayoutListener() {
            @Override
            public void onItemCreated(CollageLayoutView collageLayout, ViewGroup.LayoutParams params) {
                built[0] = collageLayout;
            }

            @Override
            public void onLayoutFinished() {
                finished[0]++;
            }
        });
        // Reading these right after buildLayout returns relies on both callbacks having run by
        // then.
        assertEquals(5, built[0].getChildCount());
        assertEquals(1, finished[0]);
        for (int i = 0; i < 5; i++) {
            View cell = built[0].getChildAt(i);
            // Each cell must fit the 300 × 200 canvas and have a non-zero width.
            assertTrue(cell.getLeft() >= 0 && cell.getTop() >= 0 && cell.getRight() <= 300 && cell.getBottom() <= 200 && cell.getWidth() > 0);
        }
    }
}
