/*
 * Models a state chart as an EMF object that adds a description, a long name, a semantic string, a
 * start-state Snref and two lists, state transitions and states, on top of
 * ODXIdentifiedObjectImpl. The three single child references share one pattern: the public setter
 * detaches the old child, attaches the new one, stores the field through basicSet and dispatches
 * the gathered notifications once. The two lists are created lazily on first get and are changed
 * by clearing and refilling. The reflective methods dispatch on OdxPackage feature IDs. Two
 * ID-mapping methods translate the description and long-name IDs to and from the
 * ODXDescribedObject and ODXLongNamedObject interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.State;
import com.dorlenex.mdw.metamodel.odx.StateChart;
import com.dorlenex.mdw.metamodel.odx.StateTransition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>State Chart</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getSemantic <em>Semantic</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getStateTransitions <em>State Transitions</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getStartStateSnref <em>Start State Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StateChartImpl#getStates <em>States</em>}</li>
 * </ul>
 */
public class StateChartImpl extends ODXIdentifiedObjectImpl implements StateChart {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * @see #getLongName()
	 */
	protected LongName longName;

	/**
	 * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected static final String SEMANTIC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected String semantic = SEMANTIC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStateTransitions() <em>State Transitions</em>}' containment reference list.
	 * @see #getStateTransitions()
	 */
	protected MDWEList<StateTransition> stateTransitions;

	/**
	 * The cached value of the '{@link #getStartStateSnref() <em>Start State Snref</em>}' containment reference.
	 * @see #getStartStateSnref()
	 */
	protected Snref startStateSnref;

	/**
	 * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
	 * @see #getStates()
	 */
	protected MDWEList<State> states;

