/*
 * Emits a dorlenex_createLink call whose parameters come from a LinkDescriptor. The descriptor is
 * built once at construction, with or without an explicit link kind.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment creating a link between objects.
 * 
 */
public abstract class CreateLinkFragmentImpl extends ShareModuleFragmentImpl {

	private final LinkDescriptor linkDescriptor;

	protected CreateLinkFragmentImpl(LinkRef link) {
		this.linkDescriptor = new LinkDescriptor(link);
	}

	protected CreateLinkFragmentImpl(LinkRef link, LinkKind linkKind) {
		this.linkDescriptor = new LinkDescriptor(link, linkKind);
	}

	LinkDescriptor getLinkDescriptor() {
		return linkDescriptor;
	}

	@Override
	final void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		// This method is final, so every subclass reports the descriptor, not the raw LinkRef, as
		// its shared object.
		requestor.accept(linkDescriptor);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		buffer.append("dorlenex_createLink(");
		// The descriptor writes the whole argument list, so this fragment adds only the function
		// name and the closing.
		linkDescriptor.appendLinkParameters(buffer);
		buffer.appendLine(");");
	}
}
