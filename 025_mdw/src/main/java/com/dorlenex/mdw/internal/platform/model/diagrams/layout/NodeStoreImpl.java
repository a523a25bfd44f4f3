/*
 * Keeps the bounds of one diagram node in addition to the id and properties handled by
 * ElementStoreImpl. It reads and writes them as memento attributes x, y, width and height, and
 * writes one property child per property.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.NodeStore;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IMemento;

class NodeStoreImpl extends ElementStoreImpl implements NodeStore {

	private Rectangle bounds;

	NodeStoreImpl() {
	}

	NodeStoreImpl(NodeStoreImpl store) {
		super(store);
		// The bounds are duplicated with getCopy, so the copy and its source do not share a
		// Rectangle.
		this.bounds = store.bounds != null ? store.bounds.getCopy() : null;
	}
	
	NodeStoreImpl(String id) {
		super(id);
	}

	@Override
	public int hashCode() {
		// Depends only on bounds: stores with equal bounds but different ids or properties get the
		// same hash.
		return bounds != null ? bounds.hashCode() : 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof NodeStoreImpl == false) {
			return false;
		}
		NodeStoreImpl other = (NodeStoreImpl) obj;
		if (super.equals(obj) == false) {
			return false;
		}
		if (DiagramStoreImpl.equals(this.bounds, other.bounds) == false) {
			return false;
		}
		return true;
	}

	public Rectangle getBounds() {
		return bounds;
	}
	
	public void setBounds(Rectangle bounds) {
		// Stores a copy, so later changes to the caller's rectangle do not move the node;
		// getBounds hands out the held instance itself.
		this.bounds = bounds != null ? bounds.getCopy() : null;
	}
	
	@Override
	void read(IMemento element) {
		super.read(element);
		Integer x = element.getInteger("x"); //$NON-NLS-1$
		Integer y = element.getInteger("y"); //$NON-NLS-1$
		// Bounds are set only when both x and y are present; a missing width or height reads as 0.
		if (x != null && y != null) {
			Integer width = element.getInteger("width"); //$NON-NLS-1$
			Integer height = element.getInteger("height"); //$NON-NLS-1$
			bounds = new Rectangle(x.intValue(), y.intValue(), width != null ? width.intValue() : 0, height != null ? height.intValue() : 0);
		}
	}
	
	@Override
	boolean isWriteIgnorable() {
		if (super.isWriteIgnorable()) {
			if (bounds == null) {
				if (getPropertyNames().isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	void write(IMemento element) {
		super.write(element);
		if (bounds != null) {
			element.putInteger("x", bounds.x); //$NON-NLS-1$
			element.putInteger("y", bounds.y); //$NON-NLS-1$
			// Sizes that are not positive are left out, so bounds (10, 20, 0, 50) write x, y and
			// height and read back as (10, 20, 0, 50).
			if (bounds.width > 0) {
				element.putInteger("width", bounds.width); //$NON-NLS-1$
			}
			if (bounds.height > 0) {
				element.putInteger("height", bounds.height); //$NON-NLS-1$
			}
		}
		for (String key : getPropertyNames()) {
			String value = getProperty(key);
			IMemento child = element.createChild("property"); //$NON-NLS-1$
			child.putString("name", key); //$NON-NLS-1$
			child.putString("value", value); //$NON-NLS-1$
		}
	}
	
	@Override
	public String toString() {
		return bounds != null ? bounds.toString() : "";
	}
}
