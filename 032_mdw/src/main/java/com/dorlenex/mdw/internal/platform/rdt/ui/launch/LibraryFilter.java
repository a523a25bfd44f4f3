/*
 * Abstract test deciding whether a library path is accepted during classpath export; subclasses
 * supply the rule.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.IPath;

abstract class LibraryFilter {
	
	abstract boolean accept(IPath borderLibraryPath);

}
