/*
 * Enumeration literal with identifying attributes that owns at most one EmbeddedValue under
 * properties and is itself contained by a DatatypeDefinitionEnumeration through the
 * datatypeDefEnum feature. The child link is a field and the parent link is the EMF container
 * pointer. Both setters follow the same order: detach the old end, send an inverse add to the new
 * end, store locally, then dispatch every notification once. Inverse calls from the child or the
 * parent update only this side. The reflective methods dispatch both feature IDs, and the int and
 * String overload of setProperties hands its work to EnumValueOperations.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.EnumValueOperations;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>EnumValue</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.EnumValueImpl#getProperties <em>properties</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.EnumValueImpl#getDatatypeDefEnum <em>datatypeDefEnum</em>}</li>
 * </ul>
 */
public class EnumValueImpl extends IdentifiableImpl implements EnumValue {
	/**
	 * The cached value of the '{@link #getProperties() <em>properties</em>}' containment reference.
	 *
	 * @see #getProperties()
	 */
	protected EmbeddedValue properties;

	protected EnumValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ENUM_VALUE;
	}

	public EmbeddedValue getProperties() {
		return properties;
	}

	public NotificationChain basicSetProperties(EmbeddedValue newProperties, NotificationChain msgs) {
		// Swaps the field but leaves the child's container pointer alone; when listeners exist,
		// the notification becomes the chain itself if msgs is null and is appended otherwise.
		EmbeddedValue oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReqifPackage.ENUM_VALUE__PROPERTIES, oldProperties, newProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProperties(EmbeddedValue newProperties) {
		// Same child: only a SET notification with equal old and new values is sent, and nothing
		// is relinked.
		if (newProperties != properties) {
			NotificationChain msgs = null;
			// The old child is told to clear its enumValue link, which in EmbeddedValueImpl only
			// resets its container pointer.
			if (properties != null)
				msgs = ((InternalEObject)properties).eInverseRemove(this, ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE, EmbeddedValue.class, msgs);
			// EmbeddedValueImpl.eInverseAdd detaches the new child from any previous container,
			// possibly another EnumValue, and then points it at this object.
			if (newProperties != null)
				msgs = ((InternalEObject)newProperties).eInverseAdd(this, ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE, EmbeddedValue.class, msgs);
			msgs = basicSetProperties(newProperties, msgs);
			// Notifications from both children and from the field change go out together at the
			// end.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ENUM_VALUE__PROPERTIES, newProperties, newProperties));
	}

	public DatatypeDefinitionEnumeration getDatatypeDefEnum() {
		// The container is returned only when it holds this object through datatypeDefEnum; other
		// containers give null.
		if (eContainerFeatureID() != ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM) return null;
		return (DatatypeDefinitionEnumeration)eContainer();
	}

	public NotificationChain basicSetDatatypeDefEnum(DatatypeDefinitionEnumeration newDatatypeDefEnum, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDatatypeDefEnum, ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM, msgs);
		return msgs;
	}

	public void setDatatypeDefEnum(DatatypeDefinitionEnumeration newDatatypeDefEnum) {
		// Relinks when the parent differs, or is the same object but reached through another
		// feature; otherwise only a touch notification is sent.
		if (newDatatypeDefEnum != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM && newDatatypeDefEnum != null)) {
			if (EcoreUtil.isAncestor(this, newDatatypeDefEnum))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Asks the enumeration to add this object to its specifiedValues, after the old
			// container has let go.
			if (newDatatypeDefEnum != null)
				msgs = ((InternalEObject)newDatatypeDefEnum).eInverseAdd(this, ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES, DatatypeDefinitionEnumeration.class, msgs);
			msgs = basicSetDatatypeDefEnum(newDatatypeDefEnum, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM, newDatatypeDefEnum, newDatatypeDefEnum));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				// A child attaching from its own side displaces the current child, which is told
				// to drop its link before the field is overwritten.
				if (properties != null)
					msgs = ((InternalEObject)properties).eInverseRemove(this, -7, null, msgs);
				return basicSetProperties((EmbeddedValue)otherEnd, msgs);
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				// Adopted from the enumeration's side, so any earlier container is left first to
				// keep a single owner.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDatatypeDefEnum((DatatypeDefinitionEnumeration)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				// The child is detaching itself, so only the field is cleared and the child is not
				// called back.
				return basicSetProperties(null, msgs);
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				return basicSetDatatypeDefEnum(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				// Detaching from the parent goes through the enumeration's specifiedValues so both
				// ends stay in step.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES, DatatypeDefinitionEnumeration.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				return getProperties();
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				return getDatatypeDefEnum();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				setProperties((EmbeddedValue)newValue);
				return;
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				setDatatypeDefEnum((DatatypeDefinitionEnumeration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				setProperties((EmbeddedValue)null);
				return;
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				setDatatypeDefEnum((DatatypeDefinitionEnumeration)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ENUM_VALUE__PROPERTIES:
				// The child is judged present by the field alone, while the parent is judged
				// through the container check.
				return properties != null;
			case ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM:
				return getDatatypeDefEnum() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Passes this object together with the key and text to EnumValueOperations; what gets built or
	 * replaced is decided there.
	 */
	public void setProperties(int key, String otherContent) {
		EnumValueOperations.setProperties(this, key, otherContent);
	}

} //EnumValueImpl
