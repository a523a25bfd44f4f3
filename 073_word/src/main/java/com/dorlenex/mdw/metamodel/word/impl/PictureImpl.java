/*
 * Stores a picture's file name, kind, width, height and raw bytes as independent values with no
 * links to other model objects. Each setter records the old value, stores the new one and, when
 * listeners are attached, sends a SET notification carrying both. The reflective methods map
 * PICTURE__ feature IDs onto these accessors and pass other IDs to DefaultMDWEObject. eUnset
 * writes the declared default back, after which eIsSet reports false for that feature.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.word.Picture;
import com.dorlenex.mdw.metamodel.word.PictureKind;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A picture: its file name, format, size and contents.
 */
public class PictureImpl extends DefaultMDWEObject implements Picture {
	protected static final String FILE_NAME_EDEFAULT = null;

	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The field never holds null because setPictureType maps null to UNKNOWN, so eIsSet can
	 * compare it by identity.
	 */
	protected static final PictureKind PICTURE_TYPE_EDEFAULT = PictureKind.UNKNOWN;

	protected PictureKind pictureType = PICTURE_TYPE_EDEFAULT;

	/**
	 * Width and height both default to 0.0F and eIsSet compares with !=, so 0.0F and -0.0F read as
	 * unset while NaN reads as set, since NaN != 0.0F is true.
	 */
	protected static final float WIDTH_EDEFAULT = 0.0F;

	protected float width = WIDTH_EDEFAULT;

	protected static final float HEIGHT_EDEFAULT = 0.0F;

	protected float height = HEIGHT_EDEFAULT;

	protected static final byte[] DATA_EDEFAULT = null;

	/**
	 * setData stores the array it is given and getData returns that same array, so later writes
	 * into it by a caller show up here without any notification.
	 */
	protected byte[] data = DATA_EDEFAULT;

	protected PictureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.PICTURE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PICTURE__FILE_NAME, oldFileName, fileName));
	}

	@Override
	public PictureKind getPictureType() {
		return pictureType;
	}

	@Override
	public void setPictureType(PictureKind newPictureType) {
		PictureKind oldPictureType = pictureType;
		// A null argument becomes UNKNOWN, and the notification then reports UNKNOWN as the new
		// value rather than null.
		pictureType = newPictureType == null ? PICTURE_TYPE_EDEFAULT : newPictureType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PICTURE__PICTURE_TYPE, oldPictureType, pictureType));
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public void setWidth(float newWidth) {
		float oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PICTURE__WIDTH, oldWidth, width));
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public void setHeight(float newHeight) {
		float oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PICTURE__HEIGHT, oldHeight, height));
	}

	@Override
	public byte[] getData() {
		return data;
	}

	@Override
	public void setData(byte[] newData) {
		byte[] oldData = data;
		data = newData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PICTURE__DATA, oldData, data));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.PICTURE__FILE_NAME:
			return getFileName();
		case WordPackage.PICTURE__PICTURE_TYPE:
			return getPictureType();
		case WordPackage.PICTURE__WIDTH:
			// The primitive float is boxed to a Float for the reflective caller; getHeight below
			// is handled the same way.
			return getWidth();
		case WordPackage.PICTURE__HEIGHT:
			return getHeight();
		case WordPackage.PICTURE__DATA:
			return getData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.PICTURE__FILE_NAME:
			setFileName((String) newValue);
			return;
		case WordPackage.PICTURE__PICTURE_TYPE:
			setPictureType((PictureKind) newValue);
			return;
		case WordPackage.PICTURE__WIDTH:
			// newValue must be a non-null Float, since unboxing null throws NullPointerException;
			// eUnset is the way to reset width or height to 0.0F.
			setWidth((Float) newValue);
			return;
		case WordPackage.PICTURE__HEIGHT:
			setHeight((Float) newValue);
			return;
		case WordPackage.PICTURE__DATA:
			setData((byte[]) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.PICTURE__FILE_NAME:
			setFileName(FILE_NAME_EDEFAULT);
			return;
		case WordPackage.PICTURE__PICTURE_TYPE:
			setPictureType(PICTURE_TYPE_EDEFAULT);
			return;
		case WordPackage.PICTURE__WIDTH:
			setWidth(WIDTH_EDEFAULT);
			return;
		case WordPackage.PICTURE__HEIGHT:
			setHeight(HEIGHT_EDEFAULT);
			return;
		case WordPackage.PICTURE__DATA:
			setData(DATA_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.PICTURE__FILE_NAME:
			return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
		case WordPackage.PICTURE__PICTURE_TYPE:
			// UNKNOWN counts as unset, so setting the kind to UNKNOWN explicitly is
			// indistinguishable from never setting it.
			return pictureType != PICTURE_TYPE_EDEFAULT;
		case WordPackage.PICTURE__WIDTH:
			return width != WIDTH_EDEFAULT;
		case WordPackage.PICTURE__HEIGHT:
			return height != HEIGHT_EDEFAULT;
		case WordPackage.PICTURE__DATA:
			// With a null default any non-null array counts as set, including an empty one; the
			// Arrays.equals branch compares contents and applies only to a non-null default.
			return DATA_EDEFAULT == null ? data != null : !java.util.Arrays.equals(DATA_EDEFAULT, data);
		}
		return super.eIsSet(featureID);
	}

}
