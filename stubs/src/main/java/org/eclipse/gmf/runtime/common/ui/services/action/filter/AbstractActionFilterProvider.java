/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.common.ui.services.action.filter;

import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.ui.IActionFilter;

/**
 * Tests an attribute of a selected object for an action's enablement (plugin.xml filters).
 */
public abstract class AbstractActionFilterProvider implements IActionFilter {

	@Override
	public abstract boolean testAttribute(Object target, String name, String value);

	public abstract boolean provides(IOperation operation);

}
