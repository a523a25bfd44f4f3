/*
 * Defines the EMF metamodel for integrity data. A database holds types, fields, queries, states,
 * users, groups and projects, and items carry typed field values, attachments, picks, constraints
 * and workflow states and transitions. Integer constants give each classifier a package-wide ID
 * and each structural feature an index within its class. The Literals interface and the getter
 * methods hand out the EClass, EReference, EAttribute and EEnum objects themselves. All of these
 * come from the single eINSTANCE, which IntegrityPackageImpl.init() builds, and
 * getIntegrityFactory supplies the factory that creates model instances.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.metamodel.integrity.impl.IntegrityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Only IntegrityPackageImpl is named as the implementation, and callers normally reach it through
 * eINSTANCE rather than constructing one.
 */
public interface IntegrityPackage extends EPackage {
	String eNAME = "integrity";

	/**
	 * The namespace URI and prefix identify this package when models are saved and when the
	 * package is looked up in an EPackage registry, so changing them stops existing serialized
	 * models from resolving to it.
	 */
	String eNS_URI = "http://www.mdworkbench.com/integrity";

	String eNS_PREFIX = "integrity";

	/**
	 * Set by IntegrityPackageImpl.init() when this interface is initialized. The int and String
	 * constants here are compile-time constants, so reading them does not trigger that
	 * initialization; reading eINSTANCE or any Literals constant does.
	 */
	IntegrityPackage eINSTANCE = IntegrityPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 33, each used once across the 34 classifiers, but they are not
	 * in declaration order: Element, declared first, is 16. Feature indexes count from 0 within
	 * each class, and an inherited feature keeps its supertype's index. As a result, the index
	 * after a class's last feature equals its FEATURE_COUNT.
	 */
	int ELEMENT = 16;
	int ELEMENT__EANNOTATIONS = 0;
	/**
	 * Element's single feature is the eAnnotations slot at 0. Every other class in this file also
	 * puts EANNOTATIONS at 0, so each class numbers its own features after that slot.
	 */
	int ELEMENT_FEATURE_COUNT = 1;
	/**
	 * Database has eAnnotations at 0 and seven references from 1 to 7 for its types, fields,
	 * queries, states, users, groups and projects, giving a count of 8.
	 */
	int DATABASE = 0;
	int DATABASE__EANNOTATIONS = 0;
	int DATABASE__TYPES = 1;
	int DATABASE__FIELDS = 2;
	int DATABASE__QUERIES = 3;
	int DATABASE__STATES = 4;
	int DATABASE__USERS = 5;
	int DATABASE__GROUPS = 6;
	int DATABASE__PROJECTS = 7;
	int DATABASE_FEATURE_COUNT = 8;
	/**
	 * IdentifiedElement adds the ID at 1. NamedElement repeats ID at 1, adds name and description
	 * at 2 and 3, and has a count of 4. PositionElement keeps those four and adds position at 4.
	 */
	int IDENTIFIED_ELEMENT = 26;
	int IDENTIFIED_ELEMENT__EANNOTATIONS = 0;
	int IDENTIFIED_ELEMENT__ID = 1;
	int IDENTIFIED_ELEMENT_FEATURE_COUNT = 2;
	int NAMED_ELEMENT = 1;
	int NAMED_ELEMENT__EANNOTATIONS = 0;
	int NAMED_ELEMENT__ID = 1;
	int NAMED_ELEMENT__NAME = 2;
	int NAMED_ELEMENT__DESCRIPTION = 3;
	int NAMED_ELEMENT_FEATURE_COUNT = 4;
	int POSITION_ELEMENT = 23;
	int POSITION_ELEMENT__EANNOTATIONS = 0;
	int POSITION_ELEMENT__ID = 1;
	int POSITION_ELEMENT__NAME = 2;
	int POSITION_ELEMENT__DESCRIPTION = 3;
	int POSITION_ELEMENT__POSITION = 4;
	int POSITION_ELEMENT_FEATURE_COUNT = 5;
	/**
	 * Type inherits indexes 0 to 4 from PositionElement and adds six features from 5 to 10, so 5 +
	 * 6 = 11. TYPE__POSITION and POSITION_ELEMENT__POSITION are both 4, so one index addresses
	 * position on either class.
	 */
	int TYPE = 2;
	int TYPE__EANNOTATIONS = 0;
	int TYPE__ID = 1;
	int TYPE__NAME = 2;
	int TYPE__DESCRIPTION = 3;
	int TYPE__POSITION = 4;
	int TYPE__FIELDS = 5;
	int TYPE__ITEMS = 6;
	int TYPE__TYPE_CLASS = 7;
	int TYPE__CONSTRAINTS = 8;
	int TYPE__ASSOCIATED_TYPE = 9;
	int TYPE__WORKFLOW_STATES = 10;
	int TYPE_FEATURE_COUNT = 11;
	/**
	 * Field takes the same five inherited indexes as Type and adds sixteen of its own from 5 to
	 * 20, so 5 + 16 = 21.
	 */
	int FIELD = 3;
	int FIELD__EANNOTATIONS = 0;
	int FIELD__ID = 1;
	int FIELD__NAME = 2;
	int FIELD__DESCRIPTION = 3;
	int FIELD__POSITION = 4;
	int FIELD__DISPLAY_NAME = 5;
	int FIELD__TYPE = 6;
	int FIELD__IS_MULTI_VALUED = 7;
	int FIELD__DEFAULT_VALUE = 8;
	int FIELD__IS_RICH_CONTENT = 9;
	int FIELD__PICKS = 10;
	int FIELD__MAX_LENGTH = 11;
	int FIELD__REFERENCE = 12;
	int FIELD__BACKING_TYPE = 13;
	int FIELD__IS_SHOW_DATE_TIME = 14;
	int FIELD__MIN = 15;
	int FIELD__MAX = 16;
	int FIELD__IS_READ_ONLY = 17;
	int FIELD__ALLOWED_TYPES = 18;
	int FIELD__PAIRED_FIELD = 19;
	int FIELD__DEFAULT_ATTACHMENT_FIELD = 20;
	int FIELD_FEATURE_COUNT = 21;
	/**
	 * FieldValue holds only the field reference at 1. Every concrete value class below adds
	 * exactly one feature at 2 and has a count of 3; this includes the child-list and rich-text
	 * values further down.
	 */
	int FIELD_VALUE = 4;
	int FIELD_VALUE__EANNOTATIONS = 0;
	int FIELD_VALUE__FIELD = 1;
	int FIELD_VALUE_FEATURE_COUNT = 2;
	int FIELD_STRING_VALUE = 5;
	int FIELD_STRING_VALUE__EANNOTATIONS = 0;
	int FIELD_STRING_VALUE__FIELD = 1;
	int FIELD_STRING_VALUE__VALUE = 2;
	int FIELD_STRING_VALUE_FEATURE_COUNT = 3;
	int FIELD_DATE_VALUE = 6;
	int FIELD_DATE_VALUE__EANNOTATIONS = 0;
	int FIELD_DATE_VALUE__FIELD = 1;
	int FIELD_DATE_VALUE__VALUE = 2;
	int FIELD_DATE_VALUE_FEATURE_COUNT = 3;
	int FIELD_BOOLEAN_VALUE = 7;
	int FIELD_BOOLEAN_VALUE__EANNOTATIONS = 0;
	int FIELD_BOOLEAN_VALUE__FIELD = 1;
	int FIELD_BOOLEAN_VALUE__VALUE = 2;
	int FIELD_BOOLEAN_VALUE_FEATURE_COUNT = 3;
	int FIELD_LONG_VALUE = 8;
	int FIELD_LONG_VALUE__EANNOTATIONS = 0;
	int FIELD_LONG_VALUE__FIELD = 1;
	int FIELD_LONG_VALUE__VALUE = 2;
	int FIELD_LONG_VALUE_FEATURE_COUNT = 3;
	int FIELD_DOUBLE_VALUE = 9;
	int FIELD_DOUBLE_VALUE__EANNOTATIONS = 0;
	int FIELD_DOUBLE_VALUE__FIELD = 1;
	int FIELD_DOUBLE_VALUE__VALUE = 2;
	int FIELD_DOUBLE_VALUE_FEATURE_COUNT = 3;
	int FIELD_FLOAT_VALUE = 10;
	int FIELD_FLOAT_VALUE__EANNOTATIONS = 0;
	int FIELD_FLOAT_VALUE__FIELD = 1;
	int FIELD_FLOAT_VALUE__VALUE = 2;
	int FIELD_FLOAT_VALUE_FEATURE_COUNT = 3;
	int FIELD_INT_VALUE = 11;
	int FIELD_INT_VALUE__EANNOTATIONS = 0;
	int FIELD_INT_VALUE__FIELD = 1;
	int FIELD_INT_VALUE__VALUE = 2;
	int FIELD_INT_VALUE_FEATURE_COUNT = 3;
	/**
	 * Item shares IdentifiedElement's ID at 1 but has no name or description, so its type and
	 * values sit at 2 and 3.
	 */
	int ITEM = 12;
	int ITEM__EANNOTATIONS = 0;
	int ITEM__ID = 1;
	int ITEM__TYPE = 2;
	int ITEM__VALUES = 3;
	int ITEM_FEATURE_COUNT = 4;
	int FIELD_ELEMENT_VALUE = 13;
	int FIELD_ELEMENT_VALUE__EANNOTATIONS = 0;
	int FIELD_ELEMENT_VALUE__FIELD = 1;
	int FIELD_ELEMENT_VALUE__ELEMENT = 2;
	int FIELD_ELEMENT_VALUE_FEATURE_COUNT = 3;
	int FIELD_ELEMENT_LIST_VALUE = 14;
	int FIELD_ELEMENT_LIST_VALUE__EANNOTATIONS = 0;
	int FIELD_ELEMENT_LIST_VALUE__FIELD = 1;
	int FIELD_ELEMENT_LIST_VALUE__ELEMENTS = 2;
	int FIELD_ELEMENT_LIST_VALUE_FEATURE_COUNT = 3;
	int FIELD_LIST_VALUE = 15;
	int FIELD_LIST_VALUE__EANNOTATIONS = 0;
	int FIELD_LIST_VALUE__FIELD = 1;
	int FIELD_LIST_VALUE__VALUES = 2;
	int FIELD_LIST_VALUE_FEATURE_COUNT = 3;
	/**
	 * Query places items at 4, directly after the four NamedElement features. State has the same
	 * layout as PositionElement, with position at 4 and no features of its own.
	 */
	int QUERY = 17;
	int QUERY__EANNOTATIONS = 0;
	int QUERY__ID = 1;
	int QUERY__NAME = 2;
	int QUERY__DESCRIPTION = 3;
	int QUERY__ITEMS = 4;
	int QUERY_FEATURE_COUNT = 5;
	int STATE = 18;
	int STATE__EANNOTATIONS = 0;
	int STATE__ID = 1;
	int STATE__NAME = 2;
	int STATE__DESCRIPTION = 3;
	int STATE__POSITION = 4;
	int STATE_FEATURE_COUNT = 5;
	/**
	 * Principal extends the NamedElement layout with isActive at 4 and email at 5. User adds full
	 * name at 6 for a count of 7. Group adds nothing and keeps Principal's count of 6.
	 */
	int PRINCIPAL = 21;
	int PRINCIPAL__EANNOTATIONS = 0;
	int PRINCIPAL__ID = 1;
	int PRINCIPAL__NAME = 2;
	int PRINCIPAL__DESCRIPTION = 3;
	int PRINCIPAL__IS_ACTIVE = 4;
	int PRINCIPAL__EMAIL = 5;
	int PRINCIPAL_FEATURE_COUNT = 6;
	int USER = 19;
	int USER__EANNOTATIONS = 0;
	int USER__ID = 1;
	int USER__NAME = 2;
	int USER__DESCRIPTION = 3;
	int USER__IS_ACTIVE = 4;
	int USER__EMAIL = 5;
	int USER__FULL_NAME = 6;
	int USER_FEATURE_COUNT = 7;
	int GROUP = 20;
	int GROUP__EANNOTATIONS = 0;
	int GROUP__ID = 1;
	int GROUP__NAME = 2;
	int GROUP__DESCRIPTION = 3;
	int GROUP__IS_ACTIVE = 4;
	int GROUP__EMAIL = 5;
	int GROUP_FEATURE_COUNT = 6;
	/**
	 * Project's own features run from 4 to 8. Its isActive at 8 is a separate attribute with its
	 * own literal and getter, not Principal's isActive at 4.
	 */
	int PROJECT = 22;
	int PROJECT__EANNOTATIONS = 0;
	int PROJECT__ID = 1;
	int PROJECT__NAME = 2;
	int PROJECT__DESCRIPTION = 3;
	int PROJECT__PERMITTED_ADMINISTRATORS = 4;
	int PROJECT__PERMITTED_GROUPS = 5;
	int PROJECT__PARENT = 6;
	int PROJECT__CHILDREN = 7;
	int PROJECT__IS_ACTIVE = 8;
	int PROJECT_FEATURE_COUNT = 9;
	/**
	 * Attachment has no ID or name. Its file name, size and checksum take indexes 1 to 3 directly
	 * after eAnnotations.
	 */
	int ATTACHMENT = 24;
	int ATTACHMENT__EANNOTATIONS = 0;
	int ATTACHMENT__FILE_NAME = 1;
	int ATTACHMENT__FILE_SIZE = 2;
	int ATTACHMENT__CHECKSUM = 3;
	int ATTACHMENT_FEATURE_COUNT = 4;
	int FIELD_CHILD_LIST_VALUE = 25;
	int FIELD_CHILD_LIST_VALUE__EANNOTATIONS = 0;
	int FIELD_CHILD_LIST_VALUE__FIELD = 1;
	int FIELD_CHILD_LIST_VALUE__ELEMENTS = 2;
	int FIELD_CHILD_LIST_VALUE_FEATURE_COUNT = 3;
	int FIELD_RICH_TEXT_VALUE = 27;
	int FIELD_RICH_TEXT_VALUE__EANNOTATIONS = 0;
	int FIELD_RICH_TEXT_VALUE__FIELD = 1;
	int FIELD_RICH_TEXT_VALUE__VALUE = 2;
	int FIELD_RICH_TEXT_VALUE_FEATURE_COUNT = 3;
	/**
	 * Pick adds nothing to the NamedElement layout and keeps a count of 4.
	 */
	int PICK = 28;
	int PICK__EANNOTATIONS = 0;
	int PICK__ID = 1;
	int PICK__NAME = 2;
	int PICK__DESCRIPTION = 3;
	int PICK_FEATURE_COUNT = 4;
	/**
	 * Constraint's description at 2 is its own attribute, reached through CONSTRAINT__DESCRIPTION,
	 * not NamedElement's description at 3.
	 */
	int CONSTRAINT = 29;
	int CONSTRAINT__EANNOTATIONS = 0;
	int CONSTRAINT__CONSTRAINED_FIELD = 1;
	int CONSTRAINT__DESCRIPTION = 2;
	int CONSTRAINT__MANDATORY = 3;
	int CONSTRAINT__SOURCE_TYPES = 4;
	int CONSTRAINT__SOURCE_FIELD = 5;
	int CONSTRAINT__ALLOWED_VALUES = 6;
	int CONSTRAINT_FEATURE_COUNT = 7;
	/**
	 * WorkflowState references its transitions, mandatory fields and state at 1 to 3.
	 * WorkflowTransition references its source, target and groups at the same indexes.
	 */
	int WORKFLOW_STATE = 30;
	int WORKFLOW_STATE__EANNOTATIONS = 0;
	int WORKFLOW_STATE__TRANSITIONS = 1;
	int WORKFLOW_STATE__MANDATORY_FIELDS = 2;
	int WORKFLOW_STATE__STATE = 3;
	int WORKFLOW_STATE_FEATURE_COUNT = 4;
	int WORKFLOW_TRANSITION = 31;
	int WORKFLOW_TRANSITION__EANNOTATIONS = 0;
	int WORKFLOW_TRANSITION__SOURCE = 1;
	int WORKFLOW_TRANSITION__TARGET = 2;
	int WORKFLOW_TRANSITION__GROUPS = 3;
	int WORKFLOW_TRANSITION_FEATURE_COUNT = 4;
	/**
	 * AllowedType links a from side and a to side at 1 and 2.
	 */
	int ALLOWED_TYPE = 32;
	int ALLOWED_TYPE__EANNOTATIONS = 0;
	int ALLOWED_TYPE__FROM = 1;
	int ALLOWED_TYPE__TO = 2;
	int ALLOWED_TYPE_FEATURE_COUNT = 3;
	/**
	 * The last classifier ID, 33, belongs to an enum in the Literals interface, so it has no
	 * feature constants.
	 */
	int TYPE_CLASS_KIND = 33;

