/*
 * Extends the statechart model object with three features, each reachable through typed accessors
 * and through EMF's reflective switch: a boolean flag (feature 74), a lazily built list of
 * Swimlane references (75) and one ActivityDiagram reference (76). Setters store the new value
 * and, only when listeners need it, send a SET notification carrying the old and new values. The
 * diagram field may hold a proxy, which getFlowchartDiagram resolves on read while
 * basicGetFlowchartDiagram returns it as stored. Feature IDs not handled here fall through to
 * StatechartImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flowchart</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#isAnalysisOnly <em>Is Analysis Only</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#getSwimlanes <em>Swimlanes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#getFlowchartDiagram <em>Flowchart Diagram</em>}</li>
 * </ul>
 */
public class FlowchartImpl extends StatechartImpl implements Flowchart {
	/**
	 * The default value of the '{@link #isAnalysisOnly() <em>Is Analysis Only</em>}' attribute.
	 * @see #isAnalysisOnly()
	 */
	protected static final boolean IS_ANALYSIS_ONLY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnalysisOnly() <em>Is Analysis Only</em>}' attribute.
	 * @see #isAnalysisOnly()
	 */
	protected boolean isAnalysisOnly = IS_ANALYSIS_ONLY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSwimlanes() <em>Swimlanes</em>}' reference list.
	 * @see #getSwimlanes()
	 */
	protected MDWEList swimlanes;

	/**
	 * The cached value of the '{@link #getFlowchartDiagram() <em>Flowchart Diagram</em>}' reference.
	 * @see #getFlowchartDiagram()
	 */
	protected ActivityDiagram flowchartDiagram;

	protected FlowchartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlowchart();
	}

	public boolean isAnalysisOnly() {
		return isAnalysisOnly;
	}

	/**
	 * No comparison is made before notifying, so assigning the current value still sends a SET
	 * event.
	 */
	public void setIsAnalysisOnly(boolean newIsAnalysisOnly) {
		boolean oldIsAnalysisOnly = isAnalysisOnly;
		isAnalysisOnly = newIsAnalysisOnly;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 74, oldIsAnalysisOnly, isAnalysisOnly));
		}
	}

	public MDWEList getSwimlanes() {
		if (swimlanes == null) {
			// Bound to feature 75 so that list changes are reported under the same ID that eGet
			// uses.
			swimlanes = new MDWEObjectResolvingEList(Swimlane.class, this, 75);
		}
		return swimlanes;
	}

	public ActivityDiagram getFlowchartDiagram() {
		// Only a non-null proxy triggers resolution. If eResolveProxy returns a different object,
		// that object replaces the proxy in the field, so later reads skip resolution, and a
		// RESOLVE event reports the swap. If it returns the same proxy, nothing changes and no
		// event is sent.
		if (flowchartDiagram != null && flowchartDiagram.eIsProxy()) {
			InternalEObject oldFlowchartDiagram = (InternalEObject)flowchartDiagram;
			flowchartDiagram = (ActivityDiagram)eResolveProxy(oldFlowchartDiagram);
			if (flowchartDiagram != oldFlowchartDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 76, oldFlowchartDiagram, flowchartDiagram));
			}
		}
		return flowchartDiagram;
	}

	/**
	 * Skips resolution, so the result may still be a proxy; eGet uses this when resolve is false.
	 */
	public ActivityDiagram basicGetFlowchartDiagram() {
		return flowchartDiagram;
	}

	public void setFlowchartDiagram(ActivityDiagram newFlowchartDiagram) {
		ActivityDiagram oldFlowchartDiagram = flowchartDiagram;
		flowchartDiagram = newFlowchartDiagram;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 76, oldFlowchartDiagram, flowchartDiagram));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 74:
				// The reflective API returns Object, so the flag is boxed into the shared Boolean
				// constants.
				return isAnalysisOnly() ? Boolean.TRUE : Boolean.FALSE;
			case 75:
				return getSwimlanes();
			case 76:
				if (resolve) return getFlowchartDiagram();
				return basicGetFlowchartDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 74:
				// The cast and unboxing require a non-null Boolean; a null newValue throws
				// NullPointerException here.
				setIsAnalysisOnly((Boolean)newValue);
				return;
			case 75:
				// Refills the existing list in place so its identity is kept; the unchecked cast
				// lets wrong element types through at this point.
				getSwimlanes().clear();
				getSwimlanes().addAll((Collection<? extends Swimlane>)newValue);
				return;
			case 76:
				setFlowchartDiagram((ActivityDiagram)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 74:
				// Restoring the default makes eIsSet report the flag as not set.
				setIsAnalysisOnly(IS_ANALYSIS_ONLY_EDEFAULT);
				return;
			case 75:
				getSwimlanes().clear();
				return;
			case 76:
				setFlowchartDiagram((ActivityDiagram)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 74:
				return isAnalysisOnly != IS_ANALYSIS_ONLY_EDEFAULT;
			case 75:
				// Reads the field rather than calling getSwimlanes, so asking whether the list is
				// set never creates it.
				return swimlanes != null && !swimlanes.isEmpty();
			case 76:
				return flowchartDiagram != null;
		}
		return super.eIsSet(featureID);
	}

} //FlowchartImpl
