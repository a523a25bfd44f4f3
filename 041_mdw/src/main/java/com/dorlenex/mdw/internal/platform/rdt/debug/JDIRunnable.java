/*
 * Work that runs with a JDIEvaluationEngine and returns one result.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import org.eclipse.debug.core.DebugException;

interface JDIRunnable<V> {

	V run(JDIEvaluationEngine engine) throws DebugException;
}
