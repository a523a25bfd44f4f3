/*
 * Holds a non-null attachment. On execute it gets an edit command for that attachment from
 * EditItemCommandImpl, appends a delete-attachment step and runs it.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.EditItemCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Attachment;

/**
 * A command to delete an attachment
 */
public class DeleteAttachmentCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Attachment attachment;

  public DeleteAttachmentCommand(Attachment attachment) {
    if (attachment == null) {
      throw new IllegalArgumentException("Attachment cannot be null");
    }
    this.attachment = attachment;
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    // The attachment itself is the context passed to create, as in CreateAttachmentCommand.
    return EditItemCommandImpl.create(this.attachment).appendDeleteAttachment(this.attachment);
  }

}
