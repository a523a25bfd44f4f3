/*
 * Abstract base for configuration items. It holds an optional description and long name, a list of
 * SDGs, an optional data-object-property reference child and short-name reference child, a byte
 * position, a bit position and a semantic string. Containment references change through set
 * methods that detach the old child, attach the new one and dispatch all notifications together;
 * the basicSet variants also serve eInverseRemove when a child is detached elsewhere. The two
 * positions keep separate set flags so that an explicit 0 differs from never set, while semantic
 * treats its empty default as unset. Reflective access and the mixin feature-ID mapping route by
 * feature ID.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ConfigItem;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Config Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getBytePosition <em>Byte Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getBitPosition <em>Bit Position</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getDataObjectPropRef <em>Data Object Prop Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getDataObjectPropSnref <em>Data Object Prop Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ConfigItemImpl#getSemantic <em>Semantic</em>}</li>
 * </ul>
 */
public abstract class ConfigItemImpl extends ODXNamedObjectImpl implements ConfigItem {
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
	 * The default value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 * @see #getBytePosition()
	 */
	protected static final long BYTE_POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 * @see #getBytePosition()
	 */
	protected long bytePosition = BYTE_POSITION_EDEFAULT;

	/**
	 * This is true if the Byte Position attribute has been set.
	 */
	protected boolean bytePositionESet;

