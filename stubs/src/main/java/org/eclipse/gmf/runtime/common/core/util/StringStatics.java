/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.common.core.util;

public final class StringStatics {

	public static final String PLATFORM_NEWLINE = System.getProperty("line.separator");

	private StringStatics() {
	}

}
