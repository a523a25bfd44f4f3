/*
 * Declares figures that can show a selected state, plus three shared selection colours: a
 * foreground, and backgrounds for gradient and plain fills.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

public interface SelectableFigure extends IFigure {

	public static final Color SELECTION_FOREGROUND_COLOR = new Color(null, 157, 157, 255);
	public static final Color SELECTION_BACKGROUND_GRADIENT_COLOR = new Color(null, 215, 227, 250);
	public static final Color SELECTION_BACKGROUND_NO_GRADIENT_COLOR = new Color(null, 195, 200, 250);

	public void setSelected(boolean value);

}
