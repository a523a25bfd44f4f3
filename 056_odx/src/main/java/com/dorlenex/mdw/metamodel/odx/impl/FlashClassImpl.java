/*
 * An EMF model object that holds two optional containment children, a description and a long name,
 * on top of what it inherits from ODXIdentifiedObjectImpl. Each typed setter detaches the old
 * child, attaches the new one, writes the field through its basic setter and then dispatches the
 * collected notifications once. The reflective eGet, eSet, eUnset and eIsSet switch on feature
 * IDs, route to the typed accessors and pass any other ID to the superclass. The two ID-mapping
 * methods at the end translate between this class's feature IDs and those of ODXDescribedObject
 * and ODXLongNamedObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.FlashClass;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flash Class</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FlashClassImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FlashClassImpl#getLongName
 * <em>Long Name</em>}</li>
 * </ul>
 * </p>
 */
public class FlashClassImpl extends ODXIdentifiedObjectImpl implements FlashClass {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * 
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment
	 * reference.
	 * 
	 * @see #getLongName()
	 */
	protected LongName longName;

	protected FlashClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass is the metadata that the FLASH_CLASS__* feature IDs in the switches below
		// refer to.
		return OdxPackage.eINSTANCE.getFlashClass();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Writes the field and queues a SET without touching the child's container link.
	 * The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		// If no adapter is listening, no notification is built and msgs is returned unchanged,
		// which may be null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FLASH_CLASS__DESC, oldDesc, newDesc);
			// Chaining lets setDesc merge this notification with any that eInverseRemove or
			// eInverseAdd produced, so listeners see them in a single dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old description, attaches the new one, writes the field, then
	 * dispatches all notifications once. Assigning the same object again still sends a SET.
	 */
	public void setDesc(Description newDesc) {
		// This is an identity comparison, so an equal but distinct Description still counts as a
		// change and replaces the child.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The negative offset EOPPOSITE_FEATURE_BASE minus FLASH_CLASS__DESC tells the child
			// it is held by a containment that has no opposite feature.
			if (desc != null)
				msgs = ((InternalEObject) desc).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.FLASH_CLASS__DESC,
						null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.FLASH_CLASS__DESC, null, msgs);
			// The field is written only after both inverse calls, so their notifications come
			// before the SET in the chain.
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FLASH_CLASS__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same as basicSetDesc.
	 */
	public NotificationChain basicSetLongName(LongName newLongName,
			NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FLASH_CLASS__LONG_NAME, oldLongName, newLongName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc.
	 */
	public void setLongName(LongName newLongName) {
		// Follows the same rules as setDesc, using the FLASH_CLASS__LONG_NAME offset.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject) longName).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.FLASH_CLASS__LONG_NAME, null,
						msgs);
			if (newLongName != null)
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.FLASH_CLASS__LONG_NAME, null,
						msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FLASH_CLASS__LONG_NAME, newLongName,
					newLongName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// A child leaving this container lands here and only its field is nulled, with no inverse
		// call back to the child.
		switch (featureID) {
		case OdxPackage.FLASH_CLASS__DESC:
			return basicSetDesc(null, msgs);
		case OdxPackage.FLASH_CLASS__LONG_NAME:
			return basicSetLongName(null, msgs);
		}
		// Feature IDs not handled here go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.FLASH_CLASS__DESC:
			return getDesc();
		case OdxPackage.FLASH_CLASS__LONG_NAME:
			return getLongName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.FLASH_CLASS__DESC:
			setDesc((Description) newValue);
			return;
		case OdxPackage.FLASH_CLASS__LONG_NAME:
			setLongName((LongName) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setter with null, so the old child is detached and listeners
		// are notified the same way as for an explicit set to null.
		switch (featureID) {
		case OdxPackage.FLASH_CLASS__DESC:
			setDesc((Description) null);
			return;
		case OdxPackage.FLASH_CLASS__LONG_NAME:
			setLongName((LongName) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A containment counts as set whenever its field is non-null, since there is no separate
		// set flag.
		switch (featureID) {
		case OdxPackage.FLASH_CLASS__DESC:
			return desc != null;
		case OdxPackage.FLASH_CLASS__LONG_NAME:
			return longName != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For example, with baseClass ODXDescribedObject, FLASH_CLASS__DESC maps to
		// ODX_DESCRIBED_OBJECT__DESC, and any other ID yields -1 because that interface has no
		// matching feature.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.FLASH_CLASS__DESC:
				return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.FLASH_CLASS__LONG_NAME:
				return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
			default:
				return -1;
			}
		}
		// Base classes other than these two interfaces are resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the reverse of the mapping above. For example, ODX_LONG_NAMED_OBJECT__LONG_NAME
		// with ODXLongNamedObject gives FLASH_CLASS__LONG_NAME.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
				return OdxPackage.FLASH_CLASS__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return OdxPackage.FLASH_CLASS__LONG_NAME;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // FlashClassImpl
