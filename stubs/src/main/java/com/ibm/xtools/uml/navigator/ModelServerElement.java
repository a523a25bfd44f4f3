/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator;

import java.util.Objects;

/**
 * The navigator element of a described model element.
 */
public class ModelServerElement implements IModelServerElement {

	private final ModelElementDescriptor descriptor;

	public ModelServerElement(ModelElementDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public Object getElement() {
		return descriptor.getElement();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ModelServerElement && Objects.equals(getElement(), ((ModelServerElement) obj).getElement());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getElement());
	}

}
