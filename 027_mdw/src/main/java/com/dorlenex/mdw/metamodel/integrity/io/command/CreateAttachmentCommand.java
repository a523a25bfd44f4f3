package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.EditItemCommandImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.FileProvider;
import com.dorlenex.mdw.metamodel.integrity.Attachment;

import java.io.File;
import java.io.InputStream;

/**
 * A command to attach a file to an {@link Attachment}.
 */
public class CreateAttachmentCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  /**
   * Both constructors reduce their input to a FileProvider, so execution follows one path whether
   * the content came from a file or a stream.
   */
  private final Attachment attachment;
  private final FileProvider fileProvider;

  /**
   * Create a command to create an attachment to a file
   * @param attachment the attachment
   * @param inputFile the file to upload
   */
  public CreateAttachmentCommand(Attachment attachment, File inputFile) {
    if (attachment == null) {
      throw new IllegalArgumentException("Attachment cannot be null");
    }
    if (inputFile == null) {
      throw new IllegalArgumentException("Input file cannot be null");
    }
    this.attachment = attachment;
    // The File is checked only for null here. Whether it exists or can be read is left to the
    // provider and to execution.
    this.fileProvider = FileProvider.create(inputFile);
  }

  /**
   * Create a command to create an attachment to binary data
   * @param attachment the attachment
   * @param input the data to upload
   */
  public CreateAttachmentCommand(Attachment attachment, InputStream input) {
    if (attachment == null) {
      throw new IllegalArgumentException("Attachment cannot be null");
    }
    if (input == null) {
      throw new IllegalArgumentException("InputStream cannot be null");
    }
    this.attachment = attachment;
    this.fileProvider = FileProvider.create(input);
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    // A new edit command for the attachment is built on every execute, and the upload step is
    // appended to it.
    return EditItemCommandImpl.create(this.attachment).appendCreateAttachment(this.attachment, this.fileProvider);
  }

}
