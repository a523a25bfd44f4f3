package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.metamodel.odx.impl.OdxPackageImpl;
import org.eclipse.emf.ecore.EPackage;

public interface OdxPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "odx";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.mdworkbench.com/odx";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "odx";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	OdxPackage eINSTANCE = OdxPackageImpl.init();

	/**
	 * The meta object id for the '<em><b>Named Object</b></em>' class.
	 * @generated
	 */
	int ODX_NAMED_OBJECT = 256;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_NAMED_OBJECT__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Short Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_NAMED_OBJECT__SHORT_NAME = 1;

	/**
	 * The number of structural features of the '<em>Named Object</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_NAMED_OBJECT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em><b>Admin Data</b></em>' class.
	 * @generated
	 */
	int ADMIN_DATA = 4;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADMIN_DATA__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADMIN_DATA__LANGUAGE = 1;

	/**
	 * The feature id for the '<em><b>Company Doc Infos</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADMIN_DATA__COMPANY_DOC_INFOS = 2;

	/**
	 * The feature id for the '<em><b>Doc Revisions</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADMIN_DATA__DOC_REVISIONS = 3;

	/**
	 * The number of structural features of the '<em>Admin Data</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ADMIN_DATA_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em><b>ECU Config</b></em>' class.
	 * @generated
	 */
	int ECU_CONFIG = 83;

	/**
	 * The meta object id for the '<em><b>Base Variant</b></em>' class.
	 * @generated
	 */
	int BASE_VARIANT = 10;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Short Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__SHORT_NAME = 1;

	/**
	 * The feature id for the '<em><b>Oid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__OID = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__ID = 3;

	/**
	 * The feature id for the '<em><b>Desc</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__DESC = 4;

	/**
	 * The feature id for the '<em><b>Long Name</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__LONG_NAME = 5;

	/**
	 * The feature id for the '<em><b>Sdgs</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__SDGS = 6;

	/**
	 * The feature id for the '<em><b>Admin Data</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__ADMIN_DATA = 7;

	/**
	 * The feature id for the '<em><b>Company Datas</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__COMPANY_DATAS = 8;

	/**
	 * The feature id for the '<em><b>Funct Classs</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__FUNCT_CLASSS = 9;

	/**
	 * The feature id for the '<em><b>Diag Data Dictionary Spec</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__DIAG_DATA_DICTIONARY_SPEC = 10;

	/**
	 * The feature id for the '<em><b>Diag Comms</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__DIAG_COMMS = 11;

	/**
	 * The feature id for the '<em><b>Requests</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__REQUESTS = 12;

	/**
	 * The feature id for the '<em><b>Pos Responses</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__POS_RESPONSES = 13;

	/**
	 * The feature id for the '<em><b>Neg Responses</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__NEG_RESPONSES = 14;

	/**
	 * The feature id for the '<em><b>Global Neg Responses</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__GLOBAL_NEG_RESPONSES = 15;

	/**
	 * The feature id for the '<em><b>Import Refs</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__IMPORT_REFS = 16;

	/**
	 * The feature id for the '<em><b>State Charts</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__STATE_CHARTS = 17;

	/**
	 * The feature id for the '<em><b>Additional Audiences</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__ADDITIONAL_AUDIENCES = 18;

	/**
	 * The feature id for the '<em><b>Sub Components</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__SUB_COMPONENTS = 19;

	/**
	 * The feature id for the '<em><b>Librarys</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__LIBRARYS = 20;

	/**
	 * The feature id for the '<em><b>Comparam Refs</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__COMPARAM_REFS = 21;

	/**
	 * The feature id for the '<em><b>Diag Variables</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__DIAG_VARIABLES = 22;

	/**
	 * The feature id for the '<em><b>Variable Groups</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__VARIABLE_GROUPS = 23;

	/**
	 * The feature id for the '<em><b>Dyn Defined Spec</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__DYN_DEFINED_SPEC = 24;

	/**
	 * The feature id for the '<em><b>Base Variant Pattern</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__BASE_VARIANT_PATTERN = 25;

	/**
	 * The feature id for the '<em><b>Parent Refs</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT__PARENT_REFS = 26;

	/**
	 * The number of structural features of the '<em>Base Variant</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_FEATURE_COUNT = 27;

	/**
	 * The meta object id for the '<em><b>ODX</b></em>' class.
	 * @generated
	 */
	int ODX = 159;

	/**
	 * The meta object id for the '<em><b>Identified Object</b></em>' class.
	 * @generated
	 */
	int ODX_IDENTIFIED_OBJECT = 258;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_IDENTIFIED_OBJECT__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Short Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_IDENTIFIED_OBJECT__SHORT_NAME = 1;

	/**
	 * The feature id for the '<em><b>Oid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_IDENTIFIED_OBJECT__OID = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_IDENTIFIED_OBJECT__ID = 3;

	/**
	 * The number of structural features of the '<em>Identified Object</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ODX_IDENTIFIED_OBJECT_FEATURE_COUNT = 4;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' feature of the '<em>ODX Link</em>' class.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Doctype</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__DOCTYPE = 1;

	/**
	 * The feature id for the '<em><b>Docref</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__DOCREF = 2;

	/**
	 * The feature id for the '<em><b>Id Ref</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__ID_REF = 3;

	/**
	 * The feature id for the '<em><b>Revision</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__REVISION = 4;

	/**
	 * The feature id for the '<em><b>Link Target</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK__LINK_TARGET = 5;

	/**
	 * The number of structural features of the '<em>ODX Link</em>' class.
	 * @generated
	 * @ordered
	 */
	int ODX_LINK_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em><b>Parent Ref</b></em>' class.
	 * @generated
	 */
	int PARENT_REF = 169;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__EANNOTATIONS = ODX_LINK__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Doctype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__DOCTYPE = ODX_LINK__DOCTYPE;

	/**
	 * The feature id for the '<em><b>Docref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__DOCREF = ODX_LINK__DOCREF;

	/**
	 * The feature id for the '<em><b>Id Ref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__ID_REF = ODX_LINK__ID_REF;

	/**
	 * The feature id for the '<em><b>Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__REVISION = ODX_LINK__REVISION;

	/**
	 * The feature id for the '<em><b>Link Target</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__LINK_TARGET = ODX_LINK__LINK_TARGET;

	/**
	 * The feature id for the '<em><b>Not Inherited Diag Comms</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__NOT_INHERITED_DIAG_COMMS = ODX_LINK_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Not Inherited Variables</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__NOT_INHERITED_VARIABLES = ODX_LINK_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Not Inherited Dops</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__NOT_INHERITED_DOPS = ODX_LINK_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Not Inherited Tables</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__NOT_INHERITED_TABLES = ODX_LINK_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Not Inherited Global Neg Responses</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES = ODX_LINK_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>Parent Ref</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PARENT_REF_FEATURE_COUNT = ODX_LINK_FEATURE_COUNT + 5;

    /**
	 * The meta object id for the '<em><b>Base Variant Pattern</b></em>' class.
	 * @generated
	 */
	int BASE_VARIANT_PATTERN = 11;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_PATTERN__EANNOTATIONS = 0;

	/**
	 * The feature id for the '<em><b>Matching Base Variant Parameters</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS = 1;

	/**
	 * The number of structural features of the '<em>Base Variant Pattern</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_PATTERN_FEATURE_COUNT = 2;
	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__EANNOTATIONS = PARENT_REF__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Doctype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__DOCTYPE = PARENT_REF__DOCTYPE;

	/**
	 * The feature id for the '<em><b>Docref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__DOCREF = PARENT_REF__DOCREF;

	/**
	 * The feature id for the '<em><b>Id Ref</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__ID_REF = PARENT_REF__ID_REF;

	/**
	 * The feature id for the '<em><b>Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__REVISION = PARENT_REF__REVISION;

	/**
	 * The feature id for the '<em><b>Link Target</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__LINK_TARGET = PARENT_REF__LINK_TARGET;

	/**
	 * The feature id for the '<em><b>Not Inherited Diag Comms</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BASE_VARIANT_REF__NOT_INHERITED_DIAG_COMMS = PARENT_REF__NOT_INHERITED_DIAG_COMMS;

	int ODX_INVARIANT_IDENTIFIED_OBJECT = 257;
	int ODX_INVARIANT_IDENTIFIED_OBJECT__EANNOTATIONS = 0;
	int ODX_INVARIANT_IDENTIFIED_OBJECT__SHORT_NAME = 1;
	int ODX_INVARIANT_IDENTIFIED_OBJECT__OID = 2;
	int ODX_INVARIANT_IDENTIFIED_OBJECT_FEATURE_COUNT = 3;
	int ABLOCK = 0;
	int ABLOCK__EANNOTATIONS = 0;
	int ABLOCK__SHORT_NAME = 1;
	int ABLOCK__DESC = 2;
	int ABLOCK__LONG_NAME = 3;
	int ABLOCK__SDGS = 4;
	int ABLOCK__ADMIN_DATA = 5;
	int ABLOCK__CATEGORY = 6;
	int ABLOCK__FILES = 7;
	int ABLOCK__UPD = 8;
	int ABLOCK_FEATURE_COUNT = 9;
	int ADDITIONAL_AUDIENCE = 1;
	int ADDITIONAL_AUDIENCE__EANNOTATIONS = 0;
	int ADDITIONAL_AUDIENCE__SHORT_NAME = 1;
	int ADDITIONAL_AUDIENCE__OID = 2;
	int ADDITIONAL_AUDIENCE__ID = 3;
	int ADDITIONAL_AUDIENCE__DESC = 4;
	int ADDITIONAL_AUDIENCE__LONG_NAME = 5;
	int ADDITIONAL_AUDIENCE_FEATURE_COUNT = 6;
	int FILTER = 103;
	int FILTER__EANNOTATIONS = 0;
	int FILTER__FILTER_START = 1;
	int FILTER_FEATURE_COUNT = 2;
	int ADDRDEF_FILTER = 2;
	int ADDRDEF_FILTER__EANNOTATIONS = 0;
	int ADDRDEF_FILTER__FILTER_START = 1;
	int ADDRDEF_FILTER__FILTER_END = 2;
	int ADDRDEF_FILTER_FEATURE_COUNT = 3;
	int PHYS_SEGMENT = 175;
	int PHYS_SEGMENT__EANNOTATIONS = 0;
	int PHYS_SEGMENT__SHORT_NAME = 1;
	int PHYS_SEGMENT__OID = 2;
	int PHYS_SEGMENT__ID = 3;
	int PHYS_SEGMENT__DESC = 4;
	int PHYS_SEGMENT__LONG_NAME = 5;
	int PHYS_SEGMENT__FILLBYTE = 6;
	int PHYS_SEGMENT__BLOCK_SIZE = 7;
	int PHYS_SEGMENT__START_ADDRESS = 8;
	int PHYS_SEGMENT_FEATURE_COUNT = 9;
	int ADDRDEF_PHYS_SEGMENT = 3;
	int ADDRDEF_PHYS_SEGMENT__EANNOTATIONS = 0;
	int ADDRDEF_PHYS_SEGMENT__SHORT_NAME = 1;
	int ADDRDEF_PHYS_SEGMENT__OID = 2;
	int ADDRDEF_PHYS_SEGMENT__ID = 3;
	int ADDRDEF_PHYS_SEGMENT__DESC = 4;
	int ADDRDEF_PHYS_SEGMENT__LONG_NAME = 5;
	int ADDRDEF_PHYS_SEGMENT__FILLBYTE = 6;
	int ADDRDEF_PHYS_SEGMENT__BLOCK_SIZE = 7;
	int ADDRDEF_PHYS_SEGMENT__START_ADDRESS = 8;
	int ADDRDEF_PHYS_SEGMENT__END_ADDRESS = 9;
	int ADDRDEF_PHYS_SEGMENT_FEATURE_COUNT = 10;
	int ALL_VALUE = 5;
	int ALL_VALUE__EANNOTATIONS = 0;
	int ALL_VALUE_FEATURE_COUNT = 1;
	int AUDIENCE = 6;
	int AUDIENCE__EANNOTATIONS = 0;
	int AUDIENCE__ENABLED_AUDIENCE_REFS = 1;
	int AUDIENCE__DISABLED_AUDIENCE_REFS = 2;
	int AUDIENCE__IS_AFTERMARKET = 3;
	int AUDIENCE__IS_AFTERSALES = 4;
	int AUDIENCE__IS_DEVELOPMENT = 5;
	int AUDIENCE__IS_MANUFACTURING = 6;
	int AUDIENCE__IS_SUPPLIER = 7;
	int AUDIENCE_FEATURE_COUNT = 8;
	int BASE_COMPARAM = 7;
	int BASE_COMPARAM__EANNOTATIONS = 0;
	int BASE_COMPARAM__SHORT_NAME = 1;
	int BASE_COMPARAM__OID = 2;
	int BASE_COMPARAM__ID = 3;
	int BASE_COMPARAM__DESC = 4;
	int BASE_COMPARAM__LONG_NAME = 5;
	int BASE_COMPARAM__CPTYPE = 6;
	int BASE_COMPARAM__CPUSAGE = 7;
	int BASE_COMPARAM__DISPLAY_LEVEL = 8;
	int BASE_COMPARAM__PARAM_CLASS = 9;
	int BASE_COMPARAM_FEATURE_COUNT = 10;
	int BASE_FUNCTION_NODE = 8;
	int BASE_FUNCTION_NODE__EANNOTATIONS = 0;
	int BASE_FUNCTION_NODE__SHORT_NAME = 1;
	int BASE_FUNCTION_NODE__OID = 2;
	int BASE_FUNCTION_NODE__ID = 3;
	int BASE_FUNCTION_NODE__DESC = 4;
	int BASE_FUNCTION_NODE__LONG_NAME = 5;
	int BASE_FUNCTION_NODE__ADMIN_DATA = 6;
	int BASE_FUNCTION_NODE__AUDIENCE = 7;
	int BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS = 8;
	int BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS = 9;
	int BASE_FUNCTION_NODE__COMPONENT_CONNECTORS = 10;
	int BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS = 11;
	int BASE_FUNCTION_NODE__SDG = 12;
	int BASE_FUNCTION_NODE_FEATURE_COUNT = 13;
	int BASE_VALUE = 9;
	int BASE_VALUE__EANNOTATIONS = 0;
	int BASE_VALUE_FEATURE_COUNT = 1;
	int DIAG_LAYER = 64;
	int DIAG_LAYER__EANNOTATIONS = 0;
	int DIAG_LAYER__SHORT_NAME = 1;
	int DIAG_LAYER__OID = 2;
	int DIAG_LAYER__ID = 3;
	int DIAG_LAYER__DESC = 4;
	int DIAG_LAYER__LONG_NAME = 5;
	int DIAG_LAYER__SDGS = 6;
	int DIAG_LAYER__ADMIN_DATA = 7;
	int DIAG_LAYER__COMPANY_DATAS = 8;
	int DIAG_LAYER__FUNCT_CLASSS = 9;
	int DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC = 10;
	int DIAG_LAYER__DIAG_COMMS = 11;
	int DIAG_LAYER__REQUESTS = 12;
	int DIAG_LAYER__POS_RESPONSES = 13;
	int DIAG_LAYER__NEG_RESPONSES = 14;
	int DIAG_LAYER__GLOBAL_NEG_RESPONSES = 15;
	int DIAG_LAYER__IMPORT_REFS = 16;
	int DIAG_LAYER__STATE_CHARTS = 17;
	int DIAG_LAYER__ADDITIONAL_AUDIENCES = 18;
	int DIAG_LAYER__SUB_COMPONENTS = 19;
	int DIAG_LAYER__LIBRARYS = 20;
	int DIAG_LAYER_FEATURE_COUNT = 21;
	int HIERARCHY_ELEMENT = 121;
	int HIERARCHY_ELEMENT__EANNOTATIONS = 0;
	int HIERARCHY_ELEMENT__SHORT_NAME = 1;
	int HIERARCHY_ELEMENT__OID = 2;
	int HIERARCHY_ELEMENT__ID = 3;
	int HIERARCHY_ELEMENT__DESC = 4;
	int HIERARCHY_ELEMENT__LONG_NAME = 5;
	int HIERARCHY_ELEMENT__SDGS = 6;
	int HIERARCHY_ELEMENT__ADMIN_DATA = 7;
	int HIERARCHY_ELEMENT__COMPANY_DATAS = 8;
	int HIERARCHY_ELEMENT__FUNCT_CLASSS = 9;
	int HIERARCHY_ELEMENT__DIAG_DATA_DICTIONARY_SPEC = 10;
	int HIERARCHY_ELEMENT__DIAG_COMMS = 11;
	int HIERARCHY_ELEMENT__REQUESTS = 12;
	int HIERARCHY_ELEMENT__POS_RESPONSES = 13;
	int HIERARCHY_ELEMENT__NEG_RESPONSES = 14;
	int HIERARCHY_ELEMENT__GLOBAL_NEG_RESPONSES = 15;
	int HIERARCHY_ELEMENT__IMPORT_REFS = 16;
	int HIERARCHY_ELEMENT__STATE_CHARTS = 17;
	int HIERARCHY_ELEMENT__ADDITIONAL_AUDIENCES = 18;
	int HIERARCHY_ELEMENT__SUB_COMPONENTS = 19;
	int HIERARCHY_ELEMENT__LIBRARYS = 20;
	int HIERARCHY_ELEMENT__COMPARAM_REFS = 21;
	int HIERARCHY_ELEMENT_FEATURE_COUNT = 22;
	int BASE_VARIANT_REF = 12;
	int BASIC_STRUCTURE = 13;
	int CASE = 14;
	int CATALOG = 15;
	int CHECKSUM = 16;
	int CHECKSUM_RESULT = 17;
	int CODED_CONST = 18;
	int CODED_VALUES = 19;
	int COMM_RELATION = 20;
	int COMPANY_DATA = 21;
	int COMPANY_DOC_INFO = 22;
	int COMPANY_REVISION_INFO = 23;
	int COMPANY_SPECIFIC_INFO = 24;
	int COMPARAM = 25;
	int COMPARAM_REF = 26;
	int COMPARAM_SPEC = 27;
	int COMPARAM_SUBSET = 28;
	int COMPLEX_COMPARAM = 29;
	int COMPLEX_DOP = 30;
	int COMPLEX_PHYSICAL_DEFAULT_VALUE = 31;
	int COMPLEX_VALUE = 32;
	int COMPONENT_CONNECTOR = 33;
	int COMPU_CONST = 34;
	int COMPU_DEFAULT_VALUE = 35;
	int COMPU_DENOMINATOR = 36;
	int COMPU_INTERNAL_TO_PHYS = 37;
	int COMPU_INVERSE_VALUE = 38;
	int COMPU_METHOD = 39;
	int COMPU_NUMERATOR = 40;
	int COMPU_PHYS_TO_INTERNAL = 41;
	int COMPU_RATIONAL_COEFFS = 42;
	int COMPU_SCALE = 43;
	int CONFIG_DATA = 44;
	int CONFIG_DATA_DICTIONARY_SPEC = 45;
	int CONFIG_ID_ITEM = 46;
	int CONFIG_ITEM = 47;
	int CONFIG_RECORD = 48;
	int DATA = 49;
	int DATABLOCK = 50;
	int DATAFILE = 51;
	int DATAFORMAT = 52;
	int DATA_ID_ITEM = 53;
	int DATA_OBJECT_PROP = 54;
	int DATA_RECORD = 55;
	int DEFAULT_CASE = 56;
	int DESCRIPTION = 57;
	int DETERMINE_NUMBER_OF_ITEMS = 58;
	int DIAG_CODED_TYPE = 59;
	int DIAG_COMM = 60;
	int DIAG_COMM_DATA_CONNECTOR = 61;
	int DIAG_COMMS = 62;
	int DIAG_DATA_DICTIONARY_SPEC = 63;
	int DIAG_LAYER_CONTAINER = 65;
	int DIAG_OBJECT_CONNECTOR = 66;
	int DIAG_SERVICE = 67;
	int DIAG_VARIABLE = 68;
	int DIAG_VARIABLES = 69;
	int DOC_REVISION = 70;
	int DOP_BASE = 71;
	int DTC = 72;
	int DTC_CONNECTOR = 73;
	int DTC_DOP = 74;
	int DTCS = 75;
	int DTC_VALUE = 76;
	int DYNAMIC = 77;
	int DYNAMIC_ENDMARKER_FIELD = 78;
	int DYNAMIC_LENGTH_FIELD = 79;
	int DYN_DEFINED_SPEC = 80;
	int DYN_END_DOP_REF = 81;
	int DYN_ID_DEF_MODE_INFO = 82;
	int ECU_GROUP = 84;
	int ECU_MEM = 85;
	int ECU_MEM_CONNECTOR = 86;
	int ECU_PROXY = 87;
	int ECU_SHARED_DATA = 88;
	int ECU_SHARED_DATA_REF = 89;
	int ECU_VARIANT = 90;
	int ECU_VARIANT_PATTERN = 91;
	int ENCRYPT_COMPRESS_METHOD = 92;
	int END_OF_PDU_FIELD = 93;
	int ENV_DATA = 94;
	int ENV_DATA_CONNECTOR = 95;
	int ENV_DATA_DESC = 96;
	int EXPECTED_IDENT = 97;
	int EXTERNAL_ACCESS_METHOD = 98;
	int EXTERNAL_DOC = 99;
	int EXTERN_FLASHDATA = 100;
	int FIELD = 101;
	int FILE = 102;
	int FLASHDATA = 106;
	int FLASH = 104;
	int FLASH_CLASS = 105;
	int FUNCT_CLASS = 107;
	int FUNCTIONAL_GROUP = 108;
	int FUNCTIONAL_GROUP_REF = 109;
	int FUNCTION_DIAG_COMM_CONNECTOR = 110;
	int FUNCTION_DICTIONARY = 111;
	int FUNCTION_IN_PARAM = 112;
	int FUNCTION_NODE = 113;
	int FUNCTION_NODE_GROUP = 114;
	int FUNCTION_OUT_PARAM = 115;
	int FW_CHECKSUM = 116;
	int FW_SIGNATURE = 117;
	int GATEWAY_LOGICAL_LINK = 118;
	int GLOBAL_NEG_RESPONSE = 119;
	int GROUP_MEMBER = 120;
	int IDENT_DESC = 122;
	int IDENT_VALUE = 123;
	int INFO_COMPONENT = 124;
	int IN_PARAM_IF_REFS = 125;
	int INPUT_PARAM = 126;
	int INTERNAL_CONSTR = 127;
	int INTERN_FLASHDATA = 128;
	int ITEM_VALUE = 129;
	int LEADING_LENGTH_INFO_TYPE = 130;
	int LENGTH_KEY = 131;
	int LIBRARY = 132;
	int LIMIT = 133;
	int LINK_COMPARAM_REF = 134;
	int LINKED_DTC_DOP = 135;
	int LOGICAL_LINK = 136;
	int LONG_NAME = 137;
	int MATCHING_BASE_VARIANT_PARAMETER = 138;
	int MATCHING_COMPONENT = 139;
	int MATCHING_PARAMETER = 140;
	int MATCHING_REQUEST_PARAM = 141;
	int MEM = 142;
	int MEMBER_LOGICAL_LINK = 143;
	int MIN_MAX_LENGTH_TYPE = 144;
	int MODEL_YEAR = 145;
	int MODIFICATION = 146;
	int MULTIPLE_ECU_JOB = 147;
	int MULTIPLE_ECU_JOB_SPEC = 148;
	int MUX = 149;
	int NEG_OFFSET = 150;
	int NEG_OUTPUT_PARAM = 151;
	int NEG_RESPONSE = 152;
	int NOT_INHERITED_DIAG_COMM = 153;
	int NOT_INHERITED_DOP = 154;
	int NOT_INHERITED_GLOBAL_NEG_RESPONSE = 155;
	int NOT_INHERITED_TABLE = 156;
	int NOT_INHERITED_VARIABLE = 157;
	int NRC_CONST = 158;
	int ODX_CATEGORY = 160;
	int ODX_LINK = 161;
	int PARAM = 167;
	int RESPONSE = 191;
	int ODX_DESCRIBED_OBJECT = 259;
	int TARGET_ADDR_OFFSET = 234;
	int TEXT = 236;
	int ODX_EXTENSIBLE_OBJECT = 261;
	int POSITIONABLE_PARAM = 176;
}
