package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.File;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.ODXCategory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FileImpl#getValue <em>Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FileImpl#getCreationDate
 * <em>Creation Date</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FileImpl#getCreator
 * <em>Creator</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FileImpl#getMimeType <em>Mime
 * Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FileImpl#getOdx <em>Odx</em>}</li>
 * </ul>
 * </p>
 */
public class FileImpl extends DefaultMDWEObject implements File {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}'
	 * attribute.
	 * 
	 * @see #getCreationDate()
	 */
	protected static final String CREATION_DATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}'
	 * attribute.
	 * 
	 * @see #getCreationDate()
	 */
	protected String creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 * 
	 * @see #getCreator()
	 */
	protected static final String CREATOR_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 * 
	 * @see #getCreator()
	 */
	protected String creator = CREATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
	 * 
	 * @see #getMimeType()
	 */
	protected static final String MIME_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
	 * 
	 * @see #getMimeType()
	 */
	protected String mimeType = MIME_TYPE_EDEFAULT;

	protected FileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFile();
	}

	public String getValue() {
		return value;
	}

	/**
	 * Setters notify even when the value does not change. Changing value also changes what
	 * basicGetOdx finds.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FILE__VALUE, oldValue, value));
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String newCreationDate) {
		String oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FILE__CREATION_DATE, oldCreationDate,
					creationDate));
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String newCreator) {
		String oldCreator = creator;
		creator = newCreator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FILE__CREATOR, oldCreator, creator));
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String newMimeType) {
		String oldMimeType = mimeType;
		mimeType = newMimeType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FILE__MIME_TYPE, oldMimeType, mimeType));
	}

	/**
	 * Resolves a proxy result. basicGetOdx returns the lookup result unresolved.
	 */
	public ODX getOdx() {
		ODX odx = basicGetOdx();
		return odx != null && odx.eIsProxy() ? (ODX) eResolveProxy((InternalEObject) odx) : odx;
	}

	/**
	 * Finds the ODX whose category short name matches the file name without
	 * its extension.
	 */
	public ODX basicGetOdx() {
		String fileName = getValue();
		// A null or empty value yields no ODX.
		if (fileName == null || fileName.length() == 0) {
			return null;
		}
		// Drops everything from the first dot on, e.g. "BASE.odx-d" becomes "BASE" and "A.B.odx"
		// becomes "A".
		String odxName = fileName.replaceFirst("\\..*", "");
		// Recomputed on every call rather than stored, so the result follows changes to value and
		// to category short names in the model.
		ODXCategory odxCategory = (ODXCategory) ((MDWObject) this).eModel()
				.getInstances(OdxPackage.eINSTANCE.getODXCategory(), true)
				.detect(OdxPackage.eINSTANCE.getODXNamedObject_ShortName(), odxName);
		if (odxCategory == null) {
			return null;
		}
		// Assumes the matching category's container is an ODX. Any other container fails the cast.
		return (ODX) odxCategory.eContainer();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.FILE__VALUE:
			return getValue();
		case OdxPackage.FILE__CREATION_DATE:
			return getCreationDate();
		case OdxPackage.FILE__CREATOR:
			return getCreator();
		case OdxPackage.FILE__MIME_TYPE:
			return getMimeType();
		// Feature 5 is derived from value. resolve selects between proxy resolution and the raw
		// lookup.
		case OdxPackage.FILE__ODX:
			if (resolve)
				return getOdx();
			return basicGetOdx();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.FILE__VALUE:
			setValue((String) newValue);
			return;
		case OdxPackage.FILE__CREATION_DATE:
			setCreationDate((String) newValue);
			return;
		case OdxPackage.FILE__CREATOR:
			setCreator((String) newValue);
			return;
		case OdxPackage.FILE__MIME_TYPE:
			setMimeType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.FILE__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case OdxPackage.FILE__CREATION_DATE:
			setCreationDate(CREATION_DATE_EDEFAULT);
			return;
		case OdxPackage.FILE__CREATOR:
			setCreator(CREATOR_EDEFAULT);
			return;
		case OdxPackage.FILE__MIME_TYPE:
			setMimeType(MIME_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A value equal to the default counts as unset. null differs from the default, so it counts as
	 * set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.FILE__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case OdxPackage.FILE__CREATION_DATE:
			return CREATION_DATE_EDEFAULT == null ? creationDate != null
					: !CREATION_DATE_EDEFAULT.equals(creationDate);
		case OdxPackage.FILE__CREATOR:
			return CREATOR_EDEFAULT == null ? creator != null : !CREATOR_EDEFAULT
					.equals(creator);
		case OdxPackage.FILE__MIME_TYPE:
			return MIME_TYPE_EDEFAULT == null ? mimeType != null
					: !MIME_TYPE_EDEFAULT.equals(mimeType);
		// True whenever the lookup finds an ODX, which runs the full model search on each call.
		case OdxPackage.FILE__ODX:
			return basicGetOdx() != null;
		}
		return super.eIsSet(featureID);
	}

} // FileImpl
