/*
 * Builds two kinds of choice lists: layouts for a given photo count, and a fixed set of nine
 * aspect-ratio items. Each call creates new objects and marks at most one of them through its
 * selector flag. Each layout pairs an id, a preview drawable and a template read from a
 * LayoutTemplates object. That object is created lazily and is the only state an instance keeps,
 * shared by every call on it. The static getLayouts and buildAspectRatioItems act as
 * default-argument entry points, using a bit mask to swap chosen arguments for defaults. Layout
 * selection prefers an in-range position and falls back to an id match, while aspect-ratio
 * selection prefers a type match over position.
 */
package app.collage.options;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;


/**
 * Each instance owns its own lazy templates object, so two instances do not share one. LazyKt.lazy
 * with a single initializer uses synchronized initialization, so the supplier runs at most once
 * per instance even if several threads reach getTemplates first at the same moment.
 */
public final class LayoutCatalog {

   /**
    * The first getValue runs the supplier, and every later access returns that same object. The
    * field is public and final, so callers can read the Lazy but cannot replace it.
    */
   public final Lazy templates = LazyKt.lazy(LayoutTemplatesSupplier.INSTANCE);

   /**
    * Every CollageLayout built in buildLayouts calls this once, so a single build reads the lazy
    * up to 47 times. Only the first read in an instance's life creates the object.
    */
   public final LayoutTemplates getTemplates() {
      // The cast assumes the supplier yields a LayoutTemplates. Anything else fails here with a
      // ClassCastException on first use.
      return (LayoutTemplates)this.templates.getValue();
   }

   /**
    * Static entry point that applies mask defaults and then forwards to buildLayouts on the given
    * catalog. The flags it sets on the returned layouts are its only effect.
    */
   public static List getLayouts(LayoutCatalog catalog, int count, int selectedId, int selectedPosition, int mask) {
      // Bit 2 of mask resets selectedId to 0, and bit 4 resets selectedPosition to -1; bit 1 and
      // all other bits change nothing. Mask 6 with count 3 gives id 0 and position -1, so
      // buildLayouts marks the first layout, id 300.
      return catalog.buildLayouts(count, (mask & 2) != 0 ? 0 : selectedId, (mask & 4) != 0 ? -1 : selectedPosition);
   }

