package com.dorlenex.mdw.internal.platform.doors.dxl.console;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.console.MessageConsole;

/**
 * A default implementation of a console for a DXL run.
 */
public class DXLConsole extends MessageConsole implements IAdaptable {

	public DXLConsole(String name, ImageDescriptor imageDescriptor) {
		super(name, imageDescriptor);
	}
	
	/**
	 * @return the console type of this console
	 */
	public String getType() {
		// default type, subclasses can override
		return getClass().getName();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Class adapter) {
		// default adaptable types, subclasses can override
		if (adapter == IResource.class) {
			// These come from console attributes. The result is null until something sets them.
			return getAttribute("resource");
		} else if (adapter == ILaunch.class) {
			return getAttribute("launch");
		} else {
			return null;
		}
	}
	
	/**
	 * Sets the name of this console to the specified name.
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		// Overridden to make the inherited setName public.
		super.setName(name);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getHelpContextId() {
		return "com.dorlenex.mdw.platform.doors.dxl.console_context";
	}
}
