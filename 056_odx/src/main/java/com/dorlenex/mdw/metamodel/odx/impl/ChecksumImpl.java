/*
 * Keeps the data of one checksum entry as an EMF model object. It holds two byte arrays, a long
 * size with its own set flag, an algorithm string, and five single child objects: description,
 * long name, source end address, uncompressed size and checksum result. Each typed setter assigns
 * its field and sends a SET or UNSET notification when eNotificationRequired() says listeners want
 * one. Setters for child objects first detach the old child and attach the new one, then send all
 * resulting notifications in one chain. The reflective eGet, eSet, eUnset and eIsSet switch on the
 * feature id, call those same typed methods, and pass any other id to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Checksum;
import com.dorlenex.mdw.metamodel.odx.ChecksumResult;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SourceEndAddress;
import com.dorlenex.mdw.metamodel.odx.UncompressedSize;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Besides the features of ODXIdentifiedObjectImpl, this class answers for the description and
 * long-name features of ODXDescribedObject and ODXLongNamedObject; the two id-mapping methods at
 * the end translate between those ids.
 */
public class ChecksumImpl extends ODXIdentifiedObjectImpl implements
		Checksum {
	/**
	 * Child reference; change it only through setDesc or basicSetDesc so the child's link back to
	 * this object stays in step with this field.
	 */
	protected Description desc;

	protected LongName longName;

	/**
	 * The default is null, so eIsSet counts any non-null array as set, including a zero-length
	 * one.
	 */
	protected static final byte[] FILLBYTE_EDEFAULT = null;

	protected byte[] fillbyte = FILLBYTE_EDEFAULT;

	protected static final byte[] SOURCE_START_ADDRESS_EDEFAULT = null;

	protected byte[] sourceStartAddress = SOURCE_START_ADDRESS_EDEFAULT;

	/**
	 * Zero is both the default and an ordinary size, so compressedSizeESet records whether a value
	 * was assigned; after setCompressedSize(0) the value is 0 but the feature reads as set.
	 */
	protected static final long COMPRESSED_SIZE_EDEFAULT = 0L;

	protected long compressedSize = COMPRESSED_SIZE_EDEFAULT;

	protected boolean compressedSizeESet;

	/**
	 * eIsSet compares against this empty string, so setChecksumAlg("") reads as unset while
	 * setChecksumAlg(null) reads as set.
	 */
	protected static final String CHECKSUM_ALG_EDEFAULT = "";

	protected String checksumAlg = CHECKSUM_ALG_EDEFAULT;

	protected SourceEndAddress sourceEndAddress;

	protected UncompressedSize uncompressedSize;

	protected ChecksumResult checksumResult;

	/**
	 * Protected, so instances are created by subclasses or by code in this package rather than by
	 * arbitrary callers.
	 */
	protected ChecksumImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass from the package singleton; reflective lookups of feature ids for this
		// type go through it.
		return OdxPackage.eINSTANCE.getChecksum();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Assigns the field without calling back into the child. The SET notification either becomes
	 * the chain, when msgs is null, or is appended to it; the caller must dispatch the returned
	 * chain. setDesc and eInverseRemove both use it.
	 */
	public NotificationChain basicSetDesc(Description newDesc,
			NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.CHECKSUM__DESC, oldDesc,
					newDesc);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, assigns the field, then dispatches every
	 * collected notification once. Listeners therefore hear about the change only after both ends
	 * are consistent.
	 */
	public void setDesc(Description newDesc) {
		// Identity comparison. Passing the instance already held detaches nothing and only sends a
		// SET notification whose old and new values are the same object.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The negative id EOPPOSITE_FEATURE_BASE minus the feature id tells the child which
			// feature of this object held it, because the child has no opposite reference feature
			// of its own.
			if (desc != null)
				msgs = ((InternalEObject) desc).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.CHECKSUM__DESC,
						null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.CHECKSUM__DESC,
						null, msgs);
			// Runs after both inverse calls, so the assignment's notification joins the same chain
			// and is sent last.
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName,
			NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.CHECKSUM__LONG_NAME,
					oldLongName, newLongName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence as setDesc, applied to the long name.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject) longName).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * Returns the stored array itself, so writes into it change this object without any
	 * notification.
	 */
	public byte[] getFillbyte() {
		return fillbyte;
	}

	/**
	 * Stores the caller's array reference as given and notifies with the old and new arrays; the
	 * notification is sent even when the same array is passed again.
	 */
	public void setFillbyte(byte[] newFillbyte) {
		byte[] oldFillbyte = fillbyte;
		fillbyte = newFillbyte;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__FILLBYTE, oldFillbyte, fillbyte));
	}

	public byte[] getSourceStartAddress() {
		return sourceStartAddress;
	}

	/**
	 * Same behaviour as setFillbyte: the array reference is stored as given and a notification
	 * follows.
	 */
	public void setSourceStartAddress(byte[] newSourceStartAddress) {
		byte[] oldSourceStartAddress = sourceStartAddress;
		sourceStartAddress = newSourceStartAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__SOURCE_START_ADDRESS,
					oldSourceStartAddress, sourceStartAddress));
	}

	public long getCompressedSize() {
		return compressedSize;
	}

	/**
	 * The last notification argument is true only when this call moves the feature from unset to
	 * set. For example, a first setCompressedSize(5) sends true, and a later setCompressedSize(7)
	 * sends false.
	 */
	public void setCompressedSize(long newCompressedSize) {
		long oldCompressedSize = compressedSize;
		compressedSize = newCompressedSize;
		boolean oldCompressedSizeESet = compressedSizeESet;
		compressedSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__COMPRESSED_SIZE, oldCompressedSize,
					compressedSize, !oldCompressedSizeESet));
	}

	/**
	 * Resets the value to 0 and clears the flag. The UNSET notification's last argument is true
	 * only if the feature was set before, so unsetting twice sends false the second time.
	 */
	public void unsetCompressedSize() {
		long oldCompressedSize = compressedSize;
		boolean oldCompressedSizeESet = compressedSizeESet;
		compressedSize = COMPRESSED_SIZE_EDEFAULT;
		compressedSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					OdxPackage.CHECKSUM__COMPRESSED_SIZE, oldCompressedSize,
					COMPRESSED_SIZE_EDEFAULT, oldCompressedSizeESet));
	}

	public boolean isSetCompressedSize() {
		return compressedSizeESet;
	}

	public String getChecksumAlg() {
		return checksumAlg;
	}

	/**
	 * No null check: a null algorithm is stored, and eIsSet then reports the feature as set.
	 */
	public void setChecksumAlg(String newChecksumAlg) {
		String oldChecksumAlg = checksumAlg;
		checksumAlg = newChecksumAlg;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__CHECKSUM_ALG, oldChecksumAlg,
					checksumAlg));
	}

	public SourceEndAddress getSourceEndAddress() {
		return sourceEndAddress;
	}

	public NotificationChain basicSetSourceEndAddress(
			SourceEndAddress newSourceEndAddress, NotificationChain msgs) {
		SourceEndAddress oldSourceEndAddress = sourceEndAddress;
		sourceEndAddress = newSourceEndAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.CHECKSUM__SOURCE_END_ADDRESS,
					oldSourceEndAddress, newSourceEndAddress);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence as setDesc, applied to the source end
	 * address.
	 */
	public void setSourceEndAddress(SourceEndAddress newSourceEndAddress) {
		if (newSourceEndAddress != sourceEndAddress) {
			NotificationChain msgs = null;
			if (sourceEndAddress != null)
				msgs = ((InternalEObject) sourceEndAddress)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- OdxPackage.CHECKSUM__SOURCE_END_ADDRESS,
								null, msgs);
			if (newSourceEndAddress != null)
				msgs = ((InternalEObject) newSourceEndAddress)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- OdxPackage.CHECKSUM__SOURCE_END_ADDRESS,
								null, msgs);
			msgs = basicSetSourceEndAddress(newSourceEndAddress, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__SOURCE_END_ADDRESS,
					newSourceEndAddress, newSourceEndAddress));
	}

	public UncompressedSize getUncompressedSize() {
		return uncompressedSize;
	}

	public NotificationChain basicSetUncompressedSize(
			UncompressedSize newUncompressedSize, NotificationChain msgs) {
		UncompressedSize oldUncompressedSize = uncompressedSize;
		uncompressedSize = newUncompressedSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE,
					oldUncompressedSize, newUncompressedSize);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence as setDesc, applied to the uncompressed
	 * size child object, not the long compressedSize.
	 */
	public void setUncompressedSize(UncompressedSize newUncompressedSize) {
		if (newUncompressedSize != uncompressedSize) {
			NotificationChain msgs = null;
			if (uncompressedSize != null)
				msgs = ((InternalEObject) uncompressedSize).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE,
						null, msgs);
			if (newUncompressedSize != null)
				msgs = ((InternalEObject) newUncompressedSize).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE,
						null, msgs);
			msgs = basicSetUncompressedSize(newUncompressedSize, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE,
					newUncompressedSize, newUncompressedSize));
	}

	public ChecksumResult getChecksumResult() {
		return checksumResult;
	}

	public NotificationChain basicSetChecksumResult(
			ChecksumResult newChecksumResult, NotificationChain msgs) {
		ChecksumResult oldChecksumResult = checksumResult;
		checksumResult = newChecksumResult;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.CHECKSUM__CHECKSUM_RESULT,
					oldChecksumResult, newChecksumResult);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch sequence as setDesc, applied to the checksum
	 * result.
	 */
	public void setChecksumResult(ChecksumResult newChecksumResult) {
		if (newChecksumResult != checksumResult) {
			NotificationChain msgs = null;
			if (checksumResult != null)
				msgs = ((InternalEObject) checksumResult).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__CHECKSUM_RESULT, null,
						msgs);
			if (newChecksumResult != null)
				msgs = ((InternalEObject) newChecksumResult).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CHECKSUM__CHECKSUM_RESULT, null,
						msgs);
			msgs = basicSetChecksumResult(newChecksumResult, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CHECKSUM__CHECKSUM_RESULT, newChecksumResult,
					newChecksumResult));
	}

	/**
	 * Reached when a child held in one of the five child features is detached from its own side.
	 * The field is cleared with the basic setter, so no inverse call goes back to that child;
	 * other ids go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.CHECKSUM__DESC:
			return basicSetDesc(null, msgs);
		case OdxPackage.CHECKSUM__LONG_NAME:
			return basicSetLongName(null, msgs);
		case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			return basicSetSourceEndAddress(null, msgs);
		case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			return basicSetUncompressedSize(null, msgs);
		case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
			return basicSetChecksumResult(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The long size comes back boxed as a Long and the byte arrays as the stored arrays. The
	 * resolve and coreType flags are not used for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.CHECKSUM__DESC:
			return getDesc();
		case OdxPackage.CHECKSUM__LONG_NAME:
			return getLongName();
		case OdxPackage.CHECKSUM__FILLBYTE:
			return getFillbyte();
		case OdxPackage.CHECKSUM__SOURCE_START_ADDRESS:
			return getSourceStartAddress();
		case OdxPackage.CHECKSUM__COMPRESSED_SIZE:
			return getCompressedSize();
		case OdxPackage.CHECKSUM__CHECKSUM_ALG:
			return getChecksumAlg();
		case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			return getSourceEndAddress();
		case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			return getUncompressedSize();
		case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
			return getChecksumResult();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's type, so a wrong type throws ClassCastException. The
	 * size is cast to Long and unboxed, so a null value throws NullPointerException; eUnset is the
	 * path that clears the size.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.CHECKSUM__DESC:
			setDesc((Description) newValue);
			return;
		case OdxPackage.CHECKSUM__LONG_NAME:
			setLongName((LongName) newValue);
			return;
		case OdxPackage.CHECKSUM__FILLBYTE:
			setFillbyte((byte[]) newValue);
			return;
		case OdxPackage.CHECKSUM__SOURCE_START_ADDRESS:
			setSourceStartAddress((byte[]) newValue);
			return;
		case OdxPackage.CHECKSUM__COMPRESSED_SIZE:
			setCompressedSize((Long) newValue);
			return;
		case OdxPackage.CHECKSUM__CHECKSUM_ALG:
			setChecksumAlg((String) newValue);
			return;
		case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			setSourceEndAddress((SourceEndAddress) newValue);
			return;
		case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			setUncompressedSize((UncompressedSize) newValue);
			return;
		case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
			setChecksumResult((ChecksumResult) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Child features are set to null, which detaches the child. The byte arrays go back to null
	 * and the algorithm to "". The size goes through unsetCompressedSize, so its flag is cleared
	 * as well as its value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.CHECKSUM__DESC:
			setDesc((Description) null);
			return;
		case OdxPackage.CHECKSUM__LONG_NAME:
			setLongName((LongName) null);
			return;
		case OdxPackage.CHECKSUM__FILLBYTE:
			setFillbyte(FILLBYTE_EDEFAULT);
			return;
		case OdxPackage.CHECKSUM__SOURCE_START_ADDRESS:
			setSourceStartAddress(SOURCE_START_ADDRESS_EDEFAULT);
			return;
		case OdxPackage.CHECKSUM__COMPRESSED_SIZE:
			unsetCompressedSize();
			return;
		case OdxPackage.CHECKSUM__CHECKSUM_ALG:
			setChecksumAlg(CHECKSUM_ALG_EDEFAULT);
			return;
		case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			setSourceEndAddress((SourceEndAddress) null);
			return;
		case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			setUncompressedSize((UncompressedSize) null);
			return;
		case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
			setChecksumResult((ChecksumResult) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Child features count as set when non-null and the size by its flag. The remaining features
	 * count as set when they differ from their default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.CHECKSUM__DESC:
			return desc != null;
		case OdxPackage.CHECKSUM__LONG_NAME:
			return longName != null;
		case OdxPackage.CHECKSUM__FILLBYTE:
			// FILLBYTE_EDEFAULT is null, so only the first branch is taken and the result is
			// simply fillbyte != null.
			return FILLBYTE_EDEFAULT == null ? fillbyte != null : !FILLBYTE_EDEFAULT
					.equals(fillbyte);
		case OdxPackage.CHECKSUM__SOURCE_START_ADDRESS:
			return SOURCE_START_ADDRESS_EDEFAULT == null ? sourceStartAddress != null
					: !SOURCE_START_ADDRESS_EDEFAULT.equals(sourceStartAddress);
		case OdxPackage.CHECKSUM__COMPRESSED_SIZE:
			return isSetCompressedSize();
		case OdxPackage.CHECKSUM__CHECKSUM_ALG:
			// With the default "", the value "MD5" yields true, "" yields false, and null yields
			// true, because the non-null default is compared with equals.
			return CHECKSUM_ALG_EDEFAULT == null ? checksumAlg != null
					: !CHECKSUM_ALG_EDEFAULT.equals(checksumAlg);
		case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			return sourceEndAddress != null;
		case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			return uncompressedSize != null;
		case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
			return checksumResult != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature id into the id used by ODXDescribedObject or
	 * ODXLongNamedObject. It returns -1 when that interface has no matching feature, and leaves
	 * other base classes to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CHECKSUM__DESC:
				return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CHECKSUM__LONG_NAME:
				return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: maps an interface's feature id to this class's id, or
	 * -1 when the id is not one of that interface's features handled here.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
				return OdxPackage.CHECKSUM__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return OdxPackage.CHECKSUM__LONG_NAME;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
