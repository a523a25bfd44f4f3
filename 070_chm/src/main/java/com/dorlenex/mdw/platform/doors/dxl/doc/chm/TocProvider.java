package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.help.AbstractTocProvider;
import org.eclipse.help.ITocContribution;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * TOC provider for the documentation found in CHM.
 */
public class TocProvider extends AbstractTocProvider {

  /**
   * Shared by all instances and set before extraction starts, so a failed extraction is not
   * repeated until contentChanged clears it.
   */
  private static boolean initialize = false;

  /**
   * Constructor where a preference listener is set to recall getTocContributions method when preference has been modified.
   */
  public TocProvider() {
    // Registered on the DXL plugin's preference store, so edits to the help path there reach this
    // provider.
    DXLActivator.getDefault().getPreferenceStore().addPropertyChangeListener(new IPropertyChangeListener() {

      @Override
      public void propertyChange(PropertyChangeEvent event) {
        if ("com.dorlenex.mdw.platform.doors.dxl.help.chmPath".equals(event.getProperty())) {
          contentChanged();
        }
      }
    });
  }

  static void ensureInitialized() {
    if (!initialize) {
      // A null locale is enough here: the call only triggers extraction, and the returned
      // contributions are discarded.
      new TocProvider().getTocContributions(null); // extracts the documentation
      initialize = true;
    }
  }

  @Override
  protected void contentChanged() {
    super.contentChanged();

    // Force reindexing the search because the toc files may have changed
    TocsChangedForSearchManager();

    // Ensure we re-extract the chm if user changed it
    initialize = false;
  }

  /**
   * Reached by reflection because the search manager lives in internal help classes.
   * getLocalSearchManager is invoked as a static method, and any failure leaves the index as it
   * is.
   */
  private void TocsChangedForSearchManager() {
    try {
      Class<?> classBaseHelpSystem = Class.forName("org.eclipse.help.internal.base.BaseHelpSystem");
      Method methodGetLocalSearchManager = classBaseHelpSystem.getDeclaredMethod("getLocalSearchManager", (Class[]) null);
      Class<?> classLocalSearchManager = Class.forName("org.eclipse.help.internal.search.LocalSearchManager");
      Method methodTocsChanged = classLocalSearchManager.getDeclaredMethod("tocsChanged", (Class[]) null);
      Object localSearchManager = methodGetLocalSearchManager.invoke(null, (Object[]) null);
      methodTocsChanged.invoke(localSearchManager, (Object[]) null);
    }
    catch (Exception e) {
      // internal help API not available -> search is not reindexed
    }
  }

  @Override
  public ITocContribution[] getTocContributions(String locale) {
    final String chmPath = DXLPreferences.getChmPath();
    // An empty path, or one that names no existing file, yields a page that reports the help path
    // as not set.
    if (chmPath.length() == 0 || !new File(chmPath).exists()) {
      // can't find chm path -> set help page to display error message
      return new ITocContribution[] {new TocContribution(locale, createSimpleToc("html/reference/dxl/missing_path.html",
          "DXL Help not set"))};
    }

    // PDF
    if (chmPath.toLowerCase().endsWith(".pdf")) {
      // The suffix check ignores case, so a file named x.PDF also selects the PDF page instead of
      // extraction.
      return new ITocContribution[] {new TocContribution(locale, createSimpleToc("html/reference/dxl/pdf.html",
          "PDF Manual"))};
    }

    // CHM
    try {
      return new ITocContribution[] {new TocContribution(locale, createDXLReferenceToc())};
    }
    catch (IOException e) {
      DXLDocActivator.getDefault().getLog()
          .log(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, e.getMessage(), e));
    }
    catch (CoreException e) {
      DXLDocActivator.getDefault().getLog().log(e.getStatus());
    }
    // Reached only after an extraction or parse error has been logged, so the help view then shows
    // no DXL entry.
    return new ITocContribution[0];
  }

  private Toc createSimpleToc(String href, String label) {
    Toc toc = new Toc(DXLDocActivator.TOC_LABEL);
    toc.addTopic(new Topic(toc, href, label));
    return toc;
  }

  private Toc createDXLReferenceToc() throws IOException, CoreException {
    if (!initialize) {
      // Later calls skip extraction and reuse the existing folder.
      initialize = true;
      File destinationFolder = DXLDocActivator.getDecompileFolder();
      File archiveChm = new File(DXLPreferences.getChmPath());
      new CHMExtractor().extract(archiveChm, destinationFolder);
    }
    // The tree is rebuilt from the .hhc on every call, even when extraction is skipped.
    Toc toc = new Toc(DXLDocActivator.TOC_LABEL);
    buildTopics(toc);
    return toc;
  }

  private void buildTopics(AbstractHelpResource parent) throws IOException, CoreException {
    FileReader reader = null;
    try {
      File fileHHC = getTocFile();
      if (fileHHC == null) {
        throw new CoreException(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, "Can't find the table of contents in " + DXLPreferences.getChmPath()));
      }
      reader = new FileReader(fileHHC);

      BufferedReader buffReader = new BufferedReader(reader);
      TocParser parser = new TocParser(); // Reads and format the TOC
      // Parsing starts at the new Toc and attaches each topic either to it or to a nested topic.
      TocBuilder builder = new TocBuilder(parent);
      parser.parse(buffReader, builder);
    }
    finally {
      IOUtils.closeQuietly(reader);
    }
  }

  /**
   * Returns the TOC file for the CHM.
   */
  private File getTocFile() {
    File folder = DXLDocActivator.getDecompileFolder();
    File[] files = folder.listFiles();
    if (files != null) {
      for (File file : files) {
        // Only the top level of the folder is searched, and the first .hhc that listFiles returns
        // is used, with no guaranteed order.
        if (file.isFile() && isFileExtension(file, "hhc")) {
          return file;
        }
      }
      return null;
    }
    else {
      return null;
    }
  }

  /**
   * Returns true if the name of the given file ends with the expected extension (case insensitive).
   */
  private static boolean isFileExtension(File file, String extension) {
    String filename = file.getName();
    // For "hhc", the name must be longer than 4 characters, have a dot just before its last 3
    // characters, and end in hhc ignoring case. Thus toc.HHC passes, while ".hhc" and "xhhc" fail.
    return filename != null &&
        filename.length() > extension.length() + 1 &&
        filename.charAt(filename.length() - extension.length() - 1) == '.' &&
        filename.regionMatches(true, filename.length() - extension.length(), extension, 0, extension.length());
  }

}
