/*
 * Holds the attribute values of one type element in an EMF model (pointer, reference, typedef,
 * struct, union and enum flags, plus declaration, kind and multiplicity strings), a reference to a
 * typedef base classifier and a list of enumeration literals. Each attribute has a typed getter
 * and a setter that notifies listeners. The reflective eGet, eSet, eUnset and eIsSet methods route
 * feature IDs 62 through 86 to those accessors and pass every other ID to ClassifierImpl. The
 * feature ID in each setter's notification must match the case label used for the same attribute
 * in the four reflective methods.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature IDs below 62 belong to the inherited classifier features, which is why each reflective
 * method ends by delegating to super for any ID it does not match.
 */
public class TypeImpl extends ClassifierImpl implements Type {

	/**
	 * Each attribute pairs with an EDEFAULT constant that serves as its starting value. eUnset
	 * writes that constant back and eIsSet compares against it, so changing a default also changes
	 * which values count as set.
	 */
	protected static final boolean IS_TYPEDEF_EDEFAULT = false;
	protected boolean isTypedef = TypeImpl.IS_TYPEDEF_EDEFAULT;
	protected static final boolean IS_PREDEFINED_EDEFAULT = false;
	protected boolean isPredefined = TypeImpl.IS_PREDEFINED_EDEFAULT;
	/**
	 * The three string defaults are the empty string, not null. So eIsSet takes its equals branch
	 * for these attributes, and a null value counts as set while "" does not.
	 */
	protected static final String DECLARATION_EDEFAULT = "";
	protected String declaration = TypeImpl.DECLARATION_EDEFAULT;
	protected static final String KIND_EDEFAULT = "";
	protected String kind = TypeImpl.KIND_EDEFAULT;
	protected static final String TYPEDEF_MULTIPLICITY_EDEFAULT = "";
	protected String typedefMultiplicity = TypeImpl.TYPEDEF_MULTIPLICITY_EDEFAULT;
	protected static final boolean IS_TYPEDEF_ORDERED_EDEFAULT = false;
	protected boolean isTypedefOrdered = TypeImpl.IS_TYPEDEF_ORDERED_EDEFAULT;
	protected static final boolean IS_TYPEDEF_REFERENCE_EDEFAULT = false;
	protected boolean isTypedefReference = TypeImpl.IS_TYPEDEF_REFERENCE_EDEFAULT;
	protected static final boolean IS_TYPEDEF_CONSTANT_EDEFAULT = false;
	protected boolean isTypedefConstant = TypeImpl.IS_TYPEDEF_CONSTANT_EDEFAULT;
	protected static final boolean IS_ARRAY_EDEFAULT = false;
	protected boolean isArray = TypeImpl.IS_ARRAY_EDEFAULT;
	protected static final boolean IS_ENUM_EDEFAULT = false;
	protected boolean isEnum = TypeImpl.IS_ENUM_EDEFAULT;
	protected static final boolean IS_IMPLICIT_EDEFAULT = false;
	protected boolean isImplicit = TypeImpl.IS_IMPLICIT_EDEFAULT;
	protected static final boolean IS_KIND_ENUMERATION_EDEFAULT = false;
	protected boolean isKindEnumeration = TypeImpl.IS_KIND_ENUMERATION_EDEFAULT;
	protected static final boolean IS_KIND_LANGUAGE_EDEFAULT = false;
	protected boolean isKindLanguage = TypeImpl.IS_KIND_LANGUAGE_EDEFAULT;
	protected static final boolean IS_KIND_STRUCTURE_EDEFAULT = false;
	protected boolean isKindStructure = TypeImpl.IS_KIND_STRUCTURE_EDEFAULT;
	protected static final boolean IS_KIND_TYPEDEF_EDEFAULT = false;
	protected boolean isKindTypedef = TypeImpl.IS_KIND_TYPEDEF_EDEFAULT;
	protected static final boolean IS_KIND_UNION_EDEFAULT = false;
	protected boolean isKindUnion = TypeImpl.IS_KIND_UNION_EDEFAULT;
	protected static final boolean IS_POINTER_EDEFAULT = false;
	protected boolean isPointer = TypeImpl.IS_POINTER_EDEFAULT;
	protected static final boolean IS_POINTER_TO_POINTER_EDEFAULT = false;
	protected boolean isPointerToPointer = TypeImpl.IS_POINTER_TO_POINTER_EDEFAULT;
	protected static final boolean IS_REFERENCE_EDEFAULT = false;
	protected boolean isReference = TypeImpl.IS_REFERENCE_EDEFAULT;
	protected static final boolean IS_REFERENCE_TO_POINTER_EDEFAULT = false;
	protected boolean isReferenceToPointer = TypeImpl.IS_REFERENCE_TO_POINTER_EDEFAULT;
	protected static final boolean IS_STRUCT_EDEFAULT = false;
	protected boolean isStruct = TypeImpl.IS_STRUCT_EDEFAULT;
	protected static final boolean IS_TEMPLATE_EDEFAULT = false;
	protected boolean isTemplate = TypeImpl.IS_TEMPLATE_EDEFAULT;
	protected static final boolean IS_UNION_EDEFAULT = false;
	protected boolean isUnion = TypeImpl.IS_UNION_EDEFAULT;
	/**
	 * May hold an unresolved proxy until getTypedefBaseType resolves it. basicGetTypedefBaseType
	 * returns whatever is stored without resolving it.
	 */
	protected Classifier typedefBaseType;
	/**
	 * Stays null until getEnumerationLiterals is first called. eIsSet reads the field directly so
	 * that checking it does not create the list.
	 */
	protected MDWEList enumerationLiterals;

