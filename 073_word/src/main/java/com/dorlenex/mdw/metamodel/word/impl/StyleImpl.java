/*
 * Holds three independent strings for a style: its styleId, name and basicStyleId, with no
 * references to other objects and no check that the three agree. ParagraphImpl points at a Style
 * through a reference that may hold a proxy, so a style reached from a paragraph may first need
 * resolving through getStyle. Each setter stores its value and sends a SET notification when
 * listeners are attached. The reflective methods map STYLE__ feature IDs to these accessors and
 * pass any other ID to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A paragraph style of the document.
 */
public class StyleImpl extends DefaultMDWEObject implements Style {
	/**
	 * All three defaults are null, so eIsSet reduces to a non-null check and eUnset sets the value
	 * back to null; an empty string counts as set.
	 */
	protected static final String STYLE_ID_EDEFAULT = null;

	protected String styleId = STYLE_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String BASIC_STYLE_ID_EDEFAULT = null;

	protected String basicStyleId = BASIC_STYLE_ID_EDEFAULT;

	protected StyleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.STYLE;
	}

	@Override
	public String getStyleId() {
		return styleId;
	}

	@Override
	public void setStyleId(String newStyleId) {
		String oldStyleId = styleId;
		styleId = newStyleId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.STYLE__STYLE_ID, oldStyleId, styleId));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.STYLE__NAME, oldName, name));
	}

	@Override
	public String getBasicStyleId() {
		return basicStyleId;
	}

	@Override
	public void setBasicStyleId(String newBasicStyleId) {
		String oldBasicStyleId = basicStyleId;
		basicStyleId = newBasicStyleId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.STYLE__BASIC_STYLE_ID, oldBasicStyleId, basicStyleId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.STYLE__STYLE_ID:
			return getStyleId();
		case WordPackage.STYLE__NAME:
			return getName();
		case WordPackage.STYLE__BASIC_STYLE_ID:
			return getBasicStyleId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.STYLE__STYLE_ID:
			setStyleId((String) newValue);
			return;
		case WordPackage.STYLE__NAME:
			setName((String) newValue);
			return;
		case WordPackage.STYLE__BASIC_STYLE_ID:
			setBasicStyleId((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Resetting writes null through the normal setter, so listeners get a SET notification
		// with null as the new value.
		case WordPackage.STYLE__STYLE_ID:
			setStyleId(STYLE_ID_EDEFAULT);
			return;
		case WordPackage.STYLE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case WordPackage.STYLE__BASIC_STYLE_ID:
			setBasicStyleId(BASIC_STYLE_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.STYLE__STYLE_ID:
			return STYLE_ID_EDEFAULT == null ? styleId != null : !STYLE_ID_EDEFAULT.equals(styleId);
		case WordPackage.STYLE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case WordPackage.STYLE__BASIC_STYLE_ID:
			return BASIC_STYLE_ID_EDEFAULT == null ? basicStyleId != null : !BASIC_STYLE_ID_EDEFAULT.equals(basicStyleId);
		}
		return super.eIsSet(featureID);
	}

}
