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
		boolean oldAbstract = abstract_;
		abstract_ = newAbstract;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAbstract, abstract_));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInterface, interface_));
		}
	}

	@Override
	public MDWEList<com.dorlenex.mdw.metamodel.ecore.Class> getSuperTypes() {
		if (superTypes == null) {
			superTypes = (MDWEList) new MDWEObjectEList(com.dorlenex.mdw.metamodel.ecore.Class.class, this, 7);
		}
		return superTypes;
	}

	@Override
	public MDWEList<Operation> getOperations() {
		if (operations == null) {
			// feature 8 = operations, inverse feature 10 = the operation's containing class
			operations = (MDWEList) new MDWEObjectContainmentWithInverseEList(Operation.class, this, 8, 10);
		}
		return operations;
	}

	@Override
	public MDWEList<StructuralFeature> getStructuralFeatures() {
		if (structuralFeatures == null) {
			// feature 9 = structuralFeatures, inverse feature 16 = the feature's containing class
			structuralFeatures = (MDWEList) new MDWEObjectContainmentWithInverseEList(StructuralFeature.class, this, 9, 16);
		}
		return structuralFeatures;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8: // operations
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOperations()).basicAdd(otherEnd, msgs);
			case 9: // structuralFeatures
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getStructuralFeatures()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8: // operations
				return ((InternalEList<?>)getOperations()).basicRemove(otherEnd, msgs);
			case 9: // structuralFeatures
				return ((InternalEList<?>)getStructuralFeatures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5: // abstract
				return isAbstract();
			case 6: // interface
				return isInterface();
			case 7: // superTypes
				return getSuperTypes();
			case 8: // operations
				return getOperations();
			case 9: // structuralFeatures
				return getStructuralFeatures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5: // abstract
				setAbstract((Boolean)newValue);
				return;
			case 6: // interface
				setInterface((Boolean)newValue);
				return;
			case 7: // superTypes
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection<? extends com.dorlenex.mdw.metamodel.ecore.Class>)newValue);
				return;
			case 8: // operations
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
			case 9: // structuralFeatures
				getStructuralFeatures().clear();
				getStructuralFeatures().addAll((Collection<? extends StructuralFeature>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5: // abstract
				setAbstract(ABSTRACT_EDEFAULT);
				return;
			case 6: // interface
				setInterface(INTERFACE_EDEFAULT);
				return;
			case 7: // superTypes
				getSuperTypes().clear();
				return;
			case 8: // operations
				getOperations().clear();
				return;
			case 9: // structuralFeatures
				getStructuralFeatures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5: // abstract
				return abstract_ != ABSTRACT_EDEFAULT;
			case 6: // interface
				return interface_ != INTERFACE_EDEFAULT;
			case 7: // superTypes
				return superTypes != null && !superTypes.isEmpty();
			case 8: // operations
				return operations != null && !operations.isEmpty();
			case 9: // structuralFeatures
				return structuralFeatures != null && !structuralFeatures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
