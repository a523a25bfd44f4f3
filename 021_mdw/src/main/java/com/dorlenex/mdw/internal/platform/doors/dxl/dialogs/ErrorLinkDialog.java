/*
 * An error dialog that renders its message with an SWT Link, so anchor markup in the message
 * becomes clickable. Clicking an anchor opens its target in the workbench help system. The
 * inherited ErrorDialog still supplies the image, the buttons and the status details, with ERROR
 * passed as the display mask.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.dialogs;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * An error dialog that can display a hyperlink.
 */
public class ErrorLinkDialog extends ErrorDialog {
    /**
     * Kept for createMessageArea, which builds the Link from it in place of the inherited message
     * label.
     */
    private final String message;

    public ErrorLinkDialog(Shell parentShell, String dialogTitle, String message, IStatus status) {
        super(parentShell, dialogTitle, message, status, IStatus.ERROR);
        this.message = message;
    }

    @Override
    protected Control createMessageArea(Composite composite) {
        // create image
        Image image = getImage();
        if (image != null) {
            // Assigns the inherited imageLabel field, and the image takes on the label's
            // background colour.
            imageLabel = new Label(composite, SWT.NULL);
            image.setBackground(imageLabel.getBackground());
            imageLabel.setImage(image);
            imageLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.VERTICAL_ALIGN_BEGINNING));
        }

        // With a null message, only the image is shown.
        if (message != null) {
            Composite c = new Composite(composite, SWT.NONE);
            GridLayout layout = new GridLayout(1, false);
            layout.verticalSpacing = 10;
            c.setLayout(layout);
            c.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

            Link link = new Link(c, getMessageLabelStyle());
            link.setText(message);
            GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
            // The minimum message width from the dialog constants is used as the width hint, so
            // with the wrapping message style long text wraps instead of widening the dialog.
            data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
            link.setLayoutData(data);
            link.addSelectionListener(new HelpListener());
        }

        return composite;
    }

    /**
     * Listener for a help selection, displaying the corresponding resource.
     */
    private static class HelpListener extends SelectionAdapter {

        /**
         * For a Link, the event text is the href of the clicked anchor, so every href in the
         * message must be a help resource path.
         */
        @Override
        public void widgetSelected(SelectionEvent e) {
            // when the Help link is clicked
            // the help resource referenced by the link is displayed
            PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(e.text);
        }
    }
}
