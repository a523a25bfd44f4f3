/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;

/**
 * The request of a drop of objects on a diagram: the objects and where they are dropped.
 */
public class DropObjectsRequest extends Request {

	public static final String REQ_DROP_OBJECTS = "drop_objects";

	@SuppressWarnings("rawtypes")
	private List objects = Collections.EMPTY_LIST;

	private Point location;

	public DropObjectsRequest() {
		super(REQ_DROP_OBJECTS);
	}

	@SuppressWarnings("rawtypes")
	public List getObjects() {
		return objects;
	}

	@SuppressWarnings("rawtypes")
	public void setObjects(List objects) {
		this.objects = objects;
	}

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point location) {
		this.location = location;
	}

}
