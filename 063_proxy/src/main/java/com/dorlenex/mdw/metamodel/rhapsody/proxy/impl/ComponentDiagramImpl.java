/*
 * Holds no state of its own, since every feature comes from DiagramImpl. eStaticClass returns the
 * ComponentDiagram EClass, so reflective lookups and type checks see this subtype rather than a
 * plain diagram.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ComponentDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPComponentDiagram of the element, and kept.
 */
public class ComponentDiagramImpl extends DiagramImpl implements ComponentDiagram {

	protected ComponentDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponentDiagram();
	}

}
