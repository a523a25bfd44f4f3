package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.swt.graphics.Rectangle;

/**
 * Enumeration of scale kinds.
 */
public abstract class ScaleKind {
	
	/**
	 * Fit kinds are shared constants and compare by identity. Factor kinds are created per call
	 * and compare by factor.
	 */
	public static final ScaleKind FIT_WIDTH = new FitScaleKind("Fit Width", true, false); //$NON-NLS-1$
	public static final ScaleKind FIT_HEIGHT = new FitScaleKind("Fit Height", false, true); //$NON-NLS-1$
	public static final ScaleKind FIT_BOTH = new FitScaleKind("Fit Both", true, true); //$NON-NLS-1$
	
	/**
	 * Returns the ScaleKind corresponding to the specified factor.
	 * @param factor the scale factor.
	 * @return the ScaleKind corresponding to the specified factor.
	 */
	public static ScaleKind valueOf(double factor) {
		// A new instance on every call. Equality is by factor value.
		return new FactorScaleKind(factor);
	}
	
	// to prevent instance creation
	private ScaleKind() {
	}
	
	/**
	 * Returns the scale factor.
	 * @return the scale factor.
	 */
	public abstract double getFactor();
	
	/**
	 * Returns a text that represents this scale kind.
	 * @return a text that represents this scale kind.
	 */
	public abstract String getText();
	
	/**
	 * Returns the scaled bounds of an original image bounds that fit in a container bounds.
	 * @param imageBounds the original image bounds.
	 * @param controlBounds the bounds where the image must fit.
	 * @return the scaled bounds of an original image bounds that fit in a container bounds.
	 */
	public abstract Rectangle getScaledBounds(Rectangle imageBounds, Rectangle controlBounds);
	
	/**
	 * A scale kind to specify an explicit factor scaling.
	 */
	private static class FactorScaleKind extends ScaleKind {
		
		private final double factor;
		
		private FactorScaleKind(double factor) {
			this.factor = factor;
		}

		@Override
		public double getFactor() {
			return this.factor;
		}

		@Override
		public String getText() {
			// The percentage is truncated, not rounded: 0.755 gives "75%".
			return new StringBuilder().append((int)(this.factor * 100)).append("%").toString(); //$NON-NLS-1$
		}

		@Override
		public Rectangle getScaledBounds(Rectangle imageBounds, Rectangle controlBounds) {
			// Factor 1 returns the image bounds unchanged, keeping the image's own x and y. Other
			// factors place the result at the control's origin.
			if (this.factor == 1) {
				// scale one
				return imageBounds;
			} else {
				// scale other than one: simple scaling from image bounds
				int width = (int) (imageBounds.width * this.factor);
				int height = (int) (imageBounds.height * this.factor);
				return new Rectangle(controlBounds.x, controlBounds.y, width, height);
			}
		}
		
		@Override
		public int hashCode() {
			// Truncation maps 0.5 and 0.75 both to 0. This is still consistent with equals, since
			// equal factors give equal hashes.
			return (int) this.factor;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof FactorScaleKind) {
				if (this.factor == ((FactorScaleKind) obj).factor) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * A scale kind to specify a fit scaling.
	 */
	private static class FitScaleKind extends ScaleKind {
		
		private final String text;
		private final boolean scaleWidth;
		private final boolean scaleHeight;
		
		private FitScaleKind(String text, boolean scaleWidth, boolean scaleHeight) {
			this.text = text;
			this.scaleWidth = scaleWidth;
			this.scaleHeight = scaleHeight;
		}

		@Override
		public double getFactor() {
			// Reports 1 whatever scale getScaledBounds actually applies.
			return 1;
		}

		@Override
		public String getText() {
			return this.text;
		}
		
		@Override
		public Rectangle getScaledBounds(Rectangle imageBounds, Rectangle controlBounds) {
			// compute width and height factors
			double widthScale = (double) controlBounds.width / imageBounds.width;
			double heightScale = (double) controlBounds.height / imageBounds.height;
			
			// compute scale according scaling command
			double scale = 1;
			if (this.scaleWidth && this.scaleHeight) {
				// Never enlarges. For an 800x600 image in a 400x400 control, the scales are 0.5
				// and 0.667, so 0.5 applies and gives 400x300.
				scale = Math.min(1, Math.min(widthScale, heightScale));
			} else if (this.scaleWidth) {
				scale = Math.min(1, widthScale);
			} else if (this.scaleHeight) {
				scale = Math.min(1, heightScale);
			}

			// scale from image bounds
			int width = (int) (imageBounds.width * scale);
			int height = (int) (imageBounds.height * scale);
			return new Rectangle(controlBounds.x, controlBounds.y, width, height);
		}
	}
}
