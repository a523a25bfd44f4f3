/*
 * Event whose source is the project; the hierarchy travels in a separate final field, and
 * getProject casts the source back.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.EventObject;

public class TypeHierarchyChangedEvent extends EventObject {
	
	private final TypeHierarchy hierarchy;

	public TypeHierarchyChangedEvent(MDWProject project, TypeHierarchy hierarchy) {
		super(project);
		this.hierarchy = hierarchy;
	}
	
	public MDWProject getProject() {
		return (MDWProject)getSource();
	}
	
	public TypeHierarchy getTypeHierarchy() {
		return this.hierarchy;
	}

}
