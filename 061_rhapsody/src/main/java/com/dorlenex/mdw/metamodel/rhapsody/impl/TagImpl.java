/*
 * Holds a tag's meta-class name, value and multiplicity strings, single references to the Profile
 * it came from and to a base Tag, and a list of ValueSpecification objects. Typed accessors and
 * the reflective eGet, eSet, eUnset and eIsSet share the same fields. The reflective methods
 * switch on feature IDs and call the accessors. Single references resolve proxies lazily in their
 * getters, while the list is created on first access.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Tag</b></em>'. Its own features take the IDs
 * 38 to 43; any other feature ID goes to VariableImpl.
 */
public class TagImpl extends VariableImpl implements Tag {
	protected static final String TAG_META_CLASS_EDEFAULT = "";

	protected String tagMetaClass = TAG_META_CLASS_EDEFAULT;

	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected static final String MULTIPLICITY_EDEFAULT = "";

	protected String multiplicity = MULTIPLICITY_EDEFAULT;

	/**
	 * May hold an unresolved proxy; getFromProfile resolves and replaces it, while
	 * basicGetFromProfile does not.
	 */
	protected Profile fromProfile;

	protected Tag base;

	/**
	 * Stays null until getValueSpecification is called, so eIsSet can recognise an untouched list
	 * without creating it.
	 */
	protected MDWEList valueSpecification;

	protected TagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTag();
	}

	public String getTagMetaClass() {
		return tagMetaClass;
	}

	/**
	 * Listeners get a SET notification with feature ID 38 whenever one is required, even if the
	 * value did not change.
	 */
	public void setTagMetaClass(String newTagMetaClass) {
		String oldTagMetaClass = tagMetaClass;
		tagMetaClass = newTagMetaClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldTagMetaClass, tagMetaClass));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldValue, value));
	}

	public String getMultiplicity() {
		return multiplicity;
	}

	public void setMultiplicity(String newMultiplicity) {
		String oldMultiplicity = multiplicity;
		multiplicity = newMultiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldMultiplicity, multiplicity));
	}

	public Profile getFromProfile() {
		if (fromProfile != null && fromProfile.eIsProxy()) {
			InternalEObject oldFromProfile = (InternalEObject) fromProfile;
			fromProfile = (Profile) eResolveProxy(oldFromProfile);
			// A RESOLVE notification is sent only when resolution produced a different object; a
			// failed resolution leaves the proxy in place and stays silent.
			if (fromProfile != oldFromProfile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 41, oldFromProfile, fromProfile));
			}
		}
		return fromProfile;
	}

	public Profile basicGetFromProfile() {
		return fromProfile;
	}

	public void setFromProfile(Profile newFromProfile) {
		Profile oldFromProfile = fromProfile;
		fromProfile = newFromProfile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldFromProfile, fromProfile));
	}

	/**
	 * Same lazy proxy resolution as getFromProfile, reported under feature ID 42.
	 */
	public Tag getBase() {
		if (base != null && base.eIsProxy()) {
			InternalEObject oldBase = (InternalEObject) base;
			base = (Tag) eResolveProxy(oldBase);
			if (base != oldBase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldBase, base));
			}
		}
		return base;
	}

	public Tag basicGetBase() {
		return base;
	}

	public void setBase(Tag newBase) {
		Tag oldBase = base;
		base = newBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldBase, base));
	}

	public MDWEList getValueSpecification() {
		// Created on first access with this object as owner and feature ID 43, and kept for the
		// life of the object.
		if (valueSpecification == null) {
			valueSpecification = new MDWEObjectResolvingEList(ValueSpecification.class, this, 43);
		}
		return valueSpecification;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 38:
			return getTagMetaClass();
		case 39:
			return getValue();
		case 40:
			return getMultiplicity();
		// resolve chooses between the resolving getter and the raw field, so a caller can read a
		// proxy without loading its resource.
		case 41:
			if (resolve)
				return getFromProfile();
			return basicGetFromProfile();
		case 42:
			if (resolve)
				return getBase();
			return basicGetBase();
		// The list is returned whatever resolve says.
		case 43:
			return getValueSpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 38:
			setTagMetaClass((String) newValue);
			return;
		case 39:
			setValue((String) newValue);
			return;
		case 40:
			setMultiplicity((String) newValue);
			return;
		case 41:
			setFromProfile((Profile) newValue);
			return;
		case 42:
			setBase((Tag) newValue);
			return;
		// Replaces the contents: the list is cleared first, then every element of the given
		// collection is added. Example: a list holding A and B, set to [C], ends up holding only
		// C.
		case 43:
			getValueSpecification().clear();
			getValueSpecification().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 38:
			setTagMetaClass(TAG_META_CLASS_EDEFAULT);
			return;
		case 39:
			setValue(VALUE_EDEFAULT);
			return;
		case 40:
			setMultiplicity(MULTIPLICITY_EDEFAULT);
			return;
		case 41:
			setFromProfile((Profile) null);
			return;
		case 42:
			setBase((Tag) null);
			return;
		// Unsetting empties the list but keeps the list object.
		case 43:
			getValueSpecification().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 38:
			// Compared with equals against the default, so a null string counts as set.
			return TAG_META_CLASS_EDEFAULT == null ? tagMetaClass != null : !TAG_META_CLASS_EDEFAULT.equals(tagMetaClass);
		case 39:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case 40:
			return MULTIPLICITY_EDEFAULT == null ? multiplicity != null : !MULTIPLICITY_EDEFAULT.equals(multiplicity);
		case 41:
			return fromProfile != null;
		case 42:
			return base != null;
		case 43:
			// A list that was never created, or that is empty, counts as unset.
			return valueSpecification != null && !valueSpecification.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TagImpl
