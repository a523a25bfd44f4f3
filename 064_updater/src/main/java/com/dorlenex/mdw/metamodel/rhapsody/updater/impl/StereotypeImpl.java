package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class StereotypeImpl extends ClassifierImpl implements Stereotype {
	protected String icon = null;
	protected Boolean isNewTerm = null;
	protected String ofMetaClass = null;

	/**
	 * @generated
	 */
	protected StereotypeImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			return getIcon();
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			return getOfMetaClass();
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			return isNewTerm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			return true;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			return true;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			return true;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			setIcon((String)newValue);
			return;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			setOfMetaClass((String)newValue);
			return;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			setIsNewTerm((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStereotype();
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.STEREOTYPE__ICON:
			icon = null;
			return;
		case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			ofMetaClass = null;
			return;
		case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
			isNewTerm = null;
			return;
		}
		super.eUnset(featureID);
	}
	/**
	 * @generated NOT
	 */
	@Override
	IRPStereotype getTypedComAccessor() {
		return super.getComAccessor(IRPStereotype.class);
	}

	/**
	 * @generated NOT
	 */
	public String getIcon() {
		if (icon == null) {
			try {
				basicSetIcon(apiGetIcon());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get icon: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetIcon();
	}

	/**
	 * @generated NOT
	 */
	public boolean isNewTerm() {
		if (isNewTerm == null) {
			try {
				basicSetIsNewTerm(apiIsNewTerm());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get isNewTerm: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsNewTerm();
	}

	/**
	 * @generated NOT
	 */
	public String getOfMetaClass() {
		if (ofMetaClass == null) {
			try {
				basicSetOfMetaClass(apiGetOfMetaClass());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get ofMetaClass: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetOfMetaClass();
	}

	/**
	 * @generated NOT
	 */
	public String basicGetIcon() {
		return icon != NULL ? icon : "";
	}

	/**
	 * @generated NOT
	 */
	public boolean basicIsNewTerm() {
		return isNewTerm != NULL ? (boolean)isNewTerm : false;
	}

	/**
	 * @generated NOT
	 */
	public String basicGetOfMetaClass() {
		return ofMetaClass != NULL ? ofMetaClass : "";
	}

	/**
	 * @generated NOT
	 */
	public void basicSetIcon(String newIcon) {
		icon = newIcon;
		if (icon == null)
			icon = "";

	}

	/**
	 * @generated NOT
	 */
	public void basicSetIsNewTerm(boolean newIsNewTerm) {
		isNewTerm = newIsNewTerm;
	}


	/**
	 * @generated NOT
	 */
	public void basicSetOfMetaClass(String newOfMetaClass) {
		ofMetaClass = newOfMetaClass;
		if (ofMetaClass == null)
			ofMetaClass = "";

	}

	/**
	 * @generated NOT
	 */
	protected String apiGetIcon() {
		return getTypedComAccessor().getIcon();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetIcon_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetIcon(String newIcon) {
		throw new UnsupportedOperationException();
	}


	/**
	 * @generated NOT
	 */
	protected String apiGetOfMetaClass() {
		return getTypedComAccessor().getOfMetaClass();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetOfMetaClass_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetOfMetaClass(String newOfMetaClass) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * @generated NOT
	 */
	protected boolean apiIsNewTerm() {
		if (getTypedComAccessor().getIsNewTerm() == 1)
			return true;
		else
			return false;
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetIsNewTerm_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetIsNewTerm(boolean newIsNewTerm) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * @generated NOT
	 */
	public void setIcon(String newIcon) {
		String errorMessage = null;

		try {
			apiSetIcon(newIcon);
		} catch (RhapsodyRuntimeException re) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIcon_refreshSelf();
			icon = null;
			getIcon();
		} catch (RhapsodyRuntimeException re) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}


	/**
	 * @generated NOT
	 */
	public void setIsNewTerm(boolean newIsNewTerm) {
		String errorMessage = null;

		try {
			apiSetIsNewTerm(newIsNewTerm);
		} catch (RhapsodyRuntimeException re) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIsNewTerm_refreshSelf();
			isNewTerm = null;
			isNewTerm();
		} catch (RhapsodyRuntimeException re) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}



	/**
	 * @generated NOT
	 */
	public void setOfMetaClass(String newOfMetaClass) {
		String errorMessage = null;

		try {
			apiSetOfMetaClass(newOfMetaClass);
		} catch (RhapsodyRuntimeException re) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetOfMetaClass_refreshSelf();
			ofMetaClass = null;
			getOfMetaClass();
		} catch (RhapsodyRuntimeException re) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
