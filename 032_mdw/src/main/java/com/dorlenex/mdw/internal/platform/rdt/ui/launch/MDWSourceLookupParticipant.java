/*
 * Gives the inherited source lookup the name to search the launch's source containers for, which
 * is the stack frame's source path.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.platform.rdt.debug.MDWStackFrame;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupParticipant;

/**
 * Finds the source of an MDW stack frame by its source path in the source containers of the
 * launch.
 */
class MDWSourceLookupParticipant extends AbstractSourceLookupParticipant {

	@Override
	public String getSourceName(Object object) throws CoreException {
		if (object instanceof MDWStackFrame) {
			return ((MDWStackFrame) object).getSourcePath();
		}
		// Any other debug object yields no name, so no source is found for it.
		return null;
	}
}
