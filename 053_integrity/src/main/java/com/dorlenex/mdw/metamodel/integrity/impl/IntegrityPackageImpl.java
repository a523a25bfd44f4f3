/*
 * Builds the Ecore metamodel of the integrity package as one registered, frozen EPackage: classes
 * such as Database, Type, Field, Item, Project and the workflow classes, their attributes and
 * references, one enum and a set of annotations. The static init method is the entry point. It
 * obtains or creates the single instance, then runs createPackageContents, which makes every
 * EClass and feature object with only its ID. Next it runs initializePackageContents, which sets
 * supertypes, names, types, bounds, containment and opposites, and finally it freezes the package
 * and stores it in the global registry. The feature getters read features by list position, so
 * they depend on the exact order in which createPackageContents adds them. Three flags keep each
 * phase to a single run: a static one for init and an instance flag for each of the two building
 * methods.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue;
import com.dorlenex.mdw.metamodel.integrity.FieldChildListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDateValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementValue;
import com.dorlenex.mdw.metamodel.integrity.FieldFloatValue;
import com.dorlenex.mdw.metamodel.integrity.FieldIntValue;
import com.dorlenex.mdw.metamodel.integrity.FieldListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldLongValue;
import com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue;
import com.dorlenex.mdw.metamodel.integrity.FieldStringValue;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.PositionElement;
import com.dorlenex.mdw.metamodel.integrity.Principal;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.User;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class IntegrityPackageImpl extends EPackageImpl implements IntegrityPackage {
	/**
	 * Holds the Database class object; like every classifier field below, it stays null until
	 * createPackageContents assigns it, so any getter or initialization step that runs earlier
	 * sees null.
	 */
	private EClass databaseEClass = null;

	private EClass namedElementEClass = null;

	private EClass typeEClass = null;

	private EClass fieldEClass = null;

	/**
	 * Abstract base of the typed value classes (string, date, boolean, long, double, float, int,
	 * element, element list, list and child list). Field.defaultValue, Field.min, Field.max and
	 * Item.values are typed by it, so any of those concrete values may be stored there.
	 */
	private EClass fieldValueEClass = null;

	private EClass fieldStringValueEClass = null;

	private EClass fieldDateValueEClass = null;

	private EClass fieldBooleanValueEClass = null;

	private EClass fieldLongValueEClass = null;

	private EClass fieldDoubleValueEClass = null;

	private EClass fieldFloatValueEClass = null;

	private EClass fieldIntValueEClass = null;

	private EClass itemEClass = null;

	private EClass fieldElementValueEClass = null;

	private EClass fieldElementListValueEClass = null;

	private EClass fieldListValueEClass = null;

	/**
	 * Abstract root with no features of its own, itself a subtype of Ecore's EModelElement.
	 * Database, Attachment, IdentifiedElement, Constraint, the workflow classes and AllowedType
	 * descend from it, and FieldElementValue and both element-list values point at it.
	 */
	private EClass elementEClass = null;

	private EClass queryEClass = null;

	private EClass stateEClass = null;

	private EClass userEClass = null;

	private EClass groupEClass = null;

	private EClass principalEClass = null;

	private EClass projectEClass = null;

	/**
	 * Abstract class that adds a required integer position on top of NamedElement; Type, Field and
	 * State inherit from it.
	 */
	private EClass positionElementEClass = null;

	private EClass attachmentEClass = null;

	private EClass fieldChildListValueEClass = null;

	/**
	 * Concrete class carrying an int id. NamedElement and Item extend it, so every named class and
	 * every item inherits that id.
	 */
	private EClass identifiedElementEClass = null;

	private EClass fieldRichTextValueEClass = null;

	private EClass pickEClass = null;

	private EClass constraintEClass = null;

	private EClass workflowStateEClass = null;

	private EClass workflowTransitionEClass = null;

	private EClass allowedTypeEClass = null;

	/**
	 * The package's only enum, TypeClassKind, which is the data type of Type.typeClass.
	 */
	private EEnum typeClassKindEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private IntegrityPackageImpl() {
		// Passing the factory singleton ties this package to IntegrityFactory, which
		// getIntegrityFactory later casts back from getEFactoryInstance. The same namespace string
		// appears in init, initializePackageContents and createResource, and all of them must use
		// one key so that the registry lookups in init find this instance.
		super("http://www.mdworkbench.com/integrity", IntegrityFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once it is set, each later init
	 * call skips construction entirely and simply asks the registry for the package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static IntegrityPackage init() {
		// On every call after the first, getEPackage resolves the registry entry for the namespace
		// URI, which by then is the frozen package stored at the end of the first run, and casts
		// it to the interface.
		if (isInited) return (IntegrityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/integrity");

		// Obtain or create and register package
		IntegrityPackageImpl theIntegrityPackage = (IntegrityPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/integrity") instanceof IntegrityPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/integrity") : new IntegrityPackageImpl());

		// The lookup above uses Registry.get, whose entry may be a lazy descriptor rather than a
		// package, so an existing entry is reused only when it already is an IntegrityPackageImpl.
		// The flag is raised before building starts, so an init call arriving while the contents
		// are still being built returns the registered instance instead of starting a second
		// build.
		isInited = true;

		// Create package meta-data objects
		theIntegrityPackage.createPackageContents();

		// Initialize created meta-data
		theIntegrityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theIntegrityPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/integrity", theIntegrityPackage);
		// The same instance is returned whether it was found in the registry or built here; the
		// put just above replaces any descriptor previously stored under the URI with the
		// finished, frozen package.
		return theIntegrityPackage;
	}


	/**
	 * Returns the Database class made by createPackageContents; before that method runs, this and
	 * every other classifier getter return null.
	 */
	public EClass getDatabase() {
		return databaseEClass;
	}

	public EReference getDatabase_Types() {
		// Features are fetched by position in the class's own feature list, which follows the
		// order of the create calls for Database in createPackageContents. For example, types was
		// added first, so it sits at index 0, and projects was added seventh, so it sits at index
		// 6. Inherited features are not in this list, so the supertypes added in
		// initializePackageContents do not shift these indices.
		return (EReference)databaseEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDatabase_Fields() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDatabase_Queries() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDatabase_States() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDatabase_Users() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDatabase_Groups() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDatabase_Projects() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(6);
	}


	public EClass getNamedElement() {
		return namedElementEClass;
	}

	public EAttribute getNamedElement_Name() {
		// NamedElement's own list starts with name and then description. The cast to EAttribute
		// holds only while createPackageContents keeps creating both as attributes, in this order.
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNamedElement_Description() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(1);
	}


	public EClass getType() {
		return typeEClass;
	}

	public EReference getType_Fields() {
		return (EReference)typeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getType_Items() {
		return (EReference)typeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getType_TypeClass() {
		// Index 2 is an attribute sitting between references: createPackageContents adds fields,
		// items, the typeClass attribute and then constraints. Swapping any of those calls would
		// make this cast throw ClassCastException or make a getter return the wrong feature.
		return (EAttribute)typeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getType_Constraints() {
		return (EReference)typeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getType_AssociatedType() {
		return (EReference)typeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getType_WorkflowStates() {
		return (EReference)typeEClass.getEStructuralFeatures().get(5);
	}


	public EClass getField() {
		return fieldEClass;
	}

	public EAttribute getField_DisplayName() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getField_Type() {
		// Field's own type is a String attribute at index 1, not a link to the Type class; the
		// reference to a Type is backingType at index 8.
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getField_IsMultiValued() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(2);
	}

	public EReference getField_DefaultValue() {
		// Field mixes attributes and references across its own indices 0 to 15. defaultValue is at
		// index 3 because displayName, type and isMultiValued were created before it.
		return (EReference)fieldEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getField_IsRichContent() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(4);
	}

	public EReference getField_Picks() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getField_MaxLength() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(6);
	}

	public EReference getField_Reference() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(7);
	}

	public EReference getField_BackingType() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getField_IsShowDateTime() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(9);
	}

	public EReference getField_Min() {
		// min and max sit at 10 and 11, directly after the isShowDateTime attribute at 9, and both
		// are FieldValue references, not attributes.
		return (EReference)fieldEClass.getEStructuralFeatures().get(10);
	}

	public EReference getField_Max() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getField_IsReadOnly() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(12);
	}

	public EReference getField_AllowedTypes() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(13);
	}

	public EReference getField_PairedField() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(14);
	}

	public EReference getField_DefaultAttachmentField() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(15);
	}


	public EClass getFieldValue() {
		return fieldValueEClass;
	}

	public EReference getFieldValue_Field() {
		// FieldValue's only own feature is field, so index 0 here. Each value subclass also keeps
		// its own value feature at index 0 of its own list, since inherited features are not
		// counted.
		return (EReference)fieldValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldStringValue() {
		return fieldStringValueEClass;
	}

	public EAttribute getFieldStringValue_Value() {
		return (EAttribute)fieldStringValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldDateValue() {
		return fieldDateValueEClass;
	}

	public EAttribute getFieldDateValue_Value() {
		return (EAttribute)fieldDateValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldBooleanValue() {
		return fieldBooleanValueEClass;
	}

	public EAttribute getFieldBooleanValue_Value() {
		return (EAttribute)fieldBooleanValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldLongValue() {
		return fieldLongValueEClass;
	}

	public EAttribute getFieldLongValue_Value() {
		return (EAttribute)fieldLongValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldDoubleValue() {
		return fieldDoubleValueEClass;
	}

	public EAttribute getFieldDoubleValue_Value() {
		return (EAttribute)fieldDoubleValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldFloatValue() {
		return fieldFloatValueEClass;
	}

	public EAttribute getFieldFloatValue_Value() {
		return (EAttribute)fieldFloatValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldIntValue() {
		return fieldIntValueEClass;
	}

	public EAttribute getFieldIntValue_Value() {
		return (EAttribute)fieldIntValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getItem() {
		return itemEClass;
	}

	public EReference getItem_Type() {
		// Item's list holds type at 0 and values at 1. type is the container side of Type.items,
		// as set up in initializePackageContents.
		return (EReference)itemEClass.getEStructuralFeatures().get(0);
	}

	public EReference getItem_Values() {
		return (EReference)itemEClass.getEStructuralFeatures().get(1);
	}


	public EClass getFieldElementValue() {
		return fieldElementValueEClass;
	}

	public EReference getFieldElementValue_Element() {
		return (EReference)fieldElementValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldElementListValue() {
		return fieldElementListValueEClass;
	}

	public EReference getFieldElementListValue_Elements() {
		return (EReference)fieldElementListValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldListValue() {
		return fieldListValueEClass;
	}

	public EAttribute getFieldListValue_Values() {
		// Unlike the element-list values, FieldListValue keeps its contents as an attribute of
		// plain Java objects, so the getter casts to EAttribute.
		return (EAttribute)fieldListValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getElement() {
		// Element has no own features, so there is no feature getter for it; the same holds for
		// State, Group, FieldRichTextValue and Pick.
		return elementEClass;
	}

	public EClass getQuery() {
		return queryEClass;
	}

	public EReference getQuery_Items() {
		return (EReference)queryEClass.getEStructuralFeatures().get(0);
	}


	public EClass getState() {
		return stateEClass;
	}

	public EClass getUser() {
		return userEClass;
	}

	public EAttribute getUser_FullName() {
		return (EAttribute)userEClass.getEStructuralFeatures().get(0);
	}


	public EClass getGroup() {
		return groupEClass;
	}

	public EClass getPrincipal() {
		return principalEClass;
	}

	public EAttribute getPrincipal_IsActive() {
		// Principal's own list starts with isActive then email; User and Group inherit both, and
		// User adds fullName at index 0 of its own list.
		return (EAttribute)principalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPrincipal_Email() {
		return (EAttribute)principalEClass.getEStructuralFeatures().get(1);
	}


	public EClass getProject() {
		return projectEClass;
	}

	public EReference getProject_PermittedAdministrators() {
		return (EReference)projectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProject_PermittedGroups() {
		return (EReference)projectEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProject_Parent() {
		// parent is at index 2 and children at 3. initializePackageContents makes each the
		// opposite of the other, so both getters must keep returning the right feature for that
		// pairing to be set up correctly.
		return (EReference)projectEClass.getEStructuralFeatures().get(2);
	}

	public EReference getProject_Children() {
		return (EReference)projectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getProject_IsActive() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(4);
	}


	public EClass getPositionElement() {
		return positionElementEClass;
	}

	public EAttribute getPositionElement_Position() {
		return (EAttribute)positionElementEClass.getEStructuralFeatures().get(0);
	}


	public EClass getAttachment() {
		return attachmentEClass;
	}

	public EAttribute getAttachment_FileName() {
		return (EAttribute)attachmentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttachment_FileSize() {
		return (EAttribute)attachmentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttachment_Checksum() {
		return (EAttribute)attachmentEClass.getEStructuralFeatures().get(2);
	}


	public EClass getFieldChildListValue() {
		return fieldChildListValueEClass;
	}

	public EReference getFieldChildListValue_Elements() {
		return (EReference)fieldChildListValueEClass.getEStructuralFeatures().get(0);
	}


	public EClass getIdentifiedElement() {
		return identifiedElementEClass;
	}

	public EAttribute getIdentifiedElement_Id() {
		return (EAttribute)identifiedElementEClass.getEStructuralFeatures().get(0);
	}


	public EClass getFieldRichTextValue() {
		return fieldRichTextValueEClass;
	}

	public EClass getPick() {
		return pickEClass;
	}

	public EClass getConstraint() {
		return constraintEClass;
	}

	public EReference getConstraint_ConstrainedField() {
		// Constraint's six features alternate between references and attributes: constrainedField,
		// description, mandatory, sourceTypes, sourceField, allowedValues, in the order they are
		// created.
		return (EReference)constraintEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConstraint_Description() {
		return (EAttribute)constraintEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConstraint_Mandatory() {
		return (EAttribute)constraintEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConstraint_SourceTypes() {
		return (EReference)constraintEClass.getEStructuralFeatures().get(3);
	}

	public EReference getConstraint_SourceField() {
		return (EReference)constraintEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConstraint_AllowedValues() {
		return (EAttribute)constraintEClass.getEStructuralFeatures().get(5);
	}


	public EClass getWorkflowState() {
		return workflowStateEClass;
	}

	public EReference getWorkflowState_Transitions() {
		return (EReference)workflowStateEClass.getEStructuralFeatures().get(0);
	}

	public EReference getWorkflowState_MandatoryFields() {
		return (EReference)workflowStateEClass.getEStructuralFeatures().get(1);
	}

	public EReference getWorkflowState_State() {
		return (EReference)workflowStateEClass.getEStructuralFeatures().get(2);
	}


	public EClass getWorkflowTransition() {
		return workflowTransitionEClass;
	}

	public EReference getWorkflowTransition_Source() {
		// source at index 0 is the back link of WorkflowState.transitions, and target at index 1
		// is an independent reference.
		return (EReference)workflowTransitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getWorkflowTransition_Target() {
		return (EReference)workflowTransitionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getWorkflowTransition_Groups() {
		return (EReference)workflowTransitionEClass.getEStructuralFeatures().get(2);
	}


	public EClass getAllowedType() {
		return allowedTypeEClass;
	}

	public EReference getAllowedType_From() {
		return (EReference)allowedTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAllowedType_To() {
		return (EReference)allowedTypeEClass.getEStructuralFeatures().get(1);
	}


	public EEnum getTypeClassKind() {
		// Returns the enum made by createEEnum; its literals are added only during
		// initializePackageContents.
		return typeClassKindEEnum;
	}


	public IntegrityFactory getIntegrityFactory() {
		// The cast is needed because the inherited getter returns a plain EFactory; the object is
		// the IntegrityFactory.eINSTANCE that was handed to the super constructor.
		return (IntegrityFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents, set before any classifier is made.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Without this guard, a second run would add another copy of every classifier to the
		// package and repoint the fields at the copies, detaching objects already handed out by
		// the getters.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		databaseEClass = createEClass(IntegrityPackage.DATABASE);
		// createEReference and createEAttribute only make the feature object and append it to the
		// owner's list under the given feature ID; names, types and bounds are filled in later by
		// initializePackageContents. The order of these seven calls fixes the indices read by
		// getDatabase_Types through getDatabase_Projects.
		createEReference(databaseEClass, IntegrityPackage.DATABASE__TYPES);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__FIELDS);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__QUERIES);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__STATES);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__USERS);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__GROUPS);
		createEReference(databaseEClass, IntegrityPackage.DATABASE__PROJECTS);

		// NamedElement gets two attributes; every class that extends it, directly or through
		// PositionElement or Principal, inherits them without them appearing in its own list.
		namedElementEClass = createEClass(IntegrityPackage.NAMED_ELEMENT);
		createEAttribute(namedElementEClass, IntegrityPackage.NAMED_ELEMENT__NAME);
		createEAttribute(namedElementEClass, IntegrityPackage.NAMED_ELEMENT__DESCRIPTION);

		// Type's features interleave references with the one typeClass attribute; keep this
		// sequence in step with the index used in each getType_ getter.
		typeEClass = createEClass(IntegrityPackage.TYPE);
		createEReference(typeEClass, IntegrityPackage.TYPE__FIELDS);
		createEReference(typeEClass, IntegrityPackage.TYPE__ITEMS);
		createEAttribute(typeEClass, IntegrityPackage.TYPE__TYPE_CLASS);
		createEReference(typeEClass, IntegrityPackage.TYPE__CONSTRAINTS);
		createEReference(typeEClass, IntegrityPackage.TYPE__ASSOCIATED_TYPE);
		createEReference(typeEClass, IntegrityPackage.TYPE__WORKFLOW_STATES);

		// The sixteen Field features are read back by indices 0 to 15, in exactly this order.
		fieldEClass = createEClass(IntegrityPackage.FIELD);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__DISPLAY_NAME);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__TYPE);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__IS_MULTI_VALUED);
		createEReference(fieldEClass, IntegrityPackage.FIELD__DEFAULT_VALUE);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__IS_RICH_CONTENT);
		createEReference(fieldEClass, IntegrityPackage.FIELD__PICKS);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__MAX_LENGTH);
		createEReference(fieldEClass, IntegrityPackage.FIELD__REFERENCE);
		createEReference(fieldEClass, IntegrityPackage.FIELD__BACKING_TYPE);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__IS_SHOW_DATE_TIME);
		createEReference(fieldEClass, IntegrityPackage.FIELD__MIN);
		createEReference(fieldEClass, IntegrityPackage.FIELD__MAX);
		createEAttribute(fieldEClass, IntegrityPackage.FIELD__IS_READ_ONLY);
		createEReference(fieldEClass, IntegrityPackage.FIELD__ALLOWED_TYPES);
		createEReference(fieldEClass, IntegrityPackage.FIELD__PAIRED_FIELD);
		createEReference(fieldEClass, IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD);

		// FieldValue and each of its subclasses declare a single feature, so every matching getter
		// reads index 0.
		fieldValueEClass = createEClass(IntegrityPackage.FIELD_VALUE);
		createEReference(fieldValueEClass, IntegrityPackage.FIELD_VALUE__FIELD);

		fieldStringValueEClass = createEClass(IntegrityPackage.FIELD_STRING_VALUE);
		createEAttribute(fieldStringValueEClass, IntegrityPackage.FIELD_STRING_VALUE__VALUE);

		fieldDateValueEClass = createEClass(IntegrityPackage.FIELD_DATE_VALUE);
		createEAttribute(fieldDateValueEClass, IntegrityPackage.FIELD_DATE_VALUE__VALUE);

		fieldBooleanValueEClass = createEClass(IntegrityPackage.FIELD_BOOLEAN_VALUE);
		createEAttribute(fieldBooleanValueEClass, IntegrityPackage.FIELD_BOOLEAN_VALUE__VALUE);

		fieldLongValueEClass = createEClass(IntegrityPackage.FIELD_LONG_VALUE);
		createEAttribute(fieldLongValueEClass, IntegrityPackage.FIELD_LONG_VALUE__VALUE);

		fieldDoubleValueEClass = createEClass(IntegrityPackage.FIELD_DOUBLE_VALUE);
		createEAttribute(fieldDoubleValueEClass, IntegrityPackage.FIELD_DOUBLE_VALUE__VALUE);

		fieldFloatValueEClass = createEClass(IntegrityPackage.FIELD_FLOAT_VALUE);
		createEAttribute(fieldFloatValueEClass, IntegrityPackage.FIELD_FLOAT_VALUE__VALUE);

		fieldIntValueEClass = createEClass(IntegrityPackage.FIELD_INT_VALUE);
		createEAttribute(fieldIntValueEClass, IntegrityPackage.FIELD_INT_VALUE__VALUE);

		itemEClass = createEClass(IntegrityPackage.ITEM);
		createEReference(itemEClass, IntegrityPackage.ITEM__TYPE);
		createEReference(itemEClass, IntegrityPackage.ITEM__VALUES);

		fieldElementValueEClass = createEClass(IntegrityPackage.FIELD_ELEMENT_VALUE);
		createEReference(fieldElementValueEClass, IntegrityPackage.FIELD_ELEMENT_VALUE__ELEMENT);

		fieldElementListValueEClass = createEClass(IntegrityPackage.FIELD_ELEMENT_LIST_VALUE);
		createEReference(fieldElementListValueEClass, IntegrityPackage.FIELD_ELEMENT_LIST_VALUE__ELEMENTS);

		fieldListValueEClass = createEClass(IntegrityPackage.FIELD_LIST_VALUE);
		createEAttribute(fieldListValueEClass, IntegrityPackage.FIELD_LIST_VALUE__VALUES);

		// Element, State, Group, FieldRichTextValue and Pick get no features here; everything they
		// carry comes from their supertypes.
		elementEClass = createEClass(IntegrityPackage.ELEMENT);

		queryEClass = createEClass(IntegrityPackage.QUERY);
		createEReference(queryEClass, IntegrityPackage.QUERY__ITEMS);

		stateEClass = createEClass(IntegrityPackage.STATE);

		userEClass = createEClass(IntegrityPackage.USER);
		createEAttribute(userEClass, IntegrityPackage.USER__FULL_NAME);

		groupEClass = createEClass(IntegrityPackage.GROUP);

		principalEClass = createEClass(IntegrityPackage.PRINCIPAL);
		createEAttribute(principalEClass, IntegrityPackage.PRINCIPAL__IS_ACTIVE);
		createEAttribute(principalEClass, IntegrityPackage.PRINCIPAL__EMAIL);

		projectEClass = createEClass(IntegrityPackage.PROJECT);
		createEReference(projectEClass, IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS);
		createEReference(projectEClass, IntegrityPackage.PROJECT__PERMITTED_GROUPS);
		createEReference(projectEClass, IntegrityPackage.PROJECT__PARENT);
		createEReference(projectEClass, IntegrityPackage.PROJECT__CHILDREN);
		createEAttribute(projectEClass, IntegrityPackage.PROJECT__IS_ACTIVE);

		positionElementEClass = createEClass(IntegrityPackage.POSITION_ELEMENT);
		createEAttribute(positionElementEClass, IntegrityPackage.POSITION_ELEMENT__POSITION);

		attachmentEClass = createEClass(IntegrityPackage.ATTACHMENT);
		createEAttribute(attachmentEClass, IntegrityPackage.ATTACHMENT__FILE_NAME);
		createEAttribute(attachmentEClass, IntegrityPackage.ATTACHMENT__FILE_SIZE);
		createEAttribute(attachmentEClass, IntegrityPackage.ATTACHMENT__CHECKSUM);

		fieldChildListValueEClass = createEClass(IntegrityPackage.FIELD_CHILD_LIST_VALUE);
		createEReference(fieldChildListValueEClass, IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS);

		identifiedElementEClass = createEClass(IntegrityPackage.IDENTIFIED_ELEMENT);
		createEAttribute(identifiedElementEClass, IntegrityPackage.IDENTIFIED_ELEMENT__ID);

		fieldRichTextValueEClass = createEClass(IntegrityPackage.FIELD_RICH_TEXT_VALUE);

		pickEClass = createEClass(IntegrityPackage.PICK);

		// Constraint declares its own description attribute at index 1. It does not extend
		// NamedElement, so this description is separate from the inherited one there.
		constraintEClass = createEClass(IntegrityPackage.CONSTRAINT);
		createEReference(constraintEClass, IntegrityPackage.CONSTRAINT__CONSTRAINED_FIELD);
		createEAttribute(constraintEClass, IntegrityPackage.CONSTRAINT__DESCRIPTION);
		createEAttribute(constraintEClass, IntegrityPackage.CONSTRAINT__MANDATORY);
		createEReference(constraintEClass, IntegrityPackage.CONSTRAINT__SOURCE_TYPES);
		createEReference(constraintEClass, IntegrityPackage.CONSTRAINT__SOURCE_FIELD);
		createEAttribute(constraintEClass, IntegrityPackage.CONSTRAINT__ALLOWED_VALUES);

		workflowStateEClass = createEClass(IntegrityPackage.WORKFLOW_STATE);
		createEReference(workflowStateEClass, IntegrityPackage.WORKFLOW_STATE__TRANSITIONS);
		createEReference(workflowStateEClass, IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS);
		createEReference(workflowStateEClass, IntegrityPackage.WORKFLOW_STATE__STATE);

		workflowTransitionEClass = createEClass(IntegrityPackage.WORKFLOW_TRANSITION);
		createEReference(workflowTransitionEClass, IntegrityPackage.WORKFLOW_TRANSITION__SOURCE);
		createEReference(workflowTransitionEClass, IntegrityPackage.WORKFLOW_TRANSITION__TARGET);
		createEReference(workflowTransitionEClass, IntegrityPackage.WORKFLOW_TRANSITION__GROUPS);

		allowedTypeEClass = createEClass(IntegrityPackage.ALLOWED_TYPE);
		createEReference(allowedTypeEClass, IntegrityPackage.ALLOWED_TYPE__FROM);
		createEReference(allowedTypeEClass, IntegrityPackage.ALLOWED_TYPE__TO);

		// Create enums
		typeClassKindEEnum = createEEnum(IntegrityPackage.TYPE_CLASS_KIND);
	}

	/**
	 * Per-instance guard for initializePackageContents, set on entry so that repeated calls do not
	 * add supertypes, enum literals or annotations a second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Everything below reads the fields and feature lists filled by createPackageContents, so
		// that method must run first, as init arranges. Run first on an empty instance, this
		// method would throw a NullPointerException at the first supertype line because
		// databaseEClass is still null.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("integrity");
		// The prefix is what XML serialization uses for this package's namespace prefix. The URI
		// repeats the registry key used in init, so documents naming that namespace resolve to
		// this package.
		setNsPrefix("integrity");
		setNsURI("http://www.mdworkbench.com/integrity");

		// Add supertypes to classes
		databaseEClass.getESuperTypes().add(this.getElement());
		// Supertypes form chains. For example, User extends Principal, which extends NamedElement,
		// IdentifiedElement, Element and then Ecore's EModelElement. A User therefore carries
		// isActive, email, name, description and id besides its own fullName.
		namedElementEClass.getESuperTypes().add(this.getIdentifiedElement());
		typeEClass.getESuperTypes().add(this.getPositionElement());
		fieldEClass.getESuperTypes().add(this.getPositionElement());
		// FieldValue extends EModelElement directly rather than Element. Field values are
		// therefore not Elements, so they cannot be the target of FieldElementValue.element or of
		// either element list.
		fieldValueEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		fieldStringValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldDateValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldBooleanValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldLongValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldDoubleValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldFloatValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldIntValueEClass.getESuperTypes().add(this.getFieldValue());
		itemEClass.getESuperTypes().add(this.getIdentifiedElement());
		fieldElementValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldElementListValueEClass.getESuperTypes().add(this.getFieldValue());
		fieldListValueEClass.getESuperTypes().add(this.getFieldValue());
		elementEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		queryEClass.getESuperTypes().add(this.getNamedElement());
		stateEClass.getESuperTypes().add(this.getPositionElement());
		userEClass.getESuperTypes().add(this.getPrincipal());
		groupEClass.getESuperTypes().add(this.getPrincipal());
		principalEClass.getESuperTypes().add(this.getNamedElement());
		projectEClass.getESuperTypes().add(this.getNamedElement());
		positionElementEClass.getESuperTypes().add(this.getNamedElement());
		attachmentEClass.getESuperTypes().add(this.getElement());
		fieldChildListValueEClass.getESuperTypes().add(this.getFieldValue());
		identifiedElementEClass.getESuperTypes().add(this.getElement());
		// FieldRichTextValue inherits from FieldStringValue, so it has the string value and the
		// field reference and adds nothing of its own.
		fieldRichTextValueEClass.getESuperTypes().add(this.getFieldStringValue());
		pickEClass.getESuperTypes().add(this.getNamedElement());
		constraintEClass.getESuperTypes().add(this.getElement());
		workflowStateEClass.getESuperTypes().add(this.getElement());
		workflowTransitionEClass.getESuperTypes().add(this.getElement());
		allowedTypeEClass.getESuperTypes().add(this.getElement());

		// Initialize classes and features
		initEClass(databaseEClass, Database.class, "Database", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes, in order: the feature, target class, opposite, name, default
		// literal, lower bound, upper bound (-1 means unbounded), owning Java class, then flags
		// for transient, volatile, changeable, composite, resolve proxies, unsettable, unique,
		// derived and ordered. All seven Database lists are containments. An object put into one
		// is owned by that database, and adding it to another container removes it from the first.
		initEReference(getDatabase_Types(), this.getType(), null, "types", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_Fields(), this.getField(), null, "fields", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_Queries(), this.getQuery(), null, "queries", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_States(), this.getState(), null, "states", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_Users(), this.getUser(), null, "users", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_Groups(), this.getGroup(), null, "groups", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatabase_Projects(), this.getProject(), null, "projects", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// name is required (lower bound 1) with an empty-string default, while description is
		// optional. These bounds are model metadata that EMF validation checks against instances.
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", "", 1, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamedElement_Description(), ecorePackage.getEString(), "description", "", 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeEClass, Type.class, "Type", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Type.fields is a plain, proxy-resolving cross-reference: ownership of Field objects
		// comes from Database.fields, and a Type only points at the fields it uses.
		initEReference(getType_Fields(), this.getField(), null, "fields", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// items is a containment whose opposite is Item.type. For example, adding an item to
		// typeA.items sets item.type to typeA; adding the same item to typeB.items then removes it
		// from typeA and sets item.type to typeB.
		initEReference(getType_Items(), this.getItem(), this.getItem_Type(), "items", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeClass is required and has no default literal, so its default is the enum's default
		// value. Ecore takes that to be the first literal, which makes it NONE, as added below.
		initEAttribute(getType_TypeClass(), this.getTypeClassKind(), "typeClass", null, 1, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_Constraints(), this.getConstraint(), null, "constraints", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// associatedType is a single, optional link to another Type, possibly the same one; it is
		// not contained, so it never moves the target.
		initEReference(getType_AssociatedType(), this.getType(), null, "associatedType", null, 0, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_WorkflowStates(), this.getWorkflowState(), null, "workflowStates", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getField_DisplayName(), ecorePackage.getEString(), "displayName", "", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Type(), ecorePackage.getEString(), "type", "", 1, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isMultiValued, isRichContent and the later boolean flags have no default literal, so
		// they report EBoolean's default of false until set.
		initEAttribute(getField_IsMultiValued(), ecorePackage.getEBoolean(), "isMultiValued", null, 1, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValue, min and max are each a contained FieldValue. A Field owns its own value
		// objects, and placing one value object in a second slot moves it out of the first.
		initEReference(getField_DefaultValue(), this.getFieldValue(), null, "defaultValue", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_IsRichContent(), ecorePackage.getEBoolean(), "isRichContent", null, 1, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_Picks(), this.getPick(), null, "picks", null, 0, -1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_MaxLength(), ecorePackage.getEInt(), "maxLength", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// reference, pairedField and defaultAttachmentField all point at other Field objects
		// without owning them, and they resolve proxies when read.
		initEReference(getField_Reference(), this.getField(), null, "reference", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_BackingType(), this.getType(), null, "backingType", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_IsShowDateTime(), ecorePackage.getEBoolean(), "isShowDateTime", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_Min(), this.getFieldValue(), null, "min", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_Max(), this.getFieldValue(), null, "max", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_IsReadOnly(), ecorePackage.getEBoolean(), "isReadOnly", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_AllowedTypes(), this.getAllowedType(), null, "allowedTypes", null, 0, -1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_PairedField(), this.getField(), null, "pairedField", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getField_DefaultAttachmentField(), this.getField(), null, "defaultAttachmentField", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldValueEClass, FieldValue.class, "FieldValue", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every value must name the Field it belongs to (bounds 1..1); the link does not own the
		// Field.
		initEReference(getFieldValue_Field(), this.getField(), null, "field", null, 1, 1, FieldValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldStringValueEClass, FieldStringValue.class, "FieldStringValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Only the string value gets an empty-string default; the date, boolean and numeric values
		// below have no default literal and fall back to their data type's default.
		initEAttribute(getFieldStringValue_Value(), ecorePackage.getEString(), "value", "", 1, 1, FieldStringValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldDateValueEClass, FieldDateValue.class, "FieldDateValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Stored as EDate, which maps to java.util.Date.
		initEAttribute(getFieldDateValue_Value(), ecorePackage.getEDate(), "value", null, 1, 1, FieldDateValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldBooleanValueEClass, FieldBooleanValue.class, "FieldBooleanValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFieldBooleanValue_Value(), ecorePackage.getEBoolean(), "value", null, 1, 1, FieldBooleanValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldLongValueEClass, FieldLongValue.class, "FieldLongValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFieldLongValue_Value(), ecorePackage.getELong(), "value", null, 1, 1, FieldLongValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldDoubleValueEClass, FieldDoubleValue.class, "FieldDoubleValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFieldDoubleValue_Value(), ecorePackage.getEDouble(), "value", null, 1, 1, FieldDoubleValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldFloatValueEClass, FieldFloatValue.class, "FieldFloatValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFieldFloatValue_Value(), ecorePackage.getEFloat(), "value", null, 1, 1, FieldFloatValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldIntValueEClass, FieldIntValue.class, "FieldIntValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFieldIntValue_Value(), ecorePackage.getEInt(), "value", null, 1, 1, FieldIntValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(itemEClass, Item.class, "Item", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This is the opposite of Type.items, which is a containment, so it acts as the container
		// link: getType returns the Type whose items list holds the item. It does not resolve
		// proxies and is required (1..1).
		initEReference(getItem_Type(), this.getType(), this.getType_Items(), "type", null, 1, 1, Item.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An item owns its FieldValue objects; removing the item from its type drops them along
		// with it.
		initEReference(getItem_Values(), this.getFieldValue(), null, "values", null, 0, -1, Item.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldElementValueEClass, FieldElementValue.class, "FieldElementValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFieldElementValue_Element(), this.getElement(), null, "element", null, 1, 1, FieldElementValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldElementListValueEClass, FieldElementListValue.class, "FieldElementListValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// FieldElementListValue only refers to Elements owned elsewhere, whereas
		// FieldChildListValue further down contains its elements.
		initEReference(getFieldElementListValue_Elements(), this.getElement(), null, "elements", null, 0, -1, FieldElementListValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldListValueEClass, FieldListValue.class, "FieldListValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// values is an unbounded, unique list of arbitrary Java objects. Being unique, the list
		// does not add an object that is already present, so [a, b] stays [a, b] after adding a
		// again.
		initEAttribute(getFieldListValue_Values(), ecorePackage.getEJavaObject(), "values", null, 0, -1, FieldListValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked abstract, so Element serves only as a supertype and declares nothing itself.
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A query lists items by reference only; the items stay owned by their Type.
		initEReference(getQuery_Items(), this.getItem(), null, "items", null, 0, -1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stateEClass, State.class, "State", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(userEClass, User.class, "User", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUser_FullName(), ecorePackage.getEString(), "fullName", "", 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Principal is abstract and is extended by both User and Group. isActive here is optional,
		// whereas Project's isActive further down is required.
		initEClass(principalEClass, Principal.class, "Principal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPrincipal_IsActive(), ecorePackage.getEBoolean(), "isActive", null, 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrincipal_Email(), ecorePackage.getEString(), "email", "", 0, 1, Principal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// permittedAdministrators accepts any Principal, so users and groups alike, while
		// permittedGroups accepts only Group objects.
		initEReference(getProject_PermittedAdministrators(), this.getPrincipal(), null, "permittedAdministrators", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_PermittedGroups(), this.getGroup(), null, "permittedGroups", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parent and children are opposites without containment. Setting p.parent to q adds p to
		// q.children, and removing p from q.children clears p.parent; both sides resolve proxies.
		initEReference(getProject_Parent(), this.getProject(), this.getProject_Children(), "parent", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_Children(), this.getProject(), this.getProject_Parent(), "children", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProject_IsActive(), ecorePackage.getEBoolean(), "isActive", null, 1, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(positionElementEClass, PositionElement.class, "PositionElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// position is a required int inherited by Type, Field and State.
		initEAttribute(getPositionElement_Position(), ecorePackage.getEInt(), "position", null, 1, 1, PositionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attachmentEClass, Attachment.class, "Attachment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttachment_FileName(), ecorePackage.getEString(), "fileName", "", 0, 1, Attachment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fileSize is a long, and fileName and checksum are optional strings with an empty-string
		// default.
		initEAttribute(getAttachment_FileSize(), ecorePackage.getELong(), "fileSize", null, 0, 1, Attachment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttachment_Checksum(), ecorePackage.getEString(), "checksum", "", 0, 1, Attachment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldChildListValueEClass, FieldChildListValue.class, "FieldChildListValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Here elements is a containment, so each listed Element is owned by this value and leaves
		// any previous container when added.
		initEReference(getFieldChildListValue_Elements(), this.getElement(), null, "elements", null, 0, -1, FieldChildListValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiedElementEClass, IdentifiedElement.class, "IdentifiedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id is a plain optional int; the IS_ID flag is off, so it is not used as the object's
		// identifier in serialized documents.
		initEAttribute(getIdentifiedElement_Id(), ecorePackage.getEInt(), "id", null, 0, 1, IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldRichTextValueEClass, FieldRichTextValue.class, "FieldRichTextValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(pickEClass, Pick.class, "Pick", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(constraintEClass, Constraint.class, "Constraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// constrainedField and sourceField are each required single Field links, and sourceTypes
		// needs at least one Type (bounds 1..-1).
		initEReference(getConstraint_ConstrainedField(), this.getField(), null, "constrainedField", null, 1, 1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraint_Description(), ecorePackage.getEString(), "description", "", 0, 1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstraint_Mandatory(), ecorePackage.getEBoolean(), "mandatory", null, 0, 1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConstraint_SourceTypes(), this.getType(), null, "sourceTypes", null, 1, -1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConstraint_SourceField(), this.getField(), null, "sourceField", null, 1, 1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allowedValues is an unbounded, unique list of strings, so a repeated value is not added
		// twice.
		initEAttribute(getConstraint_AllowedValues(), ecorePackage.getEString(), "allowedValues", "", 0, -1, Constraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowStateEClass, WorkflowState.class, "WorkflowState", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// transitions is a containment whose opposite is WorkflowTransition.source. A transition
		// added to a state's list gets that state as its source, and it moves when added to
		// another state.
		initEReference(getWorkflowState_Transitions(), this.getWorkflowTransition(), this.getWorkflowTransition_Source(), "transitions", null, 0, -1, WorkflowState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkflowState_MandatoryFields(), this.getField(), null, "mandatoryFields", null, 0, -1, WorkflowState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkflowState_State(), this.getState(), null, "state", null, 1, 1, WorkflowState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowTransitionEClass, WorkflowTransition.class, "WorkflowTransition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWorkflowTransition_Source(), this.getWorkflowState(), this.getWorkflowState_Transitions(), "source", null, 1, 1, WorkflowTransition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// target is an independent required link to a WorkflowState, so it can point to any state,
		// including the source, without ownership.
		initEReference(getWorkflowTransition_Target(), this.getWorkflowState(), null, "target", null, 1, 1, WorkflowTransition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// groups lists Group objects by reference; an empty list is allowed (lower bound 0).
		initEReference(getWorkflowTransition_Groups(), this.getGroup(), null, "groups", null, 0, -1, WorkflowTransition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(allowedTypeEClass, AllowedType.class, "AllowedType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from is optional and single-valued, while to may hold any number of Types; neither owns
		// its targets.
		initEReference(getAllowedType_From(), this.getType(), null, "from", null, 0, 1, AllowedType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAllowedType_To(), this.getType(), null, "to", null, 0, -1, AllowedType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(typeClassKindEEnum, TypeClassKind.class, "TypeClassKind");
		// Literals are appended in this order, so NONE comes first and is the enum's default value
		// used for Type.typeClass.
		addEEnumLiteral(typeClassKindEEnum, TypeClassKind.NONE);
		addEEnumLiteral(typeClassKindEEnum, TypeClassKind.SEGMENT);
		addEEnumLiteral(typeClassKindEEnum, TypeClassKind.NODE);
		addEEnumLiteral(typeClassKindEEnum, TypeClassKind.SHAREDITEM);

		// Create resource
		createResource("http://www.mdworkbench.com/integrity");

		// Create annotations
		// http://www.dorlenex.com/metamodels/MDWProperties
		createMDWPropertiesAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.dorlenex.com/metamodels/MDWProperties</b>.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Gives each classifier an annotation under this source, with the single detail
		// logicalPackage mapped to integrity; the details array is read as alternating keys and
		// values. It runs as the last step of initializePackageContents, so every class and the
		// enum exist by then, and init freezes the package only after it returns.
		String source = "http://www.dorlenex.com/metamodels/MDWProperties";
		// Annotations are attached to the classifiers only, never to their features.
		addAnnotation
		  (databaseEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (namedElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (typeEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldStringValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldDateValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldBooleanValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldLongValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldDoubleValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldFloatValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldIntValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (itemEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldElementValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldElementListValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldListValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (elementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (queryEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (stateEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (userEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (groupEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (principalEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (projectEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (positionElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (attachmentEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldChildListValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (identifiedElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		// The enum receives the same detail as the classes. Its place in this sequence is
		// irrelevant, because each call annotates only the classifier it names.
		addAnnotation
		  (typeClassKindEEnum, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (fieldRichTextValueEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (pickEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (constraintEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (workflowStateEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		addAnnotation
		  (workflowTransitionEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
		// AllowedType is the last classifier annotated here; a classifier added to the package
		// later would carry the logicalPackage detail only through its own call in this method.
		addAnnotation
		  (allowedTypeEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "integrity"
		   });
	}

} //IntegrityPackageImpl
