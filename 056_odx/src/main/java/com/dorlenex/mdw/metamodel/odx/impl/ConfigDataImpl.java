/*
 * Model object that owns an optional description, an optional long name and three child lists
 * (SDGs, valid base variants and config records), on top of what ODXNamedObjectImpl provides.
 * Typed getters and setters hold the fields. eGet, eSet, eUnset and eIsSet route generic
 * reflective calls to them by feature ID and pass any other ID to the superclass. A child that is
 * detached elsewhere calls back into eInverseRemove, which clears the field through the basicSet
 * methods without another inverse call. The two feature-ID mapping methods let the object be
 * handled as ODXDescribedObject, ODXLongNamedObject or ODXExtensibleObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ConfigData;
import com.dorlenex.mdw.metamodel.odx.ConfigRecord;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.ValidBaseVariant;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Config Data</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigDataImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigDataImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigDataImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigDataImpl#getValidBaseVariants <em>Valid Base Variants</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigDataImpl#getConfigRecords <em>Config Records</em>}</li>
 * </ul>
 */
public class ConfigDataImpl extends ODXNamedObjectImpl implements ConfigData {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * @see #getLongName()
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
	 * @see #getSdgs()
	 */
	protected MDWEList<Sdg> sdgs;

	/**
	 * The cached value of the '{@link #getValidBaseVariants() <em>Valid Base Variants</em>}' containment reference list.
	 * @see #getValidBaseVariants()
	 */
	protected MDWEList<ValidBaseVariant> validBaseVariants;

	/**
	 * The cached value of the '{@link #getConfigRecords() <em>Config Records</em>}' containment reference list.
	 * @see #getConfigRecords()
	 */
	protected MDWEList<ConfigRecord> configRecords;

	/**
	 * Protected, so only code in this package or a subclass can construct it; every reference
	 * field starts null and the lists are built on first access.
	 */
	protected ConfigDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the metaclass from the package singleton; the CONFIG_DATA feature IDs in the
		// switches below number the features of that class.
		return OdxPackage.eINSTANCE.getConfigData();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Only swaps the field and queues a SET; it does not change the child's container link, so the
	 * caller must already have done the inverse add or remove, and the caller dispatches the
	 * chain. eInverseRemove calls it with null when the description is detached elsewhere.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA__DESC, oldDesc, newDesc);
			// ENotificationImpl is itself a NotificationChain, so the first notification can serve
			// as the chain and later ones are added to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old child is detached before the new one is attached.
	 * EOPPOSITE_FEATURE_BASE - CONFIG_DATA__DESC tells each child it is held through that feature
	 * of this container. All notifications go into one chain and are sent after the field holds
	 * the new value. Setting the same object again changes nothing but still fires a SET whose
	 * old and new values are equal.
	 */
	public void setDesc(Description newDesc) {
		// This is an identity comparison, not equals, so a distinct but equal Description is still
		// detached and attached as a replacement.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same contract as basicSetDesc for the long name: the field is swapped and a SET is queued,
	 * with no container bookkeeping.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, assign and dispatch order as setDesc, so listeners see one
	 * batch in which the field already holds the new long name; passing null detaches the current
	 * long name and leaves the field empty.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * Creates the list lazily with this object as owner and CONFIG_DATA__SDGS as its feature, and
	 * never replaces it afterward; the raw cast bridges the non-generic list class to the typed
	 * return.
	 */
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.CONFIG_DATA__SDGS);
		}
		return sdgs;
	}

	public MDWEList<ValidBaseVariant> getValidBaseVariants() {
		if (validBaseVariants == null) {
			validBaseVariants = (MDWEList) new MDWEObjectContainmentEList(ValidBaseVariant.class, this, OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS);
		}
		return validBaseVariants;
	}

	public MDWEList<ConfigRecord> getConfigRecords() {
		if (configRecords == null) {
			configRecords = (MDWEList) new MDWEObjectContainmentEList(ConfigRecord.class, this, OdxPackage.CONFIG_DATA__CONFIG_RECORDS);
		}
		return configRecords;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.CONFIG_DATA__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.CONFIG_DATA__SDGS:
				// getSdgs creates the list if needed, so the removal always runs against a list
				// and never against null.
				return ((InternalEList)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS:
				return ((InternalEList)getValidBaseVariants()).basicRemove(otherEnd, msgs);
			case OdxPackage.CONFIG_DATA__CONFIG_RECORDS:
				return ((InternalEList)getConfigRecords()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA__DESC:
				return getDesc();
			case OdxPackage.CONFIG_DATA__LONG_NAME:
				return getLongName();
			case OdxPackage.CONFIG_DATA__SDGS:
				return getSdgs();
			case OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS:
				return getValidBaseVariants();
			case OdxPackage.CONFIG_DATA__CONFIG_RECORDS:
				return getConfigRecords();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.CONFIG_DATA__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.CONFIG_DATA__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS:
				getValidBaseVariants().clear();
				getValidBaseVariants().addAll((Collection<? extends ValidBaseVariant>)newValue);
				return;
			case OdxPackage.CONFIG_DATA__CONFIG_RECORDS:
				getConfigRecords().clear();
				getConfigRecords().addAll((Collection<? extends ConfigRecord>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.CONFIG_DATA__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.CONFIG_DATA__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS:
				getValidBaseVariants().clear();
				return;
			case OdxPackage.CONFIG_DATA__CONFIG_RECORDS:
				getConfigRecords().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA__DESC:
				return desc != null;
			case OdxPackage.CONFIG_DATA__LONG_NAME:
				return longName != null;
			case OdxPackage.CONFIG_DATA__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.CONFIG_DATA__VALID_BASE_VARIANTS:
				return validBaseVariants != null && !validBaseVariants.isEmpty();
			case OdxPackage.CONFIG_DATA__CONFIG_RECORDS:
				return configRecords != null && !configRecords.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the feature IDs of the implemented mixin interfaces.
	 */
	@Override
	public int eBaseStructuralFeatureID(int featureID, Class<?> baseClass) {
		// Each listed mixin maps exactly one feature, and any other ID asked against it gives -1.
		// Example: (CONFIG_DATA__SDGS, ODXExtensibleObject.class) returns
		// ODX_EXTENSIBLE_OBJECT__SDGS, while (CONFIG_DATA__DESC, ODXExtensibleObject.class)
		// returns -1.
		if (baseClass == ODXDescribedObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_DATA__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_DATA__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_DATA__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(featureID, baseClass);
	}

	/**
	 * Maps the feature IDs of the implemented mixin interfaces to this class's feature IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse of eBaseStructuralFeatureID, and the two must be edited together.
		// Example: ODX_DESCRIBED_OBJECT__DESC asked against ODXDescribedObject gives
		// CONFIG_DATA__DESC.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.CONFIG_DATA__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.CONFIG_DATA__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.CONFIG_DATA__SDGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ConfigDataImpl
