/*
 * Links two classifiers as base and derived class. Its attributes are a visibility, a virtual flag
 * and an extension point string, under feature IDs 35 to 39, which come after those of
 * ModelElementImpl. The base class reference is one-way, while the derived class reference is kept
 * in step with that classifier's generalizations list. setDerivedClass detaches from the old
 * classifier, attaches to the new one, then updates the field. eInverseAdd and eInverseRemove let
 * the classifier side change the link without calling back. The reflective methods route IDs 35 to
 * 39 to the typed accessors and pass others to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Generalization</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GeneralizationImpl#getVisibility <em>Visibility</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GeneralizationImpl#isVirtual <em>Is Virtual</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GeneralizationImpl#getExtensionPoint <em>Extension Point</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GeneralizationImpl#getBaseClass <em>Base Class</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GeneralizationImpl#getDerivedClass <em>Derived Class</em>}</li>
 * </ul>
 */
public class GeneralizationImpl extends ModelElementImpl implements Generalization {
	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * @see #getVisibility()
	 */
	protected VisibilityKind visibility = VISIBILITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isVirtual() <em>Is Virtual</em>}' attribute.
	 * @see #isVirtual()
	 */
	protected static final boolean IS_VIRTUAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVirtual() <em>Is Virtual</em>}' attribute.
	 * @see #isVirtual()
	 */
	protected boolean isVirtual = IS_VIRTUAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getExtensionPoint() <em>Extension Point</em>}' attribute.
	 * @see #getExtensionPoint()
	 */
	protected static final String EXTENSION_POINT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExtensionPoint() <em>Extension Point</em>}' attribute.
	 * @see #getExtensionPoint()
	 */
	protected String extensionPoint = EXTENSION_POINT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBaseClass() <em>Base Class</em>}' reference.
	 * @see #getBaseClass()
	 */
	protected Classifier baseClass;

	/**
	 * The cached value of the '{@link #getDerivedClass() <em>Derived Class</em>}' reference.
	 * @see #getDerivedClass()
	 */
	protected Classifier derivedClass;

	protected GeneralizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGeneralization();
	}

	@Override
	public VisibilityKind getVisibility() {
		return visibility;
	}

	@Override
	public void setVisibility(VisibilityKind newVisibility) {
		VisibilityKind oldVisibility = visibility;
		// A null argument is replaced by PUBLIC_LITERAL, so this setter never stores null and
		// eIsSet can compare against the default by reference.
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldVisibility, visibility));
	}

	@Override
	public boolean isVirtual() {
		return isVirtual;
	}

	@Override
	public void setIsVirtual(boolean newIsVirtual) {
		// The old flag is kept so the SET notification reports the change, for example false to
		// true.
		boolean oldIsVirtual = isVirtual;
		isVirtual = newIsVirtual;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldIsVirtual, isVirtual));
	}

	@Override
	public String getExtensionPoint() {
		return extensionPoint;
	}

	@Override
	public void setExtensionPoint(String newExtensionPoint) {
		String oldExtensionPoint = extensionPoint;
		// Unlike setVisibility, null is stored as given, and eIsSet then counts it as set.
		extensionPoint = newExtensionPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldExtensionPoint, extensionPoint));
	}

	@Override
	public Classifier getBaseClass() {
		// Lazy proxy resolution as in the other reference getters; a RESOLVE notification goes out
		// only when the resolved object differs from the proxy.
		if (baseClass != null && baseClass.eIsProxy()) {
			InternalEObject oldBaseClass = (InternalEObject)baseClass;
			baseClass = (Classifier)eResolveProxy(oldBaseClass);
			if (baseClass != oldBaseClass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldBaseClass, baseClass));
			}
		}
		return baseClass;
	}

	public Classifier basicGetBaseClass() {
		return baseClass;
	}

	@Override
	public void setBaseClass(Classifier newBaseClass) {
		Classifier oldBaseClass = baseClass;
		// No inverse call is made, so the base classifier's lists are not updated when this
		// changes.
		baseClass = newBaseClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldBaseClass, baseClass));
	}

	@Override
	public Classifier getDerivedClass() {
		if (derivedClass != null && derivedClass.eIsProxy()) {
			InternalEObject oldDerivedClass = (InternalEObject)derivedClass;
			derivedClass = (Classifier)eResolveProxy(oldDerivedClass);
			if (derivedClass != oldDerivedClass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 39, oldDerivedClass, derivedClass));
			}
		}
		return derivedClass;
	}

	public Classifier basicGetDerivedClass() {
		return derivedClass;
	}

	/**
	 * Updates only this side of the derived-class link and queues a SET notification in msgs
	 * instead of sending it; callers handle the opposite end and dispatch the chain. When msgs is
	 * null, the new notification itself becomes the chain.
	 */
	public NotificationChain basicSetDerivedClass(Classifier newDerivedClass, NotificationChain msgs) {
		Classifier oldDerivedClass = derivedClass;
		derivedClass = newDerivedClass;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 39, oldDerivedClass, newDerivedClass);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDerivedClass(Classifier newDerivedClass) {
		// For g with derivedClass A, setDerivedClass(B) asks A to drop g from its generalizations,
		// asks B to add g, stores B, then dispatches all gathered notifications together. Passing
		// null skips the add and only detaches from A. When the value is unchanged, only a SET
		// notification with equal old and new values is sent, and only if someone is listening.
		if (newDerivedClass != derivedClass) {
			NotificationChain msgs = null;
			// keep the opposite reference (feature 59) of the classifiers in sync
			if (derivedClass != null)
				msgs = ((InternalEObject)derivedClass).eInverseRemove(this, RhapsodyPackage.CLASSIFIER__GENERALIZATIONS, Classifier.class, msgs);
			if (newDerivedClass != null)
				msgs = ((InternalEObject)newDerivedClass).eInverseAdd(this, RhapsodyPackage.CLASSIFIER__GENERALIZATIONS, Classifier.class, msgs);
			msgs = basicSetDerivedClass(newDerivedClass, msgs);
			// msgs stays null when no notification was queued on either side, so there is nothing
			// to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, newDerivedClass, newDerivedClass));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached from the classifier side when a classifier takes this generalization into
			// its generalizations list: the previous derived class is first told to drop it, then
			// the field is set without calling back into otherEnd.
			case 39:
				if (derivedClass != null)
					msgs = ((InternalEObject)derivedClass).eInverseRemove(this, RhapsodyPackage.CLASSIFIER__GENERALIZATIONS, Classifier.class, msgs);
				return basicSetDerivedClass((Classifier)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 39:
				// Reached when the classifier drops this generalization; it only clears the field
				// and makes no call back into otherEnd, which keeps the two sides from looping.
				return basicSetDerivedClass(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getVisibility();
			case 36:
				// The primitive flag is boxed to the shared Boolean constants for the reflective
				// API.
				return isVirtual() ? Boolean.TRUE : Boolean.FALSE;
			case 37:
				return getExtensionPoint();
			case 38:
				if (resolve) return getBaseClass();
				return basicGetBaseClass();
			case 39:
				if (resolve) return getDerivedClass();
				return basicGetDerivedClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setVisibility((VisibilityKind)newValue);
				return;
			case 36:
				// The value is unboxed from a Boolean, so eSet for feature 36 expects a Boolean.
				setIsVirtual((Boolean)newValue);
				return;
			case 37:
				setExtensionPoint((String)newValue);
				return;
			case 38:
				setBaseClass((Classifier)newValue);
				return;
			case 39:
				setDerivedClass((Classifier)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Attributes are reset to their defaults rather than null; the two references are
				// set to null, and clearing derivedClass goes through setDerivedClass, so this
				// generalization also leaves the old classifier's list.
				setVisibility(VISIBILITY_EDEFAULT);
				return;
			case 36:
				setIsVirtual(IS_VIRTUAL_EDEFAULT);
				return;
			case 37:
				setExtensionPoint(EXTENSION_POINT_EDEFAULT);
				return;
			case 38:
				setBaseClass((Classifier)null);
				return;
			case 39:
				setDerivedClass((Classifier)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Compares by reference with VISIBILITY_EDEFAULT; visibility counts as set for any
				// literal other than PUBLIC_LITERAL.
				return visibility != VISIBILITY_EDEFAULT;
			case 36:
				return isVirtual != IS_VIRTUAL_EDEFAULT;
			case 37:
				// Compares with equals against the default; null counts as set.
				return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
			case 38:
				return baseClass != null;
			case 39:
				// A non-null derived class counts as set, even while it is an unresolved proxy.
				return derivedClass != null;
		}
		return super.eIsSet(featureID);
	}

} //GeneralizationImpl
