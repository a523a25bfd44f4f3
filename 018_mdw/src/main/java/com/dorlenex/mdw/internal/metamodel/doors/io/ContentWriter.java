/*
 * Abstract target for writing a DOORS model: first a stream for the model XML, then attachments by
 * entry name, then dispose to release what it holds.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

abstract class ContentWriter {

  private final File file;

  ContentWriter(File file) {
    this.file = file;
  }

  final File getFile() {
    return file;
  }

  abstract OutputStream createXMLOutputStream() throws IOException;

  abstract void writeAttachment(InputStream is, String entryName) throws IOException;

  abstract void dispose();

}
