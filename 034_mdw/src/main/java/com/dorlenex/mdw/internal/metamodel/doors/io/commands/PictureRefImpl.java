/*
 * Defines the kinds of picture reference that each yield a local file to insert into a module. A
 * file reference returns its file directly. An imported image or an attachment is copied into a
 * temporary file created through the given PictureResource, which keeps it so dispose can delete
 * it later. I/O failures are rethrown as CoreException.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.metamodel.doors.io.commands.PictureRef;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;

public abstract class PictureRefImpl extends PictureRef {
    
    /**
     * The resource is passed so any temporary file is created through it and owned by it.
     */
    abstract File getPictureFile(PictureResource resource) throws CoreException;
    
    public static class PictureRefByFile extends PictureRefImpl {
        
        private final File file;

        public PictureRefByFile(File file) {
            this.file = file;
        }
        
        @Override
        File getPictureFile(PictureResource resource) {
            // Returned as is; the zero-length check happens in PictureResource.getPictureFile.
            return file;
        }

    }

    public static class PictureRefByImportedImage extends PictureRefImpl {
        
        private final ImportedImage image;

        public PictureRefByImportedImage(ImportedImage image) {
            this.image = image;
        }
        
        @Override
        File getPictureFile(PictureResource resource) throws CoreException {
            try {
                // The whole image is held in memory; its path only supplies the file extension of
                // the temporary copy.
                InputStream is = new ByteArrayInputStream(image.getContents());
                return resource.createTempFile(is, image.getPath());
            } catch (IOException e) {
                throw Utils.createCoreException(e.toString(), e);
            }
        }

    }

    public static class PictureRefByAttachment extends PictureRefImpl {
        
        private final Attachment attachment;
        private final AttachmentResolver resolver;

        public PictureRefByAttachment(Attachment attachment, AttachmentResolver resolver) {
            this.attachment = attachment;
            this.resolver = resolver;
        }
        
        @Override
        File getPictureFile(PictureResource resource) throws CoreException {
            try {
                // createTempFile closes this stream in its finally block, but only once it has
                // been called with it.
                InputStream is = resolver.getInputStream(attachment);
                return resource.createTempFile(is, attachment.getPath());
            } catch (IOException e) {
                throw Utils.createCoreException(e.toString(), e);
            }
        }

    }

}
