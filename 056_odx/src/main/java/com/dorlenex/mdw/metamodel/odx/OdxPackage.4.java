package com.dorlenex.mdw.metamodel.odx;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Metadata constants and accessors for the ODX model. Every int here is a compile-time constant,
 * so the value is copied into any code that uses it when that code is compiled. Changing a number
 * means rebuilding every such user, or it keeps the old value.
 */
public interface OdxPackage extends EPackage {
	/**
	 * Derived from the base count, so 3 + 1 = 4. The one own feature takes index 3, after the
	 * three base features at 0 to 2, and this count moves with any change to
	 * ODX_LONG_NAMED_OBJECT_FEATURE_COUNT.
	 */
	final int TABLE_DIAG_COMM_CONNECTOR_FEATURE_COUNT = OdxPackage.ODX_LONG_NAMED_OBJECT_FEATURE_COUNT + 1;

	/**
	 * Classifier IDs must be unique across the package. Feature IDs are per class, numbered from 0
	 * without gaps, and each FEATURE_COUNT is the highest feature ID plus one: 0 to 10 gives 11.
	 */
	final int TABLE_ENTRY = 229;
	/**
	 * Qualified with the interface name because ODX_LONG_NAMED_OBJECT__EANNOTATIONS is declared
	 * further down. A forward reference by simple name in an interface field initializer does not
	 * compile. It evaluates to 0, the same as the literal annotations index elsewhere. Only this
	 * index follows the base constant; the other IDs of this class are literals and do not move
	 * with it.
	 */
	final int TABLE_ENTRY__EANNOTATIONS = OdxPackage.ODX_LONG_NAMED_OBJECT__EANNOTATIONS;
	final int TABLE_ENTRY__SHORT_NAME = 1;
	final int TABLE_ENTRY__OID = 2;
	final int TABLE_ENTRY__DESC = 3;
	final int TABLE_ENTRY__LONG_NAME = 4;
	final int TABLE_ENTRY__SDGS = 5;
	final int TABLE_ENTRY__SEMANTIC = 6;
	final int TABLE_ENTRY__BYTE_POSITION = 7;
	final int TABLE_ENTRY__BIT_POSITION = 8;
	final int TABLE_ENTRY__TARGET = 9;
	final int TABLE_ENTRY__TABLE_ROW_REF = 10;
	final int TABLE_ENTRY_FEATURE_COUNT = 11;

	final int TABLE_KEY = 230;
	final int TABLE_KEY__EANNOTATIONS = OdxPackage.ODX_LONG_NAMED_OBJECT__EANNOTATIONS;
	final int TABLE_KEY__SHORT_NAME = 1;
	final int TABLE_KEY__OID = 2;
	final int TABLE_KEY__DESC = 3;
	final int TABLE_KEY__LONG_NAME = 4;
	final int TABLE_KEY__SDGS = 5;
	final int TABLE_KEY__SEMANTIC = 6;
	final int TABLE_KEY__BYTE_POSITION = 7;
	final int TABLE_KEY__BIT_POSITION = 8;
	final int TABLE_KEY__TABLE_REF = 9;
	final int TABLE_KEY__TABLE_SNREF = 10;
	final int TABLE_KEY__TABLE_ROW_SNREF = 11;
	final int TABLE_KEY__TABLE_ROW_REF = 12;
	final int TABLE_KEY__ID = 13;
	final int TABLE_KEY_FEATURE_COUNT = 14;

