package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.PictureRefImpl;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;

import java.io.File;

/**
 * A reference to a picture.
 */
public abstract class PictureRef {

  /**
   * Create a reference to the given file.
   * @param file the file containing a picture.
   */
  public static PictureRef create(File file) {
    // The file is not checked for existence here.
    return new PictureRefImpl.PictureRefByFile(file);
  }

  /**
   * Create a reference to the given imported image.
   * @param image the imported image.
   */
  public static PictureRef create(ImportedImage image) {
    // Wraps an image that is already imported.
    return new PictureRefImpl.PictureRefByImportedImage(image);
  }

  /**
   * Create a reference to the given attachment.
   * @param attachment the attachment containing a picture.
   * @param attachmentResolver the resolver of the attachment.
   */
  public static PictureRef create(Attachment attachment, AttachmentResolver attachmentResolver) {
    // The resolver travels with the attachment, so its picture content can be located later.
    return new PictureRefImpl.PictureRefByAttachment(attachment, attachmentResolver);
  }

}
