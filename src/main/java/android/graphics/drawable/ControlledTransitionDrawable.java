/*
 * Cross-fades between two adjacent layers under a caller-set progression, or shows one selected
 * layer when progression is zero; every setter stores its value and requests a redraw.
 */
package android.graphics.drawable;

import android.graphics.Canvas;

public class ControlledTransitionDrawable extends TransitionDrawable {

	private float progression;
	private Drawable layers[];
	private int selectedLayer;
	private int layersOffset;

	public ControlledTransitionDrawable(Drawable[] layers) {
		super(layers);

		this.layers = layers;
	}

	public void setProgression(float progression) {
		this.progression = progression;

		this.invalidateSelf();
	}

	public void setSelectedLayer(int selectedLayer) {
		this.selectedLayer = selectedLayer;
		// Picking a layer resets progression, so the next draw shows that layer alone.
		this.progression = 0.0f;

		this.invalidateSelf();
	}

	public void setLayersOffSet(int layersOffsets) {
		this.layersOffset = layersOffsets;

		this.invalidateSelf();
	}

	public void setLayers(Drawable[] layers) {
		this.layers = layers;

		this.invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		// Progression is read as 0..1: for example, 0.5 gives alpha 127, so the base layer draws
		// at 128 and the next one at 127.
		int alpha = (int) (progression * 255);

		boolean delete = (progression == 0);

		if (progression > 0) {
			Drawable d = layers[layersOffset];

			d.setAlpha(255 - alpha);
			d.draw(canvas);
			// Restoring full alpha keeps later draws of this drawable opaque.
			d.setAlpha(255);

			if (alpha > 0) {
				Drawable d2 = layers[layersOffset + 1];

				d2.setAlpha(alpha);
				d2.draw(canvas);
				d2.setAlpha(255);
			}
		} else {
			layers[layersOffset + selectedLayer].draw(canvas);
		}

		// Any non-zero progression schedules another frame, so redrawing continues until
		// progression returns to 0.
		if (!delete) {
			this.invalidateSelf();
		}
	}

}
