/*
 * Extends a statechart diagram with one reference to a Flowchart under feature ID 49; all other
 * feature IDs go to StatechartDiagramImpl. The field may hold a proxy. getFlowchart resolves and
 * caches it, basicGetFlowchart returns it untouched, and eGet picks between the two by its resolve
 * flag. eSet and eUnset both write through setFlowchart.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ActivityDiagram</b></em>'. Its own features take the IDs
 * 49 to 49; any other feature ID goes to StatechartDiagramImpl.
 */
public class ActivityDiagramImpl extends StatechartDiagramImpl implements ActivityDiagram {
	protected Flowchart flowchart;

	protected ActivityDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getActivityDiagram();
	}

	public Flowchart getFlowchart() {
		// Resolves a proxy in place. The field then holds the resolved object, so later calls skip
		// resolution, and a RESOLVE notification goes out only if the object actually changed.
		if (flowchart != null && flowchart.eIsProxy()) {
			InternalEObject oldFlowchart = (InternalEObject) flowchart;
			flowchart = (Flowchart) eResolveProxy(oldFlowchart);
			if (flowchart != oldFlowchart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 49, oldFlowchart, flowchart));
			}
		}
		return flowchart;
	}

	public Flowchart basicGetFlowchart() {
		return flowchart;
	}

	public void setFlowchart(Flowchart newFlowchart) {
		Flowchart oldFlowchart = flowchart;
		flowchart = newFlowchart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldFlowchart, flowchart));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 49:
			// With resolve false the stored value comes back unresolved, so no proxy target is
			// loaded for this call.
			if (resolve)
				return getFlowchart();
			return basicGetFlowchart();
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
			// Unsetting is the same as storing null, which also sends a SET notification with the
			// old flowchart.
			setFlowchart((Flowchart) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 49:
			return flowchart != null;
		}
		return super.eIsSet(featureID);
	}

} //ActivityDiagramImpl
