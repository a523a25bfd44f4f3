package com.dorlenex.mdw.metamodel.odx;
import org.eclipse.emf.ecore.EPackage;

/**
 * Integer IDs for the ODX model's classes and their features, in the style of an EMF generated
 * package interface. Interface fields are compile-time constants, so javac copies their values
 * into every class that reads them. A changed value here therefore has no effect on
 * already-compiled callers until those callers are rebuilt.
 */
public interface OdxPackage extends EPackage {

	/**
	 * This interface mixes two kinds of constants. A bare class name such as REQUEST is a
	 * classifier ID and must be unique across the package. A NAME__FEATURE constant is a feature
	 * ID that means something only for that one class, so the same value repeats freely between
	 * classes.
	 */
	public final static int RELATED_DIAG_COMM_REF__RELATION_TYPE = 6;
	/**
	 * A _FEATURE_COUNT is one past the highest feature ID of its class, here 6 + 1 = 7. If a
	 * feature is added or removed, the count and every later ID of that class must shift together.
	 */
	public final static int RELATED_DIAG_COMM_REF_FEATURE_COUNT = 7;
	/**
	 * Classifier IDs do not follow declaration order: SPECIAL_DATA (211) and STANDARD_LENGTH_TYPE
	 * (212) are declared among entries in the 190s and 210s. A new class needs an ID that no other
	 * classifier in this package already uses.
	 */
	public final static int RELATED_DOC = 188;
	/**
	 * In EMF a feature ID is the feature's index in the class's full feature list, with inherited
	 * features first. Every class here has EANNOTATIONS at 0, so each class's other features
	 * always start at 1.
	 */
	public final static int RELATED_DOC__EANNOTATIONS = 0;
	public final static int RELATED_DOC__DESC = 1;
	public final static int RELATED_DOC__XDOC = 2;
	public final static int RELATED_DOC_FEATURE_COUNT = 3;
	public final static int REQUEST = 189;
	public final static int REQUEST__EANNOTATIONS = 0;
	/**
	 * The run SHORT_NAME 1, OID 2, ID 3, DESC 4, LONG_NAME 5 recurs in many classes, for example
	 * SESSION, STATE and TABLE. The run is not universal, so code that reads features by number
	 * must use the constant of the object's own class.
	 */
	public final static int REQUEST__SHORT_NAME = 1;
	public final static int REQUEST__OID = 2;
	public final static int REQUEST__ID = 3;
	public final static int REQUEST__DESC = 4;
	public final static int REQUEST__LONG_NAME = 5;
	public final static int REQUEST__SDGS = 6;
	public final static int REQUEST__ADMIN_DATA = 7;
	public final static int REQUEST__PARAMS = 8;
	/**
	 * REQUEST has 9 features, numbered 0 through 8.
	 */
	public final static int REQUEST_FEATURE_COUNT = 9;
	public final static int RESERVED = 190;
	public final static int RESERVED__EANNOTATIONS = 0;
	public final static int RESERVED__SHORT_NAME = 1;
	public final static int RESERVED__OID = 2;
	/**
	 * RESERVED has no ID feature, so DESC is 3 here but 4 in REQUEST, and LONG_NAME is 4 here but
	 * 5 there. Passing REQUEST__DESC (4) for a RESERVED object would address its LONG_NAME
	 * instead.
	 */
	public final static int RESERVED__DESC = 3;
	public final static int RESERVED__LONG_NAME = 4;
	public final static int RESERVED__SDGS = 5;
	public final static int RESERVED__SEMANTIC = 6;
	public final static int RESERVED__BYTE_POSITION = 7;
	public final static int RESERVED__BIT_POSITION = 8;
	public final static int RESERVED__BIT_LENGTH = 9;
	/**
	 * RESERVED has features 0 through 9: the five naming features, then SDGS, SEMANTIC and the
	 * three position and length features.
	 */
	public final static int RESERVED_FEATURE_COUNT = 10;
	/**
	 * Classifier IDs can skip values: ROLES is 192, while RESERVED is 190.
	 */
	public final static int ROLES = 192;
	public final static int ROLES__EANNOTATIONS = 0;
	public final static int ROLES__ROLE = 1;
	public final static int ROLES_FEATURE_COUNT = 2;
	public final static int SCALE_CONSTR = 193;
	public final static int SCALE_CONSTR__EANNOTATIONS = 0;
	public final static int SCALE_CONSTR__DESC = 1;
	public final static int SCALE_CONSTR__SHORT_LABEL = 2;
	public final static int SCALE_CONSTR__LOWER_LIMIT = 3;
	public final static int SCALE_CONSTR__UPPER_LIMIT = 4;
	public final static int SCALE_CONSTR__VALIDITY = 5;
	public final static int SCALE_CONSTR_FEATURE_COUNT = 6;
	/**
	 * SPECIAL_DATA declares only the annotations feature, so its count is 1.
	 */
	public final static int SPECIAL_DATA = 211;
	public final static int SPECIAL_DATA__EANNOTATIONS = 0;
	public final static int SPECIAL_DATA_FEATURE_COUNT = 1;
	/**
	 * SD numbers its own features VALUE, SI, TI as 1, 2, 3. Reordering them in the model means
	 * renumbering these constants and SD_FEATURE_COUNT.
	 */
	public final static int SD = 194;
	public final static int SD__EANNOTATIONS = 0;
	public final static int SD__VALUE = 1;
	public final static int SD__SI = 2;
	public final static int SD__TI = 3;
	public final static int SD_FEATURE_COUNT = 4;
	public final static int SDG = 195;
	public final static int SDG__EANNOTATIONS = 0;
	public final static int SDG__SDG_CAPTION_REF = 1;
	/**
	 * SDG_CAPTION_REF (1) and SDG_CAPTION (2) are separate features with distinct IDs. They are
	 * not two names for one slot.
	 */
	public final static int SDG__SDG_CAPTION = 2;
	public final static int SDG__SDG = 3;
	public final static int SDG__SD = 4;
	public final static int SDG__SI = 5;
	public final static int SDG__SPECIAL_DATA = 6;
	public final static int SDG_FEATURE_COUNT = 7;
	public final static int SDG_CAPTION = 196;
	public final static int SDG_CAPTION__EANNOTATIONS = 0;
	public final static int SDG_CAPTION__SHORT_NAME = 1;
	public final static int SDG_CAPTION__OID = 2;
	public final static int SDG_CAPTION__ID = 3;
	public final static int SDG_CAPTION__DESC = 4;
	public final static int SDG_CAPTION__LONG_NAME = 5;
	public final static int SDG_CAPTION_FEATURE_COUNT = 6;
	public final static int SECURITY = 197;
	public final static int SECURITY__EANNOTATIONS = 0;
	public final static int SECURITY__SECURITY_METHOD = 1;
	public final static int SECURITY__FW_SIGNATURE = 2;
	public final static int SECURITY__FW_CHECKSUM = 3;
	public final static int SECURITY__VALIDITY_FOR = 4;
	public final static int SECURITY_FEATURE_COUNT = 5;
	public final static int SECURITY_METHOD = 198;
	public final static int SECURITY_METHOD__EANNOTATIONS = 0;
	public final static int SECURITY_METHOD__VALUE = 1;
	public final static int SECURITY_METHOD__TYPE = 2;
	public final static int SECURITY_METHOD_FEATURE_COUNT = 3;
	public final static int SEGMENT = 199;
	public final static int SEGMENT__EANNOTATIONS = 0;
	public final static int SEGMENT__SHORT_NAME = 1;
	public final static int SEGMENT__OID = 2;
	public final static int SEGMENT__ID = 3;
	public final static int SEGMENT__DESC = 4;
	public final static int SEGMENT__LONG_NAME = 5;
	public final static int SEGMENT__SOURCE_START_ADDRESS = 6;
	public final static int SEGMENT__COMPRESSED_SIZE = 7;
	public final static int SEGMENT__UNCOMPRESSED_SIZE = 8;
	public final static int SEGMENT__SOURCE_END_ADDRESS = 9;
	public final static int SEGMENT__ENCRYPT_COMPRESS_METHOD = 10;
	public final static int SEGMENT_FEATURE_COUNT = 11;
	public final static int SELECTION_TABLE_REFS = 200;
	public final static int SELECTION_TABLE_REFS__EANNOTATIONS = 0;
	public final static int SELECTION_TABLE_REFS__SELECTION_TABLE_REF = 1;
	public final static int SELECTION_TABLE_REFS__SELECTION_TABLE_SNREF = 2;
	public final static int SELECTION_TABLE_REFS_FEATURE_COUNT = 3;
	public final static int SESSION = 201;
	public final static int SESSION__EANNOTATIONS = 0;
	public final static int SESSION__SHORT_NAME = 1;
	public final static int SESSION__OID = 2;
	public final static int SESSION__ID = 3;
	public final static int SESSION__DESC = 4;
	public final static int SESSION__LONG_NAME = 5;
	public final static int SESSION__SDGS = 6;
	public final static int SESSION__EXPECTED_IDENTS = 7;
	public final static int SESSION__CHECKSUMS = 8;
	public final static int SESSION__SECURITYS = 9;
	public final static int SESSION__DATABLOCK_REFS = 10;
	/**
	 * SESSION has 11 features. Its list adds EXPECTED_IDENTS, CHECKSUMS, SECURITYS and
	 * DATABLOCK_REFS after SDGS at 6.
	 */
	public final static int SESSION_FEATURE_COUNT = 11;
	public final static int SESSION_DESC = 202;
	public final static int SESSION_DESC__EANNOTATIONS = 0;
	public final static int SESSION_DESC__SHORT_NAME = 1;
	public final static int SESSION_DESC__OID = 2;
	/**
	 * Like RESERVED, SESSION_DESC lacks ID, so DESC is 3 and the features from SDGS onward sit one
	 * lower than in SESSION.
	 */
	public final static int SESSION_DESC__DESC = 3;
	public final static int SESSION_DESC__LONG_NAME = 4;
	public final static int SESSION_DESC__SDGS = 5;
	public final static int SESSION_DESC__AUDIENCE = 6;
	public final static int SESSION_DESC__PARTNUMBER = 7;
	public final static int SESSION_DESC__PRIORITY = 8;
	public final static int SESSION_DESC__SESSION_SNREF = 9;
	public final static int SESSION_DESC__DIAG_COMM_SNREF = 10;
	public final static int SESSION_DESC__FLASH_CLASS_REFS = 11;
	public final static int SESSION_DESC__OWN_IDENT = 12;
	public final static int SESSION_DESC__DIRECTION = 13;
	public final static int SESSION_DESC_FEATURE_COUNT = 14;
	public final static int SIMPLE_VALUE = 203;
	public final static int SIMPLE_VALUE__EANNOTATIONS = 0;
	public final static int SIMPLE_VALUE__VALUE = 1;
	public final static int SIMPLE_VALUE_FEATURE_COUNT = 2;
	public final static int SINGLE_ECU_JOB = 204;
	public final static int SINGLE_ECU_JOB__EANNOTATIONS = 0;
	public final static int SINGLE_ECU_JOB__SHORT_NAME = 1;
	public final static int SINGLE_ECU_JOB__OID = 2;
	public final static int SINGLE_ECU_JOB__ID = 3;
	public final static int SINGLE_ECU_JOB__DESC = 4;
	public final static int SINGLE_ECU_JOB__LONG_NAME = 5;
	public final static int SINGLE_ECU_JOB__SDGS = 6;
	public final static int SINGLE_ECU_JOB__ADMIN_DATA = 7;
	public final static int SINGLE_ECU_JOB__AUDIENCE = 8;
	public final static int SINGLE_ECU_JOB__FUNCT_CLASS_REFS = 9;
	public final static int SINGLE_ECU_JOB__PROTOCOL_SNREFS = 10;
	public final static int SINGLE_ECU_JOB__RELATED_DIAG_COMM_REFS = 11;
	public final static int SINGLE_ECU_JOB__PRE_CONDITION_STATE_REFS = 12;
	public final static int SINGLE_ECU_JOB__STATE_TRANSITION_REFS = 13;
	public final static int SINGLE_ECU_JOB__DIAGNOSTIC_CLASS = 14;
	public final static int SINGLE_ECU_JOB__IS_EXECUTABLE = 15;
	public final static int SINGLE_ECU_JOB__IS_FINAL = 16;
	public final static int SINGLE_ECU_JOB__IS_MANDATORY = 17;
	public final static int SINGLE_ECU_JOB__SEMANTIC = 18;
	public final static int SINGLE_ECU_JOB__PROG_CODES = 19;
	public final static int SINGLE_ECU_JOB__INPUT_PARAMS = 20;
	public final static int SINGLE_ECU_JOB__OUTPUT_PARAMS = 21;
	public final static int SINGLE_ECU_JOB__NEG_OUTPUT_PARAMS = 22;
	/**
	 * SINGLE_ECU_JOB has 23 features, so valid IDs run from 0 to 22.
	 */
	public final static int SINGLE_ECU_JOB_FEATURE_COUNT = 23;
	public final static int SIZEDEF_FILTER = 205;
	public final static int SIZEDEF_FILTER__EANNOTATIONS = 0;
	public final static int SIZEDEF_FILTER__FILTER_START = 1;
	public final static int SIZEDEF_FILTER__FILTER_SIZE = 2;
	public final static int SIZEDEF_FILTER_FEATURE_COUNT = 3;
	public final static int SIZEDEF_PHYS_SEGMENT = 206;
	public final static int SIZEDEF_PHYS_SEGMENT__EANNOTATIONS = 0;
	public final static int SIZEDEF_PHYS_SEGMENT__SHORT_NAME = 1;
	public final static int SIZEDEF_PHYS_SEGMENT__OID = 2;
	public final static int SIZEDEF_PHYS_SEGMENT__ID = 3;
	public final static int SIZEDEF_PHYS_SEGMENT__DESC = 4;
	public final static int SIZEDEF_PHYS_SEGMENT__LONG_NAME = 5;
	public final static int SIZEDEF_PHYS_SEGMENT__FILLBYTE = 6;
	public final static int SIZEDEF_PHYS_SEGMENT__BLOCK_SIZE = 7;
	public final static int SIZEDEF_PHYS_SEGMENT__START_ADDRESS = 8;
	public final static int SIZEDEF_PHYS_SEGMENT__SIZE = 9;
	public final static int SIZEDEF_PHYS_SEGMENT_FEATURE_COUNT = 10;
	public final static int SNPATHREF = 207;
	public final static int SNPATHREF__EANNOTATIONS = 0;
	public final static int SNPATHREF__SHORT_NAME_PATH = 1;
	public final static int SNPATHREF_FEATURE_COUNT = 2;
	public final static int SNREF = 208;
	public final static int SNREF__EANNOTATIONS = 0;
	public final static int SNREF__SHORT_NAME = 1;
	public final static int SNREF_FEATURE_COUNT = 2;
	public final static int SNREF_TO_TABLEROW = 209;
	public final static int SNREF_TO_TABLEROW__EANNOTATIONS = 0;
	public final static int SNREF_TO_TABLEROW__TABLE_SNREF = 1;
	public final static int SNREF_TO_TABLEROW__TABLE_ROW_SNREF = 2;
	public final static int SNREF_TO_TABLEROW_FEATURE_COUNT = 3;
	public final static int SOURCE_END_ADDRESS = 210;
	public final static int SOURCE_END_ADDRESS__EANNOTATIONS = 0;
	public final static int SOURCE_END_ADDRESS__VALUE = 1;
	public final static int SOURCE_END_ADDRESS_FEATURE_COUNT = 2;
	/**
	 * STANDARD_LENGTH_TYPE takes 212, the value after SPECIAL_DATA's 211, even though it is
	 * declared after SOURCE_END_ADDRESS (210).
	 */
	public final static int STANDARD_LENGTH_TYPE = 212;
	public final static int STANDARD_LENGTH_TYPE__EANNOTATIONS = 0;
	public final static int STANDARD_LENGTH_TYPE__BASE_DATA_TYPE = 1;
	public final static int STANDARD_LENGTH_TYPE__BASE_TYPE_ENCODING = 2;
	public final static int STANDARD_LENGTH_TYPE__IS_HIGHLOW_BYTE_ORDER = 3;
	public final static int STANDARD_LENGTH_TYPE__BIT_LENGTH = 4;
	public final static int STANDARD_LENGTH_TYPE__BIT_MASK = 5;
	public final static int STANDARD_LENGTH_TYPE__CONDENSED = 6;
	public final static int STANDARD_LENGTH_TYPE_FEATURE_COUNT = 7;
	public final static int STATE = 213;
	public final static int STATE__EANNOTATIONS = 0;
	public final static int STATE__SHORT_NAME = 1;
	public final static int STATE__OID = 2;
	public final static int STATE__ID = 3;
	public final static int STATE__DESC = 4;
	public final static int STATE__LONG_NAME = 5;
	public final static int STATE_FEATURE_COUNT = 6;
	public final static int STATE_CHART = 214;
	public final static int STATE_CHART__EANNOTATIONS = 0;
	public final static int STATE_CHART__SHORT_NAME = 1;
	public final static int STATE_CHART__OID = 2;
	public final static int STATE_CHART__ID = 3;
	public final static int STATE_CHART__DESC = 4;
	public final static int STATE_CHART__LONG_NAME = 5;
	public final static int STATE_CHART__SEMANTIC = 6;
	public final static int STATE_CHART__STATE_TRANSITIONS = 7;
	public final static int STATE_CHART__START_STATE_SNREF = 8;
	public final static int STATE_CHART__STATES = 9;
	public final static int STATE_CHART_FEATURE_COUNT = 10;
	public final static int STATE_TRANSITION = 215;
	public final static int STATE_TRANSITION__EANNOTATIONS = 0;
	public final static int STATE_TRANSITION__SHORT_NAME = 1;
	public final static int STATE_TRANSITION__OID = 2;
	public final static int STATE_TRANSITION__ID = 3;
	public final static int STATE_TRANSITION__DESC = 4;
	public final static int STATE_TRANSITION__LONG_NAME = 5;
	public final static int STATE_TRANSITION__SOURCE_SNREF = 6;
	public final static int STATE_TRANSITION__TARGET_SNREF = 7;
	public final static int STATE_TRANSITION__EXTERNAL_ACCESS_METHOD = 8;
	public final static int STATE_TRANSITION_FEATURE_COUNT = 9;
	public final static int STATE_TRANSITION_REF = 216;
	public final static int STATE_TRANSITION_REF__EANNOTATIONS = 0;
	public final static int STATE_TRANSITION_REF__DOCTYPE = 1;
	public final static int STATE_TRANSITION_REF__DOCREF = 2;
	public final static int STATE_TRANSITION_REF__ID_REF = 3;
	public final static int STATE_TRANSITION_REF__REVISION = 4;
	public final static int STATE_TRANSITION_REF__LINK_TARGET = 5;
	public final static int STATE_TRANSITION_REF__VALUE = 6;
	public final static int STATE_TRANSITION_REF__IN_PARAM_IF_SNREF = 7;
	public final static int STATE_TRANSITION_REF__IN_PARAM_IF_SNPATHREF = 8;
	public final static int STATE_TRANSITION_REF_FEATURE_COUNT = 9;
	public final static int STATIC_FIELD = 217;
	public final static int STATIC_FIELD__EANNOTATIONS = 0;
	public final static int STATIC_FIELD__SHORT_NAME = 1;
	public final static int STATIC_FIELD__OID = 2;
	public final static int STATIC_FIELD__ID = 3;
	public final static int STATIC_FIELD__DESC = 4;
	public final static int STATIC_FIELD__LONG_NAME = 5;
	public final static int STATIC_FIELD__SDGS = 6;
	public final static int STATIC_FIELD__ADMIN_DATA = 7;
	public final static int STATIC_FIELD__BASIC_STRUCTURE_REF = 8;
	public final static int STATIC_FIELD__BASIC_STRUCTURE_SNREF = 9;
	public final static int STATIC_FIELD__ENV_DATA_DESC_REF = 10;
	public final static int STATIC_FIELD__ENV_DATA_DESC_SNREF = 11;
	public final static int STATIC_FIELD__IS_VISIBLE = 12;
	public final static int STATIC_FIELD__FIXED_NUMBER_OF_ITEMS = 13;
	public final static int STATIC_FIELD__ITEM_BYTE_SIZE = 14;
	public final static int STATIC_FIELD_FEATURE_COUNT = 15;
	public final static int STRUCTURE = 218;
	public final static int STRUCTURE__EANNOTATIONS = 0;
	public final static int STRUCTURE__SHORT_NAME = 1;
	public final static int STRUCTURE__OID = 2;
	public final static int STRUCTURE__ID = 3;
	public final static int STRUCTURE__DESC = 4;
	public final static int STRUCTURE__LONG_NAME = 5;
	public final static int STRUCTURE__SDGS = 6;
	public final static int STRUCTURE__ADMIN_DATA = 7;
	public final static int STRUCTURE__BYTE_SIZE = 8;
	public final static int STRUCTURE__PARAMS = 9;
	public final static int STRUCTURE__IS_VISIBLE = 10;
	public final static int STRUCTURE_FEATURE_COUNT = 11;
	public final static int SUB_COMPONENT = 219;
	public final static int SUB_COMPONENT__EANNOTATIONS = 0;
	public final static int SUB_COMPONENT__SHORT_NAME = 1;
	public final static int SUB_COMPONENT__OID = 2;
	public final static int SUB_COMPONENT__ID = 3;
	public final static int SUB_COMPONENT__DESC = 4;
	public final static int SUB_COMPONENT__LONG_NAME = 5;
	public final static int SUB_COMPONENT__SUB_COMPONENT_PATTERNS = 6;
	public final static int SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS = 7;
	public final static int SUB_COMPONENT__TABLE_ROW_CONNECTORS = 8;
	public final static int SUB_COMPONENT__ENV_DATA_CONNECTORS = 9;
	public final static int SUB_COMPONENT__DTC_CONNECTORS = 10;
	public final static int SUB_COMPONENT__SEMANTIC = 11;
	public final static int SUB_COMPONENT_FEATURE_COUNT = 12;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR = 220;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__EANNOTATIONS = 0;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__SHORT_NAME = 1;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__OID = 2;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__ID = 3;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__DESC = 4;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME = 5;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF = 6;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS = 7;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS = 8;
	public final static int SUB_COMPONENT_PARAM_CONNECTOR_FEATURE_COUNT = 9;
	public final static int SUB_COMPONENT_PATTERN = 221;
	public final static int SUB_COMPONENT_PATTERN__EANNOTATIONS = 0;
	public final static int SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS = 1;
	public final static int SUB_COMPONENT_PATTERN_FEATURE_COUNT = 2;
	public final static int SUPPORTED_DYN_ID = 222;
	public final static int SUPPORTED_DYN_ID__EANNOTATIONS = 0;
	public final static int SUPPORTED_DYN_ID__VALUE = 1;
	public final static int SUPPORTED_DYN_ID_FEATURE_COUNT = 2;
	public final static int SWITCH_KEY = 223;
	public final static int SWITCH_KEY__EANNOTATIONS = 0;
	public final static int SWITCH_KEY__BYTE_POSITION = 1;
	public final static int SWITCH_KEY__BIT_POSITION = 2;
	public final static int SWITCH_KEY__DATA_OBJECT_PROP_REF = 3;
	public final static int SWITCH_KEY_FEATURE_COUNT = 4;
	public final static int SW_VARIABLE = 224;
	public final static int SW_VARIABLE__EANNOTATIONS = 0;
	public final static int SW_VARIABLE__SHORT_NAME = 1;
	public final static int SW_VARIABLE__OID = 2;
	/**
	 * SW_VARIABLE has OID but no ID, so DESC is 3 and ORIGIN ends the list at 5.
	 */
	public final static int SW_VARIABLE__DESC = 3;
	public final static int SW_VARIABLE__LONG_NAME = 4;
	public final static int SW_VARIABLE__ORIGIN = 5;
	public final static int SW_VARIABLE_FEATURE_COUNT = 6;
	public final static int SYSTEM = 225;
	public final static int SYSTEM__EANNOTATIONS = 0;
	public final static int SYSTEM__SHORT_NAME = 1;
	public final static int SYSTEM__OID = 2;
	public final static int SYSTEM__DESC = 3;
	public final static int SYSTEM__LONG_NAME = 4;
	public final static int SYSTEM__SDGS = 5;
	public final static int SYSTEM__SEMANTIC = 6;
	public final static int SYSTEM__BYTE_POSITION = 7;
	public final static int SYSTEM__BIT_POSITION = 8;
	public final static int SYSTEM__DOP_REF = 9;
	public final static int SYSTEM__DOP_SNREF = 10;
	public final static int SYSTEM__SYSPARAM = 11;
	public final static int SYSTEM_FEATURE_COUNT = 12;
	public final static int SYSTEM_ITEM = 226;
	public final static int SYSTEM_ITEM__EANNOTATIONS = 0;
	public final static int SYSTEM_ITEM__SHORT_NAME = 1;
	/**
	 * SYSTEM_ITEM has neither OID nor ID, which moves DESC down to 2 and LONG_NAME to 3. No other
	 * class in this file places DESC that low.
	 */
	public final static int SYSTEM_ITEM__DESC = 2;
	public final static int SYSTEM_ITEM__LONG_NAME = 3;
	public final static int SYSTEM_ITEM__SDGS = 4;
	public final static int SYSTEM_ITEM__BYTE_POSITION = 5;
	public final static int SYSTEM_ITEM__BIT_POSITION = 6;
	public final static int SYSTEM_ITEM__DATA_OBJECT_PROP_REF = 7;
	public final static int SYSTEM_ITEM__DATA_OBJECT_PROP_SNREF = 8;
	public final static int SYSTEM_ITEM__SEMANTIC = 9;
	public final static int SYSTEM_ITEM__SYSPARAM = 10;
	public final static int SYSTEM_ITEM_FEATURE_COUNT = 11;
	public final static int TABLE = 227;
	public final static int TABLE__EANNOTATIONS = 0;
	public final static int TABLE__SHORT_NAME = 1;
	public final static int TABLE__OID = 2;
	public final static int TABLE__ID = 3;
	public final static int TABLE__DESC = 4;
	public final static int TABLE__LONG_NAME = 5;
	public final static int TABLE__SDGS = 6;
	public final static int TABLE__ADMIN_DATA = 7;
	public final static int TABLE__KEY_LABEL = 8;
	public final static int TABLE__STRUCT_LABEL = 9;
	public final static int TABLE__KEY_DOP_REF = 10;
	public final static int TABLE__TABLE_ROW_REF = 11;
	public final static int TABLE__TABLE_ROW = 12;
	public final static int TABLE__TABLE_DIAG_COMM_CONNECTORS = 13;
	public final static int TABLE__SEMANTIC = 14;
	public final static int TABLE_FEATURE_COUNT = 15;
	public final static int TABLE_DIAG_COMM_CONNECTOR = 228;
	public final static int TABLE_DIAG_COMM_CONNECTOR__EANNOTATIONS = 0;
	public final static int TABLE_DIAG_COMM_CONNECTOR__SEMANTIC = 1;
	public final static int TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF = 2;
	public final static int TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF = 3;
}
