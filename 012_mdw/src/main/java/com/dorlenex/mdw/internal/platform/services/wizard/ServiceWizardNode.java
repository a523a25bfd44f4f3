/*
 * Wizard node for one service: it creates the wizard given by the service's launcher for its
 * selection context only when asked, then keeps and reuses that wizard. A service without a
 * launcher gives no wizard.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.internal.platform.services.ServiceLaunch;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.swt.graphics.Point;

/**
 * The node of a service in the service selection wizard: the following pages are those of the
 * wizard that the launcher of the service gives for the selection.
 */
class ServiceWizardNode implements IWizardNode {

	private final ServiceLaunch launch;
	/**
	 * Created on the first getWizard call; null again after dispose.
	 */
	private IWizard wizard;

	ServiceWizardNode(ServiceLaunch launch) {
		this.launch = launch;
	}

	ServiceLaunch getLaunch() {
		return launch;
	}

	/**
	 * Whether the service has a launcher, which may give a wizard.
	 */
	boolean canProvideWizard() {
		return launch.getLauncher() != null;
	}

	@Override
	public IWizard getWizard() {
		// If the launcher gives null, nothing is kept and the next call asks the launcher again.
		if (wizard == null && launch.getLauncher() != null) {
			wizard = launch.getLauncher().configure(launch.getSelectionContext());
		}
		return wizard;
	}

	@Override
	public boolean isContentCreated() {
		// True only once getWizard has created a wizard that has not been disposed since.
		return wizard != null;
	}

	@Override
	public Point getExtent() {
		return new Point(-1, -1);
	}

	@Override
	public void dispose() {
		// Disposes the wizard and clears it, so a later getWizard asks the launcher for a new one.
		if (wizard != null) {
			wizard.dispose();
			wizard = null;
		}
	}
}
