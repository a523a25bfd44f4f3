/*
 * Base for diagram proxies: caches the diagram's two element lists read from its IRPDiagram and
 * links its graphical elements to one another. Both lists are fetched lazily through resolve and
 * then kept, and the reflective methods all go through those getters, so even eIsSet or eUnset
 * reads Rhapsody first while a list is still unread. buildGraphicalElements relies on the
 * graphical element list and hands the whole set to each element so it can find its parent.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPDiagram;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Diagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPDiagram of the element, and kept.
 */
public abstract class DiagramImpl extends UnitImpl implements Diagram {

	/**
	 * Null until first read; afterwards the same list instance is kept, and eSet and eUnset change
	 * its contents rather than replacing it.
	 */
	protected MDWEList graphicalElements = null;

	protected MDWEList elementsInDiagram = null;

	protected DiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDiagram();
	}

	public MDWEList getGraphicalElements() {
		if (graphicalElements == null) {
			graphicalElements = resolve(getTypedComAccessor().getGraphicalElements());
		}
		return graphicalElements;
	}

	public MDWEList getElementsInDiagram() {
		if (elementsInDiagram == null) {
			elementsInDiagram = resolve(getTypedComAccessor().getElementsInDiagram());
		}
		return elementsInDiagram;
	}

	private IRPDiagram getTypedComAccessor() {
		return (IRPDiagram) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
			return getGraphicalElements();
		case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
			return getElementsInDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
			// Clearing first makes eSet a full replacement; because the getter runs before clear,
			// an unread list is loaded from Rhapsody and then emptied.
			getGraphicalElements().clear();
			getGraphicalElements().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
			getElementsInDiagram().clear();
			getElementsInDiagram().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
			getGraphicalElements().clear();
			return;
		case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
			getElementsInDiagram().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
			return !getGraphicalElements().isEmpty();
		case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
			return !getElementsInDiagram().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Reads the graphical elements of the diagram, then links each one to its graphical parent
	 * among them.
	 */
	public void buildGraphicalElements() {
		// Copying into a UniqueEList drops duplicate entries and gives every element one fixed
		// collection to search, apart from the cached list. Each entry is cast to
		// GraphElementImpl, so an entry of any other type ends the loop with a ClassCastException.
		UniqueEList proxyGraphElements = new UniqueEList(getGraphicalElements());
		for (Object proxyGraphElement : proxyGraphElements) {
			((GraphElementImpl) proxyGraphElement).buildReferences(proxyGraphElements);
		}
	}

}
