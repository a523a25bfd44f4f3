/*
 * Acts as both the service and its own launcher for help entries: the "href" attribute is read and
 * validated once when the service is built, then opened in the workbench help system on launch.
 * canLaunch accepts every selection and configure supplies no wizard, so launching needs no
 * preparation step.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.ContributedService;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServiceProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.ui.PlatformUI;

public class HelpService extends ContributedService implements ServiceLauncher {

	private static final String ATTRIBUTE_HREF = "href"; //$NON-NLS-1$
	
	private final String href;

	public HelpService(ServiceProvider provider, IConfigurationElement element) throws CoreException {
		super(provider, element);
		this.href = RegistryUtils.validateAttribute(getElement(), ATTRIBUTE_HREF);
	}

	@Override
	public ServiceLauncher createLauncher() throws CoreException {
		// The same instance is returned on every call, so the launcher holds no state apart from
		// the service's own href.
		return this;
	}

	@Override
	public boolean canLaunch(SelectionContext context) {
		return true;
	}
	
	@Override
	public IWizard configure(SelectionContext context) {
		return null;
	}


	@Override
	public void launch(LaunchContext context) throws CoreException {
		// BusyIndicator runs the help display on the workbench display while showing a busy
		// cursor; the launch context is not used.
		BusyIndicator.showWhile(PlatformUI.getWorkbench().getDisplay(), new Runnable() {
			@Override
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(href);
			}
		});
	}

}
