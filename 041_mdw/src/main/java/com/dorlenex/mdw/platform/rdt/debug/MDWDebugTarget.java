/*
 * Debug target type that also reports out-of-synch state through HCRElement.
 */
package com.dorlenex.mdw.platform.rdt.debug;

import org.eclipse.debug.core.model.IDebugTarget;

public interface MDWDebugTarget extends IDebugTarget, HCRElement {
}
