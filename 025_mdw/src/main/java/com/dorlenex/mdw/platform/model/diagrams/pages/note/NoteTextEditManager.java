/*
 * Opens a multi-line, wrapping text cell editor over a note edit part, filled with the note's
 * current text in the figure's font and fully selected, so typing replaces the whole text.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Direct edit of a note text in a multi-line text editor.
 */
class NoteTextEditManager extends DirectEditManager {

    NoteTextEditManager(GraphicalEditPart source, CellEditorLocator locator) {
        super(source, TextCellEditor.class, locator);
    }

    @Override
    protected CellEditor createCellEditorOn(Composite composite) {
        return new TextCellEditor(composite, SWT.MULTI | SWT.WRAP);
    }

    @Override
    protected void initCellEditor() {
        String text = ((NoteEditPart) getEditPart()).getText();
        // TextCellEditor takes only a String value, so a null note text is passed in as an empty
        // string.
        getCellEditor().setValue(text != null ? text : ""); //$NON-NLS-1$
        // The cast holds because createCellEditorOn always builds a TextCellEditor, whose control
        // is a Text.
        Text control = (Text) getCellEditor().getControl();
        control.setFont(getEditPart().getFigure().getFont());
        control.selectAll();
    }
}
