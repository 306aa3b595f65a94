/*
 * Runs once after the slider first finishes layout and reads its XML attributes to set the speed,
 * load bitmaps scaled to the view height, and fill the scene array of bitmap indices. An
 * image-array reference yields one or more bitmaps per entry, according to the optional repeats
 * int array, and the scene either cycles through them or picks them at random. A single image
 * yields a one-entry list and scene. Both TypedArrays are recycled in finally blocks, and scroll
 * mode 0 then starts auto-scroll if it is not already running.
 */
package app.slider;

import com.renrenex.layout.collagemaker.grid.R;
import kotlin.collections.CollectionsKt;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.ViewTreeObserver;


import dev.pegasus.imageslider.ImageSlider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import kotlin.collections.EmptyList;

/**
 * Initializes the image slider on global layout pass.
 *
 * <p>Loads bitmaps (from a resource id or a {@code TypedArray}), builds the full image set
 * honoring "mirror" repetition counts, generates the scene (either random or repeating sequence),
 * and — when applicable — starts the auto-scroll animation.
 */
public final class SliderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final ImageSlider slider;
	public final TypedArray attrs;

	public SliderLayoutListener(ImageSlider slider, TypedArray attrs) {
		this.slider = slider;
		this.attrs = attrs;
	}

	@Override
	public void onGlobalLayout() {
		ImageSlider self = slider;
		// Unregisters first so that later layout passes do not load the bitmaps again.
		self.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		// Indices refer to the entries of SliderAttributes.imageSliderAttrs.
		TypedArray typedArray = attrs;
		int scrollMode;
		try {
			self.speed = typedArray.getDimension(R.styleable.ImageSlider_sliderSpeed, 60f);
			scrollMode = typedArray.getInt(R.styleable.ImageSlider_sliderScrollMode, 0);
			int sceneLength = typedArray.getInt(R.styleable.ImageSlider_sliderSceneLength, 1000);
			int mirrorResId = typedArray.getResourceId(R.styleable.ImageSlider_sliderRepeats, 0);
			boolean randomized = typedArray.getBoolean(R.styleable.ImageSlider_sliderRandom, false);

			int[] mirrors = new int[0];
			// Only a positive resource id is resolved; otherwise mirrors stays empty and each
			// image appears once.
			if (mirrorResId > 0) {
				int[] resolved = self.getResources().getIntArray(mirrorResId);
				Intrinsics.checkNotNullExpressionValue(resolved, "getIntArray(...)");
				mirrors = resolved;
			}

			// In edit mode the attribute is treated as a single image.
			int imageType = self.isInEditMode()
					? TypedValue.TYPE_STRING
					: typedArray.peekValue(R.styleable.ImageSlider_sliderImages).type;

			if (imageType == TypedValue.TYPE_REFERENCE) {
				int imagesId = typedArray.getResourceId(R.styleable.ImageSlider_sliderImages, 0);
				TypedArray ta = self.getResources().obtainTypedArray(imagesId);
				Intrinsics.checkNotNullExpressionValue(ta, "obtainTypedArray(...)");

				try {
					List<Bitmap> loaded = new ArrayList<>();
					self.bitmaps = loaded;
					int count = ta.length();
					for (int i = 0; i < count; i++) {
						// Example: mirrors {3, 0} adds image 0 three times, image 1 once because
						// of max(1, 0), and any later image once. A null bitmap adds nothing but
						// still uses up its mirrors entry.
						int repeats = !(mirrors.length == 0) && i < mirrors.length
								? Math.max(1, mirrors[i])
								: 1;
						Bitmap bitmap = self.bitmapUtils.drawableToBitmap(
								self.getContext(), ta.getResourceId(i, 0));
						if (bitmap != null) {
							for (int r = 0; r < repeats; r++) {
								loaded.add(
										ImageSlider.scaleBitmap(bitmap, self.getHeight()));
							}
						}
					}

					Random random = new Random();
					self.scene = new int[sceneLength];
					for (int i = 0; i < sceneLength; i++) {
						if (!randomized) {
							List<Bitmap> list = self.bitmaps;
							if (list == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bitmaps");
								throw null;
							}
							// Sequential mode cycles: with 3 bitmaps the scene is 0, 1, 2, 0, 1,
							// and so on. Both modes need at least one loaded bitmap whenever
							// sceneLength is above zero.
							self.scene[i] = i % list.size();
						} else {
							List<Bitmap> list = self.bitmaps;
							if (list == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bitmaps");
								throw null;
							}
							self.scene[i] = random.nextInt(list.size());
						}
					}
				} finally {
					ta.recycle();
				}
			} else if (imageType == TypedValue.TYPE_STRING) {
				Bitmap bitmap = self.bitmapUtils.drawableToBitmap(
						self.getContext(), typedArray.getResourceId(R.styleable.ImageSlider_sliderImages, 0));
				Unit unit = null;
				if (bitmap != null) {
					Bitmap scaled = ImageSlider.scaleBitmap(bitmap, self.getHeight());
					self.bitmaps = CollectionsKt.listOf(scaled);

					// A single image gives a scene of just index 0.
					self.scene = new int[]{0};
					unit = Unit.INSTANCE;
				}
				if (unit == null) {
					// When the image cannot be loaded, bitmaps becomes empty and scene is left
					// unchanged.
					self.bitmaps = EmptyList.INSTANCE;
				}
			}
		} finally {
			typedArray.recycle();
		}

		// scrollMode is always assigned here, because any exception in the try block propagates
		// before this point.
		if (scrollMode == 0 && !self.autoScroll) {
			self.autoScroll = true;
			self.lastFrameTime = -1L;
			self.postInvalidateOnAnimation();
		}
	}
}
