/*
 * Property-sheet cell editor that never changes its value. Its dialog button, or a click on its
 * label, shows the current value in a read-only TextAreaDialog. A TextPropertyValue supplies its
 * own text and a class name for the message, and any other value is shown through toString().
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.properties;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class TextDialogCellEditor extends DialogCellEditor {

    private final IPropertyDescriptor descriptor;

    public TextDialogCellEditor(Composite parent, IPropertyDescriptor descriptor) {
        super(parent);
        this.descriptor = descriptor;
    }

    @Override
    protected Control createControl(Composite parent) {
        final Control control = super.createControl(parent);

        // A mouse-up on the value label also opens the dialog, not only the inherited button.
        getDefaultLabel().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseUp(MouseEvent e) {
                openDialogBox(control);
            }
        });

        return control;
    }

    @Override
    protected Object openDialogBox(Control cellEditorWindow) {
        Object value = doGetValue();
        // A null value opens no dialog at all.
        if (value != null) {
            if (value instanceof TextPropertyValue) {
                TextPropertyValue textValue = (TextPropertyValue) value;
                openDialogBox(cellEditorWindow, textValue.getText(), textValue.getClassName());
            } else {
                openDialogBox(cellEditorWindow, value.toString(), null);
            }
        }
        // Returning null tells DialogCellEditor that nothing changed, so the cell is never marked
        // dirty or given a new value.
        return null;
    }

    private void openDialogBox(Control cellEditorWindow, String text, String className) {
        String message = NLS.bind(Messages.TextDialogCellEditor_dialogMessage, descriptor.getDisplayName());
        if (className != null) {
            // For example, a class name of java.lang.String appends " (java.lang.String)" to the
            // bound message.
            message += " (" + className + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        final TextAreaDialog dialog = new TextAreaDialog(cellEditorWindow.getShell());
        // create() has to come before setText, because setText ignores text while the dialog's
        // widget does not exist yet.
        dialog.create();
        dialog.getShell().setText(Messages.TextDialogCellEditor_dialogShellText);
        dialog.setTitle(descriptor.getDisplayName());
        dialog.setMessage(message);
        dialog.setText(text);
        dialog.open();
    }
}
