/*
 * EMF model class for a type held by a Module, with a base type kind, textual minimum and maximum
 * values, a system flag and a contained list of enumeration literals. Each attribute setter stores
 * its value and fires a SET notification when listeners exist. The reflective eGet, eSet, eUnset
 * and eIsSet methods route feature IDs to those setters and fall back to NamedElementImpl for the
 * name. The owner is the EMF container and is kept in step with the Module's types list through
 * setOwner, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. The literal list is
 * created and loaded only on first access.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.Type;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#getBaseType <em>BaseType</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#getMinValue <em>MinValue</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#getMaxValue <em>MaxValue</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#isSystem <em>System</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#getEnumerationLiterals <em>EnumerationLiterals</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.TypeImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class TypeImpl extends NamedElementImpl implements Type {

	/**
	 * The default value of the '{@link #getBaseType() <em>BaseType</em>}' attribute.
	 * @see #getBaseType()
	 */
	protected static final BaseTypeKind BASE_TYPE_EDEFAULT = BaseTypeKind.INTEGER_LITERAL;

	/**
	 * The cached value of the '{@link #getBaseType() <em>BaseType</em>}' attribute.
	 * @see #getBaseType()
	 */
	protected BaseTypeKind baseType = BASE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinValue() <em>MinValue</em>}' attribute.
	 * @see #getMinValue()
	 */
	protected static final String MIN_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMinValue() <em>MinValue</em>}' attribute.
	 * @see #getMinValue()
	 */
	protected String minValue = MIN_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxValue() <em>MaxValue</em>}' attribute.
	 * @see #getMaxValue()
	 */
	protected static final String MAX_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMaxValue() <em>MaxValue</em>}' attribute.
	 * @see #getMaxValue()
	 */
	protected String maxValue = MAX_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystem() <em>System</em>}' attribute.
	 * @see #isSystem()
	 */
	protected static final boolean SYSTEM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystem() <em>System</em>}' attribute.
	 * @see #isSystem()
	 */
	protected boolean system = SYSTEM_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEnumerationLiterals() <em>EnumerationLiterals</em>}' containment reference list.
	 * @see #getEnumerationLiterals()
	 */
	protected MDWEList<EnumerationLiteral> enumerationLiterals;

	/**
	 * Constructs a new Type object.
	 */
	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.TYPE;
	}

	public BaseTypeKind getBaseType() {
		return baseType;
	}

	public void setBaseType(BaseTypeKind newBaseType) {
		BaseTypeKind oldBaseType = baseType;
		// A null kind is replaced by INTEGER_LITERAL, so baseType is never null, and eSet with
		// null lands on the default just as eUnset does.
		baseType = newBaseType == null ? BASE_TYPE_EDEFAULT : newBaseType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.TYPE__BASE_TYPE, oldBaseType, baseType));
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String newMinValue) {
		String oldMinValue = minValue;
		// Unlike the base type, null is stored as given; eIsSet then reports it as set because it
		// differs from the empty default.
		minValue = newMinValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.TYPE__MIN_VALUE, oldMinValue, minValue));
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String newMaxValue) {
		String oldMaxValue = maxValue;
		maxValue = newMaxValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.TYPE__MAX_VALUE, oldMaxValue, maxValue));
	}

	public boolean isSystem() {
		return system;
	}

	public void setSystem(boolean newSystem) {
		boolean oldSystem = system;
		system = newSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.TYPE__SYSTEM, oldSystem, system));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<EnumerationLiteral> getEnumerationLiterals() {
		// The list is created lazily on the first call and then filled by load for the
		// enumeration-literals feature. eIsSet and eIsInitialized read the field directly, so
		// querying them neither creates nor loads the list.
		if (enumerationLiterals == null) {
			// The list receives this type as its owner, TYPE__ENUMERATION_LITERALS as its own
			// feature and ENUMERATION_LITERAL__OWNER as the inverse feature, which lets both ends
			// of the containment be kept in step.
			enumerationLiterals = (MDWEList<EnumerationLiteral>) new MDWEObjectContainmentWithInverseEList<EnumerationLiteral>(EnumerationLiteral.class, this, DoorsPackage.TYPE__ENUMERATION_LITERALS, DoorsPackage.ENUMERATION_LITERAL__OWNER);
			load(DoorsPackage.eINSTANCE.getType_EnumerationLiterals());
		}
		return enumerationLiterals;
	}

	public Module getOwner() {
		// Returns null when the type sits in another container feature or in none, so only
		// containment through TYPE__OWNER counts as having an owner.
		if (eContainerFeatureID() != DoorsPackage.TYPE__OWNER)
			return null;
		return (Module) eInternalContainer();
	}

	public NotificationChain basicSetOwner(Module newOwner, NotificationChain msgs) {
		// Changes only the container pointer and adds its notification to the chain. The Module's
		// types list is not touched here; setOwner and eInverseAdd take care of that side.
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.TYPE__OWNER, msgs);
		return msgs;
	}

	public void setOwner(Module newOwner) {
		// The move runs when the owner object changes, or when the same object holds this type
		// through a different feature. Otherwise only a notification with equal old and new values
		// is sent.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.TYPE__OWNER && newOwner != null)) {
			// Refuses to place the type inside one of its own descendants, which would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The type is first detached from its current container, then added to the new
			// Module's types list, then given its new container. All notifications collect in one
			// chain that is dispatched at the end, so listeners see the move only after both ends
			// agree.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.MODULE__TYPES, Module.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.TYPE__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			// Called from the literal's side when it joins this type. basicAdd inserts into the
			// list without calling back into the inverse, which avoids an endless loop between the
			// two ends.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getEnumerationLiterals()).basicAdd(otherEnd, msgs);
		case DoorsPackage.TYPE__OWNER:
			// Called when a Module adds this type. The old container is detached before the new
			// Module is recorded, so the type does not remain in two containers.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((Module) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			return ((InternalEList<?>) getEnumerationLiterals()).basicRemove(otherEnd, msgs);
		case DoorsPackage.TYPE__OWNER:
			// The Module is dropping this type, so only the container pointer is cleared; the
			// Module handles its own list.
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.TYPE__OWNER:
			// When the type leaves a Module, that Module is asked to remove it from its
			// MODULE__TYPES list. Other container features are left to the superclass.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.MODULE__TYPES, Module.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.TYPE__BASE_TYPE:
			return getBaseType();
		case DoorsPackage.TYPE__MIN_VALUE:
			return getMinValue();
		case DoorsPackage.TYPE__MAX_VALUE:
			return getMaxValue();
		case DoorsPackage.TYPE__SYSTEM:
			return isSystem();
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			return getEnumerationLiterals();
		case DoorsPackage.TYPE__OWNER:
			return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.TYPE__BASE_TYPE:
			setBaseType((BaseTypeKind) newValue);
			return;
		case DoorsPackage.TYPE__MIN_VALUE:
			setMinValue((String) newValue);
			return;
		case DoorsPackage.TYPE__MAX_VALUE:
			setMaxValue((String) newValue);
			return;
		case DoorsPackage.TYPE__SYSTEM:
			// Unboxing the Boolean means a null value throws NullPointerException here instead of
			// resetting the flag.
			setSystem((Boolean) newValue);
			return;
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			// Replaces the whole list: the current literals are dropped first, then the given
			// collection is added in its own order. getEnumerationLiterals creates and loads the
			// list first if that has not happened yet.
			getEnumerationLiterals().clear();
			getEnumerationLiterals().addAll((Collection<? extends EnumerationLiteral>) newValue);
			return;
		case DoorsPackage.TYPE__OWNER:
			setOwner((Module) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.TYPE__BASE_TYPE:
			setBaseType(BASE_TYPE_EDEFAULT);
			return;
		case DoorsPackage.TYPE__MIN_VALUE:
			setMinValue(MIN_VALUE_EDEFAULT);
			return;
		case DoorsPackage.TYPE__MAX_VALUE:
			setMaxValue(MAX_VALUE_EDEFAULT);
			return;
		case DoorsPackage.TYPE__SYSTEM:
			setSystem(SYSTEM_EDEFAULT);
			return;
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			getEnumerationLiterals().clear();
			return;
		case DoorsPackage.TYPE__OWNER:
			// Unsetting the owner goes through the full setOwner path, so the Module's types list
			// is updated as well.
			setOwner((Module) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.TYPE__BASE_TYPE:
			// An identity comparison works because enum constants are singletons. Since the setter
			// maps null to the default, a null base type never reaches this test.
			return baseType != BASE_TYPE_EDEFAULT;
		case DoorsPackage.TYPE__MIN_VALUE:
			return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
		case DoorsPackage.TYPE__MAX_VALUE:
			return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
		case DoorsPackage.TYPE__SYSTEM:
			return system != SYSTEM_EDEFAULT;
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			// A list that was never created counts as unset without being created here, and an
			// empty list counts as unset too.
			return enumerationLiterals != null && !enumerationLiterals.isEmpty();
		case DoorsPackage.TYPE__OWNER:
			return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.TYPE__ENUMERATION_LITERALS:
			// Reports only whether the lazy list exists yet, whatever its contents; eIsSet does
			// not make this distinction.
			return enumerationLiterals != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// With default values the appended text is " (baseType: " followed by the string form of
		// INTEGER_LITERAL and then ", minValue: , maxValue: , system: false)". The literal list
		// and the owner are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (baseType: "); //$NON-NLS-1$
		result.append(baseType);
		result.append(", minValue: "); //$NON-NLS-1$
		result.append(minValue);
		result.append(", maxValue: "); //$NON-NLS-1$
		result.append(maxValue);
		result.append(", system: "); //$NON-NLS-1$
		result.append(system);
		result.append(')');
		return result.toString();
	}

} //TypeImpl
