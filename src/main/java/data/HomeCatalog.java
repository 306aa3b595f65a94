package data;

import com.renrenex.layout.collagemaker.grid.R;

import java.util.List;

/**
 * The tiles of the home screen's three lists, as drawable ids: eight collage layouts, eight
 * filters and six aspect ratios. The ratio tiles show, in order, the ratio items the home screen
 * picks for them (entries 1, 5, 4, 3, 2 and 7 of the editor's ratio list).
 */
public final class HomeCatalog {
    public final List<Integer> collages = List.of(
            R.drawable.ic_collage_layout_2_stage_1, R.drawable.ic_collage_layout_3_stage_1,
            R.drawable.ic_collage_layout_4_stage_1, R.drawable.ic_collage_layout_5_stage_1,
            R.drawable.ic_collage_layout_6_stage_1, R.drawable.ic_collage_layout_7_stage_1,
            R.drawable.ic_collage_layout_8_stage_1, R.drawable.ic_collage_layout_9_stage_1);
    public final List<Integer> filters = List.of(
            R.drawable.ic_collage_filters_large_1, R.drawable.ic_collage_filters_large_2,
            R.drawable.ic_collage_filters_large_3, R.drawable.ic_collage_filters_large_4,
            R.drawable.ic_collage_filters_large_5, R.drawable.ic_collage_filters_large_6,
            R.drawable.ic_collage_filters_large_7, R.drawable.ic_collage_filters_large_8);
    public final List<Integer> ratios = List.of(
            R.drawable.ic_collage_aspect_ratio_4_5_b, R.drawable.ic_collage_aspect_ratio_16_9_g,
            R.drawable.ic_collage_aspect_ratio_9_16_e, R.drawable.ic_collage_aspect_ratio_4_2_d,
            R.drawable.ic_collage_aspect_ratio_1_1_c, R.drawable.ic_collage_aspect_ratio_2_3_i);
}
