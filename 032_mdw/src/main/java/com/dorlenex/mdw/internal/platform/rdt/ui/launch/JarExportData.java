package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.IPath;

/**
 * Result of an export: what goes into the jar and where it is written.
 */
public interface JarExportData {
	
	/**
	 * @return elements of the JAR file (package fragment roots)
	 */
	Object[] getJarElements();
	
	/**
	 * @return location of the JAR file
	 */
	IPath getJarLocation();

}
