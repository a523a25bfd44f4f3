/*
 * Stores XML documents as files in this plugin's state location, zipped when the file name ends in
 * ".zip". read streams a stored file through a pooled SAX parser into the caller's handler. A
 * missing file or any failure while reading is silently ignored. write opens a formatted
 * XMLWriter, starts the document, lets a WriterRunnable emit the body and then ends it. Output
 * goes to a ".tmp" sibling that is renamed over the target only after all content is written.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLStorageUtils {
  
  /**
   * Callback for write: it receives a writer whose document is already started and must emit only
   * the body; endDocument is called after it returns.
   */
  public static interface WriterRunnable {
    void run(XMLWriter result) throws SAXException;
  }

  /**
   * Resolves the name against the bundle's state location directory; the returned file need not
   * exist.
   */
  public static File getStorage(String fileName) {
    File directory = Platform.getStateLocation(DoorsModelActivator.getDefault().getBundle()).toFile();
    return new File(directory, fileName);
  }

  public static void read(String fileName, final DefaultHandler handler) {
    final File file = getStorage(fileName);
    // A missing file is not an error: the handler then receives no events at all.
    if (file.exists()) {
      SafeRunner.run(new ISafeRunnable() {

        @Override
        public void run() throws Exception {
          if (file.getName().endsWith(".zip")) {
            InputStream is = null;
            try {
              is = new ZipInputStream(new FileInputStream(file));
              ((ZipInputStream) is).getNextEntry();
              SAXParserPool.getInstance().parse(is, handler);
            } finally {
              IOUtils.closeQuietly(is);
            }
          } else {
            InputStream is = null;
            try {
              is = new FileInputStream(file);
              SAXParserPool.getInstance().parse(is, handler);
            } finally {
              IOUtils.closeQuietly(is);
            }
          }
        }

        // The handler may already have received part of the document when a parse error lands
        // here.
        @Override
        public void handleException(Throwable exception) {
          // Ignore the exception
        }
      });
    }
  }

  public static void write(String fileName, WriterRunnable writer) {
    final File file = getStorage(fileName);
    final WriterRunnable runnable = writer;
    // The content is written to a temporary file first and replaces the stored file only on success.
    final File tempFile = new File(file.getPath() + ".tmp");
    SafeRunner.run(new ISafeRunnable() {

      @Override
      public void run() throws Exception {
        if (file.getName().endsWith(".zip")) {
          ZipOutputStream os = null;
          try {
            os = new ZipOutputStream(new FileOutputStream(tempFile));
            // The zip always holds one entry with this fixed name; read does not check the name
            // and simply takes the first entry.
            os.putNextEntry(new ZipEntry("content.xml"));
            run(os);
            os.closeEntry();
          } finally {
            IOUtils.closeQuietly(os);
          }
        } else {
          OutputStream os = null;
          try {
            os = new FileOutputStream(tempFile);
            run(os);
          } finally {
            IOUtils.closeQuietly(os);
          }
        }
        // A plain rename is tried first. If it fails, for example because the target already
        // exists on a platform that will not rename over it, the old file is deleted and the
        // rename retried. If either of those steps fails, an IOException is thrown, which sends
        // control to handleException.
        if (!tempFile.renameTo(file) && !(file.delete() && tempFile.renameTo(file))) {
          throw new IOException("Failed to replace the storage: " + file.getPath());
        }
      }

      // Overload used by both branches so the zip and plain paths share one writer setup.
      // OPTION_FORMATTED asks XMLUtils for indented output.
      private void run(OutputStream os) throws SAXException, IOException {
        Map<String, String> options = new HashMap<String, String>();
        options.put("OPTION_FORMATTED", Boolean.TRUE.toString());
        XMLWriter writer = XMLUtils.createWriter(os, options);
        writer.startDocument();
        runnable.run(writer);
        writer.endDocument();
      }

      @Override
      public void handleException(Throwable exception) {
        // The temporary file is deleted and the failure logged if it was created. The stored file
        // is left as it was.
        if (tempFile.exists()) {
          tempFile.delete();
          String message = "Failed to update the storage: " + file.getPath();
          IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", message, exception);
          DoorsModelActivator.getDefault().getLog().log(status);
        }
      }
    });
  }

  private XMLStorageUtils() {
  }

}