	/**
	 * Each constant is read from eINSTANCE once, when Literals is initialized. Constants exist
	 * only for features declared on a class itself, so an inherited feature is reached through its
	 * declaring class; a user's name, for example, is NAMED_ELEMENT__NAME.
	 */
	interface Literals {
		EClass DATABASE = eINSTANCE.getDatabase();

		EReference DATABASE__TYPES = eINSTANCE.getDatabase_Types();

		EReference DATABASE__FIELDS = eINSTANCE.getDatabase_Fields();

		EReference DATABASE__QUERIES = eINSTANCE.getDatabase_Queries();

		EReference DATABASE__STATES = eINSTANCE.getDatabase_States();

		EReference DATABASE__USERS = eINSTANCE.getDatabase_Users();

		EReference DATABASE__GROUPS = eINSTANCE.getDatabase_Groups();

		EReference DATABASE__PROJECTS = eINSTANCE.getDatabase_Projects();

		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		EAttribute NAMED_ELEMENT__DESCRIPTION = eINSTANCE.getNamedElement_Description();

		EClass TYPE = eINSTANCE.getType();

		EReference TYPE__FIELDS = eINSTANCE.getType_Fields();

		EReference TYPE__ITEMS = eINSTANCE.getType_Items();

		EAttribute TYPE__TYPE_CLASS = eINSTANCE.getType_TypeClass();

