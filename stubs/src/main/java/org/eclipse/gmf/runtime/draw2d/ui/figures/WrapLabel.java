/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;

/**
 * A label whose text may wrap over several lines.
 */
public class WrapLabel extends Label {

	private boolean textWrap;

	private int textWrapAlignment = PositionConstants.CENTER;

	public WrapLabel() {
	}

	public WrapLabel(String text) {
		super(text);
	}

	public void setTextWrap(boolean textWrap) {
		this.textWrap = textWrap;
		revalidate();
	}

	public boolean isTextWrapOn() {
		return textWrap;
	}

	public void setTextWrapAlignment(int alignment) {
		this.textWrapAlignment = alignment;
		setTextAlignment(alignment);
	}

	public int getTextWrapAlignment() {
		return textWrapAlignment;
	}

}