	final int TABLE_ROW = 231;
	final int TABLE_ROW__EANNOTATIONS = OdxPackage.ODX_LONG_NAMED_OBJECT__EANNOTATIONS;
	final int TABLE_ROW__SHORT_NAME = 1;
	final int TABLE_ROW__OID = 2;
	/**
	 * Feature numbering is per class. ID sits at 3 here and pushes DESC to 4, while TABLE_ENTRY
	 * and TABLE_KEY keep DESC at 3. Never assume one feature name has the same index in two
	 * classes.
	 */
	final int TABLE_ROW__ID = 3;
	final int TABLE_ROW__DESC = 4;
	final int TABLE_ROW__LONG_NAME = 5;
	final int TABLE_ROW__SDGS = 6;
	final int TABLE_ROW__ADMIN_DATA = 7;
	final int TABLE_ROW__AUDIENCE = 8;
	final int TABLE_ROW__KEY = 9;
	final int TABLE_ROW__DATA_OBJECT_PROP_REF = 10;
	final int TABLE_ROW__DATA_OBJECT_PROP_SNREF = 11;
	final int TABLE_ROW__STRUCTURE_REF = 12;
	final int TABLE_ROW__STRUCTURE_SNREF = 13;
	final int TABLE_ROW__FUNCT_CLASS_REFS = 14;
	final int TABLE_ROW__STATE_TRANSITION_REFS = 15;
	final int TABLE_ROW__PRE_CONDITION_STATE_REFS = 16;
	final int TABLE_ROW__IS_EXECUTABLE = 17;
	final int TABLE_ROW__IS_FINAL = 18;
	final int TABLE_ROW__IS_MANDATORY = 19;
	final int TABLE_ROW__SEMANTIC = 20;
	final int TABLE_ROW_FEATURE_COUNT = 21;

	final int TABLE_ROW_CONNECTOR = 232;
	/**
	 * A literal 0, where several other classes read the same 0 from
	 * ODX_LONG_NAMED_OBJECT__EANNOTATIONS. Changing that base constant shifts only the classes
	 * that refer to it.
	 */
	final int TABLE_ROW_CONNECTOR__EANNOTATIONS = 0;
	final int TABLE_ROW_CONNECTOR__SHORT_NAME = 1;
	final int TABLE_ROW_CONNECTOR__DESC = 2;
	final int TABLE_ROW_CONNECTOR__LONG_NAME = 3;
	final int TABLE_ROW_CONNECTOR__TABLE_REF = 4;
	final int TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF = 5;
	final int TABLE_ROW_CONNECTOR_FEATURE_COUNT = 6;

	final int TABLE_STRUCT = 233;
	final int TABLE_STRUCT__EANNOTATIONS = OdxPackage.ODX_LONG_NAMED_OBJECT__EANNOTATIONS;
	final int TABLE_STRUCT__SHORT_NAME = 1;
	final int TABLE_STRUCT__OID = 2;
	final int TABLE_STRUCT__DESC = 3;
	final int TABLE_STRUCT__LONG_NAME = 4;
	final int TABLE_STRUCT__SDGS = 5;
	final int TABLE_STRUCT__SEMANTIC = 6;
	final int TABLE_STRUCT__BYTE_POSITION = 7;
	final int TABLE_STRUCT__BIT_POSITION = 8;
	final int TABLE_STRUCT__TABLE_KEY_REF = 9;
	final int TABLE_STRUCT__TABLE_KEY_SNREF = 10;
	final int TABLE_STRUCT_FEATURE_COUNT = 11;

	final int TEAM_MEMBER = 235;
	final int TEAM_MEMBER__EANNOTATIONS = 0;
	final int TEAM_MEMBER__SHORT_NAME = 1;
	final int TEAM_MEMBER__OID = 2;
	final int TEAM_MEMBER__ID = 3;
	final int TEAM_MEMBER__DESC = 4;
	final int TEAM_MEMBER__LONG_NAME = 5;
	final int TEAM_MEMBER__ROLES = 6;
	final int TEAM_MEMBER__DEPARTMENT = 7;
	final int TEAM_MEMBER__ADDRESS = 8;
	final int TEAM_MEMBER__ZIP = 9;
	final int TEAM_MEMBER__CITY = 10;
	final int TEAM_MEMBER__PHONE = 11;
	final int TEAM_MEMBER__FAX = 12;
	final int TEAM_MEMBER__EMAIL = 13;
	final int TEAM_MEMBER_FEATURE_COUNT = 14;

	/**
	 * Only the annotations slot and one value feature, so the count is 2.
	 */
	final int UNCOMPRESSED_SIZE = 237;
	final int UNCOMPRESSED_SIZE__EANNOTATIONS = 0;
	final int UNCOMPRESSED_SIZE__VALUE = 1;
	final int UNCOMPRESSED_SIZE_FEATURE_COUNT = 2;

