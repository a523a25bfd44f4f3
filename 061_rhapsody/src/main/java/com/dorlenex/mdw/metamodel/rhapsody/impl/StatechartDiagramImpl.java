/*
 * Links a statechart diagram to one Statechart on top of DiagramImpl. It uses the named
 * RhapsodyPackage constant for its feature in notifications and switch cases alike. getStatechart
 * resolves a proxy and stores the result, and basicGetStatechart returns the field as it is. The
 * reflective methods handle that one feature and defer every other ID to DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>StatechartDiagram</b></em>'. Its own features take the IDs
 * 48 to 48; any other feature ID goes to DiagramImpl.
 */
public class StatechartDiagramImpl extends DiagramImpl implements StatechartDiagram {
	/**
	 * May hold a proxy until getStatechart resolves it.
	 */
	protected Statechart statechart;

	protected StatechartDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStatechartDiagram();
	}

	public Statechart getStatechart() {
		// The resolved object replaces the proxy so later calls return it directly; a RESOLVE
		// notification goes out only if resolution changed the reference.
		if (statechart != null && statechart.eIsProxy()) {
			InternalEObject oldStatechart = (InternalEObject) statechart;
			statechart = (Statechart) eResolveProxy(oldStatechart);
			if (statechart != oldStatechart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.STATECHART_DIAGRAM__STATECHART, oldStatechart, statechart));
			}
		}
		return statechart;
	}

	public Statechart basicGetStatechart() {
		return statechart;
	}

	public void setStatechart(Statechart newStatechart) {
		Statechart oldStatechart = statechart;
		statechart = newStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.STATECHART_DIAGRAM__STATECHART, oldStatechart, statechart));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			if (resolve)
				return getStatechart();
			// Reached when resolve is false, returning the reference without loading a proxy.
			return basicGetStatechart();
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
			// Unset stores null through setStatechart, so listeners get a SET notification from
			// the old statechart to null.
			setStatechart((Statechart) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
			// A stored proxy counts as set; only a null field reads as unset.
			return statechart != null;
		}
		return super.eIsSet(featureID);
	}

} //StatechartDiagramImpl
