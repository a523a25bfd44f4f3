/*
 * Builds the Integrity "im extractattachments" command that copies one attachment out of an item's
 * field into a local file. The attachment must have a file name and sit in a FieldValue that names
 * its Field and is itself held by an Item. Any break in that chain raises a CoreException. The
 * FileProvider supplies the target file, either a fixed file or a temporary one it creates on
 * first use.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.Item;

import org.eclipse.emf.ecore.EObject;

public class ExtractAttachmentCommandImpl extends AbstractFileProviderCommand {

  private final FileProvider fileProvider;

  public ExtractAttachmentCommandImpl(Attachment attachment, FileProvider fileProvider) {
    super(attachment);
    // Registers the provider with the base class and also keeps it here, since createCommand needs
    // its file path.
    addFileProvider(fileProvider);
    this.fileProvider = fileProvider;
  }

  private Attachment getAttachment() {
    return (Attachment) getElement();
  }

  @Override
  Command createCommand() throws CoreException {
    String filename = getAttachment().getFileName();
    if ((filename == null) || (filename.length() == 0)) {
      throw new CoreException("Malformed model: attribute 'Attachment.fileName' must be set");
    }
    // The chain checked is Attachment, then FieldValue, then Item.
    EObject container = getAttachment().eContainer();
    if ((container != null) && (container instanceof FieldValue)) {
      FieldValue fieldValue = (FieldValue) container;
      Field field = fieldValue.getField();
      if (field == null) {
        throw new CoreException("Malformed model: reference 'FieldValue.field' must be set");
      }
      // A null container is rejected just below.
      Item item = (Item) fieldValue.eContainer();
      if (item == null) {
        throw new CoreException("Malformed model: the Attachment must be contained by an Item");
      }
      Command command = new Command("im", "extractattachments");
      command.addOption(new Option("issue", String.valueOf(item.getId())));
      command.addOption(new Option("field", field.getName()));
      // The output path is derived from the field and the provider's file. For a stream provider,
      // getFile creates the temporary file on its first call and returns that same file
      // afterwards.
      command.addOption(new Option("outputFile", CommandUtils.getAttachmentFilePath(field, fileProvider.getFile(this).getPath())));
      // The attachment's file name is the selection, so only that attachment of the field is
      // extracted.
      command.addSelection(getAttachment().getFileName());
      return command;
    } else {
      throw new CoreException("Malformed model: the Attachment must be contained by an Item");
    }
  }
}