	final int UNIT = 238;
	final int UNIT__EANNOTATIONS = 0;
	final int UNIT__SHORT_NAME = 1;
	final int UNIT__OID = 2;
	final int UNIT__ID = 3;
	final int UNIT__DESC = 4;
	final int UNIT__LONG_NAME = 5;
	final int UNIT__DISPLAY_NAME = 6;
	final int UNIT__FACTOR_SI_TO_UNIT = 7;
	final int UNIT__OFFSET_SI_TO_UNIT = 8;
	final int UNIT__PHYSICAL_DIMENSION_REF = 9;
	final int UNIT_FEATURE_COUNT = 10;

	final int UNIT_GROUP = 239;
	final int UNIT_GROUP__EANNOTATIONS = 0;
	final int UNIT_GROUP__SHORT_NAME = 1;
	final int UNIT_GROUP__OID = 2;
	final int UNIT_GROUP__DESC = 3;
	final int UNIT_GROUP__LONG_NAME = 4;
	final int UNIT_GROUP__CATEGORY = 5;
	final int UNIT_GROUP__UNIT_REFS = 6;
	final int UNIT_GROUP_FEATURE_COUNT = 7;

	final int UNIT_SPEC = 240;
	final int UNIT_SPEC__EANNOTATIONS = 0;
	final int UNIT_SPEC__SDGS = 1;
	final int UNIT_SPEC__ADMIN_DATA = 2;
	final int UNIT_SPEC__UNIT_GROUPS = 3;
	final int UNIT_SPEC__UNITS = 4;
	final int UNIT_SPEC__PHYSICAL_DIMENSIONS = 5;
	final int UNIT_SPEC_FEATURE_COUNT = 6;

	final int V = 241;
	final int V__EANNOTATIONS = 0;
	final int V__VALUE = 1;
	final int V_FEATURE_COUNT = 2;

	final int VALID_BASE_VARIANT = 242;
	final int VALID_BASE_VARIANT__EANNOTATIONS = 0;
	final int VALID_BASE_VARIANT__ECU_VARIANT_SNREFS = 1;
	final int VALID_BASE_VARIANT__BASE_VARIANT_SNREF = 2;
	final int VALID_BASE_VARIANT_FEATURE_COUNT = 3;

	final int VALIDITY_FOR = 243;
	final int VALIDITY_FOR__EANNOTATIONS = 0;
	final int VALIDITY_FOR__VALUE = 1;
	final int VALIDITY_FOR__TYPE = 2;
	final int VALIDITY_FOR_FEATURE_COUNT = 3;

	final int VALUE = 244;
	final int VALUE__EANNOTATIONS = 0;
	final int VALUE__SHORT_NAME = 1;
	final int VALUE__OID = 2;
	final int VALUE__DESC = 3;
	final int VALUE__LONG_NAME = 4;
	final int VALUE__SDGS = 5;
	final int VALUE__SEMANTIC = 6;
	final int VALUE__BYTE_POSITION = 7;
	final int VALUE__BIT_POSITION = 8;
	final int VALUE__PHYSICAL_DEFAULT_VALUE = 9;
	final int VALUE__DOP_REF = 10;
	final int VALUE__DOP_SNREF = 11;
	final int VALUE_FEATURE_COUNT = 12;

	final int VARIABLE_GROUP = 245;
	final int VARIABLE_GROUP__EANNOTATIONS = 0;
	final int VARIABLE_GROUP__SHORT_NAME = 1;
	final int VARIABLE_GROUP__OID = 2;
	final int VARIABLE_GROUP__ID = 3;
	final int VARIABLE_GROUP__DESC = 4;
	final int VARIABLE_GROUP__LONG_NAME = 5;
	final int VARIABLE_GROUP_FEATURE_COUNT = 6;

	final int VEHICLE_CONNECTOR = 246;
	final int VEHICLE_CONNECTOR__EANNOTATIONS = 0;
	final int VEHICLE_CONNECTOR__SHORT_NAME = 1;
	final int VEHICLE_CONNECTOR__OID = 2;
	final int VEHICLE_CONNECTOR__DESC = 3;
	final int VEHICLE_CONNECTOR__LONG_NAME = 4;
	final int VEHICLE_CONNECTOR__VEHICLE_CONNECTOR_PINS = 5;
	final int VEHICLE_CONNECTOR_FEATURE_COUNT = 6;

