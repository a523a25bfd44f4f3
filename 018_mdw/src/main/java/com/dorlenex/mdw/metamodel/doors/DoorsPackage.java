/*
 * Declares the EMF package interface of the DOORS metamodel. It gives a numeric ID to every
 * classifier and to every structural feature of each class, an accessor for each class, enum and
 * data type and for each feature a class introduces, and a Literals view holding the same meta
 * objects as constants. Classifier IDs run in one sequence across classes (0 to 29), enums (30 to
 * 39) and data types (40 and 41). Feature IDs are counted per class, so every *_FEATURE_COUNT is
 * the last feature ID plus one. Touching eINSTANCE or Literals initialises the package through
 * DoorsPackageImpl.init().
 */
package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.metamodel.doors.impl.DoorsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the DOORS model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum and each data type, and the IDs that
 * {@link DoorsPackageImpl} gives them.
 *
 * @see com.dorlenex.mdw.metamodel.doors.DoorsFactory
 */
public interface DoorsPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "doors"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.mdworkbench.com/doors"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Doors"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	DoorsPackage eINSTANCE = DoorsPackageImpl.init();

	/**
	 * The meta object id for the '<em>AggregatedElement</em>' class.
	 */
	int AGGREGATED_ELEMENT = 0;

	/**
	 * Feature 0 of every class here is EANNOTATIONS, the single feature of DOORS_ELEMENT. URL at 1
	 * matches SITUATED_ELEMENT. NAME to QUALIFIED_NAME sit at 2 to 5, one place later than in ITEM
	 * because of that URL. OWNED_ITEMS at 6 gives the count of 7.
	 */
	int AGGREGATED_ELEMENT__EANNOTATIONS = 0;
	int AGGREGATED_ELEMENT__URL = 1;
	int AGGREGATED_ELEMENT__NAME = 2;
	int AGGREGATED_ELEMENT__DESCRIPTION = 3;
	int AGGREGATED_ELEMENT__OWNER = 4;
	int AGGREGATED_ELEMENT__QUALIFIED_NAME = 5;
	int AGGREGATED_ELEMENT__OWNED_ITEMS = 6;

	/**
	 * The number of structural features of the '<em>AggregatedElement</em>' class.
	 */
	int AGGREGATED_ELEMENT_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>Attribute</em>' class.
	 */
	int ATTRIBUTE = 1;

	/**
	 * Only EANNOTATIONS and NAME (0 and 1) line up with NAMED_ELEMENT; IDs 2 to 14 belong to this
	 * class, so ATTRIBUTE_FEATURE_COUNT is 14 + 1 = 15.
	 */
	int ATTRIBUTE__EANNOTATIONS = 0;
	int ATTRIBUTE__NAME = 1;
	int ATTRIBUTE__DEFAULT_VALUE = 2;
	int ATTRIBUTE__EXISTS_FOR_OBJECTS = 3;
	int ATTRIBUTE__EXISTS_FOR_MODULE = 4;
	int ATTRIBUTE__INHERIT_VALUE = 5;
	int ATTRIBUTE__AFFECT_CHANGE_BARS = 6;
	int ATTRIBUTE__AFFECT_CHANGE_DATES = 7;
	int ATTRIBUTE__GENERATE_HISTORY = 8;
	int ATTRIBUTE__MULTI_VALUED = 9;
	int ATTRIBUTE__SYSTEM = 10;
	int ATTRIBUTE__TYPE = 11;
	int ATTRIBUTE__OWNER = 12;
	int ATTRIBUTE__DXL = 13;
	int ATTRIBUTE__READ_ONLY = 14;

	/**
	 * The number of structural features of the '<em>Attribute</em>' class.
	 */
	int ATTRIBUTE_FEATURE_COUNT = 15;

	/**
	 * The meta object id for the '<em>AttributedElement</em>' class.
	 */
	int ATTRIBUTED_ELEMENT = 2;

	/**
	 * IDs 0 to 5 recur unchanged in LINK and OBJECT, which number their own features from 6
	 * onwards.
	 */
	int ATTRIBUTED_ELEMENT__EANNOTATIONS = 0;
	int ATTRIBUTED_ELEMENT__CREATED_BY = 1;
	int ATTRIBUTED_ELEMENT__CREATED_ON = 2;
	int ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY = 3;
	int ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON = 4;
	int ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES = 5;

	/**
	 * The number of structural features of the '<em>AttributedElement</em>' class.
	 */
	int ATTRIBUTED_ELEMENT_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Column</em>' class.
	 */
	int COLUMN = 3;

	/**
	 * WIDTH (4) and JUSTIFICATION (5) sit at other positions than the CELL_STYLE features of the
	 * same names (1 and 2). A feature ID therefore only means something together with its class.
	 */
	int COLUMN__EANNOTATIONS = 0;
	int COLUMN__TITLE = 1;
	int COLUMN__BASE_ATTRIBUTE = 2;
	int COLUMN__DXL = 3;
	int COLUMN__WIDTH = 4;
	int COLUMN__JUSTIFICATION = 5;
	int COLUMN__USER_DEFINED_ATTRIBUTE = 6;
	int COLUMN__OWNER = 7;

	/**
	 * The number of structural features of the '<em>Column</em>' class.
	 */
	int COLUMN_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>DoorsElement</em>' class.
	 */
	int DOORS_ELEMENT = 4;

	/**
	 * A single feature gives a count of 1; every other class keeps this EANNOTATIONS at 0.
	 */
	int DOORS_ELEMENT__EANNOTATIONS = 0;

	/**
	 * The number of structural features of the '<em>DoorsElement</em>' class.
	 */
	int DOORS_ELEMENT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '<em>EnumerationLiteral</em>' class.
	 */
	int ENUMERATION_LITERAL = 5;

	/**
	 * VALUE, RELATED_NUMBER and OWNER follow EANNOTATIONS directly, so the count is OWNER (3) + 1
	 * = 4.
	 */
	int ENUMERATION_LITERAL__EANNOTATIONS = 0;
	int ENUMERATION_LITERAL__VALUE = 1;
	int ENUMERATION_LITERAL__RELATED_NUMBER = 2;
	int ENUMERATION_LITERAL__OWNER = 3;

	/**
	 * The number of structural features of the '<em>EnumerationLiteral</em>' class.
	 */
	int ENUMERATION_LITERAL_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>ExternalLink</em>' class.
	 */
	int EXTERNAL_LINK = 6;

	/**
	 * NAME and DESCRIPTION take 1 and 2 here. The creation and modification fields come last (7 to
	 * 10) instead of at 1 to 4 as in ATTRIBUTED_ELEMENT, giving a count of 11.
	 */
	int EXTERNAL_LINK__EANNOTATIONS = 0;
	int EXTERNAL_LINK__NAME = 1;
	int EXTERNAL_LINK__DESCRIPTION = 2;
	int EXTERNAL_LINK__LINK_PATH = 3;
	int EXTERNAL_LINK__OPERATION = 4;
	int EXTERNAL_LINK__DIRECTION = 5;
	int EXTERNAL_LINK__OWNER = 6;
	int EXTERNAL_LINK__CREATED_BY = 7;
	int EXTERNAL_LINK__CREATED_ON = 8;
	int EXTERNAL_LINK__LAST_MODIFIED_BY = 9;
	int EXTERNAL_LINK__LAST_MODIFIED_ON = 10;

	/**
	 * The number of structural features of the '<em>ExternalLink</em>' class.
	 */
	int EXTERNAL_LINK_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em>Folder</em>' class.
	 */
	int FOLDER = 7;

	/**
	 * IDs 0 to 6 repeat AGGREGATED_ELEMENT one for one and BASELINE_SET_DEFINITIONS adds 7, so the
	 * count is 8. PROJECT below has exactly the same layout.
	 */
	int FOLDER__EANNOTATIONS = 0;
	int FOLDER__URL = 1;
	int FOLDER__NAME = 2;
	int FOLDER__DESCRIPTION = 3;
	int FOLDER__OWNER = 4;
	int FOLDER__QUALIFIED_NAME = 5;
	int FOLDER__OWNED_ITEMS = 6;
	int FOLDER__BASELINE_SET_DEFINITIONS = 7;

	/**
	 * The number of structural features of the '<em>Folder</em>' class.
	 */
	int FOLDER_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>FormalModule</em>' class.
	 */
	int FORMAL_MODULE = 8;

	/**
	 * IDs 0 to 14 are the MODULE layout, and 15 to 22 add DISCUSSIONS, the views, the objects and
	 * the baselines, so 22 + 1 gives the count of 23. DISCUSSIONS sits at 15 here, at 7 in OBJECT
	 * and at 1 in DISCUSSION_CONTAINER.
	 */
	int FORMAL_MODULE__EANNOTATIONS = 0;
	int FORMAL_MODULE__NAME = 1;
	int FORMAL_MODULE__DESCRIPTION = 2;
	int FORMAL_MODULE__OWNER = 3;
	int FORMAL_MODULE__QUALIFIED_NAME = 4;
	int FORMAL_MODULE__URL = 5;
	int FORMAL_MODULE__CREATED_BY = 6;
	int FORMAL_MODULE__CREATED_ON = 7;
	int FORMAL_MODULE__LAST_MODIFIED_BY = 8;
	int FORMAL_MODULE__LAST_MODIFIED_ON = 9;
	int FORMAL_MODULE__INSTANTIATED_ATTRIBUTES = 10;
	int FORMAL_MODULE__PREFIX = 11;
	int FORMAL_MODULE__TYPES = 12;
	int FORMAL_MODULE__ATTRIBUTES = 13;
	int FORMAL_MODULE__MODE = 14;
	int FORMAL_MODULE__DISCUSSIONS = 15;
	int FORMAL_MODULE__VIEWS = 16;
	int FORMAL_MODULE__OBJECTS = 17;
	int FORMAL_MODULE__ALL_OBJECTS = 18;
	int FORMAL_MODULE__CURRENT_VIEW = 19;
	int FORMAL_MODULE__VIEW_OBJECTS = 20;
	int FORMAL_MODULE__BASELINES = 21;
	int FORMAL_MODULE__BASELINE = 22;

	/**
	 * The number of structural features of the '<em>FormalModule</em>' class.
	 */
	int FORMAL_MODULE_FEATURE_COUNT = 23;

	/**
	 * The meta object id for the '<em>InstantiatedAttribute</em>' class.
	 */
	int INSTANTIATED_ATTRIBUTE = 9;

	/**
	 * VALUE, INSTANTIATES and OWNER at 1 to 3 give a count of 4.
	 */
	int INSTANTIATED_ATTRIBUTE__EANNOTATIONS = 0;
	int INSTANTIATED_ATTRIBUTE__VALUE = 1;
	int INSTANTIATED_ATTRIBUTE__INSTANTIATES = 2;
	int INSTANTIATED_ATTRIBUTE__OWNER = 3;

	/**
	 * The number of structural features of the '<em>InstantiatedAttribute</em>' class.
	 */
	int INSTANTIATED_ATTRIBUTE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Item</em>' class.
	 */
	int ITEM = 10;

	/**
	 * MODULE, FORMAL_MODULE and LINK_MODULE start with these same five IDs in the same order.
	 */
	int ITEM__EANNOTATIONS = 0;
	int ITEM__NAME = 1;
	int ITEM__DESCRIPTION = 2;
	int ITEM__OWNER = 3;
	int ITEM__QUALIFIED_NAME = 4;

	/**
	 * The number of structural features of the '<em>Item</em>' class.
	 */
	int ITEM_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Link</em>' class.
	 */
	int LINK = 11;

	/**
	 * IDs 0 to 5 copy ATTRIBUTED_ELEMENT, and TARGET, SOURCE and LINK_SET follow at 6 to 8, hence
	 * the count of 9.
	 */
	int LINK__EANNOTATIONS = 0;
	int LINK__CREATED_BY = 1;
	int LINK__CREATED_ON = 2;
	int LINK__LAST_MODIFIED_BY = 3;
	int LINK__LAST_MODIFIED_ON = 4;
	int LINK__INSTANTIATED_ATTRIBUTES = 5;
	int LINK__TARGET = 6;
	int LINK__SOURCE = 7;
	int LINK__LINK_SET = 8;

	/**
	 * The number of structural features of the '<em>Link</em>' class.
	 */
	int LINK_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em>LinkModule</em>' class.
	 */
	int LINK_MODULE = 12;

	/**
	 * Shares IDs 0 to 14 with MODULE and FORMAL_MODULE, then adds TYPE at 15 and LINK_SETS at 16.
	 * As a result, LINK_MODULE__TYPE and FORMAL_MODULE__DISCUSSIONS are both 15 although they are
	 * different features.
	 */
	int LINK_MODULE__EANNOTATIONS = 0;
	int LINK_MODULE__NAME = 1;
	int LINK_MODULE__DESCRIPTION = 2;
	int LINK_MODULE__OWNER = 3;
	int LINK_MODULE__QUALIFIED_NAME = 4;
	int LINK_MODULE__URL = 5;
	int LINK_MODULE__CREATED_BY = 6;
	int LINK_MODULE__CREATED_ON = 7;
	int LINK_MODULE__LAST_MODIFIED_BY = 8;
	int LINK_MODULE__LAST_MODIFIED_ON = 9;
	int LINK_MODULE__INSTANTIATED_ATTRIBUTES = 10;
	int LINK_MODULE__PREFIX = 11;
	int LINK_MODULE__TYPES = 12;
	int LINK_MODULE__ATTRIBUTES = 13;
	int LINK_MODULE__MODE = 14;
	int LINK_MODULE__TYPE = 15;
	int LINK_MODULE__LINK_SETS = 16;

	/**
	 * The number of structural features of the '<em>LinkModule</em>' class.
	 */
	int LINK_MODULE_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the '<em>LinkSet</em>' class.
	 */
	int LINK_SET = 13;

	/**
	 * NAME at 1 is followed by the links, the source and target modules, and OWNER at 5, for a
	 * count of 6.
	 */
	int LINK_SET__EANNOTATIONS = 0;
	int LINK_SET__NAME = 1;
	int LINK_SET__LINKS = 2;
	int LINK_SET__SOURCE_MODULE = 3;
	int LINK_SET__TARGET_MODULE = 4;
	int LINK_SET__OWNER = 5;

	/**
	 * The number of structural features of the '<em>LinkSet</em>' class.
	 */
	int LINK_SET_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Module</em>' class.
	 */
	int MODULE = 14;

	/**
	 * IDs 0 to 4 follow ITEM and 5 is URL. IDs 6 to 10 are ATTRIBUTED_ELEMENT's 1 to 5 shifted by
	 * five. PREFIX to MODE at 11 to 14 complete the count of 15.
	 */
	int MODULE__EANNOTATIONS = 0;
	int MODULE__NAME = 1;
	int MODULE__DESCRIPTION = 2;
	int MODULE__OWNER = 3;
	int MODULE__QUALIFIED_NAME = 4;
	int MODULE__URL = 5;
	int MODULE__CREATED_BY = 6;
	int MODULE__CREATED_ON = 7;
	int MODULE__LAST_MODIFIED_BY = 8;
	int MODULE__LAST_MODIFIED_ON = 9;
	int MODULE__INSTANTIATED_ATTRIBUTES = 10;
	int MODULE__PREFIX = 11;
	int MODULE__TYPES = 12;
	int MODULE__ATTRIBUTES = 13;
	int MODULE__MODE = 14;

	/**
	 * The number of structural features of the '<em>Module</em>' class.
	 */
	int MODULE_FEATURE_COUNT = 15;

	/**
	 * The meta object id for the '<em>NamedElement</em>' class.
	 */
	int NAMED_ELEMENT = 15;

	/**
	 * NAME at 1 sits at the same position in ATTRIBUTE, ITEM, TYPE, VIEW, LINK_SET and other
	 * classes, but not in AGGREGATED_ELEMENT, where it is 2.
	 */
	int NAMED_ELEMENT__EANNOTATIONS = 0;
	int NAMED_ELEMENT__NAME = 1;

	/**
	 * The number of structural features of the '<em>NamedElement</em>' class.
	 */
	int NAMED_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Object</em>' class.
	 */
	int OBJECT = 16;

	/**
	 * The largest class. It starts with ATTRIBUTED_ELEMENT's 0 to 5, then has URL at 6 (not 1 as
	 * in SITUATED_ELEMENT) and twenty-one more features up to CELLSTYLE at 27, so the count is 28.
	 */
	int OBJECT__EANNOTATIONS = 0;
	int OBJECT__CREATED_BY = 1;
	int OBJECT__CREATED_ON = 2;
	int OBJECT__LAST_MODIFIED_BY = 3;
	int OBJECT__LAST_MODIFIED_ON = 4;
	int OBJECT__INSTANTIATED_ATTRIBUTES = 5;
	int OBJECT__URL = 6;
	int OBJECT__DISCUSSIONS = 7;
	int OBJECT__OBJECT_LEVEL = 8;
	int OBJECT__OBJECT_HEADING = 9;
	int OBJECT__ABSOLUTE_NUMBER = 10;
	int OBJECT__CREATED_THRU = 11;
	int OBJECT__OBJECT_TEXT = 12;
	int OBJECT__OBJECT_SHORT_TEXT = 13;
	int OBJECT__OBJECT_IDENTIFIER = 14;
	int OBJECT__OWNER = 15;
	int OBJECT__EXTERNAL_LINKS = 16;
	int OBJECT__NESTING_OBJECT = 17;
	int OBJECT__NESTED_OBJECTS = 18;
	int OBJECT__IN_LINKS = 19;
	int OBJECT__OUT_LINKS = 20;
	int OBJECT__OBJECT_NUMBER = 21;
	int OBJECT__MODULE = 22;
	int OBJECT__ALL_OBJECTS = 23;
	int OBJECT__IMAGE = 24;
	int OBJECT__OBJECT_KIND = 25;
	int OBJECT__IS_DELETED = 26;
	int OBJECT__CELLSTYLE = 27;

	/**
	 * The number of structural features of the '<em>Object</em>' class.
	 */
	int OBJECT_FEATURE_COUNT = 28;

	/**
	 * The meta object id for the '<em>Project</em>' class.
	 */
	int PROJECT = 17;

	/**
	 * Same IDs as FOLDER, 0 to 7, and the same count of 8.
	 */
	int PROJECT__EANNOTATIONS = 0;
	int PROJECT__URL = 1;
	int PROJECT__NAME = 2;
	int PROJECT__DESCRIPTION = 3;
	int PROJECT__OWNER = 4;
	int PROJECT__QUALIFIED_NAME = 5;
	int PROJECT__OWNED_ITEMS = 6;
	int PROJECT__BASELINE_SET_DEFINITIONS = 7;

	/**
	 * The number of structural features of the '<em>Project</em>' class.
	 */
	int PROJECT_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>SituatedElement</em>' class.
	 */
	int SITUATED_ELEMENT = 18;

	/**
	 * URL at 1 is also the position that AGGREGATED_ELEMENT, FOLDER and PROJECT give it.
	 */
	int SITUATED_ELEMENT__EANNOTATIONS = 0;
	int SITUATED_ELEMENT__URL = 1;

	/**
	 * The number of structural features of the '<em>SituatedElement</em>' class.
	 */
	int SITUATED_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Type</em>' class.
	 */
	int TYPE = 19;

	/**
	 * NAME at 1 is followed by the base type, the min and max values, SYSTEM, ENUMERATION_LITERALS
	 * at 6 and OWNER at 7, for a count of 8.
	 */
	int TYPE__EANNOTATIONS = 0;
	int TYPE__NAME = 1;
	int TYPE__BASE_TYPE = 2;
	int TYPE__MIN_VALUE = 3;
	int TYPE__MAX_VALUE = 4;
	int TYPE__SYSTEM = 5;
	int TYPE__ENUMERATION_LITERALS = 6;
	int TYPE__OWNER = 7;

	/**
	 * The number of structural features of the '<em>Type</em>' class.
	 */
	int TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>View</em>' class.
	 */
	int VIEW = 20;

	/**
	 * Twenty-one USE_ flags fill 2 to 22 between NAME and COLUMNS, and OWNER at 24 gives the count
	 * of 25.
	 */
	int VIEW__EANNOTATIONS = 0;
	int VIEW__NAME = 1;
	int VIEW__USE_ANCESTORS = 2;
	int VIEW__USE_DESCENDANTS = 3;
	int VIEW__USE_CURRENT = 4;
	int VIEW__USE_SELECTION = 5;
	int VIEW__USE_COLUMNS = 6;
	int VIEW__USE_FILTER_TABLES = 7;
	int VIEW__USE_GRAPHICS_COLUMN = 8;
	int VIEW__USE_SHOW_EXPLORER = 9;
	int VIEW__USE_GRAPHICS = 10;
	int VIEW__USE_OUTLINING = 11;
	int VIEW__USE_COMPRESSION = 12;
	int VIEW__USE_LEVEL = 13;
	int VIEW__USE_SORTING = 14;
	int VIEW__USE_FILTERING = 15;
	int VIEW__USE_SHOW_DELETED = 16;
	int VIEW__USE_SHOW_PICTURES = 17;
	int VIEW__USE_SHOW_TABLES = 18;
	int VIEW__USE_SHOW_LINK_INDICATORS = 19;
	int VIEW__USE_SHOW_LINKS = 20;
	int VIEW__USE_TOOLTIP_COLUMN = 21;
	int VIEW__USE_WINDOWS = 22;
	int VIEW__COLUMNS = 23;
	int VIEW__OWNER = 24;

	/**
	 * The number of structural features of the '<em>View</em>' class.
	 */
	int VIEW_FEATURE_COUNT = 25;

	/**
	 * The meta object id for the '<em>Baseline</em>' class.
	 */
	int BASELINE = 21;

	/**
	 * BASELINE_INFO repeats IDs 0 to 7 and BASELINE_SET repeats 0 to 8, so VERSION_ID to
	 * CREATED_ON hold the same numbers, 1 to 7, in all three classes.
	 */
	int BASELINE__EANNOTATIONS = 0;
	int BASELINE__VERSION_ID = 1;
	int BASELINE__MAJOR = 2;
	int BASELINE__MINOR = 3;
	int BASELINE__SUFFIX = 4;
	int BASELINE__DESCRIPTION = 5;
	int BASELINE__CREATED_BY = 6;
	int BASELINE__CREATED_ON = 7;
	int BASELINE__OWNER = 8;

	/**
	 * The number of structural features of the '<em>Baseline</em>' class.
	 */
	int BASELINE_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em>BaselineSetDefinition</em>' class.
	 */
	int BASELINE_SET_DEFINITION = 22;

	/**
	 * DESCRIPTION comes last here (5), after OWNER, BASELINE_SETS and MODULES rather than next to
	 * NAME.
	 */
	int BASELINE_SET_DEFINITION__EANNOTATIONS = 0;
	int BASELINE_SET_DEFINITION__NAME = 1;
	int BASELINE_SET_DEFINITION__OWNER = 2;
	int BASELINE_SET_DEFINITION__BASELINE_SETS = 3;
	int BASELINE_SET_DEFINITION__MODULES = 4;
	int BASELINE_SET_DEFINITION__DESCRIPTION = 5;

	/**
	 * The number of structural features of the '<em>BaselineSetDefinition</em>' class.
	 */
	int BASELINE_SET_DEFINITION_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>BaselineSet</em>' class.
	 */
	int BASELINE_SET = 23;

	/**
	 * IDs 0 to 8 are BASELINE's layout including OWNER; OPEN (9) and BASELINES (10) are added, for
	 * a count of 11.
	 */
	int BASELINE_SET__EANNOTATIONS = 0;
	int BASELINE_SET__VERSION_ID = 1;
	int BASELINE_SET__MAJOR = 2;
	int BASELINE_SET__MINOR = 3;
	int BASELINE_SET__SUFFIX = 4;
	int BASELINE_SET__DESCRIPTION = 5;
	int BASELINE_SET__CREATED_BY = 6;
	int BASELINE_SET__CREATED_ON = 7;
	int BASELINE_SET__OWNER = 8;
	int BASELINE_SET__OPEN = 9;
	int BASELINE_SET__BASELINES = 10;

	/**
	 * The number of structural features of the '<em>BaselineSet</em>' class.
	 */
	int BASELINE_SET_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em>BaselineInfo</em>' class.
	 */
	int BASELINE_INFO = 24;

	/**
	 * The BASELINE layout without OWNER, so it stops at CREATED_ON (7) with a count of 8.
	 */
	int BASELINE_INFO__EANNOTATIONS = 0;
	int BASELINE_INFO__VERSION_ID = 1;
	int BASELINE_INFO__MAJOR = 2;
	int BASELINE_INFO__MINOR = 3;
	int BASELINE_INFO__SUFFIX = 4;
	int BASELINE_INFO__DESCRIPTION = 5;
	int BASELINE_INFO__CREATED_BY = 6;
	int BASELINE_INFO__CREATED_ON = 7;

	/**
	 * The number of structural features of the '<em>BaselineInfo</em>' class.
	 */
	int BASELINE_INFO_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>Discussion</em>' class.
	 */
	int DISCUSSION = 25;

	/**
	 * IDs 0 to 3 match DISCUSSION_ELEMENT. SUMMARY and COMMENTS follow at 4 and 5, and the
	 * modification fields take 6 and 7, not 3 and 4 as in ATTRIBUTED_ELEMENT.
	 */
	int DISCUSSION__EANNOTATIONS = 0;
	int DISCUSSION__CREATED_BY = 1;
	int DISCUSSION__CREATED_ON = 2;
	int DISCUSSION__STATUS = 3;
	int DISCUSSION__SUMMARY = 4;
	int DISCUSSION__COMMENTS = 5;
	int DISCUSSION__LAST_MODIFIED_BY = 6;
	int DISCUSSION__LAST_MODIFIED_ON = 7;

	/**
	 * The number of structural features of the '<em>Discussion</em>' class.
	 */
	int DISCUSSION_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>Comment</em>' class.
	 */
	int COMMENT = 26;

	/**
	 * IDs 0 to 3 also come from DISCUSSION_ELEMENT, followed by TEXT, CHANGED_STATUS and
	 * DISCUSSION at 6, for a count of 7.
	 */
	int COMMENT__EANNOTATIONS = 0;
	int COMMENT__CREATED_BY = 1;
	int COMMENT__CREATED_ON = 2;
	int COMMENT__STATUS = 3;
	int COMMENT__TEXT = 4;
	int COMMENT__CHANGED_STATUS = 5;
	int COMMENT__DISCUSSION = 6;

	/**
	 * The number of structural features of the '<em>Comment</em>' class.
	 */
	int COMMENT_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>DiscussionElement</em>' class.
	 */
	int DISCUSSION_ELEMENT = 27;

	/**
	 * CREATED_BY, CREATED_ON and STATUS at 1 to 3, the positions DISCUSSION and COMMENT keep for
	 * them.
	 */
	int DISCUSSION_ELEMENT__EANNOTATIONS = 0;
	int DISCUSSION_ELEMENT__CREATED_BY = 1;
	int DISCUSSION_ELEMENT__CREATED_ON = 2;
	int DISCUSSION_ELEMENT__STATUS = 3;

	/**
	 * The number of structural features of the '<em>DiscussionElement</em>' class.
	 */
	int DISCUSSION_ELEMENT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>DiscussionContainer</em>' class.
	 */
	int DISCUSSION_CONTAINER = 28;

	/**
	 * DISCUSSIONS is 1 here, while FORMAL_MODULE has it at 15 and OBJECT at 7.
	 */
	int DISCUSSION_CONTAINER__EANNOTATIONS = 0;
	int DISCUSSION_CONTAINER__DISCUSSIONS = 1;

	/**
	 * The number of structural features of the '<em>DiscussionContainer</em>' class.
	 */
	int DISCUSSION_CONTAINER_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>CellStyle</em>' class.
	 */
	int CELL_STYLE = 29;

	/**
	 * The last class, ID 29. Its WIDTH and JUSTIFICATION (1 and 2) are numbered apart from
	 * COLUMN's (4 and 5), and the enums continue the classifier numbering at 30.
	 */
	int CELL_STYLE__EANNOTATIONS = 0;
	int CELL_STYLE__WIDTH = 1;
	int CELL_STYLE__JUSTIFICATION = 2;

	/**
	 * The number of structural features of the '<em>CellStyle</em>' class.
	 */
	int CELL_STYLE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>BaseTypeKind</em>' enum.
	 */
	int BASE_TYPE_KIND = 30;

	/**
	 * The meta object id for the '<em>ColumnAttributeKind</em>' enum.
	 */
	int COLUMN_ATTRIBUTE_KIND = 31;

	/**
	 * The meta object id for the '<em>JustificationKind</em>' enum.
	 */
	int JUSTIFICATION_KIND = 32;

	/**
	 * The meta object id for the '<em>ExternalLinkOperationKind</em>' enum.
	 */
	int EXTERNAL_LINK_OPERATION_KIND = 33;

	/**
	 * The meta object id for the '<em>ExternalLinkDirectionKind</em>' enum.
	 */
	int EXTERNAL_LINK_DIRECTION_KIND = 34;

	/**
	 * The meta object id for the '<em>CreatedThruKind</em>' enum.
	 */
	int CREATED_THRU_KIND = 35;

	/**
	 * The meta object id for the '<em>LinkKind</em>' enum.
	 */
	int LINK_KIND = 36;

	/**
	 * The meta object id for the '<em>ObjectKind</em>' enum.
	 */
	int OBJECT_KIND = 37;

	/**
	 * The meta object id for the '<em>ModuleModeKind</em>' enum.
	 */
	int MODULE_MODE_KIND = 38;

	/**
	 * The meta object id for the '<em>DiscussionStatus</em>' enum.
	 */
	int DISCUSSION_STATUS = 39;

	/**
	 * The meta object id for the '<em>RichText</em>' data type.
	 */
	int RICH_TEXT = 40;

	/**
	 * The meta object id for the '<em>Image</em>' data type.
	 */
	int IMAGE = 41;

	/**
	 * Each get<Class>() returns the class's EClass. Each get<Class>_<Feature>() returns an
	 * EAttribute for a data value or an EReference for a link to other model objects. Accessors
	 * exist only for features introduced under their class, so AGGREGATED_ELEMENT's URL, NAME and
	 * OWNER have none here; only OWNED_ITEMS does.
	 */
	EClass getAggregatedElement();

	EReference getAggregatedElement_OwnedItems();

	/**
	 * Thirteen accessors, DefaultValue to ReadOnly, cover IDs 2 to 14; Type and Owner are
	 * references, the rest are attributes.
	 */
	EClass getAttribute();

	EAttribute getAttribute_DefaultValue();

	EAttribute getAttribute_ExistsForObjects();

	EAttribute getAttribute_ExistsForModule();

	EAttribute getAttribute_InheritValue();

	EAttribute getAttribute_AffectChangeBars();

	EAttribute getAttribute_AffectChangeDates();

	EAttribute getAttribute_GenerateHistory();

	EAttribute getAttribute_MultiValued();

	EAttribute getAttribute_System();

	EReference getAttribute_Type();

	EReference getAttribute_Owner();

	EAttribute getAttribute_Dxl();

	EAttribute getAttribute_ReadOnly();

	/**
	 * These five features recur in LINK and OBJECT at 1 to 5 without accessors under those
	 * classes.
	 */
	EClass getAttributedElement();

	EAttribute getAttributedElement_CreatedBy();

	EAttribute getAttributedElement_CreatedOn();

	EAttribute getAttributedElement_LastModifiedBy();

	EAttribute getAttributedElement_LastModifiedOn();

	EReference getAttributedElement_InstantiatedAttributes();

	/**
	 * BaseAttribute is an EAttribute holding a value, while UserDefinedAttribute is an EReference
	 * pointing to a model object.
	 */
	EClass getColumn();

	EAttribute getColumn_Title();

	EAttribute getColumn_BaseAttribute();

	EAttribute getColumn_Dxl();

	EAttribute getColumn_Width();

	EAttribute getColumn_Justification();

	EReference getColumn_UserDefinedAttribute();

	EReference getColumn_Owner();

	/**
	 * No feature accessor follows, since the only feature, EANNOTATIONS, gets none in this
	 * interface.
	 */
	EClass getDoorsElement();

	EClass getEnumerationLiteral();

	EAttribute getEnumerationLiteral_Value();

	EAttribute getEnumerationLiteral_RelatedNumber();

	EReference getEnumerationLiteral_Owner();

	/**
	 * Nine accessors cover IDs 2 to 10; NAME (1) has none under EXTERNAL_LINK.
	 */
	EClass getExternalLink();

	EAttribute getExternalLink_Description();

	EAttribute getExternalLink_LinkPath();

	EAttribute getExternalLink_Operation();

	EAttribute getExternalLink_Direction();

	EReference getExternalLink_Owner();

	EAttribute getExternalLink_CreatedBy();

	EAttribute getExternalLink_CreatedOn();

	EAttribute getExternalLink_LastModifiedBy();

	EAttribute getExternalLink_LastModifiedOn();

	/**
	 * Only BASELINE_SET_DEFINITIONS (7) has an accessor here; PROJECT, with the same IDs, has only
	 * its EClass accessor.
	 */
	EClass getFolder();

	EReference getFolder_BaselineSetDefinitions();

	/**
	 * Seven reference accessors cover IDs 16 to 22; DISCUSSIONS at 15 has none under
	 * FORMAL_MODULE.
	 */
	EClass getFormalModule();

	EReference getFormalModule_Views();

	EReference getFormalModule_Objects();

	EReference getFormalModule_AllObjects();

	EReference getFormalModule_CurrentView();

	EReference getFormalModule_ViewObjects();

	EReference getFormalModule_Baselines();

	EReference getFormalModule_Baseline();

	/**
	 * VALUE is an EAttribute; INSTANTIATES and OWNER are EReferences.
	 */
	EClass getInstantiatedAttribute();

	EAttribute getInstantiatedAttribute_Value();

	EReference getInstantiatedAttribute_Instantiates();

	EReference getInstantiatedAttribute_Owner();

	EClass getItem();

	EAttribute getItem_Description();

	EReference getItem_Owner();

	EAttribute getItem_QualifiedName();

	/**
	 * TARGET, SOURCE and LINK_SET (6 to 8) are all references.
	 */
	EClass getLink();

	EReference getLink_Target();

	EReference getLink_Source();

	EReference getLink_LinkSet();

	/**
	 * TYPE (15) is an EAttribute and LINK_SETS (16) an EReference.
	 */
	EClass getLinkModule();

	EAttribute getLinkModule_Type();

	EReference getLinkModule_LinkSets();

	EClass getLinkSet();

	EReference getLinkSet_Links();

	EReference getLinkSet_SourceModule();

	EReference getLinkSet_TargetModule();

	EReference getLinkSet_Owner();

	/**
	 * Covers IDs 11 to 14: PREFIX and MODE are attributes, TYPES and ATTRIBUTES are references.
	 */
	EClass getModule();

	EAttribute getModule_Prefix();

	EReference getModule_Types();

	EReference getModule_Attributes();

	EAttribute getModule_Mode();

	/**
	 * getNamedElement_Name is the only NAME accessor in the interface; no other class has a _Name
	 * getter.
	 */
	EClass getNamedElement();

	EAttribute getNamedElement_Name();

	/**
	 * Accessors start at OBJECT_LEVEL (8), so URL (6) and DISCUSSIONS (7) have none under OBJECT.
	 * Image is an EAttribute, and Cellstyle, with a lower-case s, is an EReference.
	 */
	EClass getObject();

	EAttribute getObject_ObjectLevel();

	EAttribute getObject_ObjectHeading();

	EAttribute getObject_AbsoluteNumber();

	EAttribute getObject_CreatedThru();

	EAttribute getObject_ObjectText();

	EAttribute getObject_ObjectShortText();

	EAttribute getObject_ObjectIdentifier();

	EReference getObject_Owner();

	EReference getObject_ExternalLinks();

	EReference getObject_NestingObject();

	EReference getObject_NestedObjects();

	EReference getObject_InLinks();

	EReference getObject_OutLinks();

	EAttribute getObject_ObjectNumber();

	EReference getObject_Module();

	EReference getObject_AllObjects();

	EAttribute getObject_Image();

	EAttribute getObject_ObjectKind();

	EAttribute getObject_IsDeleted();

	EReference getObject_Cellstyle();

	EClass getProject();

	/**
	 * Only here does a URL feature get an accessor; the URL features of AGGREGATED_ELEMENT, MODULE
	 * and OBJECT have none.
	 */
	EClass getSituatedElement();

	EAttribute getSituatedElement_URL();

	/**
	 * Six accessors cover IDs 2 to 7; ENUMERATION_LITERALS and OWNER are references.
	 */
	EClass getType();

	EAttribute getType_BaseType();

	EAttribute getType_MinValue();

	EAttribute getType_MaxValue();

	EAttribute getType_System();

	EReference getType_EnumerationLiterals();

	EReference getType_Owner();

	/**
	 * Twenty-one attribute accessors follow the USE_ flags in ID order, then come the COLUMNS and
	 * OWNER references.
	 */
	EClass getView();

	EAttribute getView_UseAncestors();

	EAttribute getView_UseDescendants();

	EAttribute getView_UseCurrent();

	EAttribute getView_UseSelection();

	EAttribute getView_UseColumns();

	EAttribute getView_UseFilterTables();

	EAttribute getView_UseGraphicsColumn();

	EAttribute getView_UseShowExplorer();

	EAttribute getView_UseGraphics();

	EAttribute getView_UseOutlining();

	EAttribute getView_UseCompression();

	EAttribute getView_UseLevel();

	EAttribute getView_UseSorting();

	EAttribute getView_UseFiltering();

	EAttribute getView_UseShowDeleted();

	EAttribute getView_UseShowPictures();

	EAttribute getView_UseShowTables();

	EAttribute getView_UseShowLinkIndicators();

	EAttribute getView_UseShowLinks();

	EAttribute getView_UseTooltipColumn();

	EAttribute getView_UseWindows();

	EReference getView_Columns();

	EReference getView_Owner();

	/**
	 * Only OWNER has an accessor on BASELINE; VERSION_ID to CREATED_ON have accessors only under
	 * BASELINE_INFO.
	 */
	EClass getBaseline();

	EReference getBaseline_Owner();

	/**
	 * Description is the only attribute among the four accessors; NAME (1) has none here.
	 */
	EClass getBaselineSetDefinition();

	EReference getBaselineSetDefinition_Owner();

	EReference getBaselineSetDefinition_BaselineSets();

	EReference getBaselineSetDefinition_Modules();

	EAttribute getBaselineSetDefinition_Description();

	/**
	 * OWNER (8), OPEN (9) and BASELINES (10) get accessors; the version and creation fields again
	 * have them only under BASELINE_INFO.
	 */
	EClass getBaselineSet();

	EReference getBaselineSet_Owner();

	EAttribute getBaselineSet_Open();

	EReference getBaselineSet_Baselines();

	EClass getBaselineInfo();

	EAttribute getBaselineInfo_VersionID();

	EAttribute getBaselineInfo_Major();

	EAttribute getBaselineInfo_Minor();

	EAttribute getBaselineInfo_Suffix();

	EAttribute getBaselineInfo_Description();

	EAttribute getBaselineInfo_CreatedBy();

	EAttribute getBaselineInfo_CreatedOn();

	/**
	 * CREATED_BY to STATUS (1 to 3) have accessors only under DISCUSSION_ELEMENT.
	 */
	EClass getDiscussion();

	EAttribute getDiscussion_Summary();

	EReference getDiscussion_Comments();

	EAttribute getDiscussion_LastModifiedBy();

	EAttribute getDiscussion_LastModifiedOn();

	/**
	 * TEXT and CHANGED_STATUS are attributes; DISCUSSION is a reference.
	 */
	EClass getComment();

	EAttribute getComment_Text();

	EAttribute getComment_ChangedStatus();

	EReference getComment_Discussion();

	EClass getDiscussionElement();

	EAttribute getDiscussionElement_CreatedBy();

	EAttribute getDiscussionElement_CreatedOn();

	EAttribute getDiscussionElement_Status();

	EClass getDiscussionContainer();

	EReference getDiscussionContainer_Discussions();

	EClass getCellStyle();

	EAttribute getCellStyle_Width();

	EAttribute getCellStyle_Justification();

	/**
	 * Ten EEnum accessors in classifier ID order, 30 to 39.
	 */
	EEnum getBaseTypeKind();

	EEnum getColumnAttributeKind();

	EEnum getJustificationKind();

	EEnum getExternalLinkOperationKind();

	EEnum getExternalLinkDirectionKind();

	EEnum getCreatedThruKind();

	EEnum getLinkKind();

	EEnum getObjectKind();

	EEnum getModuleModeKind();

	EEnum getDiscussionStatus();

	/**
	 * The two EDataType accessors, IDs 40 and 41, end the classifiers.
	 */
	EDataType getRichText();

	EDataType getImage();

	/**
	 * The factory that creates instances of this package's classes, typed as DoorsFactory.
	 */
	DoorsFactory getDoorsFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		/**
		 * Each constant is read from eINSTANCE when Literals is first used, so it is the same
		 * object the matching accessor returns. Loading Literals therefore initialises the package
		 * if that has not happened yet.
		 */
		EClass AGGREGATED_ELEMENT = eINSTANCE.getAggregatedElement();
		EReference AGGREGATED_ELEMENT__OWNED_ITEMS = eINSTANCE.getAggregatedElement_OwnedItems();

		/**
		 * Literals lists only features that have accessors, so ATTRIBUTE has no NAME literal; the
		 * only name literal is NAMED_ELEMENT__NAME.
		 */
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__DEFAULT_VALUE = eINSTANCE.getAttribute_DefaultValue();
		EAttribute ATTRIBUTE__EXISTS_FOR_OBJECTS = eINSTANCE.getAttribute_ExistsForObjects();
		EAttribute ATTRIBUTE__EXISTS_FOR_MODULE = eINSTANCE.getAttribute_ExistsForModule();
		EAttribute ATTRIBUTE__INHERIT_VALUE = eINSTANCE.getAttribute_InheritValue();
		EAttribute ATTRIBUTE__AFFECT_CHANGE_BARS = eINSTANCE.getAttribute_AffectChangeBars();
		EAttribute ATTRIBUTE__AFFECT_CHANGE_DATES = eINSTANCE.getAttribute_AffectChangeDates();
		EAttribute ATTRIBUTE__GENERATE_HISTORY = eINSTANCE.getAttribute_GenerateHistory();
		EAttribute ATTRIBUTE__MULTI_VALUED = eINSTANCE.getAttribute_MultiValued();
		EAttribute ATTRIBUTE__SYSTEM = eINSTANCE.getAttribute_System();
		EReference ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();
		EReference ATTRIBUTE__OWNER = eINSTANCE.getAttribute_Owner();
		EAttribute ATTRIBUTE__DXL = eINSTANCE.getAttribute_Dxl();
		EAttribute ATTRIBUTE__READ_ONLY = eINSTANCE.getAttribute_ReadOnly();

		EClass ATTRIBUTED_ELEMENT = eINSTANCE.getAttributedElement();
		EAttribute ATTRIBUTED_ELEMENT__CREATED_BY = eINSTANCE.getAttributedElement_CreatedBy();
		EAttribute ATTRIBUTED_ELEMENT__CREATED_ON = eINSTANCE.getAttributedElement_CreatedOn();
		EAttribute ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY = eINSTANCE.getAttributedElement_LastModifiedBy();
		EAttribute ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON = eINSTANCE.getAttributedElement_LastModifiedOn();
		EReference ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES = eINSTANCE.getAttributedElement_InstantiatedAttributes();

		EClass COLUMN = eINSTANCE.getColumn();
		EAttribute COLUMN__TITLE = eINSTANCE.getColumn_Title();
		EAttribute COLUMN__BASE_ATTRIBUTE = eINSTANCE.getColumn_BaseAttribute();
		EAttribute COLUMN__DXL = eINSTANCE.getColumn_Dxl();
		EAttribute COLUMN__WIDTH = eINSTANCE.getColumn_Width();
		EAttribute COLUMN__JUSTIFICATION = eINSTANCE.getColumn_Justification();
		EReference COLUMN__USER_DEFINED_ATTRIBUTE = eINSTANCE.getColumn_UserDefinedAttribute();
		EReference COLUMN__OWNER = eINSTANCE.getColumn_Owner();

		/**
		 * DOORS_ELEMENT has only a class literal, matching its lack of feature accessors.
		 */
		EClass DOORS_ELEMENT = eINSTANCE.getDoorsElement();

		EClass ENUMERATION_LITERAL = eINSTANCE.getEnumerationLiteral();
		EAttribute ENUMERATION_LITERAL__VALUE = eINSTANCE.getEnumerationLiteral_Value();
		EAttribute ENUMERATION_LITERAL__RELATED_NUMBER = eINSTANCE.getEnumerationLiteral_RelatedNumber();
		EReference ENUMERATION_LITERAL__OWNER = eINSTANCE.getEnumerationLiteral_Owner();

		EClass EXTERNAL_LINK = eINSTANCE.getExternalLink();
		EAttribute EXTERNAL_LINK__DESCRIPTION = eINSTANCE.getExternalLink_Description();
		EAttribute EXTERNAL_LINK__LINK_PATH = eINSTANCE.getExternalLink_LinkPath();
		EAttribute EXTERNAL_LINK__OPERATION = eINSTANCE.getExternalLink_Operation();
		EAttribute EXTERNAL_LINK__DIRECTION = eINSTANCE.getExternalLink_Direction();
		EReference EXTERNAL_LINK__OWNER = eINSTANCE.getExternalLink_Owner();
		EAttribute EXTERNAL_LINK__CREATED_BY = eINSTANCE.getExternalLink_CreatedBy();
		EAttribute EXTERNAL_LINK__CREATED_ON = eINSTANCE.getExternalLink_CreatedOn();
		EAttribute EXTERNAL_LINK__LAST_MODIFIED_BY = eINSTANCE.getExternalLink_LastModifiedBy();
		EAttribute EXTERNAL_LINK__LAST_MODIFIED_ON = eINSTANCE.getExternalLink_LastModifiedOn();

		EClass FOLDER = eINSTANCE.getFolder();
		EReference FOLDER__BASELINE_SET_DEFINITIONS = eINSTANCE.getFolder_BaselineSetDefinitions();

		/**
		 * Literal names copy the int ID names, so Literals.FORMAL_MODULE__VIEWS is the EReference
		 * while DoorsPackage.FORMAL_MODULE__VIEWS is the int 16.
		 */
		EClass FORMAL_MODULE = eINSTANCE.getFormalModule();
		EReference FORMAL_MODULE__VIEWS = eINSTANCE.getFormalModule_Views();
		EReference FORMAL_MODULE__OBJECTS = eINSTANCE.getFormalModule_Objects();
		EReference FORMAL_MODULE__ALL_OBJECTS = eINSTANCE.getFormalModule_AllObjects();
		EReference FORMAL_MODULE__CURRENT_VIEW = eINSTANCE.getFormalModule_CurrentView();
		EReference FORMAL_MODULE__VIEW_OBJECTS = eINSTANCE.getFormalModule_ViewObjects();
		EReference FORMAL_MODULE__BASELINES = eINSTANCE.getFormalModule_Baselines();
		EReference FORMAL_MODULE__BASELINE = eINSTANCE.getFormalModule_Baseline();

		EClass INSTANTIATED_ATTRIBUTE = eINSTANCE.getInstantiatedAttribute();
		EAttribute INSTANTIATED_ATTRIBUTE__VALUE = eINSTANCE.getInstantiatedAttribute_Value();
		EReference INSTANTIATED_ATTRIBUTE__INSTANTIATES = eINSTANCE.getInstantiatedAttribute_Instantiates();
		EReference INSTANTIATED_ATTRIBUTE__OWNER = eINSTANCE.getInstantiatedAttribute_Owner();

		EClass ITEM = eINSTANCE.getItem();
		EAttribute ITEM__DESCRIPTION = eINSTANCE.getItem_Description();
		EReference ITEM__OWNER = eINSTANCE.getItem_Owner();
		EAttribute ITEM__QUALIFIED_NAME = eINSTANCE.getItem_QualifiedName();

		EClass LINK = eINSTANCE.getLink();
		EReference LINK__TARGET = eINSTANCE.getLink_Target();
		EReference LINK__SOURCE = eINSTANCE.getLink_Source();
		EReference LINK__LINK_SET = eINSTANCE.getLink_LinkSet();

		EClass LINK_MODULE = eINSTANCE.getLinkModule();
		EAttribute LINK_MODULE__TYPE = eINSTANCE.getLinkModule_Type();
		EReference LINK_MODULE__LINK_SETS = eINSTANCE.getLinkModule_LinkSets();

		EClass LINK_SET = eINSTANCE.getLinkSet();
		EReference LINK_SET__LINKS = eINSTANCE.getLinkSet_Links();
		EReference LINK_SET__SOURCE_MODULE = eINSTANCE.getLinkSet_SourceModule();
		EReference LINK_SET__TARGET_MODULE = eINSTANCE.getLinkSet_TargetModule();
		EReference LINK_SET__OWNER = eINSTANCE.getLinkSet_Owner();

		EClass MODULE = eINSTANCE.getModule();
		EAttribute MODULE__PREFIX = eINSTANCE.getModule_Prefix();
		EReference MODULE__TYPES = eINSTANCE.getModule_Types();
		EReference MODULE__ATTRIBUTES = eINSTANCE.getModule_Attributes();
		EAttribute MODULE__MODE = eINSTANCE.getModule_Mode();

		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();
		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		/**
		 * OBJECT__IMAGE here is a feature, while Literals.IMAGE at the end is the Image data type.
		 */
		EClass OBJECT = eINSTANCE.getObject();
		EAttribute OBJECT__OBJECT_LEVEL = eINSTANCE.getObject_ObjectLevel();
		EAttribute OBJECT__OBJECT_HEADING = eINSTANCE.getObject_ObjectHeading();
		EAttribute OBJECT__ABSOLUTE_NUMBER = eINSTANCE.getObject_AbsoluteNumber();
		EAttribute OBJECT__CREATED_THRU = eINSTANCE.getObject_CreatedThru();
		EAttribute OBJECT__OBJECT_TEXT = eINSTANCE.getObject_ObjectText();
		EAttribute OBJECT__OBJECT_SHORT_TEXT = eINSTANCE.getObject_ObjectShortText();
		EAttribute OBJECT__OBJECT_IDENTIFIER = eINSTANCE.getObject_ObjectIdentifier();
		EReference OBJECT__OWNER = eINSTANCE.getObject_Owner();
		EReference OBJECT__EXTERNAL_LINKS = eINSTANCE.getObject_ExternalLinks();
		EReference OBJECT__NESTING_OBJECT = eINSTANCE.getObject_NestingObject();
		EReference OBJECT__NESTED_OBJECTS = eINSTANCE.getObject_NestedObjects();
		EReference OBJECT__IN_LINKS = eINSTANCE.getObject_InLinks();
		EReference OBJECT__OUT_LINKS = eINSTANCE.getObject_OutLinks();
		EAttribute OBJECT__OBJECT_NUMBER = eINSTANCE.getObject_ObjectNumber();
		EReference OBJECT__MODULE = eINSTANCE.getObject_Module();
		EReference OBJECT__ALL_OBJECTS = eINSTANCE.getObject_AllObjects();
		EAttribute OBJECT__IMAGE = eINSTANCE.getObject_Image();
		EAttribute OBJECT__OBJECT_KIND = eINSTANCE.getObject_ObjectKind();
		EAttribute OBJECT__IS_DELETED = eINSTANCE.getObject_IsDeleted();
		EReference OBJECT__CELLSTYLE = eINSTANCE.getObject_Cellstyle();

		/**
		 * PROJECT has only its class literal, like its accessor list.
		 */
		EClass PROJECT = eINSTANCE.getProject();

		EClass SITUATED_ELEMENT = eINSTANCE.getSituatedElement();
		EAttribute SITUATED_ELEMENT__URL = eINSTANCE.getSituatedElement_URL();

		EClass TYPE = eINSTANCE.getType();
		EAttribute TYPE__BASE_TYPE = eINSTANCE.getType_BaseType();
		EAttribute TYPE__MIN_VALUE = eINSTANCE.getType_MinValue();
		EAttribute TYPE__MAX_VALUE = eINSTANCE.getType_MaxValue();
		EAttribute TYPE__SYSTEM = eINSTANCE.getType_System();
		EReference TYPE__ENUMERATION_LITERALS = eINSTANCE.getType_EnumerationLiterals();
		EReference TYPE__OWNER = eINSTANCE.getType_Owner();

		EClass VIEW = eINSTANCE.getView();
		EAttribute VIEW__USE_ANCESTORS = eINSTANCE.getView_UseAncestors();
		EAttribute VIEW__USE_DESCENDANTS = eINSTANCE.getView_UseDescendants();
		EAttribute VIEW__USE_CURRENT = eINSTANCE.getView_UseCurrent();
		EAttribute VIEW__USE_SELECTION = eINSTANCE.getView_UseSelection();
		EAttribute VIEW__USE_COLUMNS = eINSTANCE.getView_UseColumns();
		EAttribute VIEW__USE_FILTER_TABLES = eINSTANCE.getView_UseFilterTables();
		EAttribute VIEW__USE_GRAPHICS_COLUMN = eINSTANCE.getView_UseGraphicsColumn();
		EAttribute VIEW__USE_SHOW_EXPLORER = eINSTANCE.getView_UseShowExplorer();
		EAttribute VIEW__USE_GRAPHICS = eINSTANCE.getView_UseGraphics();
		EAttribute VIEW__USE_OUTLINING = eINSTANCE.getView_UseOutlining();
		EAttribute VIEW__USE_COMPRESSION = eINSTANCE.getView_UseCompression();
		EAttribute VIEW__USE_LEVEL = eINSTANCE.getView_UseLevel();
		EAttribute VIEW__USE_SORTING = eINSTANCE.getView_UseSorting();
		EAttribute VIEW__USE_FILTERING = eINSTANCE.getView_UseFiltering();
		EAttribute VIEW__USE_SHOW_DELETED = eINSTANCE.getView_UseShowDeleted();
		EAttribute VIEW__USE_SHOW_PICTURES = eINSTANCE.getView_UseShowPictures();
		EAttribute VIEW__USE_SHOW_TABLES = eINSTANCE.getView_UseShowTables();
		EAttribute VIEW__USE_SHOW_LINK_INDICATORS = eINSTANCE.getView_UseShowLinkIndicators();
		EAttribute VIEW__USE_SHOW_LINKS = eINSTANCE.getView_UseShowLinks();
		EAttribute VIEW__USE_TOOLTIP_COLUMN = eINSTANCE.getView_UseTooltipColumn();
		EAttribute VIEW__USE_WINDOWS = eINSTANCE.getView_UseWindows();
		EReference VIEW__COLUMNS = eINSTANCE.getView_Columns();
		EReference VIEW__OWNER = eINSTANCE.getView_Owner();

		EClass BASELINE = eINSTANCE.getBaseline();
		EReference BASELINE__OWNER = eINSTANCE.getBaseline_Owner();

		EClass BASELINE_SET_DEFINITION = eINSTANCE.getBaselineSetDefinition();
		EReference BASELINE_SET_DEFINITION__OWNER = eINSTANCE.getBaselineSetDefinition_Owner();
		EReference BASELINE_SET_DEFINITION__BASELINE_SETS = eINSTANCE.getBaselineSetDefinition_BaselineSets();
		EReference BASELINE_SET_DEFINITION__MODULES = eINSTANCE.getBaselineSetDefinition_Modules();
		EAttribute BASELINE_SET_DEFINITION__DESCRIPTION = eINSTANCE.getBaselineSetDefinition_Description();

		EClass BASELINE_SET = eINSTANCE.getBaselineSet();
		EReference BASELINE_SET__OWNER = eINSTANCE.getBaselineSet_Owner();
		EAttribute BASELINE_SET__OPEN = eINSTANCE.getBaselineSet_Open();
		EReference BASELINE_SET__BASELINES = eINSTANCE.getBaselineSet_Baselines();

		EClass BASELINE_INFO = eINSTANCE.getBaselineInfo();
		EAttribute BASELINE_INFO__VERSION_ID = eINSTANCE.getBaselineInfo_VersionID();
		EAttribute BASELINE_INFO__MAJOR = eINSTANCE.getBaselineInfo_Major();
		EAttribute BASELINE_INFO__MINOR = eINSTANCE.getBaselineInfo_Minor();
		EAttribute BASELINE_INFO__SUFFIX = eINSTANCE.getBaselineInfo_Suffix();
		EAttribute BASELINE_INFO__DESCRIPTION = eINSTANCE.getBaselineInfo_Description();
		EAttribute BASELINE_INFO__CREATED_BY = eINSTANCE.getBaselineInfo_CreatedBy();
		EAttribute BASELINE_INFO__CREATED_ON = eINSTANCE.getBaselineInfo_CreatedOn();

		EClass DISCUSSION = eINSTANCE.getDiscussion();
		EAttribute DISCUSSION__SUMMARY = eINSTANCE.getDiscussion_Summary();
		EReference DISCUSSION__COMMENTS = eINSTANCE.getDiscussion_Comments();
		EAttribute DISCUSSION__LAST_MODIFIED_BY = eINSTANCE.getDiscussion_LastModifiedBy();
		EAttribute DISCUSSION__LAST_MODIFIED_ON = eINSTANCE.getDiscussion_LastModifiedOn();

		EClass COMMENT = eINSTANCE.getComment();
		EAttribute COMMENT__TEXT = eINSTANCE.getComment_Text();
		EAttribute COMMENT__CHANGED_STATUS = eINSTANCE.getComment_ChangedStatus();
		EReference COMMENT__DISCUSSION = eINSTANCE.getComment_Discussion();

		EClass DISCUSSION_ELEMENT = eINSTANCE.getDiscussionElement();
		EAttribute DISCUSSION_ELEMENT__CREATED_BY = eINSTANCE.getDiscussionElement_CreatedBy();
		EAttribute DISCUSSION_ELEMENT__CREATED_ON = eINSTANCE.getDiscussionElement_CreatedOn();
		EAttribute DISCUSSION_ELEMENT__STATUS = eINSTANCE.getDiscussionElement_Status();

		EClass DISCUSSION_CONTAINER = eINSTANCE.getDiscussionContainer();
		EReference DISCUSSION_CONTAINER__DISCUSSIONS = eINSTANCE.getDiscussionContainer_Discussions();

		EClass CELL_STYLE = eINSTANCE.getCellStyle();
		EAttribute CELL_STYLE__WIDTH = eINSTANCE.getCellStyle_Width();
		EAttribute CELL_STYLE__JUSTIFICATION = eINSTANCE.getCellStyle_Justification();

		/**
		 * Enum literals are EEnum objects, listed in the order of their classifier IDs 30 to 39.
		 */
		EEnum BASE_TYPE_KIND = eINSTANCE.getBaseTypeKind();

		EEnum COLUMN_ATTRIBUTE_KIND = eINSTANCE.getColumnAttributeKind();

		EEnum JUSTIFICATION_KIND = eINSTANCE.getJustificationKind();

		EEnum EXTERNAL_LINK_OPERATION_KIND = eINSTANCE.getExternalLinkOperationKind();

		EEnum EXTERNAL_LINK_DIRECTION_KIND = eINSTANCE.getExternalLinkDirectionKind();

		EEnum CREATED_THRU_KIND = eINSTANCE.getCreatedThruKind();

		EEnum LINK_KIND = eINSTANCE.getLinkKind();

		EEnum OBJECT_KIND = eINSTANCE.getObjectKind();

		EEnum MODULE_MODE_KIND = eINSTANCE.getModuleModeKind();

		EEnum DISCUSSION_STATUS = eINSTANCE.getDiscussionStatus();

		/**
		 * RICH_TEXT and IMAGE are the data types with classifier IDs 40 and 41.
		 */
		EDataType RICH_TEXT = eINSTANCE.getRichText();

		EDataType IMAGE = eINSTANCE.getImage();

	}

} //DoorsPackage
