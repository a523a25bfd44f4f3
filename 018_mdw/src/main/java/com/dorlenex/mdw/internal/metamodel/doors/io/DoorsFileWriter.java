/*
 * Writes a DOORS model either as plain XML or as a zip holding a "content.xml" entry plus
 * attachment entries; the target's extension decides which. The public write picks where
 * attachments are read from: normally where the model was last read, but a temporary copy when
 * that zip is the one being overwritten. The private write then streams the model through
 * DoorsXMIWriter, and afterwards copies each attachment and its preview through the same
 * ContentWriter.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;
import com.dorlenex.mdw.metamodel.doors.richtext.impl.AttachmentUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

import org.eclipse.emf.ecore.resource.Resource;

public class DoorsFileWriter extends EMFXMIModelWriter {

  @Override
  public void write(String uri, Model model, ConnectorContext context) throws CoreException {
    File baseLocation = AttachmentUtils.getLastReadURI(model);
    // Opening the zip stream truncates the target, so when the source zip is overwritten the
    // attachments must come from a copy. The copy is deleted even if writing fails.
    if (isAttachmentBackupRequired(uri, baseLocation)) {
      File backupFile = createAttachmentBackupFile(uri, context);
      try {
        write(uri, model, context, backupFile);
      } finally {
        IOUtils.deleteFile(backupFile);
      }
    } else {
      write(uri, model, context, baseLocation);
    }
  }

  /**
   * With no attachments the resolver stays null; the attachment loop then never runs and dispose
   * skips null.
   */
  private void write(String uri, Model model, ConnectorContext context, File baseLocation) throws CoreException {
    Collection<Attachment> attachments = RichTextUtils.getAttachments(model);
    AttachmentResolver resolver = null;
    if (!attachments.isEmpty()) {
      resolver = createAttachmentResolver(model, baseLocation, context);
    }

    // "out.zip" gets a ZipContentWriter, and any other name, such as "out.xml", gets an
    // XMLContentWriter.
    ContentWriter writer = createContentWriter(Utils.toFile(uri));
    OutputStream os = null;
    try {
      // first write the model
      os = writer.createXMLOutputStream();
      // we need to use a DoorsXMIWriter (which writes the model into an OutputStream) and not an EMFXMIModelWriter (which writes directly to the file)
      // because of DoorsXMLHelper, used in DoorsXMIWriter for DoorsXMIResource
      new DoorsXMIWriter(os).write(uri, model, context);
      // For a zip this close only flushes, which keeps the archive open so attachment entries can
      // follow "content.xml".
      os.close();

      // then, write attachments, while we have the zip stream available
      writeAttachments(writer, resolver, attachments, context);
    } catch (IOException e) {
      throw new CoreException(e);
    } finally {
      // Disposing the writer closes the zip stream; os is closed again in case the XMI write threw
      // before its close.
      writer.dispose();
      IOUtils.closeQuietly(os);
      dispose(resolver);
    }
  }

  private ContentWriter createContentWriter(File file) {
    if (Utils.isZip(file.getName())) {
      return new ZipContentWriter(file);
    }
    return new XMLContentWriter(file);
  }

  /**
   * Resolver precedence: first one stored in the context under "doors.attachmentResolver", then
   * the resource of the first Folder instance if that resource is a resolver, otherwise one built
   * from the base location.
   */
  private AttachmentResolver createAttachmentResolver(Model model, File baseLocation, ConnectorContext context) {
    Object resolver = context.getProperty("doors.attachmentResolver");
    if (resolver instanceof AttachmentResolver) {
      return (AttachmentResolver) resolver;
    }

    Folder rootFolder = (Folder) model.getInstances(DoorsPackage.Literals.FOLDER).first();
    if (rootFolder != null) {
      Object resource = rootFolder.eResource();
      if (resource instanceof AttachmentResolver) {
        return (AttachmentResolver) resource;
      }
    }

    return RichTextUtils.createAttachmentResolver(baseLocation);
  }

  /**
   * Failures are logged per attachment and the loop goes on. A missing file or archive entry gets
   * a short message, and any other IOException is logged with the exception, for instance the
   * duplicate entry error ZipOutputStream raises when two attachments share a path.
   */
  private void writeAttachments(ContentWriter writer, AttachmentResolver resolver, Collection<Attachment> attachments, ConnectorContext context) throws CoreException {
    for (Attachment att : attachments) {
      InputStream is = null;
      try {
        is = resolver.getInputStream(att);
        writeAttachment(writer, is, att.getPath());
        writeAttachmentPreview(writer, resolver, att, context);
      } catch (FileNotFoundException e) {
        // missing file, no more, no less
        context.getLogger().error("Attachment cannot be found: " + att.getPath());
      } catch (IOException e) {
        // A missing archive entry is recognised only by this message prefix.
        if (e.getMessage().startsWith("Archive entry not found")) {
          // missing archive entry, log it but without further details
          context.getLogger().error("Attachment cannot be found: " + att.getPath());
        } else {
          context.getLogger().error("Failed to write attachment: " + att.getPath(), e);
        }
      } finally {
        IOUtils.closeQuietly(is);
      }
    }
  }

  private void writeAttachment(ContentWriter writer, InputStream is, String path) throws IOException {
    // convert the path from the attachment to the path in the zip
    path = path.replace('\\', '/');
    if (path.startsWith("/")) {
      path = path.substring(1);
    }
    writer.writeAttachment(is, path);
  }

  /**
   * Previews are optional: a missing preview file or archive entry is ignored silently, and other
   * errors are only logged.
   */
  private void writeAttachmentPreview(ContentWriter writer, AttachmentResolver resolver, Attachment attachment, ConnectorContext context) {
    Attachment preview = RichTextUtils.getAttachmentPreview(attachment);
    InputStream is = null;
    try {
      is = resolver.getInputStream(preview);
      writeAttachment(writer, is, preview.getPath());
    } catch (FileNotFoundException e) {
      // missing file, no more, no less
    } catch (IOException e) {
      if (!e.getMessage().startsWith("Archive entry not found")) {
        context.getLogger().error("Failed to write attachment preview: " + preview.getPath(), e);
      }
    } finally {
      IOUtils.closeQuietly(is);
    }
  }

  /**
   * A resolver that is also an EMF Resource, such as the root folder's resource, is cleared and
   * unloaded after disposal.
   */
  private void dispose(AttachmentResolver resolver) {
    if (resolver == null) {
      return;
    }
    resolver.dispose();
    if (resolver instanceof Resource) {
      Resource resource = (Resource) resolver;
      resource.getContents().clear();
      resource.unload();
    }
  }

  /**
   * True only when the model was last read from a ".zip" file equal to the target file.
   */
  private boolean isAttachmentBackupRequired(String uri, File baseLocation) {
    // if the source file is a zip, and the target file is the same, we need to preserve attachments
    if (baseLocation != null && Utils.isZip(baseLocation.getName()) && Utils.toFile(uri).equals(baseLocation)) {
      return true;
    }
    return false;
  }

  /**
   * Copies the target to a temporary "mdw_*.zip". On failure it logs, deletes any partial copy and
   * returns null, and the write then proceeds with a null base location.
   */
  private File createAttachmentBackupFile(String uri, ConnectorContext context) {
    // preserve the file from which the model was read to read the attachments from there
    File tempFile = null;
    try {
      tempFile = File.createTempFile("mdw_", ".zip");
      IOUtils.copy(Utils.toFile(uri), tempFile);
      return tempFile;
    } catch (IOException e) {
      context.getLogger().error("Can't preserve attachments from source file", e);
      IOUtils.deleteFile(tempFile);
      return null;
    }
  }

}
