/*
 * Detaches every ProfileApplication from the model before writing, unless the context property
 * magicdraw.profileApplications is true. A null context also leads to removal.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.util.EcoreUtil;

class RemoveProfileApplications extends ModelRunnable {

	ConnectorContext context;

	RemoveProfileApplications(Model model, ConnectorContext context) {
		super(model);
		this.context = context;
	}

	@Override
	public void run() {
		if (this.context != null && this.context.getProperty("magicdraw.profileApplications", false)) {
			return;
		}
		for (ProfileApplication profileApplication : getModel().<ProfileApplication>getInstances(UMLPackage.eINSTANCE.getProfileApplication())) {
			// Each application is unlinked in this order: from its applying package, from its EMF
			// container, from the model's instance set, and finally from its adapters.
			profileApplication.setApplyingPackage(null);
			EcoreUtil.remove(profileApplication);
			getModel().remove(profileApplication);
			profileApplication.eAdapters().clear();
		}
	}

}
