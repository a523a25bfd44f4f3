/*
 * Model object describing a constraint on one field. It holds the constrained field, an optional
 * source field, a list of source types, a list of allowed string values, a description and a
 * mandatory flag. The two field references resolve proxies lazily in their getters, while the
 * basicGet variants return whatever is stored, and both lists are built on first access. Setters
 * notify listeners with old and new values. The reflective eGet, eSet, eUnset and eIsSet switches
 * map feature IDs onto these accessors and fall back to inherited handling for other IDs. toString
 * prefers the description, then the constrained field.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConstraintImpl extends ElementImpl implements Constraint {
	/**
	 * Target of the constraint; may be a proxy until getConstrainedField resolves it.
	 */
	protected Field constrainedField;

	protected static final String DESCRIPTION_EDEFAULT = "";

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final boolean MANDATORY_EDEFAULT = false;

	/**
	 * Primitive flag; eIsSet treats it as set only when it differs from MANDATORY_EDEFAULT.
	 */
	protected boolean mandatory = MANDATORY_EDEFAULT;

	/**
	 * Created by getSourceTypes on first call; null means the list was never accessed.
	 */
	protected MDWEList<Type> sourceTypes;

	protected Field sourceField;

	/**
	 * Created by getAllowedValues on first call; null means the list was never accessed.
	 */
	protected MDWEList<String> allowedValues;

	protected ConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.CONSTRAINT;
	}

	@Override
	public Field getConstrainedField() {
		// Only a proxy is resolved. The result replaces the stored reference, and listeners get a
		// RESOLVE event only when the object actually changed.
		if (constrainedField != null && constrainedField.eIsProxy()) {
			InternalEObject oldConstrainedField = (InternalEObject) constrainedField;
			constrainedField = (Field) eResolveProxy(oldConstrainedField);
			if (constrainedField != oldConstrainedField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD, oldConstrainedField, constrainedField));
			}
		}
		return constrainedField;
	}

	public Field basicGetConstrainedField() {
		return constrainedField;
	}

	@Override
	public void setConstrainedField(Field newConstrainedField) {
		Field oldConstrainedField = constrainedField;
		constrainedField = newConstrainedField;
		// The field is updated whether or not a notification is needed; only the event depends on
		// eNotificationRequired.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD, oldConstrainedField, constrainedField));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.CONSTRAINT__DESCRIPTION, oldDescription, description));
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	@Override
	public void setMandatory(boolean newMandatory) {
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.CONSTRAINT__MANDATORY, oldMandatory, mandatory));
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Type> getSourceTypes() {
		if (sourceTypes == null) {
			// The raw cast adapts the unparameterised list to MDWEList<Type>, which is why the
			// unchecked warning is suppressed.
			sourceTypes = (MDWEList) new MDWEObjectResolvingEList(Type.class, this, IntegrityPackage.CONSTRAINT__SOURCE_TYPES);
		}
		return sourceTypes;
	}

	@Override
	public Field getSourceField() {
		// Same lazy proxy resolution as for constrainedField, reported under the source-field
		// feature ID.
		if (sourceField != null && sourceField.eIsProxy()) {
			InternalEObject oldSourceField = (InternalEObject) sourceField;
			sourceField = (Field) eResolveProxy(oldSourceField);
			if (sourceField != oldSourceField) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.CONSTRAINT__SOURCE_FIELD, oldSourceField, sourceField));
			}
		}
		return sourceField;
	}

	public Field basicGetSourceField() {
		return sourceField;
	}

	@Override
	public void setSourceField(Field newSourceField) {
		Field oldSourceField = sourceField;
		sourceField = newSourceField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.CONSTRAINT__SOURCE_FIELD, oldSourceField, sourceField));
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<String> getAllowedValues() {
		if (allowedValues == null) {
			allowedValues = (MDWEList) new MDWEDataTypeUniqueEList(String.class, this, IntegrityPackage.CONSTRAINT__ALLOWED_VALUES);
		}
		return allowedValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD:
			// With resolve false, reflective reads see the stored reference, which may still be a
			// proxy.
			if (resolve)
				return getConstrainedField();
			return basicGetConstrainedField();
		case IntegrityPackage.CONSTRAINT__DESCRIPTION:
			return getDescription();
		case IntegrityPackage.CONSTRAINT__MANDATORY:
			// Autoboxed to Boolean; eSet unboxes it again, so a null value passed there for this
			// feature throws a NullPointerException.
			return isMandatory();
		case IntegrityPackage.CONSTRAINT__SOURCE_TYPES:
			return getSourceTypes();
		case IntegrityPackage.CONSTRAINT__SOURCE_FIELD:
			if (resolve)
				return getSourceField();
			return basicGetSourceField();
		case IntegrityPackage.CONSTRAINT__ALLOWED_VALUES:
			return getAllowedValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD:
			setConstrainedField((Field) newValue);
			return;
		case IntegrityPackage.CONSTRAINT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case IntegrityPackage.CONSTRAINT__MANDATORY:
			setMandatory((Boolean) newValue);
			return;
		case IntegrityPackage.CONSTRAINT__SOURCE_TYPES:
			// List features are replaced wholesale: cleared first, then filled from the given
			// value, which must be a Collection of Type.
			getSourceTypes().clear();
			getSourceTypes().addAll((Collection<? extends Type>) newValue);
			return;
		case IntegrityPackage.CONSTRAINT__SOURCE_FIELD:
			setSourceField((Field) newValue);
			return;
		case IntegrityPackage.CONSTRAINT__ALLOWED_VALUES:
			// Same clear-then-addAll replacement, with the value treated as a collection of
			// strings.
			getAllowedValues().clear();
			getAllowedValues().addAll((Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD:
			// Unsetting a reference stores null; the cast only selects the setter's parameter
			// type.
			setConstrainedField((Field) null);
			return;
		case IntegrityPackage.CONSTRAINT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case IntegrityPackage.CONSTRAINT__MANDATORY:
			setMandatory(MANDATORY_EDEFAULT);
			return;
		case IntegrityPackage.CONSTRAINT__SOURCE_TYPES:
			getSourceTypes().clear();
			return;
		case IntegrityPackage.CONSTRAINT__SOURCE_FIELD:
			setSourceField((Field) null);
			return;
		case IntegrityPackage.CONSTRAINT__ALLOWED_VALUES:
			getAllowedValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD:
			return constrainedField != null;
		case IntegrityPackage.CONSTRAINT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case IntegrityPackage.CONSTRAINT__MANDATORY:
			return mandatory != MANDATORY_EDEFAULT;
		case IntegrityPackage.CONSTRAINT__SOURCE_TYPES:
			// A list counts as set only when it was created and is non-empty, so clearing it makes
			// it read as unset.
			return sourceTypes != null && !sourceTypes.isEmpty();
		case IntegrityPackage.CONSTRAINT__SOURCE_FIELD:
			return sourceField != null;
		case IntegrityPackage.CONSTRAINT__ALLOWED_VALUES:
			return allowedValues != null && !allowedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A non-empty description is returned as is. Otherwise a constrained field gives
		// "Constraint on: " plus that field's text, so a field shown as Priority yields
		// "Constraint on: Priority". With neither, the inherited text is used. getConstrainedField
		// may resolve a proxy here.
		if (!StringUtils.isEmpty(getDescription())) {
			return getDescription();
		}
		if (getConstrainedField() != null) {
			return "Constraint on: " + getConstrainedField();
		}
		return super.toString();
	}
}
