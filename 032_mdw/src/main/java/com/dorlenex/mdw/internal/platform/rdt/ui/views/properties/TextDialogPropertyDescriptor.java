/*
 * Property descriptor whose editor is a TextDialogCellEditor. It passes itself to the editor so
 * the dialog can use its display name as the title and in the message.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class TextDialogPropertyDescriptor extends PropertyDescriptor {

    public TextDialogPropertyDescriptor(Object id, String displayName) {
        super(id, displayName);
    }

    @Override
    public CellEditor createPropertyEditor(Composite parent) {
        return new TextDialogCellEditor(parent, this);
    }

}
