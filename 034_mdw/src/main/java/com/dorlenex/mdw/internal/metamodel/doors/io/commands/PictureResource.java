/*
 * Wraps one PictureRef for a single insertion. getPictureFile resolves it to a file and rejects
 * empty ones; createTempFile is the callback that picture kinds use to copy data into a temporary
 * file. dispose should be called after the script has run to remove that file.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.PictureRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.runtime.CoreException;

class PictureResource {

    private final PictureRef picture;
    /**
     * Null until createTempFile succeeds in creating a file; holds only the most recent temporary
     * file.
     */
    private File tempFile;
    
    PictureResource(PictureRef picture) {
        this.picture = picture;
    }
    
    File getPictureFile() throws CoreException {
        File file = ((PictureRefImpl) picture).getPictureFile(this);
        // File.length() is also 0 for a missing file, so a missing file is rejected with the same
        // message.
        if (file.length() == 0) {
            throw Utils.createCoreException("Cannot insert a 0-length picture file: " + file);
        } else {
            return file;
        }
    }
    
    File createTempFile(InputStream is, String filepath) throws CoreException {
        try {
            // The suffix is a dot plus whatever IOUtils.getFileExtension returns for filepath, so
            // DOORS can tell the format.
            tempFile = File.createTempFile("mdw_", '.' + IOUtils.getFileExtension(filepath));
            try (OutputStream os = new FileOutputStream(tempFile)) {
                IOUtils.copy(is, os);
            }
            return tempFile;
        } catch (IOException e) {
            // Removes a partly written file so a failed copy leaves nothing behind.
            IOUtils.deleteFile(tempFile);
            throw Utils.createCoreException(e.toString(), e);
        } finally {
            // Runs on success and failure alike, so callers give up ownership of the stream.
            IOUtils.closeQuietly(is);
        }
    }
    
    void dispose() {
        // Boolean.getBoolean is true only when the system property equals "true"; the file is then
        // kept for inspection.
        if (tempFile != null && !Boolean.getBoolean("mdw.doors.dxl.debug_mode")) {
            IOUtils.deleteFile(tempFile);
        }
    }

}
