/*
 * Saves the image currently shown in the viewer to a file chosen in a save dialog. GIF is offered
 * as a target only when the imported file was itself a GIF. The output format comes from the
 * extension of the chosen path, and a path whose extension yields a negative format writes nothing
 * and shows no message. The write runs inside a SafeRunnable, so I/O errors go to its handler
 * instead of propagating to the caller.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.FileDialog;

public class ExportImageAction extends ImageAction {

    public ExportImageAction(ImportedImageViewer viewer) {
        super(viewer, Messages.ExportImageAction_label);
    }

    @Override
    public void run() {
        // The action may be run directly even when disabled, so the missing-image case is checked
        // again here.
        if (getImageViewer().getImage() == null) {
            // ignore action if no image
            return;
        }

        // get the extension filter to use
        String originalExtension = IOUtils.getFileExtension(getImageViewer().getImportedImage().getPath());
        // By default no extension is excluded; GIF is removed from the choices only when the
        // original path's extension is something other than gif.
        Collection<String> excludedExtensions = Collections.emptyList();
        if (!"gif".equals(originalExtension)) {
            // forbid GIF extension unless the original image is a GIF
            excludedExtensions = Collections.singleton("gif");
        }

        // open file selection dialog
        FileDialog dialog = SWTUtils.createFileDialog(getImageViewer().getControl().getShell(), SWT.SAVE);
        // Two parallel arrays: index 0 holds the filter patterns and index 1 their display names.
        String[][] extensions = FileExtensionDescriptorUtils.getImageExtensions(excludedExtensions);
        dialog.setFilterExtensions(extensions[0]);
        dialog.setFilterNames(extensions[1]);
        final String filepath = dialog.open();
        if (filepath == null || filepath.length() == 0) {
            // dialog cancelled
            return;
        }
        // The format follows what the user typed, not the selected filter. For example,
        // "photo.png" gives the PNG format, while an unrecognized extension gives a negative value
        // and skips the save.
        final int format = SWTUtils.getImageFormat(IOUtils.getFileExtension(filepath));
        if (format >= 0) {
            // save the image data to the selected file
            SafeRunnable.run(new SafeRunnable() {
                public void run() throws Exception {
                    OutputStream os = null;
                    try {
                        // The stream is closed in the finally block whether or not saving throws;
                        // any exception then reaches SafeRunnable's default handling.
                        os = new BufferedOutputStream(new FileOutputStream(filepath));
                        ImageLoader imageLoader = new ImageLoader();
                        // A single ImageData taken from the displayed image is encoded, so the
                        // file holds the decoded pixels rather than a copy of the original file's
                        // bytes.
                        imageLoader.data = new ImageData[] { getImageViewer().getImage().getImageData() };
                        imageLoader.save(os, format);
                    } finally {
                        IOUtils.closeQuietly(os);
                    }
                }
            });
        }
    }
}
