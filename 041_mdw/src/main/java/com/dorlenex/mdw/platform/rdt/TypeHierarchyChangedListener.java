/*
 * Callback receiving type hierarchy change events for a project.
 */
package com.dorlenex.mdw.platform.rdt;

public interface TypeHierarchyChangedListener {
	
	void typeHierarchyChanged(TypeHierarchyChangedEvent event);

}
