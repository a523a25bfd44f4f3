package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An abstract implementation of the model object '<em><b>Structural Feature</b></em>'.
 */
public abstract class StructuralFeatureImpl extends TypedElementImpl implements StructuralFeature {
	
	/**
	 * The default value of the '{@link #isChangeable() <em>Changeable</em>}' attribute.
	 */
	protected static final boolean CHANGEABLE_EDEFAULT = true;


	/**
	 * The cached value of the '{@link #isChangeable() <em>Changeable</em>}' attribute.
	 */
	protected boolean changeable = CHANGEABLE_EDEFAULT;


	/**
	 * The default value of the '{@link #isVolatile() <em>Volatile</em>}' attribute.
	 */
	protected static final boolean VOLATILE_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isVolatile() <em>Volatile</em>}' attribute.
	 */
	protected boolean volatile_ = VOLATILE_EDEFAULT;


	/**
	 * The default value of the '{@link #isTransient() <em>Transient</em>}' attribute.
	 */
	protected static final boolean TRANSIENT_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isTransient() <em>Transient</em>}' attribute.
	 */
	protected boolean transient_ = TRANSIENT_EDEFAULT;


	/**
	 * The default value of the '{@link #getDefaultValueLiteral() <em>Default Value Literal</em>}' attribute.
	 */
	protected static final String DEFAULT_VALUE_LITERAL_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getDefaultValueLiteral() <em>Default Value Literal</em>}' attribute.
	 */
	protected String defaultValueLiteral = DEFAULT_VALUE_LITERAL_EDEFAULT;


	/**
	 * The default value of the '{@link #isUnsettable() <em>Unsettable</em>}' attribute.
	 */
	protected static final boolean UNSETTABLE_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isUnsettable() <em>Unsettable</em>}' attribute.
	 */
	protected boolean unsettable = UNSETTABLE_EDEFAULT;


	/**
	 * The default value of the '{@link #isDerived() <em>Derived</em>}' attribute.
	 */
	protected static final boolean DERIVED_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isDerived() <em>Derived</em>}' attribute.
	 */
	protected boolean derived = DERIVED_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected StructuralFeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.STRUCTURAL_FEATURE;
	}
	
	@Override
	public boolean isChangeable() {
		return changeable;
	}
	
	@Override
	public void setChangeable(boolean newChangeable) {
		boolean oldChangeable = changeable;
		changeable = newChangeable;
		if (eNotificationRequired()) {
			// Feature IDs 10 to 16 must match the cases in eGet, eSet, eUnset and eIsSet below.
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldChangeable, changeable));
		}
	}
	
	@Override
	public boolean isVolatile() {
		return volatile_;
	}
	
	@Override
	public void setVolatile(boolean newVolatile) {
		boolean oldVolatile = volatile_;
		// The trailing underscore is needed because volatile and transient are Java keywords and
		// cannot name fields.
		volatile_ = newVolatile;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVolatile, volatile_));
		}
	}
	
	@Override
	public boolean isTransient() {
		return transient_;
	}
	
	@Override
	public void setTransient(boolean newTransient) {
		boolean oldTransient = transient_;
		transient_ = newTransient;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldTransient, transient_));
		}
	}
	
	@Override
	public String getDefaultValueLiteral() {
		return defaultValueLiteral;
	}
	
	@Override
	public void setDefaultValueLiteral(String newDefaultValueLiteral) {
		String oldDefaultValueLiteral = defaultValueLiteral;
		defaultValueLiteral = newDefaultValueLiteral;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDefaultValueLiteral, defaultValueLiteral));
		}
	}
	
	@Override
	public boolean isUnsettable() {
		return unsettable;
	}
	
	@Override
	public void setUnsettable(boolean newUnsettable) {
		boolean oldUnsettable = unsettable;
		unsettable = newUnsettable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldUnsettable, unsettable));
		}
	}
	
	@Override
	public boolean isDerived() {
		return derived;
	}
	
	@Override
	public void setDerived(boolean newDerived) {
		boolean oldDerived = derived;
		derived = newDerived;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldDerived, derived));
		}
	}
	
	@Override
	public com.dorlenex.mdw.metamodel.ecore.Class getContainingClass() {
		// When held through any other container feature, this feature has no containing class.
		if (eContainerFeatureID() != 16) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Class)eInternalContainer();
	}
	
	public NotificationChain basicSetContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainingClass, 16, msgs);
		return msgs;
	}
	
	@Override
	public void setContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass) {
		// Rewires only when the containing class changes, or when it is the same object but holds
		// this feature through something other than feature 16. Otherwise only a SET notification
		// with equal old and new values is sent.
		if (newContainingClass != eInternalContainer() || (eContainerFeatureID() != 16 && newContainingClass != null)) {
			// Rejects placing this feature inside something it already contains, directly or
			// indirectly, since that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newContainingClass))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters. The feature leaves the old container, joins the new class's feature
			// list, then records the container. The chained notifications are dispatched once,
			// after all three steps.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// feature 9 of the class holds its structural features
			if (newContainingClass != null)
				msgs = ((InternalEObject)newContainingClass).eInverseAdd(this, 9, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
			msgs = basicSetContainingClass(newContainingClass, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newContainingClass, newContainingClass));
	}
	
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 16: // containingClass
				// Detaches from any current container first, so a feature is never held by two
				// classes at once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 16: // containingClass
				return basicSetContainingClass(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 16: // containingClass
				// Leaving the containing class means being removed from that class's feature 9
				// list.
				return eInternalContainer().eInverseRemove(this, 9, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10: // changeable
				return isChangeable();
			case 11: // volatile
				return isVolatile();
			case 12: // transient
				return isTransient();
			case 13: // defaultValueLiteral
				return getDefaultValueLiteral();
			case 14: // unsettable
				return isUnsettable();
			case 15: // derived
				return isDerived();
			case 16: // containingClass
				return getContainingClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10: // changeable
				// Unboxing a null Boolean throws NullPointerException, so the boolean features
				// cannot be given null.
				setChangeable((Boolean)newValue);
				return;
			case 11: // volatile
				setVolatile((Boolean)newValue);
				return;
			case 12: // transient
				setTransient((Boolean)newValue);
				return;
			case 13: // defaultValueLiteral
				setDefaultValueLiteral((String)newValue);
				return;
			case 14: // unsettable
				setUnsettable((Boolean)newValue);
				return;
			case 15: // derived
				setDerived((Boolean)newValue);
				return;
			case 16: // containingClass
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10: // changeable
				setChangeable(CHANGEABLE_EDEFAULT);
				return;
			case 11: // volatile
				setVolatile(VOLATILE_EDEFAULT);
				return;
			case 12: // transient
				setTransient(TRANSIENT_EDEFAULT);
				return;
			case 13: // defaultValueLiteral
				setDefaultValueLiteral(DEFAULT_VALUE_LITERAL_EDEFAULT);
				return;
			case 14: // unsettable
				setUnsettable(UNSETTABLE_EDEFAULT);
				return;
			case 15: // derived
				setDerived(DERIVED_EDEFAULT);
				return;
			case 16: // containingClass
				// Unsetting detaches this feature from its class through the same path as
				// setContainingClass(null).
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10: // changeable
				// Changeable defaults to true, so it counts as set only when false.
				return changeable != CHANGEABLE_EDEFAULT;
			case 11: // volatile
				return volatile_ != VOLATILE_EDEFAULT;
			case 12: // transient
				return transient_ != TRANSIENT_EDEFAULT;
			case 13: // defaultValueLiteral
				// The default is the empty string, so an empty literal counts as unset and a null
				// one counts as set.
				return DEFAULT_VALUE_LITERAL_EDEFAULT == null ? defaultValueLiteral != null : !DEFAULT_VALUE_LITERAL_EDEFAULT.equals(defaultValueLiteral);
			case 14: // unsettable
				return unsettable != UNSETTABLE_EDEFAULT;
			case 15: // derived
				return derived != DERIVED_EDEFAULT;
			case 16: // containingClass
				return getContainingClass() != null;
		}
		return super.eIsSet(featureID);
	}

}