   /**
    * Builds a new list of layouts for a photo count and marks at most one of them through its
    * selector flag. Each call creates new CollageLayout objects, so flags set on an earlier result
    * do not appear in this one. selectedPosition must be -1 or non-negative. Any other negative
    * value passes the range checks below and is handed straight to get().
    */
   public final List buildLayouts(int count, int selectedId, int selectedPosition) {
      // Assigned exactly once by the switch below. Every case, the default included, sets it
      // before the selection step reads it.
      List layoutList;
      // Counts 1 and 2 share a single case and get the same twelve layouts, ids 200 to 211. Counts
      // 3 to 10 each have their own set. Any other count, such as 0, 11 or a negative, falls to
      // the default and yields an empty list.
      switch(count) {
      case 1:
      case 2: {
         // For this set the id is 200 plus the index and the stage is the index plus one, so index
         // 11 is id 211 with stage 12. The same ids are produced for count 1.
         CollageLayout[] layouts = new CollageLayout[12];
         layouts[0] = new CollageLayout(200, R.drawable.ic_collage_layout_2_stage_1, this.getTemplates().layout2Stage1());
         layouts[1] = new CollageLayout(201, R.drawable.ic_collage_layout_2_stage_2, this.getTemplates().layout2Stage2());
         layouts[2] = new CollageLayout(202, R.drawable.ic_collage_layout_2_stage_3, this.getTemplates().layout2Stage3());
         layouts[3] = new CollageLayout(203, R.drawable.ic_collage_layout_2_stage_4, this.getTemplates().layout2Stage4());
         layouts[4] = new CollageLayout(204, R.drawable.ic_collage_layout_2_stage_5, this.getTemplates().layout2Stage5());
         layouts[5] = new CollageLayout(205, R.drawable.ic_collage_layout_2_stage_6, this.getTemplates().layout2Stage6());
         layouts[6] = new CollageLayout(206, R.drawable.ic_collage_layout_2_stage_7, this.getTemplates().layout2Stage7());
         layouts[7] = new CollageLayout(207, R.drawable.ic_collage_layout_2_stage_8, this.getTemplates().layout2Stage8());
         layouts[8] = new CollageLayout(208, R.drawable.ic_collage_layout_2_stage_9, this.getTemplates().layout2Stage9());
         layouts[9] = new CollageLayout(209, R.drawable.ic_collage_layout_2_stage_10, this.getTemplates().layout2Stage10());
         layouts[10] = new CollageLayout(210, R.drawable.ic_collage_layout_2_stage_11, this.getTemplates().layout2Stage11());
         layouts[11] = new CollageLayout(211, R.drawable.ic_collage_layout_2_stage_12, this.getTemplates().layout2Stage12());
         // listOf over the filled array keeps array order, and the position-based selection below
         // indexes into that order. The list's size equals the array length.
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      // Ids follow count * 100 + index, and the drawable and template method use stage number index
      // + 1. For example, index 46 is id 346 with stage 47.
      case 3: {
         // With 47 entries, the largest set, a selectedPosition from 0 to 46 is used directly. A
         // position of 47 or more sends selection to the id search instead.
         CollageLayout[] layouts = new CollageLayout[47];
         layouts[0] = new CollageLayout(300, R.drawable.ic_collage_layout_3_stage_1, this.getTemplates().layout3Stage1());
         layouts[1] = new CollageLayout(301, R.drawable.ic_collage_layout_3_stage_2, this.getTemplates().layout3Stage2());
         layouts[2] = new CollageLayout(302, R.drawable.ic_collage_layout_3_stage_3, this.getTemplates().layout3Stage3());
         layouts[3] = new CollageLayout(303, R.drawable.ic_collage_layout_3_stage_4, this.getTemplates().layout3Stage4());
         layouts[4] = new CollageLayout(304, R.drawable.ic_collage_layout_3_stage_5, this.getTemplates().layout3Stage5());
         layouts[5] = new CollageLayout(305, R.drawable.ic_collage_layout_3_stage_6, this.getTemplates().layout3Stage6());
         layouts[6] = new CollageLayout(306, R.drawable.ic_collage_layout_3_stage_7, this.getTemplates().layout3Stage7());
         layouts[7] = new CollageLayout(307, R.drawable.ic_collage_layout_3_stage_8, this.getTemplates().layout3Stage8());
         layouts[8] = new CollageLayout(308, R.drawable.ic_collage_layout_3_stage_9, this.getTemplates().layout3Stage9());
         layouts[9] = new CollageLayout(309, R.drawable.ic_collage_layout_3_stage_10, this.getTemplates().layout3Stage10());
         layouts[10] = new CollageLayout(310, R.drawable.ic_collage_layout_3_stage_11, this.getTemplates().layout3Stage11());
         layouts[11] = new CollageLayout(311, R.drawable.ic_collage_layout_3_stage_12, this.getTemplates().layout3Stage12());
         layouts[12] = new CollageLayout(312, R.drawable.ic_collage_layout_3_stage_13, this.getTemplates().layout3Stage13());
         layouts[13] = new CollageLayout(313, R.drawable.ic_collage_layout_3_stage_14, this.getTemplates().layout3Stage14());
         layouts[14] = new CollageLayout(314, R.drawable.ic_collage_layout_3_stage_15, this.getTemplates().layout3Stage15());
         layouts[15] = new CollageLayout(315, R.drawable.ic_collage_layout_3_stage_16, this.getTemplates().layout3Stage16());
         layouts[16] = new CollageLayout(316, R.drawable.ic_collage_layout_3_stage_17, this.getTemplates().layout3Stage17());
         layouts[17] = new CollageLayout(317, R.drawable.ic_collage_layout_3_stage_18, this.getTemplates().layout3Stage18());
         layouts[18] = new CollageLayout(318, R.drawable.ic_collage_layout_3_stage_19, this.getTemplates().layout3Stage19());
         layouts[19] = new CollageLayout(319, R.drawable.ic_collage_layout_3_stage_20, this.getTemplates().layout3Stage20());
         layouts[20] = new CollageLayout(320, R.drawable.ic_collage_layout_3_stage_21, this.getTemplates().layout3Stage21());
         layouts[21] = new CollageLayout(321, R.drawable.ic_collage_layout_3_stage_22, this.getTemplates().layout3Stage22());
         layouts[22] = new CollageLayout(322, R.drawable.ic_collage_layout_3_stage_23, this.getTemplates().layout3Stage23());
         layouts[23] = new CollageLayout(323, R.drawable.ic_collage_layout_3_stage_24, this.getTemplates().layout3Stage24());
         layouts[24] = new CollageLayout(324, R.drawable.ic_collage_layout_3_stage_25, this.getTemplates().layout3Stage25());
         layouts[25] = new CollageLayout(325, R.drawable.ic_collage_layout_3_stage_26, this.getTemplates().layout3Stage26());
         layouts[26] = new CollageLayout(326, R.drawable.ic_collage_layout_3_stage_27, this.getTemplates().layout3Stage27());
         layouts[27] = new CollageLayout(327, R.drawable.ic_collage_layout_3_stage_28, this.getTemplates().layout3Stage28());
         layouts[28] = new CollageLayout(328, R.drawable.ic_collage_layout_3_stage_29, this.getTemplates().layout3Stage29());
         layouts[29] = new CollageLayout(329, R.drawable.ic_collage_layout_3_stage_30, this.getTemplates().layout3Stage30());
         layouts[30] = new CollageLayout(330, R.drawable.ic_collage_layout_3_stage_31, this.getTemplates().layout3Stage31());
         layouts[31] = new CollageLayout(331, R.drawable.ic_collage_layout_3_stage_32, this.getTemplates().layout3Stage32());
         layouts[32] = new CollageLayout(332, R.drawable.ic_collage_layout_3_stage_33, this.getTemplates().layout3Stage33());
         layouts[33] = new CollageLayout(333, R.drawable.ic_collage_layout_3_stage_34, this.getTemplates().layout3Stage34());
         layouts[34] = new CollageLayout(334, R.drawable.ic_collage_layout_3_stage_35, this.getTemplates().layout3Stage35());
         layouts[35] = new CollageLayout(335, R.drawable.ic_collage_layout_3_stage_36, this.getTemplates().layout3Stage36());
         layouts[36] = new CollageLayout(336, R.drawable.ic_collage_layout_3_stage_37, this.getTemplates().layout3Stage37());
         layouts[37] = new CollageLayout(337, R.drawable.ic_collage_layout_3_stage_38, this.getTemplates().layout3Stage38());
         layouts[38] = new CollageLayout(338, R.drawable.ic_collage_layout_3_stage_39, this.getTemplates().layout3Stage39());
         layouts[39] = new CollageLayout(339, R.drawable.ic_collage_layout_3_stage_40, this.getTemplates().layout3Stage40());
         layouts[40] = new CollageLayout(340, R.drawable.ic_collage_layout_3_stage_41, this.getTemplates().layout3Stage41());
         layouts[41] = new CollageLayout(341, R.drawable.ic_collage_layout_3_stage_42, this.getTemplates().layout3Stage42());
         layouts[42] = new CollageLayout(342, R.drawable.ic_collage_layout_3_stage_43, this.getTemplates().layout3Stage43());
         layouts[43] = new CollageLayout(343, R.drawable.ic_collage_layout_3_stage_44, this.getTemplates().layout3Stage44());
         layouts[44] = new CollageLayout(344, R.drawable.ic_collage_layout_3_stage_45, this.getTemplates().layout3Stage45());
         layouts[45] = new CollageLayout(345, R.drawable.ic_collage_layout_3_stage_46, this.getTemplates().layout3Stage46());
         layouts[46] = new CollageLayout(346, R.drawable.ic_collage_layout_3_stage_47, this.getTemplates().layout3Stage47());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 4: {
         // 25 entries, so positions 0 to 24 select directly. Ids here do not follow a single
         // offset across the whole set, as the entry at index 3 shows.
         CollageLayout[] layouts = new CollageLayout[25];
         layouts[0] = new CollageLayout(400, R.drawable.ic_collage_layout_4_stage_1, this.getTemplates().layout4Stage1());
         layouts[1] = new CollageLayout(401, R.drawable.ic_collage_layout_4_stage_2, this.getTemplates().layout4Stage2());
         layouts[2] = new CollageLayout(402, R.drawable.ic_collage_layout_4_stage_3, this.getTemplates().layout4Stage3());
         // Index 3 holds id 404 and stage 5, and no entry has id 403 or stage 4. From here on the
         // id is 401 plus the index, so position 24 maps to id 425 with stage 26, and an id search
         // for 403 finds nothing.
         layouts[3] = new CollageLayout(404, R.drawable.ic_collage_layout_4_stage_5, this.getTemplates().layout4Stage5());
         layouts[4] = new CollageLayout(405, R.drawable.ic_collage_layout_4_stage_6, this.getTemplates().layout4Stage6());
         layouts[5] = new CollageLayout(406, R.drawable.ic_collage_layout_4_stage_7, this.getTemplates().layout4Stage7());
         layouts[6] = new CollageLayout(407, R.drawable.ic_collage_layout_4_stage_8, this.getTemplates().layout4Stage8());
         layouts[7] = new CollageLayout(408, R.drawable.ic_collage_layout_4_stage_9, this.getTemplates().layout4Stage9());
         layouts[8] = new CollageLayout(409, R.drawable.ic_collage_layout_4_stage_10, this.getTemplates().layout4Stage10());
         layouts[9] = new CollageLayout(410, R.drawable.ic_collage_layout_4_stage_11, this.getTemplates().layout4Stage11());
         layouts[10] = new CollageLayout(411, R.drawable.ic_collage_layout_4_stage_12, this.getTemplates().layout4Stage12());
         layouts[11] = new CollageLayout(412, R.drawable.ic_collage_layout_4_stage_13, this.getTemplates().layout4Stage13());
         layouts[12] = new CollageLayout(413, R.drawable.ic_collage_layout_4_stage_14, this.getTemplates().layout4Stage14());
         layouts[13] = new CollageLayout(414, R.drawable.ic_collage_layout_4_stage_15, this.getTemplates().layout4Stage15());
         layouts[14] = new CollageLayout(415, R.drawable.ic_collage_layout_4_stage_16, this.getTemplates().layout4Stage16());
         layouts[15] = new CollageLayout(416, R.drawable.ic_collage_layout_4_stage_17, this.getTemplates().layout4Stage17());
         layouts[16] = new CollageLayout(417, R.drawable.ic_collage_layout_4_stage_18, this.getTemplates().layout4Stage18());
         layouts[17] = new CollageLayout(418, R.drawable.ic_collage_layout_4_stage_19, this.getTemplates().layout4Stage19());
         layouts[18] = new CollageLayout(419, R.drawable.ic_collage_layout_4_stage_20, this.getTemplates().layout4Stage20());
         layouts[19] = new CollageLayout(420, R.drawable.ic_collage_layout_4_stage_21, this.getTemplates().layout4Stage21());
         layouts[20] = new CollageLayout(421, R.drawable.ic_collage_layout_4_stage_22, this.getTemplates().layout4Stage22());
         layouts[21] = new CollageLayout(422, R.drawable.ic_collage_layout_4_stage_23, this.getTemplates().layout4Stage23());
         layouts[22] = new CollageLayout(423, R.drawable.ic_collage_layout_4_stage_24, this.getTemplates().layout4Stage24());
         layouts[23] = new CollageLayout(424, R.drawable.ic_collage_layout_4_stage_25, this.getTemplates().layout4Stage25());
         layouts[24] = new CollageLayout(425, R.drawable.ic_collage_layout_4_stage_26, this.getTemplates().layout4Stage26());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 5: {
         // 32 entries, ids 500 to 531 and stages 1 to 32, with id 500 plus the index throughout.
         // Position 31 is the last one that selects directly.
         CollageLayout[] layouts = new CollageLayout[32];
         layouts[0] = new CollageLayout(500, R.drawable.ic_collage_layout_5_stage_1, this.getTemplates().layout5Stage1());
         layouts[1] = new CollageLayout(501, R.drawable.ic_collage_layout_5_stage_2, this.getTemplates().layout5Stage2());
         layouts[2] = new CollageLayout(502, R.drawable.ic_collage_layout_5_stage_3, this.getTemplates().layout5Stage3());
         layouts[3] = new CollageLayout(503, R.drawable.ic_collage_layout_5_stage_4, this.getTemplates().layout5Stage4());
         layouts[4] = new CollageLayout(504, R.drawable.ic_collage_layout_5_stage_5, this.getTemplates().layout5Stage5());
         layouts[5] = new CollageLayout(505, R.drawable.ic_collage_layout_5_stage_6, this.getTemplates().layout5Stage6());
         layouts[6] = new CollageLayout(506, R.drawable.ic_collage_layout_5_stage_7, this.getTemplates().layout5Stage7());
         layouts[7] = new CollageLayout(507, R.drawable.ic_collage_layout_5_stage_8, this.getTemplates().layout5Stage8());
         layouts[8] = new CollageLayout(508, R.drawable.ic_collage_layout_5_stage_9, this.getTemplates().layout5Stage9());
         layouts[9] = new CollageLayout(509, R.drawable.ic_collage_layout_5_stage_10, this.getTemplates().layout5Stage10());
         layouts[10] = new CollageLayout(510, R.drawable.ic_collage_layout_5_stage_11, this.getTemplates().layout5Stage11());
         layouts[11] = new CollageLayout(511, R.drawable.ic_collage_layout_5_stage_12, this.getTemplates().layout5Stage12());
         layouts[12] = new CollageLayout(512, R.drawable.ic_collage_layout_5_stage_13, this.getTemplates().layout5Stage13());
         layouts[13] = new CollageLayout(513, R.drawable.ic_collage_layout_5_stage_14, this.getTemplates().layout5Stage14());
         layouts[14] = new CollageLayout(514, R.drawable.ic_collage_layout_5_stage_15, this.getTemplates().layout5Stage15());
         layouts[15] = new CollageLayout(515, R.drawable.ic_collage_layout_5_stage_16, this.getTemplates().layout5Stage16());
         layouts[16] = new CollageLayout(516, R.drawable.ic_collage_layout_5_stage_17, this.getTemplates().layout5Stage17());
         layouts[17] = new CollageLayout(517, R.drawable.ic_collage_layout_5_stage_18, this.getTemplates().layout5Stage18());
         layouts[18] = new CollageLayout(518, R.drawable.ic_collage_layout_5_stage_19, this.getTemplates().layout5Stage19());
         layouts[19] = new CollageLayout(519, R.drawable.ic_collage_layout_5_stage_20, this.getTemplates().layout5Stage20());
         layouts[20] = new CollageLayout(520, R.drawable.ic_collage_layout_5_stage_21, this.getTemplates().layout5Stage21());
         layouts[21] = new CollageLayout(521, R.drawable.ic_collage_layout_5_stage_22, this.getTemplates().layout5Stage22());
         layouts[22] = new CollageLayout(522, R.drawable.ic_collage_layout_5_stage_23, this.getTemplates().layout5Stage23());
         layouts[23] = new CollageLayout(523, R.drawable.ic_collage_layout_5_stage_24, this.getTemplates().layout5Stage24());
         layouts[24] = new CollageLayout(524, R.drawable.ic_collage_layout_5_stage_25, this.getTemplates().layout5Stage25());
         layouts[25] = new CollageLayout(525, R.drawable.ic_collage_layout_5_stage_26, this.getTemplates().layout5Stage26());
         layouts[26] = new CollageLayout(526, R.drawable.ic_collage_layout_5_stage_27, this.getTemplates().layout5Stage27());
         layouts[27] = new CollageLayout(527, R.drawable.ic_collage_layout_5_stage_28, this.getTemplates().layout5Stage28());
         layouts[28] = new CollageLayout(528, R.drawable.ic_collage_layout_5_stage_29, this.getTemplates().layout5Stage29());
         layouts[29] = new CollageLayout(529, R.drawable.ic_collage_layout_5_stage_30, this.getTemplates().layout5Stage30());
         layouts[30] = new CollageLayout(530, R.drawable.ic_collage_layout_5_stage_31, this.getTemplates().layout5Stage31());
         layouts[31] = new CollageLayout(531, R.drawable.ic_collage_layout_5_stage_32, this.getTemplates().layout5Stage32());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 6: {
         // 15 entries, ids 600 to 614. A position of 15 or more falls back to the id search.
         CollageLayout[] layouts = new CollageLayout[15];
         layouts[0] = new CollageLayout(600, R.drawable.ic_collage_layout_6_stage_1, this.getTemplates().layout6Stage1());
         layouts[1] = new CollageLayout(601, R.drawable.ic_collage_layout_6_stage_2, this.getTemplates().layout6Stage2());
         layouts[2] = new CollageLayout(602, R.drawable.ic_collage_layout_6_stage_3, this.getTemplates().layout6Stage3());
         layouts[3] = new CollageLayout(603, R.drawable.ic_collage_layout_6_stage_4, this.getTemplates().layout6Stage4());
         layouts[4] = new CollageLayout(604, R.drawable.ic_collage_layout_6_stage_5, this.getTemplates().layout6Stage5());
         layouts[5] = new CollageLayout(605, R.drawable.ic_collage_layout_6_stage_6, this.getTemplates().layout6Stage6());
         layouts[6] = new CollageLayout(606, R.drawable.ic_collage_layout_6_stage_7, this.getTemplates().layout6Stage7());
         layouts[7] = new CollageLayout(607, R.drawable.ic_collage_layout_6_stage_8, this.getTemplates().layout6Stage8());
         layouts[8] = new CollageLayout(608, R.drawable.ic_collage_layout_6_stage_9, this.getTemplates().layout6Stage9());
         layouts[9] = new CollageLayout(609, R.drawable.ic_collage_layout_6_stage_10, this.getTemplates().layout6Stage10());
         layouts[10] = new CollageLayout(610, R.drawable.ic_collage_layout_6_stage_11, this.getTemplates().layout6Stage11());
         layouts[11] = new CollageLayout(611, R.drawable.ic_collage_layout_6_stage_12, this.getTemplates().layout6Stage12());
         layouts[12] = new CollageLayout(612, R.drawable.ic_collage_layout_6_stage_13, this.getTemplates().layout6Stage13());
         layouts[13] = new CollageLayout(613, R.drawable.ic_collage_layout_6_stage_14, this.getTemplates().layout6Stage14());
         layouts[14] = new CollageLayout(614, R.drawable.ic_collage_layout_6_stage_15, this.getTemplates().layout6Stage15());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 7: {
         // 11 entries, ids 700 to 710, so position 10 is the highest that selects by position.
         CollageLayout[] layouts = new CollageLayout[11];
         layouts[0] = new CollageLayout(700, R.drawable.ic_collage_layout_7_stage_1, this.getTemplates().layout7Stage1());
         layouts[1] = new CollageLayout(701, R.drawable.ic_collage_layout_7_stage_2, this.getTemplates().layout7Stage2());
         layouts[2] = new CollageLayout(702, R.drawable.ic_collage_layout_7_stage_3, this.getTemplates().layout7Stage3());
         layouts[3] = new CollageLayout(703, R.drawable.ic_collage_layout_7_stage_4, this.getTemplates().layout7Stage4());
         layouts[4] = new CollageLayout(704, R.drawable.ic_collage_layout_7_stage_5, this.getTemplates().layout7Stage5());
         layouts[5] = new CollageLayout(705, R.drawable.ic_collage_layout_7_stage_6, this.getTemplates().layout7Stage6());
         layouts[6] = new CollageLayout(706, R.drawable.ic_collage_layout_7_stage_7, this.getTemplates().layout7Stage7());
         layouts[7] = new CollageLayout(707, R.drawable.ic_collage_layout_7_stage_8, this.getTemplates().layout7Stage8());
         layouts[8] = new CollageLayout(708, R.drawable.ic_collage_layout_7_stage_9, this.getTemplates().layout7Stage9());
         layouts[9] = new CollageLayout(709, R.drawable.ic_collage_layout_7_stage_10, this.getTemplates().layout7Stage10());
         layouts[10] = new CollageLayout(710, R.drawable.ic_collage_layout_7_stage_11, this.getTemplates().layout7Stage11());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 8: {
         // 17 entries, ids 800 to 816, stages 1 to 17.
         CollageLayout[] layouts = new CollageLayout[17];
         layouts[0] = new CollageLayout(800, R.drawable.ic_collage_layout_8_stage_1, this.getTemplates().layout8Stage1());
         layouts[1] = new CollageLayout(801, R.drawable.ic_collage_layout_8_stage_2, this.getTemplates().layout8Stage2());
         layouts[2] = new CollageLayout(802, R.drawable.ic_collage_layout_8_stage_3, this.getTemplates().layout8Stage3());
         layouts[3] = new CollageLayout(803, R.drawable.ic_collage_layout_8_stage_4, this.getTemplates().layout8Stage4());
         layouts[4] = new CollageLayout(804, R.drawable.ic_collage_layout_8_stage_5, this.getTemplates().layout8Stage5());
         layouts[5] = new CollageLayout(805, R.drawable.ic_collage_layout_8_stage_6, this.getTemplates().layout8Stage6());
         layouts[6] = new CollageLayout(806, R.drawable.ic_collage_layout_8_stage_7, this.getTemplates().layout8Stage7());
         layouts[7] = new CollageLayout(807, R.drawable.ic_collage_layout_8_stage_8, this.getTemplates().layout8Stage8());
         layouts[8] = new CollageLayout(808, R.drawable.ic_collage_layout_8_stage_9, this.getTemplates().layout8Stage9());
         layouts[9] = new CollageLayout(809, R.drawable.ic_collage_layout_8_stage_10, this.getTemplates().layout8Stage10());
         layouts[10] = new CollageLayout(810, R.drawable.ic_collage_layout_8_stage_11, this.getTemplates().layout8Stage11());
         layouts[11] = new CollageLayout(811, R.drawable.ic_collage_layout_8_stage_12, this.getTemplates().layout8Stage12());
         layouts[12] = new CollageLayout(812, R.drawable.ic_collage_layout_8_stage_13, this.getTemplates().layout8Stage13());
         layouts[13] = new CollageLayout(813, R.drawable.ic_collage_layout_8_stage_14, this.getTemplates().layout8Stage14());
         layouts[14] = new CollageLayout(814, R.drawable.ic_collage_layout_8_stage_15, this.getTemplates().layout8Stage15());
         layouts[15] = new CollageLayout(815, R.drawable.ic_collage_layout_8_stage_16, this.getTemplates().layout8Stage16());
         layouts[16] = new CollageLayout(816, R.drawable.ic_collage_layout_8_stage_17, this.getTemplates().layout8Stage17());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 9: {
         // 12 entries, ids 900 to 911, the same size as the set shared by counts 1 and 2.
         CollageLayout[] layouts = new CollageLayout[12];
         layouts[0] = new CollageLayout(900, R.drawable.ic_collage_layout_9_stage_1, this.getTemplates().layout9Stage1());
         layouts[1] = new CollageLayout(901, R.drawable.ic_collage_layout_9_stage_2, this.getTemplates().layout9Stage2());
         layouts[2] = new CollageLayout(902, R.drawable.ic_collage_layout_9_stage_3, this.getTemplates().layout9Stage3());
         layouts[3] = new CollageLayout(903, R.drawable.ic_collage_layout_9_stage_4, this.getTemplates().layout9Stage4());
         layouts[4] = new CollageLayout(904, R.drawable.ic_collage_layout_9_stage_5, this.getTemplates().layout9Stage5());
         layouts[5] = new CollageLayout(905, R.drawable.ic_collage_layout_9_stage_6, this.getTemplates().layout9Stage6());
         layouts[6] = new CollageLayout(906, R.drawable.ic_collage_layout_9_stage_7, this.getTemplates().layout9Stage7());
         layouts[7] = new CollageLayout(907, R.drawable.ic_collage_layout_9_stage_8, this.getTemplates().layout9Stage8());
         layouts[8] = new CollageLayout(908, R.drawable.ic_collage_layout_9_stage_9, this.getTemplates().layout9Stage9());
         layouts[9] = new CollageLayout(909, R.drawable.ic_collage_layout_9_stage_10, this.getTemplates().layout9Stage10());
         layouts[10] = new CollageLayout(910, R.drawable.ic_collage_layout_9_stage_11, this.getTemplates().layout9Stage11());
         layouts[11] = new CollageLayout(911, R.drawable.ic_collage_layout_9_stage_12, this.getTemplates().layout9Stage12());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      case 10: {
         // Nine entries, the smallest set, with four-digit ids from 1000 to 1008. Positions 0 to 8
         // select directly.
         CollageLayout[] layouts = new CollageLayout[9];
         layouts[0] = new CollageLayout(1000, R.drawable.ic_collage_layout_10_stage_1, this.getTemplates().layout10Stage1());
         layouts[1] = new CollageLayout(1001, R.drawable.ic_collage_layout_10_stage_2, this.getTemplates().layout10Stage2());
         layouts[2] = new CollageLayout(1002, R.drawable.ic_collage_layout_10_stage_3, this.getTemplates().layout10Stage3());
         layouts[3] = new CollageLayout(1003, R.drawable.ic_collage_layout_10_stage_4, this.getTemplates().layout10Stage4());
         layouts[4] = new CollageLayout(1004, R.drawable.ic_collage_layout_10_stage_5, this.getTemplates().layout10Stage5());
         layouts[5] = new CollageLayout(1005, R.drawable.ic_collage_layout_10_stage_6, this.getTemplates().layout10Stage6());
         layouts[6] = new CollageLayout(1006, R.drawable.ic_collage_layout_10_stage_7, this.getTemplates().layout10Stage7());
         layouts[7] = new CollageLayout(1007, R.drawable.ic_collage_layout_10_stage_8, this.getTemplates().layout10Stage8());
         layouts[8] = new CollageLayout(1008, R.drawable.ic_collage_layout_10_stage_9, this.getTemplates().layout10Stage9());
         layoutList = CollectionsKt.listOf(layouts);
         break;
      }
      default:
         // Returns Kotlin's shared EmptyList singleton rather than a new list. The selection step
         // then marks nothing, even for a negative position other than -1, because an empty list
         // always routes to the id search, which finds no match.
         layoutList = EmptyList.INSTANCE;
      }

      // Only the pair id 0 and position -1 marks the first layout outright; id 0 with a real
      // position goes to the position branch instead. For count 5 with both defaults, id 500 is
      // marked.
      if (selectedId == 0 && selectedPosition == -1 && !layoutList.isEmpty()) {
         ((CollageLayout)layoutList.get(0)).selector = true;
      } else if (selectedPosition == -1 || layoutList.isEmpty() || selectedPosition >= layoutList.size()) {
         // No usable position: select the layout whose id matches instead
         int foundIndex = -1;
         // The id search runs when the position is -1, past the end, or the list is empty. Count 9
         // has 12 entries, so position 20 with id 905 finds index 5 and marks it, while position
         // 20 with id 950 marks nothing.
         Iterator iterator = layoutList.iterator();

         for(int index = 0; iterator.hasNext(); ++index) {
            // Stops at the first matching id. Ids within one set are distinct, so at most one
            // layout can match.
            if (((CollageLayout)iterator.next()).getId() == selectedId) {
               foundIndex = index;
               break;
            }
         }

         // A miss leaves foundIndex at -1, and the list then comes back with no layout marked.
         // Callers cannot count on one being selected.
         if (foundIndex != -1 && !layoutList.isEmpty() && foundIndex < layoutList.size()) {
            ((CollageLayout)layoutList.get(foundIndex)).selector = true;
         }
      } else {
         ((CollageLayout)layoutList.get(selectedPosition)).selector = true;
      }

      // The caller gets the same objects that were flagged. A position inside the range wins over
      // selectedId, so count 3 with id 310 and position 5 marks id 305, not 310.
      return layoutList;
   }

   /**
    * Default-argument entry point. Bit 1 of mask replaces selectedPosition with 0, and bit 2
    * replaces selectedType with null. Unlike getLayouts, the default position is 0, so a
    * call with both defaults marks the first item. The items are created on every call, so
    * selector flags set here never reach another call's list.
    */
   public static ArrayList buildAspectRatioItems(LayoutCatalog catalog, int selectedPosition, String selectedType, int mask) {
      // This method reads mask bits 1 and 2, while getLayouts reads 2 and 4. The same mask value
      // therefore means different defaults in the two methods: mask 2 clears the type here but
      // resets the id there.
      if ((mask & 1) != 0) {
         selectedPosition = 0;
      }

      String type;
      // A cleared type hands the choice to the position rule, since the type search below runs
      // only for a non-null type.
      if ((mask & 2) != 0) {
         type = null;
      } else {
         type = selectedType;
      }

      // Nine items with ids 0 to 8 in a fixed order, so list position and id are equal here. A
      // position of 9 or more marks nothing.
      ArrayList items = new ArrayList();
      // The fourth argument string repeats ("Post" at ids 2 and 6), and so does the fifth ("1:1"
      // at ids 0 and 2, "9:16" at ids 4 and 8). Neither string alone tells these items apart; only
      // the id or the list position does.
      items.add(new RecyclerViewItem(0, R.drawable.ic_collage_aspect_ratio_1_1_a, 0, "1:1", "1:1", 36));
      items.add(new RecyclerViewItem(1, R.drawable.ic_collage_aspect_ratio_4_5_b, 0, "4:5", "4:5", 36));
      items.add(new RecyclerViewItem(2, R.drawable.ic_collage_aspect_ratio_1_1_c, 0, "Post", "1:1", 36));
      items.add(new RecyclerViewItem(3, R.drawable.ic_collage_aspect_ratio_4_2_d, 0, "4:2", "4:2", 36));
      items.add(new RecyclerViewItem(4, R.drawable.ic_collage_aspect_ratio_9_16_e, 0, "Story", "9:16", 36));
      items.add(new RecyclerViewItem(5, R.drawable.ic_collage_aspect_ratio_16_9_g, 0, "Cover", "16:9", 36));
      items.add(new RecyclerViewItem(6, R.drawable.ic_collage_aspect_ratio_2_1_h, 0, "Post", "1:1.91", 36));
      items.add(new RecyclerViewItem(7, R.drawable.ic_collage_aspect_ratio_2_3_i, 0, "2:3", "2:3", 36));
      items.add(new RecyclerViewItem(8, R.drawable.ic_collage_aspect_ratio_9_16_f, 0, "Snap", "9:16", 36));
      // A given type selects by type; otherwise the position is used
      Unit handled = null;
      // Runs only when type is non-null. A type that matches no item leaves every selector false.
      if (type != null) {
         int foundIndex = -1;
         Iterator iterator = items.iterator();

         for(int index = 0; iterator.hasNext(); ++index) {
            // Intrinsics.areEqual compares with equals and handles null on either side, so an item
            // whose type is null never matches here. The loop stops at the first hit, so when two
            // items share a type, only the earlier one is marked.
            if (Intrinsics.areEqual(((RecyclerViewItem)iterator.next()).type, type)) {
               foundIndex = index;
               break;
            }
         }

         // foundIndex stays -1 on a miss, and nothing is marked.
         if (foundIndex != -1 && !items.isEmpty() && foundIndex < items.size()) {
            ((RecyclerViewItem)items.get(foundIndex)).selector = true;
         }

         // handled is set after the search, not only on a hit, so a given type overrides the
         // position even when nothing matches. An unmatched type with position 3 leaves all nine
         // items unmarked.
         handled = Unit.INSTANCE;
      }

      // The position rule applies only when no type was given: -1 marks nothing, 0 to 8 marks that
      // item, and 9 or more marks nothing. A negative other than -1 still passes the size check
      // and reaches get, which throws IndexOutOfBoundsException.
      if (handled == null && selectedPosition != -1 && !items.isEmpty() && selectedPosition < items.size()) {
         ((RecyclerViewItem)items.get(selectedPosition)).selector = true;
      }

      // Returns a new mutable ArrayList, so callers may add or remove items without affecting any
      // other call's result. At most one item carries a true selector.
      return items;
   }
}
