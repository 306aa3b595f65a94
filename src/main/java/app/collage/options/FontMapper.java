package app.collage.options;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.Font;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import java.util.ArrayList;

/**
 * Lists of the text tool: the text colours and the fonts. A font's fontType is its family name as
 * a downloadable-font query to the Google Fonts provider. Each call returns new lists.
 */
public final class FontMapper {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};
    private static final String[] FONTS = {"Roboto", "Lobster", "Pacifico", "Dancing Script", "Oswald", "Playfair Display",
            "Montserrat", "Bebas Neue", "Caveat", "Permanent Marker", "Indie Flower", "Satisfy"};

    /**
     * The text colours as ARGB values; a colour's position is its id.
     */
    public static ArrayList getColors() {
        ArrayList colors = new ArrayList();
        for (int color : COLORS) {
            colors.add(color);
        }
        return colors;
    }

    /**
     * One swatch row per text colour (id = position), the one at selected marked.
     */
    public static ArrayList getColorItems(int selected) {
        ArrayList items = new ArrayList();
        for (int i = 0; i < COLORS.length; i++) {
            RecyclerViewItem item = new RecyclerViewItem(i, R.drawable.ic_collage_background_small_color_1, 0, null, null, 56);
            item.selector = i == selected;
            items.add(item);
        }
        return items;
    }

    /**
     * The fonts (id = position), the one at selected marked.
     */
    public static ArrayList getFonts(int selected) {
        ArrayList fonts = new ArrayList();
        for (int i = 0; i < FONTS.length; i++) {
            Font font = new Font(i, FONTS[i], FONTS[i]);
            font.selector = i == selected;
            fonts.add(font);
        }
        return fonts;
    }
}
