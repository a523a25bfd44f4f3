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
	 * Links the description without calling its inverse side, since setDesc and eInverseRemove own
	 * that step. The notification joins msgs so the caller can dispatch everything at once.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old description, attaches the new one, then stores the field, dispatching
	 * queued notifications only after all three. The opposite ID is EOPPOSITE_FEATURE_BASE minus
	 * feature ID 4. Setting the same instance sends a SET with equal old and new values.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setDesc, for feature 5.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * There is no equality check, so setting the current text still notifies.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSemantic, semantic));
	}

	/**
	 * Created on first access. The list carries feature ID 7, so adding a transition makes this
	 * chart its container and removing one detaches it.
	 */
	public MDWEList<StateTransition> getStateTransitions() {
		if (stateTransitions == null) {
			stateTransitions = (MDWEList) new MDWEObjectContainmentEList(StateTransition.class, this, 7);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldStartStateSnref, newStartStateSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setDesc, for feature 8.
	 */
	public void setStartStateSnref(Snref newStartStateSnref) {
		if (newStartStateSnref != startStateSnref) {
			NotificationChain msgs = null;
			if (startStateSnref != null)
				msgs = ((InternalEObject)startStateSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newStartStateSnref != null)
				msgs = ((InternalEObject)newStartStateSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetStartStateSnref(newStartStateSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newStartStateSnref, newStartStateSnref));
	}

	/**
	 * Created lazily like the transitions list, with feature ID 9.
	 */
	public MDWEList<State> getStates() {
		if (states == null) {
			states = (MDWEList) new MDWEObjectContainmentEList(State.class, this, 9);
		}
		return states;
	}

	/**
	 * This runs while a child leaves this chart. Single references are cleared through basicSet
	 * and list members are removed with basicRemove, so neither path calls back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 7:
				return ((InternalEList)getStateTransitions()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetStartStateSnref(null, msgs);
			case 9:
				return ((InternalEList)getStates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getSemantic();
			case 7:
				return getStateTransitions();
			case 8:
				return getStartStateSnref();
			case 9:
				return getStates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the list features, newValue must be a Collection. The old content is cleared first,
	 * which detaches every previous child, so the list is replaced rather than extended.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				setSemantic((String)newValue);
				return;
			case 7:
				getStateTransitions().clear();
				getStateTransitions().addAll((Collection<? extends StateTransition>)newValue);
				return;
			case 8:
				setStartStateSnref((Snref)newValue);
				return;
			case 9:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Lists are emptied rather than released, and Semantic returns to the empty string, not null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				setSemantic(SEMANTIC_EDEFAULT);
				return;
			case 7:
				getStateTransitions().clear();
				return;
			case 8:
				setStartStateSnref((Snref)null);
				return;
			case 9:
				getStates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The list cases read the fields directly so a query never creates an empty list, and an empty
	 * list counts as unset. With an empty-string default, a null Semantic counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
			case 7:
				return stateTransitions != null && !stateTransitions.isEmpty();
			case 8:
				return startStateSnref != null;
			case 9:
				return states != null && !states.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's IDs to those of its interfaces. Desc (4) is feature 1 of
	 * ODXDescribedObject, and Long Name (5) is feature 2 of ODXLongNamedObject. -1 means the
	 * interface does not declare that feature.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the inverse of eBaseStructuralFeatureID: 1 on ODXDescribedObject becomes 4, and 2 on
	 * ODXLongNamedObject becomes 5. Both methods must change together when IDs shift.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //StateChartImpl
