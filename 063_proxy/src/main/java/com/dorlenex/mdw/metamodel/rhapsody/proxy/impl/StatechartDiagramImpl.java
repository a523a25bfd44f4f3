/*
 * Statechart diagram proxy that adds one reference, its statechart, on top of DiagramImpl.
 * getStatechart reads the reference from the IRPStatechartDiagram accessor on its first call,
 * passes it through resolve and caches the result. The reflective eGet, eSet, eUnset and eIsSet
 * send the statechart feature ID to the typed getter and setter, and hand every other ID to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>StatechartDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPStatechartDiagram of the element, and kept.
 */
public class StatechartDiagramImpl extends DiagramImpl implements StatechartDiagram {

	/**
	 * Holds null until the first read. After that it holds the resolved statechart or the NULL
	 * marker, which getStatechart returns as null without asking Rhapsody again.
	 */
	protected Object statechart = null;

	protected StatechartDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStatechartDiagram();
	}

	public Statechart getStatechart() {
		if (statechart == null) {
			statechart = resolve(getTypedComAccessor().getStatechart());
		}
		return statechart != NULL ? (Statechart) statechart : null;
	}

	public void setStatechart(Statechart newStatechart) {
		statechart = newStatechart;
	}

	private IRPStatechartDiagram getTypedComAccessor() {
		return (IRPStatechartDiagram) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			return getStatechart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			setStatechart((Statechart) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			// Storing null empties the cache, so the next getStatechart or eIsSet call reads the
			// statechart from Rhapsody again.
			setStatechart((Statechart) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			return getStatechart() != null;
		}
		return super.eIsSet(featureID);
	}

}
