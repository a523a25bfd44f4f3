package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.help.IHelpContentProducer;

/**
 * Provides the requested content for the help.
 */
public class TocContentProducer implements IHelpContentProducer {

  /**
   * Returns the InputStream for a requested help content. The first parameter passed is the plugin id that
   * contributed the content. The second parameter, href is the requested content path as contained from a particular
   * contribution. The third parameter is the locale currently in use for this content request.
   * <p>
   * The value href can contain a fragment after a '#' or a query after a '?'. Both are stripped out before the
   * file is looked up in the decompiled documentation.
   * 
   * @return a newly created InputStream containing the help content requested. Otherwise, if there is no known content
   *         to fulfill the request, return null.
   */
  @Override
  public InputStream getInputStream(String pluginID, String href, @SuppressWarnings("unused") Locale locale) {
    // Only this plugin's requests are served. Any other plugin id gets null.
    if (DXLDocActivator.PLUGIN_ID.equals(pluginID)) {
      // Extraction may not have happened yet, or the preference may have changed, so it runs on
      // demand before any lookup.
      TocProvider.ensureInitialized();
      // Strip off anchor offset
      int i = href.indexOf('#');
      // The test is i > 0, not >= 0, so an href starting with '#' or '?' is kept whole. "a.html#x"
      // becomes "a.html".
      if (i > 0) {
        href = href.substring(0, i);
      }
      i = href.indexOf('?');
      if (i > 0) {
        href = href.substring(0, i);
      }
      File folder = DXLDocActivator.getDecompileFolder();
      File file = new File(folder, href);
      if (isInFolder(file, folder) && file.exists()) {
        try {
          return getInputStream(file);
        }
        catch (IOException e) {
          // A read failure is logged and null is returned.
          DXLDocActivator.getDefault().getLog()
              .log(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, e.getMessage(), e));
        }
      }
    }
    return null;
  }

  private static boolean isInFolder(File file, File folder) {
    try {
      String base = folder.getCanonicalPath();
      // The trailing separator stops a sibling such as "temp_dxl_doc2" from matching
      // "temp_dxl_doc".
      if (!base.endsWith(File.separator)) {
        base += File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
    }
    catch (IOException e) {
      // A path that cannot be made canonical counts as outside.
      return false;
    }
  }

  private InputStream getInputStream(File file) throws IOException {
    // Only .html and .hhc are rewritten, and the check is case-sensitive. Any other file is
    // streamed as is.
    if (file.getName().endsWith(".html") || file.getName().endsWith(".hhc")) {
      BufferedReader reader = null;
      try {
        // FileReader and getBytes both use the platform default charset. The first line is always
        // dropped, whatever it holds.
        reader = new BufferedReader(new FileReader(file));
        StringWriter writer = new StringWriter();
        String line = null;
        // replace the first line with an HTML 4.01 doctype
        reader.readLine();
        writer.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n");
        while ((line = reader.readLine()) != null) {
          writer.write(line);
          // Every line ends with '\n', whatever the original line endings were.
          writer.write('\n');
        }

        return new ByteArrayInputStream(writer.toString().getBytes());
      }
      finally {
        IOUtils.closeQuietly(reader);
      }
    }
    else {
      return new FileInputStream(file);
    }
  }
}
