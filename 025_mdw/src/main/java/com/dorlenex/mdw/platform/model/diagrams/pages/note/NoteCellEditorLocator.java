/*
 * Sizes and places the SWT text control of a note's cell editor so that its text area covers the
 * sticky note figure's client area on screen.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Text;

/**
 * Places the note text editor over the text area of the sticky note.
 */
class NoteCellEditorLocator implements CellEditorLocator {

    private final StickyNoteFigure figure;

    NoteCellEditorLocator(StickyNoteFigure figure) {
        this.figure = figure;
    }

    public void relocate(CellEditor celleditor) {
        // The cell editor's control must be a Text, or this cast fails.
        Text text = (Text) celleditor.getControl();
        // Copied because translateToAbsolute changes the rectangle in place, and the rectangle the
        // figure hands out must stay unchanged.
        Rectangle rect = this.figure.getClientArea().getCopy();
        this.figure.translateToAbsolute(rect);
        // Grows the rectangle by the control's trim, so its inner text area rather than its outer
        // edge matches the client area. With a 2-pixel border the trim is (-2, -2, 4, 4), and a
        // client area at (100, 50, 80, 30) gives bounds of (98, 48, 84, 34).
        org.eclipse.swt.graphics.Rectangle trim = text.computeTrim(0, 0, 0, 0);
        rect.translate(trim.x, trim.y);
        rect.width += trim.width;
        rect.height += trim.height;
        text.setBounds(rect.x, rect.y, rect.width, rect.height);
    }
}