	final int VEHICLE_CONNECTOR_PIN = 247;
	final int VEHICLE_CONNECTOR_PIN__EANNOTATIONS = 0;
	final int VEHICLE_CONNECTOR_PIN__SHORT_NAME = 1;
	final int VEHICLE_CONNECTOR_PIN__OID = 2;
	final int VEHICLE_CONNECTOR_PIN__ID = 3;
	final int VEHICLE_CONNECTOR_PIN__DESC = 4;
	final int VEHICLE_CONNECTOR_PIN__LONG_NAME = 5;
	final int VEHICLE_CONNECTOR_PIN__PIN_NUMBER = 6;
	final int VEHICLE_CONNECTOR_PIN__TYPE = 7;
	final int VEHICLE_CONNECTOR_PIN_FEATURE_COUNT = 8;

	final int VEHICLE_INFORMATION = 248;
	final int VEHICLE_INFORMATION__EANNOTATIONS = 0;
	final int VEHICLE_INFORMATION__SHORT_NAME = 1;
	final int VEHICLE_INFORMATION__OID = 2;
	final int VEHICLE_INFORMATION__DESC = 3;
	final int VEHICLE_INFORMATION__LONG_NAME = 4;
	final int VEHICLE_INFORMATION__INFO_COMPONENT_REFS = 5;
	final int VEHICLE_INFORMATION__VEHICLE_CONNECTORS = 6;
	final int VEHICLE_INFORMATION__LOGICAL_LINKS = 7;
	final int VEHICLE_INFORMATION__ECU_GROUPS = 8;
	final int VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS = 9;
	final int VEHICLE_INFORMATION_FEATURE_COUNT = 10;

	final int VEHICLE_INFO_SPEC = 249;
	final int VEHICLE_INFO_SPEC__EANNOTATIONS = 0;
	final int VEHICLE_INFO_SPEC__SHORT_NAME = 1;
	final int VEHICLE_INFO_SPEC__OID = 2;
	final int VEHICLE_INFO_SPEC__ID = 3;
	final int VEHICLE_INFO_SPEC__DESC = 4;
	final int VEHICLE_INFO_SPEC__LONG_NAME = 5;
	final int VEHICLE_INFO_SPEC__SDGS = 6;
	final int VEHICLE_INFO_SPEC__ADMIN_DATA = 7;
	final int VEHICLE_INFO_SPEC__COMPANY_DATAS = 8;
	final int VEHICLE_INFO_SPEC__INFO_COMPONENTS = 9;
	final int VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS = 10;
	final int VEHICLE_INFO_SPEC_FEATURE_COUNT = 11;

	final int VEHICLE_MODEL = 250;
	final int VEHICLE_MODEL__EANNOTATIONS = 0;
	final int VEHICLE_MODEL__SHORT_NAME = 1;
	final int VEHICLE_MODEL__OID = 2;
	final int VEHICLE_MODEL__ID = 3;
	final int VEHICLE_MODEL__DESC = 4;
	final int VEHICLE_MODEL__LONG_NAME = 5;
	final int VEHICLE_MODEL__MATCHING_COMPONENTS = 6;
	final int VEHICLE_MODEL_FEATURE_COUNT = 7;

	final int VEHICLE_TYPE = 251;
	final int VEHICLE_TYPE__EANNOTATIONS = 0;
	final int VEHICLE_TYPE__SHORT_NAME = 1;
	final int VEHICLE_TYPE__OID = 2;
	final int VEHICLE_TYPE__ID = 3;
	final int VEHICLE_TYPE__DESC = 4;
	final int VEHICLE_TYPE__LONG_NAME = 5;
	final int VEHICLE_TYPE__MATCHING_COMPONENTS = 6;
	final int VEHICLE_TYPE_FEATURE_COUNT = 7;

	final int VT = 252;
	final int VT__EANNOTATIONS = 0;
	final int VT__VALUE = 1;
	final int VT__TI = 2;
	final int VT_FEATURE_COUNT = 3;

	final int WRITE_DIAG_COMM_CONNECTOR = 253;
	final int WRITE_DIAG_COMM_CONNECTOR__EANNOTATIONS = 0;
	final int WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_REF = 1;
	final int WRITE_DIAG_COMM_CONNECTOR__WRITE_DIAG_COMM_SNREF = 2;
	final int WRITE_DIAG_COMM_CONNECTOR__WRITE_PARAM_VALUES = 3;
	final int WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNREF = 4;
	final int WRITE_DIAG_COMM_CONNECTOR__WRITE_DATA_SNPATHREF = 5;
	final int WRITE_DIAG_COMM_CONNECTOR_FEATURE_COUNT = 6;