		EReference TYPE__CONSTRAINTS = eINSTANCE.getType_Constraints();

		EReference TYPE__ASSOCIATED_TYPE = eINSTANCE.getType_AssociatedType();

		EReference TYPE__WORKFLOW_STATES = eINSTANCE.getType_WorkflowStates();

		EClass FIELD = eINSTANCE.getField();

		EAttribute FIELD__DISPLAY_NAME = eINSTANCE.getField_DisplayName();

		/**
		 * FIELD__TYPE is an attribute, so a field's type is stored as a data value. Links from
		 * Type objects to their fields go the other way, through the TYPE__FIELDS reference.
		 */
		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();

		EAttribute FIELD__IS_MULTI_VALUED = eINSTANCE.getField_IsMultiValued();

		EReference FIELD__DEFAULT_VALUE = eINSTANCE.getField_DefaultValue();

		EAttribute FIELD__IS_RICH_CONTENT = eINSTANCE.getField_IsRichContent();

		EReference FIELD__PICKS = eINSTANCE.getField_Picks();

		EAttribute FIELD__MAX_LENGTH = eINSTANCE.getField_MaxLength();

		EReference FIELD__REFERENCE = eINSTANCE.getField_Reference();

		EReference FIELD__BACKING_TYPE = eINSTANCE.getField_BackingType();

