/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability.internal;

/**
 * An end of a trace: an element and, for elements outside the UML model, the view type that
 * shows it in a traceability diagram.
 */
public class TrcNode {

	private final Object element;

	private final String viewType;

	public TrcNode(Object element) {
		this(element, null);
	}

	public TrcNode(Object element, String viewType) {
		this.element = element;
		this.viewType = viewType;
	}

	public Object getElement() {
		return element;
	}

	public String getViewType() {
		return viewType;
	}

}
