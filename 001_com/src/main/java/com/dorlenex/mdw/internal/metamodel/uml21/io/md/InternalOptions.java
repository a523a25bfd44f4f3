/*
 * Reads the boolean flag "mdxml.writer.debug.xmi" from a connector context, treating an unset flag
 * as false.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

public class InternalOptions {

	public static final String OPTION_WRITER_DEBUG_XMI = "mdxml.writer.debug.xmi";
	
	public static boolean isDebugMode(ConnectorContext context) {
		return context.getProperty(OPTION_WRITER_DEBUG_XMI, false);
	}

}
