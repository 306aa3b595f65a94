/*
 * Layout geometry is built lazily, once per photo count, and shared afterwards. Each layoutNStageM
 * method calls template, which asks cellsOf for the count's cached list of cell bounds. On the
 * first request for a count, buildCells fills that list: addSplits lists every way to share the
 * count among rows, score orders those ways, cut turns each choice of split, orientation and
 * enlarged part into bounds, and a rounded-bounds key drops repeats. template then wraps the
 * chosen stage's bounds in new PhotoItems. There is no required call order; a stage outside the
 * built list throws from ArrayList.get.
 */
package app.collage.options;

import android.graphics.PointF;

import dev.pegasus.pegasuscollage.models.PhotoItem;
import dev.pegasus.pegasuscollage.models.TemplateItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Geometry of the collage layouts that LayoutCatalog lists. For a photo count and a stage it gives
 * a TemplateItem whose PhotoItems are that many rectangular cells covering the canvas, each bound
 * given as fractions (0 to 1) of the canvas. The canvas is cut into rows (or columns) and each of
 * them into cells; the stages of one count run through these cuts in a fixed order, first with
 * equal parts, then with one row or cell made 2, 3 or 1.5 times as large, never repeating a set of
 * cells.
 */
public final class LayoutTemplates {
    /**
     * The size given to the enlarged row or cell; 1 leaves every part equal.
     */
    private static final float[] WEIGHTS = {1.0f, 2.0f, 3.0f, 1.5f};
    /**
     * No count has more stages than this.
     */
    private static final int MAX_STAGES = 47;
    /**
     * Cell bounds {left, top, right, bottom} of each count's stages, built on first use.
     */
    private static final HashMap<Integer, ArrayList<float[][]>> CELLS = new HashMap<>();

