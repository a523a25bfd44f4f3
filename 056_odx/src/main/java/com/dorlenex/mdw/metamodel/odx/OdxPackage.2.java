package com.dorlenex.mdw.metamodel.odx;

import org.eclipse.emf.ecore.EPackage;

/**
 * Constant declarations that give the feature indices of the ODX metamodel classes.
 */
public interface OdxPackage extends EPackage {

	/**
	 * Each index is the slot of one feature within its own class, counted from 0.
	 * TERMINATION_VALUE at 6 is the last slot, so the count below is 7. These are compile-time
	 * constants in an interface, so Java copies their values into every class that uses them.
	 * Changing a number therefore only takes effect where those classes are recompiled.
	 */
	public static final int DYN_END_DOP_REF__TERMINATION_VALUE = 6; // DynEndDopRef.TERMINATION_VALUE
	/**
	 * FEATURE_COUNT is the last index plus one in every block here that has one. It is also the
	 * base from which a subclass numbers its own features, as ExternFlashdata shows below.
	 */
	public static final int DYN_END_DOP_REF_FEATURE_COUNT = 7; // DynEndDopRef.FEATURE_COUNT

	/**
	 * EANNOTATIONS is at 0 in every class here, so each class's own features start counting at 1.
	 */
	public static final int DYN_ID_DEF_MODE_INFO__EANNOTATIONS = 0; // DynIdDefModeInfo.EANNOTATIONS
	public static final int DYN_ID_DEF_MODE_INFO__DEF_MODE = 1; // DynIdDefModeInfo.DEF_MODE
	public static final int DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF = 2; // DynIdDefModeInfo.CLEAR_DYN_DEF_MESSAGE_REF
	public static final int DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF = 3; // DynIdDefModeInfo.CLEAR_DYN_DEF_MESSAGE_SNREF
	public static final int DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF = 4; // DynIdDefModeInfo.READ_DYN_DEF_MESSAGE_REF
	public static final int DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF = 5; // DynIdDefModeInfo.READ_DYN_DEF_MESSAGE_SNREF
	public static final int DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF = 6; // DynIdDefModeInfo.DYN_DEF_MESSAGE_REF
	public static final int DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF = 7; // DynIdDefModeInfo.DYN_DEF_MESSAGE_SNREF
	public static final int DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS = 8; // DynIdDefModeInfo.SUPPORTED_DYN_IDS
	public static final int DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS = 9; // DynIdDefModeInfo.SELECTION_TABLE_REFS
	public static final int DYN_ID_DEF_MODE_INFO_FEATURE_COUNT = 10; // DynIdDefModeInfo.FEATURE_COUNT

	public static final int ECU_CONFIG__EANNOTATIONS = 0; // EcuConfig.EANNOTATIONS
	public static final int ECU_CONFIG__SHORT_NAME = 1; // EcuConfig.SHORT_NAME
	public static final int ECU_CONFIG__OID = 2; // EcuConfig.OID
	public static final int ECU_CONFIG__ID = 3; // EcuConfig.ID
	public static final int ECU_CONFIG__DESC = 4; // EcuConfig.DESC
	public static final int ECU_CONFIG__LONG_NAME = 5; // EcuConfig.LONG_NAME
	public static final int ECU_CONFIG__SDGS = 6; // EcuConfig.SDGS
	public static final int ECU_CONFIG__ADMIN_DATA = 7; // EcuConfig.ADMIN_DATA
	public static final int ECU_CONFIG__COMPANY_DATAS = 8; // EcuConfig.COMPANY_DATAS
	public static final int ECU_CONFIG__CONFIG_DATAS = 9; // EcuConfig.CONFIG_DATAS
	public static final int ECU_CONFIG__ADDITIONAL_AUDIENCES = 10; // EcuConfig.ADDITIONAL_AUDIENCES
	public static final int ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC = 11; // EcuConfig.CONFIG_DATA_DICTIONARY_SPEC
	public static final int ECU_CONFIG_FEATURE_COUNT = 12; // EcuConfig.FEATURE_COUNT

	public static final int ECU_GROUP__EANNOTATIONS = 0; // EcuGroup.EANNOTATIONS
	public static final int ECU_GROUP__SHORT_NAME = 1; // EcuGroup.SHORT_NAME
	public static final int ECU_GROUP__OID = 2; // EcuGroup.OID
	/**
	 * EcuGroup has no ID feature, so DESC is 3 here, not 4 as in EcuConfig or EcuMem. Indices
	 * belong to each class and cannot be carried over by feature name.
	 */
	public static final int ECU_GROUP__DESC = 3; // EcuGroup.DESC
	public static final int ECU_GROUP__LONG_NAME = 4; // EcuGroup.LONG_NAME
	public static final int ECU_GROUP__GROUP_MEMBERS = 5; // EcuGroup.GROUP_MEMBERS
	public static final int ECU_GROUP_FEATURE_COUNT = 6; // EcuGroup.FEATURE_COUNT