	final int WRITE_PARAM_VALUE = 254;
	final int WRITE_PARAM_VALUE__EANNOTATIONS = 0;
	final int WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE = 1;
	final int WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF = 2;
	final int WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF = 3;
	final int WRITE_PARAM_VALUE__SEMANTIC = 4;
	final int WRITE_PARAM_VALUE_FEATURE_COUNT = 5;

	final int XDOC = 255;
	final int XDOC__EANNOTATIONS = 0;
	final int XDOC__SHORT_NAME = 1;
	final int XDOC__DESC = 2;
	final int XDOC__LONG_NAME = 3;
	final int XDOC__NUMBER = 4;
	final int XDOC__STATE = 5;
	final int XDOC__DATE = 6;
	final int XDOC__PUBLISHER = 7;
	final int XDOC__URL = 8;
	final int XDOC__POSITION = 9;
	final int XDOC_FEATURE_COUNT = 10;

	/**
	 * Read by TABLE_DIAG_COMM_CONNECTOR_FEATURE_COUNT and by several EANNOTATIONS constants
	 * declared above. Changing either value here shifts those derived values too.
	 */
	final int ODX_LONG_NAMED_OBJECT = 260;
	final int ODX_LONG_NAMED_OBJECT__EANNOTATIONS = 0;
	final int ODX_LONG_NAMED_OBJECT__DESC = 1;
	final int ODX_LONG_NAMED_OBJECT__LONG_NAME = 2;
	final int ODX_LONG_NAMED_OBJECT_FEATURE_COUNT = 3;

	final int ODX_ADMINISTRATIVE_OBJECT = 262;
	final int ODX_ADMINISTRATIVE_OBJECT__EANNOTATIONS = 0;
	final int ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA = 1;
	final int ODX_ADMINISTRATIVE_OBJECT_FEATURE_COUNT = 2;

	final int ODX_AUDIENCE_OBJECT = 263;
	final int ODX_AUDIENCE_OBJECT__EANNOTATIONS = 0;
	final int ODX_AUDIENCE_OBJECT__AUDIENCE = 1;
	final int ODX_AUDIENCE_OBJECT_FEATURE_COUNT = 2;

	/**
	 * From here on the IDs have no feature constants. They continue the single classifier
	 * numbering used by the classes above, so a new classifier of either kind needs an ID unused
	 * by both groups.
	 */
	final int ADDRESSING = 264;

	final int COMM_RELATION_VALUE_TYPE = 265;

	final int COMPU_CATEGORY = 266;

	final int DATAFORMAT_SELECTION = 267;

	final int DATA_TYPE = 268;

	final int DIAG_CLASS_TYPE = 269;

	final int DIRECTION = 270;

	final int DOCTYPE = 271;

	final int ENCODING = 272;

	final int ENCRYPT_COMPRESS_METHOD_TYPE = 273;

	final int IDENT_VALUE_TYPE = 274;

	final int INTERVAL_TYPE = 275;

	final int PHYSICAL_DATA_TYPE = 276;

	final int PIN_TYPE = 277;

	final int RADIX = 278;

	final int ROW_FRAGMENT = 279;

	final int SESSION_SUB_ELEM_TYPE = 280;

	final int STANDARDISATION_LEVEL = 281;

	final int TERMINATION = 282;

	final int TRANS_MODE = 283;

	final int UNIT_GROUP_CATEGORY = 284;

	final int UPD_STATUS = 285;

	final int USAGE = 286;

	final int VALID_TYPE = 287;

	final int BIT_LENGTH_TYPE = 288;

	final int BIT_POSITION_TYPE = 289;

	final int DOCREF_TYPE = 290;

	final int FILTER_SIZE_TYPE = 291;

	final int LANGUAGE_TYPE = 292;

	final int SHORT_NAME_PATH_TYPE = 293;

	final int SHORT_NAME_TYPE = 294;

	final int SIZE_TYPE = 295;

	final int XHTML_CONTENT = 296;

