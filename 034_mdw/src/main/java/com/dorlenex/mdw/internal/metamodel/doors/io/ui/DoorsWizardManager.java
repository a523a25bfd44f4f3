/*
 * Holds an application connection built from the connector context and runs the import or export
 * wizard against it. Each static entry point creates a manager and then, on the display thread
 * through syncExec, opens the wizard modally and disposes the manager. Disposal releases the
 * application and any image registry. The caller gets true only when the wizard closes with OK.
 * The image registry is built lazily on the manager's display and holds the two wizard images,
 * keyed by their resource names.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.ui;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui.ReaderWizard;
import com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui.WriterWizard;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsUtils;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.DoorsUIManager;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Manage a connection to DOORS application and open wizards to import/export
 * DOORS data.
 */
public class DoorsWizardManager extends DoorsUIManager {

  /**
   * Image key, also used as the resource name resolved relative to this class.
   */
  public static final String WIZARD_READER = "import_wiz.png"; //$NON-NLS-1$

  public static final String WIZARD_WRITER = "export_wiz.gif"; //$NON-NLS-1$

  /**
   * Stays null until the first getImageRegistry call; dispose releases it only if it was created.
   */
  private ImageRegistry imageRegistry;

  private final DoorsApplication application;
  private final ConnectorContext properties;

  public static boolean openReaderWizard(final Model model, final ConnectorContext properties) throws CoreException {
    final DoorsWizardManager wizardManager = create(properties);

    final AtomicBoolean result = new AtomicBoolean();
    // syncExec blocks the calling thread until the runnable finishes, so the wizard result is
    // already stored in the AtomicBoolean when result.get() runs.
    wizardManager.getDisplay().syncExec(() -> {
      result.set(wizardManager.openWizard(new ReaderWizard(wizardManager, model)));
      // Disposal runs inside the same UI runnable right after the wizard closes, so the
      // application connection stays open for the whole dialog.
      wizardManager.dispose();
    });
    return result.get();
  }

  public static boolean openWriterWizard(final Model model, final ConnectorContext properties) throws CoreException {
    final DoorsWizardManager wizardManager = create(properties);
    // The database is obtained on the calling thread, before the UI runnable, and passed to the
    // writer wizard.
    final DoorsDatabase database = wizardManager.getApplication().getDatabase();
    final AtomicBoolean result = new AtomicBoolean();
    wizardManager.getDisplay().syncExec(() -> {
      result.set(wizardManager.openWizard(new WriterWizard(wizardManager, model, database)));
      wizardManager.dispose();
    });
    return result.get();
  }

  private static DoorsWizardManager create(ConnectorContext properties) throws CoreException {
    DoorsApplication application = DoorsUtils.createApplication(properties);
    DoorsWizardManager wizardManager = new DoorsWizardManager(application, properties);
    return wizardManager;
  }

  private DoorsWizardManager(DoorsApplication application, ConnectorContext properties) {
    super();
    this.application = application;
    this.properties = properties;
  }

  public DoorsApplication getApplication() {
    return application;
  }

  public ConnectorContext getProperties() {
    return properties;
  }

  public ImageRegistry getImageRegistry() {
    if (imageRegistry == null) {
      imageRegistry = new ImageRegistry(getDisplay());

      registerImage(WIZARD_READER, imageRegistry);
      registerImage(WIZARD_WRITER, imageRegistry);
    }
    return imageRegistry;
  }

  private static void registerImage(String key, final ImageRegistry registry) {
    // Class.getResource resolves the key against this class's package, and the descriptor is built
    // from the URL it returns.
    registry.put(key, ImageDescriptor.createFromURL(DoorsWizardManager.class.getResource(key)));
  }

  @Override
  public void dispose() {
    super.dispose();

    if (application != null) {
      application.dispose();
    }
    if (imageRegistry != null) {
      imageRegistry.dispose();
    }
  }

  private boolean openWizard(IWizard wizard) {
    Shell parentShell = getParentShell();
    WizardDialog wizardDialog = new WizardDialog(parentShell, wizard);
    wizardDialog.setTitle(wizard.getWindowTitle());
    wizardDialog.create();
    // A parent shell with no images leaves the dialog's default icons in place.
    if (parentShell.getImages().length != 0) {
      // reuse the icons of the parent window
      wizardDialog.getShell().setImages(parentShell.getImages());
    }
    // Any return code other than OK, such as a cancel, yields false.
    if (wizardDialog.open() == Window.OK) {
      return true;
    }
    return false;
  }
}