	public static final int ECU_MEM__EANNOTATIONS = 0; // EcuMem.EANNOTATIONS
	public static final int ECU_MEM__SHORT_NAME = 1; // EcuMem.SHORT_NAME
	public static final int ECU_MEM__OID = 2; // EcuMem.OID
	public static final int ECU_MEM__ID = 3; // EcuMem.ID
	public static final int ECU_MEM__DESC = 4; // EcuMem.DESC
	public static final int ECU_MEM__LONG_NAME = 5; // EcuMem.LONG_NAME
	public static final int ECU_MEM__SDGS = 6; // EcuMem.SDGS
	public static final int ECU_MEM__ADMIN_DATA = 7; // EcuMem.ADMIN_DATA
	public static final int ECU_MEM__MEM = 8; // EcuMem.MEM
	public static final int ECU_MEM__PHYS_MEM = 9; // EcuMem.PHYS_MEM
	public static final int ECU_MEM_FEATURE_COUNT = 10; // EcuMem.FEATURE_COUNT

	public static final int ECU_MEM_CONNECTOR__EANNOTATIONS = 0; // EcuMemConnector.EANNOTATIONS
	public static final int ECU_MEM_CONNECTOR__SHORT_NAME = 1; // EcuMemConnector.SHORT_NAME
	public static final int ECU_MEM_CONNECTOR__OID = 2; // EcuMemConnector.OID
	public static final int ECU_MEM_CONNECTOR__ID = 3; // EcuMemConnector.ID
	public static final int ECU_MEM_CONNECTOR__DESC = 4; // EcuMemConnector.DESC
	public static final int ECU_MEM_CONNECTOR__LONG_NAME = 5; // EcuMemConnector.LONG_NAME
	public static final int ECU_MEM_CONNECTOR__SDGS = 6; // EcuMemConnector.SDGS
	public static final int ECU_MEM_CONNECTOR__ADMIN_DATA = 7; // EcuMemConnector.ADMIN_DATA
	public static final int ECU_MEM_CONNECTOR__FLASH_CLASSS = 8; // EcuMemConnector.FLASH_CLASSS
	public static final int ECU_MEM_CONNECTOR__SESSION_DESCS = 9; // EcuMemConnector.SESSION_DESCS
	public static final int ECU_MEM_CONNECTOR__IDENT_DESCS = 10; // EcuMemConnector.IDENT_DESCS
	public static final int ECU_MEM_CONNECTOR__ECU_MEM_REF = 11; // EcuMemConnector.ECU_MEM_REF
	public static final int ECU_MEM_CONNECTOR__LAYER_REFS = 12; // EcuMemConnector.LAYER_REFS
	public static final int ECU_MEM_CONNECTOR__ALL_VARIANT_REFS = 13; // EcuMemConnector.ALL_VARIANT_REFS
	public static final int ECU_MEM_CONNECTOR_FEATURE_COUNT = 14; // EcuMemConnector.FEATURE_COUNT

	/**
	 * InfoComponent's count of 7 is the base EcuProxy builds on. A feature added here also moves
	 * ECU_PROXY_FEATURE_COUNT.
	 */
	public static final int INFO_COMPONENT__EANNOTATIONS = 0; // InfoComponent.EANNOTATIONS
	public static final int INFO_COMPONENT__SHORT_NAME = 1; // InfoComponent.SHORT_NAME
	public static final int INFO_COMPONENT__OID = 2; // InfoComponent.OID
	public static final int INFO_COMPONENT__ID = 3; // InfoComponent.ID
	public static final int INFO_COMPONENT__DESC = 4; // InfoComponent.DESC
	public static final int INFO_COMPONENT__LONG_NAME = 5; // InfoComponent.LONG_NAME
	public static final int INFO_COMPONENT__MATCHING_COMPONENTS = 6; // InfoComponent.MATCHING_COMPONENTS
	public static final int INFO_COMPONENT_FEATURE_COUNT = 7; // InfoComponent.FEATURE_COUNT

	/**
	 * EcuProxy's indices are aliases of InfoComponent's, so 0 to 6 name the same slots in both
	 * classes. Renumbering InfoComponent renumbers these with it.
	 */
	public static final int ECU_PROXY__EANNOTATIONS = INFO_COMPONENT__EANNOTATIONS; // EcuProxy.EANNOTATIONS
	public static final int ECU_PROXY__SHORT_NAME = INFO_COMPONENT__SHORT_NAME; // EcuProxy.SHORT_NAME
	public static final int ECU_PROXY__OID = INFO_COMPONENT__OID; // EcuProxy.OID
	public static final int ECU_PROXY__ID = INFO_COMPONENT__ID; // EcuProxy.ID
	public static final int ECU_PROXY__DESC = INFO_COMPONENT__DESC; // EcuProxy.DESC
	public static final int ECU_PROXY__LONG_NAME = INFO_COMPONENT__LONG_NAME; // EcuProxy.LONG_NAME
	public static final int ECU_PROXY__MATCHING_COMPONENTS = INFO_COMPONENT__MATCHING_COMPONENTS; // EcuProxy.MATCHING_COMPONENTS
	/**
	 * The + 0 records that EcuProxy declares no features of its own, so its count equals
	 * InfoComponent's, 7. A first feature of its own would take index INFO_COMPONENT_FEATURE_COUNT
	 * + 0, and this would become + 1.
	 */
	public static final int ECU_PROXY_FEATURE_COUNT = INFO_COMPONENT_FEATURE_COUNT + 0; // EcuProxy.FEATURE_COUNT

