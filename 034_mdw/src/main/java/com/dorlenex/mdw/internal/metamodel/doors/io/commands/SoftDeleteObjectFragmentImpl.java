/*
 * Generates the script call that soft-deletes one object. The same object is reported for locking
 * in share mode.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

abstract public class SoftDeleteObjectFragmentImpl extends ShareModuleFragmentImpl {

	private final ObjectRef object;

	protected SoftDeleteObjectFragmentImpl(ObjectRef object) {
		this.object = object;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		// Only the deleted object is locked; its parent and siblings are not reported.
		requestor.accept(this.object);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) {
		buffer.append("dorlenex_softDeleteObject(");
		((ObjectRefImpl) this.object).appendGetObject(buffer);
		buffer.appendLine(");");
	}

}
