/*
 * Shows a string read-only in a resizable dialog with a title area and one OK button. The text
 * widget is built in createDialogArea, so a caller has to call create() before setText;
 * TextDialogCellEditor creates the dialog, sets the title, message and text, then opens it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.properties;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class TextAreaDialog extends TitleAreaDialog {

    private String text;

    private StyledText textWidget;

    TextAreaDialog(Shell parentShell) {
        super(parentShell);
        // Adds SWT.RESIZE to the inherited shell style so the user can enlarge the dialog around
        // long text.
        setShellStyle(getShellStyle() | SWT.RESIZE);
    }

    protected Image getImage() {
        return null;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
        SWTUtils.setGridLayout(composite, 1, false, true);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // READ_ONLY because the dialog only displays the value and never hands edited text back.
        textWidget = new StyledText(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        // These hints give a starting size of 600 by 300 pixels, and FILL with grab lets the
        // widget grow with the shell.
        data.widthHint = 600;
        data.heightHint = 300;
        textWidget.setLayoutData(data);
        textWidget.setFont(JFaceResources.getTextFont());
        return parent;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }

    public void setText(String text) {
        // Before create() the widget is null, so the text is dropped without any error.
        if (textWidget == null) {
            return;
        }
        if (text == null) {
            text = ""; //$NON-NLS-1$
        }
        this.text = text;
        textWidget.setText(this.text);
    }

}