	/**
	 * Slots 0 to 20 line up with EcuVariant and FunctionalGroup, but every value is written as a
	 * literal. Renumbering one of these classes does not renumber the others.
	 */
	public static final int ECU_SHARED_DATA__EANNOTATIONS = 0; // EcuSharedData.EANNOTATIONS
	public static final int ECU_SHARED_DATA__SHORT_NAME = 1; // EcuSharedData.SHORT_NAME
	public static final int ECU_SHARED_DATA__OID = 2; // EcuSharedData.OID
	public static final int ECU_SHARED_DATA__ID = 3; // EcuSharedData.ID
	public static final int ECU_SHARED_DATA__DESC = 4; // EcuSharedData.DESC
	public static final int ECU_SHARED_DATA__LONG_NAME = 5; // EcuSharedData.LONG_NAME
	public static final int ECU_SHARED_DATA__SDGS = 6; // EcuSharedData.SDGS
	public static final int ECU_SHARED_DATA__ADMIN_DATA = 7; // EcuSharedData.ADMIN_DATA
	public static final int ECU_SHARED_DATA__COMPANY_DATAS = 8; // EcuSharedData.COMPANY_DATAS
	public static final int ECU_SHARED_DATA__FUNCT_CLASSS = 9; // EcuSharedData.FUNCT_CLASSS
	public static final int ECU_SHARED_DATA__DIAG_DATA_DICTIONARY_SPEC = 10; // EcuSharedData.DIAG_DATA_DICTIONARY_SPEC
	public static final int ECU_SHARED_DATA__DIAG_COMMS = 11; // EcuSharedData.DIAG_COMMS
	public static final int ECU_SHARED_DATA__REQUESTS = 12; // EcuSharedData.REQUESTS
	public static final int ECU_SHARED_DATA__POS_RESPONSES = 13; // EcuSharedData.POS_RESPONSES
	public static final int ECU_SHARED_DATA__NEG_RESPONSES = 14; // EcuSharedData.NEG_RESPONSES
	public static final int ECU_SHARED_DATA__GLOBAL_NEG_RESPONSES = 15; // EcuSharedData.GLOBAL_NEG_RESPONSES
	public static final int ECU_SHARED_DATA__IMPORT_REFS = 16; // EcuSharedData.IMPORT_REFS
	public static final int ECU_SHARED_DATA__STATE_CHARTS = 17; // EcuSharedData.STATE_CHARTS
	public static final int ECU_SHARED_DATA__ADDITIONAL_AUDIENCES = 18; // EcuSharedData.ADDITIONAL_AUDIENCES
	public static final int ECU_SHARED_DATA__SUB_COMPONENTS = 19; // EcuSharedData.SUB_COMPONENTS
	public static final int ECU_SHARED_DATA__LIBRARYS = 20; // EcuSharedData.LIBRARYS
	public static final int ECU_SHARED_DATA__DIAG_VARIABLES = 21; // EcuSharedData.DIAG_VARIABLES
	public static final int ECU_SHARED_DATA__VARIABLE_GROUPS = 22; // EcuSharedData.VARIABLE_GROUPS
	public static final int ECU_SHARED_DATA_FEATURE_COUNT = 23; // EcuSharedData.FEATURE_COUNT

	/**
	 * EcuSharedDataRef and FunctionalGroupRef have the same layout from 0 to 10, but each block is
	 * written out as literals rather than derived from the other. Changing one leaves the other as
	 * it is.
	 */
	public static final int ECU_SHARED_DATA_REF__EANNOTATIONS = 0; // EcuSharedDataRef.EANNOTATIONS
	public static final int ECU_SHARED_DATA_REF__DOCTYPE = 1; // EcuSharedDataRef.DOCTYPE
	public static final int ECU_SHARED_DATA_REF__DOCREF = 2; // EcuSharedDataRef.DOCREF
	public static final int ECU_SHARED_DATA_REF__ID_REF = 3; // EcuSharedDataRef.ID_REF
	public static final int ECU_SHARED_DATA_REF__REVISION = 4; // EcuSharedDataRef.REVISION
	public static final int ECU_SHARED_DATA_REF__LINK_TARGET = 5; // EcuSharedDataRef.LINK_TARGET
	public static final int ECU_SHARED_DATA_REF__NOT_INHERITED_DIAG_COMMS = 6; // EcuSharedDataRef.NOT_INHERITED_DIAG_COMMS
	public static final int ECU_SHARED_DATA_REF__NOT_INHERITED_VARIABLES = 7; // EcuSharedDataRef.NOT_INHERITED_VARIABLES
	public static final int ECU_SHARED_DATA_REF__NOT_INHERITED_DOPS = 8; // EcuSharedDataRef.NOT_INHERITED_DOPS
	public static final int ECU_SHARED_DATA_REF__NOT_INHERITED_TABLES = 9; // EcuSharedDataRef.NOT_INHERITED_TABLES
	public static final int ECU_SHARED_DATA_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES = 10; // EcuSharedDataRef.NOT_INHERITED_GLOBAL_NEG_RESPONSES
	public static final int ECU_SHARED_DATA_REF_FEATURE_COUNT = 11; // EcuSharedDataRef.FEATURE_COUNT

