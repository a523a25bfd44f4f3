/*
 * Holds a hyperlink's type, address and label, and exposes them both through typed accessors and
 * through the reflective eGet, eSet, eUnset and eIsSet switches, which map ExcelPackage feature
 * IDs onto those same accessors. Each setter keeps the old value, stores the new one and sends a
 * SET notification with both values only when eNotificationRequired() reports listeners. Feature
 * IDs this class does not own fall through to the superclass.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Hyperlink;
import com.dorlenex.mdw.metamodel.excel.HyperlinkType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Hyperlink</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.HyperlinkImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.HyperlinkImpl#getAddress <em>Address</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.HyperlinkImpl#getLabel <em>Label</em>}</li>
 * </ul>
 */
public class HyperlinkImpl extends DefaultMDWEObject implements Hyperlink {
	protected static final HyperlinkType TYPE_EDEFAULT = HyperlinkType.URL;

	protected HyperlinkType type = TYPE_EDEFAULT;

	protected static final String ADDRESS_EDEFAULT = "";

	protected String address = ADDRESS_EDEFAULT;

	protected static final String LABEL_EDEFAULT = "";

	protected String label = LABEL_EDEFAULT;

	protected HyperlinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.HYPERLINK;
	}

	public HyperlinkType getType() {
		return type;
	}

	public void setType(HyperlinkType newType) {
		HyperlinkType oldType = type;
		// A null type is replaced by URL, so getType never returns null and eSet(HYPERLINK__TYPE,
		// null) acts like eUnset.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.HYPERLINK__TYPE, oldType, type));
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String newAddress) {
		String oldAddress = address;
		// Unlike setType, a null address is stored as given, and eIsSet then reports it as set
		// because the empty-string default does not equal null.
		address = newAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.HYPERLINK__ADDRESS, oldAddress, address));
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.HYPERLINK__LABEL, oldLabel, label));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.HYPERLINK__TYPE:
				return getType();
			case ExcelPackage.HYPERLINK__ADDRESS:
				return getAddress();
			case ExcelPackage.HYPERLINK__LABEL:
				return getLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.HYPERLINK__TYPE:
				setType((HyperlinkType)newValue);
				return;
			case ExcelPackage.HYPERLINK__ADDRESS:
				setAddress((String)newValue);
				return;
			case ExcelPackage.HYPERLINK__LABEL:
				setLabel((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.HYPERLINK__TYPE:
				// Unsetting goes through the setters, so listeners get the same SET notification
				// as for an ordinary change.
				setType(TYPE_EDEFAULT);
				return;
			case ExcelPackage.HYPERLINK__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case ExcelPackage.HYPERLINK__LABEL:
				setLabel(LABEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.HYPERLINK__TYPE:
				// Identity comparison is enough for an enum literal; a type explicitly set to URL
				// therefore reads as unset.
				return type != TYPE_EDEFAULT;
			case ExcelPackage.HYPERLINK__ADDRESS:
				// The default is never null, so only the equals branch runs: an empty address is
				// unset, and any other value, null included, is set.
				return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
			case ExcelPackage.HYPERLINK__LABEL:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
		}
		return super.eIsSet(featureID);
	}

} //HyperlinkImpl
