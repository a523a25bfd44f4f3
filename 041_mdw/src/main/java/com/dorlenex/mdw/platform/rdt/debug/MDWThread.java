package com.dorlenex.mdw.platform.rdt.debug;

import org.eclipse.debug.core.model.IThread;

/**
 * Extends <code>{@link IThread}</code> for RDT debugging support.
 */
public interface MDWThread extends IThread, HCRElement {
}
