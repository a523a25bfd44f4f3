/*
 * Abstract base for the attributes and references of a metamodel class. It stores six flags and a
 * default-value literal, and keeps a two-sided containment link to the owning class. Each setter
 * writes its field and, only when adapters listen, emits a SET notification with the old and new
 * values. setContainingClass, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * cooperate so that moving a feature between classes updates both classes' structural-features
 * lists and the container pointer, with all notifications sent out in one batch. The reflective
 * methods handle this level's feature IDs and pass the rest up to TypedElementImpl.
 */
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
		// Subclasses override this to return their own metaclass, and the feature IDs in their
		// switches are numbered against it.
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE, oldChangeable, changeable));
		}
	}
	
	@Override
	public boolean isVolatile() {
		return volatile_;
	}
	
	@Override
	public void setVolatile(boolean newVolatile) {
		boolean oldVolatile = volatile_;
		volatile_ = newVolatile;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__VOLATILE, oldVolatile, volatile_));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__TRANSIENT, oldTransient, transient_));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL, oldDefaultValueLiteral, defaultValueLiteral));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE, oldUnsettable, unsettable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__DERIVED, oldDerived, derived));
		}
	}
	
	@Override
	public com.dorlenex.mdw.metamodel.ecore.Class getContainingClass() {
		// Only a container reached through the containing-class feature counts; a feature
		// contained any other way reports no containing class.
		if (eContainerFeatureID() != EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Class)eInternalContainer();
	}
	
	/**
	 * Writes only the container pointer and the feature ID, and appends the notification to msgs.
	 * The class's structural-features list is left for the caller or for that list to update.
	 */
	public NotificationChain basicSetContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainingClass, EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS, msgs);
		return msgs;
	}
	
	@Override
	public void setContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass) {
		// Example: a feature F in class C that is given C again fails both tests and only sends a
		// notification with the same old and new value. Given class D, or given C while another
		// feature of C holds it, F takes the move path.
		if (newContainingClass != eInternalContainer() || (eContainerFeatureID() != EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS && newContainingClass != null)) {
			// Rejects placing the feature inside itself or inside one of its own descendants,
			// because that would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newContainingClass))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching comes first: eBasicRemoveFromContainer ends in
			// eBasicRemoveFromContainerFeature below, which takes the feature out of the old
			// class's list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new class inserts the feature into its structural-features list through its own
			// eInverseAdd.
			if (newContainingClass != null)
				msgs = ((InternalEObject)newContainingClass).eInverseAdd(this, EcorePackage.CLASS__STRUCTURAL_FEATURES, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
			// The container pointer is set last, after both lists have been updated.
			msgs = basicSetContainingClass(newContainingClass, msgs);
			// All the notifications queued by the three steps go out together here, so listeners
			// never see a half-finished move.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS, newContainingClass, newContainingClass));
	}
	
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// An add made from the class side arrives here. The old container is left first,
				// so the feature is never listed in two classes.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// Called when the class's list removes this feature; only the back pointer is
				// cleared here.
				return basicSetContainingClass(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// Leaving the containing class means being removed from that class's structural
				// features list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.CLASS__STRUCTURAL_FEATURES, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE:
				return isChangeable();
			case EcorePackage.STRUCTURAL_FEATURE__VOLATILE:
				return isVolatile();
			case EcorePackage.STRUCTURAL_FEATURE__TRANSIENT:
				return isTransient();
			case EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL:
				return getDefaultValueLiteral();
			case EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE:
				return isUnsettable();
			case EcorePackage.STRUCTURAL_FEATURE__DERIVED:
				return isDerived();
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				return getContainingClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE:
				// The flag features expect Boolean values, which are unboxed into the primitive
				// setters.
				setChangeable((Boolean)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__VOLATILE:
				setVolatile((Boolean)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__TRANSIENT:
				setTransient((Boolean)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL:
				setDefaultValueLiteral((String)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE:
				setUnsettable((Boolean)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__DERIVED:
				setDerived((Boolean)newValue);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// Goes through setContainingClass, so a reflective assignment gets the same cycle
				// check and list updates as a direct call.
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE:
				// Unsetting writes the default back through the setter, so listeners receive an
				// ordinary SET notification.
				setChangeable(CHANGEABLE_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__VOLATILE:
				setVolatile(VOLATILE_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__TRANSIENT:
				setTransient(TRANSIENT_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL:
				setDefaultValueLiteral(DEFAULT_VALUE_LITERAL_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE:
				setUnsettable(UNSETTABLE_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__DERIVED:
				setDerived(DERIVED_EDEFAULT);
				return;
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// Setting the containing class to null detaches the feature from its class through
				// the null path of setContainingClass.
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE:
				// A flag counts as set only when it differs from its default: changeable starts
				// true and the other flags start false.
				return changeable != CHANGEABLE_EDEFAULT;
			case EcorePackage.STRUCTURAL_FEATURE__VOLATILE:
				return volatile_ != VOLATILE_EDEFAULT;
			case EcorePackage.STRUCTURAL_FEATURE__TRANSIENT:
				return transient_ != TRANSIENT_EDEFAULT;
			case EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL:
				// Because the default is not null, a null literal differs from it and therefore
				// counts as set.
				return DEFAULT_VALUE_LITERAL_EDEFAULT == null ? defaultValueLiteral != null : !DEFAULT_VALUE_LITERAL_EDEFAULT.equals(defaultValueLiteral);
			case EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE:
				return unsettable != UNSETTABLE_EDEFAULT;
			case EcorePackage.STRUCTURAL_FEATURE__DERIVED:
				return derived != DERIVED_EDEFAULT;
			case EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS:
				// Derived from the container rather than from a field, so the result follows every
				// move made through setContainingClass or the inverse calls.
				return getContainingClass() != null;
		}
		return super.eIsSet(featureID);
	}

}
