package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.platform.services.Service;

import org.eclipse.jface.viewers.StructuredSelection;

/**
 * A selection context that contains a selected service.
 */
public class ServiceSelectionContext extends DefaultSelectionContext {

	/**
	 * The selection holds only the given service. There is no model or metamodel, and the context
	 * is extensible as in the default.
	 */
	public ServiceSelectionContext(Service selectedService) {
		super(new StructuredSelection(selectedService));
	}
}
