/*
 * Represents a class in the metamodel: two boolean flags, a plain reference list of supertypes,
 * and two containment lists of operations and structural features. Each value is reachable through
 * a typed accessor and through the feature-ID switches EMF uses for reflection. The three lists
 * are created lazily on first get and then reused. The containment lists are built with an inverse
 * feature ID, so adding a child also sets that child's containing class, while eInverseAdd and
 * eInverseRemove let the child's side update these lists. Feature IDs not declared here go to
 * ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Class</b></em>'. Its own features take the IDs 5
 * to 9, after the Classifier features.
 */
public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.ecore.Class {

	/**
	 * The default value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 */
	protected static final boolean ABSTRACT_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isAbstract() <em>Abstract</em>}' attribute.
	 */
	protected boolean abstract_ = ABSTRACT_EDEFAULT;


	/**
	 * The default value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 */
	protected static final boolean INTERFACE_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isInterface() <em>Interface</em>}' attribute.
	 */
	protected boolean interface_ = INTERFACE_EDEFAULT;


	/**
	 * The cached value of the '{@link #getSuperTypes() <em>Super Types</em>}' reference list.
	 */
	protected MDWEList<com.dorlenex.mdw.metamodel.ecore.Class> superTypes;


	/**
	 * The cached value of the '{@link #getOperations() <em>Operations</em>}' containment reference list.
	 */
	protected MDWEList<Operation> operations;


	/**
	 * The cached value of the '{@link #getStructuralFeatures() <em>Structural Features</em>}' containment reference list.
	 */
	protected MDWEList<StructuralFeature> structuralFeatures;


	/**
	 * Constructor.
	 */
	protected ClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.CLASS;
	}

	@Override
	public boolean isAbstract() {
		return abstract_;
	}

	@Override
	public void setAbstract(boolean newAbstract) {
		// Like every setter here, the SET notification goes out whenever listeners are attached,
		// even if the flag keeps the same value.
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.CLASS__ABSTRACT, oldAbstract, abstract_));
		}
	}

	@Override
	public boolean isInterface() {
		return interface_;
	}

	@Override
	public void setInterface(boolean newInterface) {
		boolean oldInterface = interface_;
		interface_ = newInterface;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.CLASS__INTERFACE, oldInterface, interface_));
		}
	}

	@Override
	public MDWEList<com.dorlenex.mdw.metamodel.ecore.Class> getSuperTypes() {
		if (superTypes == null) {
			// The raw cast bridges the list class to the MDWEList field type. The list has no
			// inverse, so adding a class as a supertype leaves that class's container and fields
			// unchanged.
			superTypes = (MDWEList) new MDWEObjectEList(com.dorlenex.mdw.metamodel.ecore.Class.class, this, EcorePackage.CLASS__SUPER_TYPES);
		}
		return superTypes;
	}

	/**
	 * Because this list knows its inverse feature, adding an operation also calls back into the
	 * operation so that its containing class becomes this class, and removing it clears that end.
	 */
	@Override
	public MDWEList<Operation> getOperations() {
		if (operations == null) {
			// feature 8 = operations, inverse feature 10 = the operation's containing class
			operations = (MDWEList) new MDWEObjectContainmentWithInverseEList(Operation.class, this, EcorePackage.CLASS__OPERATIONS, EcorePackage.OPERATION__CONTAINING_CLASS);
		}
		return operations;
	}

	/**
	 * Works like getOperations: the list is lazy and keeps each structural feature's containing
	 * class in step with membership here.
	 */
	@Override
	public MDWEList<StructuralFeature> getStructuralFeatures() {
		if (structuralFeatures == null) {
			// feature 9 = structuralFeatures, inverse feature 16 = the feature's containing class
			structuralFeatures = (MDWEList) new MDWEObjectContainmentWithInverseEList(StructuralFeature.class, this, EcorePackage.CLASS__STRUCTURAL_FEATURES, EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS);
		}
		return structuralFeatures;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.CLASS__OPERATIONS:
				// Reached when the child's end is set to this class. basicAdd inserts without
				// calling back into the child, which keeps the two sides from recursing. The
				// double cast only adjusts the generics.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOperations()).basicAdd(otherEnd, msgs);
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getStructuralFeatures()).basicAdd(otherEnd, msgs);
		}
		// Feature IDs not handled here, such as the package end, are passed to ClassifierImpl.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.CLASS__OPERATIONS:
				// The mirror case: a child leaving this class is dropped without a callback. The
				// returned chain gathers the notifications for the caller to dispatch.
				return ((InternalEList<?>)getOperations()).basicRemove(otherEnd, msgs);
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				return ((InternalEList<?>)getStructuralFeatures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The resolve and coreType flags play no part for these features. The list getters
			// return the live lists, so changing the returned value changes the model.
			case EcorePackage.CLASS__ABSTRACT:
				return isAbstract();
			case EcorePackage.CLASS__INTERFACE:
				return isInterface();
			case EcorePackage.CLASS__SUPER_TYPES:
				return getSuperTypes();
			case EcorePackage.CLASS__OPERATIONS:
				return getOperations();
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				return getStructuralFeatures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.CLASS__ABSTRACT:
				setAbstract((Boolean)newValue);
				return;
			case EcorePackage.CLASS__INTERFACE:
				setInterface((Boolean)newValue);
				return;
			case EcorePackage.CLASS__SUPER_TYPES:
				// Replaces the whole list by clearing it and then adding the new collection in
				// order. For a containment list, clearing detaches every previous child. For
				// example, setting [A] on a list holding [B, C] leaves [A], and B and C are no
				// longer contained here.
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection<? extends com.dorlenex.mdw.metamodel.ecore.Class>)newValue);
				return;
			case EcorePackage.CLASS__OPERATIONS:
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				getStructuralFeatures().clear();
				getStructuralFeatures().addAll((Collection<? extends StructuralFeature>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.CLASS__ABSTRACT:
				setAbstract(ABSTRACT_EDEFAULT);
				return;
			case EcorePackage.CLASS__INTERFACE:
				setInterface(INTERFACE_EDEFAULT);
				return;
			case EcorePackage.CLASS__SUPER_TYPES:
				// Unsetting a list only empties it; the list object stays allocated.
				getSuperTypes().clear();
				return;
			case EcorePackage.CLASS__OPERATIONS:
				getOperations().clear();
				return;
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				getStructuralFeatures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.CLASS__ABSTRACT:
				return abstract_ != ABSTRACT_EDEFAULT;
			case EcorePackage.CLASS__INTERFACE:
				return interface_ != INTERFACE_EDEFAULT;
			case EcorePackage.CLASS__SUPER_TYPES:
				// A list that was never created and one that is empty both count as unset, so
				// merely calling the getter does not make the feature set.
				return superTypes != null && !superTypes.isEmpty();
			case EcorePackage.CLASS__OPERATIONS:
				return operations != null && !operations.isEmpty();
			case EcorePackage.CLASS__STRUCTURAL_FEATURES:
				return structuralFeatures != null && !structuralFeatures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