		EAttribute FIELD__IS_SHOW_DATE_TIME = eINSTANCE.getField_IsShowDateTime();

		/**
		 * The min and max bounds are references, so they are held as model objects such as the
		 * date values aliased below, not as plain attribute values.
		 */
		EReference FIELD__MIN = eINSTANCE.getField_Min();

		EReference FIELD__MAX = eINSTANCE.getField_Max();

		EAttribute FIELD__IS_READ_ONLY = eINSTANCE.getField_IsReadOnly();

		EReference FIELD__ALLOWED_TYPES = eINSTANCE.getField_AllowedTypes();

		EReference FIELD__PAIRED_FIELD = eINSTANCE.getField_PairedField();

		EReference FIELD__DEFAULT_ATTACHMENT_FIELD = eINSTANCE.getField_DefaultAttachmentField();

		EClass FIELD_VALUE = eINSTANCE.getFieldValue();

		EReference FIELD_VALUE__FIELD = eINSTANCE.getFieldValue_Field();

		EClass FIELD_STRING_VALUE = eINSTANCE.getFieldStringValue();

		EAttribute FIELD_STRING_VALUE__VALUE = eINSTANCE.getFieldStringValue_Value();

		EClass FIELD_DATE_VALUE = eINSTANCE.getFieldDateValue();

