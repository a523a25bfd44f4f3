/*
 * Emits a single dorlenex_createExternalLink call on an object with a name, description,
 * direction, operation and link path. The object is reported as shared.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment creating an external link on an object.
 * 
 */
public abstract class CreateExternalLinkFragmentImpl extends ShareModuleFragmentImpl {

	private final ObjectRef object;

	private final String name;

	private final String description;

	private final ExternalLinkDirectionKind direction;

	private final ExternalLinkOperationKind operation;

	private final String linkPath;

	protected CreateExternalLinkFragmentImpl(ObjectRef object, String name, String description, ExternalLinkDirectionKind direction,
			ExternalLinkOperationKind operation, String linkPath) {
		this.object = object;
		this.name = name;
		this.description = description;
		this.direction = direction;
		this.operation = operation;
		this.linkPath = linkPath;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		requestor.accept(object);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		// The arguments are positional: object, quoted name, quoted description, direction,
		// operation, quoted path. Reordering these appends changes which value each DXL parameter
		// receives.
		buffer.append("dorlenex_createExternalLink(");
		((ObjectRefImpl) object).appendGetObject(buffer);
		buffer.append(',');
		buffer.quote(name);
		buffer.append(',');
		buffer.quote(description);
		buffer.append(',');
		// Direction and operation are written through ExternalLinkRefImpl's static helpers, not
		// quoted like the string values.
		ExternalLinkRefImpl.appendDirection(direction, buffer);
		buffer.append(',');
		ExternalLinkRefImpl.appendOperation(operation, buffer);
		buffer.append(',');
		buffer.quote(linkPath);
		buffer.appendLine(");");
	}

}
