/*
 * Writes the model to a plain file and each attachment as a separate file relative to that file's
 * folder. Nothing stays open, so dispose has nothing to release.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class XMLContentWriter extends ContentWriter {

  XMLContentWriter(File file) {
    super(file);
  }

  @Override
  OutputStream createXMLOutputStream() throws IOException {
    return new FileOutputStream(getFile());
  }

  @Override
  void writeAttachment(InputStream is, String entryName) throws IOException {
    File folder = getFile().getParentFile();
    File file = new File(folder, entryName);
    // A file with no parent folder resolves against the working directory. Entry names whose
    // canonical path leaves this folder, such as "../x.png", are rejected.
    File base = (folder != null ? folder : new File("")).getCanonicalFile();
    if (!file.getCanonicalFile().toPath().startsWith(base.toPath())) {
      throw new IOException("Attachment path is outside of the target folder: " + entryName);
    }
    file.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(file)) {
      IOUtils.copy(is, os);
    }
  }

  @Override
  void dispose() {
    // nothing to do
  }

}
