/*
 * Holds a metamodel package: its namespace URI and prefix as plain attributes, two containment
 * lists (classifiers and subpackages), and a container link back to a parent package. Each setter
 * stores the new value and sends a SET notification with the old and new values, but only when
 * adapters are listening. setSuperPackage, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature call into one another so that a parent's subpackages list and
 * the child's container pointer move together. The reflective eGet, eSet, eUnset and eIsSet switch
 * on feature IDs and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Package</b></em>'.
 */
public class PackageImpl extends NamedElementImpl implements com.dorlenex.mdw.metamodel.ecore.Package {
	
	/**
	 * The default value of the '{@link #getNsURI() <em>Ns URI</em>}' attribute.
	 */
	protected static final String NS_URI_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getNsURI() <em>Ns URI</em>}' attribute.
	 */
	protected String nsURI = NS_URI_EDEFAULT;


	/**
	 * The default value of the '{@link #getNsPrefix() <em>Ns Prefix</em>}' attribute.
	 */
	protected static final String NS_PREFIX_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getNsPrefix() <em>Ns Prefix</em>}' attribute.
	 */
	protected String nsPrefix = NS_PREFIX_EDEFAULT;


	/**
	 * The cached value of the '{@link #getClassifiers() <em>Classifiers</em>}' containment reference list.
	 */
	protected MDWEList<Classifier> classifiers;


	/**
	 * The cached value of the '{@link #getSubpackages() <em>Subpackages</em>}' containment reference list.
	 */
	protected MDWEList<com.dorlenex.mdw.metamodel.ecore.Package> subpackages;


	/**
	 * Constructor.
	 */
	protected PackageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs that the reflective switches below test are numbered against this
		// metaclass.
		return EcorePackage.Literals.PACKAGE;
	}
	
	@Override
	public String getNsURI() {
		return nsURI;
	}
	
	@Override
	public void setNsURI(String newNsURI) {
		String oldNsURI = nsURI;
		nsURI = newNsURI;
		// The notification object is built only when adapters are attached, so a model that nobody
		// observes pays only for the field write.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.PACKAGE__NS_URI, oldNsURI, nsURI));
		}
	}
	
	@Override
	public String getNsPrefix() {
		return nsPrefix;
	}
	
	@Override
	public void setNsPrefix(String newNsPrefix) {
		String oldNsPrefix = nsPrefix;
		nsPrefix = newNsPrefix;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.PACKAGE__NS_PREFIX, oldNsPrefix, nsPrefix));
		}
	}
	
	@Override
	public MDWEList<Classifier> getClassifiers() {
		// The list is created lazily on first access, which is why eIsSet reads the field for null
		// instead of calling this getter and allocating an empty list.
		if (classifiers == null) {
			// feature 5 = classifiers, inverse feature 4 = the classifier's super package
			classifiers = (MDWEList) new MDWEObjectContainmentWithInverseEList(Classifier.class, this, EcorePackage.PACKAGE__CLASSIFIERS, EcorePackage.CLASSIFIER__PACKAGE);
		}
		return classifiers;
	}
	
	@Override
	public MDWEList<com.dorlenex.mdw.metamodel.ecore.Package> getSubpackages() {
		// This list receives the super-package feature ID as its inverse, which matches the
		// super-package cases in eInverseAdd and eInverseRemove below.
		if (subpackages == null) {
			// feature 6 = subpackages, inverse feature 7 = super package
			subpackages = (MDWEList) new MDWEObjectContainmentWithInverseEList(com.dorlenex.mdw.metamodel.ecore.Package.class, this, EcorePackage.PACKAGE__SUBPACKAGES, EcorePackage.PACKAGE__SUPER_PACKAGE);
		}
		return subpackages;
	}
	
	@Override
	public com.dorlenex.mdw.metamodel.ecore.Package getSuperPackage() {
		// A container counts only when it holds this package through the super-package feature; a
		// package contained through any other feature reports no super package.
		if (eContainerFeatureID() != EcorePackage.PACKAGE__SUPER_PACKAGE) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Package)eInternalContainer();
	}
	
	/**
	 * Records only the container pointer and the feature ID, and appends any notification to msgs.
	 * Neither subpackages list is touched here, so the caller must keep the list side in step, as
	 * setSuperPackage and the inverse callbacks do.
	 */
	public NotificationChain basicSetSuperPackage(com.dorlenex.mdw.metamodel.ecore.Package newSuperPackage, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSuperPackage, EcorePackage.PACKAGE__SUPER_PACKAGE, msgs);
		return msgs;
	}
	
	@Override
	public void setSuperPackage(com.dorlenex.mdw.metamodel.ecore.Package newSuperPackage) {
		// Takes the move path when the target differs from the current container, or when it is
		// the same object but holds this package through another feature. Example: a package
		// already in P's subpackages that is set to P again falls to the else branch and emits
		// only a notification whose old and new values are both P.
		if (newSuperPackage != eInternalContainer() || (eContainerFeatureID() != EcorePackage.PACKAGE__SUPER_PACKAGE && newSuperPackage != null)) {
			// Rejects making a package a child of itself or of one of its own descendants, because
			// that would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newSuperPackage))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters. The package leaves the old container first, then enters the new
			// parent's subpackages list, then records the container. All notifications
			// collect in one chain and are dispatched together at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new parent adds this package through its own eInverseAdd. In a PackageImpl, the
			// subpackages case of that method does a basicAdd, so nothing calls back into this
			// setter.
			if (newSuperPackage != null)
				msgs = ((InternalEObject)newSuperPackage).eInverseAdd(this, EcorePackage.PACKAGE__SUBPACKAGES, com.dorlenex.mdw.metamodel.ecore.Package.class, msgs);
			msgs = basicSetSuperPackage(newSuperPackage, msgs);
			// The chain stays null when no step queued a notification, so dispatch happens only
			// when there is something to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.PACKAGE__SUPER_PACKAGE, newSuperPackage, newSuperPackage));
	}
	
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.PACKAGE__CLASSIFIERS:
				// basicAdd inserts the element without calling back into it, because the caller
				// handles that side. The double cast only widens the element type of the list.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getClassifiers()).basicAdd(otherEnd, msgs);
			case EcorePackage.PACKAGE__SUBPACKAGES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubpackages()).basicAdd(otherEnd, msgs);
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				// Leaving the previous container first keeps the child from being listed under two
				// parents at once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSuperPackage((com.dorlenex.mdw.metamodel.ecore.Package)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.PACKAGE__CLASSIFIERS:
				return ((InternalEList<?>)getClassifiers()).basicRemove(otherEnd, msgs);
			case EcorePackage.PACKAGE__SUBPACKAGES:
				return ((InternalEList<?>)getSubpackages()).basicRemove(otherEnd, msgs);
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				// Clears only the back pointer; the list at the other end removes its own entry.
				return basicSetSuperPackage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				// Leaving the super package means being removed from the parent's subpackages
				// list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.PACKAGE__SUBPACKAGES, com.dorlenex.mdw.metamodel.ecore.Package.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.PACKAGE__NS_URI:
				return getNsURI();
			case EcorePackage.PACKAGE__NS_PREFIX:
				return getNsPrefix();
			case EcorePackage.PACKAGE__CLASSIFIERS:
				return getClassifiers();
			case EcorePackage.PACKAGE__SUBPACKAGES:
				return getSubpackages();
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				return getSuperPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.PACKAGE__NS_URI:
				setNsURI((String)newValue);
				return;
			case EcorePackage.PACKAGE__NS_PREFIX:
				setNsPrefix((String)newValue);
				return;
			case EcorePackage.PACKAGE__CLASSIFIERS:
				// Replaces the whole list: clear runs first and addAll second, so an element that
				// is in both the old and the new collection is removed and then added again.
				getClassifiers().clear();
				getClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case EcorePackage.PACKAGE__SUBPACKAGES:
				getSubpackages().clear();
				getSubpackages().addAll((Collection<? extends com.dorlenex.mdw.metamodel.ecore.Package>)newValue);
				return;
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				setSuperPackage((com.dorlenex.mdw.metamodel.ecore.Package)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.PACKAGE__NS_URI:
				setNsURI(NS_URI_EDEFAULT);
				return;
			case EcorePackage.PACKAGE__NS_PREFIX:
				setNsPrefix(NS_PREFIX_EDEFAULT);
				return;
			case EcorePackage.PACKAGE__CLASSIFIERS:
				getClassifiers().clear();
				return;
			case EcorePackage.PACKAGE__SUBPACKAGES:
				getSubpackages().clear();
				return;
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				setSuperPackage((com.dorlenex.mdw.metamodel.ecore.Package)null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.PACKAGE__NS_URI:
				// Because the default is not null, this reduces to an equals test. A null nsURI
				// counts as set, and resetting the value to the default counts as unset.
				return NS_URI_EDEFAULT == null ? nsURI != null : !NS_URI_EDEFAULT.equals(nsURI);
			case EcorePackage.PACKAGE__NS_PREFIX:
				return NS_PREFIX_EDEFAULT == null ? nsPrefix != null : !NS_PREFIX_EDEFAULT.equals(nsPrefix);
			case EcorePackage.PACKAGE__CLASSIFIERS:
				// Reads the field rather than calling getClassifiers(), so the query never
				// allocates the list; a list that was never created and a list that has been
				// emptied both report unset.
				return classifiers != null && !classifiers.isEmpty();
			case EcorePackage.PACKAGE__SUBPACKAGES:
				return subpackages != null && !subpackages.isEmpty();
			case EcorePackage.PACKAGE__SUPER_PACKAGE:
				// Derived from the container rather than from a field, so the result follows every
				// move made through setSuperPackage or the inverse calls.
				return getSuperPackage() != null;
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * Compares the inherited name with one fixed package name and returns true for every other
	 * name.
	 */
	public boolean isNotPrimitiveTypesPackage() {
		return !this.name.equals("ecorePrimitiveTypes");
	}
	
	/**
	 * True only for an exact, case-sensitive match of the name.
	 */
	public boolean isPredefinedTypesPackage() {
		return this.name.equals("ecorePredefinedTypes");
	}
}
