/*
 * Represents, in the traceability tree, a link target whose id resolved to null, holding only its
 * DoorsObjectID.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;

class DoorsUnresolvedObject extends WorkbenchAdapter {

	private final DoorsObjectID id;

	DoorsUnresolvedObject(DoorsObjectID id) {
		this.id = id;
	}

	/**
	 * For example, an id whose full name is /P/Reqs and whose absolute number is 42 gives "/P/Reqs
	 * (object 42) <unloaded>".
	 */
	@Override
	public String getLabel(Object object) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.id.getFullName());
		buffer.append(" (object ").append(this.id.getAbsoluteNumber()).append(')');
		buffer.append(" <unloaded>");
		return buffer.toString();
	}

	/**
	 * Equality and hash code follow the id, so two wrappers of the same target count as one
	 * element in the viewer and as one key in the link maps of TraceabilityInputImpl.
	 */
	@Override
	public int hashCode() {
		return this.id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DoorsUnresolvedObject) {
			return this.id.equals(((DoorsUnresolvedObject) obj).id);
		} else {
			return false;
		}
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT);
	}

	@Override
	public String toString() {
		return this.id.toString();
	}

}