	protected StateChartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getStateChart();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Plain store for desc with no bookkeeping on the child, plus an optional SET notification
	 * that is appended to msgs or started as the chain when msgs is null. Both setDesc and
	 * eInverseRemove rely on their caller dispatching the result.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		// When newDesc is the current desc, nothing is detached or attached, and listeners still
		// get a SET with equal old and new values.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. Both calls pass
			// EOPPOSITE_FEATURE_BASE minus the feature ID, EMF's code for a containment without an
			// opposite reference.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__DESC, null, msgs);
			// The field is written only after both inverse calls, so every notification lands in
			// one chain that is dispatched once.
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		// Same detach, attach, store and dispatch sequence as setDesc, applied to the long name.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__LONG_NAME, newLongName, newLongName));
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * Plain attribute with no identity check, so setting an equal string still fires a SET
	 * whenever listeners exist.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__SEMANTIC, oldSemantic, semantic));
	}

	public MDWEList<StateTransition> getStateTransitions() {
		// The list is built on first access and then reused. eIsSet reads the field directly, so a
		// query never creates an empty list.
		if (stateTransitions == null) {
			// Raw cast from the list implementation to MDWEList. The list receives
			// StateTransition.class, this object and the STATE_CHART__STATE_TRANSITIONS feature
			// ID.
			stateTransitions = (MDWEList) new MDWEObjectContainmentEList(StateTransition.class, this, OdxPackage.STATE_CHART__STATE_TRANSITIONS);
		}
		return stateTransitions;
	}

	public Snref getStartStateSnref() {
		return startStateSnref;
	}

	public NotificationChain basicSetStartStateSnref(Snref newStartStateSnref, NotificationChain msgs) {
		Snref oldStartStateSnref = startStateSnref;
		startStateSnref = newStartStateSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__START_STATE_SNREF, oldStartStateSnref, newStartStateSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setDesc, applied to the start-state reference.
	 */
	public void setStartStateSnref(Snref newStartStateSnref) {
		if (newStartStateSnref != startStateSnref) {
			NotificationChain msgs = null;
			if (startStateSnref != null)
				msgs = ((InternalEObject)startStateSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__START_STATE_SNREF, null, msgs);
			if (newStartStateSnref != null)
				msgs = ((InternalEObject)newStartStateSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_CHART__START_STATE_SNREF, null, msgs);
			msgs = basicSetStartStateSnref(newStartStateSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_CHART__START_STATE_SNREF, newStartStateSnref, newStartStateSnref));
	}

	public MDWEList<State> getStates() {
		// Lazy creation as in getStateTransitions, here for State elements and the
		// STATE_CHART__STATES feature.
		if (states == null) {
			states = (MDWEList) new MDWEObjectContainmentEList(State.class, this, OdxPackage.STATE_CHART__STATES);
		}
		return states;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// For list features only the given child is removed, through basicRemove. Single
		// references are simply nulled through their basicSet method.
		switch (featureID) {
			case OdxPackage.STATE_CHART__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.STATE_CHART__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
				// Calling the getter here creates the list if it was still null before removing
				// from it.
				return ((InternalEList)getStateTransitions()).basicRemove(otherEnd, msgs);
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
				return basicSetStartStateSnref(null, msgs);
			case OdxPackage.STATE_CHART__STATES:
				return ((InternalEList)getStates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.STATE_CHART__DESC:
				return getDesc();
			case OdxPackage.STATE_CHART__LONG_NAME:
				return getLongName();
			case OdxPackage.STATE_CHART__SEMANTIC:
				return getSemantic();
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
				return getStateTransitions();
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
				return getStartStateSnref();
			case OdxPackage.STATE_CHART__STATES:
				return getStates();
		}
		// IDs not handled here, such as inherited features, go to ODXIdentifiedObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.STATE_CHART__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.STATE_CHART__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.STATE_CHART__SEMANTIC:
				setSemantic((String)newValue);
				return;
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
				// Replaces the whole list: it is emptied first and then refilled from newValue,
				// which must be a Collection of StateTransition or the cast fails.
				getStateTransitions().clear();
				getStateTransitions().addAll((Collection<? extends StateTransition>)newValue);
				return;
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
				setStartStateSnref((Snref)newValue);
				return;
			case OdxPackage.STATE_CHART__STATES:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.STATE_CHART__DESC:
				// Unsetting a child reference runs the full setter with null, so the old child is
				// detached and listeners are told.
				setDesc((Description)null);
				return;
			case OdxPackage.STATE_CHART__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.STATE_CHART__SEMANTIC:
				// Resets to SEMANTIC_EDEFAULT through the setter, so a notification is sent.
				setSemantic(SEMANTIC_EDEFAULT);
				return;
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
				// Unsetting a list only empties it; the list object itself stays in place.
				getStateTransitions().clear();
				return;
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
				setStartStateSnref((Snref)null);
				return;
			case OdxPackage.STATE_CHART__STATES:
				getStates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.STATE_CHART__DESC:
				return desc != null;
			case OdxPackage.STATE_CHART__LONG_NAME:
				return longName != null;
			case OdxPackage.STATE_CHART__SEMANTIC:
				// Compares against the default, so null counts as set, as does any string that
				// differs from SEMANTIC_EDEFAULT.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
			case OdxPackage.STATE_CHART__STATE_TRANSITIONS:
				// A list that was never created, or is empty, counts as unset.
				return stateTransitions != null && !stateTransitions.isEmpty();
			case OdxPackage.STATE_CHART__START_STATE_SNREF:
				return startStateSnref != null;
			case OdxPackage.STATE_CHART__STATES:
				return states != null && !states.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature ID to the ID used by ODXDescribedObject; for example,
		// STATE_CHART__DESC becomes ODX_DESCRIBED_OBJECT__DESC. Any other feature gives -1,
		// marking it as outside the mapping.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.STATE_CHART__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.STATE_CHART__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		// Other base classes are resolved by the superclass chain.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: ODX_DESCRIBED_OBJECT__DESC maps back to
		// STATE_CHART__DESC, and ODX_LONG_NAMED_OBJECT__LONG_NAME maps back to
		// STATE_CHART__LONG_NAME. Any other ID for these two interfaces gives -1.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.STATE_CHART__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.STATE_CHART__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //StateChartImpl
