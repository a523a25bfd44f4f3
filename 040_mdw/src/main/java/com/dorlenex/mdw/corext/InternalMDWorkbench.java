/*
 * Extends the public workbench type with access to its SecurityManager.
 */
package com.dorlenex.mdw.corext;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.security.SecurityManager;

/**
 * Internal view of a workbench, for the plug-ins of the product.
 */
public interface InternalMDWorkbench extends MDWorkbench {

	public SecurityManager getSecurityManager();

}
