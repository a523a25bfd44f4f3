/*
 * Holds the seven values of an image map in plain fields that start null and are filled only
 * through the setters or eSet; no getter here reads Rhapsody. The reflective methods map feature
 * IDs 1 to 7 onto these accessors in field order and hand any other ID to ProxyObject.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ImageMap</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class ImageMapImpl extends ProxyObject implements ImageMap {

	protected String shape = null;

	protected String points = null;

	protected String target = null;

	protected String name = null;

	/**
	 * Boxed so that never-set (null) can be told apart from false, though isGUID() reads null as
	 * false.
	 */
	protected Boolean isGUID = null;

	protected String pictureFileName = null;

	protected String interfaceName = null;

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
		shape = newShape;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String newPoints) {
		points = newPoints;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String newTarget) {
		target = newTarget;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	/**
	 * Example: before any setter runs, the field is null, so this returns false and eGet for ID 5
	 * yields Boolean.FALSE.
	 */
	public boolean isGUID() {
		return isGUID != null && isGUID.booleanValue();
	}

	public void setIsGUID(boolean newIsGUID) {
		isGUID = newIsGUID;
	}

	public String getPictureFileName() {
		return pictureFileName;
	}

	public void setPictureFileName(String newPictureFileName) {
		pictureFileName = newPictureFileName;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String newInterfaceName) {
		interfaceName = newInterfaceName;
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
			return isGUID() ? Boolean.TRUE : Boolean.FALSE;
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
			// The Boolean is unboxed to call setIsGUID, which stores it boxed again.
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
			setShape((String) null);
			return;
		case 2:
			setPoints((String) null);
			return;
		case 3:
			setTarget((String) null);
			return;
		case 4:
			setName((String) null);
			return;
		case 5:
			// Unsetting the flag stores false rather than null, so the field is no longer null
			// afterwards, though isGUID() gives false either way.
			setIsGUID(false);
			return;
		case 6:
			setPictureFileName((String) null);
			return;
		case 7:
			setInterfaceName((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All seven features are reported set whatever their value, so a null shape or name still
	 * counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return true;
		case 5:
			return true;
		case 6:
			return true;
		case 7:
			return true;
		}
		return super.eIsSet(featureID);
	}

}