	/**
	 * The default value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
	 * @see #getBitPosition()
	 */
	protected static final long BIT_POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBitPosition() <em>Bit Position</em>}' attribute.
	 * @see #getBitPosition()
	 */
	protected long bitPosition = BIT_POSITION_EDEFAULT;

	/**
	 * This is true if the Bit Position attribute has been set.
	 */
	protected boolean bitPositionESet;

	/**
	 * The cached value of the '{@link #getDataObjectPropRef() <em>Data Object Prop Ref</em>}' containment reference.
	 * @see #getDataObjectPropRef()
	 */
	protected ODXLink dataObjectPropRef;

	/**
	 * The cached value of the '{@link #getDataObjectPropSnref() <em>Data Object Prop Snref</em>}' containment reference.
	 * @see #getDataObjectPropSnref()
	 */
	protected Snref dataObjectPropSnref;

	/**
	 * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected static final String SEMANTIC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected String semantic = SEMANTIC_EDEFAULT;

	/**
	 * The class is abstract, so instances exist only as concrete subclasses such as
	 * ConfigIdItemImpl; the positions start at 0 and unset, and semantic starts as the empty
	 * string.
	 */
	protected ConfigItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// ConfigIdItemImpl overrides this with its own metaclass but reuses every CONFIG_ITEM
		// switch below unchanged.
		return OdxPackage.eINSTANCE.getConfigItem();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps the field and queues a SET on msgs without touching the child's container; setDesc and
	 * eInverseRemove call it, and they decide when the chain is dispatched.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old child is detached before the new one is attached, using
	 * EOPPOSITE_FEATURE_BASE - CONFIG_ITEM__DESC. The field is then set and every notification is
	 * dispatched once. Passing the current object fires a SET with equal old and new values.
	 */
	public void setDesc(Description newDesc) {
		// Reference identity decides the replacement, so an equal but distinct Description still
		// goes through detach and attach.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same contract as basicSetDesc for the long name: a raw field swap plus an optional queued
	 * SET.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setDesc for LONG_NAME: inverse remove on the old child, inverse add on the new
	 * one, field assignment, then one dispatch. Passing null clears the field after detaching the
	 * current long name.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * Built on first call with this object as owner and CONFIG_ITEM__SDGS as its feature; later
	 * calls return the same list.
	 */
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.CONFIG_ITEM__SDGS);
		}
		return sdgs;
	}

	public long getBytePosition() {
		return bytePosition;
	}

	/**
	 * Every call marks the attribute set, even with the default, so setBytePosition(0) makes
	 * isSetBytePosition true. The last notification argument is true only when this call flips the
	 * flag: on a new object setBytePosition(4) sends old 0, new 4, true, and calling it again with
	 * 4 sends old 4, new 4, false. A notification is sent even when the value is unchanged.
	 */
	public void setBytePosition(long newBytePosition) {
		long oldBytePosition = bytePosition;
		bytePosition = newBytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		bytePositionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__BYTE_POSITION, oldBytePosition, bytePosition, !oldBytePositionESet));
	}

	/**
	 * Restores 0 and clears the flag. The notification carries the old value, the default and
	 * whether the attribute was set before, so a second unset in a row reports false.
	 */
	public void unsetBytePosition() {
		long oldBytePosition = bytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		bytePosition = BYTE_POSITION_EDEFAULT;
		bytePositionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.CONFIG_ITEM__BYTE_POSITION, oldBytePosition, BYTE_POSITION_EDEFAULT, oldBytePositionESet));
	}

	/**
	 * The flag, not the value, drives eIsSet, because 0 is both the default and a usable position.
	 */
	public boolean isSetBytePosition() {
		return bytePositionESet;
	}

	public long getBitPosition() {
		return bitPosition;
	}

	/**
	 * Same rules as setBytePosition: the flag becomes true on every call, and the final argument
	 * is true only on the first change from unset to set.
	 */
	public void setBitPosition(long newBitPosition) {
		long oldBitPosition = bitPosition;
		bitPosition = newBitPosition;
		boolean oldBitPositionESet = bitPositionESet;
		bitPositionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__BIT_POSITION, oldBitPosition, bitPosition, !oldBitPositionESet));
	}

	/**
	 * Resets the bit position to 0 and clears its flag, reporting in the notification whether it
	 * had been set.
	 */
	public void unsetBitPosition() {
		long oldBitPosition = bitPosition;
		boolean oldBitPositionESet = bitPositionESet;
		bitPosition = BIT_POSITION_EDEFAULT;
		bitPositionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.CONFIG_ITEM__BIT_POSITION, oldBitPosition, BIT_POSITION_EDEFAULT, oldBitPositionESet));
	}

	public boolean isSetBitPosition() {
		return bitPositionESet;
	}

	public ODXLink getDataObjectPropRef() {
		return dataObjectPropRef;
	}

	/**
	 * Same contract as basicSetDesc: a raw field swap plus a queued SET, used by
	 * setDataObjectPropRef and, with null, by eInverseRemove.
	 */
	public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
		ODXLink oldDataObjectPropRef = dataObjectPropRef;
		dataObjectPropRef = newDataObjectPropRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The link is a contained child, so a replacement detaches the old ODXLink and attaches the
	 * new one before the field changes and notifications are dispatched. This field and
	 * dataObjectPropSnref are independent, and setting one leaves the other as it is.
	 */
	public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
		if (newDataObjectPropRef != dataObjectPropRef) {
			NotificationChain msgs = null;
			if (dataObjectPropRef != null)
				msgs = ((InternalEObject)dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF, null, msgs);
			if (newDataObjectPropRef != null)
				msgs = ((InternalEObject)newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF, null, msgs);
			msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
	}

	public Snref getDataObjectPropSnref() {
		return dataObjectPropSnref;
	}

	public NotificationChain basicSetDataObjectPropSnref(Snref newDataObjectPropSnref, NotificationChain msgs) {
		Snref oldDataObjectPropSnref = dataObjectPropSnref;
		dataObjectPropSnref = newDataObjectPropSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF, oldDataObjectPropSnref, newDataObjectPropSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence for the short-name reference child, using
	 * its own feature ID in the opposite-feature offset.
	 */
	public void setDataObjectPropSnref(Snref newDataObjectPropSnref) {
		if (newDataObjectPropSnref != dataObjectPropSnref) {
			NotificationChain msgs = null;
			if (dataObjectPropSnref != null)
				msgs = ((InternalEObject)dataObjectPropSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF, null, msgs);
			if (newDataObjectPropSnref != null)
				msgs = ((InternalEObject)newDataObjectPropSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF, null, msgs);
			msgs = basicSetDataObjectPropSnref(newDataObjectPropSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF, newDataObjectPropSnref, newDataObjectPropSnref));
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * A plain attribute with no set flag and no equality check, so a SET goes out even for the
	 * same string. A null is stored as is, and eIsSet then reports true, because only the empty
	 * default counts as unset.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_ITEM__SEMANTIC, oldSemantic, semantic));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.CONFIG_ITEM__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.CONFIG_ITEM__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.CONFIG_ITEM__SDGS:
				return ((InternalEList)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
				return basicSetDataObjectPropRef(null, msgs);
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
				return basicSetDataObjectPropSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.CONFIG_ITEM__DESC:
				return getDesc();
			case OdxPackage.CONFIG_ITEM__LONG_NAME:
				return getLongName();
			case OdxPackage.CONFIG_ITEM__SDGS:
				return getSdgs();
			case OdxPackage.CONFIG_ITEM__BYTE_POSITION:
				return getBytePosition();
			case OdxPackage.CONFIG_ITEM__BIT_POSITION:
				return getBitPosition();
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
				return getDataObjectPropRef();
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
				return getDataObjectPropSnref();
			case OdxPackage.CONFIG_ITEM__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.CONFIG_ITEM__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__BYTE_POSITION:
				setBytePosition((Long)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__BIT_POSITION:
				setBitPosition((Long)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
				setDataObjectPropSnref((Snref)newValue);
				return;
			case OdxPackage.CONFIG_ITEM__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_ITEM__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.CONFIG_ITEM__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.CONFIG_ITEM__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.CONFIG_ITEM__BYTE_POSITION:
				unsetBytePosition();
				return;
			case OdxPackage.CONFIG_ITEM__BIT_POSITION:
				unsetBitPosition();
				return;
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)null);
				return;
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
				setDataObjectPropSnref((Snref)null);
				return;
			case OdxPackage.CONFIG_ITEM__SEMANTIC:
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_ITEM__DESC:
				return desc != null;
			case OdxPackage.CONFIG_ITEM__LONG_NAME:
				return longName != null;
			case OdxPackage.CONFIG_ITEM__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.CONFIG_ITEM__BYTE_POSITION:
				return isSetBytePosition();
			case OdxPackage.CONFIG_ITEM__BIT_POSITION:
				return isSetBitPosition();
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
				return dataObjectPropRef != null;
			case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
				return dataObjectPropSnref != null;
			case OdxPackage.CONFIG_ITEM__SEMANTIC:
				// SEMANTIC_EDEFAULT is non-null, so the equals branch runs: "" gives false, while
				// "x" or null give true.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the feature IDs of the implemented mixin interfaces.
	 */
	@Override
	public int eBaseStructuralFeatureID(int featureID, Class<?> baseClass) {
		// Only desc, longName and sdgs have mixin counterparts; positions, references and semantic
		// asked against any of these three interfaces give -1. Example: (CONFIG_ITEM__LONG_NAME,
		// ODXLongNamedObject.class) returns ODX_LONG_NAMED_OBJECT__LONG_NAME.
		if (baseClass == ODXDescribedObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_ITEM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_ITEM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (featureID) {
				case OdxPackage.CONFIG_ITEM__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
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
		// This mirrors eBaseStructuralFeatureID: ODX_EXTENSIBLE_OBJECT__SDGS against
		// ODXExtensibleObject gives CONFIG_ITEM__SDGS, any other ID for a listed mixin gives -1,
		// and unlisted base classes go to the superclass. Edit both methods together when a mixin
		// feature changes.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.CONFIG_ITEM__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.CONFIG_ITEM__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.CONFIG_ITEM__SDGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ConfigItemImpl
