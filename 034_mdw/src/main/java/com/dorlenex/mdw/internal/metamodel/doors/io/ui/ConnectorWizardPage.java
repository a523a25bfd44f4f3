/*
 * Base page for connector wizards. createControl builds a one-column grid composite that fills its
 * parent, registers it as the page control, and only then calls the subclass's createContents to
 * populate it. Subclasses reach the shared DoorsWizardManager through getManager. setHelp attaches
 * a help context to the page control by way of the workbench help system.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.ui;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class ConnectorWizardPage extends WizardPage {

  private final DoorsWizardManager manager;

  protected ConnectorWizardPage(DoorsWizardManager manager, ImageDescriptor imageDescriptor) {
    super("connector", Messages.ConnectorWizardPage_pageTitle, imageDescriptor); //$NON-NLS-1$
    this.manager = manager;
  }
  
  protected final DoorsWizardManager getManager() {
    return manager;
  }
  
  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    // setControl runs before createContents so that subclass code can already use getControl,
    // which setHelp needs.
    setControl(composite);

    createContents(composite);
  }

  protected abstract void createContents(Composite composite);

  protected abstract void performFinish();

  /**
   * Call this only after createControl, because the page control is handed to the help system. Any
   * failing reflective lookup or invocation is swallowed and no help is attached.
   */
  protected void setHelp(String contextId) {
    // PlatformUI is accessed reflectively, as it may not be available
    try {
      // Every step is a reflective call: load PlatformUI from the UI bundle, get the workbench,
      // get its help system, then invoke setHelp(Control, String).
      Class<?> platformUI = Platform.getBundle("org.eclipse.ui").loadClass("org.eclipse.ui.PlatformUI"); //$NON-NLS-1$ //$NON-NLS-2$
      Object workbench = platformUI.getMethod("getWorkbench").invoke(null); //$NON-NLS-1$
      Object helpSystem = workbench.getClass().getMethod("getHelpSystem").invoke(workbench); //$NON-NLS-1$
      helpSystem.getClass().getMethod("setHelp", Control.class, String.class).invoke(helpSystem, getControl(), contextId); //$NON-NLS-1$
    }
    catch (ReflectiveOperationException e) {
    }
  }
}
