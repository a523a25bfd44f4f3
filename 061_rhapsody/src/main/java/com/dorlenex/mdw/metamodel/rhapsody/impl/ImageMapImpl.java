/*
 * Holds seven plain attributes of an image map on top of DefaultMDWEObject: six strings and the
 * isGUID flag, with no references to other model objects. Each setter records the old value and
 * assigns the new one. When eNotificationRequired says listeners exist, it also sends a SET
 * notification tagged with a literal feature number. The reflective switches map those same
 * numbers, 1 for shape through 7 for interfaceName, to the typed accessors. Any number used in a
 * setter's notification must therefore agree with its case in eGet, eSet, eUnset and eIsSet. IDs
 * outside the switch fall through to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ImageMap</b></em>'. Its own features take the IDs
 * 1 to 7; any other feature ID goes to DefaultMDWEObject.
 */
public class ImageMapImpl extends DefaultMDWEObject implements ImageMap {
	/**
	 * Every string default in this class is a non-null literal, which decides how eIsSet treats a
	 * null field below.
	 */
	protected static final String SHAPE_EDEFAULT = "";

	protected String shape = SHAPE_EDEFAULT;

	protected static final String POINTS_EDEFAULT = "";

	protected String points = POINTS_EDEFAULT;

	protected static final String TARGET_EDEFAULT = "";

	protected String target = TARGET_EDEFAULT;

	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	protected static final boolean IS_GUID_EDEFAULT = false;

	/**
	 * Starts at false; eIsSet reports it as set only when it differs from that default, so an
	 * explicit setIsGUID(false) still reads as unset.
	 */
	protected boolean isGUID = IS_GUID_EDEFAULT;

	protected static final String PICTURE_FILE_NAME_EDEFAULT = "";

	protected String pictureFileName = PICTURE_FILE_NAME_EDEFAULT;

	protected static final String INTERFACE_NAME_EDEFAULT = "";

	protected String interfaceName = INTERFACE_NAME_EDEFAULT;

	protected ImageMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getImageMap();
	}

	public String getShape() {
		return shape;
	}

	public void setShape(String newShape) {
		String oldShape = shape;
		shape = newShape;
		// The notification carries 1, the same number eGet uses for shape, so a listener can tell
		// which attribute changed; the setters below follow the same pattern with 2 to 7.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShape, shape));
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String newPoints) {
		String oldPoints = points;
		points = newPoints;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPoints, points));
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTarget, target));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
	}

	public boolean isGUID() {
		return isGUID;
	}

	public void setIsGUID(boolean newIsGUID) {
		boolean oldIsGUID = isGUID;
		isGUID = newIsGUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsGUID, isGUID));
	}

	public String getPictureFileName() {
		return pictureFileName;
	}

	public void setPictureFileName(String newPictureFileName) {
		String oldPictureFileName = pictureFileName;
		pictureFileName = newPictureFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPictureFileName, pictureFileName));
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String newInterfaceName) {
		String oldInterfaceName = interfaceName;
		interfaceName = newInterfaceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInterfaceName, interfaceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getShape();
		case 2:
			return getPoints();
		case 3:
			return getTarget();
		case 4:
			return getName();
		case 5:
			// The primitive is boxed because reflective eGet returns Object; eSet unboxes it again
			// for case 5.
			return Boolean.valueOf(isGUID());
		case 6:
			return getPictureFileName();
		case 7:
			return getInterfaceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			// The String casts accept null, which stores null rather than the default; eIsSet then
			// counts the attribute as set.
			setShape((String) newValue);
			return;
		case 2:
			setPoints((String) newValue);
			return;
		case 3:
			setTarget((String) newValue);
			return;
		case 4:
			setName((String) newValue);
			return;
		case 5:
			// The cast unboxes the value, so a null value throws NullPointerException and a
			// non-Boolean throws ClassCastException before isGUID changes.
			setIsGUID((Boolean) newValue);
			return;
		case 6:
			setPictureFileName((String) newValue);
			return;
		case 7:
			setInterfaceName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			// Unset calls the setters with the defaults, so listeners receive an ordinary SET
			// notification rather than a separate unset event.
			setShape(SHAPE_EDEFAULT);
			return;
		case 2:
			setPoints(POINTS_EDEFAULT);
			return;
		case 3:
			setTarget(TARGET_EDEFAULT);
			return;
		case 4:
			setName(NAME_EDEFAULT);
			return;
		case 5:
			setIsGUID(IS_GUID_EDEFAULT);
			return;
		case 6:
			setPictureFileName(PICTURE_FILE_NAME_EDEFAULT);
			return;
		case 7:
			setInterfaceName(INTERFACE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// With a non-null default the null test always takes the equals branch. For example, a
			// shape of null reports true, a shape equal to SHAPE_EDEFAULT reports false, and cases
			// 2, 3, 4, 6 and 7 behave the same way.
			return SHAPE_EDEFAULT == null ? shape != null : !SHAPE_EDEFAULT.equals(shape);
		case 2:
			return POINTS_EDEFAULT == null ? points != null : !POINTS_EDEFAULT.equals(points);
		case 3:
			return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
		case 4:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 5:
			// A primitive comparison: true only while isGUID is true, because the default is
			// false.
			return isGUID != IS_GUID_EDEFAULT;
		case 6:
			return PICTURE_FILE_NAME_EDEFAULT == null ? pictureFileName != null : !PICTURE_FILE_NAME_EDEFAULT.equals(pictureFileName);
		case 7:
			return INTERFACE_NAME_EDEFAULT == null ? interfaceName != null : !INTERFACE_NAME_EDEFAULT.equals(interfaceName);
		}
		return super.eIsSet(featureID);
	}

} //ImageMapImpl
