package com.dorlenex.mdw.ext.platform;

import com.dorlenex.mdw.core.util.PropertySet;

/**
 * A descriptor object generally constructed from an &lt;application&gt; extension point in a manifest.
 */
public interface WorkbenchApplicationDescriptor extends PropertySet {
	/**
	 * Get the ID of the current descriptor.
	 * @return the ID of the current descriptor
	 */
	public String getId();

	/**
	 * Get the name of the current descriptor.
	 * @return the name of the current descriptor
	 */
	public String getName();
}
