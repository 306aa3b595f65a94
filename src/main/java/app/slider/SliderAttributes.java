package app.slider;

import com.renrenex.layout.collagemaker.grid.R;

/** Attribute ids for the slider custom XML attributes. */
public abstract class SliderAttributes {
	/**
	 * The order matters because the slider listener reads these attributes by position, 0 to 5.
	 */
	public static final int[] attributeIds = {
			2130968913,
			2130969155,
			2130969168,
			2130969532,
			2130969556,
			2130969632,
	};

	/**
	 * The slider's attributes as the app declares them (declare-styleable ImageSlider), in the
	 * order the listener reads them.
	 */
	public static final int[] imageSliderAttrs = R.styleable.ImageSlider;
}
