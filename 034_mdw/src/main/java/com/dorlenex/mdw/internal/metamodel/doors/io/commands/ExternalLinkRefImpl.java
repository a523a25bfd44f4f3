/*
 * Locates an external link of an object by writing a DXL expression for it. The static helpers
 * turn direction and operation enums into the DXL words inward/outward and openAsURL/none. The
 * by-path subclass writes the object lookup, then the direction and the quoted link path, inside a
 * single call.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.ExternalLinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

public abstract class ExternalLinkRefImpl extends ExternalLinkRef {

	private final ObjectRef object;

	/**
	 * Only INWARD_LITERAL gives inward; any other value, null included, gives outward.
	 */
	static void appendDirection(ExternalLinkDirectionKind direction, DXLBuilderFragment buffer) {
		if (direction == ExternalLinkDirectionKind.INWARD_LITERAL) {
			buffer.append("inward");
		}
		else {
			buffer.append("outward");
		}
	}

	/**
	 * Only OPEN_AS_URL_LITERAL gives openAsURL; every other value, null included, gives none.
	 */
	static void appendOperation(ExternalLinkOperationKind operation, DXLBuilderFragment buffer) {
		if (operation == ExternalLinkOperationKind.OPEN_AS_URL_LITERAL) {
			buffer.append("openAsURL");
		}
		else {
			buffer.append("none");
		}
	}

	ExternalLinkRefImpl(ObjectRef object) {
		this.object = object;
	}

	ObjectRef getObject() {
		return object;
	}

	/**
	 * Subclasses write only the expression; the caller supplies whatever surrounds it.
	 */
	abstract void appendGetExternalLink(DXLBuilderFragment buffer);

	public static class ExternalLinkRefByLinkPath extends ExternalLinkRefImpl {

		private final ExternalLinkDirectionKind direction;
		private final String linkPath;

		public ExternalLinkRefByLinkPath(ObjectRef object, ExternalLinkDirectionKind direction, String linkPath) {
			super(object);
			this.direction = direction;
			this.linkPath = linkPath;
		}

		@Override
		void appendGetExternalLink(DXLBuilderFragment buffer) {
			// Emits dorlenex_getExternalLinkByLinkPath(object,direction,"path") with the path
			// quoted.
			buffer.append("dorlenex_getExternalLinkByLinkPath(");
			((ObjectRefImpl) getObject()).appendGetObject(buffer);
			buffer.append(',');
			appendDirection(direction, buffer);
			buffer.append(',');
			buffer.quote(linkPath);
			buffer.append(")");
		}

		@Override
		public String toString() {
			// Only the link path is returned; the object and the direction are left out.
			return linkPath;
		}
	}
}