    /**
     * Each layoutNStageM builds a fresh TemplateItem for N photos at stage M through template;
     * only the bound arrays behind it are cached.
     */
    public final TemplateItem layout2Stage1() { return template(2, 1); }
    public final TemplateItem layout2Stage2() { return template(2, 2); }
    public final TemplateItem layout2Stage3() { return template(2, 3); }
    public final TemplateItem layout2Stage4() { return template(2, 4); }
    public final TemplateItem layout2Stage5() { return template(2, 5); }
    public final TemplateItem layout2Stage6() { return template(2, 6); }
    public final TemplateItem layout2Stage7() { return template(2, 7); }
    public final TemplateItem layout2Stage8() { return template(2, 8); }
    public final TemplateItem layout2Stage9() { return template(2, 9); }
    public final TemplateItem layout2Stage10() { return template(2, 10); }
    public final TemplateItem layout2Stage11() { return template(2, 11); }
    public final TemplateItem layout2Stage12() { return template(2, 12); }
    public final TemplateItem layout3Stage1() { return template(3, 1); }
    public final TemplateItem layout3Stage2() { return template(3, 2); }
    public final TemplateItem layout3Stage3() { return template(3, 3); }
    public final TemplateItem layout3Stage4() { return template(3, 4); }
    public final TemplateItem layout3Stage5() { return template(3, 5); }
    public final TemplateItem layout3Stage6() { return template(3, 6); }
    public final TemplateItem layout3Stage7() { return template(3, 7); }
    public final TemplateItem layout3Stage8() { return template(3, 8); }
    public final TemplateItem layout3Stage9() { return template(3, 9); }
    public final TemplateItem layout3Stage10() { return template(3, 10); }
    public final TemplateItem layout3Stage11() { return template(3, 11); }
    public final TemplateItem layout3Stage12() { return template(3, 12); }
    public final TemplateItem layout3Stage13() { return template(3, 13); }
    public final TemplateItem layout3Stage14() { return template(3, 14); }
    public final TemplateItem layout3Stage15() { return template(3, 15); }
    public final TemplateItem layout3Stage16() { return template(3, 16); }
    public final TemplateItem layout3Stage17() { return template(3, 17); }
    public final TemplateItem layout3Stage18() { return template(3, 18); }
    public final TemplateItem layout3Stage19() { return template(3, 19); }
    public final TemplateItem layout3Stage20() { return template(3, 20); }
    public final TemplateItem layout3Stage21() { return template(3, 21); }
    public final TemplateItem layout3Stage22() { return template(3, 22); }
    public final TemplateItem layout3Stage23() { return template(3, 23); }
    public final TemplateItem layout3Stage24() { return template(3, 24); }
    public final TemplateItem layout3Stage25() { return template(3, 25); }
    public final TemplateItem layout3Stage26() { return template(3, 26); }
    public final TemplateItem layout3Stage27() { return template(3, 27); }
    public final TemplateItem layout3Stage28() { return template(3, 28); }
    public final TemplateItem layout3Stage29() { return template(3, 29); }
    public final TemplateItem layout3Stage30() { return template(3, 30); }
    public final TemplateItem layout3Stage31() { return template(3, 31); }
    public final TemplateItem layout3Stage32() { return template(3, 32); }
    public final TemplateItem layout3Stage33() { return template(3, 33); }
    public final TemplateItem layout3Stage34() { return template(3, 34); }
    public final TemplateItem layout3Stage35() { return template(3, 35); }
    public final TemplateItem layout3Stage36() { return template(3, 36); }
    public final TemplateItem layout3Stage37() { return template(3, 37); }
    public final TemplateItem layout3Stage38() { return template(3, 38); }
    public final TemplateItem layout3Stage39() { return template(3, 39); }
    public final TemplateItem layout3Stage40() { return template(3, 40); }
    public final TemplateItem layout3Stage41() { return template(3, 41); }
    public final TemplateItem layout3Stage42() { return template(3, 42); }
    public final TemplateItem layout3Stage43() { return template(3, 43); }
    public final TemplateItem layout3Stage44() { return template(3, 44); }
    public final TemplateItem layout3Stage45() { return template(3, 45); }
    public final TemplateItem layout3Stage46() { return template(3, 46); }
    public final TemplateItem layout3Stage47() { return template(3, 47); }
    public final TemplateItem layout4Stage1() { return template(4, 1); }
    public final TemplateItem layout4Stage2() { return template(4, 2); }
    public final TemplateItem layout4Stage3() { return template(4, 3); }
    public final TemplateItem layout4Stage5() { return template(4, 5); }
    public final TemplateItem layout4Stage6() { return template(4, 6); }
    public final TemplateItem layout4Stage7() { return template(4, 7); }
    public final TemplateItem layout4Stage8() { return template(4, 8); }
    public final TemplateItem layout4Stage9() { return template(4, 9); }
    public final TemplateItem layout4Stage10() { return template(4, 10); }
    public final TemplateItem layout4Stage11() { return template(4, 11); }
    public final TemplateItem layout4Stage12() { return template(4, 12); }
    public final TemplateItem layout4Stage13() { return template(4, 13); }
    public final TemplateItem layout4Stage14() { return template(4, 14); }
    public final TemplateItem layout4Stage15() { return template(4, 15); }
    public final TemplateItem layout4Stage16() { return template(4, 16); }
    public final TemplateItem layout4Stage17() { return template(4, 17); }
    public final TemplateItem layout4Stage18() { return template(4, 18); }
    public final TemplateItem layout4Stage19() { return template(4, 19); }
    public final TemplateItem layout4Stage20() { return template(4, 20); }
    public final TemplateItem layout4Stage21() { return template(4, 21); }
    public final TemplateItem layout4Stage22() { return template(4, 22); }
    public final TemplateItem layout4Stage23() { return template(4, 23); }
    public final TemplateItem layout4Stage24() { return template(4, 24); }
    public final TemplateItem layout4Stage25() { return template(4, 25); }
    public final TemplateItem layout4Stage26() { return template(4, 26); }
    public final TemplateItem layout5Stage1() { return template(5, 1); }
    public final TemplateItem layout5Stage2() { return template(5, 2); }
    public final TemplateItem layout5Stage3() { return template(5, 3); }
    public final TemplateItem layout5Stage4() { return template(5, 4); }
    public final TemplateItem layout5Stage5() { return template(5, 5); }
    public final TemplateItem layout5Stage6() { return template(5, 6); }
    public final TemplateItem layout5Stage7() { return template(5, 7); }
    public final TemplateItem layout5Stage8() { return template(5, 8); }
    public final TemplateItem layout5Stage9() { return template(5, 9); }
    public final TemplateItem layout5Stage10() { return template(5, 10); }
    public final TemplateItem layout5Stage11() { return template(5, 11); }
    public final TemplateItem layout5Stage12() { return template(5, 12); }
    public final TemplateItem layout5Stage13() { return template(5, 13); }
    public final TemplateItem layout5Stage14() { return template(5, 14); }
    public final TemplateItem layout5Stage15() { return template(5, 15); }
    public final TemplateItem layout5Stage16() { return template(5, 16); }
    public final TemplateItem layout5Stage17() { return template(5, 17); }
    public final TemplateItem layout5Stage18() { return template(5, 18); }
    public final TemplateItem layout5Stage19() { return template(5, 19); }
    public final TemplateItem layout5Stage20() { return template(5, 20); }
    public final TemplateItem layout5Stage21() { return template(5, 21); }
    public final TemplateItem layout5Stage22() { return template(5, 22); }
    public final TemplateItem layout5Stage23() { return template(5, 23); }
    public final TemplateItem layout5Stage24() { return template(5, 24); }
    public final TemplateItem layout5Stage25() { return template(5, 25); }
    public final TemplateItem layout5Stage26() { return template(5, 26); }
    public final TemplateItem layout5Stage27() { return template(5, 27); }
    public final TemplateItem layout5Stage28() { return template(5, 28); }
    public final TemplateItem layout5Stage29() { return template(5, 29); }
    public final TemplateItem layout5Stage30() { return template(5, 30); }
    public final TemplateItem layout5Stage31() { return template(5, 31); }
    public final TemplateItem layout5Stage32() { return template(5, 32); }
    public final TemplateItem layout6Stage1() { return template(6, 1); }
    public final TemplateItem layout6Stage2() { return template(6, 2); }
    public final TemplateItem layout6Stage3() { return template(6, 3); }
    public final TemplateItem layout6Stage4() { return template(6, 4); }
    public final TemplateItem layout6Stage5() { return template(6, 5); }
    public final TemplateItem layout6Stage6() { return template(6, 6); }
    public final TemplateItem layout6Stage7() { return template(6, 7); }
    public final TemplateItem layout6Stage8() { return template(6, 8); }
    public final TemplateItem layout6Stage9() { return template(6, 9); }
    public final TemplateItem layout6Stage10() { return template(6, 10); }
    public final TemplateItem layout6Stage11() { return template(6, 11); }
    public final TemplateItem layout6Stage12() { return template(6, 12); }
    public final TemplateItem layout6Stage13() { return template(6, 13); }
    public final TemplateItem layout6Stage14() { return template(6, 14); }
    public final TemplateItem layout6Stage15() { return template(6, 15); }
    public final TemplateItem layout7Stage1() { return template(7, 1); }
    public final TemplateItem layout7Stage2() { return template(7, 2); }
    public final TemplateItem layout7Stage3() { return template(7, 3); }
    public final TemplateItem layout7Stage4() { return template(7, 4); }
    public final TemplateItem layout7Stage5() { return template(7, 5); }
    public final TemplateItem layout7Stage6() { return template(7, 6); }
    public final TemplateItem layout7Stage7() { return template(7, 7); }
    public final TemplateItem layout7Stage8() { return template(7, 8); }
    public final TemplateItem layout7Stage9() { return template(7, 9); }
    public final TemplateItem layout7Stage10() { return template(7, 10); }
    public final TemplateItem layout7Stage11() { return template(7, 11); }
    public final TemplateItem layout8Stage1() { return template(8, 1); }
    public final TemplateItem layout8Stage2() { return template(8, 2); }
    public final TemplateItem layout8Stage3() { return template(8, 3); }
    public final TemplateItem layout8Stage4() { return template(8, 4); }
    public final TemplateItem layout8Stage5() { return template(8, 5); }
    public final TemplateItem layout8Stage6() { return template(8, 6); }
    public final TemplateItem layout8Stage7() { return template(8, 7); }
    public final TemplateItem layout8Stage8() { return template(8, 8); }
    public final TemplateItem layout8Stage9() { return template(8, 9); }
    public final TemplateItem layout8Stage10() { return template(8, 10); }
    public final TemplateItem layout8Stage11() { return template(8, 11); }
    public final TemplateItem layout8Stage12() { return template(8, 12); }
    public final TemplateItem layout8Stage13() { return template(8, 13); }
    public final TemplateItem layout8Stage14() { return template(8, 14); }
    public final TemplateItem layout8Stage15() { return template(8, 15); }
    public final TemplateItem layout8Stage16() { return template(8, 16); }
    public final TemplateItem layout8Stage17() { return template(8, 17); }
    public final TemplateItem layout9Stage1() { return template(9, 1); }
    public final TemplateItem layout9Stage2() { return template(9, 2); }
    public final TemplateItem layout9Stage3() { return template(9, 3); }
    public final TemplateItem layout9Stage4() { return template(9, 4); }
    public final TemplateItem layout9Stage5() { return template(9, 5); }
    public final TemplateItem layout9Stage6() { return template(9, 6); }
    public final TemplateItem layout9Stage7() { return template(9, 7); }
    public final TemplateItem layout9Stage8() { return template(9, 8); }
    public final TemplateItem layout9Stage9() { return template(9, 9); }
    public final TemplateItem layout9Stage10() { return template(9, 10); }
    public final TemplateItem layout9Stage11() { return template(9, 11); }
    public final TemplateItem layout9Stage12() { return template(9, 12); }
    public final TemplateItem layout10Stage1() { return template(10, 1); }
    public final TemplateItem layout10Stage2() { return template(10, 2); }
    public final TemplateItem layout10Stage3() { return template(10, 3); }
    public final TemplateItem layout10Stage4() { return template(10, 4); }
    public final TemplateItem layout10Stage5() { return template(10, 5); }
    public final TemplateItem layout10Stage6() { return template(10, 6); }
    public final TemplateItem layout10Stage7() { return template(10, 7); }
    public final TemplateItem layout10Stage8() { return template(10, 8); }
    public final TemplateItem layout10Stage9() { return template(10, 9); }

