/*
 * Wraps a Rhapsody type behind the EMF Type interface. Each of its properties (declaration text,
 * kind, typedef details, a set of boolean kind flags, the typedef base type and the enumeration
 * literals) is cached in a nullable field filled from the COM IRPType on first read. Reflective
 * access arrives through eGet, eSet, eIsSet and eUnset, which switch on feature IDs 63 to 87, call
 * the matching getter or setter, and hand any other ID to ClassifierImpl. Object-valued features
 * go through resolve, which turns COM results into model objects. The base type may come back as
 * the NULL marker, which the getters translate to null. Setters change only the cache and never
 * the COM element.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.telelogic.rhapsody.core.IRPType;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class TypeImpl extends ClassifierImpl implements Type {

	/**
	 * Every field starts null, meaning not yet read from COM; the matching getter fills it on its
	 * first call.
	 */
	protected String declaration = null;
	/**
	 * Built once by resolve from the COM literal collection. After that, eSet and eUnset edit this
	 * same list in place rather than replacing it.
	 */
	protected MDWEList enumerationLiterals = null;
	/**
	 * The Boolean flags are boxed so that null can mean unread. Each getter stores true only when
	 * the COM int equals 1.
	 */
	protected Boolean isArray = null;
	protected Boolean isEnum = null;
	protected Boolean isImplicit = null;
	protected Boolean isKindEnumeration = null;
	protected Boolean isKindLanguage = null;
	protected Boolean isKindStructure = null;
	protected Boolean isKindTypedef = null;
	protected Boolean isKindUnion = null;
	protected Boolean isPointer = null;
	protected Boolean isPointerToPointer = null;
	protected Boolean isPredefined = null;
	protected Boolean isReference = null;
	protected Boolean isReferenceToPointer = null;
	protected Boolean isStruct = null;
	protected Boolean isTemplate = null;
	protected Boolean isTypedef = null;
	protected Boolean isTypedefConstant = null;
	protected Boolean isTypedefOrdered = null;
	protected Boolean isTypedefReference = null;
	protected Boolean isUnion = null;
	protected String kind = null;
	/**
	 * Holds null while unread, the NULL marker when resolve produced it, or a Classifier. Only the
	 * two base-type accessors unwrap it.
	 */
	protected Object typedefBaseType = null;
	protected String typedefMultiplicity = null;

	protected TypeImpl() {
		super();
	}

	/**
	 * Returns the base type without resolving it; the NULL marker stands for a resolved empty reference.
	 */
	public Classifier basicGetTypedefBaseType() {
		// Before any fetch the field is null and this returns null, so a caller here cannot tell
		// an unread base type from an empty one.
		return typedefBaseType != NULL ? (Classifier) typedefBaseType : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Each number is paired with one getter below. Boolean results are boxed to Boolean.TRUE
		// or Boolean.FALSE because eGet returns Object.
		case 63:
			return isTypedef() ? Boolean.TRUE : Boolean.FALSE;
		case 64:
			return isPredefined() ? Boolean.TRUE : Boolean.FALSE;
		case 65:
			return getDeclaration();
		case 66:
			return getKind();
		case 67:
			return getTypedefMultiplicity();
		case 68:
			return isTypedefOrdered() ? Boolean.TRUE : Boolean.FALSE;
		case 69:
			return isTypedefReference() ? Boolean.TRUE : Boolean.FALSE;
		case 70:
			return isTypedefConstant() ? Boolean.TRUE : Boolean.FALSE;
		case 71:
			return isArray() ? Boolean.TRUE : Boolean.FALSE;
		case 72:
			return isEnum() ? Boolean.TRUE : Boolean.FALSE;
		case 73:
			return isImplicit() ? Boolean.TRUE : Boolean.FALSE;
		case 74:
			return isKindEnumeration() ? Boolean.TRUE : Boolean.FALSE;
		case 75:
			return isKindLanguage() ? Boolean.TRUE : Boolean.FALSE;
		case 76:
			return isKindStructure() ? Boolean.TRUE : Boolean.FALSE;
		case 77:
			return isKindTypedef() ? Boolean.TRUE : Boolean.FALSE;
		case 78:
			return isKindUnion() ? Boolean.TRUE : Boolean.FALSE;
		case 79:
			return isPointer() ? Boolean.TRUE : Boolean.FALSE;
		case 80:
			return isPointerToPointer() ? Boolean.TRUE : Boolean.FALSE;
		case 81:
			return isReference() ? Boolean.TRUE : Boolean.FALSE;
		case 82:
			return isReferenceToPointer() ? Boolean.TRUE : Boolean.FALSE;
		case 83:
			return isStruct() ? Boolean.TRUE : Boolean.FALSE;
		case 84:
			return isTemplate() ? Boolean.TRUE : Boolean.FALSE;
		case 85:
			return isUnion() ? Boolean.TRUE : Boolean.FALSE;
		case 86:
			// With resolve true, the base type is fetched from COM if not yet cached. With resolve
			// false, only the cached value is used, so an unread base type gives null.
			if (resolve) {
				return getTypedefBaseType();
			}
			return basicGetTypedefBaseType();
		case 87:
			return getEnumerationLiterals();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// Scalar features report set without reading COM or inspecting the cache.
		case 63:
			return true;
		case 64:
			return true;
		case 65:
			return true;
		case 66:
			return true;
		case 67:
			return true;
		case 68:
			return true;
		case 69:
			return true;
		case 70:
			return true;
		case 71:
			return true;
		case 72:
			return true;
		case 73:
			return true;
		case 74:
			return true;
		case 75:
			return true;
		case 76:
			return true;
		case 77:
			return true;
		case 78:
			return true;
		case 79:
			return true;
		case 80:
			return true;
		case 81:
			return true;
		case 82:
			return true;
		case 83:
			return true;
		case 84:
			return true;
		case 85:
			return true;
		case 86:
			// Unlike the scalar cases, this may trigger a COM read, and a NULL marker result
			// counts as unset.
			return getTypedefBaseType() != null;
		case 87:
			// Loads the literal list from COM on first use; an empty list counts as unset.
			return !getEnumerationLiterals().isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 63:
			// Each Boolean argument is unboxed into the primitive parameter of the matching
			// setter.
			setIsTypedef((Boolean)newValue);
			return;
		case 64:
			setIsPredefined((Boolean)newValue);
			return;
		case 65:
			setDeclaration((String)newValue);
			return;
		case 66:
			setKind((String)newValue);
			return;
		case 67:
			setTypedefMultiplicity((String)newValue);
			return;
		case 68:
			setIsTypedefOrdered((Boolean)newValue);
			return;
		case 69:
			setIsTypedefReference((Boolean)newValue);
			return;
		case 70:
			setIsTypedefConstant((Boolean)newValue);
			return;
		case 71:
			setIsArray((Boolean)newValue);
			return;
		case 72:
			setIsEnum((Boolean)newValue);
			return;
		case 73:
			setIsImplicit((Boolean)newValue);
			return;
		case 74:
			setIsKindEnumeration((Boolean)newValue);
			return;
		case 75:
			setIsKindLanguage((Boolean)newValue);
			return;
		case 76:
			setIsKindStructure((Boolean)newValue);
			return;
		case 77:
			setIsKindTypedef((Boolean)newValue);
			return;
		case 78:
			setIsKindUnion((Boolean)newValue);
			return;
		case 79:
			setIsPointer((Boolean)newValue);
			return;
		case 80:
			setIsPointerToPointer((Boolean)newValue);
			return;
		case 81:
			setIsReference((Boolean)newValue);
			return;
		case 82:
			setIsReferenceToPointer((Boolean)newValue);
			return;
		case 83:
			setIsStruct((Boolean)newValue);
			return;
		case 84:
			setIsTemplate((Boolean)newValue);
			return;
		case 85:
			setIsUnion((Boolean)newValue);
			return;
		case 86:
			// The cast admits only a Classifier or null, matching what getTypedefBaseType returns.
			setTypedefBaseType((Classifier)newValue);
			return;
		case 87:
			// The getter runs first, so an unread list is loaded from COM before it is cleared.
			// The new contents then replace it in the cached list only.
			getEnumerationLiterals().clear();
			getEnumerationLiterals().addAll((Collection)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getType();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 63:
			// Boolean features are reset to a cached false rather than back to null, so later
			// reads return false and do not consult COM again.
			setIsTypedef(false);
			return;
		case 64:
			setIsPredefined(false);
			return;
		case 65:
			// String features go back to null, so the next getter call reads the value from COM
			// afresh.
			setDeclaration((String)null);
			return;
		case 66:
			setKind((String)null);
			return;
		case 67:
			setTypedefMultiplicity((String)null);
			return;
		case 68:
			setIsTypedefOrdered(false);
			return;
		case 69:
			setIsTypedefReference(false);
			return;
		case 70:
			setIsTypedefConstant(false);
			return;
		case 71:
			setIsArray(false);
			return;
		case 72:
			setIsEnum(false);
			return;
		case 73:
			setIsImplicit(false);
			return;
		case 74:
			setIsKindEnumeration(false);
			return;
		case 75:
			setIsKindLanguage(false);
			return;
		case 76:
			setIsKindStructure(false);
			return;
		case 77:
			setIsKindTypedef(false);
			return;
		case 78:
			setIsKindUnion(false);
			return;
		case 79:
			setIsPointer(false);
			return;
		case 80:
			setIsPointerToPointer(false);
			return;
		case 81:
			setIsReference(false);
			return;
		case 82:
			setIsReferenceToPointer(false);
			return;
		case 83:
			setIsStruct(false);
			return;
		case 84:
			setIsTemplate(false);
			return;
		case 85:
			setIsUnion(false);
			return;
		case 86:
			// Nulling the base type likewise makes the next getTypedefBaseType call resolve it
			// from COM again.
			setTypedefBaseType((Classifier)null);
			return;
		case 87:
			// Loads the list first if unread, then empties it. The cache stays non-null, so the
			// COM literals are not reread afterwards.
			getEnumerationLiterals().clear();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	public String getDeclaration() {
		if (declaration == null) {
			// A null result from COM leaves the cache null, so each call asks COM again until it
			// returns a value.
			declaration = getTypedComAccessor().getDeclaration();
		}
		return declaration;
	}

	public MDWEList getEnumerationLiterals() {
		if (enumerationLiterals == null) {
			// resolve converts the COM collection into model elements. The resulting list object
			// is reused for every later call and reflective edit.
			enumerationLiterals = resolve(getTypedComAccessor().getEnumerationLiterals());
		}
		return enumerationLiterals;
	}

	public String getKind() {
		if (kind == null) {
			kind = getTypedComAccessor().getKind();
		}
		return kind;
	}

	public Classifier getTypedefBaseType() {
		if (typedefBaseType == null) {
			// For example, a first call on a typedef stores the resolved base classifier and a
			// later call returns it straight from the field. If resolve yields NULL, the field
			// keeps NULL, so later calls skip COM and return null.
			typedefBaseType = resolve(getTypedComAccessor().getTypedefBaseType());
		}
		return typedefBaseType != NULL ? (Classifier) typedefBaseType : null;
	}

	public String getTypedefMultiplicity() {
		if (typedefMultiplicity == null) {
			typedefMultiplicity = getTypedComAccessor().getTypedefMultiplicity();
		}
		return typedefMultiplicity;
	}

	public boolean isArray() {
		if (isArray == null) {
			// A COM value of 1 maps to true, and 0 or any other value maps to false. The answer is
			// cached in either case, so COM is read once per flag.
			isArray = getTypedComAccessor().isArray() == 1;
		}
		return isArray;
	}

	public boolean isEnum() {
		if (isEnum == null) {
			isEnum = getTypedComAccessor().isEnum() == 1;
		}
		return isEnum;
	}

	public boolean isImplicit() {
		if (isImplicit == null) {
			isImplicit = getTypedComAccessor().isImplicit() == 1;
		}
		return isImplicit;
	}

	public boolean isKindEnumeration() {
		if (isKindEnumeration == null) {
			isKindEnumeration = getTypedComAccessor().isKindEnumeration() == 1;
		}
		return isKindEnumeration;
	}

	public boolean isKindLanguage() {
		if (isKindLanguage == null) {
			isKindLanguage = getTypedComAccessor().isKindLanguage() == 1;
		}
		return isKindLanguage;
	}

	public boolean isKindStructure() {
		if (isKindStructure == null) {
			// This flag is read through the COM isKindStruct method.
			isKindStructure = getTypedComAccessor().isKindStruct() == 1;
		}
		return isKindStructure;
	}

	public boolean isKindTypedef() {
		if (isKindTypedef == null) {
			isKindTypedef = getTypedComAccessor().isKindTypedef() == 1;
		}
		return isKindTypedef;
	}

	public boolean isKindUnion() {
		if (isKindUnion == null) {
			isKindUnion = getTypedComAccessor().isKindUnion() == 1;
		}
		return isKindUnion;
	}

	public boolean isPointer() {
		if (isPointer == null) {
			isPointer = getTypedComAccessor().isPointer() == 1;
		}
		return isPointer;
	}

	public boolean isPointerToPointer() {
		if (isPointerToPointer == null) {
			isPointerToPointer = getTypedComAccessor().isPointerToPointer() == 1;
		}
		return isPointerToPointer;
	}

	public boolean isPredefined() {
		if (isPredefined == null) {
			// The typedef and predefined flags use the COM getIs-prefixed getters, while the
			// others use is-prefixed ones; all share the equals-1 rule.
			isPredefined = getTypedComAccessor().getIsPredefined() == 1;
		}
		return isPredefined;
	}

	public boolean isReference() {
		if (isReference == null) {
			isReference = getTypedComAccessor().isReference() == 1;
		}
		return isReference;
	}

	public boolean isReferenceToPointer() {
		if (isReferenceToPointer == null) {
			isReferenceToPointer = getTypedComAccessor().isReferenceToPointer() == 1;
		}
		return isReferenceToPointer;
	}

	public boolean isStruct() {
		if (isStruct == null) {
			isStruct = getTypedComAccessor().isStruct() == 1;
		}
		return isStruct;
	}

	public boolean isTemplate() {
		if (isTemplate == null) {
			isTemplate = getTypedComAccessor().isTemplate() == 1;
		}
		return isTemplate;
	}

	public boolean isTypedef() {
		if (isTypedef == null) {
			isTypedef = getTypedComAccessor().getIsTypedef() == 1;
		}
		return isTypedef;
	}

	public boolean isTypedefConstant() {
		if (isTypedefConstant == null) {
			isTypedefConstant = getTypedComAccessor().getIsTypedefConstant() == 1;
		}
		return isTypedefConstant;
	}

	public boolean isTypedefOrdered() {
		if (isTypedefOrdered == null) {
			isTypedefOrdered = getTypedComAccessor().getIsTypedefOrdered() == 1;
		}
		return isTypedefOrdered;
	}

	public boolean isTypedefReference() {
		if (isTypedefReference == null) {
			isTypedefReference = getTypedComAccessor().getIsTypedefReference() == 1;
		}
		return isTypedefReference;
	}

	public boolean isUnion() {
		if (isUnion == null) {
			isUnion = getTypedComAccessor().isUnion() == 1;
		}
		return isUnion;
	}

	/**
	 * @return the COM accessor cast to its Rhapsody type
	 */
	private IRPType getTypedComAccessor() {
		return (IRPType) super.getComAccessor();
	}

	public void setDeclaration(String newDeclaration) {
		declaration = newDeclaration;
	}

	public void setIsArray(boolean newIsArray) {
		// The value passed in becomes the cached answer and stops further COM reads for that flag;
		// nothing is written to the COM type.
		isArray = new Boolean(newIsArray);
	}

	public void setIsEnum(boolean newIsEnum) {
		isEnum = new Boolean(newIsEnum);
	}

	public void setIsImplicit(boolean newIsImplicit) {
		isImplicit = new Boolean(newIsImplicit);
	}

	public void setIsKindEnumeration(boolean newIsKindEnumeration) {
		isKindEnumeration = new Boolean(newIsKindEnumeration);
	}

	public void setIsKindLanguage(boolean newIsKindLanguage) {
		isKindLanguage = new Boolean(newIsKindLanguage);
	}

	public void setIsKindStructure(boolean newIsKindStructure) {
		isKindStructure = new Boolean(newIsKindStructure);
	}

	public void setIsKindTypedef(boolean newIsKindTypedef) {
		isKindTypedef = new Boolean(newIsKindTypedef);
	}

	public void setIsKindUnion(boolean newIsKindUnion) {
		isKindUnion = new Boolean(newIsKindUnion);
	}

	public void setIsPointer(boolean newIsPointer) {
		isPointer = new Boolean(newIsPointer);
	}

	public void setIsPointerToPointer(boolean newIsPointerToPointer) {
		isPointerToPointer = new Boolean(newIsPointerToPointer);
	}

	public void setIsPredefined(boolean newIsPredefined) {
		isPredefined = new Boolean(newIsPredefined);
	}

	public void setIsReference(boolean newIsReference) {
		isReference = new Boolean(newIsReference);
	}

	public void setIsReferenceToPointer(boolean newIsReferenceToPointer) {
		isReferenceToPointer = new Boolean(newIsReferenceToPointer);
	}

	public void setIsStruct(boolean newIsStruct) {
		isStruct = new Boolean(newIsStruct);
	}

	public void setIsTemplate(boolean newIsTemplate) {
		isTemplate = new Boolean(newIsTemplate);
	}

	public void setIsTypedef(boolean newIsTypedef) {
		isTypedef = new Boolean(newIsTypedef);
	}

	public void setIsTypedefConstant(boolean newIsTypedefConstant) {
		isTypedefConstant = new Boolean(newIsTypedefConstant);
	}

	public void setIsTypedefOrdered(boolean newIsTypedefOrdered) {
		isTypedefOrdered = new Boolean(newIsTypedefOrdered);
	}

	public void setIsTypedefReference(boolean newIsTypedefReference) {
		isTypedefReference = new Boolean(newIsTypedefReference);
	}

	public void setIsUnion(boolean newIsUnion) {
		isUnion = new Boolean(newIsUnion);
	}

	public void setKind(String newKind) {
		kind = newKind;
	}

	public void setTypedefBaseType(Classifier newTypedefBaseType) {
		// Passing null returns the field to unread. Passing a Classifier makes both
		// getTypedefBaseType and basicGetTypedefBaseType return it directly.
		typedefBaseType = newTypedefBaseType;
	}

	public void setTypedefMultiplicity(String newTypedefMultiplicity) {
		// Like the other string setters, null here makes the next getter read the value from COM
		// again.
		typedefMultiplicity = newTypedefMultiplicity;
	}

}