		EAttribute FIELD_DATE_VALUE__VALUE = eINSTANCE.getFieldDateValue_Value();

		/**
		 * A date value (the min or max of a date field), the same class as FIELD_DATE_VALUE.
		 */
		EClass DATE = eINSTANCE.getFieldDateValue();

		EClass FIELD_BOOLEAN_VALUE = eINSTANCE.getFieldBooleanValue();

		EAttribute FIELD_BOOLEAN_VALUE__VALUE = eINSTANCE.getFieldBooleanValue_Value();

		EClass FIELD_LONG_VALUE = eINSTANCE.getFieldLongValue();

		EAttribute FIELD_LONG_VALUE__VALUE = eINSTANCE.getFieldLongValue_Value();

		EClass FIELD_DOUBLE_VALUE = eINSTANCE.getFieldDoubleValue();

		EAttribute FIELD_DOUBLE_VALUE__VALUE = eINSTANCE.getFieldDoubleValue_Value();

		EClass FIELD_FLOAT_VALUE = eINSTANCE.getFieldFloatValue();

		EAttribute FIELD_FLOAT_VALUE__VALUE = eINSTANCE.getFieldFloatValue_Value();

		EClass FIELD_INT_VALUE = eINSTANCE.getFieldIntValue();

		EAttribute FIELD_INT_VALUE__VALUE = eINSTANCE.getFieldIntValue_Value();

