/*
 * Serves as the core bundle's activator and offers a typed accessor that casts the shared instance
 * kept by its superclass to this class.
 */
package com.dorlenex.mdw.corext.eclipse;

import com.dorlenex.mdw.internal.core.eclipse.InternalCorePlugin;

/**
 * The bundle activator of the core plug-in (com.dorlenex.mdw.core).
 */
public class MDWCorePlugin extends InternalCorePlugin {

	public MDWCorePlugin() {
		super();
	}

	/**
	 * Returns the started core plug-in, or null outside Eclipse or before it starts.
	 */
	public static MDWCorePlugin getDefault() {
		return (MDWCorePlugin) getInternalDefault();
	}

}
