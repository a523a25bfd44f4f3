/*
 * Abstract handle on a running application that subclasses implement. It gives access to the
 * encyclopedia, the browser refresh, the status line, a file manager and the install directory.
 * runWithoutDialogs takes a Runnable together with a Logger.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.sa.io.com.ClassFactory;

import java.io.File;

/**
 * An <code>SAApplication</code> gives access to a System Architect
 * application and its encyclopedia.
 */
public abstract class SAApplication {

  /**
   * Gets the currently active SAApplication
   */
  public static SAApplication getActiveApplication(MDWorkbench workbench) throws CoreException {
    // The concrete instance comes from ClassFactory for the given workbench; failures surface as a
    // CoreException.
    return ClassFactory.getActiveApplication(workbench);
  }

  /**
   * Protected so that only subclasses can create instances.
   */
  protected SAApplication() {
  }

  public abstract IEncyclopedia getEncyclopedia();

  public abstract void refreshBrowser();

  public abstract void writeStatusLine(String text);

  public abstract void runWithoutDialogs(Runnable runnable, Logger logger);

  public abstract FileManager getFileManager();

  public abstract File getInstallDirectory();

}