		EClass ITEM = eINSTANCE.getItem();

		EReference ITEM__TYPE = eINSTANCE.getItem_Type();

		EReference ITEM__VALUES = eINSTANCE.getItem_Values();

		EClass FIELD_ELEMENT_VALUE = eINSTANCE.getFieldElementValue();

		EReference FIELD_ELEMENT_VALUE__ELEMENT = eINSTANCE.getFieldElementValue_Element();

		EClass FIELD_ELEMENT_LIST_VALUE = eINSTANCE.getFieldElementListValue();

		EReference FIELD_ELEMENT_LIST_VALUE__ELEMENTS = eINSTANCE.getFieldElementListValue_Elements();

		EClass FIELD_LIST_VALUE = eINSTANCE.getFieldListValue();

		/**
		 * These list values are data values in an attribute. The
		 * FIELD_ELEMENT_LIST_VALUE__ELEMENTS reference above, by contrast, lists model objects.
		 */
		EAttribute FIELD_LIST_VALUE__VALUES = eINSTANCE.getFieldListValue_Values();

		EClass ELEMENT = eINSTANCE.getElement();

		EClass QUERY = eINSTANCE.getQuery();

		EReference QUERY__ITEMS = eINSTANCE.getQuery_Items();

		EClass STATE = eINSTANCE.getState();

		EClass USER = eINSTANCE.getUser();

		EAttribute USER__FULL_NAME = eINSTANCE.getUser_FullName();

		EClass GROUP = eINSTANCE.getGroup();

		EClass PRINCIPAL = eINSTANCE.getPrincipal();

		EAttribute PRINCIPAL__IS_ACTIVE = eINSTANCE.getPrincipal_IsActive();

		EAttribute PRINCIPAL__EMAIL = eINSTANCE.getPrincipal_Email();

		EClass PROJECT = eINSTANCE.getProject();

		EReference PROJECT__PERMITTED_ADMINISTRATORS = eINSTANCE.getProject_PermittedAdministrators();

		EReference PROJECT__PERMITTED_GROUPS = eINSTANCE.getProject_PermittedGroups();

