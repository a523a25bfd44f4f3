package com.dorlenex.mdw.metamodel.uml21.io.ea;

/**
 * Diagram image export format.
 */
public enum DiagramImageFormat {
	/**
	 * No image export.
	 */
	NONE(-1),
	/**
	 * Export images in EMF format.
	 */
	EMF(0),
	/**
	 * Export images in BMP format.
	 */
	BMP(1),
	/**
	 * Export images in GIF format.
	 */
	GIF(2),
	/**
	 * Export images in PNG format.
	 */
	PNG(3),
	/**
	 * Export images in JPG format.
	 */
	JPG(4);
	
	/**
	 * NONE uses -1, outside the 0 to 4 range that the real image formats use.
	 */
	private int value;

	DiagramImageFormat(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