	/**
	 * Protected, so instances come only from subclasses or from code in this package.
	 */
	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned metaclass defines the feature numbering that the literal IDs 62 to 86 in
		// this class depend on.
		return RhapsodyPackage.eINSTANCE.getType();
	}

	public boolean isTypedef() {
		return isTypedef;
	}

	/**
	 * Each setter captures the old value before assigning so the notification carries both values.
	 * There is no equality check, so setting the current value again still sends a SET
	 * notification, with equal old and new values, whenever listeners are attached.
	 */
	public void setIsTypedef(boolean newIsTypedef) {
		boolean oldIsTypedef = isTypedef;
		isTypedef = newIsTypedef;
		if (eNotificationRequired()) {
			// Feature ID 62 must stay in step with case 62 in eGet, eSet, eUnset and eIsSet, or
			// reflective access and notifications will name different attributes.
			eNotify(new ENotificationImpl(this, Notification.SET, 62, oldIsTypedef, isTypedef));
		}
	}

	public boolean isPredefined() {
		return isPredefined;
	}

	public void setIsPredefined(boolean newIsPredefined) {
		boolean oldIsPredefined = isPredefined;
		isPredefined = newIsPredefined;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 63, oldIsPredefined, isPredefined));
		}
	}

	public String getDeclaration() {
		return declaration;
	}

	/**
	 * Accepts null without checks. Because the default is "", a null declaration afterwards makes
	 * eIsSet report the feature as set.
	 */
	public void setDeclaration(String newDeclaration) {
		String oldDeclaration = declaration;
		declaration = newDeclaration;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 64, oldDeclaration, declaration));
		}
	}

	public String getKind() {
		return kind;
	}

	/**
	 * Stores the kind text as given. Nothing here keeps the isKind flags consistent with this
	 * string, so callers must update them separately.
	 */
	public void setKind(String newKind) {
		String oldKind = kind;
		kind = newKind;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldKind, kind));
		}
	}

	public String getTypedefMultiplicity() {
		return typedefMultiplicity;
	}

	/**
	 * The multiplicity is free text and is not parsed or validated here.
	 */
	public void setTypedefMultiplicity(String newTypedefMultiplicity) {
		String oldTypedefMultiplicity = typedefMultiplicity;
		typedefMultiplicity = newTypedefMultiplicity;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 66, oldTypedefMultiplicity,
					typedefMultiplicity));
		}
	}

	public boolean isTypedefOrdered() {
		return isTypedefOrdered;
	}

	public void setIsTypedefOrdered(boolean newIsTypedefOrdered) {
		boolean oldIsTypedefOrdered = isTypedefOrdered;
		isTypedefOrdered = newIsTypedefOrdered;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 67, oldIsTypedefOrdered,
					isTypedefOrdered));
		}
	}

	public boolean isTypedefReference() {
		return isTypedefReference;
	}

	public void setIsTypedefReference(boolean newIsTypedefReference) {
		boolean oldIsTypedefReference = isTypedefReference;
		isTypedefReference = newIsTypedefReference;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 68, oldIsTypedefReference,
					isTypedefReference));
		}
	}

	public boolean isTypedefConstant() {
		return isTypedefConstant;
	}

	public void setIsTypedefConstant(boolean newIsTypedefConstant) {
		boolean oldIsTypedefConstant = isTypedefConstant;
		isTypedefConstant = newIsTypedefConstant;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 69, oldIsTypedefConstant,
					isTypedefConstant));
		}
	}

	public boolean isArray() {
		return isArray;
	}

	public void setIsArray(boolean newIsArray) {
		boolean oldIsArray = isArray;
		isArray = newIsArray;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 70, oldIsArray, isArray));
		}
	}

	public boolean isEnum() {
		return isEnum;
	}

	public void setIsEnum(boolean newIsEnum) {
		boolean oldIsEnum = isEnum;
		isEnum = newIsEnum;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 71, oldIsEnum, isEnum));
		}
	}

	public boolean isImplicit() {
		return isImplicit;
	}

	public void setIsImplicit(boolean newIsImplicit) {
		boolean oldIsImplicit = isImplicit;
		isImplicit = newIsImplicit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 72, oldIsImplicit, isImplicit));
		}
	}

	public boolean isKindEnumeration() {
		return isKindEnumeration;
	}

	public void setIsKindEnumeration(boolean newIsKindEnumeration) {
		boolean oldIsKindEnumeration = isKindEnumeration;
		isKindEnumeration = newIsKindEnumeration;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 73, oldIsKindEnumeration,
					isKindEnumeration));
		}
	}

	public boolean isKindLanguage() {
		return isKindLanguage;
	}

	public void setIsKindLanguage(boolean newIsKindLanguage) {
		boolean oldIsKindLanguage = isKindLanguage;
		isKindLanguage = newIsKindLanguage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 74, oldIsKindLanguage, isKindLanguage));
		}
	}

	public boolean isKindStructure() {
		return isKindStructure;
	}

	public void setIsKindStructure(boolean newIsKindStructure) {
		boolean oldIsKindStructure = isKindStructure;
		isKindStructure = newIsKindStructure;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 75, oldIsKindStructure,
					isKindStructure));
		}
	}

	public boolean isKindTypedef() {
		return isKindTypedef;
	}

	public void setIsKindTypedef(boolean newIsKindTypedef) {
		boolean oldIsKindTypedef = isKindTypedef;
		isKindTypedef = newIsKindTypedef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 76, oldIsKindTypedef, isKindTypedef));
		}
	}

	public boolean isKindUnion() {
		return isKindUnion;
	}

	public void setIsKindUnion(boolean newIsKindUnion) {
		boolean oldIsKindUnion = isKindUnion;
		isKindUnion = newIsKindUnion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 77, oldIsKindUnion, isKindUnion));
		}
	}

	public boolean isPointer() {
		return isPointer;
	}

	public void setIsPointer(boolean newIsPointer) {
		boolean oldIsPointer = isPointer;
		isPointer = newIsPointer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 78, oldIsPointer, isPointer));
		}
	}

	public boolean isPointerToPointer() {
		return isPointerToPointer;
	}

	public void setIsPointerToPointer(boolean newIsPointerToPointer) {
		boolean oldIsPointerToPointer = isPointerToPointer;
		isPointerToPointer = newIsPointerToPointer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 79, oldIsPointerToPointer,
					isPointerToPointer));
		}
	}

	public boolean isReference() {
		return isReference;
	}

	public void setIsReference(boolean newIsReference) {
		boolean oldIsReference = isReference;
		isReference = newIsReference;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 80, oldIsReference, isReference));
		}
	}

	public boolean isReferenceToPointer() {
		return isReferenceToPointer;
	}

	public void setIsReferenceToPointer(boolean newIsReferenceToPointer) {
		boolean oldIsReferenceToPointer = isReferenceToPointer;
		isReferenceToPointer = newIsReferenceToPointer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 81, oldIsReferenceToPointer,
					isReferenceToPointer));
		}
	}

	public boolean isStruct() {
		return isStruct;
	}

	public void setIsStruct(boolean newIsStruct) {
		boolean oldIsStruct = isStruct;
		isStruct = newIsStruct;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 82, oldIsStruct, isStruct));
		}
	}

	public boolean isTemplate() {
		return isTemplate;
	}

	public void setIsTemplate(boolean newIsTemplate) {
		boolean oldIsTemplate = isTemplate;
		isTemplate = newIsTemplate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 83, oldIsTemplate, isTemplate));
		}
	}

	public boolean isUnion() {
		return isUnion;
	}

	public void setIsUnion(boolean newIsUnion) {
		boolean oldIsUnion = isUnion;
		isUnion = newIsUnion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 84, oldIsUnion, isUnion));
		}
	}

	/**
	 * If the stored reference is a proxy, it is resolved through eResolveProxy and the result
	 * replaces the field, so later calls skip resolution. A RESOLVE notification with ID 85 is
	 * sent only when resolution yields a different object. If the proxy cannot be resolved,
	 * eResolveProxy hands back the same proxy, so no notification is sent and the field still
	 * holds that proxy.
	 */
	public Classifier getTypedefBaseType() {
		if ((typedefBaseType != null) && typedefBaseType.eIsProxy()) {
			InternalEObject oldTypedefBaseType = (InternalEObject) typedefBaseType;
			typedefBaseType = (Classifier) eResolveProxy(oldTypedefBaseType);
			if ((typedefBaseType != oldTypedefBaseType) && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 85, oldTypedefBaseType,
						typedefBaseType));
			}
		}
		return typedefBaseType;
	}
	
	/**
	 * Returns the stored reference without resolving a proxy. eGet uses this when its resolve flag
	 * is false, so reflective callers can inspect a reference without loading its target.
	 */
	public Classifier basicGetTypedefBaseType() {
		return typedefBaseType;
	}

	/**
	 * Replaces the reference directly with no inverse bookkeeping on the old or new classifier.
	 * The SET notification reuses ID 85, the same ID as the resolve notification in the getter.
	 */
	public void setTypedefBaseType(Classifier newTypedefBaseType) {
		Classifier oldTypedefBaseType = typedefBaseType;
		typedefBaseType = newTypedefBaseType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 85, oldTypedefBaseType, typedefBaseType));
		}
	}

	/**
	 * Created lazily on first access and bound to this object with feature ID 86, with elements
	 * limited to EnumerationLiteral. Since eSet and eUnset go through this getter, those calls
	 * also create the list if it does not exist yet.
	 */
	public MDWEList getEnumerationLiterals() {
		if (enumerationLiterals == null) {
			enumerationLiterals = new MDWEObjectResolvingEList(EnumerationLiteral.class, this, 86);
		}
		return enumerationLiterals;
	}

	/**
	 * Boolean attributes are returned boxed as the shared Boolean.TRUE or Boolean.FALSE. The
	 * coreType flag is not used for any ID in this range and is only passed on to super.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 62:
				return isTypedef() ? Boolean.TRUE : Boolean.FALSE;
			case 63:
				return isPredefined() ? Boolean.TRUE : Boolean.FALSE;
			case 64:
				return getDeclaration();
			case 65:
				return getKind();
			case 66:
				return getTypedefMultiplicity();
			case 67:
				return isTypedefOrdered() ? Boolean.TRUE : Boolean.FALSE;
			case 68:
				return isTypedefReference() ? Boolean.TRUE : Boolean.FALSE;
			case 69:
				return isTypedefConstant() ? Boolean.TRUE : Boolean.FALSE;
			case 70:
				return isArray() ? Boolean.TRUE : Boolean.FALSE;
			case 71:
				return isEnum() ? Boolean.TRUE : Boolean.FALSE;
			case 72:
				return isImplicit() ? Boolean.TRUE : Boolean.FALSE;
			case 73:
				return isKindEnumeration() ? Boolean.TRUE : Boolean.FALSE;
			case 74:
				return isKindLanguage() ? Boolean.TRUE : Boolean.FALSE;
			case 75:
				return isKindStructure() ? Boolean.TRUE : Boolean.FALSE;
			case 76:
				return isKindTypedef() ? Boolean.TRUE : Boolean.FALSE;
			case 77:
				return isKindUnion() ? Boolean.TRUE : Boolean.FALSE;
			case 78:
				return isPointer() ? Boolean.TRUE : Boolean.FALSE;
			case 79:
				return isPointerToPointer() ? Boolean.TRUE : Boolean.FALSE;
			case 80:
				return isReference() ? Boolean.TRUE : Boolean.FALSE;
			case 81:
				return isReferenceToPointer() ? Boolean.TRUE : Boolean.FALSE;
			case 82:
				return isStruct() ? Boolean.TRUE : Boolean.FALSE;
			case 83:
				return isTemplate() ? Boolean.TRUE : Boolean.FALSE;
			case 84:
				return isUnion() ? Boolean.TRUE : Boolean.FALSE;
			case 85:
				// With resolve true the base type goes through proxy resolution and may replace
				// the stored proxy. Otherwise the raw stored value is returned unchanged.
				if (resolve) {
					return getTypedefBaseType();
				}
				return basicGetTypedefBaseType();
			case 86:
				// Always returns the live list, creating it if needed, so changes made to the
				// result change this object.
				return getEnumerationLiterals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the attribute's type before its setter is called. A null value for a
	 * boolean feature fails with a NullPointerException while unboxing, and a value of the wrong
	 * type fails with a ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 62:
				setIsTypedef((Boolean) newValue);
				return;
			case 63:
				setIsPredefined((Boolean) newValue);
				return;
			case 64:
				setDeclaration((String) newValue);
				return;
			case 65:
				setKind((String) newValue);
				return;
			case 66:
				setTypedefMultiplicity((String) newValue);
				return;
			case 67:
				setIsTypedefOrdered((Boolean) newValue);
				return;
			case 68:
				setIsTypedefReference((Boolean) newValue);
				return;
			case 69:
				setIsTypedefConstant((Boolean) newValue);
				return;
			case 70:
				setIsArray((Boolean) newValue);
				return;
			case 71:
				setIsEnum((Boolean) newValue);
				return;
			case 72:
				setIsImplicit((Boolean) newValue);
				return;
			case 73:
				setIsKindEnumeration((Boolean) newValue);
				return;
			case 74:
				setIsKindLanguage((Boolean) newValue);
				return;
			case 75:
				setIsKindStructure((Boolean) newValue);
				return;
			case 76:
				setIsKindTypedef((Boolean) newValue);
				return;
			case 77:
				setIsKindUnion((Boolean) newValue);
				return;
			case 78:
				setIsPointer((Boolean) newValue);
				return;
			case 79:
				setIsPointerToPointer((Boolean) newValue);
				return;
			case 80:
				setIsReference((Boolean) newValue);
				return;
			case 81:
				setIsReferenceToPointer((Boolean) newValue);
				return;
			case 82:
				setIsStruct((Boolean) newValue);
				return;
			case 83:
				setIsTemplate((Boolean) newValue);
				return;
			case 84:
				setIsUnion((Boolean) newValue);
				return;
			case 85:
				setTypedefBaseType((Classifier) newValue);
				return;
			// Replaces the whole contents: the list is cleared first, then refilled from newValue,
			// which must be a Collection. Passing a list of two literals leaves exactly those two,
			// in that order.
			case 86:
				getEnumerationLiterals().clear();
				getEnumerationLiterals().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the public setters rather than writing fields, so listeners get the usual
	 * SET notification for the change back to the default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 62:
				setIsTypedef(TypeImpl.IS_TYPEDEF_EDEFAULT);
				return;
			case 63:
				setIsPredefined(TypeImpl.IS_PREDEFINED_EDEFAULT);
				return;
			case 64:
				setDeclaration(TypeImpl.DECLARATION_EDEFAULT);
				return;
			case 65:
				setKind(TypeImpl.KIND_EDEFAULT);
				return;
			case 66:
				setTypedefMultiplicity(TypeImpl.TYPEDEF_MULTIPLICITY_EDEFAULT);
				return;
			case 67:
				setIsTypedefOrdered(TypeImpl.IS_TYPEDEF_ORDERED_EDEFAULT);
				return;
			case 68:
				setIsTypedefReference(TypeImpl.IS_TYPEDEF_REFERENCE_EDEFAULT);
				return;
			case 69:
				setIsTypedefConstant(TypeImpl.IS_TYPEDEF_CONSTANT_EDEFAULT);
				return;
			case 70:
				setIsArray(TypeImpl.IS_ARRAY_EDEFAULT);
				return;
			case 71:
				setIsEnum(TypeImpl.IS_ENUM_EDEFAULT);
				return;
			case 72:
				setIsImplicit(TypeImpl.IS_IMPLICIT_EDEFAULT);
				return;
			case 73:
				setIsKindEnumeration(TypeImpl.IS_KIND_ENUMERATION_EDEFAULT);
				return;
			case 74:
				setIsKindLanguage(TypeImpl.IS_KIND_LANGUAGE_EDEFAULT);
				return;
			case 75:
				setIsKindStructure(TypeImpl.IS_KIND_STRUCTURE_EDEFAULT);
				return;
			case 76:
				setIsKindTypedef(TypeImpl.IS_KIND_TYPEDEF_EDEFAULT);
				return;
			case 77:
				setIsKindUnion(TypeImpl.IS_KIND_UNION_EDEFAULT);
				return;
			case 78:
				setIsPointer(TypeImpl.IS_POINTER_EDEFAULT);
				return;
			case 79:
				setIsPointerToPointer(TypeImpl.IS_POINTER_TO_POINTER_EDEFAULT);
				return;
			case 80:
				setIsReference(TypeImpl.IS_REFERENCE_EDEFAULT);
				return;
			case 81:
				setIsReferenceToPointer(TypeImpl.IS_REFERENCE_TO_POINTER_EDEFAULT);
				return;
			case 82:
				setIsStruct(TypeImpl.IS_STRUCT_EDEFAULT);
				return;
			case 83:
				setIsTemplate(TypeImpl.IS_TEMPLATE_EDEFAULT);
				return;
			case 84:
				setIsUnion(TypeImpl.IS_UNION_EDEFAULT);
				return;
			case 85:
				// The cast picks the Classifier setter. Afterwards eIsSet reports feature 85 as
				// unset because the field is null.
				setTypedefBaseType((Classifier) null);
				return;
			case 86:
				// Unsetting only empties the list. The list object stays in place.
				getEnumerationLiterals().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature reports set only when its current value differs from its default. So an attribute
	 * explicitly set to its default value, for example setIsArray(false), still reports unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 62:
				return isTypedef != TypeImpl.IS_TYPEDEF_EDEFAULT;
			case 63:
				return isPredefined != TypeImpl.IS_PREDEFINED_EDEFAULT;
			case 64:
				// Because DECLARATION_EDEFAULT is "", the null branch is never taken. A
				// declaration of null gives true, "" gives false, and "int" gives true. The same
				// reasoning applies to kind and typedefMultiplicity below.
				return TypeImpl.DECLARATION_EDEFAULT == null ? declaration != null : !TypeImpl.DECLARATION_EDEFAULT.equals(declaration);
			case 65:
				return TypeImpl.KIND_EDEFAULT == null ? kind != null : !TypeImpl.KIND_EDEFAULT.equals(kind);
			case 66:
				return TypeImpl.TYPEDEF_MULTIPLICITY_EDEFAULT == null ? typedefMultiplicity != null : !TypeImpl.TYPEDEF_MULTIPLICITY_EDEFAULT
					.equals(typedefMultiplicity);
			case 67:
				return isTypedefOrdered != TypeImpl.IS_TYPEDEF_ORDERED_EDEFAULT;
			case 68:
				return isTypedefReference != TypeImpl.IS_TYPEDEF_REFERENCE_EDEFAULT;
			case 69:
				return isTypedefConstant != TypeImpl.IS_TYPEDEF_CONSTANT_EDEFAULT;
			case 70:
				return isArray != TypeImpl.IS_ARRAY_EDEFAULT;
			case 71:
				return isEnum != TypeImpl.IS_ENUM_EDEFAULT;
			case 72:
				return isImplicit != TypeImpl.IS_IMPLICIT_EDEFAULT;
			case 73:
				return isKindEnumeration != TypeImpl.IS_KIND_ENUMERATION_EDEFAULT;
			case 74:
				return isKindLanguage != TypeImpl.IS_KIND_LANGUAGE_EDEFAULT;
			case 75:
				return isKindStructure != TypeImpl.IS_KIND_STRUCTURE_EDEFAULT;
			case 76:
				return isKindTypedef != TypeImpl.IS_KIND_TYPEDEF_EDEFAULT;
			case 77:
				return isKindUnion != TypeImpl.IS_KIND_UNION_EDEFAULT;
			case 78:
				return isPointer != TypeImpl.IS_POINTER_EDEFAULT;
			case 79:
				return isPointerToPointer != TypeImpl.IS_POINTER_TO_POINTER_EDEFAULT;
			case 80:
				return isReference != TypeImpl.IS_REFERENCE_EDEFAULT;
			case 81:
				return isReferenceToPointer != TypeImpl.IS_REFERENCE_TO_POINTER_EDEFAULT;
			case 82:
				return isStruct != TypeImpl.IS_STRUCT_EDEFAULT;
			case 83:
				return isTemplate != TypeImpl.IS_TEMPLATE_EDEFAULT;
			case 84:
				return isUnion != TypeImpl.IS_UNION_EDEFAULT;
			case 85:
				// Any non-null reference counts as set, including an unresolved proxy. The
				// reference is not resolved here.
				if (typedefBaseType != null) {
					return true;
				}
				return false;
			case 86:
				// The literal list counts as set only if it has been created and holds at least
				// one element. A list that was created and then cleared reports unset, just like
				// one that was never created.
				if ((enumerationLiterals != null) && !enumerationLiterals.isEmpty()) {
					return true;
				}
				return false;
		}
		return super.eIsSet(featureID);
	}

} // TypeImpl