		EReference PROJECT__PARENT = eINSTANCE.getProject_Parent();

		EReference PROJECT__CHILDREN = eINSTANCE.getProject_Children();

		EAttribute PROJECT__IS_ACTIVE = eINSTANCE.getProject_IsActive();

		EClass POSITION_ELEMENT = eINSTANCE.getPositionElement();

		EAttribute POSITION_ELEMENT__POSITION = eINSTANCE.getPositionElement_Position();

		EClass ATTACHMENT = eINSTANCE.getAttachment();

		EAttribute ATTACHMENT__FILE_NAME = eINSTANCE.getAttachment_FileName();

		EAttribute ATTACHMENT__FILE_SIZE = eINSTANCE.getAttachment_FileSize();

		EAttribute ATTACHMENT__CHECKSUM = eINSTANCE.getAttachment_Checksum();

		EClass FIELD_CHILD_LIST_VALUE = eINSTANCE.getFieldChildListValue();

		EReference FIELD_CHILD_LIST_VALUE__ELEMENTS = eINSTANCE.getFieldChildListValue_Elements();

		EClass IDENTIFIED_ELEMENT = eINSTANCE.getIdentifiedElement();

		EAttribute IDENTIFIED_ELEMENT__ID = eINSTANCE.getIdentifiedElement_Id();

		EClass FIELD_RICH_TEXT_VALUE = eINSTANCE.getFieldRichTextValue();

		EClass PICK = eINSTANCE.getPick();

		EClass CONSTRAINT = eINSTANCE.getConstraint();

		EReference CONSTRAINT__CONSTRAINED_FIELD = eINSTANCE.getConstraint_ConstrainedField();

		EAttribute CONSTRAINT__DESCRIPTION = eINSTANCE.getConstraint_Description();

		EAttribute CONSTRAINT__MANDATORY = eINSTANCE.getConstraint_Mandatory();

		EReference CONSTRAINT__SOURCE_TYPES = eINSTANCE.getConstraint_SourceTypes();

		EReference CONSTRAINT__SOURCE_FIELD = eINSTANCE.getConstraint_SourceField();

		/**
		 * Allowed values are kept as attribute data on the constraint. The source types and source
		 * field above are references to model objects.
		 */
		EAttribute CONSTRAINT__ALLOWED_VALUES = eINSTANCE.getConstraint_AllowedValues();

		EClass WORKFLOW_STATE = eINSTANCE.getWorkflowState();

		EReference WORKFLOW_STATE__TRANSITIONS = eINSTANCE.getWorkflowState_Transitions();

		EReference WORKFLOW_STATE__MANDATORY_FIELDS = eINSTANCE.getWorkflowState_MandatoryFields();

		EReference WORKFLOW_STATE__STATE = eINSTANCE.getWorkflowState_State();

		EClass WORKFLOW_TRANSITION = eINSTANCE.getWorkflowTransition();

		EReference WORKFLOW_TRANSITION__SOURCE = eINSTANCE.getWorkflowTransition_Source();

		EReference WORKFLOW_TRANSITION__TARGET = eINSTANCE.getWorkflowTransition_Target();

		EReference WORKFLOW_TRANSITION__GROUPS = eINSTANCE.getWorkflowTransition_Groups();

		EClass ALLOWED_TYPE = eINSTANCE.getAllowedType();

		EReference ALLOWED_TYPE__FROM = eINSTANCE.getAllowedType_From();

		EReference ALLOWED_TYPE__TO = eINSTANCE.getAllowedType_To();

		/**
		 * Enum literals belong to this EEnum and come from the package implementation, so no int
		 * feature constants are declared for it.
		 */
		EEnum TYPE_CLASS_KIND = eINSTANCE.getTypeClassKind();

	}

	/**
	 * The Literals constants hold the objects these getters returned when Literals was
	 * initialized. Code that runs before eINSTANCE exists cannot use either form.
	 */
	EClass getDatabase();

	EReference getDatabase_Types();

	EReference getDatabase_Fields();

	EReference getDatabase_Queries();

	EReference getDatabase_States();

	EReference getDatabase_Users();