	public static final int ECU_VARIANT__EANNOTATIONS = 0; // EcuVariant.EANNOTATIONS
	public static final int ECU_VARIANT__SHORT_NAME = 1; // EcuVariant.SHORT_NAME
	public static final int ECU_VARIANT__OID = 2; // EcuVariant.OID
	public static final int ECU_VARIANT__ID = 3; // EcuVariant.ID
	public static final int ECU_VARIANT__DESC = 4; // EcuVariant.DESC
	public static final int ECU_VARIANT__LONG_NAME = 5; // EcuVariant.LONG_NAME
	public static final int ECU_VARIANT__SDGS = 6; // EcuVariant.SDGS
	public static final int ECU_VARIANT__ADMIN_DATA = 7; // EcuVariant.ADMIN_DATA
	public static final int ECU_VARIANT__COMPANY_DATAS = 8; // EcuVariant.COMPANY_DATAS
	public static final int ECU_VARIANT__FUNCT_CLASSS = 9; // EcuVariant.FUNCT_CLASSS
	public static final int ECU_VARIANT__DIAG_DATA_DICTIONARY_SPEC = 10; // EcuVariant.DIAG_DATA_DICTIONARY_SPEC
	public static final int ECU_VARIANT__DIAG_COMMS = 11; // EcuVariant.DIAG_COMMS
	public static final int ECU_VARIANT__REQUESTS = 12; // EcuVariant.REQUESTS
	public static final int ECU_VARIANT__POS_RESPONSES = 13; // EcuVariant.POS_RESPONSES
	public static final int ECU_VARIANT__NEG_RESPONSES = 14; // EcuVariant.NEG_RESPONSES
	public static final int ECU_VARIANT__GLOBAL_NEG_RESPONSES = 15; // EcuVariant.GLOBAL_NEG_RESPONSES
	public static final int ECU_VARIANT__IMPORT_REFS = 16; // EcuVariant.IMPORT_REFS
	public static final int ECU_VARIANT__STATE_CHARTS = 17; // EcuVariant.STATE_CHARTS
	public static final int ECU_VARIANT__ADDITIONAL_AUDIENCES = 18; // EcuVariant.ADDITIONAL_AUDIENCES
	public static final int ECU_VARIANT__SUB_COMPONENTS = 19; // EcuVariant.SUB_COMPONENTS
	public static final int ECU_VARIANT__LIBRARYS = 20; // EcuVariant.LIBRARYS
	/**
	 * EcuVariant places COMPARAM_REFS at 21, but EcuSharedData has no such feature. From here on,
	 * same-named features differ by one between the two: DIAG_VARIABLES is 22 here and 21 in
	 * EcuSharedData. Always use the constant of the object's own class, never one from a class
	 * with a similar layout.
	 */
	public static final int ECU_VARIANT__COMPARAM_REFS = 21; // EcuVariant.COMPARAM_REFS
	public static final int ECU_VARIANT__DIAG_VARIABLES = 22; // EcuVariant.DIAG_VARIABLES
	public static final int ECU_VARIANT__VARIABLE_GROUPS = 23; // EcuVariant.VARIABLE_GROUPS
	public static final int ECU_VARIANT__ECU_VARIANT_PATTERNS = 24; // EcuVariant.ECU_VARIANT_PATTERNS
	public static final int ECU_VARIANT__DYN_DEFINED_SPEC = 25; // EcuVariant.DYN_DEFINED_SPEC
	public static final int ECU_VARIANT__PARENT_REFS = 26; // EcuVariant.PARENT_REFS
	public static final int ECU_VARIANT_FEATURE_COUNT = 27; // EcuVariant.FEATURE_COUNT

	/**
	 * Only annotations and MATCHING_PARAMETERS, so the count is 2. Any feature added here starts
	 * at 2 and raises the count to 3.
	 */
	public static final int ECU_VARIANT_PATTERN__EANNOTATIONS = 0; // EcuVariantPattern.EANNOTATIONS
	public static final int ECU_VARIANT_PATTERN__MATCHING_PARAMETERS = 1; // EcuVariantPattern.MATCHING_PARAMETERS
	public static final int ECU_VARIANT_PATTERN_FEATURE_COUNT = 2; // EcuVariantPattern.FEATURE_COUNT

	public static final int ENCRYPT_COMPRESS_METHOD__EANNOTATIONS = 0; // EncryptCompressMethod.EANNOTATIONS
	public static final int ENCRYPT_COMPRESS_METHOD__VALUE = 1; // EncryptCompressMethod.VALUE
	public static final int ENCRYPT_COMPRESS_METHOD__TYPE = 2; // EncryptCompressMethod.TYPE
	public static final int ENCRYPT_COMPRESS_METHOD_FEATURE_COUNT = 3; // EncryptCompressMethod.FEATURE_COUNT

	public static final int END_OF_PDU_FIELD__EANNOTATIONS = 0; // EndOfPduField.EANNOTATIONS
	public static final int END_OF_PDU_FIELD__SHORT_NAME = 1; // EndOfPduField.SHORT_NAME
	public static final int END_OF_PDU_FIELD__OID = 2; // EndOfPduField.OID
	public static final int END_OF_PDU_FIELD__ID = 3; // EndOfPduField.ID
	public static final int END_OF_PDU_FIELD__DESC = 4; // EndOfPduField.DESC
	public static final int END_OF_PDU_FIELD__LONG_NAME = 5; // EndOfPduField.LONG_NAME
	public static final int END_OF_PDU_FIELD__SDGS = 6; // EndOfPduField.SDGS
	public static final int END_OF_PDU_FIELD__ADMIN_DATA = 7; // EndOfPduField.ADMIN_DATA
	public static final int END_OF_PDU_FIELD__BASIC_STRUCTURE_REF = 8; // EndOfPduField.BASIC_STRUCTURE_REF
	public static final int END_OF_PDU_FIELD__BASIC_STRUCTURE_SNREF = 9; // EndOfPduField.BASIC_STRUCTURE_SNREF
	public static final int END_OF_PDU_FIELD__ENV_DATA_DESC_REF = 10; // EndOfPduField.ENV_DATA_DESC_REF
	public static final int END_OF_PDU_FIELD__ENV_DATA_DESC_SNREF = 11; // EndOfPduField.ENV_DATA_DESC_SNREF
	public static final int END_OF_PDU_FIELD__IS_VISIBLE = 12; // EndOfPduField.IS_VISIBLE
	/**
	 * MAX_NUMBER_OF_ITEMS comes before MIN_NUMBER_OF_ITEMS because the numbers follow the order of
	 * the features in the class, not their meaning. Reordering these two by meaning would change
	 * which slot each name reads.
	 */
	public static final int END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS = 13; // EndOfPduField.MAX_NUMBER_OF_ITEMS
	public static final int END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS = 14; // EndOfPduField.MIN_NUMBER_OF_ITEMS
	public static final int END_OF_PDU_FIELD_FEATURE_COUNT = 15; // EndOfPduField.FEATURE_COUNT

