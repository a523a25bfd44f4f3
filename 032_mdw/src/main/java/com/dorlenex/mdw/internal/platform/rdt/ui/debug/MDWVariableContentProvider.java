package com.dorlenex.mdw.internal.platform.rdt.ui.debug;

import org.eclipse.jdt.internal.debug.ui.variables.JavaVariableContentProvider;

/**
 * Inherits the children of variables unchanged from the JDT Java variable content provider, the
 * counterpart of {@link MDWVariableLabelProvider}.
 */
public class MDWVariableContentProvider extends JavaVariableContentProvider {

}
