/*
 * Static table from layout key strings to this app's layout resource ids, filled once when the
 * class loads.
 */
package app.databinding;

import com.renrenex.layout.collagemaker.grid.R;

import java.util.HashMap;

/**
 * Abstract with no instance members, so it serves only as a holder for the static map.
 */
public abstract class LayoutIdLookup {

    /**
     * Capacity 29 rounds up to a 32-slot table with a resize threshold of 24 under the default
     * 0.75 load factor, so the 29 puts below grow it once to 64. The map is public, mutable and
     * unsynchronized, and get returns null for any key not listed.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(29);

    static {
        // Each key is the literal "layout/" prefix, then the resource's file name, then the suffix
        // "_0"; a caller must build the key the same way, since lookups match the whole string
        // exactly.
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/dialog_exit_0", R.layout.dialog_exit);
        layoutIds.put("layout/dialog_text_box_0", R.layout.dialog_text_box);
        layoutIds.put("layout/fragment_app_language_0", R.layout.fragment_app_language);
        layoutIds.put("layout/fragment_collage_0", R.layout.fragment_collage);
        layoutIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
        layoutIds.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_in_app_language_0", R.layout.fragment_in_app_language);
        layoutIds.put("layout/fragment_my_project_0", R.layout.fragment_my_project);
        layoutIds.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
        layoutIds.put("layout/fragment_premium_0", R.layout.fragment_premium);
        layoutIds.put("layout/fragment_preview_0", R.layout.fragment_preview);
        layoutIds.put("layout/fragment_settings_0", R.layout.fragment_settings);
        layoutIds.put("layout/fragment_share_0", R.layout.fragment_share);
        layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
        layoutIds.put("layout/fragment_subscribed_0", R.layout.fragment_subscribed);
        layoutIds.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
        layoutIds.put("layout/fragment_walk_through_0", R.layout.fragment_walk_through);
        layoutIds.put("layout/item_app_language_0", R.layout.item_app_language);
        layoutIds.put("layout/item_collage_0", R.layout.item_collage);
        layoutIds.put("layout/item_collage_filters_0", R.layout.item_collage_filters);
        layoutIds.put("layout/item_collage_layout_0", R.layout.item_collage_layout);
        layoutIds.put("layout/item_font_0", R.layout.item_font);
        layoutIds.put("layout/item_gallery_0", R.layout.item_gallery);
        layoutIds.put("layout/item_home_0", R.layout.item_home);
        layoutIds.put("layout/item_project_0", R.layout.item_project);
        layoutIds.put("layout/item_recyclerview_0", R.layout.item_recyclerview);
        layoutIds.put("layout/item_terms_conditions_0", R.layout.item_terms_conditions);
    }
}