	public static final int ENV_DATA__EANNOTATIONS = 0; // EnvData.EANNOTATIONS
	public static final int ENV_DATA__SHORT_NAME = 1; // EnvData.SHORT_NAME
	public static final int ENV_DATA__OID = 2; // EnvData.OID
	public static final int ENV_DATA__ID = 3; // EnvData.ID
	public static final int ENV_DATA__DESC = 4; // EnvData.DESC
	public static final int ENV_DATA__LONG_NAME = 5; // EnvData.LONG_NAME
	public static final int ENV_DATA__SDGS = 6; // EnvData.SDGS
	public static final int ENV_DATA__ADMIN_DATA = 7; // EnvData.ADMIN_DATA
	public static final int ENV_DATA__BYTE_SIZE = 8; // EnvData.BYTE_SIZE
	public static final int ENV_DATA__PARAMS = 9; // EnvData.PARAMS
	public static final int ENV_DATA__ALL_VALUE = 10; // EnvData.ALL_VALUE
	public static final int ENV_DATA__DTC_VALUES = 11; // EnvData.DTC_VALUES
	public static final int ENV_DATA_FEATURE_COUNT = 12; // EnvData.FEATURE_COUNT

	public static final int ENV_DATA_CONNECTOR__EANNOTATIONS = 0; // EnvDataConnector.EANNOTATIONS
	public static final int ENV_DATA_CONNECTOR__SHORT_NAME = 1; // EnvDataConnector.SHORT_NAME
	/**
	 * EnvDataConnector has neither OID nor ID, so DESC moves down to 2 and LONG_NAME to 3.
	 */
	public static final int ENV_DATA_CONNECTOR__DESC = 2; // EnvDataConnector.DESC
	public static final int ENV_DATA_CONNECTOR__LONG_NAME = 3; // EnvDataConnector.LONG_NAME
	public static final int ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF = 4; // EnvDataConnector.ENV_DATA_DESC_REF
	public static final int ENV_DATA_CONNECTOR__ENV_DATA_SNREF = 5; // EnvDataConnector.ENV_DATA_SNREF
	public static final int ENV_DATA_CONNECTOR_FEATURE_COUNT = 6; // EnvDataConnector.FEATURE_COUNT

	public static final int ENV_DATA_DESC__EANNOTATIONS = 0; // EnvDataDesc.EANNOTATIONS
	public static final int ENV_DATA_DESC__SHORT_NAME = 1; // EnvDataDesc.SHORT_NAME
	public static final int ENV_DATA_DESC__OID = 2; // EnvDataDesc.OID
	public static final int ENV_DATA_DESC__ID = 3; // EnvDataDesc.ID
	public static final int ENV_DATA_DESC__DESC = 4; // EnvDataDesc.DESC
	public static final int ENV_DATA_DESC__LONG_NAME = 5; // EnvDataDesc.LONG_NAME
	public static final int ENV_DATA_DESC__SDGS = 6; // EnvDataDesc.SDGS
	public static final int ENV_DATA_DESC__ADMIN_DATA = 7; // EnvDataDesc.ADMIN_DATA
	public static final int ENV_DATA_DESC__PARAM_SNREF = 8; // EnvDataDesc.PARAM_SNREF
	public static final int ENV_DATA_DESC__PARAM_SNPATHREF = 9; // EnvDataDesc.PARAM_SNPATHREF
	public static final int ENV_DATA_DESC__ENV_DATA_REFS = 10; // EnvDataDesc.ENV_DATA_REFS
	public static final int ENV_DATA_DESC_FEATURE_COUNT = 11; // EnvDataDesc.FEATURE_COUNT

	public static final int EXPECTED_IDENT__EANNOTATIONS = 0; // ExpectedIdent.EANNOTATIONS
	public static final int EXPECTED_IDENT__SHORT_NAME = 1; // ExpectedIdent.SHORT_NAME
	public static final int EXPECTED_IDENT__OID = 2; // ExpectedIdent.OID
	public static final int EXPECTED_IDENT__ID = 3; // ExpectedIdent.ID
	public static final int EXPECTED_IDENT__DESC = 4; // ExpectedIdent.DESC
	public static final int EXPECTED_IDENT__LONG_NAME = 5; // ExpectedIdent.LONG_NAME
	public static final int EXPECTED_IDENT__IDENT_VALUES = 6; // ExpectedIdent.IDENT_VALUES
	public static final int EXPECTED_IDENT_FEATURE_COUNT = 7; // ExpectedIdent.FEATURE_COUNT

