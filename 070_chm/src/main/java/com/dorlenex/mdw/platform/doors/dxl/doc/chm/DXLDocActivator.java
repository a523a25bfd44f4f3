package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator for com.dorlenex.mdw.platform.doors.dxl.doc.chm.
 */
public class DXLDocActivator extends AbstractUIPlugin {

  /** Identifier for plugin com.dorlenex.mdw.platform.doors.dxl.doc.chm (value
   * "com.dorlenex.mdw.platform.doors.dxl.doc.chm"). */
  public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.dxl.doc.chm";

  private static File FOLDER_UNZIP;

  static final String TOC_LABEL = "DXL Reference Manual";

  // The shared instance
  private static DXLDocActivator plugin;


  /**
   * Return the shared instance
   */
  public static DXLDocActivator getDefault() {
    return plugin;
  }

  /**
   * The constructor
   */
  public DXLDocActivator() {
    // Set in the constructor, so getDefault works before start.
    plugin = this;
  }

  @Override
  public void start(BundleContext context) throws Exception {
    // super.start must run first so the bundle state location is available. The folder must be set
    // before ensureInitialized extracts into it.
    super.start(context);
    // set the folder to extract chm documentation
    FOLDER_UNZIP = new File(Platform.getStateLocation(getDefault().getBundle()).toString(), "temp_dxl_doc");
    // read documentation from chm file
    TocProvider.ensureInitialized();
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    super.stop(context);
    // Extracted files are removed before the shared instance is cleared.
    deleteDecompiledDoc();
    plugin = null;
  }

  /**
   * Returns the folder that contains decompiled CHM.
   */
  static File getDecompileFolder() {
    return FOLDER_UNZIP;
  }

  private void deleteDecompiledDoc() {
    if (FOLDER_UNZIP.exists()) {
      CHMExtractor.deleteAll(FOLDER_UNZIP);
    }
  }
}
