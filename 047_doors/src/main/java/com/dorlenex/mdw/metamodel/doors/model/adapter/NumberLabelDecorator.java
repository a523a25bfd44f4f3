/*
 * Prefixes the label text of doors Object elements with their object number in braces, leaving
 * other elements' text unchanged and never decorating images.
 */
package com.dorlenex.mdw.metamodel.doors.model.adapter;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class NumberLabelDecorator extends LabelProvider implements ILabelDecorator {

	@Override
	public String decorateText(String text, Object element) {
		if (element instanceof com.dorlenex.mdw.metamodel.doors.Object) {
			String number = ((com.dorlenex.mdw.metamodel.doors.Object) element).getObjectNumber();
			// A null or empty number keeps the text unchanged; number "12" with text "Req" gives
			// "{12} Req".
			if (number != null && number.length() != 0) {
				return "{" + number + "} " + text;
			}
		}
		return text;
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		// Returning null means the image is not decorated.
		return null;
	}
}