    /**
     * A new TemplateItem for the given stage (from 1) of a photo count. Each cell's outline is the
     * whole cell: the corners (0,0), (1,0), (1,1), (0,1) in the cell's own fractions.
     */
    public static TemplateItem template(int count, int stage) {
        ArrayList photoItems = new ArrayList();
        // stage is 1-based: stage 0, or one past the list size, throws IndexOutOfBoundsException.
        // A negative count builds no layouts, so any stage throws. Count 0 builds one layout with
        // no cells, because the empty split passes through.
        for (float[] cell : cellsOf(count).get(stage - 1)) {
            PhotoItem photoItem = new PhotoItem();
            // The bound is {left, top, right, bottom} in canvas fractions. For example, the second
            // cell of two side-by-side equal cells is (0.5, 0, 1, 1).
            photoItem.bound.set(cell[0], cell[1], cell[2], cell[3]);
            photoItem.pointList.add(new PointF(0.0f, 0.0f));
            photoItem.pointList.add(new PointF(1.0f, 0.0f));
            photoItem.pointList.add(new PointF(1.0f, 1.0f));
            photoItem.pointList.add(new PointF(0.0f, 1.0f));
            photoItems.add(photoItem);
        }
        return new TemplateItem(false, false, null, 0, 0, photoItems, null, null);
    }