	/**
	 * Each getX returns the metaobject for a classifier, and each getX_Y returns one of its
	 * features. An EAttribute holds data-typed values, while an EReference links to other model
	 * objects.
	 */
	EClass getAblock();

	EAttribute getAblock_Category();

	EReference getAblock_Files();

	EAttribute getAblock_Upd();

	EClass getAdditionalAudience();

	EClass getAddrdefFilter();

	EAttribute getAddrdefFilter_FilterEnd();

	EClass getAddrdefPhysSegment();

	EAttribute getAddrdefPhysSegment_EndAddress();

	EClass getAdminData();

	EAttribute getAdminData_Language();

	EReference getAdminData_CompanyDocInfos();

	EReference getAdminData_DocRevisions();

	EClass getAllValue();

	EClass getAudience();

	EReference getAudience_EnabledAudienceRefs();

	EReference getAudience_DisabledAudienceRefs();

	EAttribute getAudience_IsAftermarket();

	EAttribute getAudience_IsAftersales();

	EAttribute getAudience_IsDevelopment();

	EAttribute getAudience_IsManufacturing();

	EAttribute getAudience_IsSupplier();

	EClass getBaseComparam();

	EAttribute getBaseComparam_Cptype();

	EAttribute getBaseComparam_Cpusage();

	EAttribute getBaseComparam_DisplayLevel();

	EAttribute getBaseComparam_ParamClass();

	EClass getBaseFunctionNode();

	EReference getBaseFunctionNode_FunctionInParams();

	EReference getBaseFunctionNode_FunctionOutParams();

	EReference getBaseFunctionNode_ComponentConnectors();

	EReference getBaseFunctionNode_MultipleEcuJobRefs();

	EReference getBaseFunctionNode_Sdg();

	EClass getBaseValue();

	EClass getBaseVariant();

	EReference getBaseVariant_DiagVariables();

	EReference getBaseVariant_VariableGroups();

	EReference getBaseVariant_DynDefinedSpec();

	EReference getBaseVariant_BaseVariantPattern();

	EReference getBaseVariant_ParentRefs();

	EClass getBaseVariantPattern();

	EReference getBaseVariantPattern_MatchingBaseVariantParameters();

	EClass getBaseVariantRef();

	EClass getBasicStructure();

	EAttribute getBasicStructure_ByteSize();

	EReference getBasicStructure_Params();

	EClass getCase();

	EReference getCase_StructureRef();

	EReference getCase_StructureSnref();

	EReference getCase_LowerLimit();

	EReference getCase_UpperLimit();

	EClass getCatalog();

	EReference getCatalog_CompanyDatas();

	EReference getCatalog_Ablocks();

	EAttribute getCatalog_FDtdVersion();

	EClass getChecksum();

	EAttribute getChecksum_Fillbyte();

	EAttribute getChecksum_SourceStartAddress();

	EAttribute getChecksum_CompressedSize();

	EAttribute getChecksum_ChecksumAlg();

	EReference getChecksum_SourceEndAddress();

	/**
	 * A reference rather than a plain attribute. The size is held in its own object, whose class
	 * UNCOMPRESSED_SIZE carries the VALUE feature.
	 */
	EReference getChecksum_UncompressedSize();

	EReference getChecksum_ChecksumResult();

	EClass getChecksumResult();

	EAttribute getChecksumResult_Value();

	EAttribute getChecksumResult_Type();

	EClass getCodedConst();

	EAttribute getCodedConst_CodedValue();

	EReference getCodedConst_DiagCodedType();

	EClass getCodedValues();

	EAttribute getCodedValues_CodedValue();

	EClass getCommRelation();

	EAttribute getCommRelation_RelationType();

	EReference getCommRelation_DiagCommRef();

	EReference getCommRelation_DiagCommSnref();

	EReference getCommRelation_InParamIfSnref();

	EReference getCommRelation_InParamIfSnpathref();

	EReference getCommRelation_OutParamIfSnref();

	EReference getCommRelation_OutParamIfSnpathref();

	EAttribute getCommRelation_ValueType();

	EClass getCompanyData();

	EReference getCompanyData_Roles();

	EReference getCompanyData_TeamMembers();

	EReference getCompanyData_CompanySpecificInfo();

	EClass getCompanyDocInfo();

	EReference getCompanyDocInfo_CompanyDataRef();

}
