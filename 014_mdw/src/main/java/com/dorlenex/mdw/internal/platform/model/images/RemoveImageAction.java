/*
 * Removes the image from the viewer. It is enabled only while an image is present and the viewer
 * is editable, and clearing through the previewer saves an empty value to the editor.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;

public class RemoveImageAction extends ImageAction {

    public RemoveImageAction(ImportedImageViewer viewer) {
        super(viewer, Messages.RemoveImageAction_label);
    }

    @Override
    boolean computeEnabled() {
        if (super.computeEnabled() && getImageViewer().isEditable()) {
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        getImageViewer().clear();
    }
}
