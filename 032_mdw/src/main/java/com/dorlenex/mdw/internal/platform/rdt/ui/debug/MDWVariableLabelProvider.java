/*
 * Reuses the JDT debug variable label provider as it is, adding no behaviour of its own.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.debug;

import org.eclipse.jdt.internal.debug.ui.variables.JavaVariableLabelProvider;

public class MDWVariableLabelProvider extends JavaVariableLabelProvider {

}
