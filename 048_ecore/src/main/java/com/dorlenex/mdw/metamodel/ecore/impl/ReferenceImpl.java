/*
 * Holds a reference feature of the metamodel: containment and proxy-resolution flags, a stored
 * container flag, and a link to an opposite reference, in addition to the attributes
 * StructuralFeatureImpl supplies. Each setter writes its field and emits a SET notification only
 * when adapters listen. isContainer is computed from the opposite reference's containment flag.
 * The reflective methods map this class's feature IDs to these accessors and forward all other IDs
 * to StructuralFeatureImpl.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Reference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reference</b></em>'.
 */
public class ReferenceImpl extends StructuralFeatureImpl implements Reference {
	
	/**
	 * The default value of the '{@link #isContainment() <em>Containment</em>}' attribute.
	 */
	protected static final boolean CONTAINMENT_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isContainment() <em>Containment</em>}' attribute.
	 */
	protected boolean containment = CONTAINMENT_EDEFAULT;


	/**
	 * The default value of the '{@link #isContainer() <em>Container</em>}' attribute.
	 */
	protected static final boolean CONTAINER_EDEFAULT = false;


	/**
	 * The cached value of the '{@link #isContainer() <em>Container</em>}' attribute.
	 */
	protected boolean container = CONTAINER_EDEFAULT;


	/**
	 * The default value of the '{@link #isResolveProxies() <em>Resolve Proxies</em>}' attribute.
	 */
	protected static final boolean RESOLVE_PROXIES_EDEFAULT = true;


	/**
	 * The cached value of the '{@link #isResolveProxies() <em>Resolve Proxies</em>}' attribute.
	 */
	protected boolean resolveProxies = RESOLVE_PROXIES_EDEFAULT;


	/**
	 * The cached value of the '{@link #getOpposite() <em>Opposite</em>}' reference.
	 */
	protected Reference opposite;


	/**
	 * Constructor.
	 */
	protected ReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.REFERENCE;
	}
	
	@Override
	public boolean isContainment() {
		return containment;
	}
	
	@Override
	public void setContainment(boolean newContainment) {
		boolean oldContainment = containment;
		containment = newContainment;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.REFERENCE__CONTAINMENT, oldContainment, containment));
		}
	}
	
	@Override
	public boolean isContainer() {
		// Example: if A's opposite is B and B.isContainment() is true, A reports true. With no
		// opposite, or with an opposite that is not a containment, A reports false.
		Reference theOpposite = getOpposite();
		if (theOpposite != null && theOpposite.isContainment()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void setContainer(boolean newContainer) {
		boolean oldContainer = container;
		// This field is the value that eIsSet compares and that the notification carries, while
		// eGet answers through isContainer.
		container = newContainer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.REFERENCE__CONTAINER, oldContainer, container));
		}
	}
	
	@Override
	public boolean isResolveProxies() {
		return resolveProxies;
	}
	
	@Override
	public void setResolveProxies(boolean newResolveProxies) {
		boolean oldResolveProxies = resolveProxies;
		resolveProxies = newResolveProxies;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.REFERENCE__RESOLVE_PROXIES, oldResolveProxies, resolveProxies));
		}
	}
	
	@Override
	public Reference getOpposite() {
		return opposite;
	}
	
	@Override
	public void setOpposite(Reference newOpposite) {
		Reference oldOpposite = opposite;
		// Only this side of the pair is updated; the opposite reference is not told, so each
		// reference of a pair must be given the other separately.
		opposite = newOpposite;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.REFERENCE__OPPOSITE, oldOpposite, opposite));
		}
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.REFERENCE__CONTAINMENT:
				return isContainment();
			case EcorePackage.REFERENCE__CONTAINER:
				// Returns the value derived from the opposite reference, boxed to a Boolean.
				return isContainer();
			case EcorePackage.REFERENCE__RESOLVE_PROXIES:
				return isResolveProxies();
			case EcorePackage.REFERENCE__OPPOSITE:
				return getOpposite();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.REFERENCE__CONTAINMENT:
				// The three flag features expect Boolean values, which are unboxed into the
				// primitive setters.
				setContainment((Boolean)newValue);
				return;
			case EcorePackage.REFERENCE__CONTAINER:
				setContainer((Boolean)newValue);
				return;
			case EcorePackage.REFERENCE__RESOLVE_PROXIES:
				setResolveProxies((Boolean)newValue);
				return;
			case EcorePackage.REFERENCE__OPPOSITE:
				setOpposite((Reference)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.REFERENCE__CONTAINMENT:
				setContainment(CONTAINMENT_EDEFAULT);
				return;
			case EcorePackage.REFERENCE__CONTAINER:
				setContainer(CONTAINER_EDEFAULT);
				return;
			case EcorePackage.REFERENCE__RESOLVE_PROXIES:
				setResolveProxies(RESOLVE_PROXIES_EDEFAULT);
				return;
			case EcorePackage.REFERENCE__OPPOSITE:
				setOpposite((Reference)null);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.REFERENCE__CONTAINMENT:
				// Each flag counts as set only when it differs from its default, so resetting it
				// counts as unset. Because resolveProxies starts true, only false reports set for
				// that flag.
				return containment != CONTAINMENT_EDEFAULT;
			case EcorePackage.REFERENCE__CONTAINER:
				return container != CONTAINER_EDEFAULT;
			case EcorePackage.REFERENCE__RESOLVE_PROXIES:
				return resolveProxies != RESOLVE_PROXIES_EDEFAULT;
			case EcorePackage.REFERENCE__OPPOSITE:
				// Null is the only default here, so any assigned opposite counts as set.
				return opposite != null;
		}
		return super.eIsSet(featureID);
	}

}