	public static final int EXTERNAL_ACCESS_METHOD__EANNOTATIONS = 0; // ExternalAccessMethod.EANNOTATIONS
	public static final int EXTERNAL_ACCESS_METHOD__SHORT_NAME = 1; // ExternalAccessMethod.SHORT_NAME
	public static final int EXTERNAL_ACCESS_METHOD__OID = 2; // ExternalAccessMethod.OID
	public static final int EXTERNAL_ACCESS_METHOD__ID = 3; // ExternalAccessMethod.ID
	public static final int EXTERNAL_ACCESS_METHOD__DESC = 4; // ExternalAccessMethod.DESC
	public static final int EXTERNAL_ACCESS_METHOD__LONG_NAME = 5; // ExternalAccessMethod.LONG_NAME
	public static final int EXTERNAL_ACCESS_METHOD__METHOD = 6; // ExternalAccessMethod.METHOD
	public static final int EXTERNAL_ACCESS_METHOD_FEATURE_COUNT = 7; // ExternalAccessMethod.FEATURE_COUNT

	public static final int EXTERNAL_DOC__EANNOTATIONS = 0; // ExternalDoc.EANNOTATIONS
	public static final int EXTERNAL_DOC__VALUE = 1; // ExternalDoc.VALUE
	public static final int EXTERNAL_DOC__HREF = 2; // ExternalDoc.HREF
	public static final int EXTERNAL_DOC_FEATURE_COUNT = 3; // ExternalDoc.FEATURE_COUNT

	/**
	 * Flashdata has no SDGS or ADMIN_DATA, so SIZE_LENGTH follows LONG_NAME directly at 6.
	 * ExternFlashdata takes its own numbers from the count of 10 below, so any change to this
	 * block shifts that class too.
	 */
	public static final int FLASHDATA__EANNOTATIONS = 0; // Flashdata.EANNOTATIONS
	public static final int FLASHDATA__SHORT_NAME = 1; // Flashdata.SHORT_NAME
	public static final int FLASHDATA__OID = 2; // Flashdata.OID
	public static final int FLASHDATA__ID = 3; // Flashdata.ID
	public static final int FLASHDATA__DESC = 4; // Flashdata.DESC
	public static final int FLASHDATA__LONG_NAME = 5; // Flashdata.LONG_NAME
	public static final int FLASHDATA__SIZE_LENGTH = 6; // Flashdata.SIZE_LENGTH
	public static final int FLASHDATA__ADDRESS_LENGTH = 7; // Flashdata.ADDRESS_LENGTH
	public static final int FLASHDATA__DATAFORMAT = 8; // Flashdata.DATAFORMAT
	public static final int FLASHDATA__ENCRYPT_COMPRESS_METHOD = 9; // Flashdata.ENCRYPT_COMPRESS_METHOD
	public static final int FLASHDATA_FEATURE_COUNT = 10; // Flashdata.FEATURE_COUNT

	/**
	 * Inherited features keep the slot they have in the superclass. These names are aliases of the
	 * Flashdata constants, not new numbers, so the same feature has the same index through either
	 * class.
	 */
	public static final int EXTERN_FLASHDATA__EANNOTATIONS = FLASHDATA__EANNOTATIONS; // ExternFlashdata.EANNOTATIONS
	public static final int EXTERN_FLASHDATA__SHORT_NAME = FLASHDATA__SHORT_NAME; // ExternFlashdata.SHORT_NAME
	public static final int EXTERN_FLASHDATA__OID = FLASHDATA__OID; // ExternFlashdata.OID
	public static final int EXTERN_FLASHDATA__ID = FLASHDATA__ID; // ExternFlashdata.ID
	public static final int EXTERN_FLASHDATA__DESC = FLASHDATA__DESC; // ExternFlashdata.DESC
	public static final int EXTERN_FLASHDATA__LONG_NAME = FLASHDATA__LONG_NAME; // ExternFlashdata.LONG_NAME
	public static final int EXTERN_FLASHDATA__SIZE_LENGTH = FLASHDATA__SIZE_LENGTH; // ExternFlashdata.SIZE_LENGTH
	public static final int EXTERN_FLASHDATA__ADDRESS_LENGTH = FLASHDATA__ADDRESS_LENGTH; // ExternFlashdata.ADDRESS_LENGTH
	public static final int EXTERN_FLASHDATA__DATAFORMAT = FLASHDATA__DATAFORMAT; // ExternFlashdata.DATAFORMAT
	public static final int EXTERN_FLASHDATA__ENCRYPT_COMPRESS_METHOD = FLASHDATA__ENCRYPT_COMPRESS_METHOD; // ExternFlashdata.ENCRYPT_COMPRESS_METHOD
	/**
	 * ExternFlashdata's own feature starts where Flashdata's features end, at 10 + 0 = 10, right
	 * after ENCRYPT_COMPRESS_METHOD at 9. If a feature is added to Flashdata,
	 * FLASHDATA_FEATURE_COUNT grows and DATAFILE moves up with it. Code that uses the literal 10
	 * instead of this name would then read the wrong slot.
	 */
	public static final int EXTERN_FLASHDATA__DATAFILE = FLASHDATA_FEATURE_COUNT + 0; // ExternFlashdata.DATAFILE
	/**
	 * The inherited count plus the features this class declares: 10 + 1 = 11. A second feature of
	 * its own would take FLASHDATA_FEATURE_COUNT + 1, and this would become + 2.
	 */
	public static final int EXTERN_FLASHDATA_FEATURE_COUNT = FLASHDATA_FEATURE_COUNT + 1; // ExternFlashdata.FEATURE_COUNT