	EReference getDatabase_Groups();

	EReference getDatabase_Projects();

	EClass getNamedElement();

	EAttribute getNamedElement_Name();

	EAttribute getNamedElement_Description();

	EClass getType();

	EReference getType_Fields();

	EReference getType_Items();

	EAttribute getType_TypeClass();

	EReference getType_Constraints();

	EReference getType_AssociatedType();

	EReference getType_WorkflowStates();

	EClass getField();

	EAttribute getField_DisplayName();

	EAttribute getField_Type();

	EAttribute getField_IsMultiValued();

	EReference getField_DefaultValue();

	EAttribute getField_IsRichContent();

	EReference getField_Picks();

	EAttribute getField_MaxLength();

	EReference getField_Reference();

	EReference getField_BackingType();

	EAttribute getField_IsShowDateTime();

	EReference getField_Min();

	EReference getField_Max();

	EAttribute getField_IsReadOnly();

	EReference getField_AllowedTypes();

	EReference getField_PairedField();

	EReference getField_DefaultAttachmentField();

	EClass getFieldValue();

	EReference getFieldValue_Field();

	EClass getFieldStringValue();

	EAttribute getFieldStringValue_Value();

	EClass getFieldDateValue();

	EAttribute getFieldDateValue_Value();

	EClass getFieldBooleanValue();

	EAttribute getFieldBooleanValue_Value();

	EClass getFieldLongValue();

	EAttribute getFieldLongValue_Value();

	EClass getFieldDoubleValue();

	EAttribute getFieldDoubleValue_Value();

	EClass getFieldFloatValue();

	EAttribute getFieldFloatValue_Value();

	EClass getFieldIntValue();

	EAttribute getFieldIntValue_Value();

	EClass getItem();

	EReference getItem_Type();

	EReference getItem_Values();

	EClass getFieldElementValue();

	EReference getFieldElementValue_Element();

	EClass getFieldElementListValue();

	EReference getFieldElementListValue_Elements();

	EClass getFieldListValue();

	EAttribute getFieldListValue_Values();

	/**
	 * Element declares no getters for features of its own, matching its single eAnnotations slot.
	 */
	EClass getElement();

	EClass getQuery();

	EReference getQuery_Items();

	EClass getState();

	EClass getUser();

	EAttribute getUser_FullName();

	EClass getGroup();

	EClass getPrincipal();

	EAttribute getPrincipal_IsActive();

	EAttribute getPrincipal_Email();

	EClass getProject();

	EReference getProject_PermittedAdministrators();

	EReference getProject_PermittedGroups();

	EReference getProject_Parent();

	EReference getProject_Children();

	EAttribute getProject_IsActive();

	EClass getPositionElement();

	EAttribute getPositionElement_Position();

	EClass getAttachment();

	EAttribute getAttachment_FileName();

	EAttribute getAttachment_FileSize();

	EAttribute getAttachment_Checksum();

	EClass getFieldChildListValue();

	EReference getFieldChildListValue_Elements();

	EClass getIdentifiedElement();

	EAttribute getIdentifiedElement_Id();

	EClass getFieldRichTextValue();

	EClass getPick();

	EClass getConstraint();

	EReference getConstraint_ConstrainedField();

	EAttribute getConstraint_Description();

	EAttribute getConstraint_Mandatory();

	EReference getConstraint_SourceTypes();

	EReference getConstraint_SourceField();

	EAttribute getConstraint_AllowedValues();

	EClass getWorkflowState();

	EReference getWorkflowState_Transitions();

	EReference getWorkflowState_MandatoryFields();

	EReference getWorkflowState_State();

	EClass getWorkflowTransition();

	EReference getWorkflowTransition_Source();

	EReference getWorkflowTransition_Target();

	EReference getWorkflowTransition_Groups();

	EClass getAllowedType();

	EReference getAllowedType_From();

	EReference getAllowedType_To();

	EEnum getTypeClassKind();

	/**
	 * Returns the factory paired with this package for creating instances of the classes above.
	 * Unlike the meta-objects, it has no constant in Literals.
	 */
	IntegrityFactory getIntegrityFactory();

}
