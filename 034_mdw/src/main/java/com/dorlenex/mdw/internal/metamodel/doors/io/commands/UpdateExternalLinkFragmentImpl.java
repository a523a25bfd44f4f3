/*
 * Generates the script call that replaces the stored properties of one external link. In share
 * mode it reports the object owning the link for locking. The call locates the link through its
 * owning object and its own accessor. The call then passes name, description, direction, operation
 * and path in a fixed order, which must match the script function's parameters.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.ExternalLinkRef;

import org.eclipse.core.runtime.CoreException;

abstract public class UpdateExternalLinkFragmentImpl extends ShareModuleFragmentImpl {
	
	private final ExternalLinkRef link;

	private final String name;
	private final String description;
	private final ExternalLinkDirectionKind direction;
	private final ExternalLinkOperationKind operation;
	private final String linkPath;

	protected UpdateExternalLinkFragmentImpl(ExternalLinkRef link, String name, String description, ExternalLinkDirectionKind direction, ExternalLinkOperationKind operation, String linkPath) {
		this.link = link;
		this.name = name;
		this.description = description;
		this.direction = direction;
		this.operation = operation;
		this.linkPath = linkPath;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		// This resolves through the link's owning object, so that object is the one locked.
		requestor.accept(this.link);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		// Arguments are separated by a bare comma; for example the call starts
		// "dorlenex_updateExternalLink(<object>,<link>," followed by the quoted name.
		buffer.append("dorlenex_updateExternalLink(");
		((ObjectRefImpl) ((ExternalLinkRefImpl) this.link).getObject()).appendGetObject(buffer);
		buffer.append(',');
		((ExternalLinkRefImpl) this.link).appendGetExternalLink(buffer);
		buffer.append(',');
		// quote is used for the strings here, unlike the escape used for type names in other
		// fragments.
		buffer.quote(this.name);
		buffer.append(',');
		buffer.quote(this.description);
		buffer.append(',');
		ExternalLinkRefImpl.appendDirection(this.direction, buffer);
		buffer.append(',');
		ExternalLinkRefImpl.appendOperation(this.operation, buffer);
		buffer.append(',');
		buffer.quote(this.linkPath);
		buffer.appendLine(");");
	}
}