	/**
	 * File has no name features either. VALUE sits at 1, the same slot as in ExternalDoc and
	 * EncryptCompressMethod, but each of these blocks is numbered separately.
	 */
	public static final int FILE__EANNOTATIONS = 0; // File.EANNOTATIONS
	public static final int FILE__VALUE = 1; // File.VALUE
	public static final int FILE__CREATION_DATE = 2; // File.CREATION_DATE
	public static final int FILE__CREATOR = 3; // File.CREATOR
	public static final int FILE__MIME_TYPE = 4; // File.MIME_TYPE
	public static final int FILE__ODX = 5; // File.ODX
	public static final int FILE_FEATURE_COUNT = 6; // File.FEATURE_COUNT

	public static final int FLASH__EANNOTATIONS = 0; // Flash.EANNOTATIONS
	public static final int FLASH__SHORT_NAME = 1; // Flash.SHORT_NAME
	public static final int FLASH__OID = 2; // Flash.OID
	public static final int FLASH__ID = 3; // Flash.ID
	public static final int FLASH__DESC = 4; // Flash.DESC
	public static final int FLASH__LONG_NAME = 5; // Flash.LONG_NAME
	public static final int FLASH__SDGS = 6; // Flash.SDGS
	public static final int FLASH__ADMIN_DATA = 7; // Flash.ADMIN_DATA
	public static final int FLASH__COMPANY_DATAS = 8; // Flash.COMPANY_DATAS
	public static final int FLASH__ECU_MEMS = 9; // Flash.ECU_MEMS
	public static final int FLASH__ECU_MEM_CONNECTORS = 10; // Flash.ECU_MEM_CONNECTORS
	public static final int FLASH__ADDITIONAL_AUDIENCES = 11; // Flash.ADDITIONAL_AUDIENCES
	public static final int FLASH_FEATURE_COUNT = 12; // Flash.FEATURE_COUNT

	public static final int FLASH_CLASS__EANNOTATIONS = 0; // FlashClass.EANNOTATIONS
	public static final int FLASH_CLASS__SHORT_NAME = 1; // FlashClass.SHORT_NAME
	public static final int FLASH_CLASS__OID = 2; // FlashClass.OID
	public static final int FLASH_CLASS__ID = 3; // FlashClass.ID
	public static final int FLASH_CLASS__DESC = 4; // FlashClass.DESC
	public static final int FLASH_CLASS__LONG_NAME = 5; // FlashClass.LONG_NAME
	public static final int FLASH_CLASS_FEATURE_COUNT = 6; // FlashClass.FEATURE_COUNT

	public static final int FUNCT_CLASS__EANNOTATIONS = 0; // FunctClass.EANNOTATIONS
	public static final int FUNCT_CLASS__SHORT_NAME = 1; // FunctClass.SHORT_NAME
	public static final int FUNCT_CLASS__OID = 2; // FunctClass.OID
	public static final int FUNCT_CLASS__ID = 3; // FunctClass.ID
	public static final int FUNCT_CLASS__DESC = 4; // FunctClass.DESC
	public static final int FUNCT_CLASS__LONG_NAME = 5; // FunctClass.LONG_NAME
	public static final int FUNCT_CLASS__ADMIN_DATA = 6; // FunctClass.ADMIN_DATA
	public static final int FUNCT_CLASS_FEATURE_COUNT = 7; // FunctClass.FEATURE_COUNT

