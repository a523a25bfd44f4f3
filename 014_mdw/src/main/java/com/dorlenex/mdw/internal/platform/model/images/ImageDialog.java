/*
 * Shows an image at its full pixel size in a message dialog with a single OK button. The image is
 * placed in a scrolled composite so that an image larger than the dialog can be scrolled, and the
 * dialog never disposes the image it was given.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.platform.model.parts.viewer.ImageViewer;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class ImageDialog extends MessageDialog {

    private final Image image;

    public ImageDialog(Shell shell, String title, Image image) {
        // Passes no message and no dialog image, with kind NONE and default button index 0, which
        // is the only OK button.
        super(shell, title, null, null, NONE, new String[] {
                IDialogConstants.OK_LABEL
        }, 0);
        this.image = image;
    }

    @Override
    protected Control createCustomArea(Composite parent) {
        // use a scrolled composite, so that a large image can be scrolled
        ScrolledComposite composite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        // ScrolledComposite does not size its content itself, so createImageArea sets the content
        // size explicitly; scroll bars appear once the image exceeds the visible area.
        composite.setContent(createImageArea(composite));
        return composite;
    }

    private Control createImageArea(Composite parent) {
        ImageViewer viewer = new ImageViewer(parent, SWT.NONE);
        viewer.setImage(this.image);
        // Sized to the image's own bounds with no scaling, which is what the scroll bars measure
        // against.
        viewer.getControl().setSize(image.getBounds().width, image.getBounds().height);
        return viewer.getControl();
    }
}
