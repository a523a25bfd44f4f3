/*
 * Opens a dialog that shows the viewer's current image at full size with a scroll bar when needed.
 * It is enabled while an image is present, and it returns early if it is run without one.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;

public class ViewImageAction extends ImageAction {

    public ViewImageAction(ImportedImageViewer viewer) {
        super(viewer, Messages.ViewImageAction_label);
    }

    @Override
    public void run() {
        if (getImageViewer().getImage() == null) {
            // ignore action if no image
            return;
        }
        ImageDialog dialog = new ImageDialog(getImageViewer().getControl().getShell(), Messages.ViewImageAction_dialogTitle, getImageViewer()
                .getImage());
        dialog.open();
    }
}
