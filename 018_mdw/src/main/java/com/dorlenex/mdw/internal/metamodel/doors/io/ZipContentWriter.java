/*
 * Writes the model and its attachments as entries of one zip archive, opening the archive lazily
 * on first use. The model entry is written first, then attachments are added to the same stream,
 * and dispose closes the stream and finishes the archive.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ZipContentWriter extends ContentWriter {

  private ZipOutputStream zos;

  ZipContentWriter(File file) {
    super(file);
  }

  private ZipOutputStream getZipStream() throws IOException {
    if (zos == null) {
      // Creating the stream truncates any existing file at this path.
      zos = new ZipOutputStream(new FileOutputStream(getFile()));
    }
    return zos;
  }

  @Override
  OutputStream createXMLOutputStream() throws IOException {
    getZipStream().putNextEntry(new ZipEntry("content.xml"));

    // we need to return an OutputStream that won't close our streams on close
    return new OutputStream() {

      @Override
      public void write(int b) throws IOException {
        zos.write(b);
      }

      @Override
      public void write(byte[] b) throws IOException {
        zos.write(b);
      }

      @Override
      public void write(byte[] b, int off, int len) throws IOException {
        zos.write(b, off, len);
      }

      @Override
      public void flush() throws IOException {
        zos.flush();
      }

      @Override
      public void close() throws IOException {
        // Close only flushes, so the model writer cannot close the archive before attachment
        // entries are added. The open "content.xml" entry is closed by the next putNextEntry or by
        // closing the archive.
        zos.flush();
      }

    };
  }

  @Override
  void writeAttachment(InputStream is, String entryName) throws IOException {
    // attachments are located at the archive root
    getZipStream().putNextEntry(new ZipEntry(entryName));
    com.dorlenex.mdw.core.util.io.IOUtils.copy(is, getZipStream());
    getZipStream().closeEntry();
  }

  @Override
  void dispose() {
    if (zos != null) {
      IOUtils.closeQuietly(zos);
    }
  }

}
