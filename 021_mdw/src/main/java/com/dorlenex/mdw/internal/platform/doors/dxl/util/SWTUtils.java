/*
 * Builds SWT widgets and grid layouts sized in dialog units of the current font. Most factories
 * copy the parent's font to the new widget. The button factories also attach GridData with a width
 * hint of at least the standard dialog button width. setGridLayout converts the standard dialog
 * spacing and margins to pixels with the same font metrics.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

public class SWTUtils {

	public static Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.LEFT | SWT.WRAP);
		label.setText(text);
		label.setFont(parent.getFont());
		return label;
	}

	public static Text createTextSingle(Composite parent) {
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		text.setFont(parent.getFont());
		return text;
	}

	public static Tree createTree(Composite parent, int style) {
		// Both scroll bars are added to whatever style the caller passes.
		Tree tree = new Tree(parent, style | SWT.V_SCROLL | SWT.H_SCROLL);
		tree.setFont(parent.getFont());
		return tree;
	}

	public static Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setFont(parent.getFont());
		return composite;
	}

	public static Group createGroup(Composite parent, String text) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(text);
		return group;
	}

	public static Button createPushButton(Composite parent, String text) {
		return createButton(parent, text, new Button(parent, SWT.PUSH));
	}

	public static Button createRadioButton(Composite parent, String text) {
		return createButton(parent, text, new Button(parent, SWT.RADIO));
	}

	public static Button createCheckButton(Composite parent, String text) {
		return createButton(parent, text, new Button(parent, SWT.CHECK));
	}

	/**
	 * GridData is set before the width hint because setButtonDimensionHint only acts when the
	 * layout data is GridData. The font is set first so both width measures use it.
	 */
	private static Button createButton(Composite parent, String text, Button button) {
		button.setFont(parent.getFont());
		button.setText(text);
		button.setLayoutData(new GridData());
		setButtonDimensionHint(button);
		return button;
	}

	/**
	 * The GC is needed only for the measurement and is disposed at once; the returned FontMetrics
	 * is used afterwards.
	 */
	public static FontMetrics getFontMetrics(Control control) {
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		FontMetrics fontMetrics = gc.getFontMetrics();
		gc.dispose();
		return fontMetrics;
	}

	/**
	 * Takes the larger of the standard button width converted from dialog units and the button's
	 * own preferred width. Long labels are not clipped, and short ones still get the standard
	 * width.
	 */
	private static int getButtonWidthHint(Button button) {
		int widthHint = Dialog.convertHorizontalDLUsToPixels(getFontMetrics(button), IDialogConstants.BUTTON_WIDTH);
		return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
	}

	private static void setButtonDimensionHint(Button button) {
		Object gd = button.getLayoutData();
		if (gd instanceof GridData) {
			((GridData) gd).widthHint = getButtonWidthHint(button);
			((GridData) gd).horizontalAlignment = GridData.FILL;
		}
	}

	/**
	 * One flag controls both the horizontal and the vertical margin.
	 */
	public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean margins) {
		return setGridLayout(composite, numColumns, makeColumnsEqualWidth, margins, margins);
	}

	public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean marginWidth, boolean marginHeight) {
		// spacing and margins use the dialog units of the composite font
		FontMetrics fm = SWTUtils.getFontMetrics(composite);
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.horizontalSpacing = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_SPACING);
		layout.verticalSpacing = Dialog.convertVerticalDLUsToPixels(fm, IDialogConstants.VERTICAL_SPACING);
		// A false flag gives zero margins, so a nested composite can sit flush inside its parent.
		if (marginWidth) {
			layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_MARGIN);
		} else {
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
	}
}