    /**
     * The class lock covers the lookup and the put together, so two threads asking for the same
     * count cannot both build it. Every later caller gets the same list object, and template only
     * reads it.
     */
    private static synchronized ArrayList<float[][]> cellsOf(int count) {
        ArrayList<float[][]> layouts = CELLS.get(count);
        if (layouts == null) {
            layouts = buildCells(count);
            CELLS.put(count, layouts);
        }
        return layouts;
    }

    /**
     * Walks the weights, the ways to share count among rows (most square first), both
     * orientations and, for a weight other than 1, each row and each cell that can take it.
     */
    private static ArrayList<float[][]> buildCells(int count) {
        ArrayList<float[][]> layouts = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        ArrayList<int[]> splits = new ArrayList<>();
        // For count 3 addSplits yields [1,1,1], [1,2], [2,1], [3] in that order, with the smallest
        // first part first; each array gives the cells per row.
        addSplits(splits, new int[0], count);
        // Stable sort: most square first, then fewer rows, then the order they were made in.
        splits.sort((first, second) -> score(first) != score(second) ? score(first) - score(second) : first.length - second.length);
        // Weight is the outermost loop, so every equal layout gets a lower stage than any layout
        // with an enlarged part, and weight 2 layouts come before 3 and 1.5.
        for (float weight : WEIGHTS) {
            for (int[] rows : splits) {
                // When vertical is 1, cut treats each entry of rows as a column. [2] horizontal is
                // two cells side by side; [2] vertical is two cells stacked.
                for (int vertical = 0; vertical < 2; vertical++) {
                    // -1 enlarges nothing, 0 to rows.length - 1 a row, the rest a cell.
                    int last = weight == 1.0f ? -1 : rows.length + count - 1;
                    // Many choices give nothing new. Enlarging the only row of a one-row split, or
                    // the only cell of a row, leaves that part running to 1 anyway, so the cells
                    // equal the unweighted ones and the key check drops them.
                    for (int enlarged = weight == 1.0f ? -1 : 0; enlarged <= last; enlarged++) {
                        // enlarged counts rows first and then cells in overall order. With rows
                        // [1,2], values 0 and 1 are the rows and 2 to 4 are cells 0 to 2.
                        float[][] cells = cut(rows, vertical == 1, enlarged, weight);
                        String[] keys = new String[cells.length];
                        for (int i = 0; i < cells.length; i++) {
                            // Bounds are rounded to thousandths so that cuts reached by different
                            // paths compare equal despite float noise. A bound of (0.6666667, 0.5,
                            // 1, 1) becomes "667,500,1000,1000".
                            keys[i] = Math.round(cells[i][0] * 1000) + "," + Math.round(cells[i][1] * 1000) + "," + Math.round(cells[i][2] * 1000) + "," + Math.round(cells[i][3] * 1000);
                        }
                        // Sorting makes the key depend only on the set of cells. Split [1,1]
                        // horizontal and split [2] vertical both stack two halves, only their
                        // cells could be listed in another order; after sorting they share a key
                        // and only the first is kept.
                        Arrays.sort(keys);
                        // HashSet.add returns false for a key already seen, so a repeat is skipped
                        // without consuming a stage number.
                        if (seen.add(Arrays.toString(keys))) {
                            layouts.add(cells);
                            // Stops as soon as the cap is reached, so later weights and splits are
                            // never cut for large counts.
                            if (layouts.size() == MAX_STAGES) {
                                return layouts;
                            }
                        }
                    }
                }
            }
        }
        // Reached when every combination is used up before the cap. Count 2 ends here with 14
        // layouts: 2 equal ones, then 4 for each of weights 2, 3 and 1.5 (either of two
        // side-by-side or two stacked cells enlarged). Every other choice repeats one of these.
        return layouts;
    }

