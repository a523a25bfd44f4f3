/*
 * Models a component connector as an object that owns four containment features: a lazily built
 * list of ODXLink entries and three single children (a base variant link, a diagnostic object
 * connector and a link to one). Each single child has one write path. The setter detaches the old
 * child, attaches the new one, stores the field through its basicSet method, then dispatches every
 * collected notification at once. eInverseRemove runs the reverse path when a child leaves,
 * clearing only this side. The reflective eGet, eSet, eUnset and eIsSet route OdxPackage feature
 * IDs to those methods and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ComponentConnector;
import com.dorlenex.mdw.metamodel.odx.DiagObjectConnector;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Component Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComponentConnectorImpl#getEcuVariantRefs <em>Ecu Variant Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComponentConnectorImpl#getBaseVariantRef <em>Base Variant Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComponentConnectorImpl#getDiagObjectConnector <em>Diag Object Connector</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComponentConnectorImpl#getDiagObjectConnectorRef <em>Diag Object Connector Ref</em>}</li>
 * </ul>
 */
public class ComponentConnectorImpl extends DefaultMDWEObject implements ComponentConnector {
	/**
	 * The cached value of the '{@link #getEcuVariantRefs() <em>Ecu Variant Refs</em>}' containment reference list.
	 * @see #getEcuVariantRefs()
	 */
	protected MDWEList<ODXLink> ecuVariantRefs;

	/**
	 * The cached value of the '{@link #getBaseVariantRef() <em>Base Variant Ref</em>}' containment reference.
	 * @see #getBaseVariantRef()
	 */
	protected ODXLink baseVariantRef;

	/**
	 * The cached value of the '{@link #getDiagObjectConnector() <em>Diag Object Connector</em>}' containment reference.
	 * @see #getDiagObjectConnector()
	 */
	protected DiagObjectConnector diagObjectConnector;

	/**
	 * The cached value of the '{@link #getDiagObjectConnectorRef() <em>Diag Object Connector Ref</em>}' containment reference.
	 * @see #getDiagObjectConnectorRef()
	 */
	protected ODXLink diagObjectConnectorRef;

	/**
	 * Protected, so instances are made by subclasses or from within this package rather than by
	 * outside callers; all four features start null, including the list.
	 */
	protected ComponentConnectorImpl() {
		super();
	}

	/**
	 * Returns the ComponentConnector EClass from the OdxPackage singleton; the feature IDs
	 * switched on below belong to that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getComponentConnector();
	}

	/**
	 * Creates the list on first call, bound to this owner and the ECU_VARIANT_REFS feature ID, so
	 * even a plain read allocates it. Later calls return the same instance, and callers change its
	 * contents through it rather than by replacing it.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<ODXLink> getEcuVariantRefs() {
		if (ecuVariantRefs == null) {
			ecuVariantRefs = (MDWEList<ODXLink>)new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS);
		}
		return ecuVariantRefs;
	}

	/**
	 * Returns the stored child directly, or null while none has been set.
	 */
	public ODXLink getBaseVariantRef() {
		return baseVariantRef;
	}

	/**
	 * Low-level store: swaps the field without touching the child's container link and, only when
	 * listeners exist, appends a SET notification carrying the old and new values to msgs. The
	 * caller must dispatch the returned chain; setBaseVariantRef and eInverseRemove both end here.
	 */
	public NotificationChain basicSetBaseVariantRef(ODXLink newBaseVariantRef, NotificationChain msgs) {
		ODXLink oldBaseVariantRef = baseVariantRef;
		baseVariantRef = newBaseVariantRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF, oldBaseVariantRef, newBaseVariantRef);
			// The first notification becomes the chain itself and later ones are appended, so a
			// null msgs is valid input.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Compares by identity, so an equal but distinct link still counts as a change and goes
	 * through detach and attach.
	 */
	public void setBaseVariantRef(ODXLink newBaseVariantRef) {
		if (newBaseVariantRef != baseVariantRef) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - COMPONENT_CONNECTOR__BASE_VARIANT_REF is the EMF encoding
			// for "contained through that feature of this object" when the child has no opposite
			// feature. The old child is detached before the new one is attached.
			if (baseVariantRef != null)
				msgs = ((InternalEObject)baseVariantRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF, null, msgs);
			if (newBaseVariantRef != null)
				msgs = ((InternalEObject)newBaseVariantRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF, null, msgs);
			// The field changes only after both child ends are updated, and its notification joins
			// the same chain.
			msgs = basicSetBaseVariantRef(newBaseVariantRef, msgs);
			// One dispatch delivers every collected notification; msgs stays null when no step
			// produced one.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF, newBaseVariantRef, newBaseVariantRef));
	}

	public DiagObjectConnector getDiagObjectConnector() {
		return diagObjectConnector;
	}

