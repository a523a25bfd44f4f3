package com.dorlenex.licensing.flexnet.ui.internal;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * These helpers size spacing, margins and buttons in dialog units taken from the control's font,
 * so the layout scales with that font.
 */
public class SWTUtils {

	public static Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.LEFT | SWT.WRAP);
		label.setText(text);
		label.setFont(parent.getFont());
		return label;
	}

	public static Text createTextSingle(Composite parent) {
		Text text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		text.setFont(parent.getFont());
		return text;
	}

	public static Button createPushButton(Composite parent, String text) {
		return createButton(parent, text, new Button(parent, SWT.PUSH));
	}

	public static Button createRadioButton(Composite parent, String text) {
		return createButton(parent, text, new Button(parent, SWT.RADIO));
	}

	private static Button createButton(Composite parent, String text, Button button) {
		button.setFont(parent.getFont());
		button.setText(text);
		// GridData must be in place before setButtonDimensionHint runs, because it only adjusts
		// GridData layout data.
		button.setLayoutData(new GridData());
		setButtonDimensionHint(button);
		return button;
	}

	/**
	 * Returns an SWT font metric object for the given control.
	 *
	 * @param control the control to get the font metrics for
	 * @return SWT font metrics object
	 */
	public static FontMetrics getFontMetrics(Control control) {
		// The GC holds a native resource and is disposed before returning; only the metrics are
		// kept.
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		FontMetrics fontMetrics = gc.getFontMetrics();
		gc.dispose();
		return fontMetrics;
	}

	/**
	 * Returns the button width hint.
	 * <p>
	 * A minimum of 61 DLUs is used for the button width.
	 * </p>
	 *
	 * @param button the button we want the width hint of
	 * @return the button width hint
	 */
	private static int getButtonWidthHint(Button button) {
		int widthHint = Dialog.convertHorizontalDLUsToPixels(getFontMetrics(button), IDialogConstants.BUTTON_WIDTH);
		// This takes the wider of the standard dialog button width and the button's own preferred
		// width, so long labels are not clipped.
		return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
	}

	/**
	 * Sets button dimension-related hints (width, horizontal alignment, ...).
	 *
	 * @param button the button to set hints of
	 */
	private static void setButtonDimensionHint(Button button) {
		Object gd = button.getLayoutData();
		// Layout data of any other type is left untouched.
		if (gd instanceof GridData) {
			((GridData) gd).widthHint = getButtonWidthHint(button);
			((GridData) gd).horizontalAlignment = GridData.FILL;
		}
	}

	public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean margins) {
		return setGridLayout(composite, numColumns, makeColumnsEqualWidth, margins, margins);
	}

	public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean marginWidth, boolean marginHeight) {
		// The metrics come from the composite's current font, so set any custom font before
		// calling this.
		FontMetrics fm = getFontMetrics(composite);
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.horizontalSpacing = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_SPACING);
		layout.verticalSpacing = Dialog.convertVerticalDLUsToPixels(fm, IDialogConstants.VERTICAL_SPACING);
		if (marginWidth) {
			layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_MARGIN);
		} else {
			// When disabled, margins are zero rather than the GridLayout defaults; spacing always
			// uses the dialog-unit values.
			layout.marginWidth = 0;
		}
		if (marginHeight) {
			layout.marginHeight = Dialog.convertVerticalDLUsToPixels(fm, IDialogConstants.VERTICAL_MARGIN);
		} else {
			layout.marginHeight = 0;
		}
		composite.setLayout(layout);
		return layout;
	}


	private SWTUtils() {
		// private constructor for utility class
	}
}
