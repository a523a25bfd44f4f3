/*
 * Tag proxy that extends VariableImpl with three strings (tagMetaClass, value, multiplicity), two
 * single references (fromProfile and base) and a list of value specifications, all read lazily
 * from the IRPTag accessor. Each getter asks Rhapsody only while its field is null, runs
 * references and the list through resolve, and caches the result. The reflective methods map
 * feature IDs 38 to 43 onto these members in declaration order and pass any other ID to
 * VariableImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPTag;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Tag</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTag of the element, and kept.
 */
public class TagImpl extends VariableImpl implements Tag {

	protected String tagMetaClass = null;

	/**
	 * If the accessor returns null for a string field, the field stays null, so every later
	 * getValue call asks Rhapsody again.
	 */
	protected String value = null;

	protected String multiplicity = null;

	protected Object fromProfile = null;

	protected Object base = null;

	/**
	 * Unlike the other features, this list has no setter. eSet and eUnset change it only through
	 * clear and addAll on the cached instance.
	 */
	protected MDWEList valueSpecification = null;

	protected TagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTag();
	}

	public String getTagMetaClass() {
		if (tagMetaClass == null) {
			tagMetaClass = getTypedComAccessor().getTagMetaClass();
		}
		return tagMetaClass;
	}

	public void setTagMetaClass(String newTagMetaClass) {
		tagMetaClass = newTagMetaClass;
	}

	public String getValue() {
		if (value == null) {
			value = getTypedComAccessor().getValue();
		}
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	public String getMultiplicity() {
		if (multiplicity == null) {
			multiplicity = getTypedComAccessor().getMultiplicity();
		}
		return multiplicity;
	}

	public void setMultiplicity(String newMultiplicity) {
		multiplicity = newMultiplicity;
	}

	public Profile getFromProfile() {
		if (fromProfile == null) {
			fromProfile = resolve(getTypedComAccessor().getFromProfile());
		}
		// When resolve returned the NULL marker, the field is not null, so the lookup is not
		// repeated and callers still see null.
		return fromProfile != NULL ? (Profile) fromProfile : null;
	}

	public void setFromProfile(Profile newFromProfile) {
		fromProfile = newFromProfile;
	}

	public Tag getBase() {
		if (base == null) {
			base = resolve(getTypedComAccessor().getBase());
		}
		return base != NULL ? (Tag) base : null;
	}

	public void setBase(Tag newBase) {
		base = newBase;
	}

	public MDWEList getValueSpecification() {
		if (valueSpecification == null) {
			valueSpecification = resolve(getTypedComAccessor().getValueSpecifications());
		}
		return valueSpecification;
	}

	private IRPTag getTypedComAccessor() {
		return (IRPTag) super.getComAccessor();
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
		case 41:
			return getFromProfile();
		case 42:
			return getBase();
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
		case 43:
			// getValueSpecification runs first, so a list that was never read is fetched from
			// Rhapsody before it is cleared and refilled from newValue.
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
			// Unsetting a string or a reference stores null, so the next getter or eIsSet call
			// reads it from Rhapsody again.
			setTagMetaClass((String) null);
			return;
		case 39:
			setValue((String) null);
			return;
		case 40:
			setMultiplicity((String) null);
			return;
		case 41:
			setFromProfile((Profile) null);
			return;
		case 42:
			setBase((Tag) null);
			return;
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
			// The three string features always report set, even when their value is null. Only the
			// references and the list are actually tested.
			return true;
		case 39:
			return true;
		case 40:
			return true;
		case 41:
			return getFromProfile() != null;
		case 42:
			return getBase() != null;
		case 43:
			return !getValueSpecification().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
