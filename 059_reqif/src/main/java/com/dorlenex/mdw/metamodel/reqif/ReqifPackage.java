/*
 * Declares the ReqIF metamodel's numbering and meta-object accessors: classifier IDs 0 to 51 for
 * classes and 52 to 54 for data types, the feature IDs and feature count of each class, and
 * getters for the EClass, EAttribute, EReference and EDataType objects. The int constants are
 * compile-time constants, so reading them never starts package initialization, while reading
 * eINSTANCE runs ReqifPackageImpl.init() once, when the interface itself is initialized. Feature
 * IDs are local to each class and start at 0 with EANNOTATIONS; many classes repeat the same
 * leading block, so an ID only has meaning together with its class. The nested Literals interface
 * copies the getter results into constants, which first forces eINSTANCE.
 */
package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.metamodel.reqif.impl.ReqifPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the ReqIF model. It contains accessors for the meta objects to represent
 * each class, each feature of each class and each data type, and the IDs that
 * {@link ReqifPackageImpl} gives them.
 *
 * @see com.dorlenex.mdw.metamodel.reqif.ReqifFactory
 */
public interface ReqifPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "reqif"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.omg.org/spec/ReqIF"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "reqif"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	ReqifPackage eINSTANCE = ReqifPackageImpl.init();

	/**
	 * The meta object id for the '<em>DatatypeDefinition</em>' class.
	 */
	int DATATYPE_DEFINITION = 0;

	/**
	 * Feature IDs are positions within this class, 0 to FEATURE_COUNT minus 1; here EANNOTATIONS 0
	 * through ALTERNATIVE_ID 5 repeat the IDENTIFIABLE block exactly, so for example LONG_NAME is
	 * 4 whether taken from this class's constant or from IDENTIFIABLE's.
	 */
	int DATATYPE_DEFINITION__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION__DESC = 1;
	int DATATYPE_DEFINITION__IDENTIFIER = 2;
	int DATATYPE_DEFINITION__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION__LONG_NAME = 4;
	int DATATYPE_DEFINITION__ALTERNATIVE_ID = 5;
	/**
	 * CORE_CONTENT has no fixed position across classes: it is 6 here and in the type classes, 7
	 * in SPECIFICATION and SPEC_RELATION, 8 in SPEC_OBJECT and 11 in RELATION_GROUP, so always use
	 * the constant of the object's own class.
	 */
	int DATATYPE_DEFINITION__CORE_CONTENT = 6;

	/**
	 * The number of structural features of the '<em>DatatypeDefinition</em>' class.
	 */
	int DATATYPE_DEFINITION_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>AlternativeID</em>' class.
	 */
	int ALTERNATIVE_ID = 1;

	/**
	 * This class has only two features, and IDENTIFIER is 1 here against 2 in IDENTIFIABLE, so the
	 * two IDENTIFIER constants cannot be swapped.
	 */
	int ALTERNATIVE_ID__EANNOTATIONS = 0;
	int ALTERNATIVE_ID__IDENTIFIER = 1;

	/**
	 * The number of structural features of the '<em>AlternativeID</em>' class.
	 */
	int ALTERNATIVE_ID_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Identifiable</em>' class.
	 */
	int IDENTIFIABLE = 2;

	/**
	 * These six IDs, 0 to 5, are the leading block shared by every class from DATATYPE_DEFINITION
	 * to ATTRIBUTE_DEFINITION_XHTML except ALTERNATIVE_ID, REQ_IF_HEADER, REQ_IF_TOOL_EXTENSION,
	 * REQ_IF, REQ_IF_CONTENT and EMBEDDED_VALUE; with six features the count below is 6.
	 */
	int IDENTIFIABLE__EANNOTATIONS = 0;
	int IDENTIFIABLE__DESC = 1;
	int IDENTIFIABLE__IDENTIFIER = 2;
	int IDENTIFIABLE__LAST_CHANGE = 3;
	int IDENTIFIABLE__LONG_NAME = 4;
	/**
	 * The feature ALTERNATIVE_ID at 5 is a reference, as getIdentifiable_AlternativeID returns an
	 * EReference, and its number has nothing to do with the classifier ID ALTERNATIVE_ID, which is
	 * 1.
	 */
	int IDENTIFIABLE__ALTERNATIVE_ID = 5;

	/**
	 * The number of structural features of the '<em>Identifiable</em>' class.
	 */
	int IDENTIFIABLE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>SpecObjectType</em>' class.
	 */
	int SPEC_OBJECT_TYPE = 3;

	/**
	 * After the shared block, CORE_CONTENT sits at 6 and SPEC_ATTRIBUTES at 7, giving a count of
	 * 8; SPECIFICATION_TYPE, SPEC_RELATION_TYPE, RELATION_GROUP_TYPE and SPEC_TYPE use the
	 * identical layout.
	 */
	int SPEC_OBJECT_TYPE__EANNOTATIONS = 0;
	int SPEC_OBJECT_TYPE__DESC = 1;
	int SPEC_OBJECT_TYPE__IDENTIFIER = 2;
	int SPEC_OBJECT_TYPE__LAST_CHANGE = 3;
	int SPEC_OBJECT_TYPE__LONG_NAME = 4;
	int SPEC_OBJECT_TYPE__ALTERNATIVE_ID = 5;
	int SPEC_OBJECT_TYPE__CORE_CONTENT = 6;
	/**
	 * SPEC_ATTRIBUTES 7 equals SPEC_TYPE__SPEC_ATTRIBUTES, the feature reached through
	 * getSpecType_SpecAttributes; this interface has no separate getter for it on SpecObjectType.
	 */
	int SPEC_OBJECT_TYPE__SPEC_ATTRIBUTES = 7;

	/**
	 * The number of structural features of the '<em>SpecObjectType</em>' class.
	 */
	int SPEC_OBJECT_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>SpecificationType</em>' class.
	 */
	int SPECIFICATION_TYPE = 4;

	/**
	 * Same numbers as SPEC_OBJECT_TYPE; only the classifier ID, 4 against 3, tells the two classes
	 * apart.
	 */
	int SPECIFICATION_TYPE__EANNOTATIONS = 0;
	int SPECIFICATION_TYPE__DESC = 1;
	int SPECIFICATION_TYPE__IDENTIFIER = 2;
	int SPECIFICATION_TYPE__LAST_CHANGE = 3;
	int SPECIFICATION_TYPE__LONG_NAME = 4;
	int SPECIFICATION_TYPE__ALTERNATIVE_ID = 5;
	int SPECIFICATION_TYPE__CORE_CONTENT = 6;
	int SPECIFICATION_TYPE__SPEC_ATTRIBUTES = 7;

	/**
	 * The number of structural features of the '<em>SpecificationType</em>' class.
	 */
	int SPECIFICATION_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>Specification</em>' class.
	 */
	int SPECIFICATION = 5;

	/**
	 * VALUES takes 6, the same slot as SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, which pushes
	 * CORE_CONTENT to 7, TYPE to 8 and CHILDREN to 9, for a count of 10.
	 */
	int SPECIFICATION__EANNOTATIONS = 0;
	int SPECIFICATION__DESC = 1;
	int SPECIFICATION__IDENTIFIER = 2;
	int SPECIFICATION__LAST_CHANGE = 3;
	int SPECIFICATION__LONG_NAME = 4;
	int SPECIFICATION__ALTERNATIVE_ID = 5;
	int SPECIFICATION__VALUES = 6;
	int SPECIFICATION__CORE_CONTENT = 7;
	int SPECIFICATION__TYPE = 8;
	int SPECIFICATION__CHILDREN = 9;

	/**
	 * The number of structural features of the '<em>Specification</em>' class.
	 */
	int SPECIFICATION_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeValue</em>' class.
	 */
	int ATTRIBUTE_VALUE = 6;

	/**
	 * SPEC_EL_AT follows the shared block at 6, and every ATTRIBUTE_VALUE_ class below keeps it at
	 * 6, so the number is the same for all value kinds.
	 */
	int ATTRIBUTE_VALUE__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE__DESC = 1;
	int ATTRIBUTE_VALUE__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE__LONG_NAME = 4;
	int ATTRIBUTE_VALUE__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE__SPEC_EL_AT = 6;

	/**
	 * The number of structural features of the '<em>AttributeValue</em>' class.
	 */
	int ATTRIBUTE_VALUE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>SpecElementWithAttributes</em>' class.
	 */
	int SPEC_ELEMENT_WITH_ATTRIBUTES = 7;

	/**
	 * VALUES at 6 recurs at 6 in SPECIFICATION, SPEC_RELATION, SPEC_OBJECT and RELATION_GROUP,
	 * each of which then numbers its own features from 7.
	 */
	int SPEC_ELEMENT_WITH_ATTRIBUTES__EANNOTATIONS = 0;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__DESC = 1;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__IDENTIFIER = 2;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__LAST_CHANGE = 3;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__LONG_NAME = 4;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__ALTERNATIVE_ID = 5;
	int SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES = 6;

	/**
	 * The number of structural features of the '<em>SpecElementWithAttributes</em>' class.
	 */
	int SPEC_ELEMENT_WITH_ATTRIBUTES_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>SpecHierarchy</em>' class.
	 */
	int SPEC_HIERARCHY = 8;

	/**
	 * SpecHierarchy keeps IS_EDITABLE at 6, the slot ACCESS_CONTROLLED_ELEMENT and
	 * ATTRIBUTE_DEFINITION also use, and numbers its own features from 7 to 12.
	 */
	int SPEC_HIERARCHY__EANNOTATIONS = 0;
	int SPEC_HIERARCHY__DESC = 1;
	int SPEC_HIERARCHY__IDENTIFIER = 2;
	int SPEC_HIERARCHY__LAST_CHANGE = 3;
	int SPEC_HIERARCHY__LONG_NAME = 4;
	int SPEC_HIERARCHY__ALTERNATIVE_ID = 5;
	int SPEC_HIERARCHY__IS_EDITABLE = 6;
	int SPEC_HIERARCHY__IS_TABLE_INTERNAL = 7;
	int SPEC_HIERARCHY__PARENT = 8;
	int SPEC_HIERARCHY__CHILDREN = 9;
	int SPEC_HIERARCHY__ROOT = 10;
	int SPEC_HIERARCHY__EDITABLE_ATTS = 11;
	/**
	 * OBJECT is the last feature, 12, so the count is 13, the largest of any class in this
	 * package.
	 */
	int SPEC_HIERARCHY__OBJECT = 12;

	/**
	 * The number of structural features of the '<em>SpecHierarchy</em>' class.
	 */
	int SPEC_HIERARCHY_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '<em>AccessControlledElement</em>' class.
	 */
	int ACCESS_CONTROLLED_ELEMENT = 9;

	/**
	 * Seven features: the shared block plus IS_EDITABLE at 6, exposed through
	 * getAccessControlledElement_IsEditable.
	 */
	int ACCESS_CONTROLLED_ELEMENT__EANNOTATIONS = 0;
	int ACCESS_CONTROLLED_ELEMENT__DESC = 1;
	int ACCESS_CONTROLLED_ELEMENT__IDENTIFIER = 2;
	int ACCESS_CONTROLLED_ELEMENT__LAST_CHANGE = 3;
	int ACCESS_CONTROLLED_ELEMENT__LONG_NAME = 4;
	int ACCESS_CONTROLLED_ELEMENT__ALTERNATIVE_ID = 5;
	int ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE = 6;

	/**
	 * The number of structural features of the '<em>AccessControlledElement</em>' class.
	 */
	int ACCESS_CONTROLLED_ELEMENT_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>SpecRelationType</em>' class.
	 */
	int SPEC_RELATION_TYPE = 10;

	/**
	 * Identical numbering to SPEC_OBJECT_TYPE and SPECIFICATION_TYPE; classifier ID 10
	 * distinguishes it.
	 */
	int SPEC_RELATION_TYPE__EANNOTATIONS = 0;
	int SPEC_RELATION_TYPE__DESC = 1;
	int SPEC_RELATION_TYPE__IDENTIFIER = 2;
	int SPEC_RELATION_TYPE__LAST_CHANGE = 3;
	int SPEC_RELATION_TYPE__LONG_NAME = 4;
	int SPEC_RELATION_TYPE__ALTERNATIVE_ID = 5;
	int SPEC_RELATION_TYPE__CORE_CONTENT = 6;
	int SPEC_RELATION_TYPE__SPEC_ATTRIBUTES = 7;

	/**
	 * The number of structural features of the '<em>SpecRelationType</em>' class.
	 */
	int SPEC_RELATION_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>SpecRelation</em>' class.
	 */
	int SPEC_RELATION = 11;

	/**
	 * After VALUES at 6 and CORE_CONTENT at 7, TYPE is 8, TARGET 9 and SOURCE 10, so target is
	 * numbered before source; count 11.
	 */
	int SPEC_RELATION__EANNOTATIONS = 0;
	int SPEC_RELATION__DESC = 1;
	int SPEC_RELATION__IDENTIFIER = 2;
	int SPEC_RELATION__LAST_CHANGE = 3;
	int SPEC_RELATION__LONG_NAME = 4;
	int SPEC_RELATION__ALTERNATIVE_ID = 5;
	int SPEC_RELATION__VALUES = 6;
	int SPEC_RELATION__CORE_CONTENT = 7;
	int SPEC_RELATION__TYPE = 8;
	int SPEC_RELATION__TARGET = 9;
	int SPEC_RELATION__SOURCE = 10;

	/**
	 * The number of structural features of the '<em>SpecRelation</em>' class.
	 */
	int SPEC_RELATION_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em>SpecObject</em>' class.
	 */
	int SPEC_OBJECT = 12;

	/**
	 * Here TYPE comes before CORE_CONTENT, at 7 and 8, the reverse of SPECIFICATION and
	 * SPEC_RELATION, so a TYPE or CORE_CONTENT number cannot be carried over from a sibling class.
	 */
	int SPEC_OBJECT__EANNOTATIONS = 0;
	int SPEC_OBJECT__DESC = 1;
	int SPEC_OBJECT__IDENTIFIER = 2;
	int SPEC_OBJECT__LAST_CHANGE = 3;
	int SPEC_OBJECT__LONG_NAME = 4;
	int SPEC_OBJECT__ALTERNATIVE_ID = 5;
	int SPEC_OBJECT__VALUES = 6;
	int SPEC_OBJECT__TYPE = 7;
	int SPEC_OBJECT__CORE_CONTENT = 8;

	/**
	 * The number of structural features of the '<em>SpecObject</em>' class.
	 */
	int SPEC_OBJECT_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em>ReqIFHeader</em>' class.
	 */
	int REQ_IF_HEADER = 13;

	/**
	 * The header does not use the shared block: after EANNOTATIONS come COMMENT 1 and
	 * CREATION_TIME 2, so IDENTIFIER is 3 here rather than 2.
	 */
	int REQ_IF_HEADER__EANNOTATIONS = 0;
	int REQ_IF_HEADER__COMMENT = 1;
	int REQ_IF_HEADER__CREATION_TIME = 2;
	int REQ_IF_HEADER__IDENTIFIER = 3;
	int REQ_IF_HEADER__SOURCE_TOOL_ID = 4;
	int REQ_IF_HEADER__TITLE = 5;
	int REQ_IF_HEADER__REPOSITORY_ID = 6;
	int REQ_IF_HEADER__REQ_IF_TOOL_ID = 7;
	int REQ_IF_HEADER__REQ_IF_VERSION = 8;
	/**
	 * DOCUMENT_ROOT is the last feature at 9, count 10; REQ_IF_TOOL_EXTENSION and REQ_IF_CONTENT
	 * also have a DOCUMENT_ROOT, at 3 and 5.
	 */
	int REQ_IF_HEADER__DOCUMENT_ROOT = 9;

	/**
	 * The number of structural features of the '<em>ReqIFHeader</em>' class.
	 */
	int REQ_IF_HEADER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>ReqIFToolExtension</em>' class.
	 */
	int REQ_IF_TOOL_EXTENSION = 14;

	/**
	 * Four features: ELEMENTS 1 and NAMESPACES 2, both exposed as references, then DOCUMENT_ROOT
	 * 3.
	 */
	int REQ_IF_TOOL_EXTENSION__EANNOTATIONS = 0;
	int REQ_IF_TOOL_EXTENSION__ELEMENTS = 1;
	int REQ_IF_TOOL_EXTENSION__NAMESPACES = 2;
	int REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT = 3;

	/**
	 * The number of structural features of the '<em>ReqIFToolExtension</em>' class.
	 */
	int REQ_IF_TOOL_EXTENSION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>ReqIF</em>' class.
	 */
	int REQ_IF = 15;

	/**
	 * LANG at 1 is the only attribute, exposed by getReqIF_Lang; THE_HEADER, TOOL_EXTENSIONS and
	 * CORE_CONTENT are references at 2 to 4.
	 */
	int REQ_IF__EANNOTATIONS = 0;
	int REQ_IF__LANG = 1;
	int REQ_IF__THE_HEADER = 2;
	int REQ_IF__TOOL_EXTENSIONS = 3;
	int REQ_IF__CORE_CONTENT = 4;

	/**
	 * The number of structural features of the '<em>ReqIF</em>' class.
	 */
	int REQ_IF_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>RelationGroupType</em>' class.
	 */
	int RELATION_GROUP_TYPE = 16;

	/**
	 * Same eight-feature layout as the other type classes, with CORE_CONTENT 6 and SPEC_ATTRIBUTES
	 * 7.
	 */
	int RELATION_GROUP_TYPE__EANNOTATIONS = 0;
	int RELATION_GROUP_TYPE__DESC = 1;
	int RELATION_GROUP_TYPE__IDENTIFIER = 2;
	int RELATION_GROUP_TYPE__LAST_CHANGE = 3;
	int RELATION_GROUP_TYPE__LONG_NAME = 4;
	int RELATION_GROUP_TYPE__ALTERNATIVE_ID = 5;
	int RELATION_GROUP_TYPE__CORE_CONTENT = 6;
	int RELATION_GROUP_TYPE__SPEC_ATTRIBUTES = 7;

	/**
	 * The number of structural features of the '<em>RelationGroupType</em>' class.
	 */
	int RELATION_GROUP_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>RelationGroup</em>' class.
	 */
	int RELATION_GROUP = 17;

	/**
	 * After VALUES at 6 come SPEC_RELATIONS 7, TYPE 8, SOURCE_SPECIFICATION 9,
	 * TARGET_SPECIFICATION 10 and CORE_CONTENT 11, for a count of 12; source is numbered before
	 * target here, unlike SPEC_RELATION.
	 */
	int RELATION_GROUP__EANNOTATIONS = 0;
	int RELATION_GROUP__DESC = 1;
	int RELATION_GROUP__IDENTIFIER = 2;
	int RELATION_GROUP__LAST_CHANGE = 3;
	int RELATION_GROUP__LONG_NAME = 4;
	int RELATION_GROUP__ALTERNATIVE_ID = 5;
	int RELATION_GROUP__VALUES = 6;
	int RELATION_GROUP__SPEC_RELATIONS = 7;
	int RELATION_GROUP__TYPE = 8;
	int RELATION_GROUP__SOURCE_SPECIFICATION = 9;
	int RELATION_GROUP__TARGET_SPECIFICATION = 10;
	int RELATION_GROUP__CORE_CONTENT = 11;

	/**
	 * The number of structural features of the '<em>RelationGroup</em>' class.
	 */
	int RELATION_GROUP_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '<em>ReqIFContent</em>' class.
	 */
	int REQ_IF_CONTENT = 18;

	/**
	 * All seven features after EANNOTATIONS are references; DOCUMENT_ROOT at 5 sits between
	 * SPEC_OBJECTS and SPEC_RELATION_GROUPS, so the collection IDs are not contiguous.
	 */
	int REQ_IF_CONTENT__EANNOTATIONS = 0;
	int REQ_IF_CONTENT__DATATYPES = 1;
	int REQ_IF_CONTENT__SPECIFICATIONS = 2;
	int REQ_IF_CONTENT__SPEC_RELATIONS = 3;
	int REQ_IF_CONTENT__SPEC_OBJECTS = 4;
	int REQ_IF_CONTENT__DOCUMENT_ROOT = 5;
	int REQ_IF_CONTENT__SPEC_RELATION_GROUPS = 6;
	int REQ_IF_CONTENT__SPEC_TYPES = 7;

	/**
	 * The number of structural features of the '<em>ReqIFContent</em>' class.
	 */
	int REQ_IF_CONTENT_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>SpecType</em>' class.
	 */
	int SPEC_TYPE = 19;

	/**
	 * Same numbering as SPEC_OBJECT_TYPE; on this class CORE_CONTENT and SPEC_ATTRIBUTES have
	 * their own getters, getSpecType_CoreContent and getSpecType_SpecAttributes.
	 */
	int SPEC_TYPE__EANNOTATIONS = 0;
	int SPEC_TYPE__DESC = 1;
	int SPEC_TYPE__IDENTIFIER = 2;
	int SPEC_TYPE__LAST_CHANGE = 3;
	int SPEC_TYPE__LONG_NAME = 4;
	int SPEC_TYPE__ALTERNATIVE_ID = 5;
	int SPEC_TYPE__CORE_CONTENT = 6;
	int SPEC_TYPE__SPEC_ATTRIBUTES = 7;

	/**
	 * The number of structural features of the '<em>SpecType</em>' class.
	 */
	int SPEC_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>AttributeDefinition</em>' class.
	 */
	int ATTRIBUTE_DEFINITION = 20;

	/**
	 * IS_EDITABLE 6 and SPEC_TYPE 7 complete the count of 8; every ATTRIBUTE_DEFINITION_ class
	 * below keeps these two at 6 and 7.
	 */
	int ATTRIBUTE_DEFINITION__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION__DESC = 1;
	int ATTRIBUTE_DEFINITION__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION__SPEC_TYPE = 7;

	/**
	 * The number of structural features of the '<em>AttributeDefinition</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>AttributeDefinitionSimple</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_SIMPLE = 21;

	/**
	 * Same eight IDs as ATTRIBUTE_DEFINITION, with no features of its own.
	 */
	int ATTRIBUTE_DEFINITION_SIMPLE__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_SIMPLE__DESC = 1;
	int ATTRIBUTE_DEFINITION_SIMPLE__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_SIMPLE__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_SIMPLE__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_SIMPLE__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_SIMPLE__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_SIMPLE__SPEC_TYPE = 7;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionSimple</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_SIMPLE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>AttributeValueSimple</em>' class.
	 */
	int ATTRIBUTE_VALUE_SIMPLE = 22;

	/**
	 * Same seven IDs as ATTRIBUTE_VALUE, with no features of its own.
	 */
	int ATTRIBUTE_VALUE_SIMPLE__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_SIMPLE__DESC = 1;
	int ATTRIBUTE_VALUE_SIMPLE__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_SIMPLE__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_SIMPLE__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_SIMPLE__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_SIMPLE__SPEC_EL_AT = 6;

	/**
	 * The number of structural features of the '<em>AttributeValueSimple</em>' class.
	 */
	int ATTRIBUTE_VALUE_SIMPLE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionSimple</em>' class.
	 */
	int DATATYPE_DEFINITION_SIMPLE = 23;

	/**
	 * Same seven IDs as DATATYPE_DEFINITION; the BOOLEAN, DATE and XHTML datatype definitions add
	 * nothing either, so all share a count of 7.
	 */
	int DATATYPE_DEFINITION_SIMPLE__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_SIMPLE__DESC = 1;
	int DATATYPE_DEFINITION_SIMPLE__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_SIMPLE__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_SIMPLE__LONG_NAME = 4;
	int DATATYPE_DEFINITION_SIMPLE__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_SIMPLE__CORE_CONTENT = 6;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionSimple</em>' class.
	 */
	int DATATYPE_DEFINITION_SIMPLE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionBoolean</em>' class.
	 */
	int DATATYPE_DEFINITION_BOOLEAN = 24;

	/**
	 * Boolean datatype: only the seven shared IDs, count 7.
	 */
	int DATATYPE_DEFINITION_BOOLEAN__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_BOOLEAN__DESC = 1;
	int DATATYPE_DEFINITION_BOOLEAN__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_BOOLEAN__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_BOOLEAN__LONG_NAME = 4;
	int DATATYPE_DEFINITION_BOOLEAN__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_BOOLEAN__CORE_CONTENT = 6;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionBoolean</em>' class.
	 */
	int DATATYPE_DEFINITION_BOOLEAN_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>AttributeValueBoolean</em>' class.
	 */
	int ATTRIBUTE_VALUE_BOOLEAN = 25;

	/**
	 * THE_VALUE 7, DEFINITION 8 and OWNING_DEFINITION 9 follow SPEC_EL_AT at 6, giving a count of
	 * 10; the DATE, INTEGER, REAL and STRING value classes use the same three IDs.
	 */
	int ATTRIBUTE_VALUE_BOOLEAN__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_BOOLEAN__DESC = 1;
	int ATTRIBUTE_VALUE_BOOLEAN__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_BOOLEAN__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_BOOLEAN__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_BOOLEAN__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_BOOLEAN__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE = 7;
	int ATTRIBUTE_VALUE_BOOLEAN__DEFINITION = 8;
	int ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueBoolean</em>' class.
	 */
	int ATTRIBUTE_VALUE_BOOLEAN_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeDefinitionBoolean</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_BOOLEAN = 26;

	/**
	 * TYPE 8 and DEFAULT_VALUE 9 follow IS_EDITABLE 6 and SPEC_TYPE 7; the DATE, INTEGER, REAL,
	 * STRING and XHTML definition classes use the same two IDs, while
	 * ATTRIBUTE_DEFINITION_ENUMERATION does not.
	 */
	int ATTRIBUTE_DEFINITION_BOOLEAN__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_BOOLEAN__DESC = 1;
	int ATTRIBUTE_DEFINITION_BOOLEAN__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_BOOLEAN__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_BOOLEAN__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_BOOLEAN__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_BOOLEAN__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_BOOLEAN__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_BOOLEAN__TYPE = 8;
	int ATTRIBUTE_DEFINITION_BOOLEAN__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionBoolean</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_BOOLEAN_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionDate</em>' class.
	 */
	int DATATYPE_DEFINITION_DATE = 27;

	/**
	 * Date datatype numbering matches DATATYPE_DEFINITION, count 7.
	 */
	int DATATYPE_DEFINITION_DATE__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_DATE__DESC = 1;
	int DATATYPE_DEFINITION_DATE__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_DATE__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_DATE__LONG_NAME = 4;
	int DATATYPE_DEFINITION_DATE__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_DATE__CORE_CONTENT = 6;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionDate</em>' class.
	 */
	int DATATYPE_DEFINITION_DATE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>AttributeValueDate</em>' class.
	 */
	int ATTRIBUTE_VALUE_DATE = 28;

	/**
	 * Same ten IDs as ATTRIBUTE_VALUE_BOOLEAN.
	 */
	int ATTRIBUTE_VALUE_DATE__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_DATE__DESC = 1;
	int ATTRIBUTE_VALUE_DATE__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_DATE__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_DATE__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_DATE__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_DATE__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_DATE__THE_VALUE = 7;
	int ATTRIBUTE_VALUE_DATE__DEFINITION = 8;
	int ATTRIBUTE_VALUE_DATE__OWNING_DEFINITION = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueDate</em>' class.
	 */
	int ATTRIBUTE_VALUE_DATE_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeDefinitionDate</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_DATE = 29;

	/**
	 * Same ten IDs as ATTRIBUTE_DEFINITION_BOOLEAN.
	 */
	int ATTRIBUTE_DEFINITION_DATE__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_DATE__DESC = 1;
	int ATTRIBUTE_DEFINITION_DATE__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_DATE__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_DATE__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_DATE__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_DATE__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_DATE__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_DATE__TYPE = 8;
	int ATTRIBUTE_DEFINITION_DATE__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionDate</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_DATE_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>EmbeddedValue</em>' class.
	 */
	int EMBEDDED_VALUE = 30;

	/**
	 * No shared block here: KEY 1 and OTHER_CONTENT 2 are attributes and ENUM_VALUE 3 is a
	 * reference, as the getEmbeddedValue_ getters show.
	 */
	int EMBEDDED_VALUE__EANNOTATIONS = 0;
	int EMBEDDED_VALUE__KEY = 1;
	int EMBEDDED_VALUE__OTHER_CONTENT = 2;
	int EMBEDDED_VALUE__ENUM_VALUE = 3;

	/**
	 * The number of structural features of the '<em>EmbeddedValue</em>' class.
	 */
	int EMBEDDED_VALUE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>AttributeValueEnumeration</em>' class.
	 */
	int ATTRIBUTE_VALUE_ENUMERATION = 31;

	/**
	 * Unlike the other value classes there is no THE_VALUE, so DEFINITION is 7 and
	 * OWNING_DEFINITION 8 rather than 8 and 9, and VALUES takes 9; count 10.
	 */
	int ATTRIBUTE_VALUE_ENUMERATION__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_ENUMERATION__DESC = 1;
	int ATTRIBUTE_VALUE_ENUMERATION__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_ENUMERATION__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_ENUMERATION__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_ENUMERATION__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_ENUMERATION__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_ENUMERATION__DEFINITION = 7;
	int ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION = 8;
	int ATTRIBUTE_VALUE_ENUMERATION__VALUES = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueEnumeration</em>' class.
	 */
	int ATTRIBUTE_VALUE_ENUMERATION_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>EnumValue</em>' class.
	 */
	int ENUM_VALUE = 32;

	/**
	 * PROPERTIES 6 and DATATYPE_DEF_ENUM 7 are both references; count 8.
	 */
	int ENUM_VALUE__EANNOTATIONS = 0;
	int ENUM_VALUE__DESC = 1;
	int ENUM_VALUE__IDENTIFIER = 2;
	int ENUM_VALUE__LAST_CHANGE = 3;
	int ENUM_VALUE__LONG_NAME = 4;
	int ENUM_VALUE__ALTERNATIVE_ID = 5;
	int ENUM_VALUE__PROPERTIES = 6;
	int ENUM_VALUE__DATATYPE_DEF_ENUM = 7;

	/**
	 * The number of structural features of the '<em>EnumValue</em>' class.
	 */
	int ENUM_VALUE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionEnumeration</em>' class.
	 */
	int DATATYPE_DEFINITION_ENUMERATION = 33;

	/**
	 * SPECIFIED_VALUES follows CORE_CONTENT at 7; count 8.
	 */
	int DATATYPE_DEFINITION_ENUMERATION__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_ENUMERATION__DESC = 1;
	int DATATYPE_DEFINITION_ENUMERATION__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_ENUMERATION__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_ENUMERATION__LONG_NAME = 4;
	int DATATYPE_DEFINITION_ENUMERATION__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_ENUMERATION__CORE_CONTENT = 6;
	int DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES = 7;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionEnumeration</em>' class.
	 */
	int DATATYPE_DEFINITION_ENUMERATION_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>AttributeDefinitionEnumeration</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_ENUMERATION = 34;

	/**
	 * MULTI_VALUED 8 and DEFAULT_VALUE 9 come before TYPE, which is 10 here instead of 8 as in the
	 * other definition classes; count 11.
	 */
	int ATTRIBUTE_DEFINITION_ENUMERATION__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_ENUMERATION__DESC = 1;
	int ATTRIBUTE_DEFINITION_ENUMERATION__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_ENUMERATION__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_ENUMERATION__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_ENUMERATION__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_ENUMERATION__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_ENUMERATION__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED = 8;
	int ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE = 9;
	int ATTRIBUTE_DEFINITION_ENUMERATION__TYPE = 10;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionEnumeration</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_ENUMERATION_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionInteger</em>' class.
	 */
	int DATATYPE_DEFINITION_INTEGER = 35;

	/**
	 * MIN 7 then MAX 8, count 9; DATATYPE_DEFINITION_REAL numbers these two the other way round.
	 */
	int DATATYPE_DEFINITION_INTEGER__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_INTEGER__DESC = 1;
	int DATATYPE_DEFINITION_INTEGER__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_INTEGER__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_INTEGER__LONG_NAME = 4;
	int DATATYPE_DEFINITION_INTEGER__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_INTEGER__CORE_CONTENT = 6;
	int DATATYPE_DEFINITION_INTEGER__MIN = 7;
	int DATATYPE_DEFINITION_INTEGER__MAX = 8;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionInteger</em>' class.
	 */
	int DATATYPE_DEFINITION_INTEGER_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em>AttributeValueInteger</em>' class.
	 */
	int ATTRIBUTE_VALUE_INTEGER = 36;

	/**
	 * Same ten IDs as ATTRIBUTE_VALUE_BOOLEAN.
	 */
	int ATTRIBUTE_VALUE_INTEGER__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_INTEGER__DESC = 1;
	int ATTRIBUTE_VALUE_INTEGER__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_INTEGER__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_INTEGER__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_INTEGER__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_INTEGER__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_INTEGER__THE_VALUE = 7;
	int ATTRIBUTE_VALUE_INTEGER__DEFINITION = 8;
	int ATTRIBUTE_VALUE_INTEGER__OWNING_DEFINITION = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueInteger</em>' class.
	 */
	int ATTRIBUTE_VALUE_INTEGER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeDefinitionInteger</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_INTEGER = 37;

	/**
	 * Same ten IDs as ATTRIBUTE_DEFINITION_BOOLEAN.
	 */
	int ATTRIBUTE_DEFINITION_INTEGER__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_INTEGER__DESC = 1;
	int ATTRIBUTE_DEFINITION_INTEGER__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_INTEGER__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_INTEGER__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_INTEGER__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_INTEGER__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_INTEGER__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_INTEGER__TYPE = 8;
	int ATTRIBUTE_DEFINITION_INTEGER__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionInteger</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_INTEGER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionReal</em>' class.
	 */
	int DATATYPE_DEFINITION_REAL = 38;

	/**
	 * MAX is 7 and MIN 8 here, reversed against DATATYPE_DEFINITION_INTEGER, with ACCURACY at 9
	 * for a count of 10.
	 */
	int DATATYPE_DEFINITION_REAL__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_REAL__DESC = 1;
	int DATATYPE_DEFINITION_REAL__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_REAL__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_REAL__LONG_NAME = 4;
	int DATATYPE_DEFINITION_REAL__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_REAL__CORE_CONTENT = 6;
	int DATATYPE_DEFINITION_REAL__MAX = 7;
	int DATATYPE_DEFINITION_REAL__MIN = 8;
	int DATATYPE_DEFINITION_REAL__ACCURACY = 9;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionReal</em>' class.
	 */
	int DATATYPE_DEFINITION_REAL_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeValueReal</em>' class.
	 */
	int ATTRIBUTE_VALUE_REAL = 39;

	/**
	 * Same ten IDs as ATTRIBUTE_VALUE_BOOLEAN.
	 */
	int ATTRIBUTE_VALUE_REAL__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_REAL__DESC = 1;
	int ATTRIBUTE_VALUE_REAL__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_REAL__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_REAL__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_REAL__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_REAL__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_REAL__THE_VALUE = 7;
	int ATTRIBUTE_VALUE_REAL__DEFINITION = 8;
	int ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueReal</em>' class.
	 */
	int ATTRIBUTE_VALUE_REAL_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeDefinitionReal</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_REAL = 40;

	/**
	 * Same ten IDs as ATTRIBUTE_DEFINITION_BOOLEAN.
	 */
	int ATTRIBUTE_DEFINITION_REAL__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_REAL__DESC = 1;
	int ATTRIBUTE_DEFINITION_REAL__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_REAL__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_REAL__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_REAL__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_REAL__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_REAL__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_REAL__TYPE = 8;
	int ATTRIBUTE_DEFINITION_REAL__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionReal</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_REAL_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionString</em>' class.
	 */
	int DATATYPE_DEFINITION_STRING = 41;

	/**
	 * MAX_LENGTH follows CORE_CONTENT at 7; count 8.
	 */
	int DATATYPE_DEFINITION_STRING__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_STRING__DESC = 1;
	int DATATYPE_DEFINITION_STRING__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_STRING__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_STRING__LONG_NAME = 4;
	int DATATYPE_DEFINITION_STRING__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_STRING__CORE_CONTENT = 6;
	int DATATYPE_DEFINITION_STRING__MAX_LENGTH = 7;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionString</em>' class.
	 */
	int DATATYPE_DEFINITION_STRING_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>AttributeValueString</em>' class.
	 */
	int ATTRIBUTE_VALUE_STRING = 42;

	/**
	 * Same ten IDs as ATTRIBUTE_VALUE_BOOLEAN.
	 */
	int ATTRIBUTE_VALUE_STRING__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_STRING__DESC = 1;
	int ATTRIBUTE_VALUE_STRING__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_STRING__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_STRING__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_STRING__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_STRING__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_STRING__THE_VALUE = 7;
	int ATTRIBUTE_VALUE_STRING__DEFINITION = 8;
	int ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION = 9;

	/**
	 * The number of structural features of the '<em>AttributeValueString</em>' class.
	 */
	int ATTRIBUTE_VALUE_STRING_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>AttributeDefinitionString</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_STRING = 43;

	/**
	 * Same ten IDs as ATTRIBUTE_DEFINITION_BOOLEAN.
	 */
	int ATTRIBUTE_DEFINITION_STRING__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_STRING__DESC = 1;
	int ATTRIBUTE_DEFINITION_STRING__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_STRING__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_STRING__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_STRING__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_STRING__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_STRING__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_STRING__TYPE = 8;
	int ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionString</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_STRING_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>DatatypeDefinitionXHTML</em>' class.
	 */
	int DATATYPE_DEFINITION_XHTML = 44;

	/**
	 * The XHTML datatype adds nothing to the DATATYPE_DEFINITION numbering; count 7.
	 */
	int DATATYPE_DEFINITION_XHTML__EANNOTATIONS = 0;
	int DATATYPE_DEFINITION_XHTML__DESC = 1;
	int DATATYPE_DEFINITION_XHTML__IDENTIFIER = 2;
	int DATATYPE_DEFINITION_XHTML__LAST_CHANGE = 3;
	int DATATYPE_DEFINITION_XHTML__LONG_NAME = 4;
	int DATATYPE_DEFINITION_XHTML__ALTERNATIVE_ID = 5;
	int DATATYPE_DEFINITION_XHTML__CORE_CONTENT = 6;

	/**
	 * The number of structural features of the '<em>DatatypeDefinitionXHTML</em>' class.
	 */
	int DATATYPE_DEFINITION_XHTML_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>AttributeValueXHTML</em>' class.
	 */
	int ATTRIBUTE_VALUE_XHTML = 45;

	/**
	 * IS_SIMPLIFIED takes 7, so THE_VALUE moves to 8, THE_ORIGINAL_VALUE is 9, and DEFINITION and
	 * OWNING_DEFINITION shift to 10 and 11; count 12. The first three are attributes, the last two
	 * references.
	 */
	int ATTRIBUTE_VALUE_XHTML__EANNOTATIONS = 0;
	int ATTRIBUTE_VALUE_XHTML__DESC = 1;
	int ATTRIBUTE_VALUE_XHTML__IDENTIFIER = 2;
	int ATTRIBUTE_VALUE_XHTML__LAST_CHANGE = 3;
	int ATTRIBUTE_VALUE_XHTML__LONG_NAME = 4;
	int ATTRIBUTE_VALUE_XHTML__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_VALUE_XHTML__SPEC_EL_AT = 6;
	int ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED = 7;
	int ATTRIBUTE_VALUE_XHTML__THE_VALUE = 8;
	int ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE = 9;
	int ATTRIBUTE_VALUE_XHTML__DEFINITION = 10;
	int ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION = 11;

	/**
	 * The number of structural features of the '<em>AttributeValueXHTML</em>' class.
	 */
	int ATTRIBUTE_VALUE_XHTML_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '<em>AttributeDefinitionXHTML</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_XHTML = 46;

	/**
	 * Same ten IDs as ATTRIBUTE_DEFINITION_BOOLEAN.
	 */
	int ATTRIBUTE_DEFINITION_XHTML__EANNOTATIONS = 0;
	int ATTRIBUTE_DEFINITION_XHTML__DESC = 1;
	int ATTRIBUTE_DEFINITION_XHTML__IDENTIFIER = 2;
	int ATTRIBUTE_DEFINITION_XHTML__LAST_CHANGE = 3;
	int ATTRIBUTE_DEFINITION_XHTML__LONG_NAME = 4;
	int ATTRIBUTE_DEFINITION_XHTML__ALTERNATIVE_ID = 5;
	int ATTRIBUTE_DEFINITION_XHTML__IS_EDITABLE = 6;
	int ATTRIBUTE_DEFINITION_XHTML__SPEC_TYPE = 7;
	int ATTRIBUTE_DEFINITION_XHTML__TYPE = 8;
	int ATTRIBUTE_DEFINITION_XHTML__DEFAULT_VALUE = 9;

	/**
	 * The number of structural features of the '<em>AttributeDefinitionXHTML</em>' class.
	 */
	int ATTRIBUTE_DEFINITION_XHTML_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>ReqIFExtensionContentElement</em>' class.
	 */
	int REQ_IF_EXTENSION_CONTENT_ELEMENT = 47;

	/**
	 * PARENT at 1 is also at 1 in REQ_IF_EXTENSION_TEXT and REQ_IF_EXTENSION_ELEMENT; count 2.
	 */
	int REQ_IF_EXTENSION_CONTENT_ELEMENT__EANNOTATIONS = 0;
	int REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT = 1;

	/**
	 * The number of structural features of the '<em>ReqIFExtensionContentElement</em>' class.
	 */
	int REQ_IF_EXTENSION_CONTENT_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>ReqIFExtensionText</em>' class.
	 */
	int REQ_IF_EXTENSION_TEXT = 48;

	/**
	 * TEXT_STRING follows PARENT at 2; count 3.
	 */
	int REQ_IF_EXTENSION_TEXT__EANNOTATIONS = 0;
	int REQ_IF_EXTENSION_TEXT__PARENT = 1;
	int REQ_IF_EXTENSION_TEXT__TEXT_STRING = 2;

	/**
	 * The number of structural features of the '<em>ReqIFExtensionText</em>' class.
	 */
	int REQ_IF_EXTENSION_TEXT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>ReqIFExtensionAttribute</em>' class.
	 */
	int REQ_IF_EXTENSION_ATTRIBUTE = 49;

	/**
	 * No PARENT here: NAME 1 and VALUE 2 are attributes; count 3.
	 */
	int REQ_IF_EXTENSION_ATTRIBUTE__EANNOTATIONS = 0;
	int REQ_IF_EXTENSION_ATTRIBUTE__NAME = 1;
	int REQ_IF_EXTENSION_ATTRIBUTE__VALUE = 2;

	/**
	 * The number of structural features of the '<em>ReqIFExtensionAttribute</em>' class.
	 */
	int REQ_IF_EXTENSION_ATTRIBUTE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>ReqIFExtensionElement</em>' class.
	 */
	int REQ_IF_EXTENSION_ELEMENT = 50;

	/**
	 * After PARENT 1 come TAG_NAME 2, an attribute, then the references ELEMENTS 3 and ATTRIBUTES
	 * 4; count 5.
	 */
	int REQ_IF_EXTENSION_ELEMENT__EANNOTATIONS = 0;
	int REQ_IF_EXTENSION_ELEMENT__PARENT = 1;
	int REQ_IF_EXTENSION_ELEMENT__TAG_NAME = 2;
	int REQ_IF_EXTENSION_ELEMENT__ELEMENTS = 3;
	int REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES = 4;

	/**
	 * The number of structural features of the '<em>ReqIFExtensionElement</em>' class.
	 */
	int REQ_IF_EXTENSION_ELEMENT_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>ReqIFExtensionNamespace</em>' class.
	 */
	int REQ_IF_EXTENSION_NAMESPACE = 51;

	/**
	 * Three attributes after EANNOTATIONS, NAMESPACE_PREFIX 1, NAMESPACE_URI 2 and SCHEMA_LOCATION
	 * 3; count 4.
	 */
	int REQ_IF_EXTENSION_NAMESPACE__EANNOTATIONS = 0;
	int REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX = 1;
	int REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI = 2;
	int REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION = 3;

	/**
	 * The number of structural features of the '<em>ReqIFExtensionNamespace</em>' class.
	 */
	int REQ_IF_EXTENSION_NAMESPACE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>ID</em>' data type.
	 */
	int ID = 52;

	/**
	 * The meta object id for the '<em>DateTime</em>' data type.
	 */
	int DATE_TIME = 53;

	/**
	 * The meta object id for the '<em>XhtmlContent</em>' data type.
	 */
	int XHTML_CONTENT = 54;

	/**
	 * Each class getter returns that class's EClass, and each feature getter returns one feature
	 * typed as EAttribute or EReference by its kind; callers reach them through eINSTANCE, the
	 * object ReqifPackageImpl.init() returned.
	 */
	EClass getDatatypeDefinition();

	/**
	 * Only CORE_CONTENT gets a getter on DatatypeDefinition; its slots 0 to 5 share IDs with the
	 * Identifiable getters below.
	 */
	EReference getDatatypeDefinition_CoreContent();

	EClass getAlternativeID();

	/**
	 * An attribute, at feature ID 1 of AlternativeID.
	 */
	EAttribute getAlternativeID_Identifier();

	EClass getIdentifiable();

	/**
	 * Desc, Identifier, LastChange and LongName are attributes and AlternativeID a reference, at
	 * IDs 1 to 5 in the same order as these getters.
	 */
	EAttribute getIdentifiable_Desc();

	EAttribute getIdentifiable_Identifier();

	EAttribute getIdentifiable_LastChange();

	EAttribute getIdentifiable_LongName();

	EReference getIdentifiable_AlternativeID();

	/**
	 * SpecObjectType and SpecificationType have no feature getters here; their CORE_CONTENT and
	 * SPEC_ATTRIBUTES IDs equal those of SpecType.
	 */
	EClass getSpecObjectType();

	EClass getSpecificationType();

	EClass getSpecification();

	/**
	 * Three getters for IDs 7 to 9; VALUES at 6 shares its ID with
	 * getSpecElementWithAttributes_Values.
	 */
	EReference getSpecification_CoreContent();

	EReference getSpecification_Type();

	EReference getSpecification_Children();

	EClass getAttributeValue();

	/**
	 * SpecElAt is a reference, the ID 6 slot of every attribute value class.
	 */
	EReference getAttributeValue_SpecElAt();

	EClass getSpecElementWithAttributes();

	EReference getSpecElementWithAttributes_Values();

	/**
	 * IsTableInternal is the hierarchy's only attribute getter; Parent, Children, Root,
	 * EditableAtts and Object are references at 8 to 12. IS_EDITABLE at 6 has no getter on this
	 * class and shares its ID with getAccessControlledElement_IsEditable.
	 */
	EClass getSpecHierarchy();

	EAttribute getSpecHierarchy_IsTableInternal();

	EReference getSpecHierarchy_Parent();

	EReference getSpecHierarchy_Children();

	EReference getSpecHierarchy_Root();

	EReference getSpecHierarchy_EditableAtts();

	EReference getSpecHierarchy_Object();

	EClass getAccessControlledElement();

	/**
	 * An attribute at ID 6.
	 */
	EAttribute getAccessControlledElement_IsEditable();

	EClass getSpecRelationType();

	/**
	 * Like the other type classes, SpecRelationType has only its EClass getter.
	 */
	EClass getSpecRelation();

	/**
	 * CoreContent, Type, Target and Source are references at IDs 7 to 10; VALUES at 6 has no
	 * getter on this class.
	 */
	EReference getSpecRelation_CoreContent();

	EReference getSpecRelation_Type();

	EReference getSpecRelation_Target();

	EReference getSpecRelation_Source();

	EClass getSpecObject();

	/**
	 * Type and CoreContent are references at IDs 7 and 8, listed in that order.
	 */
	EReference getSpecObject_Type();

	EReference getSpecObject_CoreContent();

	EClass getReqIFHeader();

	/**
	 * Eight attribute getters for IDs 1 to 8, then one reference, DocumentRoot at 9.
	 */
	EAttribute getReqIFHeader_Comment();

	EAttribute getReqIFHeader_CreationTime();

	EAttribute getReqIFHeader_Identifier();

	EAttribute getReqIFHeader_SourceToolId();

	EAttribute getReqIFHeader_Title();

	EAttribute getReqIFHeader_RepositoryId();

	EAttribute getReqIFHeader_ReqIFToolId();

	EAttribute getReqIFHeader_ReqIFVersion();

	EReference getReqIFHeader_DocumentRoot();

	EClass getReqIFToolExtension();

	/**
	 * All three tool extension features are references.
	 */
	EReference getReqIFToolExtension_Elements();

	EReference getReqIFToolExtension_Namespaces();

	EReference getReqIFToolExtension_DocumentRoot();

	EClass getReqIF();

	/**
	 * Lang is an attribute; the header, tool extensions and core content are references.
	 */
	EAttribute getReqIF_Lang();

	EReference getReqIF_TheHeader();

	EReference getReqIF_ToolExtensions();

	EReference getReqIF_CoreContent();

	EClass getRelationGroupType();

	EClass getRelationGroup();

	/**
	 * Five references at IDs 7 to 11; VALUES at 6 has no getter on this class.
	 */
	EReference getRelationGroup_SpecRelations();

	EReference getRelationGroup_Type();

	EReference getRelationGroup_SourceSpecification();

	EReference getRelationGroup_TargetSpecification();

	EReference getRelationGroup_CoreContent();

	EClass getReqIFContent();

	/**
	 * All seven ReqIFContent features are references, listed in ID order 1 to 7.
	 */
	EReference getReqIFContent_Datatypes();

	EReference getReqIFContent_Specifications();

	EReference getReqIFContent_SpecRelations();

	EReference getReqIFContent_SpecObjects();

	EReference getReqIFContent_DocumentRoot();

	EReference getReqIFContent_SpecRelationGroups();

	EReference getReqIFContent_SpecTypes();

	EClass getSpecType();

	/**
	 * The two getters whose IDs, 6 and 7, the four other type classes share.
	 */
	EReference getSpecType_CoreContent();

	EReference getSpecType_SpecAttributes();

	EClass getAttributeDefinition();

	/**
	 * Only SpecType at 7 gets a getter here; IS_EDITABLE at 6 shares its ID with
	 * getAccessControlledElement_IsEditable.
	 */
	EReference getAttributeDefinition_SpecType();

	/**
	 * The Simple classes add no features, so only their EClass getters exist.
	 */
	EClass getAttributeDefinitionSimple();

	EClass getAttributeValueSimple();

	EClass getDatatypeDefinitionSimple();

	EClass getDatatypeDefinitionBoolean();

	EClass getAttributeValueBoolean();

	/**
	 * TheValue is an attribute and Definition and OwningDefinition are references, at IDs 7 to 9;
	 * the same trio exists for Date, Integer, Real and String values.
	 */
	EAttribute getAttributeValueBoolean_TheValue();

	EReference getAttributeValueBoolean_Definition();

	EReference getAttributeValueBoolean_OwningDefinition();

	EClass getAttributeDefinitionBoolean();

	/**
	 * Type and DefaultValue are references at IDs 8 and 9; the Date, Integer, Real, String and
	 * XHTML definitions repeat this pair.
	 */
	EReference getAttributeDefinitionBoolean_Type();

	EReference getAttributeDefinitionBoolean_DefaultValue();

	/**
	 * No feature getters for the date datatype.
	 */
	EClass getDatatypeDefinitionDate();

	EClass getAttributeValueDate();

	/**
	 * Same trio as for Boolean values, IDs 7 to 9.
	 */
	EAttribute getAttributeValueDate_TheValue();

	EReference getAttributeValueDate_Definition();

	EReference getAttributeValueDate_OwningDefinition();

	EClass getAttributeDefinitionDate();

	/**
	 * Same pair as the Boolean definition, IDs 8 and 9.
	 */
	EReference getAttributeDefinitionDate_Type();

	EReference getAttributeDefinitionDate_DefaultValue();

	EClass getEmbeddedValue();

	/**
	 * Key and OtherContent are attributes, EnumValue a reference.
	 */
	EAttribute getEmbeddedValue_Key();

	EAttribute getEmbeddedValue_OtherContent();

	EReference getEmbeddedValue_EnumValue();

	EClass getAttributeValueEnumeration();

	/**
	 * No TheValue getter: Definition 7, OwningDefinition 8 and Values 9 are all references.
	 */
	EReference getAttributeValueEnumeration_Definition();

	EReference getAttributeValueEnumeration_OwningDefinition();

	EReference getAttributeValueEnumeration_Values();

	EClass getEnumValue();

	/**
	 * Both references, IDs 6 and 7.
	 */
	EReference getEnumValue_Properties();

	EReference getEnumValue_DatatypeDefEnum();

	EClass getDatatypeDefinitionEnumeration();

	/**
	 * A reference at ID 7.
	 */
	EReference getDatatypeDefinitionEnumeration_SpecifiedValues();

	EClass getAttributeDefinitionEnumeration();

	/**
	 * MultiValued is an attribute at 8; DefaultValue 9 and Type 10 are references, listed in ID
	 * order.
	 */
	EAttribute getAttributeDefinitionEnumeration_MultiValued();

	EReference getAttributeDefinitionEnumeration_DefaultValue();

	EReference getAttributeDefinitionEnumeration_Type();

	EClass getDatatypeDefinitionInteger();

	/**
	 * Both attributes, Min at 7 before Max at 8.
	 */
	EAttribute getDatatypeDefinitionInteger_Min();

	EAttribute getDatatypeDefinitionInteger_Max();

	EClass getAttributeValueInteger();

	EAttribute getAttributeValueInteger_TheValue();

	EReference getAttributeValueInteger_Definition();

	EReference getAttributeValueInteger_OwningDefinition();

	EClass getAttributeDefinitionInteger();

	EReference getAttributeDefinitionInteger_Type();

	EReference getAttributeDefinitionInteger_DefaultValue();

	EClass getDatatypeDefinitionReal();

	/**
	 * Max is listed before Min, matching IDs 7 and 8, with Accuracy at 9; all three are
	 * attributes.
	 */
	EAttribute getDatatypeDefinitionReal_Max();

	EAttribute getDatatypeDefinitionReal_Min();

	EAttribute getDatatypeDefinitionReal_Accuracy();

	EClass getAttributeValueReal();

	EAttribute getAttributeValueReal_TheValue();

	EReference getAttributeValueReal_Definition();

	EReference getAttributeValueReal_OwningDefinition();

	EClass getAttributeDefinitionReal();

	EReference getAttributeDefinitionReal_Type();

	EReference getAttributeDefinitionReal_DefaultValue();

	EClass getDatatypeDefinitionString();

	/**
	 * An attribute at ID 7.
	 */
	EAttribute getDatatypeDefinitionString_MaxLength();

	EClass getAttributeValueString();

	/**
	 * Same trio as for Boolean values, IDs 7 to 9.
	 */
	EAttribute getAttributeValueString_TheValue();

	EReference getAttributeValueString_Definition();

	EReference getAttributeValueString_OwningDefinition();

	EClass getAttributeDefinitionString();

	/**
	 * Same pair as the Boolean definition, IDs 8 and 9.
	 */
	EReference getAttributeDefinitionString_Type();

	EReference getAttributeDefinitionString_DefaultValue();

	EClass getDatatypeDefinitionXHTML();

	EClass getAttributeValueXHTML();

	/**
	 * IsSimplified, TheValue and TheOriginalValue are attributes at 7 to 9; Definition and
	 * OwningDefinition are references at 10 and 11.
	 */
	EAttribute getAttributeValueXHTML_IsSimplified();

	EAttribute getAttributeValueXHTML_TheValue();

	EAttribute getAttributeValueXHTML_TheOriginalValue();

	EReference getAttributeValueXHTML_Definition();

	EReference getAttributeValueXHTML_OwningDefinition();

	EClass getAttributeDefinitionXHTML();

	/**
	 * Same pair as the Boolean definition, IDs 8 and 9.
	 */
	EReference getAttributeDefinitionXHTML_Type();

	EReference getAttributeDefinitionXHTML_DefaultValue();

	EClass getReqIFExtensionContentElement();

	/**
	 * A reference at ID 1.
	 */
	EReference getReqIFExtensionContentElement_Parent();

	EClass getReqIFExtensionText();

	/**
	 * An attribute at ID 2.
	 */
	EAttribute getReqIFExtensionText_TextString();

	EClass getReqIFExtensionAttribute();

	/**
	 * Both attributes, IDs 1 and 2.
	 */
	EAttribute getReqIFExtensionAttribute_Name();

	EAttribute getReqIFExtensionAttribute_Value();

	EClass getReqIFExtensionElement();

	/**
	 * TagName is an attribute at 2; Elements and Attributes are references at 3 and 4.
	 */
	EAttribute getReqIFExtensionElement_TagName();

	EReference getReqIFExtensionElement_Elements();

	EReference getReqIFExtensionElement_Attributes();

	EClass getReqIFExtensionNamespace();

	/**
	 * Three attributes at IDs 1 to 3.
	 */
	EAttribute getReqIFExtensionNamespace_NamespacePrefix();

	EAttribute getReqIFExtensionNamespace_NamespaceURI();

	EAttribute getReqIFExtensionNamespace_SchemaLocation();

	/**
	 * Data type getters for classifier IDs 52 to 54; data types carry no features, so no
	 * FEATURE_COUNT constants exist for them.
	 */
	EDataType getID();

	EDataType getDateTime();

	EDataType getXhtmlContent();

	/**
	 * Returns the package's factory, typed as ReqifFactory.
	 */
	ReqifFactory getReqifFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class
	 * and each data type.
	 */
	interface Literals {

		/**
		 * Literals is initialized on first access to any of its fields; each initializer reads
		 * eINSTANCE, which first initializes ReqifPackage and so runs ReqifPackageImpl.init() if
		 * that has not happened yet. The fields then keep whatever the getters returned at that
		 * moment. Inside Literals these names shadow the int constants of the outer interface, so
		 * DATATYPE_DEFINITION here is the EClass while ReqifPackage.DATATYPE_DEFINITION is the int
		 * 0.
		 */
		EClass DATATYPE_DEFINITION = eINSTANCE.getDatatypeDefinition();
		EReference DATATYPE_DEFINITION__CORE_CONTENT = eINSTANCE.getDatatypeDefinition_CoreContent();

		EClass ALTERNATIVE_ID = eINSTANCE.getAlternativeID();
		EAttribute ALTERNATIVE_ID__IDENTIFIER = eINSTANCE.getAlternativeID_Identifier();

		EClass IDENTIFIABLE = eINSTANCE.getIdentifiable();
		EAttribute IDENTIFIABLE__DESC = eINSTANCE.getIdentifiable_Desc();
		EAttribute IDENTIFIABLE__IDENTIFIER = eINSTANCE.getIdentifiable_Identifier();
		EAttribute IDENTIFIABLE__LAST_CHANGE = eINSTANCE.getIdentifiable_LastChange();
		EAttribute IDENTIFIABLE__LONG_NAME = eINSTANCE.getIdentifiable_LongName();
		/**
		 * The feature literal IDENTIFIABLE__ALTERNATIVE_ID is an EReference, while ALTERNATIVE_ID
		 * above is the EClass of the AlternativeID class.
		 */
		EReference IDENTIFIABLE__ALTERNATIVE_ID = eINSTANCE.getIdentifiable_AlternativeID();

		/**
		 * Type classes without feature getters get only their EClass literal.
		 */
		EClass SPEC_OBJECT_TYPE = eINSTANCE.getSpecObjectType();

		EClass SPECIFICATION_TYPE = eINSTANCE.getSpecificationType();

		EClass SPECIFICATION = eINSTANCE.getSpecification();
		EReference SPECIFICATION__CORE_CONTENT = eINSTANCE.getSpecification_CoreContent();
		EReference SPECIFICATION__TYPE = eINSTANCE.getSpecification_Type();
		EReference SPECIFICATION__CHILDREN = eINSTANCE.getSpecification_Children();

		EClass ATTRIBUTE_VALUE = eINSTANCE.getAttributeValue();
		EReference ATTRIBUTE_VALUE__SPEC_EL_AT = eINSTANCE.getAttributeValue_SpecElAt();

		EClass SPEC_ELEMENT_WITH_ATTRIBUTES = eINSTANCE.getSpecElementWithAttributes();
		EReference SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES = eINSTANCE.getSpecElementWithAttributes_Values();

		EClass SPEC_HIERARCHY = eINSTANCE.getSpecHierarchy();
		/**
		 * Feature literals exist only for features that have a getter, so there is no literal for
		 * SPEC_HIERARCHY__IS_EDITABLE.
		 */
		EAttribute SPEC_HIERARCHY__IS_TABLE_INTERNAL = eINSTANCE.getSpecHierarchy_IsTableInternal();
		EReference SPEC_HIERARCHY__PARENT = eINSTANCE.getSpecHierarchy_Parent();
		EReference SPEC_HIERARCHY__CHILDREN = eINSTANCE.getSpecHierarchy_Children();
		EReference SPEC_HIERARCHY__ROOT = eINSTANCE.getSpecHierarchy_Root();
		EReference SPEC_HIERARCHY__EDITABLE_ATTS = eINSTANCE.getSpecHierarchy_EditableAtts();
		EReference SPEC_HIERARCHY__OBJECT = eINSTANCE.getSpecHierarchy_Object();

		EClass ACCESS_CONTROLLED_ELEMENT = eINSTANCE.getAccessControlledElement();
		EAttribute ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE = eINSTANCE.getAccessControlledElement_IsEditable();

		EClass SPEC_RELATION_TYPE = eINSTANCE.getSpecRelationType();

		EClass SPEC_RELATION = eINSTANCE.getSpecRelation();
		EReference SPEC_RELATION__CORE_CONTENT = eINSTANCE.getSpecRelation_CoreContent();
		EReference SPEC_RELATION__TYPE = eINSTANCE.getSpecRelation_Type();
		EReference SPEC_RELATION__TARGET = eINSTANCE.getSpecRelation_Target();
		EReference SPEC_RELATION__SOURCE = eINSTANCE.getSpecRelation_Source();

		EClass SPEC_OBJECT = eINSTANCE.getSpecObject();
		EReference SPEC_OBJECT__TYPE = eINSTANCE.getSpecObject_Type();
		EReference SPEC_OBJECT__CORE_CONTENT = eINSTANCE.getSpecObject_CoreContent();

		EClass REQ_IF_HEADER = eINSTANCE.getReqIFHeader();
		EAttribute REQ_IF_HEADER__COMMENT = eINSTANCE.getReqIFHeader_Comment();
		EAttribute REQ_IF_HEADER__CREATION_TIME = eINSTANCE.getReqIFHeader_CreationTime();
		EAttribute REQ_IF_HEADER__IDENTIFIER = eINSTANCE.getReqIFHeader_Identifier();
		EAttribute REQ_IF_HEADER__SOURCE_TOOL_ID = eINSTANCE.getReqIFHeader_SourceToolId();
		EAttribute REQ_IF_HEADER__TITLE = eINSTANCE.getReqIFHeader_Title();
		EAttribute REQ_IF_HEADER__REPOSITORY_ID = eINSTANCE.getReqIFHeader_RepositoryId();
		EAttribute REQ_IF_HEADER__REQ_IF_TOOL_ID = eINSTANCE.getReqIFHeader_ReqIFToolId();
		EAttribute REQ_IF_HEADER__REQ_IF_VERSION = eINSTANCE.getReqIFHeader_ReqIFVersion();
		EReference REQ_IF_HEADER__DOCUMENT_ROOT = eINSTANCE.getReqIFHeader_DocumentRoot();

		EClass REQ_IF_TOOL_EXTENSION = eINSTANCE.getReqIFToolExtension();
		EReference REQ_IF_TOOL_EXTENSION__ELEMENTS = eINSTANCE.getReqIFToolExtension_Elements();
		EReference REQ_IF_TOOL_EXTENSION__NAMESPACES = eINSTANCE.getReqIFToolExtension_Namespaces();
		EReference REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT = eINSTANCE.getReqIFToolExtension_DocumentRoot();

		EClass REQ_IF = eINSTANCE.getReqIF();
		EAttribute REQ_IF__LANG = eINSTANCE.getReqIF_Lang();
		EReference REQ_IF__THE_HEADER = eINSTANCE.getReqIF_TheHeader();
		EReference REQ_IF__TOOL_EXTENSIONS = eINSTANCE.getReqIF_ToolExtensions();
		EReference REQ_IF__CORE_CONTENT = eINSTANCE.getReqIF_CoreContent();

		EClass RELATION_GROUP_TYPE = eINSTANCE.getRelationGroupType();

		EClass RELATION_GROUP = eINSTANCE.getRelationGroup();
		EReference RELATION_GROUP__SPEC_RELATIONS = eINSTANCE.getRelationGroup_SpecRelations();
		EReference RELATION_GROUP__TYPE = eINSTANCE.getRelationGroup_Type();
		EReference RELATION_GROUP__SOURCE_SPECIFICATION = eINSTANCE.getRelationGroup_SourceSpecification();
		EReference RELATION_GROUP__TARGET_SPECIFICATION = eINSTANCE.getRelationGroup_TargetSpecification();
		EReference RELATION_GROUP__CORE_CONTENT = eINSTANCE.getRelationGroup_CoreContent();

		EClass REQ_IF_CONTENT = eINSTANCE.getReqIFContent();
		EReference REQ_IF_CONTENT__DATATYPES = eINSTANCE.getReqIFContent_Datatypes();
		EReference REQ_IF_CONTENT__SPECIFICATIONS = eINSTANCE.getReqIFContent_Specifications();
		EReference REQ_IF_CONTENT__SPEC_RELATIONS = eINSTANCE.getReqIFContent_SpecRelations();
		EReference REQ_IF_CONTENT__SPEC_OBJECTS = eINSTANCE.getReqIFContent_SpecObjects();
		EReference REQ_IF_CONTENT__DOCUMENT_ROOT = eINSTANCE.getReqIFContent_DocumentRoot();
		EReference REQ_IF_CONTENT__SPEC_RELATION_GROUPS = eINSTANCE.getReqIFContent_SpecRelationGroups();
		EReference REQ_IF_CONTENT__SPEC_TYPES = eINSTANCE.getReqIFContent_SpecTypes();

		EClass SPEC_TYPE = eINSTANCE.getSpecType();
		EReference SPEC_TYPE__CORE_CONTENT = eINSTANCE.getSpecType_CoreContent();
		EReference SPEC_TYPE__SPEC_ATTRIBUTES = eINSTANCE.getSpecType_SpecAttributes();

		EClass ATTRIBUTE_DEFINITION = eINSTANCE.getAttributeDefinition();
		EReference ATTRIBUTE_DEFINITION__SPEC_TYPE = eINSTANCE.getAttributeDefinition_SpecType();

		EClass ATTRIBUTE_DEFINITION_SIMPLE = eINSTANCE.getAttributeDefinitionSimple();

		EClass ATTRIBUTE_VALUE_SIMPLE = eINSTANCE.getAttributeValueSimple();

		EClass DATATYPE_DEFINITION_SIMPLE = eINSTANCE.getDatatypeDefinitionSimple();

		EClass DATATYPE_DEFINITION_BOOLEAN = eINSTANCE.getDatatypeDefinitionBoolean();

		EClass ATTRIBUTE_VALUE_BOOLEAN = eINSTANCE.getAttributeValueBoolean();
		EAttribute ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE = eINSTANCE.getAttributeValueBoolean_TheValue();
		EReference ATTRIBUTE_VALUE_BOOLEAN__DEFINITION = eINSTANCE.getAttributeValueBoolean_Definition();
		EReference ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION = eINSTANCE.getAttributeValueBoolean_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_BOOLEAN = eINSTANCE.getAttributeDefinitionBoolean();
		EReference ATTRIBUTE_DEFINITION_BOOLEAN__TYPE = eINSTANCE.getAttributeDefinitionBoolean_Type();
		EReference ATTRIBUTE_DEFINITION_BOOLEAN__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionBoolean_DefaultValue();

		EClass DATATYPE_DEFINITION_DATE = eINSTANCE.getDatatypeDefinitionDate();

		EClass ATTRIBUTE_VALUE_DATE = eINSTANCE.getAttributeValueDate();
		EAttribute ATTRIBUTE_VALUE_DATE__THE_VALUE = eINSTANCE.getAttributeValueDate_TheValue();
		EReference ATTRIBUTE_VALUE_DATE__DEFINITION = eINSTANCE.getAttributeValueDate_Definition();
		EReference ATTRIBUTE_VALUE_DATE__OWNING_DEFINITION = eINSTANCE.getAttributeValueDate_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_DATE = eINSTANCE.getAttributeDefinitionDate();
		EReference ATTRIBUTE_DEFINITION_DATE__TYPE = eINSTANCE.getAttributeDefinitionDate_Type();
		EReference ATTRIBUTE_DEFINITION_DATE__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionDate_DefaultValue();

		EClass EMBEDDED_VALUE = eINSTANCE.getEmbeddedValue();
		EAttribute EMBEDDED_VALUE__KEY = eINSTANCE.getEmbeddedValue_Key();
		EAttribute EMBEDDED_VALUE__OTHER_CONTENT = eINSTANCE.getEmbeddedValue_OtherContent();
		EReference EMBEDDED_VALUE__ENUM_VALUE = eINSTANCE.getEmbeddedValue_EnumValue();

		EClass ATTRIBUTE_VALUE_ENUMERATION = eINSTANCE.getAttributeValueEnumeration();
		EReference ATTRIBUTE_VALUE_ENUMERATION__DEFINITION = eINSTANCE.getAttributeValueEnumeration_Definition();
		EReference ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION = eINSTANCE.getAttributeValueEnumeration_OwningDefinition();
		EReference ATTRIBUTE_VALUE_ENUMERATION__VALUES = eINSTANCE.getAttributeValueEnumeration_Values();

		EClass ENUM_VALUE = eINSTANCE.getEnumValue();
		EReference ENUM_VALUE__PROPERTIES = eINSTANCE.getEnumValue_Properties();
		EReference ENUM_VALUE__DATATYPE_DEF_ENUM = eINSTANCE.getEnumValue_DatatypeDefEnum();

		EClass DATATYPE_DEFINITION_ENUMERATION = eINSTANCE.getDatatypeDefinitionEnumeration();
		EReference DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES = eINSTANCE.getDatatypeDefinitionEnumeration_SpecifiedValues();

		EClass ATTRIBUTE_DEFINITION_ENUMERATION = eINSTANCE.getAttributeDefinitionEnumeration();
		/**
		 * The enumeration definition's literals follow getter and ID order: MultiValued 8,
		 * DefaultValue 9, Type 10.
		 */
		EAttribute ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED = eINSTANCE.getAttributeDefinitionEnumeration_MultiValued();
		EReference ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionEnumeration_DefaultValue();
		EReference ATTRIBUTE_DEFINITION_ENUMERATION__TYPE = eINSTANCE.getAttributeDefinitionEnumeration_Type();

		EClass DATATYPE_DEFINITION_INTEGER = eINSTANCE.getDatatypeDefinitionInteger();
		EAttribute DATATYPE_DEFINITION_INTEGER__MIN = eINSTANCE.getDatatypeDefinitionInteger_Min();
		EAttribute DATATYPE_DEFINITION_INTEGER__MAX = eINSTANCE.getDatatypeDefinitionInteger_Max();

		EClass ATTRIBUTE_VALUE_INTEGER = eINSTANCE.getAttributeValueInteger();
		EAttribute ATTRIBUTE_VALUE_INTEGER__THE_VALUE = eINSTANCE.getAttributeValueInteger_TheValue();
		EReference ATTRIBUTE_VALUE_INTEGER__DEFINITION = eINSTANCE.getAttributeValueInteger_Definition();
		EReference ATTRIBUTE_VALUE_INTEGER__OWNING_DEFINITION = eINSTANCE.getAttributeValueInteger_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_INTEGER = eINSTANCE.getAttributeDefinitionInteger();
		EReference ATTRIBUTE_DEFINITION_INTEGER__TYPE = eINSTANCE.getAttributeDefinitionInteger_Type();
		EReference ATTRIBUTE_DEFINITION_INTEGER__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionInteger_DefaultValue();

		EClass DATATYPE_DEFINITION_REAL = eINSTANCE.getDatatypeDefinitionReal();
		EAttribute DATATYPE_DEFINITION_REAL__MAX = eINSTANCE.getDatatypeDefinitionReal_Max();
		EAttribute DATATYPE_DEFINITION_REAL__MIN = eINSTANCE.getDatatypeDefinitionReal_Min();
		EAttribute DATATYPE_DEFINITION_REAL__ACCURACY = eINSTANCE.getDatatypeDefinitionReal_Accuracy();

		EClass ATTRIBUTE_VALUE_REAL = eINSTANCE.getAttributeValueReal();
		EAttribute ATTRIBUTE_VALUE_REAL__THE_VALUE = eINSTANCE.getAttributeValueReal_TheValue();
		EReference ATTRIBUTE_VALUE_REAL__DEFINITION = eINSTANCE.getAttributeValueReal_Definition();
		EReference ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION = eINSTANCE.getAttributeValueReal_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_REAL = eINSTANCE.getAttributeDefinitionReal();
		EReference ATTRIBUTE_DEFINITION_REAL__TYPE = eINSTANCE.getAttributeDefinitionReal_Type();
		EReference ATTRIBUTE_DEFINITION_REAL__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionReal_DefaultValue();

		EClass DATATYPE_DEFINITION_STRING = eINSTANCE.getDatatypeDefinitionString();
		EAttribute DATATYPE_DEFINITION_STRING__MAX_LENGTH = eINSTANCE.getDatatypeDefinitionString_MaxLength();

		EClass ATTRIBUTE_VALUE_STRING = eINSTANCE.getAttributeValueString();
		EAttribute ATTRIBUTE_VALUE_STRING__THE_VALUE = eINSTANCE.getAttributeValueString_TheValue();
		EReference ATTRIBUTE_VALUE_STRING__DEFINITION = eINSTANCE.getAttributeValueString_Definition();
		EReference ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION = eINSTANCE.getAttributeValueString_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_STRING = eINSTANCE.getAttributeDefinitionString();
		EReference ATTRIBUTE_DEFINITION_STRING__TYPE = eINSTANCE.getAttributeDefinitionString_Type();
		EReference ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionString_DefaultValue();

		EClass DATATYPE_DEFINITION_XHTML = eINSTANCE.getDatatypeDefinitionXHTML();

		EClass ATTRIBUTE_VALUE_XHTML = eINSTANCE.getAttributeValueXHTML();
		EAttribute ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED = eINSTANCE.getAttributeValueXHTML_IsSimplified();
		EAttribute ATTRIBUTE_VALUE_XHTML__THE_VALUE = eINSTANCE.getAttributeValueXHTML_TheValue();
		EAttribute ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE = eINSTANCE.getAttributeValueXHTML_TheOriginalValue();
		EReference ATTRIBUTE_VALUE_XHTML__DEFINITION = eINSTANCE.getAttributeValueXHTML_Definition();
		EReference ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION = eINSTANCE.getAttributeValueXHTML_OwningDefinition();

		EClass ATTRIBUTE_DEFINITION_XHTML = eINSTANCE.getAttributeDefinitionXHTML();
		EReference ATTRIBUTE_DEFINITION_XHTML__TYPE = eINSTANCE.getAttributeDefinitionXHTML_Type();
		EReference ATTRIBUTE_DEFINITION_XHTML__DEFAULT_VALUE = eINSTANCE.getAttributeDefinitionXHTML_DefaultValue();

		EClass REQ_IF_EXTENSION_CONTENT_ELEMENT = eINSTANCE.getReqIFExtensionContentElement();
		EReference REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT = eINSTANCE.getReqIFExtensionContentElement_Parent();

		EClass REQ_IF_EXTENSION_TEXT = eINSTANCE.getReqIFExtensionText();
		EAttribute REQ_IF_EXTENSION_TEXT__TEXT_STRING = eINSTANCE.getReqIFExtensionText_TextString();

		EClass REQ_IF_EXTENSION_ATTRIBUTE = eINSTANCE.getReqIFExtensionAttribute();
		EAttribute REQ_IF_EXTENSION_ATTRIBUTE__NAME = eINSTANCE.getReqIFExtensionAttribute_Name();
		EAttribute REQ_IF_EXTENSION_ATTRIBUTE__VALUE = eINSTANCE.getReqIFExtensionAttribute_Value();

		EClass REQ_IF_EXTENSION_ELEMENT = eINSTANCE.getReqIFExtensionElement();
		EAttribute REQ_IF_EXTENSION_ELEMENT__TAG_NAME = eINSTANCE.getReqIFExtensionElement_TagName();
		EReference REQ_IF_EXTENSION_ELEMENT__ELEMENTS = eINSTANCE.getReqIFExtensionElement_Elements();
		EReference REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES = eINSTANCE.getReqIFExtensionElement_Attributes();

		EClass REQ_IF_EXTENSION_NAMESPACE = eINSTANCE.getReqIFExtensionNamespace();
		EAttribute REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX = eINSTANCE.getReqIFExtensionNamespace_NamespacePrefix();
		EAttribute REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI = eINSTANCE.getReqIFExtensionNamespace_NamespaceURI();
		EAttribute REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION = eINSTANCE.getReqIFExtensionNamespace_SchemaLocation();

		/**
		 * Within Literals, ID is this EDataType and shadows the int ID 52 of the outer interface;
		 * code inside Literals that needs the number must write ReqifPackage.ID.
		 */
		EDataType ID = eINSTANCE.getID();

		EDataType DATE_TIME = eINSTANCE.getDateTime();

		EDataType XHTML_CONTENT = eINSTANCE.getXhtmlContent();

	}

} //ReqifPackage