	public static final int FUNCTIONAL_GROUP__EANNOTATIONS = 0; // FunctionalGroup.EANNOTATIONS
	public static final int FUNCTIONAL_GROUP__SHORT_NAME = 1; // FunctionalGroup.SHORT_NAME
	public static final int FUNCTIONAL_GROUP__OID = 2; // FunctionalGroup.OID
	public static final int FUNCTIONAL_GROUP__ID = 3; // FunctionalGroup.ID
	public static final int FUNCTIONAL_GROUP__DESC = 4; // FunctionalGroup.DESC
	public static final int FUNCTIONAL_GROUP__LONG_NAME = 5; // FunctionalGroup.LONG_NAME
	public static final int FUNCTIONAL_GROUP__SDGS = 6; // FunctionalGroup.SDGS
	public static final int FUNCTIONAL_GROUP__ADMIN_DATA = 7; // FunctionalGroup.ADMIN_DATA
	public static final int FUNCTIONAL_GROUP__COMPANY_DATAS = 8; // FunctionalGroup.COMPANY_DATAS
	public static final int FUNCTIONAL_GROUP__FUNCT_CLASSS = 9; // FunctionalGroup.FUNCT_CLASSS
	public static final int FUNCTIONAL_GROUP__DIAG_DATA_DICTIONARY_SPEC = 10; // FunctionalGroup.DIAG_DATA_DICTIONARY_SPEC
	public static final int FUNCTIONAL_GROUP__DIAG_COMMS = 11; // FunctionalGroup.DIAG_COMMS
	public static final int FUNCTIONAL_GROUP__REQUESTS = 12; // FunctionalGroup.REQUESTS
	public static final int FUNCTIONAL_GROUP__POS_RESPONSES = 13; // FunctionalGroup.POS_RESPONSES
	public static final int FUNCTIONAL_GROUP__NEG_RESPONSES = 14; // FunctionalGroup.NEG_RESPONSES
	public static final int FUNCTIONAL_GROUP__GLOBAL_NEG_RESPONSES = 15; // FunctionalGroup.GLOBAL_NEG_RESPONSES
	public static final int FUNCTIONAL_GROUP__IMPORT_REFS = 16; // FunctionalGroup.IMPORT_REFS
	public static final int FUNCTIONAL_GROUP__STATE_CHARTS = 17; // FunctionalGroup.STATE_CHARTS
	public static final int FUNCTIONAL_GROUP__ADDITIONAL_AUDIENCES = 18; // FunctionalGroup.ADDITIONAL_AUDIENCES
	public static final int FUNCTIONAL_GROUP__SUB_COMPONENTS = 19; // FunctionalGroup.SUB_COMPONENTS
	public static final int FUNCTIONAL_GROUP__LIBRARYS = 20; // FunctionalGroup.LIBRARYS
	/**
	 * FunctionalGroup also puts COMPARAM_REFS at 21 and matches EcuVariant up to VARIABLE_GROUPS
	 * at 23. After that they part: PARENT_REFS is 24 here but 26 in EcuVariant, which has
	 * ECU_VARIANT_PATTERNS and DYN_DEFINED_SPEC in between.
	 */
	public static final int FUNCTIONAL_GROUP__COMPARAM_REFS = 21; // FunctionalGroup.COMPARAM_REFS
	public static final int FUNCTIONAL_GROUP__DIAG_VARIABLES = 22; // FunctionalGroup.DIAG_VARIABLES
	public static final int FUNCTIONAL_GROUP__VARIABLE_GROUPS = 23; // FunctionalGroup.VARIABLE_GROUPS
	public static final int FUNCTIONAL_GROUP__PARENT_REFS = 24; // FunctionalGroup.PARENT_REFS
	public static final int FUNCTIONAL_GROUP_FEATURE_COUNT = 25; // FunctionalGroup.FEATURE_COUNT

	public static final int FUNCTIONAL_GROUP_REF__EANNOTATIONS = 0; // FunctionalGroupRef.EANNOTATIONS
	public static final int FUNCTIONAL_GROUP_REF__DOCTYPE = 1; // FunctionalGroupRef.DOCTYPE
	public static final int FUNCTIONAL_GROUP_REF__DOCREF = 2; // FunctionalGroupRef.DOCREF
	public static final int FUNCTIONAL_GROUP_REF__ID_REF = 3; // FunctionalGroupRef.ID_REF
	public static final int FUNCTIONAL_GROUP_REF__REVISION = 4; // FunctionalGroupRef.REVISION
	public static final int FUNCTIONAL_GROUP_REF__LINK_TARGET = 5; // FunctionalGroupRef.LINK_TARGET
	public static final int FUNCTIONAL_GROUP_REF__NOT_INHERITED_DIAG_COMMS = 6; // FunctionalGroupRef.NOT_INHERITED_DIAG_COMMS
	public static final int FUNCTIONAL_GROUP_REF__NOT_INHERITED_VARIABLES = 7; // FunctionalGroupRef.NOT_INHERITED_VARIABLES
	public static final int FUNCTIONAL_GROUP_REF__NOT_INHERITED_DOPS = 8; // FunctionalGroupRef.NOT_INHERITED_DOPS
	public static final int FUNCTIONAL_GROUP_REF__NOT_INHERITED_TABLES = 9; // FunctionalGroupRef.NOT_INHERITED_TABLES
	public static final int FUNCTIONAL_GROUP_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES = 10; // FunctionalGroupRef.NOT_INHERITED_GLOBAL_NEG_RESPONSES
	public static final int FUNCTIONAL_GROUP_REF_FEATURE_COUNT = 11; // FunctionalGroupRef.FEATURE_COUNT

	/**
	 * FunctionDiagCommConnector has no name or description features, so its two references take
	 * slots 1 and 2, and the count is 3.
	 */
	public static final int FUNCTION_DIAG_COMM_CONNECTOR__EANNOTATIONS = 0; // FunctionDiagCommConnector.EANNOTATIONS
	public static final int FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF = 1; // FunctionDiagCommConnector.LOGICAL_LINK_REF
	public static final int FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF = 2; // FunctionDiagCommConnector.DIAG_COMM_REF
	public static final int FUNCTION_DIAG_COMM_CONNECTOR_FEATURE_COUNT = 3; // FunctionDiagCommConnector.FEATURE_COUNT

	public static final int FUNCTION_DICTIONARY__EANNOTATIONS = 0; // FunctionDictionary.EANNOTATIONS
	public static final int FUNCTION_DICTIONARY__SHORT_NAME = 1; // FunctionDictionary.SHORT_NAME
	public static final int FUNCTION_DICTIONARY__OID = 2; // FunctionDictionary.OID
	public static final int FUNCTION_DICTIONARY__ID = 3; // FunctionDictionary.ID
	public static final int FUNCTION_DICTIONARY__DESC = 4; // FunctionDictionary.DESC
	public static final int FUNCTION_DICTIONARY__LONG_NAME = 5; // FunctionDictionary.LONG_NAME
	public static final int FUNCTION_DICTIONARY__SDGS = 6; // FunctionDictionary.SDGS

}
