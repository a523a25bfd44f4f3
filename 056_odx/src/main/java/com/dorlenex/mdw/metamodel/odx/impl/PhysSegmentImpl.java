/*
 * Models a memory segment as an abstract EMF object with two contained children, a description and
 * a long name, and three attributes: fill byte, block size and start address. Typed getters and
 * setters hold all state, and the reflective eGet, eSet, eUnset and eIsSet switch on OdxPackage
 * feature IDs, forward to those accessors and pass unknown IDs to ODXIdentifiedObjectImpl. Setters
 * notify listeners only when eNotificationRequired() is true. Block size has its own set flag, so
 * an explicit 0 is told apart from the default 0, while each byte array counts as unset only when
 * it is null.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysSegment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A memory segment, specified either via an explicitly defined block size
 * or via a start address.
 */
public abstract class PhysSegmentImpl extends ODXIdentifiedObjectImpl implements PhysSegment {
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
	 * The default value of the '{@link #getFillbyte() <em>Fillbyte</em>}' attribute.
	 * @see #getFillbyte()
	 */
	protected static final byte[] FILLBYTE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFillbyte() <em>Fillbyte</em>}' attribute.
	 * @see #getFillbyte()
	 */
	protected byte[] fillbyte = FILLBYTE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBlockSize() <em>Block Size</em>}' attribute.
	 * @see #getBlockSize()
	 */
	protected static final long BLOCK_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBlockSize() <em>Block Size</em>}' attribute.
	 * @see #getBlockSize()
	 */
	protected long blockSize = BLOCK_SIZE_EDEFAULT;

	/**
	 * This is true if the Block Size attribute has been set.
	 */
	protected boolean blockSizeESet;

	/**
	 * The default value of the '{@link #getStartAddress() <em>Start Address</em>}' attribute.
	 * @see #getStartAddress()
	 */
	protected static final byte[] START_ADDRESS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartAddress() <em>Start Address</em>}' attribute.
	 * @see #getStartAddress()
	 */
	protected byte[] startAddress = START_ADDRESS_EDEFAULT;

	/**
	 * The constructor is protected and the class is abstract; a new instance has null children and
	 * arrays, block size 0 and blockSizeESet false.
	 */
	protected PhysSegmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getPhysSegment();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps desc without touching the child's container link, which the caller keeps in step. If
	 * listeners exist, the SET notification starts the chain when msgs is null or is appended to
	 * it; nothing is dispatched here, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a real change the old child is detached with eInverseRemove and the new one attached with
	 * eInverseAdd, both using EOPPOSITE_FEATURE_BASE minus the feature ID because the containment
	 * has no declared opposite. The resulting notifications are dispatched together once the field
	 * is updated. Passing the current child again only sends a SET with equal old and new values,
	 * and only if listeners exist.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_SEGMENT__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_SEGMENT__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same contract as basicSetDesc for the long name: a field swap plus a queued notification,
	 * with dispatch left to the caller.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setDesc, so the replaced long name loses this object as its container and the new
	 * one gains it.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_SEGMENT__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYS_SEGMENT__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__LONG_NAME, newLongName, newLongName));
	}

	public byte[] getFillbyte() {
		return fillbyte;
	}

	/**
	 * Keeps the array reference it is given without copying, so later writes to that array show
	 * through getFillbyte; there is no set flag, and null is the unset state.
	 */
	public void setFillbyte(byte[] newFillbyte) {
		byte[] oldFillbyte = fillbyte;
		fillbyte = newFillbyte;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__FILLBYTE, oldFillbyte, fillbyte));
	}

	public long getBlockSize() {
		return blockSize;
	}

	/**
	 * Always marks the value as set. Example: on a fresh object setBlockSize(0) keeps the value 0
	 * but flips blockSizeESet to true, and the notification's last argument is true because the
	 * set state changed; a second setBlockSize(0) sends false there.
	 */
	public void setBlockSize(long newBlockSize) {
		long oldBlockSize = blockSize;
		blockSize = newBlockSize;
		boolean oldBlockSizeESet = blockSizeESet;
		blockSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__BLOCK_SIZE, oldBlockSize, blockSize, !oldBlockSizeESet));
	}

	/**
	 * Restores 0 and clears the flag; the notification reports a set-state change only if the
	 * value had been set, so unsetting twice reports true and then false.
	 */
	public void unsetBlockSize() {
		long oldBlockSize = blockSize;
		boolean oldBlockSizeESet = blockSizeESet;
		blockSize = BLOCK_SIZE_EDEFAULT;
		blockSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYS_SEGMENT__BLOCK_SIZE, oldBlockSize, BLOCK_SIZE_EDEFAULT, oldBlockSizeESet));
	}

	public boolean isSetBlockSize() {
		return blockSizeESet;
	}

	public byte[] getStartAddress() {
		return startAddress;
	}

	/**
	 * Like setFillbyte, this stores the given reference and treats null as unset.
	 */
	public void setStartAddress(byte[] newStartAddress) {
		byte[] oldStartAddress = startAddress;
		startAddress = newStartAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYS_SEGMENT__START_ADDRESS, oldStartAddress, startAddress));
	}

	/**
	 * Runs when a contained child is taken from this object, for example when it is added to
	 * another container; only the field is cleared, and the container link is handled by the
	 * calling code.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.PHYS_SEGMENT__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Block size comes back boxed as a Long; resolve and coreType matter only for IDs passed to
	 * the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.PHYS_SEGMENT__DESC:
				return getDesc();
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
				return getLongName();
			case OdxPackage.PHYS_SEGMENT__FILLBYTE:
				return getFillbyte();
			case OdxPackage.PHYS_SEGMENT__BLOCK_SIZE:
				return getBlockSize();
			case OdxPackage.PHYS_SEGMENT__START_ADDRESS:
				return getStartAddress();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a wrong type throws ClassCastException and a null
	 * block size throws NullPointerException on unboxing, while null for the other features stores
	 * null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.PHYS_SEGMENT__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.PHYS_SEGMENT__FILLBYTE:
				setFillbyte((byte[])newValue);
				return;
			case OdxPackage.PHYS_SEGMENT__BLOCK_SIZE:
				setBlockSize((Long)newValue);
				return;
			case OdxPackage.PHYS_SEGMENT__START_ADDRESS:
				setStartAddress((byte[])newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Children are unset by setting null, which also detaches them; block size goes through
	 * unsetBlockSize so that its flag is cleared along with its value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.PHYS_SEGMENT__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.PHYS_SEGMENT__FILLBYTE:
				setFillbyte(FILLBYTE_EDEFAULT);
				return;
			case OdxPackage.PHYS_SEGMENT__BLOCK_SIZE:
				unsetBlockSize();
				return;
			case OdxPackage.PHYS_SEGMENT__START_ADDRESS:
				setStartAddress(START_ADDRESS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Because both array defaults are null, an array feature counts as set for any non-null array,
	 * an empty one included; block size relies on its flag, so an explicit 0 counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.PHYS_SEGMENT__DESC:
				return desc != null;
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
				return longName != null;
			case OdxPackage.PHYS_SEGMENT__FILLBYTE:
				return FILLBYTE_EDEFAULT == null ? fillbyte != null : !FILLBYTE_EDEFAULT.equals(fillbyte);
			case OdxPackage.PHYS_SEGMENT__BLOCK_SIZE:
				return isSetBlockSize();
			case OdxPackage.PHYS_SEGMENT__START_ADDRESS:
				return START_ADDRESS_EDEFAULT == null ? startAddress != null : !START_ADDRESS_EDEFAULT.equals(startAddress);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of the ODXDescribedObject and ODXLongNamedObject
	 * interfaces, so reflective access through either interface reaches the right field; an ID not
	 * in the requested interface gives -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PHYS_SEGMENT__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PHYS_SEGMENT__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse of eBaseStructuralFeatureID: it maps interface feature IDs back to this class's
	 * IDs, again giving -1 when there is no match.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.PHYS_SEGMENT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.PHYS_SEGMENT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //PhysSegmentImpl
