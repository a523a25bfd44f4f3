/*
 * Model object holding an attachment's file name, size and checksum as plain attributes, each
 * paired with a default constant. Every setter stores the new value and, when listeners need it,
 * sends a SET notification carrying the old and new values. The reflective switches route feature
 * IDs to these accessors. eUnset writes the defaults back, and eIsSet then reports those features
 * as not set.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AttachmentImpl extends ElementImpl implements Attachment {
	/**
	 * Default for fileName; eUnset restores it and eIsSet compares against it, so explicitly
	 * assigning this value still reads as unset.
	 */
	protected static final String FILE_NAME_EDEFAULT = "";

	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * A size equal to this default counts as unset in eIsSet, even if it was assigned explicitly.
	 */
	protected static final long FILE_SIZE_EDEFAULT = 0L;

	protected long fileSize = FILE_SIZE_EDEFAULT;

	protected static final String CHECKSUM_EDEFAULT = "";

	protected String checksum = CHECKSUM_EDEFAULT;

	protected AttachmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.ATTACHMENT;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.ATTACHMENT__FILE_NAME, oldFileName, fileName));
	}

	@Override
	public long getFileSize() {
		return fileSize;
	}

	@Override
	public void setFileSize(long newFileSize) {
		long oldFileSize = fileSize;
		fileSize = newFileSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.ATTACHMENT__FILE_SIZE, oldFileSize, fileSize));
	}

	@Override
	public String getChecksum() {
		return checksum;
	}

	@Override
	public void setChecksum(String newChecksum) {
		String oldChecksum = checksum;
		checksum = newChecksum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.ATTACHMENT__CHECKSUM, oldChecksum, checksum));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.ATTACHMENT__FILE_NAME:
			return getFileName();
		case IntegrityPackage.ATTACHMENT__FILE_SIZE:
			// The long is boxed here; eSet expects a Long back for this feature.
			return getFileSize();
		case IntegrityPackage.ATTACHMENT__CHECKSUM:
			return getChecksum();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.ATTACHMENT__FILE_NAME:
			setFileName((String) newValue);
			return;
		case IntegrityPackage.ATTACHMENT__FILE_SIZE:
			// Unboxing cast: a null or non-Long value throws instead of changing the size.
			setFileSize((Long) newValue);
			return;
		case IntegrityPackage.ATTACHMENT__CHECKSUM:
			setChecksum((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.ATTACHMENT__FILE_NAME:
			setFileName(FILE_NAME_EDEFAULT);
			return;
		case IntegrityPackage.ATTACHMENT__FILE_SIZE:
			setFileSize(FILE_SIZE_EDEFAULT);
			return;
		case IntegrityPackage.ATTACHMENT__CHECKSUM:
			setChecksum(CHECKSUM_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.ATTACHMENT__FILE_NAME:
			// Set means not equal to the default by equals, so a null name counts as set while the
			// default itself does not.
			return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
		case IntegrityPackage.ATTACHMENT__FILE_SIZE:
			return fileSize != FILE_SIZE_EDEFAULT;
		case IntegrityPackage.ATTACHMENT__CHECKSUM:
			// Same default comparison as fileName, so a null checksum also counts as set.
			return CHECKSUM_EDEFAULT == null ? checksum != null : !CHECKSUM_EDEFAULT.equals(checksum);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Uses the file name as the text only when it differs from the default; otherwise it falls
		// back to the inherited text.
		if (eIsSet(IntegrityPackage.ATTACHMENT__FILE_NAME)) {
			return getFileName();
		}
		return super.toString();
	}
}
