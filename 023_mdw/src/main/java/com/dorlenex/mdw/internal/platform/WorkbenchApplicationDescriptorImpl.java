/*
 * Application descriptor with a fixed ID and name; its properties come from DefaultPropertySet.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.ext.platform.WorkbenchApplicationDescriptor;
import com.dorlenex.mdw.platform.PlatformPlugin;

class WorkbenchApplicationDescriptorImpl extends DefaultPropertySet implements WorkbenchApplicationDescriptor {
	private final String id;
	private final String name;

	WorkbenchApplicationDescriptorImpl(String id, String name) {
		// A null id becomes empty, so getId never returns null.
		this.id = id != null ? id : ""; //$NON-NLS-1$
		// A null or empty name is replaced by the platform product name.
		this.name = (name == null) || name.length() == 0 ? PlatformPlugin.getProductName() : name;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}
}