	/**
	 * Same store-and-collect step as basicSetBaseVariantRef, for the DIAG_OBJECT_CONNECTOR
	 * feature.
	 */
	public NotificationChain basicSetDiagObjectConnector(DiagObjectConnector newDiagObjectConnector, NotificationChain msgs) {
		DiagObjectConnector oldDiagObjectConnector = diagObjectConnector;
		diagObjectConnector = newDiagObjectConnector;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR, oldDiagObjectConnector, newDiagObjectConnector);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and single-dispatch order as setBaseVariantRef, encoded with
	 * EOPPOSITE_FEATURE_BASE - COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR.
	 */
	public void setDiagObjectConnector(DiagObjectConnector newDiagObjectConnector) {
		if (newDiagObjectConnector != diagObjectConnector) {
			NotificationChain msgs = null;
			if (diagObjectConnector != null)
				msgs = ((InternalEObject)diagObjectConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR, null, msgs);
			if (newDiagObjectConnector != null)
				msgs = ((InternalEObject)newDiagObjectConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR, null, msgs);
			msgs = basicSetDiagObjectConnector(newDiagObjectConnector, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR, newDiagObjectConnector, newDiagObjectConnector));
	}

	public ODXLink getDiagObjectConnectorRef() {
		return diagObjectConnectorRef;
	}

	/**
	 * Same store-and-collect step as basicSetBaseVariantRef, for the DIAG_OBJECT_CONNECTOR_REF
	 * feature.
	 */
	public NotificationChain basicSetDiagObjectConnectorRef(ODXLink newDiagObjectConnectorRef, NotificationChain msgs) {
		ODXLink oldDiagObjectConnectorRef = diagObjectConnectorRef;
		diagObjectConnectorRef = newDiagObjectConnectorRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF, oldDiagObjectConnectorRef, newDiagObjectConnectorRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setBaseVariantRef, encoded with
	 * EOPPOSITE_FEATURE_BASE - COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF.
	 */
	public void setDiagObjectConnectorRef(ODXLink newDiagObjectConnectorRef) {
		if (newDiagObjectConnectorRef != diagObjectConnectorRef) {
			NotificationChain msgs = null;
			if (diagObjectConnectorRef != null)
				msgs = ((InternalEObject)diagObjectConnectorRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF, null, msgs);
			if (newDiagObjectConnectorRef != null)
				msgs = ((InternalEObject)newDiagObjectConnectorRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF, null, msgs);
			msgs = basicSetDiagObjectConnectorRef(newDiagObjectConnectorRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF, newDiagObjectConnectorRef, newDiagObjectConnectorRef));
	}

	/**
	 * Called from the child side when a contained object leaves this one. featureID here is the
	 * plain feature ID, and each case clears only this side through basicRemove or basicSet(null),
	 * so no call goes back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
				// The list's basicRemove drops otherEnd without an inverse call and returns the
				// chain with any removal notification added.
				return ((InternalEList<?>)getEcuVariantRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
				return basicSetBaseVariantRef(null, msgs);
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
				return basicSetDiagObjectConnector(null, msgs);
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
				return basicSetDiagObjectConnectorRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID; resolve and coreType are not used for these four containment
	 * features, and the list case creates the list if it is absent.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
				return getEcuVariantRefs();
			case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
				return getBaseVariantRef();
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
				return getDiagObjectConnector();
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
				return getDiagObjectConnectorRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write; single features go through their typed setters, so containment and
	 * notifications behave as in a direct call.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
				// Clears before the cast is evaluated, so a newValue that is not a Collection
				// throws ClassCastException after the old entries are already gone. Passing the
				// list's own instance empties it before anything is copied.
				getEcuVariantRefs().clear();
				getEcuVariantRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
				setBaseVariantRef((ODXLink)newValue);
				return;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
				setDiagObjectConnector((DiagObjectConnector)newValue);
				return;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
				setDiagObjectConnectorRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means empty for the list and null for single features; the null goes through the
	 * setter, so the old child is detached and listeners get a SET to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
				getEcuVariantRefs().clear();
				return;
			case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
				setBaseVariantRef((ODXLink)null);
				return;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
				setDiagObjectConnector((DiagObjectConnector)null);
				return;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
				setDiagObjectConnectorRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when its child is non-null or, for the list, when it holds at least
	 * one entry.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
				// Reads the field, not getEcuVariantRefs, so asking does not allocate the list; an
				// allocated but empty list also reports false.
				return ecuVariantRefs != null && !ecuVariantRefs.isEmpty();
			case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
				return baseVariantRef != null;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
				return diagObjectConnector != null;
			case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
				return diagObjectConnectorRef != null;
		}
		return super.eIsSet(featureID);
	}

} //ComponentConnectorImpl
