package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.telelogic.rhapsody.core.IRPStatechart;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Statechart</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link StatechartImpl#isOverridden <em>Is Overridden</em>}</li>
 *   <li>{@link StatechartImpl#isMainBehavior <em>Is Main Behavior</em>}</li>
 *   <li>{@link StatechartImpl#getRootState <em>Root State</em>}</li>
 *   <li>{@link StatechartImpl#getItsClass <em>Its Class</em>}</li>
 *   <li>{@link StatechartImpl#getAllTriggers <em>All Triggers</em>}</li>
 *   <li>{@link StatechartImpl#getInheritsFrom <em>Inherits From</em>}</li>
 *   <li>{@link StatechartImpl#getStatechartDiagram <em>Statechart Diagram</em>}</li>
 * </ul>
 * </p>
 */
public class StatechartImpl extends ClassImpl implements Statechart {
	/**
	 * The cached value of the '{@link #getAllTriggers() <em>All Triggers</em>}' reference list.
	 * @see #getAllTriggers()
	 */
	protected MDWEList allTriggers = null;

	/**
	 * The cached value of the '{@link #getInheritsFrom() <em>Inherits From</em>}' reference.
	 * @see #getInheritsFrom()
	 */
	protected Object inheritsFrom = null;

	/**
	 * The cached value of the '{@link #isMainBehavior() <em>Is Main Behavior</em>}' attribute.
	 * @see #isMainBehavior()
	 */
	protected Boolean isMainBehavior = null;

	/**
	 * The cached value of the '{@link #isOverridden() <em>Is Overridden</em>}' attribute.
	 * @see #isOverridden()
	 */
	protected Boolean isOverridden = null;

	/**
	 * The cached value of the '{@link #getItsClass() <em>Its Class</em>}' reference.
	 * @see #getItsClass()
	 */
	protected Object itsClass = null;

	/**
	 * The cached value of the '{@link #getRootState() <em>Root State</em>}' reference.
	 * @see #getRootState()
	 */
	protected Object rootState = null;

	/**
	 * The cached value of the '{@link #getStatechartDiagram() <em>Statechart Diagram</em>}' reference.
	 * @see #getStatechartDiagram()
	 */
	protected Object statechartDiagram = null;

	/**
	 * Cached references can be in three states. Java null means not read yet, NULL means looked up
	 * with no result, and anything else is the target itself.
	 */
	protected StatechartImpl() {
		super();
	}

	/**
	 * This never triggers a COM read. It returns null both when the reference has not been loaded
	 * yet and when it was loaded as NULL.
	 */
	public Statechart basicGetInheritsFrom() {
		return inheritsFrom != NULL ? (Statechart)inheritsFrom : null;
	}

	public Classifier basicGetItsClass() {
		return itsClass != NULL ? (Classifier)itsClass : null;
	}

	public State basicGetRootState() {
		return rootState != NULL ? (State)rootState : null;
	}

	public StatechartDiagram basicGetStatechartDiagram() {
		return statechartDiagram != NULL ? (StatechartDiagram)statechartDiagram : null;
	}

	/**
	 * When resolve is false the basicGet methods are used, so a reference that has not been loaded
	 * comes back as null and is not fetched.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 68:
				return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
			case 69:
				return isMainBehavior() ? Boolean.TRUE : Boolean.FALSE;
			case 70:
				if (resolve)
					return getRootState();
				return basicGetRootState();
			case 71:
				if (resolve)
					return getItsClass();
				return basicGetItsClass();
			case 72:
				return getAllTriggers();
			case 73:
				if (resolve)
					return getInheritsFrom();
				return basicGetInheritsFrom();
			case 74:
				if (resolve)
					return getStatechartDiagram();
				return basicGetStatechartDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each reference check goes through its getter, which loads the value from COM if it is not
	 * cached yet.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 68:
				return true;
			case 69:
				return true;
			case 70:
				if (getRootState() != null)
					return true;
				return false;
			case 71:
				if (getItsClass() != null)
					return true;
				return false;
			case 72:
				return !getAllTriggers().isEmpty();
			case 73:
				if (getInheritsFrom() != null)
					return true;
				return false;
			case 74:
				if (getStatechartDiagram() != null)
					return true;
				return false;
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 68:
				setIsOverridden(((Boolean)newValue).booleanValue());
				return;
			case 69:
				setIsMainBehavior(((Boolean)newValue).booleanValue());
				return;
			case 70:
				setRootState((State)newValue);
				return;
			case 71:
				setItsClass((Classifier)newValue);
				return;
			case 72:
				getAllTriggers().clear();
				getAllTriggers().addAll((Collection)newValue);
				return;
			case 73:
				setInheritsFrom((Statechart)newValue);
				return;
			case 74:
				setStatechartDiagram((StatechartDiagram)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStatechart();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 68:
				setIsOverridden(false);
				return;
			case 69:
				setIsMainBehavior(false);
				return;
			case 70:
				setRootState((State)null);
				return;
			case 71:
				setItsClass((Classifier)null);
				return;
			case 72:
				getAllTriggers().clear();
				return;
			case 73:
				setInheritsFrom((Statechart)null);
				return;
			case 74:
				setStatechartDiagram((StatechartDiagram)null);
				return;
		}
		super.eUnset(featureID);
	}

	public MDWEList getAllTriggers() {
		if (allTriggers == null) {
			allTriggers = resolve(getTypedComAccessor().getAllTriggers());
		}
		return allTriggers;
	}

	public Statechart getInheritsFrom() {
		if (inheritsFrom == null) {
			inheritsFrom = resolve(getTypedComAccessor().getInheritsFrom());
		}
		return inheritsFrom != NULL ? (Statechart)inheritsFrom : null;
	}

	public Classifier getItsClass() {
		if (itsClass == null) {
			itsClass = resolve(getTypedComAccessor().getItsClass());
		}
		return itsClass != NULL ? (Classifier)itsClass : null;
	}

	public State getRootState() {
		if (rootState == null) {
			rootState = resolve(getTypedComAccessor().getRootState());
		}
		return rootState != NULL ? (State)rootState : null;
	}

	public StatechartDiagram getStatechartDiagram() {
		if (statechartDiagram == null) {
			try {
				// Any exception, not only RhapsodyRuntimeException, is turned into NULL and
				// cached. The getter then returns null and does not retry the COM call.
				statechartDiagram = resolve(getTypedComAccessor().getStatechartDiagram());
			}
			catch (Exception e) {
				// when the COM call fails, there is no statechart diagram
				statechartDiagram = NULL;
			}
		}
		return statechartDiagram != NULL ? (StatechartDiagram)statechartDiagram : null;
	}

	public boolean isMainBehavior() {
		if (isMainBehavior == null) {
			// Only 1 counts as true; any other int from COM gives false.
			isMainBehavior = getTypedComAccessor().getIsMainBehavior() == 1 ? true : false;
		}
		return isMainBehavior.booleanValue();
	}

	public boolean isOverridden() {
		if (isOverridden == null) {
			isOverridden = getTypedComAccessor().getIsOverridden() == 1 ? true : false;
		}
		return isOverridden.booleanValue();
	}

	/**
	 * This accessor is defined in order to provide a typed COM accessor.
	 */
	private IRPStatechart getTypedComAccessor() {
		return (IRPStatechart)super.getComAccessor();
	}

	/**
	 * Stores the value as given, without calling COM.
	 */
	public void setInheritsFrom(Statechart newInheritsFrom) {
		inheritsFrom = newInheritsFrom;
	}

	public void setIsMainBehavior(boolean newIsMainBehavior) {
		isMainBehavior = new Boolean(newIsMainBehavior);
	}

	public void setIsOverridden(boolean newIsOverridden) {
		isOverridden = new Boolean(newIsOverridden);
	}

	public void setItsClass(Classifier newItsClass) {
		itsClass = newItsClass;
	}

	public void setRootState(State newRootState) {
		rootState = newRootState;
	}

	public void setStatechartDiagram(StatechartDiagram newStatechartDiagram) {
		statechartDiagram = newStatechartDiagram;
	}

} //StatechartImpl
