package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunchManager;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.services.ServicesImageRegistry;
import com.dorlenex.mdw.platform.services.wizard.ServiceWizard;

import org.eclipse.core.runtime.CoreException;

/**
 * The wizard used to select and run a service.
 */
@SuppressWarnings("restriction")
public class ServicesWizard extends ServiceWizard {

  private final ServiceLaunchManager manager;
  private final ModelSite site;
  private ServiceWizardSelectionPage serviceSelectionPage;
  private ServiceWizardNode finalNode; // last created service wizard node

  public ServicesWizard(final ServiceLaunchManager manager, final ModelSite site) {
    super();
    this.setWindowTitle(Messages.ServicesWizard_title);
    this.setDefaultPageImageDescriptor(ServicesImageRegistry.getDescriptor(ServicesImageRegistry.WIZBAN_SERVICE));
    this.manager = manager;
    this.site = site;
    // Keeps Back and Next shown even though only one page is added, because the following pages
    // come from the selected service's own wizard.
    this.setForcePreviousAndNextButtons(true);
  }

  @Override
  public void addPages() {
    this.serviceSelectionPage = new ServiceWizardSelectionPage(this.manager, this.site);
    this.addPage(this.serviceSelectionPage);
  }

  @Override
  public boolean performFinish() {
    // memorize last wizard node, for later use when running the service
    this.finalNode = (ServiceWizardNode) this.serviceSelectionPage.getSelectedNode();

    // if the current page belongs to the service's own wizard, let that wizard finish
    if (getContainer().getCurrentPage().getWizard() != ServicesWizard.this) {
      return getContainer().getCurrentPage().getWizard().performFinish();
    }

    return true;
  }

  /**
   * Call only after performFinish; before that, finalNode is null.
   */
  public void performLaunch() throws CoreException {
    this.finalNode.getLaunch().launch();
  }

}
