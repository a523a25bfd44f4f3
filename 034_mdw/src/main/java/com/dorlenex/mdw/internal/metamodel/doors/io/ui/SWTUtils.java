/*
 * Sizes a push button against the dialog font, to the standard dialog button width or its text's
 * width, whichever is larger.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.ui;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * SWT helpers of the DOORS connector pages and dialogs.
 */
public final class SWTUtils {

    private SWTUtils() {
    }

    /**
     * Creates a push button as wide as the standard dialog buttons, or its text.
     */
    public static Button createPushButton(Composite parent, String text) {
        Button button = new Button(parent, SWT.PUSH);
        button.setText(text);
        button.setFont(JFaceResources.getDialogFont());
        // A GC holds a system resource, so it is disposed in finally even when reading the metrics
        // fails.
        GC gc = new GC(button);
        int averageCharWidth;
        try {
            gc.setFont(button.getFont());
            averageCharWidth = (int) gc.getFontMetrics().getAverageCharacterWidth();
        } finally {
            gc.dispose();
        }
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        // Converts dialog units, each a quarter of the average character width, to pixels with
        // rounding: 60 units with 7-pixel characters give (420 + 2) / 4 = 105.
        int widthHint = (IDialogConstants.BUTTON_WIDTH * averageCharWidth + 2) / 4;
        // A text wider than the standard width makes the button wider.
        data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        button.setLayoutData(data);
        return button;
    }
}
