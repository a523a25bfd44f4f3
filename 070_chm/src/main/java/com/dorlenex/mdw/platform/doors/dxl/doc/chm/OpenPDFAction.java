package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;

import java.io.File;

import org.eclipse.help.ILiveHelpAction;
import org.eclipse.swt.program.Program;

/**
 * Action executed open the configured chm file when the user clicks on the context help link.
 */
public class OpenPDFAction implements ILiveHelpAction {
  
  @Override
  public void run() {
    // This launches whatever file the chm path preference names with its default program. It does
    // nothing when the path is unset or missing.
    String pdfPath = DXLPreferences.getChmPath();
    if (pdfPath != null && new File(pdfPath).exists()) {
      Program.launch(pdfPath);
    }
  }

  /**
   * Initialization data is ignored.
   */
  @Override
  public void setInitializationString(@SuppressWarnings("unused") String data) {
  }
}
