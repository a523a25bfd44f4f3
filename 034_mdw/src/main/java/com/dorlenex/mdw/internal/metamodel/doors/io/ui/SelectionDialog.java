/*
 * Title and message must be set before the dialog opens, because configureShell and
 * createMessageArea read them only when the shell and the label are created. Subclasses call
 * validate after each change to their selection to re-evaluate isValid and update the OK button.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.ui;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * A resizable dialog with a title and a message, whose OK button is enabled only while the
 * selection made in it is valid ({@link #isValid()}).
 */
public abstract class SelectionDialog extends Dialog {

    private String title;
    private String message;

    protected SelectionDialog(Shell parentShell) {
        super(parentShell);
    }

    @Override
    protected boolean isResizable() {
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        // With no title the shell keeps the text the superclass gives it.
        if (this.title != null) {
            shell.setText(this.title);
        }
    }

    /**
     * Creates the label showing the message, if any.
     */
    protected Label createMessageArea(Composite composite) {
        // SWT.WRAP with horizontal fill lets a long message wrap to the dialog's width.
        Label label = new Label(composite, SWT.WRAP);
        // Without a message the label stays empty but still takes its place in the layout.
        if (this.message != null) {
            label.setText(this.message);
        }
        label.setFont(composite.getFont());
        label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        return label;
    }

    /**
     * Tells whether the selection made in the dialog can be accepted.
     */
    protected abstract boolean isValid();

    /**
     * Enables the OK button when the selection is valid.
     */
    protected void validate() {
        Button okButton = getButton(IDialogConstants.OK_ID);
        // Before the button bar exists there is no OK button, so calls made while the dialog area
        // is being built do nothing; OK's first state is set only by a call made after the buttons
        // exist.
        if (okButton != null) {
            okButton.setEnabled(isValid());
        }
    }
}
