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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Type</b></em> '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isTypedef
 * <em>Is Typedef</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isPredefined
 * <em>Is Predefined</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#getDeclaration
 * <em>Declaration</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#getKind
 * <em>Kind</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#getTypedefMultiplicity
 * <em>Typedef Multiplicity</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isTypedefOrdered
 * <em>Is Typedef Ordered</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isTypedefReference
 * <em>Is Typedef Reference</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isTypedefConstant
 * <em>Is Typedef Constant</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isArray
 * <em>Is Array</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isEnum
 * <em>Is Enum</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isImplicit
 * <em>Is Implicit</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isKindEnumeration
 * <em>Is Kind Enumeration</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isKindLanguage
 * <em>Is Kind Language</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isKindStructure
 * <em>Is Kind Structure</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isKindTypedef
 * <em>Is Kind Typedef</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isKindUnion
 * <em>Is Kind Union</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isPointer
 * <em>Is Pointer</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isPointerToPointer
 * <em>Is Pointer To Pointer</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isReference
 * <em>Is Reference</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isReferenceToPointer
 * <em>Is Reference To Pointer</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isStruct
 * <em>Is Struct</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isTemplate
 * <em>Is Template</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#isUnion
 * <em>Is Union</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#getTypedefBaseType
 * <em>Typedef Base Type</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.rhapsody.impl.TypeImpl#getEnumerationLiterals
 * <em>Enumeration Literals</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class TypeImpl extends ClassifierImpl implements Type {
	/**
	 * The default value of the '{@link #isTypedef() <em>Is Typedef</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isTypedef()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TYPEDEF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTypedef() <em>Is Typedef</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isTypedef()
	 * @generated
	 * @ordered
	 */
	protected boolean isTypedef = IS_TYPEDEF_EDEFAULT;

	/**
	 * The default value of the '{@link #isPredefined() <em>Is Predefined</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPredefined()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_PREDEFINED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPredefined() <em>Is Predefined</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPredefined()
	 * @generated
	 * @ordered
	 */
	protected boolean isPredefined = IS_PREDEFINED_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeclaration() <em>Declaration</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeclaration()
	 * @generated
	 * @ordered
	 */
	protected static final String DECLARATION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDeclaration() <em>Declaration</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeclaration()
	 * @generated
	 * @ordered
	 */
	protected String declaration = DECLARATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKind() <em>Kind</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getKind()
	 * @generated
	 * @ordered
	 */
	protected static final String KIND_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getKind()
	 * @generated
	 * @ordered
	 */
	protected String kind = KIND_EDEFAULT;

	/**
	 * The default value of the '{@link #getTypedefMultiplicity()
	 * <em>Typedef Multiplicity</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTypedefMultiplicity()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPEDEF_MULTIPLICITY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTypedefMultiplicity()
	 * <em>Typedef Multiplicity</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTypedefMultiplicity()
	 * @generated
	 * @ordered
	 */
	protected String typedefMultiplicity = TYPEDEF_MULTIPLICITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isTypedefOrdered()
	 * <em>Is Typedef Ordered</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefOrdered()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TYPEDEF_ORDERED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTypedefOrdered()
	 * <em>Is Typedef Ordered</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefOrdered()
	 * @generated
	 * @ordered
	 */
	protected boolean isTypedefOrdered = IS_TYPEDEF_ORDERED_EDEFAULT;

	/**
	 * The default value of the '{@link #isTypedefReference()
	 * <em>Is Typedef Reference</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefReference()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TYPEDEF_REFERENCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTypedefReference()
	 * <em>Is Typedef Reference</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefReference()
	 * @generated
	 * @ordered
	 */
	protected boolean isTypedefReference = IS_TYPEDEF_REFERENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #isTypedefConstant()
	 * <em>Is Typedef Constant</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefConstant()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TYPEDEF_CONSTANT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTypedefConstant()
	 * <em>Is Typedef Constant</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isTypedefConstant()
	 * @generated
	 * @ordered
	 */
	protected boolean isTypedefConstant = IS_TYPEDEF_CONSTANT_EDEFAULT;

	/**
	 * The default value of the '{@link #isArray() <em>Is Array</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isArray()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ARRAY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isArray() <em>Is Array</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isArray()
	 * @generated
	 * @ordered
	 */
	protected boolean isArray = IS_ARRAY_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnum() <em>Is Enum</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isEnum()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ENUM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnum() <em>Is Enum</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isEnum()
	 * @generated
	 * @ordered
	 */
	protected boolean isEnum = IS_ENUM_EDEFAULT;

	/**
	 * The default value of the '{@link #isImplicit() <em>Is Implicit</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isImplicit()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_IMPLICIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isImplicit() <em>Is Implicit</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isImplicit()
	 * @generated
	 * @ordered
	 */
	protected boolean isImplicit = IS_IMPLICIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isKindEnumeration() <em>Is Kind Enumeration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindEnumeration()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_KIND_ENUMERATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKindEnumeration() <em>Is Kind Enumeration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindEnumeration()
	 * @generated
	 * @ordered
	 */
	protected boolean isKindEnumeration = IS_KIND_ENUMERATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isKindLanguage() <em>Is Kind Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindLanguage()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_KIND_LANGUAGE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKindLanguage() <em>Is Kind Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindLanguage()
	 * @generated
	 * @ordered
	 */
	protected boolean isKindLanguage = IS_KIND_LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #isKindStructure() <em>Is Kind Structure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindStructure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_KIND_STRUCTURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKindStructure() <em>Is Kind Structure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindStructure()
	 * @generated
	 * @ordered
	 */
	protected boolean isKindStructure = IS_KIND_STRUCTURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isKindTypedef() <em>Is Kind Typedef</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindTypedef()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_KIND_TYPEDEF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKindTypedef() <em>Is Kind Typedef</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindTypedef()
	 * @generated
	 * @ordered
	 */
	protected boolean isKindTypedef = IS_KIND_TYPEDEF_EDEFAULT;

	/**
	 * The default value of the '{@link #isKindUnion() <em>Is Kind Union</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindUnion()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_KIND_UNION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKindUnion() <em>Is Kind Union</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKindUnion()
	 * @generated
	 * @ordered
	 */
	protected boolean isKindUnion = IS_KIND_UNION_EDEFAULT;

	/**
	 * The default value of the '{@link #isPointer() <em>Is Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPointer()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_POINTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPointer() <em>Is Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPointer()
	 * @generated
	 * @ordered
	 */
	protected boolean isPointer = IS_POINTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isPointerToPointer() <em>Is Pointer To Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPointerToPointer()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_POINTER_TO_POINTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPointerToPointer() <em>Is Pointer To Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPointerToPointer()
	 * @generated
	 * @ordered
	 */
	protected boolean isPointerToPointer = IS_POINTER_TO_POINTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isReference() <em>Is Reference</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReference()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_REFERENCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReference() <em>Is Reference</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReference()
	 * @generated
	 * @ordered
	 */
	protected boolean isReference = IS_REFERENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #isReferenceToPointer() <em>Is Reference To Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReferenceToPointer()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_REFERENCE_TO_POINTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReferenceToPointer() <em>Is Reference To Pointer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReferenceToPointer()
	 * @generated
	 * @ordered
	 */
	protected boolean isReferenceToPointer = IS_REFERENCE_TO_POINTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isStruct() <em>Is Struct</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStruct()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_STRUCT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStruct() <em>Is Struct</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStruct()
	 * @generated
	 * @ordered
	 */
	protected boolean isStruct = IS_STRUCT_EDEFAULT;

	/**
	 * The default value of the '{@link #isTemplate() <em>Is Template</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTemplate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TEMPLATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTemplate() <em>Is Template</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTemplate()
	 * @generated
	 * @ordered
	 */
	protected boolean isTemplate = IS_TEMPLATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnion() <em>Is Union</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnion()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_UNION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnion() <em>Is Union</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnion()
	 * @generated
	 * @ordered
	 */
	protected boolean isUnion = IS_UNION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTypedefBaseType() <em>Typedef Base Type</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTypedefBaseType()
	 * @generated
	 * @ordered
	 */
	protected Classifier typedefBaseType;

	/**
	 * The cached value of the '{@link #getEnumerationLiterals()
	 * <em>Enumeration Literals</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getEnumerationLiterals()
	 * @generated
	 * @ordered
	 */
	protected MDWEList enumerationLiterals;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected TypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getType();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isTypedef() {
		return isTypedef;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTypedef(boolean newIsTypedef) {
		boolean oldIsTypedef = isTypedef;
		isTypedef = newIsTypedef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63,
					oldIsTypedef, isTypedef));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isPredefined() {
		return isPredefined;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsPredefined(boolean newIsPredefined) {
		boolean oldIsPredefined = isPredefined;
		isPredefined = newIsPredefined;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 64,
					oldIsPredefined, isPredefined));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDeclaration() {
		return declaration;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDeclaration(String newDeclaration) {
		String oldDeclaration = declaration;
		declaration = newDeclaration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65,
					oldDeclaration, declaration));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getKind() {
		return kind;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setKind(String newKind) {
		String oldKind = kind;
		kind = newKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66,
					oldKind, kind));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getTypedefMultiplicity() {
		return typedefMultiplicity;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTypedefMultiplicity(String newTypedefMultiplicity) {
		String oldTypedefMultiplicity = typedefMultiplicity;
		typedefMultiplicity = newTypedefMultiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					67, oldTypedefMultiplicity,
					typedefMultiplicity));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isTypedefOrdered() {
		return isTypedefOrdered;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTypedefOrdered(boolean newIsTypedefOrdered) {
		boolean oldIsTypedefOrdered = isTypedefOrdered;
		isTypedefOrdered = newIsTypedefOrdered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					68, oldIsTypedefOrdered,
					isTypedefOrdered));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isTypedefReference() {
		return isTypedefReference;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTypedefReference(boolean newIsTypedefReference) {
		boolean oldIsTypedefReference = isTypedefReference;
		isTypedefReference = newIsTypedefReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					69, oldIsTypedefReference,
					isTypedefReference));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isTypedefConstant() {
		return isTypedefConstant;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTypedefConstant(boolean newIsTypedefConstant) {
		boolean oldIsTypedefConstant = isTypedefConstant;
		isTypedefConstant = newIsTypedefConstant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					70, oldIsTypedefConstant,
					isTypedefConstant));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isArray() {
		return isArray;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsArray(boolean newIsArray) {
		boolean oldIsArray = isArray;
		isArray = newIsArray;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 71,
					oldIsArray, isArray));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isEnum() {
		return isEnum;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsEnum(boolean newIsEnum) {
		boolean oldIsEnum = isEnum;
		isEnum = newIsEnum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 72,
					oldIsEnum, isEnum));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isImplicit() {
		return isImplicit;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsImplicit(boolean newIsImplicit) {
		boolean oldIsImplicit = isImplicit;
		isImplicit = newIsImplicit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 73,
					oldIsImplicit, isImplicit));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKindEnumeration() {
		return isKindEnumeration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsKindEnumeration(boolean newIsKindEnumeration) {
		boolean oldIsKindEnumeration = isKindEnumeration;
		isKindEnumeration = newIsKindEnumeration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 74, oldIsKindEnumeration, isKindEnumeration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKindLanguage() {
		return isKindLanguage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsKindLanguage(boolean newIsKindLanguage) {
		boolean oldIsKindLanguage = isKindLanguage;
		isKindLanguage = newIsKindLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 75, oldIsKindLanguage, isKindLanguage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKindStructure() {
		return isKindStructure;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsKindStructure(boolean newIsKindStructure) {
		boolean oldIsKindStructure = isKindStructure;
		isKindStructure = newIsKindStructure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 76, oldIsKindStructure, isKindStructure));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKindTypedef() {
		return isKindTypedef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsKindTypedef(boolean newIsKindTypedef) {
		boolean oldIsKindTypedef = isKindTypedef;
		isKindTypedef = newIsKindTypedef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 77, oldIsKindTypedef, isKindTypedef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isKindUnion() {
		return isKindUnion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsKindUnion(boolean newIsKindUnion) {
		boolean oldIsKindUnion = isKindUnion;
		isKindUnion = newIsKindUnion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 78, oldIsKindUnion, isKindUnion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPointer() {
		return isPointer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsPointer(boolean newIsPointer) {
		boolean oldIsPointer = isPointer;
		isPointer = newIsPointer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 79, oldIsPointer, isPointer));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPointerToPointer() {
		return isPointerToPointer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsPointerToPointer(boolean newIsPointerToPointer) {
		boolean oldIsPointerToPointer = isPointerToPointer;
		isPointerToPointer = newIsPointerToPointer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 80, oldIsPointerToPointer, isPointerToPointer));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReference() {
		return isReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsReference(boolean newIsReference) {
		boolean oldIsReference = isReference;
		isReference = newIsReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 81, oldIsReference, isReference));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReferenceToPointer() {
		return isReferenceToPointer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsReferenceToPointer(boolean newIsReferenceToPointer) {
		boolean oldIsReferenceToPointer = isReferenceToPointer;
		isReferenceToPointer = newIsReferenceToPointer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 82, oldIsReferenceToPointer, isReferenceToPointer));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isStruct() {
		return isStruct;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsStruct(boolean newIsStruct) {
		boolean oldIsStruct = isStruct;
		isStruct = newIsStruct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 83, oldIsStruct, isStruct));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTemplate() {
		return isTemplate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsTemplate(boolean newIsTemplate) {
		boolean oldIsTemplate = isTemplate;
		isTemplate = newIsTemplate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 84, oldIsTemplate, isTemplate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUnion() {
		return isUnion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsUnion(boolean newIsUnion) {
		boolean oldIsUnion = isUnion;
		isUnion = newIsUnion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 85, oldIsUnion, isUnion));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Classifier getTypedefBaseType() {
		if (typedefBaseType != null && typedefBaseType.eIsProxy()) {
			InternalEObject oldTypedefBaseType = (InternalEObject)typedefBaseType;
			typedefBaseType = (Classifier)eResolveProxy(oldTypedefBaseType);
			if (typedefBaseType != oldTypedefBaseType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							86, oldTypedefBaseType, typedefBaseType));
			}
		}
		return typedefBaseType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Classifier basicGetTypedefBaseType() {
		return typedefBaseType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTypedefBaseType(Classifier newTypedefBaseType) {
		Classifier oldTypedefBaseType = typedefBaseType;
		typedefBaseType = newTypedefBaseType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					86, oldTypedefBaseType, typedefBaseType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MDWEList getEnumerationLiterals() {
		if (enumerationLiterals == null) {
			enumerationLiterals = new MDWEObjectResolvingEList(EnumerationLiteral.class, this, 87);
		}
		return enumerationLiterals;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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
				return isTypedefOrdered();
			case 69:
				return isTypedefReference();
			case 70:
				return isTypedefConstant();
			case 71:
				return isArray();
			case 72:
				return isEnum();
			case 73:
				return isImplicit();
			case 74:
				return isKindEnumeration();
			case 75:
				return isKindLanguage();
			case 76:
				return isKindStructure();
			case 77:
				return isKindTypedef();
			case 78:
				return isKindUnion();
			case 79:
				return isPointer();
			case 80:
				return isPointerToPointer();
			case 81:
				return isReference();
			case 82:
				return isReferenceToPointer();
			case 83:
				return isStruct();
			case 84:
				return isTemplate();
			case 85:
				return isUnion();
			case 86:
				if (resolve)
					return getTypedefBaseType();
				return basicGetTypedefBaseType();
			case 87:
				return getEnumerationLiterals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 63:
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
				setTypedefBaseType((Classifier)newValue);
				return;
			case 87:
				getEnumerationLiterals().clear();
				getEnumerationLiterals().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 63:
				setIsTypedef(IS_TYPEDEF_EDEFAULT);
				return;
			case 64:
				setIsPredefined(IS_PREDEFINED_EDEFAULT);
				return;
			case 65:
				setDeclaration(DECLARATION_EDEFAULT);
				return;
			case 66:
				setKind(KIND_EDEFAULT);
				return;
			case 67:
				setTypedefMultiplicity(TYPEDEF_MULTIPLICITY_EDEFAULT);
				return;
			case 68:
				setIsTypedefOrdered(IS_TYPEDEF_ORDERED_EDEFAULT);
				return;
			case 69:
				setIsTypedefReference(IS_TYPEDEF_REFERENCE_EDEFAULT);
				return;
			case 70:
				setIsTypedefConstant(IS_TYPEDEF_CONSTANT_EDEFAULT);
				return;
			case 71:
				setIsArray(IS_ARRAY_EDEFAULT);
				return;
			case 72:
				setIsEnum(IS_ENUM_EDEFAULT);
				return;
			case 73:
				setIsImplicit(IS_IMPLICIT_EDEFAULT);
				return;
			case 74:
				setIsKindEnumeration(IS_KIND_ENUMERATION_EDEFAULT);
				return;
			case 75:
				setIsKindLanguage(IS_KIND_LANGUAGE_EDEFAULT);
				return;
			case 76:
				setIsKindStructure(IS_KIND_STRUCTURE_EDEFAULT);
				return;
			case 77:
				setIsKindTypedef(IS_KIND_TYPEDEF_EDEFAULT);
				return;
			case 78:
				setIsKindUnion(IS_KIND_UNION_EDEFAULT);
				return;
			case 79:
				setIsPointer(IS_POINTER_EDEFAULT);
				return;
			case 80:
				setIsPointerToPointer(IS_POINTER_TO_POINTER_EDEFAULT);
				return;
			case 81:
				setIsReference(IS_REFERENCE_EDEFAULT);
				return;
			case 82:
				setIsReferenceToPointer(IS_REFERENCE_TO_POINTER_EDEFAULT);
				return;
			case 83:
				setIsStruct(IS_STRUCT_EDEFAULT);
				return;
			case 84:
				setIsTemplate(IS_TEMPLATE_EDEFAULT);
				return;
			case 85:
				setIsUnion(IS_UNION_EDEFAULT);
				return;
			case 86:
				setTypedefBaseType((Classifier)null);
				return;
			case 87:
				getEnumerationLiterals().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 63:
				return isTypedef != IS_TYPEDEF_EDEFAULT;
			case 64:
				return isPredefined != IS_PREDEFINED_EDEFAULT;
			case 65:
				return DECLARATION_EDEFAULT == null ? declaration != null : !DECLARATION_EDEFAULT
						.equals(declaration);
			case 66:
				return KIND_EDEFAULT == null ? kind != null : !KIND_EDEFAULT.equals(kind);
			case 67:
				return TYPEDEF_MULTIPLICITY_EDEFAULT == null ? typedefMultiplicity != null
						: !TYPEDEF_MULTIPLICITY_EDEFAULT.equals(typedefMultiplicity);
			case 68:
				return isTypedefOrdered != IS_TYPEDEF_ORDERED_EDEFAULT;
			case 69:
				return isTypedefReference != IS_TYPEDEF_REFERENCE_EDEFAULT;
			case 70:
				return isTypedefConstant != IS_TYPEDEF_CONSTANT_EDEFAULT;
			case 71:
				return isArray != IS_ARRAY_EDEFAULT;
			case 72:
				return isEnum != IS_ENUM_EDEFAULT;
			case 73:
				return isImplicit != IS_IMPLICIT_EDEFAULT;
			case 74:
				return isKindEnumeration != IS_KIND_ENUMERATION_EDEFAULT;
			case 75:
				return isKindLanguage != IS_KIND_LANGUAGE_EDEFAULT;
			case 76:
				return isKindStructure != IS_KIND_STRUCTURE_EDEFAULT;
			case 77:
				return isKindTypedef != IS_KIND_TYPEDEF_EDEFAULT;
			case 78:
				return isKindUnion != IS_KIND_UNION_EDEFAULT;
			case 79:
				return isPointer != IS_POINTER_EDEFAULT;
			case 80:
				return isPointerToPointer != IS_POINTER_TO_POINTER_EDEFAULT;
			case 81:
				return isReference != IS_REFERENCE_EDEFAULT;
			case 82:
				return isReferenceToPointer != IS_REFERENCE_TO_POINTER_EDEFAULT;
			case 83:
				return isStruct != IS_STRUCT_EDEFAULT;
			case 84:
				return isTemplate != IS_TEMPLATE_EDEFAULT;
			case 85:
				return isUnion != IS_UNION_EDEFAULT;
			case 86:
				return typedefBaseType != null;
			case 87:
				return enumerationLiterals != null && !enumerationLiterals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // end of TypeImpl
