/*
 * Lets the user pick an image file and loads it into the viewer. Unlike the other commands it is
 * enabled whenever the viewer is editable, even when no image is shown yet. Errors from the import
 * are caught by SafeRunnable and dropped by an empty handler, so this action gives no feedback
 * when an import fails.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;

import java.io.File;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;

public class ImportImageAction extends ImageAction {

    public ImportImageAction(ImportedImageViewer viewer) {
        super(viewer, Messages.ImportImageAction_label);
    }

    @Override
    boolean computeEnabled() {
        // Replaces the inherited image-present rule, so an empty viewer can still receive its
        // first image.
        return getImageViewer().isEditable();
    }

    @Override
    public void run() {
        // open file selection dialog
        FileDialog dialog = SWTUtils.createFileDialog(getImageViewer().getControl().getShell(), SWT.OPEN);
        // No extensions are excluded here, unlike export, so every image type offered by the
        // descriptor utilities can be opened.
        String[][] extensions = FileExtensionDescriptorUtils.getImageExtensions();
        dialog.setFilterExtensions(extensions[0]);
        dialog.setFilterNames(extensions[1]);
        final String filepath = dialog.open();
        if (filepath == null || filepath.length() == 0) {
            // dialog canceled
            return;
        }
        // Any CoreException thrown by importImage ends in the empty handleException below, so a
        // failed import shows nothing at this point.
        SafeRunnable.run(new ISafeRunnable() {
            public void run() throws Exception {
                // Goes through the previewer's importImage(File, boolean) override, which then
                // saves the editor value.
                getImageViewer().importImage(new File(filepath), false);
            }

            public void handleException(Throwable exception) {
            }
        });
    }
}