    /**
     * Builds every ordered composition of remaining by trying each next part from 1 to remaining
     * and recursing on what is left. A prefix is recorded only when the parts sum exactly to the
     * count, giving 2^(count-1) splits, for example 512 for count 10.
     */
    private static void addSplits(ArrayList<int[]> splits, int[] prefix, int remaining) {
        if (remaining == 0) {
            splits.add(prefix);
            return;
        }
        for (int part = 1; part <= remaining; part++) {
            // Each branch gets its own copy, so arrays already stored in splits are never
            // overwritten by later parts.
            int[] next = Arrays.copyOf(prefix, prefix.length + 1);
            next[prefix.length] = part;
            addSplits(splits, next, remaining - part);
        }
    }

    /**
     * Lower scores are closer to a square grid. [2,2] scores 2, [1,3] scores 3, [4] scores 4, and
     * [1,1,1,1] scores 4.
     */
    private static int score(int[] rows) {
        int widest = 0;
        for (int cells : rows) {
            widest = Math.max(widest, cells);
        }
        return Math.max(widest, rows.length);
    }

    /**
     * Cells for rows[i] cells in row i, or in column i when vertical. The last row and cell end
     * exactly at 1, so cells on the far edges touch the canvas border.
     */
    private static float[][] cut(int[] rows, boolean vertical, int enlarged, float weight) {
        // First pass: the total cell count sizes the result, and rowTotal adds weight for the
        // enlarged row only. A cell index (rows.length or more) never equals a row index, so
        // enlarging a cell leaves rowTotal equal to the row count.
        int count = 0;
        float rowTotal = 0.0f;
        for (int i = 0; i < rows.length; i++) {
            count += rows[i];
            rowTotal += i == enlarged ? weight : 1.0f;
        }
        // Trace of rows [1,2], horizontal, enlarged 3, weight 2. Row 0 ends at 0.5 and its single
        // cell spans the width. Row 1's cells weigh 2 and 1 out of 3, so the result is
        // (0,0,1,0.5), (0,0.5,0.667,1), (0.667,0.5,1,1).
        float[][] cells = new float[count][];
        int index = 0;
        float rowStart = 0.0f;
        for (int i = 0; i < rows.length; i++) {
            // The last row is pinned to 1.0 rather than summed, so float rounding (for example
            // three thirds) cannot leave a gap or overshoot at the canvas edge.
            float rowEnd = i == rows.length - 1 ? 1.0f : rowStart + (i == enlarged ? weight : 1.0f) / rowTotal;
            float cellTotal = 0.0f;
            for (int j = 0; j < rows[i]; j++) {
                // Here index is still the overall number of this row's first cell, so rows.length
                // + index + j is cell j's enlarged code. This matches the test in the next loop,
                // where index has moved on to the current cell.
                cellTotal += rows.length + index + j == enlarged ? weight : 1.0f;
            }
            float cellStart = 0.0f;
            for (int j = 0; j < rows[i]; j++) {
                // Like rows, the last cell is pinned to 1.0. A weighted cell gets weight/cellTotal
                // of its row, for example 2/3 for the enlarged cell in a two-cell row with weight
                // 2.
                float cellEnd = j == rows[i] - 1 ? 1.0f : cellStart + (rows.length + index == enlarged ? weight : 1.0f) / cellTotal;
                // For vertical layouts the row extent becomes the horizontal span and the cell
                // extent the vertical one, so rows turn into columns.
                cells[index] = vertical ? new float[]{rowStart, cellStart, rowEnd, cellEnd} : new float[]{cellStart, rowStart, cellEnd, rowEnd};
                cellStart = cellEnd;
                index++;
            }
            rowStart = rowEnd;
        }
        return cells;
    }
}
