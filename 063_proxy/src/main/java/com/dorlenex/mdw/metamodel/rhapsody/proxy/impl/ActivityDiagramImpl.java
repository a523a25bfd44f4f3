/*
 * Exposes the flowchart behind an activity diagram. It is fetched once through IRPActivityDiagram,
 * passed through resolve, and cached. The reflective methods route feature ID 49 to these
 * accessors and leave every other ID to StatechartDiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPActivityDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ActivityDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPActivityDiagram of the element, and kept.
 */
public class ActivityDiagramImpl extends StatechartDiagramImpl implements ActivityDiagram {

	protected Object flowchart = null;

	protected ActivityDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getActivityDiagram();
	}

	/**
	 * Only a null field causes a read. A cached value equal to NULL is returned as null without
	 * another read, and anything else is cast to Flowchart.
	 */
	public Flowchart getFlowchart() {
		if (flowchart == null) {
			flowchart = resolve(getTypedComAccessor().getFlowchart());
		}
		return flowchart != NULL ? (Flowchart) flowchart : null;
	}

	/**
	 * The given value replaces the cache and hides the Rhapsody value. Null makes the next get
	 * read again.
	 */
	public void setFlowchart(Flowchart newFlowchart) {
		flowchart = newFlowchart;
	}

	private IRPActivityDiagram getTypedComAccessor() {
		return (IRPActivityDiagram) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 49:
			return getFlowchart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 49:
			setFlowchart((Flowchart) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 49:
			setFlowchart((Flowchart) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 49:
			// This check calls getFlowchart, so it may perform the first read.
			return getFlowchart() != null;
		}
		return super.eIsSet(featureID);
	}

}
