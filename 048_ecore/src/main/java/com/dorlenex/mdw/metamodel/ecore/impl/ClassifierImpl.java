/*
 * Base behaviour for classifiers: a string instance class name, plus a package that is not stored
 * in a field. The package is the EMF container, and it counts only when the container feature ID
 * is the package feature. setPackage is the public entry point. It leaves the old container, asks
 * the new package to add this classifier through eInverseAdd, records the container with
 * basicSetPackage, and dispatches the collected notifications once. The package calls back into
 * eInverseAdd and eInverseRemove here, which update only this end, so the two sides stay
 * consistent.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An abstract implementation of the model object '<em><b>Classifier</b></em>'. Its package is the
 * container held through feature 4, the opposite of the package's classifiers (feature 5).
 */
public abstract class ClassifierImpl extends NamedElementImpl implements Classifier {

	/**
	 * The default value of the '{@link #getInstanceClassName() <em>Instance Class Name</em>}' attribute.
	 */
	protected static final String INSTANCE_CLASS_NAME_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getInstanceClassName() <em>Instance Class Name</em>}' attribute.
	 */
	protected String instanceClassName = INSTANCE_CLASS_NAME_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected ClassifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.CLASSIFIER;
	}

	@Override
	public String getInstanceClassName() {
		return instanceClassName;
	}

	@Override
	public void setInstanceClassName(String newInstanceClassName) {
		String oldInstanceClassName = instanceClassName;
		instanceClassName = newInstanceClassName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME, oldInstanceClassName, instanceClassName));
		}
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Package getPackage() {
		// If this object is held through some other containment feature, the result is null even
		// though a container exists.
		if (eContainerFeatureID() != EcorePackage.CLASSIFIER__PACKAGE) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Package)eInternalContainer();
	}

	public NotificationChain basicSetPackage(com.dorlenex.mdw.metamodel.ecore.Package newPackage, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newPackage, EcorePackage.CLASSIFIER__PACKAGE, msgs);
		return msgs;
	}

	@Override
	public void setPackage(com.dorlenex.mdw.metamodel.ecore.Package newPackage) {
		// The full move runs when the target differs from the current container, or when it is the
		// same object but holds this classifier through another feature. Otherwise only a
		// notification with equal old and new values is sent.
		if (newPackage != eInternalContainer() || (eContainerFeatureID() != EcorePackage.CLASSIFIER__PACKAGE && newPackage != null)) {
			// Refuses to place this classifier inside one of its own descendants, which would
			// create a containment cycle.
			if (EcoreUtil.isAncestor(this, newPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, EcorePackage.PACKAGE__CLASSIFIERS, com.dorlenex.mdw.metamodel.ecore.Package.class, msgs);
			// The container is written only after the old container has let go and the new package
			// has added this object. All the notifications collected along the way are sent
			// together in the single dispatch below.
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.CLASSIFIER__PACKAGE, newPackage, newPackage));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__PACKAGE:
				// An object has at most one container, so any current container is told to drop
				// this classifier before the new package is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetPackage((com.dorlenex.mdw.metamodel.ecore.Package)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__PACKAGE:
				// Only this end is cleared; the package has already removed the classifier from
				// its own list.
				return basicSetPackage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.CLASSIFIER__PACKAGE:
				// When this classifier is detached through the generic container removal, the
				// package is asked to remove it from its classifiers list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.PACKAGE__CLASSIFIERS, com.dorlenex.mdw.metamodel.ecore.Package.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME:
				return getInstanceClassName();
			case EcorePackage.CLASSIFIER__PACKAGE:
				return getPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME:
				setInstanceClassName((String)newValue);
				return;
			case EcorePackage.CLASSIFIER__PACKAGE:
				setPackage((com.dorlenex.mdw.metamodel.ecore.Package)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME:
				setInstanceClassName(INSTANCE_CLASS_NAME_EDEFAULT);
				return;
			case EcorePackage.CLASSIFIER__PACKAGE:
				setPackage((com.dorlenex.mdw.metamodel.ecore.Package)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME:
				// The default is the empty string, so the null branch never runs. The name counts
				// as set when it is null or any non-empty string.
				return INSTANCE_CLASS_NAME_EDEFAULT == null ? instanceClassName != null : !INSTANCE_CLASS_NAME_EDEFAULT.equals(instanceClassName);
			case EcorePackage.CLASSIFIER__PACKAGE:
				return getPackage() != null;
		}
		return super.eIsSet(featureID);
	}

}
