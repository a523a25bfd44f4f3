/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.image;

/**
 * The image formats a diagram can be rendered to.
 */
public final class ImageFileFormat {

	public static final ImageFileFormat BMP = new ImageFileFormat("bmp");

	public static final ImageFileFormat PNG = new ImageFileFormat("png");

	public static final ImageFileFormat JPEG = new ImageFileFormat("jpeg");

	private final String name;

	private ImageFileFormat(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

}
