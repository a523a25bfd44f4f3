package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.metamodel.odx.impl.OdxPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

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

/**
 * Constant declarations that give the feature indices of the ODX metamodel classes.
 */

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

/**
 * Integer IDs for the ODX model's classes and their features, in the style of an EMF generated
 * package interface. Interface fields are compile-time constants, so javac copies their values
 * into every class that reads them. A changed value here therefore has no effect on
 * already-compiled callers until those callers are rebuilt.
 */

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

/**
 * Metadata constants and accessors for the ODX model. Every int here is a compile-time constant,
 * so the value is copied into any code that uses it when that code is compiled. Changing a number
 * means rebuilding every such user, or it keeps the old value.
 */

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

	int BASE_VARIANT_REF__NOT_INHERITED_VARIABLES = 7;

	int BASE_VARIANT_REF__NOT_INHERITED_DOPS = 8;

	int BASE_VARIANT_REF__NOT_INHERITED_TABLES = 9;

	int BASE_VARIANT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES = 10;

	int BASE_VARIANT_REF_FEATURE_COUNT = 11;

	int BASIC_STRUCTURE__EANNOTATIONS = 0;

	int BASIC_STRUCTURE__SHORT_NAME = 1;

	int BASIC_STRUCTURE__OID = 2;

	int BASIC_STRUCTURE__ID = 3;

	int BASIC_STRUCTURE__DESC = 4;

	int BASIC_STRUCTURE__LONG_NAME = 5;

	int BASIC_STRUCTURE__SDGS = 6;

	int BASIC_STRUCTURE__ADMIN_DATA = 7;

	int BASIC_STRUCTURE__BYTE_SIZE = 8;

	int BASIC_STRUCTURE__PARAMS = 9;

	int BASIC_STRUCTURE_FEATURE_COUNT = 10;

	int CASE__EANNOTATIONS = 0;

	int CASE__SHORT_NAME = 1;

	int CASE__DESC = 2;

	int CASE__LONG_NAME = 3;

	int CASE__STRUCTURE_REF = 4;

	int CASE__STRUCTURE_SNREF = 5;

	int CASE__LOWER_LIMIT = 6;

	int CASE__UPPER_LIMIT = 7;

	int CASE_FEATURE_COUNT = 8;

	int CATALOG__EANNOTATIONS = 0;

	int CATALOG__SHORT_NAME = 1;

	int CATALOG__ADMIN_DATA = 2;

	int CATALOG__COMPANY_DATAS = 3;

	int CATALOG__ABLOCKS = 4;

	int CATALOG__F_DTD_VERSION = 5;

	int CATALOG_FEATURE_COUNT = 6;

	int CHECKSUM__EANNOTATIONS = 0;

	int CHECKSUM__SHORT_NAME = 1;

	int CHECKSUM__OID = 2;

	int CHECKSUM__ID = 3;

	int CHECKSUM__DESC = 4;

	int CHECKSUM__LONG_NAME = 5;

	int CHECKSUM__FILLBYTE = 6;

	int CHECKSUM__SOURCE_START_ADDRESS = 7;

	int CHECKSUM__COMPRESSED_SIZE = 8;

	int CHECKSUM__CHECKSUM_ALG = 9;

	int CHECKSUM__SOURCE_END_ADDRESS = 10;

	int CHECKSUM__UNCOMPRESSED_SIZE = 11;

	int CHECKSUM__CHECKSUM_RESULT = 12;

	int CHECKSUM_FEATURE_COUNT = 13;

	int CHECKSUM_RESULT__EANNOTATIONS = 0;

	int CHECKSUM_RESULT__VALUE = 1;

	int CHECKSUM_RESULT__TYPE = 2;

	int CHECKSUM_RESULT_FEATURE_COUNT = 3;

	int CODED_CONST__EANNOTATIONS = 0;

	int CODED_CONST__SHORT_NAME = 1;

	int CODED_CONST__OID = 2;

	int CODED_CONST__DESC = 3;

	int CODED_CONST__LONG_NAME = 4;

	int CODED_CONST__SDGS = 5;

	int CODED_CONST__SEMANTIC = 6;

	int CODED_CONST__BYTE_POSITION = 7;

	int CODED_CONST__BIT_POSITION = 8;

	int CODED_CONST__CODED_VALUE = 9;

	int CODED_CONST__DIAG_CODED_TYPE = 10;

	int CODED_CONST_FEATURE_COUNT = 11;

	int CODED_VALUES__EANNOTATIONS = 0;

	int CODED_VALUES__CODED_VALUE = 1;

	int CODED_VALUES_FEATURE_COUNT = 2;

	int COMM_RELATION__EANNOTATIONS = 0;

	int COMM_RELATION__DESC = 1;

	int COMM_RELATION__RELATION_TYPE = 2;

	int COMM_RELATION__DIAG_COMM_REF = 3;

	int COMM_RELATION__DIAG_COMM_SNREF = 4;

	int COMM_RELATION__IN_PARAM_IF_SNREF = 5;

	int COMM_RELATION__IN_PARAM_IF_SNPATHREF = 6;

	int COMM_RELATION__OUT_PARAM_IF_SNREF = 7;

	int COMM_RELATION__OUT_PARAM_IF_SNPATHREF = 8;

	int COMM_RELATION__VALUE_TYPE = 9;

	int COMM_RELATION_FEATURE_COUNT = 10;

	int COMPANY_DATA__EANNOTATIONS = 0;

	int COMPANY_DATA__SHORT_NAME = 1;

	int COMPANY_DATA__OID = 2;

	int COMPANY_DATA__ID = 3;

	int COMPANY_DATA__DESC = 4;

	int COMPANY_DATA__LONG_NAME = 5;

	int COMPANY_DATA__ROLES = 6;

	int COMPANY_DATA__TEAM_MEMBERS = 7;

	int COMPANY_DATA__COMPANY_SPECIFIC_INFO = 8;

	int COMPANY_DATA_FEATURE_COUNT = 9;

	int COMPANY_DOC_INFO__EANNOTATIONS = 0;

	int COMPANY_DOC_INFO__SDGS = 1;

	int COMPANY_DOC_INFO__COMPANY_DATA_REF = 2;

	int COMPANY_DOC_INFO__TEAM_MEMBER_REF = 3;

	int COMPANY_DOC_INFO__DOC_LABEL = 4;

	int COMPANY_DOC_INFO_FEATURE_COUNT = 5;

	int COMPANY_REVISION_INFO__EANNOTATIONS = 0;

	int COMPANY_REVISION_INFO__COMPANY_DATA_REF = 1;

	int COMPANY_REVISION_INFO__REVISION_LABEL = 2;

	int COMPANY_REVISION_INFO__STATE = 3;

	int COMPANY_REVISION_INFO_FEATURE_COUNT = 4;

	int COMPANY_SPECIFIC_INFO__EANNOTATIONS = 0;

	int COMPANY_SPECIFIC_INFO__SDGS = 1;

	int COMPANY_SPECIFIC_INFO__RELATED_DOCS = 2;

	int COMPANY_SPECIFIC_INFO_FEATURE_COUNT = 3;

	int COMPARAM__EANNOTATIONS = 0;

	int COMPARAM__SHORT_NAME = 1;

	int COMPARAM__OID = 2;

	int COMPARAM__ID = 3;

	int COMPARAM__DESC = 4;

	int COMPARAM__LONG_NAME = 5;

	int COMPARAM__CPTYPE = 6;

	int COMPARAM__CPUSAGE = 7;

	int COMPARAM__DISPLAY_LEVEL = 8;

	int COMPARAM__PARAM_CLASS = 9;

	int COMPARAM__PHYSICAL_DEFAULT_VALUE = 10;

	int COMPARAM__DATA_OBJECT_PROP_REF = 11;

	int COMPARAM_FEATURE_COUNT = 12;

	int COMPARAM_REF__EANNOTATIONS = 0;

	int COMPARAM_REF__DESC = 1;

	int COMPARAM_REF__DOCTYPE = 2;

	int COMPARAM_REF__DOCREF = 3;

	int COMPARAM_REF__ID_REF = 4;

	int COMPARAM_REF__REVISION = 5;

	int COMPARAM_REF__LINK_TARGET = 6;

	int COMPARAM_REF__SIMPLE_VALUE = 7;

	int COMPARAM_REF__COMPLEX_VALUE = 8;

	int COMPARAM_REF__PROTOCOL_SNREF = 9;

	int COMPARAM_REF__PROT_STACK_SNREF = 10;

	int COMPARAM_REF_FEATURE_COUNT = 11;

	int COMPARAM_SPEC__EANNOTATIONS = 0;

	int COMPARAM_SPEC__SHORT_NAME = 1;

	int COMPARAM_SPEC__OID = 2;

	int COMPARAM_SPEC__ID = 3;

	int COMPARAM_SPEC__DESC = 4;

	int COMPARAM_SPEC__LONG_NAME = 5;

	int COMPARAM_SPEC__SDGS = 6;

	int COMPARAM_SPEC__ADMIN_DATA = 7;

	int COMPARAM_SPEC__COMPANY_DATAS = 8;

	int COMPARAM_SPEC__PROT_STACKS = 9;

	int COMPARAM_SPEC_FEATURE_COUNT = 10;

	int COMPARAM_SUBSET__EANNOTATIONS = 0;

	int COMPARAM_SUBSET__SHORT_NAME = 1;

	int COMPARAM_SUBSET__OID = 2;

	int COMPARAM_SUBSET__ID = 3;

	int COMPARAM_SUBSET__DESC = 4;

	int COMPARAM_SUBSET__LONG_NAME = 5;

	int COMPARAM_SUBSET__SDGS = 6;

	int COMPARAM_SUBSET__ADMIN_DATA = 7;

	int COMPARAM_SUBSET__COMPANY_DATAS = 8;

	int COMPARAM_SUBSET__COMPARAMS = 9;

	int COMPARAM_SUBSET__COMPLEX_COMPARAMS = 10;

	int COMPARAM_SUBSET__DATA_OBJECT_PROPS = 11;

	int COMPARAM_SUBSET__UNIT_SPEC = 12;

	int COMPARAM_SUBSET__CATEGORY = 13;

	int COMPARAM_SUBSET_FEATURE_COUNT = 14;

	int COMPLEX_COMPARAM__EANNOTATIONS = 0;

	int COMPLEX_COMPARAM__SHORT_NAME = 1;

	int COMPLEX_COMPARAM__OID = 2;

	int COMPLEX_COMPARAM__ID = 3;

	int COMPLEX_COMPARAM__DESC = 4;

	int COMPLEX_COMPARAM__LONG_NAME = 5;

	int COMPLEX_COMPARAM__CPTYPE = 6;

	int COMPLEX_COMPARAM__CPUSAGE = 7;

	int COMPLEX_COMPARAM__DISPLAY_LEVEL = 8;

	int COMPLEX_COMPARAM__PARAM_CLASS = 9;

	int COMPLEX_COMPARAM__COMPARAM = 10;

	int COMPLEX_COMPARAM__COMPLEX_COMPARAM = 11;

	int COMPLEX_COMPARAM__COMPLEX_PHYSICAL_DEFAULT_VALUE = 12;

	int COMPLEX_COMPARAM__ALLOW_MULTIPLE_VALUES = 13;

	int COMPLEX_COMPARAM__BASE_COMPARAM = 14;

	int COMPLEX_COMPARAM_FEATURE_COUNT = 15;

	int COMPLEX_DOP__EANNOTATIONS = 0;

	int COMPLEX_DOP__SHORT_NAME = 1;

	int COMPLEX_DOP__OID = 2;

	int COMPLEX_DOP__ID = 3;

	int COMPLEX_DOP__DESC = 4;

	int COMPLEX_DOP__LONG_NAME = 5;

	int COMPLEX_DOP__SDGS = 6;

	int COMPLEX_DOP__ADMIN_DATA = 7;

	int COMPLEX_DOP_FEATURE_COUNT = 8;

	int COMPLEX_PHYSICAL_DEFAULT_VALUE__EANNOTATIONS = 0;

	int COMPLEX_PHYSICAL_DEFAULT_VALUE__COMPLEX_VALUES = 1;

	int COMPLEX_PHYSICAL_DEFAULT_VALUE_FEATURE_COUNT = 2;

	int COMPLEX_VALUE__EANNOTATIONS = 0;

	int COMPLEX_VALUE__SIMPLE_VALUE = 1;

	int COMPLEX_VALUE__COMPLEX_VALUE = 2;

	int COMPLEX_VALUE__BASE_VALUE = 3;

	int COMPLEX_VALUE_FEATURE_COUNT = 4;

	int COMPONENT_CONNECTOR__EANNOTATIONS = 0;

	int COMPONENT_CONNECTOR__ECU_VARIANT_REFS = 1;

	int COMPONENT_CONNECTOR__BASE_VARIANT_REF = 2;

	int COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR = 3;

	int COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF = 4;

	int COMPONENT_CONNECTOR_FEATURE_COUNT = 5;

	int COMPU_CONST__EANNOTATIONS = 0;

	int COMPU_CONST__V = 1;

	int COMPU_CONST__VT = 2;

	int COMPU_CONST_FEATURE_COUNT = 3;

	int COMPU_DEFAULT_VALUE__EANNOTATIONS = 0;

	int COMPU_DEFAULT_VALUE__V = 1;

	int COMPU_DEFAULT_VALUE__VT = 2;

	int COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE = 3;

	int COMPU_DEFAULT_VALUE_FEATURE_COUNT = 4;

	int COMPU_DENOMINATOR__EANNOTATIONS = 0;

	int COMPU_DENOMINATOR__V = 1;

	int COMPU_DENOMINATOR_FEATURE_COUNT = 2;

	int COMPU_INTERNAL_TO_PHYS__EANNOTATIONS = 0;

	int COMPU_INTERNAL_TO_PHYS__COMPU_SCALES = 1;

	int COMPU_INTERNAL_TO_PHYS__PROG_CODE = 2;

	int COMPU_INTERNAL_TO_PHYS__COMPU_DEFAULT_VALUE = 3;

	int COMPU_INTERNAL_TO_PHYS_FEATURE_COUNT = 4;

	int COMPU_INVERSE_VALUE__EANNOTATIONS = 0;

	int COMPU_INVERSE_VALUE__V = 1;

	int COMPU_INVERSE_VALUE__VT = 2;

	int COMPU_INVERSE_VALUE_FEATURE_COUNT = 3;

	int COMPU_METHOD__EANNOTATIONS = 0;

	int COMPU_METHOD__CATEGORY = 1;

	int COMPU_METHOD__COMPU_INTERNAL_TO_PHYS = 2;

	int COMPU_METHOD__COMPU_PHYS_TO_INTERNAL = 3;

	int COMPU_METHOD_FEATURE_COUNT = 4;

	int COMPU_NUMERATOR__EANNOTATIONS = 0;

	int COMPU_NUMERATOR__V = 1;

	int COMPU_NUMERATOR_FEATURE_COUNT = 2;

	int COMPU_PHYS_TO_INTERNAL__EANNOTATIONS = 0;

	int COMPU_PHYS_TO_INTERNAL__PROG_CODE = 1;

	int COMPU_PHYS_TO_INTERNAL__COMPU_SCALES = 2;

	int COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE = 3;

	int COMPU_PHYS_TO_INTERNAL_FEATURE_COUNT = 4;

	int COMPU_RATIONAL_COEFFS__EANNOTATIONS = 0;

	int COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR = 1;

	int COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR = 2;

	int COMPU_RATIONAL_COEFFS_FEATURE_COUNT = 3;

	int COMPU_SCALE__EANNOTATIONS = 0;

	int COMPU_SCALE__DESC = 1;

	int COMPU_SCALE__SHORT_LABEL = 2;

	int COMPU_SCALE__LOWER_LIMIT = 3;

	int COMPU_SCALE__UPPER_LIMIT = 4;

	int COMPU_SCALE__COMPU_INVERSE_VALUE = 5;

	int COMPU_SCALE__COMPU_CONST = 6;

	int COMPU_SCALE__COMPU_RATIONAL_COEFFS = 7;

	int COMPU_SCALE_FEATURE_COUNT = 8;

	int CONFIG_DATA__EANNOTATIONS = 0;

	int CONFIG_DATA__SHORT_NAME = 1;

	int CONFIG_DATA__DESC = 2;

	int CONFIG_DATA__LONG_NAME = 3;

	int CONFIG_DATA__SDGS = 4;

	int CONFIG_DATA__VALID_BASE_VARIANTS = 5;

	int CONFIG_DATA__CONFIG_RECORDS = 6;

	int CONFIG_DATA_FEATURE_COUNT = 7;

	int CONFIG_DATA_DICTIONARY_SPEC__EANNOTATIONS = 0;

	int CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS = 1;

	int CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC = 2;

	int CONFIG_DATA_DICTIONARY_SPEC_FEATURE_COUNT = 3;

	int CONFIG_ID_ITEM__EANNOTATIONS = 0;

	int CONFIG_ID_ITEM__SHORT_NAME = 1;

	int CONFIG_ID_ITEM__DESC = 2;

	int CONFIG_ID_ITEM__LONG_NAME = 3;

	int CONFIG_ID_ITEM__SDGS = 4;

	int CONFIG_ID_ITEM__BYTE_POSITION = 5;

	int CONFIG_ID_ITEM__BIT_POSITION = 6;

	int CONFIG_ID_ITEM__DATA_OBJECT_PROP_REF = 7;

	int CONFIG_ID_ITEM__DATA_OBJECT_PROP_SNREF = 8;

	int CONFIG_ID_ITEM__SEMANTIC = 9;

	int CONFIG_ID_ITEM_FEATURE_COUNT = 10;

	int CONFIG_ITEM__EANNOTATIONS = 0;

	int CONFIG_ITEM__SHORT_NAME = 1;

	int CONFIG_ITEM__DESC = 2;

	int CONFIG_ITEM__LONG_NAME = 3;

	int CONFIG_ITEM__SDGS = 4;

	int CONFIG_ITEM__BYTE_POSITION = 5;

	int CONFIG_ITEM__BIT_POSITION = 6;

	int CONFIG_ITEM__DATA_OBJECT_PROP_REF = 7;

	int CONFIG_ITEM__DATA_OBJECT_PROP_SNREF = 8;

	int CONFIG_ITEM__SEMANTIC = 9;

	int CONFIG_ITEM_FEATURE_COUNT = 10;

	int CONFIG_RECORD__EANNOTATIONS = 0;

	int CONFIG_RECORD__SHORT_NAME = 1;

	int CONFIG_RECORD__DESC = 2;

	int CONFIG_RECORD__LONG_NAME = 3;

	int CONFIG_RECORD__SDGS = 4;

	int CONFIG_RECORD__AUDIENCE = 5;

	int CONFIG_RECORD__CONFIG_ID_ITEM = 6;

	int CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS = 7;

	int CONFIG_RECORD__CONFIG_ID = 8;

	int CONFIG_RECORD__DATA_RECORDS = 9;

	int CONFIG_RECORD__SYSTEM_ITEMS = 10;

	int CONFIG_RECORD__DATA_ID_ITEM = 11;

	int CONFIG_RECORD__OPTION_ITEMS = 12;

	int CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF = 13;

	int CONFIG_RECORD_FEATURE_COUNT = 14;

	int DATA__EANNOTATIONS = 0;

	int DATA__VALUE = 1;

	int DATA_FEATURE_COUNT = 2;

	int DATABLOCK__EANNOTATIONS = 0;

	int DATABLOCK__SHORT_NAME = 1;

	int DATABLOCK__OID = 2;

	int DATABLOCK__ID = 3;

	int DATABLOCK__DESC = 4;

	int DATABLOCK__LONG_NAME = 5;

	int DATABLOCK__SDGS = 6;

	int DATABLOCK__AUDIENCE = 7;

	int DATABLOCK__LOGICAL_BLOCK_INDEX = 8;

	int DATABLOCK__FLASHDATA_REF = 9;

	int DATABLOCK__FILTERS = 10;

	int DATABLOCK__SEGMENTS = 11;

	int DATABLOCK__TARGET_ADDR_OFFSET = 12;

	int DATABLOCK__OWN_IDENTS = 13;

	int DATABLOCK__SECURITYS = 14;

	int DATABLOCK__TYPE = 15;

	int DATABLOCK_FEATURE_COUNT = 16;

	int DATAFILE__EANNOTATIONS = 0;

	int DATAFILE__VALUE = 1;

	int DATAFILE__LATEBOUND_DATAFILE = 2;

	int DATAFILE_FEATURE_COUNT = 3;

	int DATAFORMAT__EANNOTATIONS = 0;

	int DATAFORMAT__SELECTION = 1;

	int DATAFORMAT__USER_SELECTION = 2;

	int DATAFORMAT_FEATURE_COUNT = 3;

	int DATA_ID_ITEM__EANNOTATIONS = 0;

	int DATA_ID_ITEM__SHORT_NAME = 1;

	int DATA_ID_ITEM__DESC = 2;

	int DATA_ID_ITEM__LONG_NAME = 3;

	int DATA_ID_ITEM__SDGS = 4;

	int DATA_ID_ITEM__BYTE_POSITION = 5;

	int DATA_ID_ITEM__BIT_POSITION = 6;

	int DATA_ID_ITEM__DATA_OBJECT_PROP_REF = 7;

	int DATA_ID_ITEM__DATA_OBJECT_PROP_SNREF = 8;

	int DATA_ID_ITEM__SEMANTIC = 9;

	int DATA_ID_ITEM_FEATURE_COUNT = 10;

	int DATA_OBJECT_PROP__EANNOTATIONS = 0;

	int DATA_OBJECT_PROP__SHORT_NAME = 1;

	int DATA_OBJECT_PROP__OID = 2;

	int DATA_OBJECT_PROP__ID = 3;

	int DATA_OBJECT_PROP__DESC = 4;

	int DATA_OBJECT_PROP__LONG_NAME = 5;

	int DATA_OBJECT_PROP__SDGS = 6;

	int DATA_OBJECT_PROP__ADMIN_DATA = 7;

	int DATA_OBJECT_PROP__COMPU_METHOD = 8;

	int DATA_OBJECT_PROP__DIAG_CODED_TYPE = 9;

	int DATA_OBJECT_PROP__PHYSICAL_TYPE = 10;

	int DATA_OBJECT_PROP__INTERNAL_CONSTR = 11;

	int DATA_OBJECT_PROP__UNIT_REF = 12;

	int DATA_OBJECT_PROP__PHYS_CONSTR = 13;

	int DATA_OBJECT_PROP_FEATURE_COUNT = 14;

	int DATA_RECORD__EANNOTATIONS = 0;

	int DATA_RECORD__SHORT_NAME = 1;

	int DATA_RECORD__DESC = 2;

	int DATA_RECORD__LONG_NAME = 3;

	int DATA_RECORD__SDGS = 4;

	int DATA_RECORD__AUDIENCE = 5;

	int DATA_RECORD__RULE = 6;

	int DATA_RECORD__KEY = 7;

	int DATA_RECORD__DATA_ID = 8;

	int DATA_RECORD__DATAFILE = 9;

	int DATA_RECORD__DATA = 10;

	int DATA_RECORD__DATAFORMAT = 11;

	int DATA_RECORD_FEATURE_COUNT = 12;

	int DEFAULT_CASE__EANNOTATIONS = 0;

	int DEFAULT_CASE__SHORT_NAME = 1;

	int DEFAULT_CASE__DESC = 2;

	int DEFAULT_CASE__LONG_NAME = 3;

	int DEFAULT_CASE__STRUCTURE_REF = 4;

	int DEFAULT_CASE__STRUCTURE_SNREF = 5;

	int DEFAULT_CASE_FEATURE_COUNT = 6;

	int DESCRIPTION__EANNOTATIONS = 0;

	int DESCRIPTION__EXTERNAL_DOCS = 1;

	int DESCRIPTION__TI = 2;

	int DESCRIPTION__XHTML = 3;

	int DESCRIPTION_FEATURE_COUNT = 4;

	int DETERMINE_NUMBER_OF_ITEMS__EANNOTATIONS = 0;

	int DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION = 1;

	int DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION = 2;

	int DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF = 3;

	int DETERMINE_NUMBER_OF_ITEMS_FEATURE_COUNT = 4;

	int DIAG_CODED_TYPE__EANNOTATIONS = 0;

	int DIAG_CODED_TYPE__BASE_DATA_TYPE = 1;

	int DIAG_CODED_TYPE__BASE_TYPE_ENCODING = 2;

	int DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER = 3;

	int DIAG_CODED_TYPE_FEATURE_COUNT = 4;

	int DIAG_COMM__EANNOTATIONS = 0;

	int DIAG_COMM__SHORT_NAME = 1;

	int DIAG_COMM__OID = 2;

	int DIAG_COMM__ID = 3;

	int DIAG_COMM__DESC = 4;

	int DIAG_COMM__LONG_NAME = 5;

	int DIAG_COMM__SDGS = 6;

	int DIAG_COMM__ADMIN_DATA = 7;

	int DIAG_COMM__AUDIENCE = 8;

	int DIAG_COMM__FUNCT_CLASS_REFS = 9;

	int DIAG_COMM__PROTOCOL_SNREFS = 10;

	int DIAG_COMM__RELATED_DIAG_COMM_REFS = 11;

	int DIAG_COMM__PRE_CONDITION_STATE_REFS = 12;

	int DIAG_COMM__STATE_TRANSITION_REFS = 13;

	int DIAG_COMM__DIAGNOSTIC_CLASS = 14;

	int DIAG_COMM__IS_EXECUTABLE = 15;

	int DIAG_COMM__IS_FINAL = 16;

	int DIAG_COMM__IS_MANDATORY = 17;

	int DIAG_COMM__SEMANTIC = 18;

	int DIAG_COMM_FEATURE_COUNT = 19;

	int DIAG_COMM_DATA_CONNECTOR__EANNOTATIONS = 0;

	int DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE = 1;

	int DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS = 2;

	int DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR = 3;

	int DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR = 4;

	int DIAG_COMM_DATA_CONNECTOR_FEATURE_COUNT = 5;

	int DIAG_COMMS__EANNOTATIONS = 0;

	int DIAG_COMMS__DIAG_SERVICE = 1;

	int DIAG_COMMS__SINGLE_ECU_JOB = 2;

	int DIAG_COMMS__DIAG_COMM_REF = 3;

	int DIAG_COMMS_FEATURE_COUNT = 4;

	int DIAG_DATA_DICTIONARY_SPEC__EANNOTATIONS = 0;

	int DIAG_DATA_DICTIONARY_SPEC__SDGS = 1;

	int DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA = 2;

	int DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS = 3;

	int DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS = 4;

	int DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS = 5;

	int DIAG_DATA_DICTIONARY_SPEC__STRUCTURES = 6;

	int DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS = 7;

	int DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS = 8;

	int DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS = 9;

	int DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS = 10;

	int DIAG_DATA_DICTIONARY_SPEC__MUXS = 11;

	int DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS = 12;

	int DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC = 13;

	int DIAG_DATA_DICTIONARY_SPEC__TABLES = 14;

	int DIAG_DATA_DICTIONARY_SPEC_FEATURE_COUNT = 15;

	int DIAG_LAYER_CONTAINER__EANNOTATIONS = 0;

	int DIAG_LAYER_CONTAINER__SHORT_NAME = 1;

	int DIAG_LAYER_CONTAINER__OID = 2;

	int DIAG_LAYER_CONTAINER__ID = 3;

	int DIAG_LAYER_CONTAINER__DESC = 4;

	int DIAG_LAYER_CONTAINER__LONG_NAME = 5;

	int DIAG_LAYER_CONTAINER__SDGS = 6;

	int DIAG_LAYER_CONTAINER__ADMIN_DATA = 7;

	int DIAG_LAYER_CONTAINER__COMPANY_DATAS = 8;

	int DIAG_LAYER_CONTAINER__PROTOCOLS = 9;

	int DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS = 10;

	int DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS = 11;

	int DIAG_LAYER_CONTAINER__BASE_VARIANTS = 12;

	int DIAG_LAYER_CONTAINER__ECU_VARIANTS = 13;

	int DIAG_LAYER_CONTAINER_FEATURE_COUNT = 14;

	int DIAG_OBJECT_CONNECTOR__EANNOTATIONS = 0;

	int DIAG_OBJECT_CONNECTOR__SHORT_NAME = 1;

	int DIAG_OBJECT_CONNECTOR__OID = 2;

	int DIAG_OBJECT_CONNECTOR__ID = 3;

	int DIAG_OBJECT_CONNECTOR__DESC = 4;

	int DIAG_OBJECT_CONNECTOR__LONG_NAME = 5;

	int DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS = 6;

	int DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS = 7;

	int DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS = 8;

	int DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS = 9;

	int DIAG_OBJECT_CONNECTOR_FEATURE_COUNT = 10;

	int DIAG_SERVICE__EANNOTATIONS = 0;

	int DIAG_SERVICE__SHORT_NAME = 1;

	int DIAG_SERVICE__OID = 2;

	int DIAG_SERVICE__ID = 3;

	int DIAG_SERVICE__DESC = 4;

	int DIAG_SERVICE__LONG_NAME = 5;

	int DIAG_SERVICE__SDGS = 6;

	int DIAG_SERVICE__ADMIN_DATA = 7;

	int DIAG_SERVICE__AUDIENCE = 8;

	int DIAG_SERVICE__FUNCT_CLASS_REFS = 9;

	int DIAG_SERVICE__PROTOCOL_SNREFS = 10;

	int DIAG_SERVICE__RELATED_DIAG_COMM_REFS = 11;

	int DIAG_SERVICE__PRE_CONDITION_STATE_REFS = 12;

	int DIAG_SERVICE__STATE_TRANSITION_REFS = 13;

	int DIAG_SERVICE__DIAGNOSTIC_CLASS = 14;

	int DIAG_SERVICE__IS_EXECUTABLE = 15;

	int DIAG_SERVICE__IS_FINAL = 16;

	int DIAG_SERVICE__IS_MANDATORY = 17;

	int DIAG_SERVICE__SEMANTIC = 18;

	int DIAG_SERVICE__COMPARAM_REFS = 19;

	int DIAG_SERVICE__REQUEST_REF = 20;

	int DIAG_SERVICE__POS_RESPONSE_REFS = 21;

	int DIAG_SERVICE__NEG_RESPONSE_REFS = 22;

	int DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE = 23;

	int DIAG_SERVICE__ADDRESSING = 24;

	int DIAG_SERVICE__IS_CYCLIC = 25;

	int DIAG_SERVICE__IS_MULTIPLE = 26;

	int DIAG_SERVICE__TRANSMISSION_MODE = 27;

	int DIAG_SERVICE_FEATURE_COUNT = 28;

	int DIAG_VARIABLE__EANNOTATIONS = 0;

	int DIAG_VARIABLE__SHORT_NAME = 1;

	int DIAG_VARIABLE__OID = 2;

	int DIAG_VARIABLE__ID = 3;

	int DIAG_VARIABLE__DESC = 4;

	int DIAG_VARIABLE__LONG_NAME = 5;

	int DIAG_VARIABLE__SDGS = 6;

	int DIAG_VARIABLE__ADMIN_DATA = 7;

	int DIAG_VARIABLE__VARIABLE_GROUP_REF = 8;

	int DIAG_VARIABLE__SW_VARIABLES = 9;

	int DIAG_VARIABLE__COMM_RELATIONS = 10;

	int DIAG_VARIABLE__SNREF_TO_TABLEROW = 11;

	int DIAG_VARIABLE__IS_READ_BEFORE_WRITE = 12;

	int DIAG_VARIABLE_FEATURE_COUNT = 13;

	int DIAG_VARIABLES__EANNOTATIONS = 0;

	int DIAG_VARIABLES__DIAG_VARIABLE_REF = 1;

	int DIAG_VARIABLES__DIAG_VARIABLE = 2;

	int DIAG_VARIABLES_FEATURE_COUNT = 3;

	int DOC_REVISION__EANNOTATIONS = 0;

	int DOC_REVISION__TEAM_MEMBER_REF = 1;

	int DOC_REVISION__REVISION_LABEL = 2;

	int DOC_REVISION__STATE = 3;

	int DOC_REVISION__DATE = 4;

	int DOC_REVISION__TOOL = 5;

	int DOC_REVISION__COMPANY_REVISION_INFOS = 6;

	int DOC_REVISION__MODIFICATIONS = 7;

	int DOC_REVISION_FEATURE_COUNT = 8;

	int DOP_BASE__EANNOTATIONS = 0;

	int DOP_BASE__SHORT_NAME = 1;

	int DOP_BASE__OID = 2;

	int DOP_BASE__ID = 3;

	int DOP_BASE__DESC = 4;

	int DOP_BASE__LONG_NAME = 5;

	int DOP_BASE__SDGS = 6;

	int DOP_BASE__ADMIN_DATA = 7;

	int DOP_BASE_FEATURE_COUNT = 8;

	int DTC__EANNOTATIONS = 0;

	int DTC__SHORT_NAME = 1;

	int DTC__OID = 2;

	int DTC__ID = 3;

	int DTC__SDGS = 4;

	int DTC__TROUBLE_CODE = 5;

	int DTC__DISPLAY_TROUBLE_CODE = 6;

	int DTC__TEXT = 7;

	int DTC__LEVEL = 8;

	int DTC__IS_TEMPORARY = 9;

	int DTC_FEATURE_COUNT = 10;

	int DTC_CONNECTOR__EANNOTATIONS = 0;

	int DTC_CONNECTOR__SHORT_NAME = 1;

	int DTC_CONNECTOR__DESC = 2;

	int DTC_CONNECTOR__LONG_NAME = 3;

	int DTC_CONNECTOR__DTC_DOP_REF = 4;

	int DTC_CONNECTOR__DTC_SNREF = 5;

	int DTC_CONNECTOR_FEATURE_COUNT = 6;

	int DTC_DOP__EANNOTATIONS = 0;

	int DTC_DOP__SHORT_NAME = 1;

	int DTC_DOP__OID = 2;

	int DTC_DOP__ID = 3;

	int DTC_DOP__DESC = 4;

	int DTC_DOP__LONG_NAME = 5;

	int DTC_DOP__SDGS = 6;

	int DTC_DOP__ADMIN_DATA = 7;

	int DTC_DOP__DIAG_CODED_TYPE = 8;

	int DTC_DOP__PHYSICAL_TYPE = 9;

	int DTC_DOP__COMPU_METHOD = 10;

	int DTC_DOP__DTCS = 11;

	int DTC_DOP__LINKED_DTC_DOPS = 12;

	int DTC_DOP__IS_VISIBLE = 13;

	int DTC_DOP_FEATURE_COUNT = 14;

	int DTCS__EANNOTATIONS = 0;

	int DTCS__DTC_REF = 1;

	int DTCS__DTC = 2;

	int DTCS_FEATURE_COUNT = 3;

	int DTC_VALUE__EANNOTATIONS = 0;

	int DTC_VALUE__VALUE = 1;

	int DTC_VALUE_FEATURE_COUNT = 2;

	int DYNAMIC__EANNOTATIONS = 0;

	int DYNAMIC__SHORT_NAME = 1;

	int DYNAMIC__OID = 2;

	int DYNAMIC__DESC = 3;

	int DYNAMIC__LONG_NAME = 4;

	int DYNAMIC__SDGS = 5;

	int DYNAMIC__SEMANTIC = 6;

	int DYNAMIC__BYTE_POSITION = 7;

	int DYNAMIC__BIT_POSITION = 8;

	int DYNAMIC_FEATURE_COUNT = 9;

	int DYNAMIC_ENDMARKER_FIELD__EANNOTATIONS = 0;

	int DYNAMIC_ENDMARKER_FIELD__SHORT_NAME = 1;

	int DYNAMIC_ENDMARKER_FIELD__OID = 2;

	int DYNAMIC_ENDMARKER_FIELD__ID = 3;

	int DYNAMIC_ENDMARKER_FIELD__DESC = 4;

	int DYNAMIC_ENDMARKER_FIELD__LONG_NAME = 5;

	int DYNAMIC_ENDMARKER_FIELD__SDGS = 6;

	int DYNAMIC_ENDMARKER_FIELD__ADMIN_DATA = 7;

	int DYNAMIC_ENDMARKER_FIELD__BASIC_STRUCTURE_REF = 8;

	int DYNAMIC_ENDMARKER_FIELD__BASIC_STRUCTURE_SNREF = 9;

	int DYNAMIC_ENDMARKER_FIELD__ENV_DATA_DESC_REF = 10;

	int DYNAMIC_ENDMARKER_FIELD__ENV_DATA_DESC_SNREF = 11;

	int DYNAMIC_ENDMARKER_FIELD__IS_VISIBLE = 12;

	int DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF = 13;

	int DYNAMIC_ENDMARKER_FIELD_FEATURE_COUNT = 14;

	int DYNAMIC_LENGTH_FIELD__EANNOTATIONS = 0;

	int DYNAMIC_LENGTH_FIELD__SHORT_NAME = 1;

	int DYNAMIC_LENGTH_FIELD__OID = 2;

	int DYNAMIC_LENGTH_FIELD__ID = 3;

	int DYNAMIC_LENGTH_FIELD__DESC = 4;

	int DYNAMIC_LENGTH_FIELD__LONG_NAME = 5;

	int DYNAMIC_LENGTH_FIELD__SDGS = 6;

	int DYNAMIC_LENGTH_FIELD__ADMIN_DATA = 7;

	int DYNAMIC_LENGTH_FIELD__BASIC_STRUCTURE_REF = 8;

	int DYNAMIC_LENGTH_FIELD__BASIC_STRUCTURE_SNREF = 9;

	int DYNAMIC_LENGTH_FIELD__ENV_DATA_DESC_REF = 10;

	int DYNAMIC_LENGTH_FIELD__ENV_DATA_DESC_SNREF = 11;

	int DYNAMIC_LENGTH_FIELD__IS_VISIBLE = 12;

	int DYNAMIC_LENGTH_FIELD__OFFSET = 13;

	int DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS = 14;

	int DYNAMIC_LENGTH_FIELD_FEATURE_COUNT = 15;

	int DYN_DEFINED_SPEC__EANNOTATIONS = 0;

	int DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS = 1;

	int DYN_DEFINED_SPEC_FEATURE_COUNT = 2;

	int DYN_END_DOP_REF__EANNOTATIONS = 0;

	int DYN_END_DOP_REF__DOCTYPE = 1;

	int DYN_END_DOP_REF__DOCREF = 2;

	int DYN_END_DOP_REF__ID_REF = 3;

	int DYN_END_DOP_REF__REVISION = 4;

	int DYN_END_DOP_REF__LINK_TARGET = 5;

	int FIELD__EANNOTATIONS = 0;

	int FIELD__SHORT_NAME = 1;

	int FIELD__OID = 2;

	int FIELD__ID = 3;

	int FIELD__DESC = 4;

	int FIELD__LONG_NAME = 5;

	int FIELD__SDGS = 6;

	int FIELD__ADMIN_DATA = 7;

	int FIELD__BASIC_STRUCTURE_REF = 8;

	int FIELD__BASIC_STRUCTURE_SNREF = 9;

	int FIELD__ENV_DATA_DESC_REF = 10;

	int FIELD__ENV_DATA_DESC_SNREF = 11;

	int FIELD__IS_VISIBLE = 12;

	int FIELD_FEATURE_COUNT = 13;

	int FUNCTION_DICTIONARY__ADMIN_DATA = 7;

	int FUNCTION_DICTIONARY__COMPANY_DATAS = 8;

	int FUNCTION_DICTIONARY__FUNCTION_NODES = 9;

	int FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS = 10;

	int FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES = 11;

	int FUNCTION_DICTIONARY_FEATURE_COUNT = 12;

	int FUNCTION_IN_PARAM__EANNOTATIONS = 0;

	int FUNCTION_IN_PARAM__SHORT_NAME = 1;

	int FUNCTION_IN_PARAM__DESC = 2;

	int FUNCTION_IN_PARAM__LONG_NAME = 3;

	int FUNCTION_IN_PARAM__UNIT_REF = 4;

	int FUNCTION_IN_PARAM__PHYSICAL_TYPE = 5;

	int FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF = 6;

	int FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR = 7;

	int FUNCTION_IN_PARAM_FEATURE_COUNT = 8;

	int FUNCTION_NODE__EANNOTATIONS = 0;

	int FUNCTION_NODE__SHORT_NAME = 1;

	int FUNCTION_NODE__OID = 2;

	int FUNCTION_NODE__ID = 3;

	int FUNCTION_NODE__DESC = 4;

	int FUNCTION_NODE__LONG_NAME = 5;

	int FUNCTION_NODE__ADMIN_DATA = 6;

	int FUNCTION_NODE__AUDIENCE = 7;

	int FUNCTION_NODE__FUNCTION_IN_PARAMS = 8;

	int FUNCTION_NODE__FUNCTION_OUT_PARAMS = 9;

	int FUNCTION_NODE__COMPONENT_CONNECTORS = 10;

	int FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS = 11;

	int FUNCTION_NODE__SDG = 12;

	int FUNCTION_NODE__FUNCTION_NODES = 13;

	int FUNCTION_NODE_FEATURE_COUNT = 14;

	int FUNCTION_NODE_GROUP__EANNOTATIONS = 0;

	int FUNCTION_NODE_GROUP__SHORT_NAME = 1;

	int FUNCTION_NODE_GROUP__OID = 2;

	int FUNCTION_NODE_GROUP__ID = 3;

	int FUNCTION_NODE_GROUP__DESC = 4;

	int FUNCTION_NODE_GROUP__LONG_NAME = 5;

	int FUNCTION_NODE_GROUP__ADMIN_DATA = 6;

	int FUNCTION_NODE_GROUP__AUDIENCE = 7;

	int FUNCTION_NODE_GROUP__FUNCTION_IN_PARAMS = 8;

	int FUNCTION_NODE_GROUP__FUNCTION_OUT_PARAMS = 9;

	int FUNCTION_NODE_GROUP__COMPONENT_CONNECTORS = 10;

	int FUNCTION_NODE_GROUP__MULTIPLE_ECU_JOB_REFS = 11;

	int FUNCTION_NODE_GROUP__SDG = 12;

	int FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS = 13;

	int FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS = 14;

	int FUNCTION_NODE_GROUP_FEATURE_COUNT = 15;

	int FUNCTION_OUT_PARAM__EANNOTATIONS = 0;

	int FUNCTION_OUT_PARAM__SHORT_NAME = 1;

	int FUNCTION_OUT_PARAM__DESC = 2;

	int FUNCTION_OUT_PARAM__LONG_NAME = 3;

	int FUNCTION_OUT_PARAM__UNIT_REF = 4;

	int FUNCTION_OUT_PARAM__PHYSICAL_TYPE = 5;

	int FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF = 6;

	int FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR = 7;

	int FUNCTION_OUT_PARAM_FEATURE_COUNT = 8;

	int FW_CHECKSUM__EANNOTATIONS = 0;

	int FW_CHECKSUM__VALUE = 1;

	int FW_CHECKSUM__TYPE = 2;

	int FW_CHECKSUM_FEATURE_COUNT = 3;

	int FW_SIGNATURE__EANNOTATIONS = 0;

	int FW_SIGNATURE__VALUE = 1;

	int FW_SIGNATURE__TYPE = 2;

	int FW_SIGNATURE_FEATURE_COUNT = 3;

	int GATEWAY_LOGICAL_LINK__EANNOTATIONS = 0;

	int GATEWAY_LOGICAL_LINK__SHORT_NAME = 1;

	int GATEWAY_LOGICAL_LINK__OID = 2;

	int GATEWAY_LOGICAL_LINK__ID = 3;

	int GATEWAY_LOGICAL_LINK__DESC = 4;

	int GATEWAY_LOGICAL_LINK__LONG_NAME = 5;

	int GATEWAY_LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS = 6;

	int GATEWAY_LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF = 7;

	int GATEWAY_LOGICAL_LINK__PROTOCOL_REF = 8;

	int GATEWAY_LOGICAL_LINK__FUNCTIONAL_GROUP_REF = 9;

	int GATEWAY_LOGICAL_LINK__BASE_VARIANT_REF = 10;

	int GATEWAY_LOGICAL_LINK__ECU_PROXY_REFS = 11;

	int GATEWAY_LOGICAL_LINK__LINK_COMPARAM_REFS = 12;

	int GATEWAY_LOGICAL_LINK__PROT_STACK_SNREF = 13;

	int GATEWAY_LOGICAL_LINK__SEMANTIC = 14;

	int GATEWAY_LOGICAL_LINK_FEATURE_COUNT = 15;

	int GLOBAL_NEG_RESPONSE__EANNOTATIONS = 0;

	int GLOBAL_NEG_RESPONSE__SHORT_NAME = 1;

	int GLOBAL_NEG_RESPONSE__OID = 2;

	int GLOBAL_NEG_RESPONSE__ID = 3;

	int GLOBAL_NEG_RESPONSE__DESC = 4;

	int GLOBAL_NEG_RESPONSE__LONG_NAME = 5;

	int GLOBAL_NEG_RESPONSE__SDGS = 6;

	int GLOBAL_NEG_RESPONSE__ADMIN_DATA = 7;

	int GLOBAL_NEG_RESPONSE__PARAMS = 8;

	int GLOBAL_NEG_RESPONSE_FEATURE_COUNT = 9;

	int GROUP_MEMBER__EANNOTATIONS = 0;

	int GROUP_MEMBER__BASE_VARIANT_REF = 1;

	int GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF = 2;

	int GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF = 3;

	int GROUP_MEMBER_FEATURE_COUNT = 4;

	int IDENT_DESC__EANNOTATIONS = 0;

	int IDENT_DESC__DIAG_COMM_SNREF = 1;

	int IDENT_DESC__IDENT_IF_SNREF = 2;

	int IDENT_DESC__OUT_PARAM_IF_SNREF = 3;

	int IDENT_DESC__OUT_PARAM_IF_SNPATHREF = 4;

	int IDENT_DESC_FEATURE_COUNT = 5;

	int IDENT_VALUE__EANNOTATIONS = 0;

	int IDENT_VALUE__VALUE = 1;

	int IDENT_VALUE__TYPE = 2;

	int IDENT_VALUE_FEATURE_COUNT = 3;

	int IN_PARAM_IF_REFS__EANNOTATIONS = 0;

	int IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF = 1;

	int IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF = 2;

	int IN_PARAM_IF_REFS_FEATURE_COUNT = 3;

	int INPUT_PARAM__EANNOTATIONS = 0;

	int INPUT_PARAM__SHORT_NAME = 1;

	int INPUT_PARAM__OID = 2;

	int INPUT_PARAM__DESC = 3;

	int INPUT_PARAM__LONG_NAME = 4;

	int INPUT_PARAM__PHYSICAL_DEFAULT_VALUE = 5;

	int INPUT_PARAM__DOP_BASE_REF = 6;

	int INPUT_PARAM__SEMANTIC = 7;

	int INPUT_PARAM_FEATURE_COUNT = 8;

	int INTERNAL_CONSTR__EANNOTATIONS = 0;

	int INTERNAL_CONSTR__LOWER_LIMIT = 1;

	int INTERNAL_CONSTR__UPPER_LIMIT = 2;

	int INTERNAL_CONSTR__SCALE_CONSTRS = 3;

	int INTERNAL_CONSTR_FEATURE_COUNT = 4;

	int INTERN_FLASHDATA__EANNOTATIONS = 0;

	int INTERN_FLASHDATA__SHORT_NAME = 1;

	int INTERN_FLASHDATA__OID = 2;

	int INTERN_FLASHDATA__ID = 3;

	int INTERN_FLASHDATA__DESC = 4;

	int INTERN_FLASHDATA__LONG_NAME = 5;

	int INTERN_FLASHDATA__SIZE_LENGTH = 6;

	int INTERN_FLASHDATA__ADDRESS_LENGTH = 7;

	int INTERN_FLASHDATA__DATAFORMAT = 8;

	int INTERN_FLASHDATA__ENCRYPT_COMPRESS_METHOD = 9;

	int INTERN_FLASHDATA__DATA = 10;

	int INTERN_FLASHDATA_FEATURE_COUNT = 11;

	int ITEM_VALUE__EANNOTATIONS = 0;

	int ITEM_VALUE__SDGS = 1;

	int ITEM_VALUE__AUDIENCE = 2;

	int ITEM_VALUE__PHYS_CONSTANT_VALUE = 3;

	int ITEM_VALUE__MEANING = 4;

	int ITEM_VALUE__KEY = 5;

	int ITEM_VALUE__RULE = 6;

	int ITEM_VALUE__DESCRIPTION = 7;

	int ITEM_VALUE_FEATURE_COUNT = 8;

	int LEADING_LENGTH_INFO_TYPE__EANNOTATIONS = 0;

	int LEADING_LENGTH_INFO_TYPE__BASE_DATA_TYPE = 1;

	int LEADING_LENGTH_INFO_TYPE__BASE_TYPE_ENCODING = 2;

	int LEADING_LENGTH_INFO_TYPE__IS_HIGHLOW_BYTE_ORDER = 3;

	int LEADING_LENGTH_INFO_TYPE__BIT_LENGTH = 4;

	int LEADING_LENGTH_INFO_TYPE_FEATURE_COUNT = 5;

	int LENGTH_KEY__EANNOTATIONS = 0;

	int LENGTH_KEY__SHORT_NAME = 1;

	int LENGTH_KEY__OID = 2;

	int LENGTH_KEY__DESC = 3;

	int LENGTH_KEY__LONG_NAME = 4;

	int LENGTH_KEY__SDGS = 5;

	int LENGTH_KEY__SEMANTIC = 6;

	int LENGTH_KEY__BYTE_POSITION = 7;

	int LENGTH_KEY__BIT_POSITION = 8;

	int LENGTH_KEY__DOP_REF = 9;

	int LENGTH_KEY__DOP_SNREF = 10;

	int LENGTH_KEY__ID = 11;

	int LENGTH_KEY_FEATURE_COUNT = 12;

	int LIBRARY__EANNOTATIONS = 0;

	int LIBRARY__SHORT_NAME = 1;

	int LIBRARY__OID = 2;

	int LIBRARY__ID = 3;

	int LIBRARY__DESC = 4;

	int LIBRARY__LONG_NAME = 5;

	int LIBRARY__CODE_FILE = 6;

	int LIBRARY__ENCRYPTION = 7;

	int LIBRARY__SYNTAX = 8;

	int LIBRARY__REVISION = 9;

	int LIBRARY__ENTRYPOINT = 10;

	int LIBRARY_FEATURE_COUNT = 11;

	int LIMIT__EANNOTATIONS = 0;

	int LIMIT__VALUE = 1;

	int LIMIT__INTERVAL_TYPE = 2;

	int LIMIT_FEATURE_COUNT = 3;

	int LINK_COMPARAM_REF__EANNOTATIONS = 0;

	int LINK_COMPARAM_REF__DESC = 1;

	int LINK_COMPARAM_REF__DOCTYPE = 2;

	int LINK_COMPARAM_REF__DOCREF = 3;

	int LINK_COMPARAM_REF__ID_REF = 4;

	int LINK_COMPARAM_REF__REVISION = 5;

	int LINK_COMPARAM_REF__LINK_TARGET = 6;

	int LINK_COMPARAM_REF__SIMPLE_VALUE = 7;

	int LINK_COMPARAM_REF__COMPLEX_VALUE = 8;

	int LINK_COMPARAM_REF_FEATURE_COUNT = 9;

	int LINKED_DTC_DOP__EANNOTATIONS = 0;

	int LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS = 1;

	int LINKED_DTC_DOP__DTC_DOP_REF = 2;

	int LINKED_DTC_DOP_FEATURE_COUNT = 3;

	int LOGICAL_LINK__EANNOTATIONS = 0;

	int LOGICAL_LINK__SHORT_NAME = 1;

	int LOGICAL_LINK__OID = 2;

	int LOGICAL_LINK__ID = 3;

	int LOGICAL_LINK__DESC = 4;

	int LOGICAL_LINK__LONG_NAME = 5;

	int LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS = 6;

	int LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF = 7;

	int LOGICAL_LINK__PROTOCOL_REF = 8;

	int LOGICAL_LINK__FUNCTIONAL_GROUP_REF = 9;

	int LOGICAL_LINK__BASE_VARIANT_REF = 10;

	int LOGICAL_LINK__ECU_PROXY_REFS = 11;

	int LOGICAL_LINK__LINK_COMPARAM_REFS = 12;

	int LOGICAL_LINK__PROT_STACK_SNREF = 13;

	int LOGICAL_LINK_FEATURE_COUNT = 14;

	int LONG_NAME__EANNOTATIONS = 0;

	int LONG_NAME__VALUE = 1;

	int LONG_NAME__TI = 2;

	int LONG_NAME_FEATURE_COUNT = 3;

	int MATCHING_BASE_VARIANT_PARAMETER__EANNOTATIONS = 0;

	int MATCHING_BASE_VARIANT_PARAMETER__EXPECTED_VALUE = 1;

	int MATCHING_BASE_VARIANT_PARAMETER__USE_PHYSICAL_ADDRESSING = 2;

	int MATCHING_BASE_VARIANT_PARAMETER__DIAG_COMM_SNREF = 3;

	int MATCHING_BASE_VARIANT_PARAMETER__OUT_PARAM_IF_SNREF = 4;

	int MATCHING_BASE_VARIANT_PARAMETER__OUT_PARAM_IF_SNPATHREF = 5;

	int MATCHING_BASE_VARIANT_PARAMETER_FEATURE_COUNT = 6;

	int MATCHING_COMPONENT__EANNOTATIONS = 0;

	int MATCHING_COMPONENT__EXPECTED_VALUE = 1;

	int MATCHING_COMPONENT__OUT_PARAM_IF_SNREF = 2;

	int MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF = 3;

	int MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF = 4;

	int MATCHING_COMPONENT__DIAG_COMM_REF = 5;

	int MATCHING_COMPONENT_FEATURE_COUNT = 6;

	int MATCHING_PARAMETER__EANNOTATIONS = 0;

	int MATCHING_PARAMETER__EXPECTED_VALUE = 1;

	int MATCHING_PARAMETER__DIAG_COMM_SNREF = 2;

	int MATCHING_PARAMETER__OUT_PARAM_IF_SNREF = 3;

	int MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF = 4;

	int MATCHING_PARAMETER_FEATURE_COUNT = 5;

	int MATCHING_REQUEST_PARAM__EANNOTATIONS = 0;

	int MATCHING_REQUEST_PARAM__SHORT_NAME = 1;

	int MATCHING_REQUEST_PARAM__OID = 2;

	int MATCHING_REQUEST_PARAM__DESC = 3;

	int MATCHING_REQUEST_PARAM__LONG_NAME = 4;

	int MATCHING_REQUEST_PARAM__SDGS = 5;

	int MATCHING_REQUEST_PARAM__SEMANTIC = 6;

	int MATCHING_REQUEST_PARAM__BYTE_POSITION = 7;

	int MATCHING_REQUEST_PARAM__BIT_POSITION = 8;

	int MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS = 9;

	int MATCHING_REQUEST_PARAM__BYTE_LENGTH = 10;

	int MATCHING_REQUEST_PARAM_FEATURE_COUNT = 11;

	int MEM__EANNOTATIONS = 0;

	int MEM__SESSIONS = 1;

	int MEM__DATABLOCKS = 2;

	int MEM__FLASHDATAS = 3;

	int MEM_FEATURE_COUNT = 4;

	int MEMBER_LOGICAL_LINK__EANNOTATIONS = 0;

	int MEMBER_LOGICAL_LINK__SHORT_NAME = 1;

	int MEMBER_LOGICAL_LINK__OID = 2;

	int MEMBER_LOGICAL_LINK__ID = 3;

	int MEMBER_LOGICAL_LINK__DESC = 4;

	int MEMBER_LOGICAL_LINK__LONG_NAME = 5;

	int MEMBER_LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS = 6;

	int MEMBER_LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF = 7;

	int MEMBER_LOGICAL_LINK__PROTOCOL_REF = 8;

	int MEMBER_LOGICAL_LINK__FUNCTIONAL_GROUP_REF = 9;

	int MEMBER_LOGICAL_LINK__BASE_VARIANT_REF = 10;

	int MEMBER_LOGICAL_LINK__ECU_PROXY_REFS = 11;

	int MEMBER_LOGICAL_LINK__LINK_COMPARAM_REFS = 12;

	int MEMBER_LOGICAL_LINK__PROT_STACK_SNREF = 13;

	int MEMBER_LOGICAL_LINK_FEATURE_COUNT = 14;

	int MIN_MAX_LENGTH_TYPE__EANNOTATIONS = 0;

	int MIN_MAX_LENGTH_TYPE__BASE_DATA_TYPE = 1;

	int MIN_MAX_LENGTH_TYPE__BASE_TYPE_ENCODING = 2;

	int MIN_MAX_LENGTH_TYPE__IS_HIGHLOW_BYTE_ORDER = 3;

	int MIN_MAX_LENGTH_TYPE__MAX_LENGTH = 4;

	int MIN_MAX_LENGTH_TYPE__MIN_LENGTH = 5;

	int MIN_MAX_LENGTH_TYPE__TERMINATION = 6;

	int MIN_MAX_LENGTH_TYPE_FEATURE_COUNT = 7;

	int MODEL_YEAR__EANNOTATIONS = 0;

	int MODEL_YEAR__SHORT_NAME = 1;

	int MODEL_YEAR__OID = 2;

	int MODEL_YEAR__ID = 3;

	int MODEL_YEAR__DESC = 4;

	int MODEL_YEAR__LONG_NAME = 5;

	int MODEL_YEAR__MATCHING_COMPONENTS = 6;

	int MODEL_YEAR_FEATURE_COUNT = 7;

	int MODIFICATION__EANNOTATIONS = 0;

	int MODIFICATION__CHANGE = 1;

	int MODIFICATION__REASON = 2;

	int MODIFICATION_FEATURE_COUNT = 3;

	int MULTIPLE_ECU_JOB__EANNOTATIONS = 0;

	int MULTIPLE_ECU_JOB__SHORT_NAME = 1;

	int MULTIPLE_ECU_JOB__OID = 2;

	int MULTIPLE_ECU_JOB__ID = 3;

	int MULTIPLE_ECU_JOB__DESC = 4;

	int MULTIPLE_ECU_JOB__LONG_NAME = 5;

	int MULTIPLE_ECU_JOB__SDGS = 6;

	int MULTIPLE_ECU_JOB__ADMIN_DATA = 7;

	int MULTIPLE_ECU_JOB__AUDIENCE = 8;

	int MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS = 9;

	int MULTIPLE_ECU_JOB__PROG_CODES = 10;

	int MULTIPLE_ECU_JOB__INPUT_PARAMS = 11;

	int MULTIPLE_ECU_JOB__OUTPUT_PARAMS = 12;

	int MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS = 13;

	int MULTIPLE_ECU_JOB__DIAG_LAYER_REFS = 14;

	int MULTIPLE_ECU_JOB__IS_EXECUTABLE = 15;

	int MULTIPLE_ECU_JOB__SEMANTIC = 16;

	int MULTIPLE_ECU_JOB_FEATURE_COUNT = 17;

	int MULTIPLE_ECU_JOB_SPEC__EANNOTATIONS = 0;

	int MULTIPLE_ECU_JOB_SPEC__SHORT_NAME = 1;

	int MULTIPLE_ECU_JOB_SPEC__OID = 2;

	int MULTIPLE_ECU_JOB_SPEC__ID = 3;

	int MULTIPLE_ECU_JOB_SPEC__DESC = 4;

	int MULTIPLE_ECU_JOB_SPEC__LONG_NAME = 5;

	int MULTIPLE_ECU_JOB_SPEC__SDGS = 6;

	int MULTIPLE_ECU_JOB_SPEC__ADMIN_DATA = 7;

	int MULTIPLE_ECU_JOB_SPEC__COMPANY_DATAS = 8;

	int MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS = 9;

	int MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC = 10;

	int MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS = 11;

	int MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES = 12;

	int MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS = 13;

	int MULTIPLE_ECU_JOB_SPEC_FEATURE_COUNT = 14;

	int MUX__EANNOTATIONS = 0;

	int MUX__SHORT_NAME = 1;

	int MUX__OID = 2;

	int MUX__ID = 3;

	int MUX__DESC = 4;

	int MUX__LONG_NAME = 5;

	int MUX__SDGS = 6;

	int MUX__ADMIN_DATA = 7;

	int MUX__BYTE_POSITION = 8;

	int MUX__SWITCH_KEY = 9;

	int MUX__DEFAULT_CASE = 10;

	int MUX__CASES = 11;

	int MUX__IS_VISIBLE = 12;

	int MUX_FEATURE_COUNT = 13;

	int NEG_OFFSET__EANNOTATIONS = 0;

	int NEG_OFFSET__NEGATIVE_OFFSET = 1;

	int NEG_OFFSET_FEATURE_COUNT = 2;

	int NEG_OUTPUT_PARAM__EANNOTATIONS = 0;

	int NEG_OUTPUT_PARAM__SHORT_NAME = 1;

	int NEG_OUTPUT_PARAM__DESC = 2;

	int NEG_OUTPUT_PARAM__LONG_NAME = 3;

	int NEG_OUTPUT_PARAM__DOP_BASE_REF = 4;

	int NEG_OUTPUT_PARAM_FEATURE_COUNT = 5;

	int NEG_RESPONSE__EANNOTATIONS = 0;

	int NEG_RESPONSE__SHORT_NAME = 1;

	int NEG_RESPONSE__OID = 2;

	int NEG_RESPONSE__ID = 3;

	int NEG_RESPONSE__DESC = 4;

	int NEG_RESPONSE__LONG_NAME = 5;

	int NEG_RESPONSE__SDGS = 6;

	int NEG_RESPONSE__ADMIN_DATA = 7;

	int NEG_RESPONSE__PARAMS = 8;

	int NEG_RESPONSE_FEATURE_COUNT = 9;

	int NOT_INHERITED_DIAG_COMM__EANNOTATIONS = 0;

	int NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF = 1;

	int NOT_INHERITED_DIAG_COMM_FEATURE_COUNT = 2;

	int NOT_INHERITED_DOP__EANNOTATIONS = 0;

	int NOT_INHERITED_DOP__DOP_BASE_SNREF = 1;

	int NOT_INHERITED_DOP_FEATURE_COUNT = 2;

	int NOT_INHERITED_GLOBAL_NEG_RESPONSE__EANNOTATIONS = 0;

	int NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF = 1;

	int NOT_INHERITED_GLOBAL_NEG_RESPONSE_FEATURE_COUNT = 2;

	int NOT_INHERITED_TABLE__EANNOTATIONS = 0;

	int NOT_INHERITED_TABLE__TABLE_SNREF = 1;

	int NOT_INHERITED_TABLE_FEATURE_COUNT = 2;

	int NOT_INHERITED_VARIABLE__EANNOTATIONS = 0;

	int NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF = 1;

	int NOT_INHERITED_VARIABLE_FEATURE_COUNT = 2;

	int NRC_CONST__EANNOTATIONS = 0;

	int NRC_CONST__SHORT_NAME = 1;

	int NRC_CONST__OID = 2;

	int NRC_CONST__DESC = 3;

	int NRC_CONST__LONG_NAME = 4;

	int NRC_CONST__SDGS = 5;

	int NRC_CONST__SEMANTIC = 6;

	int NRC_CONST__BYTE_POSITION = 7;

	int NRC_CONST__BIT_POSITION = 8;

	int NRC_CONST__CODED_VALUES = 9;

	int NRC_CONST__DIAG_CODED_TYPE = 10;

	int NRC_CONST_FEATURE_COUNT = 11;

	int ODX__EANNOTATIONS = 0;

	int ODX__DIAG_LAYER_CONTAINER = 1;

	int ODX__COMPARAM_SPEC = 2;

	int ODX__VEHICLE_INFO_SPEC = 3;

	int ODX__FLASH = 4;

	int ODX__ECU_CONFIG = 5;

	int ODX__MULTIPLE_ECU_JOB_SPEC = 6;

	int ODX__COMPARAM_SUBSET = 7;

	int ODX__FUNCTION_DICTIONARY = 8;

	int ODX__MODEL_VERSION = 9;

	int ODX__ODX_CATEGORY = 10;

	int ODX_FEATURE_COUNT = 11;

	int ODX_CATEGORY__EANNOTATIONS = 0;

	int ODX_CATEGORY__SHORT_NAME = 1;

	int ODX_CATEGORY__OID = 2;

	int ODX_CATEGORY__ID = 3;

	int ODX_CATEGORY__DESC = 4;

	int ODX_CATEGORY__LONG_NAME = 5;

	int ODX_CATEGORY__SDGS = 6;

	int ODX_CATEGORY__ADMIN_DATA = 7;

	int ODX_CATEGORY__COMPANY_DATAS = 8;

	int ODX_CATEGORY_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Oem</b></em>' class.
	 * @generated
	 */
	int OEM = 162;

	int OEM__EANNOTATIONS = 0;

	int OEM__SHORT_NAME = 1;

	int OEM__OID = 2;

	int OEM__ID = 3;

	int OEM__DESC = 4;

	int OEM__LONG_NAME = 5;

	int OEM__MATCHING_COMPONENTS = 6;

	int OEM_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em><b>Option Item</b></em>' class.
	 * @generated
	 */
	int OPTION_ITEM = 163;

	int OPTION_ITEM__EANNOTATIONS = 0;

	int OPTION_ITEM__SHORT_NAME = 1;

	int OPTION_ITEM__DESC = 2;

	int OPTION_ITEM__LONG_NAME = 3;

	int OPTION_ITEM__SDGS = 4;

	int OPTION_ITEM__BYTE_POSITION = 5;

	int OPTION_ITEM__BIT_POSITION = 6;

	int OPTION_ITEM__DATA_OBJECT_PROP_REF = 7;

	int OPTION_ITEM__DATA_OBJECT_PROP_SNREF = 8;

	int OPTION_ITEM__SEMANTIC = 9;

	int OPTION_ITEM__PHYSICAL_DEFAULT_VALUE = 10;

	int OPTION_ITEM__ITEM_VALUES = 11;

	int OPTION_ITEM__WRITE_AUDIENCE = 12;

	int OPTION_ITEM__READ_AUDIENCE = 13;

	int OPTION_ITEM_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '<em><b>Out Param If Refs</b></em>' class.
	 * @generated
	 */
	int OUT_PARAM_IF_REFS = 164;

	int OUT_PARAM_IF_REFS__EANNOTATIONS = 0;

	int OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF = 1;

	int OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF = 2;

	int OUT_PARAM_IF_REFS_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em><b>Output Param</b></em>' class.
	 * @generated
	 */
	int OUTPUT_PARAM = 165;

	int OUTPUT_PARAM__EANNOTATIONS = 0;

	int OUTPUT_PARAM__SHORT_NAME = 1;

	int OUTPUT_PARAM__OID = 2;

	int OUTPUT_PARAM__ID = 3;

	int OUTPUT_PARAM__DESC = 4;

	int OUTPUT_PARAM__LONG_NAME = 5;

	int OUTPUT_PARAM__DOP_BASE_REF = 6;

	int OUTPUT_PARAM__SEMANTIC = 7;

	int OUTPUT_PARAM_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em><b>Own Ident</b></em>' class.
	 * @generated
	 */
	int OWN_IDENT = 166;

	int OWN_IDENT__EANNOTATIONS = 0;

	int OWN_IDENT__SHORT_NAME = 1;

	int OWN_IDENT__OID = 2;

	int OWN_IDENT__ID = 3;

	int OWN_IDENT__DESC = 4;

	int OWN_IDENT__LONG_NAME = 5;

	int OWN_IDENT__IDENT_VALUE = 6;

	int OWN_IDENT_FEATURE_COUNT = 7;

	int PARAM__EANNOTATIONS = 0;

	int PARAM__SHORT_NAME = 1;

	int PARAM__OID = 2;

	int PARAM__DESC = 3;

	int PARAM__LONG_NAME = 4;

	int PARAM__SDGS = 5;

	int PARAM__SEMANTIC = 6;

	int PARAM_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em><b>Param Length Info Type</b></em>' class.
	 * @generated
	 */
	int PARAM_LENGTH_INFO_TYPE = 168;

	int PARAM_LENGTH_INFO_TYPE__EANNOTATIONS = 0;

	int PARAM_LENGTH_INFO_TYPE__BASE_DATA_TYPE = 1;

	int PARAM_LENGTH_INFO_TYPE__BASE_TYPE_ENCODING = 2;

	int PARAM_LENGTH_INFO_TYPE__IS_HIGHLOW_BYTE_ORDER = 3;

	int PARAM_LENGTH_INFO_TYPE__LENGTH_KEY_REF = 4;

	int PARAM_LENGTH_INFO_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em><b>Phys Const</b></em>' class.
	 * @generated
	 */
	int PHYS_CONST = 170;

	int PHYS_CONST__EANNOTATIONS = 0;

	int PHYS_CONST__SHORT_NAME = 1;

	int PHYS_CONST__OID = 2;

	int PHYS_CONST__DESC = 3;

	int PHYS_CONST__LONG_NAME = 4;

	int PHYS_CONST__SDGS = 5;

	int PHYS_CONST__SEMANTIC = 6;

	int PHYS_CONST__BYTE_POSITION = 7;

	int PHYS_CONST__BIT_POSITION = 8;

	int PHYS_CONST__PHYS_CONSTANT_VALUE = 9;

	int PHYS_CONST__DOP_REF = 10;

	int PHYS_CONST__DOP_SNREF = 11;

	int PHYS_CONST_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '<em><b>Physical Dimension</b></em>' class.
	 * @generated
	 */
	int PHYSICAL_DIMENSION = 171;

	int PHYSICAL_DIMENSION__EANNOTATIONS = 0;

	int PHYSICAL_DIMENSION__SHORT_NAME = 1;

	int PHYSICAL_DIMENSION__OID = 2;

	int PHYSICAL_DIMENSION__ID = 3;

	int PHYSICAL_DIMENSION__DESC = 4;

	int PHYSICAL_DIMENSION__LONG_NAME = 5;

	int PHYSICAL_DIMENSION__LENGTH_EXP = 6;

	int PHYSICAL_DIMENSION__MASS_EXP = 7;

	int PHYSICAL_DIMENSION__TIME_EXP = 8;

	int PHYSICAL_DIMENSION__CURRENT_EXP = 9;

	int PHYSICAL_DIMENSION__TEMPERATURE_EXP = 10;

	int PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP = 11;

	int PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP = 12;

	int PHYSICAL_DIMENSION_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '<em><b>Physical Type</b></em>' class.
	 * @generated
	 */
	int PHYSICAL_TYPE = 172;

	int PHYSICAL_TYPE__EANNOTATIONS = 0;

	int PHYSICAL_TYPE__PRECISION = 1;

	int PHYSICAL_TYPE__BASE_DATA_TYPE = 2;

	int PHYSICAL_TYPE__DISPLAY_RADIX = 3;

	int PHYSICAL_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em><b>Physical Vehicle Link</b></em>' class.
	 * @generated
	 */
	int PHYSICAL_VEHICLE_LINK = 173;

	int PHYSICAL_VEHICLE_LINK__EANNOTATIONS = 0;

	int PHYSICAL_VEHICLE_LINK__SHORT_NAME = 1;

	int PHYSICAL_VEHICLE_LINK__OID = 2;

	int PHYSICAL_VEHICLE_LINK__ID = 3;

	int PHYSICAL_VEHICLE_LINK__DESC = 4;

	int PHYSICAL_VEHICLE_LINK__LONG_NAME = 5;

	int PHYSICAL_VEHICLE_LINK__VEHICLE_CONNECTOR_PIN_REFS = 6;

	int PHYSICAL_VEHICLE_LINK__LINK_COMPARAM_REFS = 7;

	int PHYSICAL_VEHICLE_LINK__TYPE = 8;

	int PHYSICAL_VEHICLE_LINK_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Phys Mem</b></em>' class.
	 * @generated
	 */
	int PHYS_MEM = 174;

	int PHYS_MEM__EANNOTATIONS = 0;

	int PHYS_MEM__SHORT_NAME = 1;

	int PHYS_MEM__OID = 2;

	int PHYS_MEM__ID = 3;

	int PHYS_MEM__DESC = 4;

	int PHYS_MEM__LONG_NAME = 5;

	int PHYS_MEM__PHYS_SEGMENTS = 6;

	int PHYS_MEM_FEATURE_COUNT = 7;

	int POSITIONABLE_PARAM__EANNOTATIONS = 0;

	int POSITIONABLE_PARAM__SHORT_NAME = 1;

	int POSITIONABLE_PARAM__OID = 2;

	int POSITIONABLE_PARAM__DESC = 3;

	int POSITIONABLE_PARAM__LONG_NAME = 4;

	int POSITIONABLE_PARAM__SDGS = 5;

	int POSITIONABLE_PARAM__SEMANTIC = 6;

	int POSITIONABLE_PARAM__BYTE_POSITION = 7;

	int POSITIONABLE_PARAM__BIT_POSITION = 8;

	int POSITIONABLE_PARAM_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Pos Offset</b></em>' class.
	 * @generated
	 */
	int POS_OFFSET = 177;

	int POS_OFFSET__EANNOTATIONS = 0;

	int POS_OFFSET__POSITIVE_OFFSET = 1;

	int POS_OFFSET_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em><b>Pos Response</b></em>' class.
	 * @generated
	 */
	int POS_RESPONSE = 178;

	int POS_RESPONSE__EANNOTATIONS = 0;

	int POS_RESPONSE__SHORT_NAME = 1;

	int POS_RESPONSE__OID = 2;

	int POS_RESPONSE__ID = 3;

	int POS_RESPONSE__DESC = 4;

	int POS_RESPONSE__LONG_NAME = 5;

	int POS_RESPONSE__SDGS = 6;

	int POS_RESPONSE__ADMIN_DATA = 7;

	int POS_RESPONSE__PARAMS = 8;

	int POS_RESPONSE_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Pos Response Suppressable</b></em>' class.
	 * @generated
	 */
	int POS_RESPONSE_SUPPRESSABLE = 179;

	int POS_RESPONSE_SUPPRESSABLE__EANNOTATIONS = 0;

	int POS_RESPONSE_SUPPRESSABLE__BIT_MASK = 1;

	int POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF = 2;

	int POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF = 3;

	int POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF = 4;

	int POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF = 5;

	int POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF = 6;

	int POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF = 7;

	int POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF = 8;

	int POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF = 9;

	int POS_RESPONSE_SUPPRESSABLE_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em><b>Pre Condition State Ref</b></em>' class.
	 * @generated
	 */
	int PRE_CONDITION_STATE_REF = 180;

	int PRE_CONDITION_STATE_REF__EANNOTATIONS = 0;

	int PRE_CONDITION_STATE_REF__DOCTYPE = 1;

	int PRE_CONDITION_STATE_REF__DOCREF = 2;

	int PRE_CONDITION_STATE_REF__ID_REF = 3;

	int PRE_CONDITION_STATE_REF__REVISION = 4;

	int PRE_CONDITION_STATE_REF__LINK_TARGET = 5;

	int PRE_CONDITION_STATE_REF__VALUE = 6;

	int PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF = 7;

	int PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF = 8;

	int PRE_CONDITION_STATE_REF_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Prog Code</b></em>' class.
	 * @generated
	 */
	int PROG_CODE = 181;

	int PROG_CODE__EANNOTATIONS = 0;

	int PROG_CODE__CODE_FILE = 1;

	int PROG_CODE__ENCRYPTION = 2;

	int PROG_CODE__SYNTAX = 3;

	int PROG_CODE__REVISION = 4;

	int PROG_CODE__ENTRYPOINT = 5;

	int PROG_CODE__LIBRARY_REFS = 6;

	int PROG_CODE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em><b>Protocol</b></em>' class.
	 * @generated
	 */
	int PROTOCOL = 182;

	int PROTOCOL__EANNOTATIONS = 0;

	int PROTOCOL__SHORT_NAME = 1;

	int PROTOCOL__OID = 2;

	int PROTOCOL__ID = 3;

	int PROTOCOL__DESC = 4;

	int PROTOCOL__LONG_NAME = 5;

	int PROTOCOL__SDGS = 6;

	int PROTOCOL__ADMIN_DATA = 7;

	int PROTOCOL__COMPANY_DATAS = 8;

	int PROTOCOL__FUNCT_CLASSS = 9;

	int PROTOCOL__DIAG_DATA_DICTIONARY_SPEC = 10;

	int PROTOCOL__DIAG_COMMS = 11;

	int PROTOCOL__REQUESTS = 12;

	int PROTOCOL__POS_RESPONSES = 13;

	int PROTOCOL__NEG_RESPONSES = 14;

	int PROTOCOL__GLOBAL_NEG_RESPONSES = 15;

	int PROTOCOL__IMPORT_REFS = 16;

	int PROTOCOL__STATE_CHARTS = 17;

	int PROTOCOL__ADDITIONAL_AUDIENCES = 18;

	int PROTOCOL__SUB_COMPONENTS = 19;

	int PROTOCOL__LIBRARYS = 20;

	int PROTOCOL__COMPARAM_REFS = 21;

	int PROTOCOL__COMPARAM_SPEC_REF = 22;

	int PROTOCOL__PROT_STACK_SNREF = 23;

	int PROTOCOL__PARENT_REFS = 24;

	int PROTOCOL_FEATURE_COUNT = 25;

	/**
	 * The meta object id for the '<em><b>Protocol Ref</b></em>' class.
	 * @generated
	 */
	int PROTOCOL_REF = 183;

	int PROTOCOL_REF__EANNOTATIONS = 0;

	int PROTOCOL_REF__DOCTYPE = 1;

	int PROTOCOL_REF__DOCREF = 2;

	int PROTOCOL_REF__ID_REF = 3;

	int PROTOCOL_REF__REVISION = 4;

	int PROTOCOL_REF__LINK_TARGET = 5;

	int PROTOCOL_REF__NOT_INHERITED_DIAG_COMMS = 6;

	int PROTOCOL_REF__NOT_INHERITED_VARIABLES = 7;

	int PROTOCOL_REF__NOT_INHERITED_DOPS = 8;

	int PROTOCOL_REF__NOT_INHERITED_TABLES = 9;

	int PROTOCOL_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES = 10;

	int PROTOCOL_REF_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em><b>Prot Stack</b></em>' class.
	 * @generated
	 */
	int PROT_STACK = 184;

	int PROT_STACK__EANNOTATIONS = 0;

	int PROT_STACK__SHORT_NAME = 1;

	int PROT_STACK__OID = 2;

	int PROT_STACK__ID = 3;

	int PROT_STACK__DESC = 4;

	int PROT_STACK__LONG_NAME = 5;

	int PROT_STACK__PDU_PROTOCOL_TYPE = 6;

	int PROT_STACK__PHYSICAL_LINK_TYPE = 7;

	int PROT_STACK__COMPARAM_SUBSET_REFS = 8;

	int PROT_STACK_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '<em><b>Read Diag Comm Connector</b></em>' class.
	 * @generated
	 */
	int READ_DIAG_COMM_CONNECTOR = 185;

	int READ_DIAG_COMM_CONNECTOR__EANNOTATIONS = 0;

	int READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES = 1;

	int READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF = 2;

	int READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF = 3;

	int READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF = 4;

	int READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF = 5;

	int READ_DIAG_COMM_CONNECTOR_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em><b>Read Param Value</b></em>' class.
	 * @generated
	 */
	int READ_PARAM_VALUE = 186;

	int READ_PARAM_VALUE__EANNOTATIONS = 0;

	int READ_PARAM_VALUE__PHYS_CONSTANT_VALUE = 1;

	int READ_PARAM_VALUE__IN_PARAM_IF_SNREF = 2;

	int READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF = 3;

	int READ_PARAM_VALUE__SEMANTIC = 4;

	int READ_PARAM_VALUE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em><b>Related Diag Comm Ref</b></em>' class.
	 * @generated
	 */
	int RELATED_DIAG_COMM_REF = 187;

	int RELATED_DIAG_COMM_REF__EANNOTATIONS = 0;

	int RELATED_DIAG_COMM_REF__DOCTYPE = 1;

	int RELATED_DIAG_COMM_REF__DOCREF = 2;

	int RELATED_DIAG_COMM_REF__ID_REF = 3;

	int RELATED_DIAG_COMM_REF__REVISION = 4;

	int RELATED_DIAG_COMM_REF__LINK_TARGET = 5;

	int RESPONSE__EANNOTATIONS = 0;

	int RESPONSE__SHORT_NAME = 1;

	int RESPONSE__OID = 2;

	int RESPONSE__ID = 3;

	int RESPONSE__DESC = 4;

	int RESPONSE__LONG_NAME = 5;

	int RESPONSE__SDGS = 6;

	int RESPONSE__ADMIN_DATA = 7;

	int RESPONSE__PARAMS = 8;

	int RESPONSE_FEATURE_COUNT = 9;

	int TARGET_ADDR_OFFSET__EANNOTATIONS = 0;

	int TARGET_ADDR_OFFSET_FEATURE_COUNT = 1;

	int TEXT__EANNOTATIONS = 0;

	int TEXT__VALUE = 1;

	int TEXT__TI = 2;

	int TEXT_FEATURE_COUNT = 3;

	int ODX_DESCRIBED_OBJECT__EANNOTATIONS = 0;

	int ODX_DESCRIBED_OBJECT__DESC = 1;

	int ODX_DESCRIBED_OBJECT_FEATURE_COUNT = 2;

	int ODX_EXTENSIBLE_OBJECT__EANNOTATIONS = 0;

	int ODX_EXTENSIBLE_OBJECT__SDGS = 1;

	int ODX_EXTENSIBLE_OBJECT_FEATURE_COUNT = 2;

	EEnum getAddressing();

	EDataType getBitLengthType();

	EDataType getBitPositionType();

	EEnum getCommRelationValueType();

	EReference getCompanyDocInfo_TeamMemberRef();

	EAttribute getCompanyDocInfo_DocLabel();

	EClass getCompanyRevisionInfo();

	EReference getCompanyRevisionInfo_CompanyDataRef();

	EAttribute getCompanyRevisionInfo_RevisionLabel();

	EAttribute getCompanyRevisionInfo_State();

	EClass getCompanySpecificInfo();

	EReference getCompanySpecificInfo_RelatedDocs();

	EClass getComparam();

	EAttribute getComparam_PhysicalDefaultValue();

	EReference getComparam_DataObjectPropRef();

	EClass getComparamRef();

	EReference getComparamRef_SimpleValue();

	EReference getComparamRef_ComplexValue();

	EReference getComparamRef_ProtocolSnref();

	EReference getComparamRef_ProtStackSnref();

	EClass getComparamSpec();

	EReference getComparamSpec_ProtStacks();

	EClass getComparamSubset();

	EReference getComparamSubset_Comparams();

	EReference getComparamSubset_ComplexComparams();

	EReference getComparamSubset_DataObjectProps();

	EReference getComparamSubset_UnitSpec();

	EAttribute getComparamSubset_Category();

	EClass getComplexComparam();

	EReference getComplexComparam_Comparam();

	EReference getComplexComparam_ComplexComparam();

	EReference getComplexComparam_ComplexPhysicalDefaultValue();

	EAttribute getComplexComparam_AllowMultipleValues();

	EReference getComplexComparam_BaseComparam();

	EClass getComplexDop();

	EClass getComplexPhysicalDefaultValue();

	EReference getComplexPhysicalDefaultValue_ComplexValues();

	EClass getComplexValue();

	EReference getComplexValue_SimpleValue();

	EReference getComplexValue_ComplexValue();

	EReference getComplexValue_BaseValue();

	EClass getComponentConnector();

	EReference getComponentConnector_EcuVariantRefs();

	EReference getComponentConnector_BaseVariantRef();

	EReference getComponentConnector_DiagObjectConnector();

	EReference getComponentConnector_DiagObjectConnectorRef();

	EEnum getCompuCategory();

	EClass getCompuConst();

	EReference getCompuConst_V();

	EReference getCompuConst_Vt();

	EClass getCompuDefaultValue();

	EReference getCompuDefaultValue_V();

	EReference getCompuDefaultValue_Vt();

	EReference getCompuDefaultValue_CompuInverseValue();

	EClass getCompuDenominator();

	EReference getCompuDenominator_V();

	EClass getCompuInternalToPhys();

	EReference getCompuInternalToPhys_CompuScales();

	EReference getCompuInternalToPhys_ProgCode();

	EReference getCompuInternalToPhys_CompuDefaultValue();

	EClass getCompuInverseValue();

	EReference getCompuInverseValue_V();

	EReference getCompuInverseValue_Vt();

	EClass getCompuMethod();

	EAttribute getCompuMethod_Category();

	EReference getCompuMethod_CompuInternalToPhys();

	EReference getCompuMethod_CompuPhysToInternal();

	EClass getCompuNumerator();

	EReference getCompuNumerator_V();

	EClass getCompuPhysToInternal();

	EReference getCompuPhysToInternal_ProgCode();

	EReference getCompuPhysToInternal_CompuScales();

	EReference getCompuPhysToInternal_CompuDefaultValue();

	EClass getCompuRationalCoeffs();

	EReference getCompuRationalCoeffs_CompuNumerator();

	EReference getCompuRationalCoeffs_CompuDenominator();

	EClass getCompuScale();

	EReference getCompuScale_ShortLabel();

	EReference getCompuScale_LowerLimit();

	EReference getCompuScale_UpperLimit();

	EReference getCompuScale_CompuInverseValue();

	EReference getCompuScale_CompuConst();

	EReference getCompuScale_CompuRationalCoeffs();

	EClass getConfigData();

	EReference getConfigData_ValidBaseVariants();

	EReference getConfigData_ConfigRecords();

	EClass getConfigDataDictionarySpec();

	EReference getConfigDataDictionarySpec_DataObjectProps();

	EReference getConfigDataDictionarySpec_UnitSpec();

	EClass getConfigIdItem();

	EClass getConfigItem();

	EAttribute getConfigItem_BytePosition();

	EAttribute getConfigItem_BitPosition();

	EReference getConfigItem_DataObjectPropRef();

	EReference getConfigItem_DataObjectPropSnref();

	EAttribute getConfigItem_Semantic();

	EClass getConfigRecord();

	EReference getConfigRecord_ConfigIdItem();

	EReference getConfigRecord_DiagCommDataConnectors();

	EReference getConfigRecord_ConfigId();

	EReference getConfigRecord_DataRecords();

	EReference getConfigRecord_SystemItems();

	EReference getConfigRecord_DataIdItem();

	EReference getConfigRecord_OptionItems();

	EReference getConfigRecord_DefaultDataRecordSnref();

	EClass getData();

	EAttribute getData_Value();

	EClass getDatablock();

	EAttribute getDatablock_LogicalBlockIndex();

	EReference getDatablock_FlashdataRef();

	EReference getDatablock_Filters();

	EReference getDatablock_Segments();

	EReference getDatablock_TargetAddrOffset();

	EReference getDatablock_OwnIdents();

	EReference getDatablock_Securitys();

	EAttribute getDatablock_Type();

	EClass getDatafile();

	EAttribute getDatafile_Value();

	EAttribute getDatafile_LateboundDatafile();

	EClass getDataformat();

	EAttribute getDataformat_Selection();

	EAttribute getDataformat_UserSelection();

	EEnum getDataformatSelection();

	EClass getDataIdItem();

	EClass getDataObjectProp();

	EReference getDataObjectProp_CompuMethod();

	EReference getDataObjectProp_DiagCodedType();

	EReference getDataObjectProp_PhysicalType();

	EReference getDataObjectProp_InternalConstr();

	EReference getDataObjectProp_UnitRef();

	EReference getDataObjectProp_PhysConstr();

	EClass getDataRecord();

	EAttribute getDataRecord_Rule();

	EAttribute getDataRecord_Key();

	EReference getDataRecord_DataId();

	EReference getDataRecord_Datafile();

	EReference getDataRecord_Data();

	EAttribute getDataRecord_Dataformat();

	EEnum getDataType();

	EClass getDefaultCase();

	EReference getDefaultCase_StructureRef();

	EReference getDefaultCase_StructureSnref();

	EClass getDescription();

	EReference getDescription_ExternalDocs();

	EAttribute getDescription_Ti();

	EAttribute getDescription_Xhtml();

	EClass getDetermineNumberOfItems();

	EAttribute getDetermineNumberOfItems_BytePosition();

	EAttribute getDetermineNumberOfItems_BitPosition();

	EReference getDetermineNumberOfItems_DataObjectPropRef();

	EEnum getDiagClassType();

	EClass getDiagCodedType();

	EAttribute getDiagCodedType_BaseDataType();

	EAttribute getDiagCodedType_BaseTypeEncoding();

	EAttribute getDiagCodedType_IsHighlowByteOrder();

	EClass getDiagComm();

	EReference getDiagComm_FunctClassRefs();

	EReference getDiagComm_ProtocolSnrefs();

	EReference getDiagComm_RelatedDiagCommRefs();

	EReference getDiagComm_PreConditionStateRefs();

	EReference getDiagComm_StateTransitionRefs();

	EAttribute getDiagComm_DiagnosticClass();

	EAttribute getDiagComm_IsExecutable();

	EAttribute getDiagComm_IsFinal();

	EAttribute getDiagComm_IsMandatory();

	EAttribute getDiagComm_Semantic();

	EClass getDiagCommDataConnector();

	EAttribute getDiagCommDataConnector_UncompressedSize();

	EAttribute getDiagCommDataConnector_SourceStartAddress();

	EReference getDiagCommDataConnector_ReadDiagCommConnector();

	EReference getDiagCommDataConnector_WriteDiagCommConnector();

	EClass getDiagComms();

	EReference getDiagComms_DiagService();

	EReference getDiagComms_SingleEcuJob();

	EReference getDiagComms_DiagCommRef();

	EClass getDiagDataDictionarySpec();

	EReference getDiagDataDictionarySpec_DtcDops();

	EReference getDiagDataDictionarySpec_EnvDataDescs();

	EReference getDiagDataDictionarySpec_DataObjectProps();

	EReference getDiagDataDictionarySpec_Structures();

	EReference getDiagDataDictionarySpec_StaticFields();

	EReference getDiagDataDictionarySpec_DynamicLengthFields();

	EReference getDiagDataDictionarySpec_DynamicEndmarkerFields();

	EReference getDiagDataDictionarySpec_EndOfPduFields();

	EReference getDiagDataDictionarySpec_Muxs();

	EReference getDiagDataDictionarySpec_EnvDatas();

	EReference getDiagDataDictionarySpec_UnitSpec();

	EReference getDiagDataDictionarySpec_Tables();

	EClass getDiagLayer();

	EReference getDiagLayer_CompanyDatas();

	EReference getDiagLayer_FunctClasss();

	EReference getDiagLayer_DiagDataDictionarySpec();

	EReference getDiagLayer_DiagComms();

	EReference getDiagLayer_Requests();

	EReference getDiagLayer_PosResponses();

	EReference getDiagLayer_NegResponses();

	EReference getDiagLayer_GlobalNegResponses();

	EReference getDiagLayer_ImportRefs();

	EReference getDiagLayer_StateCharts();

	EReference getDiagLayer_AdditionalAudiences();

	EReference getDiagLayer_SubComponents();

	EReference getDiagLayer_Librarys();

	EClass getDiagLayerContainer();

	EReference getDiagLayerContainer_Protocols();

	EReference getDiagLayerContainer_FunctionalGroups();

	EReference getDiagLayerContainer_EcuSharedDatas();

	EReference getDiagLayerContainer_BaseVariants();

	EReference getDiagLayerContainer_EcuVariants();

	EClass getDiagObjectConnector();

	EReference getDiagObjectConnector_FunctionDiagCommConnectors();

	EReference getDiagObjectConnector_TableRowConnectors();

	EReference getDiagObjectConnector_EnvDataConnectors();

	EReference getDiagObjectConnector_DtcConnectors();

	EClass getDiagService();

	EReference getDiagService_ComparamRefs();

	EReference getDiagService_RequestRef();

	EReference getDiagService_PosResponseRefs();

	EReference getDiagService_NegResponseRefs();

	EReference getDiagService_PosResponseSuppressable();

	EAttribute getDiagService_Addressing();

	EAttribute getDiagService_IsCyclic();

	EAttribute getDiagService_IsMultiple();

	EAttribute getDiagService_TransmissionMode();

	EClass getDiagVariable();

	EReference getDiagVariable_VariableGroupRef();

	EReference getDiagVariable_SwVariables();

	EReference getDiagVariable_CommRelations();

	EReference getDiagVariable_SnrefToTablerow();

	EAttribute getDiagVariable_IsReadBeforeWrite();

	EClass getDiagVariables();

	EReference getDiagVariables_DiagVariableRef();

	EReference getDiagVariables_DiagVariable();

	EEnum getDirection();

	EDataType getDocrefType();

	EClass getDocRevision();

	EReference getDocRevision_TeamMemberRef();

	EAttribute getDocRevision_RevisionLabel();

	EAttribute getDocRevision_State();

	EAttribute getDocRevision_Date();

	EAttribute getDocRevision_Tool();

	EReference getDocRevision_CompanyRevisionInfos();

	EReference getDocRevision_Modifications();

	EEnum getDoctype();

	EClass getDopBase();

	EClass getDtc();

	EAttribute getDtc_TroubleCode();

	EAttribute getDtc_DisplayTroubleCode();

	EReference getDtc_Text();

	EAttribute getDtc_Level();

	EAttribute getDtc_IsTemporary();

	EClass getDtcConnector();

	EReference getDtcConnector_DtcDopRef();

	EReference getDtcConnector_DtcSnref();

	EClass getDtcDop();

	EReference getDtcDop_DiagCodedType();

	EReference getDtcDop_PhysicalType();

	EReference getDtcDop_CompuMethod();

	EReference getDtcDop_Dtcs();

	EReference getDtcDop_LinkedDtcDops();

	EAttribute getDtcDop_IsVisible();

	EClass getDtcs();

	EReference getDtcs_DtcRef();

	EReference getDtcs_Dtc();

	EClass getDtcValue();

	EAttribute getDtcValue_Value();

	EClass getDynamic();

	EClass getDynamicEndmarkerField();

	EReference getDynamicEndmarkerField_DataObjectPropRef();

	EClass getDynamicLengthField();

	EAttribute getDynamicLengthField_Offset();

	EReference getDynamicLengthField_DetermineNumberOfItems();

	EClass getDynDefinedSpec();

	EReference getDynDefinedSpec_DynIdDefModeInfos();

	EClass getDynEndDopRef();

	EAttribute getDynEndDopRef_TerminationValue();

	EClass getDynIdDefModeInfo();

	EAttribute getDynIdDefModeInfo_DefMode();

	EReference getDynIdDefModeInfo_ClearDynDefMessageRef();

	EReference getDynIdDefModeInfo_ClearDynDefMessageSnref();

	EReference getDynIdDefModeInfo_ReadDynDefMessageRef();

	EReference getDynIdDefModeInfo_ReadDynDefMessageSnref();

	EReference getDynIdDefModeInfo_DynDefMessageRef();

	EReference getDynIdDefModeInfo_DynDefMessageSnref();

	EReference getDynIdDefModeInfo_SupportedDynIds();

	EReference getDynIdDefModeInfo_SelectionTableRefs();

	EClass getEcuConfig();

	EReference getEcuConfig_ConfigDatas();

	EReference getEcuConfig_AdditionalAudiences();

	EReference getEcuConfig_ConfigDataDictionarySpec();

	EClass getEcuGroup();

	EReference getEcuGroup_GroupMembers();

	EClass getEcuMem();

	EReference getEcuMem_Mem();

	EReference getEcuMem_PhysMem();

	EClass getEcuMemConnector();

	EReference getEcuMemConnector_FlashClasss();

	EReference getEcuMemConnector_SessionDescs();

	EReference getEcuMemConnector_IdentDescs();

	EReference getEcuMemConnector_EcuMemRef();

	EReference getEcuMemConnector_LayerRefs();

	EReference getEcuMemConnector_AllVariantRefs();

	EClass getEcuProxy();

	EClass getEcuSharedData();

	EReference getEcuSharedData_DiagVariables();

	EReference getEcuSharedData_VariableGroups();

	EClass getEcuSharedDataRef();

	EClass getEcuVariant();

	EReference getEcuVariant_DiagVariables();

	EReference getEcuVariant_VariableGroups();

	EReference getEcuVariant_EcuVariantPatterns();

	EReference getEcuVariant_DynDefinedSpec();

	EReference getEcuVariant_ParentRefs();

	EClass getEcuVariantPattern();

	EReference getEcuVariantPattern_MatchingParameters();

	EEnum getEncoding();

	EClass getEncryptCompressMethod();

	EAttribute getEncryptCompressMethod_Value();

	EAttribute getEncryptCompressMethod_Type();

	EEnum getEncryptCompressMethodType();

	EClass getEndOfPduField();

	EAttribute getEndOfPduField_MaxNumberOfItems();

	EAttribute getEndOfPduField_MinNumberOfItems();

	EClass getEnvData();

	EReference getEnvData_AllValue();

	EReference getEnvData_DtcValues();

	EClass getEnvDataConnector();

	EReference getEnvDataConnector_EnvDataDescRef();

	EReference getEnvDataConnector_EnvDataSnref();

	EClass getEnvDataDesc();

	EReference getEnvDataDesc_ParamSnref();

	EReference getEnvDataDesc_ParamSnpathref();

	EReference getEnvDataDesc_EnvDataRefs();

	EClass getExpectedIdent();

	EReference getExpectedIdent_IdentValues();

	EClass getExternalAccessMethod();

	EAttribute getExternalAccessMethod_Method();

	EClass getExternalDoc();

	EAttribute getExternalDoc_Value();

	EAttribute getExternalDoc_Href();

	EClass getExternFlashdata();

	EReference getExternFlashdata_Datafile();

	EClass getField();

	EReference getField_BasicStructureRef();

	EReference getField_BasicStructureSnref();

	EReference getField_EnvDataDescRef();

	EReference getField_EnvDataDescSnref();

	EAttribute getField_IsVisible();

	EClass getFile();

	EAttribute getFile_Value();

	EAttribute getFile_CreationDate();

	EAttribute getFile_Creator();

	EAttribute getFile_MimeType();

	EReference getFile_Odx();

	EClass getFilter();

	EAttribute getFilter_FilterStart();

	EDataType getFilterSizeType();

	EClass getFlash();

	EReference getFlash_EcuMems();

	EReference getFlash_EcuMemConnectors();

	EReference getFlash_AdditionalAudiences();

	EClass getFlashClass();

	EClass getFlashdata();

	EAttribute getFlashdata_SizeLength();

	EAttribute getFlashdata_AddressLength();

	EReference getFlashdata_Dataformat();

	EReference getFlashdata_EncryptCompressMethod();

	EClass getFunctClass();

	EClass getFunctionalGroup();

	EReference getFunctionalGroup_DiagVariables();

	EReference getFunctionalGroup_VariableGroups();

	EReference getFunctionalGroup_ParentRefs();

	EClass getFunctionalGroupRef();

	EClass getFunctionDiagCommConnector();

	EReference getFunctionDiagCommConnector_LogicalLinkRef();

	EReference getFunctionDiagCommConnector_DiagCommRef();

	EClass getFunctionDictionary();

	EReference getFunctionDictionary_FunctionNodes();

	EReference getFunctionDictionary_FunctionNodeGroups();

	EReference getFunctionDictionary_AdditionalAudiences();

	EClass getFunctionInParam();

	EReference getFunctionInParam_UnitRef();

	EReference getFunctionInParam_PhysicalType();

	EReference getFunctionInParam_InParamIfSnref();

	EReference getFunctionInParam_FunctionDiagCommConnector();

	EClass getFunctionNode();

	EReference getFunctionNode_FunctionNodes();

	EClass getFunctionNodeGroup();

	EReference getFunctionNodeGroup_FunctionNodeRefs();

	EReference getFunctionNodeGroup_FunctionNodeGroups();

	EClass getFunctionOutParam();

	EReference getFunctionOutParam_UnitRef();

	EReference getFunctionOutParam_PhysicalType();

	EReference getFunctionOutParam_OutParamIfSnref();

	EReference getFunctionOutParam_FunctionDiagCommConnector();

	EClass getFwChecksum();

	EAttribute getFwChecksum_Value();

	EAttribute getFwChecksum_Type();

	EClass getFwSignature();

	EAttribute getFwSignature_Value();

	EAttribute getFwSignature_Type();

	EClass getGatewayLogicalLink();

	EAttribute getGatewayLogicalLink_Semantic();

	EClass getGlobalNegResponse();

	EClass getGroupMember();

	EReference getGroupMember_BaseVariantRef();

	EReference getGroupMember_FunctResolutionLinkRef();

	EReference getGroupMember_PhysResolutionLinkRef();

	EClass getHierarchyElement();

	EReference getHierarchyElement_ComparamRefs();

	EClass getIdentDesc();

	EReference getIdentDesc_DiagCommSnref();

	EReference getIdentDesc_IdentIfSnref();

	EReference getIdentDesc_OutParamIfSnref();

	EReference getIdentDesc_OutParamIfSnpathref();

	EClass getIdentValue();

	EAttribute getIdentValue_Value();

	EAttribute getIdentValue_Type();

	EEnum getIdentValueType();

	EClass getInfoComponent();

	EReference getInfoComponent_MatchingComponents();

	EClass getInParamIfRefs();

	EReference getInParamIfRefs_InParamIfSnref();

	EReference getInParamIfRefs_InParamIfSnpathref();

	EClass getInputParam();

	EAttribute getInputParam_PhysicalDefaultValue();

	EReference getInputParam_DopBaseRef();

	EAttribute getInputParam_Semantic();

	EClass getInternalConstr();

	EReference getInternalConstr_LowerLimit();

	EReference getInternalConstr_UpperLimit();

	EReference getInternalConstr_ScaleConstrs();

	EClass getInternFlashdata();

	EAttribute getInternFlashdata_Data();

	EEnum getIntervalType();

	EClass getItemValue();

	EAttribute getItemValue_PhysConstantValue();

	EReference getItemValue_Meaning();

	EAttribute getItemValue_Key();

	EAttribute getItemValue_Rule();

	EReference getItemValue_Description();

	EDataType getLanguageType();

	EClass getLeadingLengthInfoType();

	EAttribute getLeadingLengthInfoType_BitLength();

	EClass getLengthKey();

	EReference getLengthKey_DopRef();

	EReference getLengthKey_DopSnref();

	EAttribute getLengthKey_Id();

	EClass getLibrary();

	EAttribute getLibrary_CodeFile();

	EAttribute getLibrary_Encryption();

	EAttribute getLibrary_Syntax();

	EAttribute getLibrary_Revision();

	EAttribute getLibrary_Entrypoint();

	EClass getLimit();

	EAttribute getLimit_Value();

	EAttribute getLimit_IntervalType();

	EClass getLinkComparamRef();

	EReference getLinkComparamRef_SimpleValue();

	EReference getLinkComparamRef_ComplexValue();

	EClass getLinkedDtcDop();

	EReference getLinkedDtcDop_NotInheritedDtcSnrefs();

	EReference getLinkedDtcDop_DtcDopRef();

	EClass getLogicalLink();

	EReference getLogicalLink_GatewayLogicalLinkRefs();

	EReference getLogicalLink_PhysicalVehicleLinkRef();

	EReference getLogicalLink_ProtocolRef();

	EReference getLogicalLink_FunctionalGroupRef();

	EReference getLogicalLink_BaseVariantRef();

	EReference getLogicalLink_EcuProxyRefs();

	EReference getLogicalLink_LinkComparamRefs();

	EReference getLogicalLink_ProtStackSnref();

	EClass getLongName();

	EClass getMatchingBaseVariantParameter();

	EAttribute getMatchingBaseVariantParameter_ExpectedValue();

	EAttribute getMatchingBaseVariantParameter_UsePhysicalAddressing();

	EReference getMatchingBaseVariantParameter_DiagCommSnref();

	EReference getMatchingBaseVariantParameter_OutParamIfSnref();

	EReference getMatchingBaseVariantParameter_OutParamIfSnpathref();

	EClass getMatchingComponent();

	EAttribute getMatchingComponent_ExpectedValue();

	EReference getMatchingComponent_OutParamIfSnref();

	EReference getMatchingComponent_OutParamIfSnpathref();

	EReference getMatchingComponent_MultipleEcuJobRef();

	EReference getMatchingComponent_DiagCommRef();

	EClass getMatchingParameter();

	EAttribute getMatchingParameter_ExpectedValue();

	EReference getMatchingParameter_DiagCommSnref();

	EReference getMatchingParameter_OutParamIfSnref();

	EReference getMatchingParameter_OutParamIfSnpathref();

	EClass getMatchingRequestParam();

	EAttribute getMatchingRequestParam_RequestBytePos();

	EAttribute getMatchingRequestParam_ByteLength();

	EClass getMem();

	EReference getMem_Sessions();

	EReference getMem_Datablocks();

	EReference getMem_Flashdatas();

	EClass getMemberLogicalLink();

	EClass getMinMaxLengthType();

	EAttribute getMinMaxLengthType_MaxLength();

	EAttribute getMinMaxLengthType_MinLength();

	EAttribute getMinMaxLengthType_Termination();

	EClass getModelYear();

	EClass getModification();

	EAttribute getModification_Change();

	EAttribute getModification_Reason();

	EClass getMultipleEcuJob();

	EReference getMultipleEcuJob_FunctClassRefs();

	EReference getMultipleEcuJob_ProgCodes();

	EReference getMultipleEcuJob_InputParams();

	EReference getMultipleEcuJob_OutputParams();

	EReference getMultipleEcuJob_NegOutputParams();

	EReference getMultipleEcuJob_DiagLayerRefs();

	EAttribute getMultipleEcuJob_IsExecutable();

	EAttribute getMultipleEcuJob_Semantic();

	EClass getMultipleEcuJobSpec();

	EReference getMultipleEcuJobSpec_MultipleEcuJobs();

	EReference getMultipleEcuJobSpec_DiagDataDictionarySpec();

	EReference getMultipleEcuJobSpec_FunctClasss();

	EReference getMultipleEcuJobSpec_AdditionalAudiences();

	EReference getMultipleEcuJobSpec_ImportRefs();

	EClass getMux();

	EAttribute getMux_BytePosition();

	EReference getMux_SwitchKey();

	EReference getMux_DefaultCase();

	EReference getMux_Cases();

	EAttribute getMux_IsVisible();

	EClass getNegOffset();

	EAttribute getNegOffset_NegativeOffset();

	EClass getNegOutputParam();

	EReference getNegOutputParam_DopBaseRef();

	EClass getNegResponse();

	EClass getNotInheritedDiagComm();

	EReference getNotInheritedDiagComm_DiagCommSnref();

	EClass getNotInheritedDop();

	EReference getNotInheritedDop_DopBaseSnref();

	EClass getNotInheritedGlobalNegResponse();

	EReference getNotInheritedGlobalNegResponse_GlobalNegResponseSnref();

	EClass getNotInheritedTable();

	EReference getNotInheritedTable_TableSnref();

	EClass getNotInheritedVariable();

	EReference getNotInheritedVariable_DiagVariableSnref();

	EClass getNrcConst();

	EReference getNrcConst_CodedValues();

	EReference getNrcConst_DiagCodedType();

	EClass getODX();

	EReference getODX_DiagLayerContainer();

	EReference getODX_ComparamSpec();

	EReference getODX_VehicleInfoSpec();

	EReference getODX_Flash();

	EReference getODX_EcuConfig();

	EReference getODX_MultipleEcuJobSpec();

	EReference getODX_ComparamSubset();

	EReference getODX_FunctionDictionary();

	EAttribute getODX_ModelVersion();

	EReference getODX_OdxCategory();

	EClass getODXCategory();

	EReference getODXCategory_CompanyDatas();

	EClass getODXLink();

	EAttribute getODXLink_Doctype();

	EAttribute getODXLink_Docref();

	EAttribute getODXLink_IdRef();

	EAttribute getODXLink_Revision();

	EReference getODXLink_LinkTarget();

	EClass getOem();

	EClass getOptionItem();

	EAttribute getOptionItem_PhysicalDefaultValue();

	EReference getOptionItem_ItemValues();

	EReference getOptionItem_WriteAudience();

	EReference getOptionItem_ReadAudience();

	EClass getOutParamIfRefs();

	EReference getOutParamIfRefs_OutParamIfSnref();

	EReference getOutParamIfRefs_OutParamIfSnpathref();

	EClass getOutputParam();

	EReference getOutputParam_DopBaseRef();

	EAttribute getOutputParam_Semantic();

	EClass getOwnIdent();

	EReference getOwnIdent_IdentValue();

	EClass getParam();

	EAttribute getParam_Semantic();

	EClass getParamLengthInfoType();

	EReference getParamLengthInfoType_LengthKeyRef();

	EClass getParentRef();

	EReference getParentRef_NotInheritedDiagComms();

	EReference getParentRef_NotInheritedVariables();

	EReference getParentRef_NotInheritedDops();

	EReference getParentRef_NotInheritedTables();

	EReference getParentRef_NotInheritedGlobalNegResponses();

	EClass getPhysConst();

	EAttribute getPhysConst_PhysConstantValue();

	EReference getPhysConst_DopRef();

	EReference getPhysConst_DopSnref();

	EEnum getPhysicalDataType();

	EClass getPhysicalDimension();

	EAttribute getPhysicalDimension_LengthExp();

	EAttribute getPhysicalDimension_MassExp();

	EAttribute getPhysicalDimension_TimeExp();

	EAttribute getPhysicalDimension_CurrentExp();

	EAttribute getPhysicalDimension_TemperatureExp();

	EAttribute getPhysicalDimension_MolarAmountExp();

	EAttribute getPhysicalDimension_LuminousIntensityExp();

	EClass getPhysicalType();

	EAttribute getPhysicalType_Precision();

	EAttribute getPhysicalType_BaseDataType();

	EAttribute getPhysicalType_DisplayRadix();

	EClass getPhysicalVehicleLink();

	EReference getPhysicalVehicleLink_VehicleConnectorPinRefs();

	EReference getPhysicalVehicleLink_LinkComparamRefs();

	EAttribute getPhysicalVehicleLink_Type();

	EClass getPhysMem();

	EReference getPhysMem_PhysSegments();

	EClass getPhysSegment();

	EAttribute getPhysSegment_Fillbyte();

	EAttribute getPhysSegment_BlockSize();

	EAttribute getPhysSegment_StartAddress();

	EEnum getPinType();

	EClass getPositionableParam();

	EAttribute getPositionableParam_BytePosition();

	EAttribute getPositionableParam_BitPosition();

	EClass getPosOffset();

	EAttribute getPosOffset_PositiveOffset();

	EClass getPosResponse();

	EClass getPosResponseSuppressable();

	EAttribute getPosResponseSuppressable_BitMask();

	EReference getPosResponseSuppressable_CodedConstSnref();

	EReference getPosResponseSuppressable_CodedConstSnpathref();

	EReference getPosResponseSuppressable_ValueSnref();

	EReference getPosResponseSuppressable_ValueSnpathref();

	EReference getPosResponseSuppressable_PhysConstSnref();

	EReference getPosResponseSuppressable_PhysConstSnpathref();

	EReference getPosResponseSuppressable_TableKeySnref();

	EReference getPosResponseSuppressable_TableKeySnpathref();

	EClass getPreConditionStateRef();

	EAttribute getPreConditionStateRef_Value();

	EReference getPreConditionStateRef_InParamIfSnref();

	EReference getPreConditionStateRef_InParamIfSnpathref();

	EClass getProgCode();

	EAttribute getProgCode_CodeFile();

	EAttribute getProgCode_Encryption();

	EAttribute getProgCode_Syntax();

	EAttribute getProgCode_Revision();

	EAttribute getProgCode_Entrypoint();

	EReference getProgCode_LibraryRefs();

	EClass getProtocol();

	EReference getProtocol_ComparamSpecRef();

	EReference getProtocol_ProtStackSnref();

	EReference getProtocol_ParentRefs();

	EClass getProtocolRef();

	EClass getProtStack();

	EAttribute getProtStack_PduProtocolType();

	EAttribute getProtStack_PhysicalLinkType();

	EReference getProtStack_ComparamSubsetRefs();

	EEnum getRadix();

	EClass getReadDiagCommConnector();

	EReference getReadDiagCommConnector_ReadParamValues();

	EReference getReadDiagCommConnector_ReadDiagCommRef();

	EReference getReadDiagCommConnector_ReadDiagCommSnref();

	EReference getReadDiagCommConnector_ReadDataSnref();

	EReference getReadDiagCommConnector_ReadDataSnpathref();

	EClass getReadParamValue();

	EAttribute getReadParamValue_PhysConstantValue();

	EReference getReadParamValue_InParamIfSnref();

	EReference getReadParamValue_InParamIfSnpathref();

	EAttribute getReadParamValue_Semantic();

	EClass getRelatedDiagCommRef();

	EAttribute getRelatedDiagCommRef_RelationType();

	EClass getRelatedDoc();

	EReference getRelatedDoc_Xdoc();

	EClass getRequest();

	EReference getRequest_Params();

	EClass getReserved();

	EAttribute getReserved_BitLength();

	EClass getResponse();

	EReference getResponse_Params();

	EClass getRoles();

	EAttribute getRoles_Role();

	EEnum getRowFragment();

	EClass getScaleConstr();

	EReference getScaleConstr_ShortLabel();

	EReference getScaleConstr_LowerLimit();

	EReference getScaleConstr_UpperLimit();

	EAttribute getScaleConstr_Validity();

	EClass getSd();

	EAttribute getSd_Value();

	EAttribute getSd_Si();

	EAttribute getSd_Ti();

	EClass getSdg();

	EReference getSdg_SdgCaptionRef();

	EReference getSdg_SdgCaption();

	EReference getSdg_Sdg();

	EReference getSdg_Sd();

	EAttribute getSdg_Si();

	EReference getSdg_SpecialData();

	EClass getSdgCaption();

	EClass getSecurity();

	EReference getSecurity_SecurityMethod();

	EReference getSecurity_FwSignature();

	EReference getSecurity_FwChecksum();

	EReference getSecurity_ValidityFor();

	EClass getSecurityMethod();

	EAttribute getSecurityMethod_Value();

	EAttribute getSecurityMethod_Type();

	EClass getSegment();

	EAttribute getSegment_SourceStartAddress();

	EAttribute getSegment_CompressedSize();

	EReference getSegment_UncompressedSize();

	EReference getSegment_SourceEndAddress();

	EReference getSegment_EncryptCompressMethod();

	EClass getSelectionTableRefs();

	EReference getSelectionTableRefs_SelectionTableRef();

	EReference getSelectionTableRefs_SelectionTableSnref();

	EClass getSession();

	EReference getSession_ExpectedIdents();

	EReference getSession_Checksums();

	EReference getSession_Securitys();

	EReference getSession_DatablockRefs();

	EClass getSessionDesc();

	EAttribute getSessionDesc_Partnumber();

	EAttribute getSessionDesc_Priority();

	EReference getSessionDesc_SessionSnref();

	EReference getSessionDesc_DiagCommSnref();

	EReference getSessionDesc_FlashClassRefs();

	EReference getSessionDesc_OwnIdent();

	EAttribute getSessionDesc_Direction();

	EEnum getSessionSubElemType();

	EDataType getShortNamePathType();

	EDataType getShortNameType();

	EClass getSimpleValue();

	EAttribute getSimpleValue_Value();

	EClass getSingleEcuJob();

	EReference getSingleEcuJob_ProgCodes();

	EReference getSingleEcuJob_InputParams();

	EReference getSingleEcuJob_OutputParams();

	EReference getSingleEcuJob_NegOutputParams();

	EClass getSizedefFilter();

	EAttribute getSizedefFilter_FilterSize();

	EClass getSizedefPhysSegment();

	EAttribute getSizedefPhysSegment_Size();

	EDataType getSizeType();

	EClass getSnpathref();

	EAttribute getSnpathref_ShortNamePath();

	EClass getSnref();

	EAttribute getSnref_ShortName();

	EClass getSnrefToTablerow();

	EReference getSnrefToTablerow_TableSnref();

	EReference getSnrefToTablerow_TableRowSnref();

	EClass getSourceEndAddress();

	EAttribute getSourceEndAddress_Value();

	EClass getSpecialData();

	EEnum getStandardisationLevel();

	EClass getStandardLengthType();

	EAttribute getStandardLengthType_BitLength();

	EAttribute getStandardLengthType_BitMask();

	EAttribute getStandardLengthType_Condensed();

	EClass getState();

	EClass getStateChart();

	EAttribute getStateChart_Semantic();

	EReference getStateChart_StateTransitions();

	EReference getStateChart_StartStateSnref();

	EReference getStateChart_States();

	EClass getStateTransition();

	EReference getStateTransition_SourceSnref();

	EReference getStateTransition_TargetSnref();

	EReference getStateTransition_ExternalAccessMethod();

	EClass getStateTransitionRef();

	EAttribute getStateTransitionRef_Value();

	EReference getStateTransitionRef_InParamIfSnref();

	EReference getStateTransitionRef_InParamIfSnpathref();

	EClass getStaticField();

	EAttribute getStaticField_FixedNumberOfItems();

	EAttribute getStaticField_ItemByteSize();

	EClass getStructure();

	EAttribute getStructure_IsVisible();

	EClass getSubComponent();

	EReference getSubComponent_SubComponentPatterns();

	EReference getSubComponent_SubComponentParamConnectors();

	EReference getSubComponent_TableRowConnectors();

	EReference getSubComponent_EnvDataConnectors();

	EReference getSubComponent_DtcConnectors();

	EAttribute getSubComponent_Semantic();

	EClass getSubComponentParamConnector();

	EReference getSubComponentParamConnector_DiagCommSnref();

	EReference getSubComponentParamConnector_OutParamIfRefs();

	EReference getSubComponentParamConnector_InParamIfRefs();

	EClass getSubComponentPattern();

	EReference getSubComponentPattern_MatchingParameters();

	EClass getSupportedDynId();

	EAttribute getSupportedDynId_Value();

	EClass getSwitchKey();

	EAttribute getSwitchKey_BytePosition();

	EAttribute getSwitchKey_BitPosition();

	EReference getSwitchKey_DataObjectPropRef();

	EClass getSwVariable();

	EAttribute getSwVariable_Origin();

	EClass getSystem();

	EReference getSystem_DopRef();

	EReference getSystem_DopSnref();

	EAttribute getSystem_Sysparam();

	EClass getSystemItem();

	EAttribute getSystemItem_Sysparam();

	EClass getTable();

	EAttribute getTable_KeyLabel();

	EAttribute getTable_StructLabel();

	EReference getTable_KeyDopRef();

	EReference getTable_TableRowRef();

	EReference getTable_TableRow();

	EReference getTable_TableDiagCommConnectors();

	EAttribute getTable_Semantic();

	EClass getTableDiagCommConnector();

	EAttribute getTableDiagCommConnector_Semantic();

	EReference getTableDiagCommConnector_DiagCommRef();

	EReference getTableDiagCommConnector_DiagCommSnref();

	EClass getTableEntry();

	EAttribute getTableEntry_Target();

	EReference getTableEntry_TableRowRef();

	EClass getTableKey();

	EReference getTableKey_TableRef();

	EReference getTableKey_TableSnref();

	EReference getTableKey_TableRowSnref();

	EReference getTableKey_TableRowRef();

	EAttribute getTableKey_Id();

	EClass getTableRow();

	EAttribute getTableRow_Key();

	EReference getTableRow_DataObjectPropRef();

	EReference getTableRow_DataObjectPropSnref();

	EReference getTableRow_StructureRef();

	EReference getTableRow_StructureSnref();

	EReference getTableRow_FunctClassRefs();

	EReference getTableRow_StateTransitionRefs();

	EReference getTableRow_PreConditionStateRefs();

	EAttribute getTableRow_IsExecutable();

	EAttribute getTableRow_IsFinal();

	EAttribute getTableRow_IsMandatory();

	EAttribute getTableRow_Semantic();

	EClass getTableRowConnector();

	EReference getTableRowConnector_TableRef();

	EReference getTableRowConnector_TableRowSnref();

	EClass getTableStruct();

	EReference getTableStruct_TableKeyRef();

	EReference getTableStruct_TableKeySnref();

	EClass getTargetAddrOffset();

	EClass getTeamMember();

	EReference getTeamMember_Roles();

	EAttribute getTeamMember_Department();

	EAttribute getTeamMember_Address();

	EAttribute getTeamMember_Zip();

	EAttribute getTeamMember_City();

	EAttribute getTeamMember_Phone();

	EAttribute getTeamMember_Fax();

	EAttribute getTeamMember_Email();

	EEnum getTermination();

	EClass getText();

	EAttribute getText_Value();

	EAttribute getText_Ti();

	EEnum getTransMode();

	EClass getUncompressedSize();

	EAttribute getUncompressedSize_Value();

	EClass getUnit();

	EAttribute getUnit_DisplayName();

	EAttribute getUnit_FactorSiToUnit();

	EAttribute getUnit_OffsetSiToUnit();

	EReference getUnit_PhysicalDimensionRef();

	EClass getUnitGroup();

	EAttribute getUnitGroup_Category();

	EReference getUnitGroup_UnitRefs();

	EEnum getUnitGroupCategory();

	EClass getUnitSpec();

	EReference getUnitSpec_UnitGroups();

	EReference getUnitSpec_Units();

	EReference getUnitSpec_PhysicalDimensions();

	EEnum getUpdStatus();

	EEnum getUsage();

	EClass getV();

	EAttribute getV_Value();

	EClass getValidBaseVariant();

	EReference getValidBaseVariant_EcuVariantSnrefs();

	EReference getValidBaseVariant_BaseVariantSnref();

	EClass getValidityFor();

	EAttribute getValidityFor_Value();

	EAttribute getValidityFor_Type();

	EEnum getValidType();

	EClass getValue();

	EAttribute getValue_PhysicalDefaultValue();

	EReference getValue_DopRef();

	EReference getValue_DopSnref();

	EClass getVariableGroup();

	EClass getVehicleConnector();

	EReference getVehicleConnector_VehicleConnectorPins();

	EClass getVehicleConnectorPin();

	EAttribute getVehicleConnectorPin_PinNumber();

	EAttribute getVehicleConnectorPin_Type();

	EClass getVehicleInformation();

	EReference getVehicleInformation_InfoComponentRefs();

	EReference getVehicleInformation_VehicleConnectors();

	EReference getVehicleInformation_LogicalLinks();

	EReference getVehicleInformation_EcuGroups();

	EReference getVehicleInformation_PhysicalVehicleLinks();

	EClass getVehicleInfoSpec();

	EReference getVehicleInfoSpec_InfoComponents();

	EReference getVehicleInfoSpec_VehicleInformations();

	EClass getVehicleModel();

	EClass getVehicleType();

	EClass getVt();

	EAttribute getVt_Value();

	EAttribute getVt_Ti();

	EClass getWriteDiagCommConnector();

	EReference getWriteDiagCommConnector_WriteDiagCommRef();

	EReference getWriteDiagCommConnector_WriteDiagCommSnref();

	EReference getWriteDiagCommConnector_WriteParamValues();

	EReference getWriteDiagCommConnector_WriteDataSnref();

	EReference getWriteDiagCommConnector_WriteDataSnpathref();

	EClass getWriteParamValue();

	EAttribute getWriteParamValue_PhysConstantValue();

	EReference getWriteParamValue_InParamIfSnref();

	EReference getWriteParamValue_InParamIfSnpathref();

	EAttribute getWriteParamValue_Semantic();

	EClass getXdoc();

	EAttribute getXdoc_Number();

	EAttribute getXdoc_State();

	EAttribute getXdoc_Date();

	EAttribute getXdoc_Publisher();

	EAttribute getXdoc_Url();

	EAttribute getXdoc_Position();

	EDataType getXhtmlContent();

	EClass getODXNamedObject();

	EAttribute getODXNamedObject_ShortName();

	EClass getODXInvariantIdentifiedObject();

	EAttribute getODXInvariantIdentifiedObject_Oid();

	EClass getODXIdentifiedObject();

	EAttribute getODXIdentifiedObject_Id();

	EClass getODXDescribedObject();

	EReference getODXDescribedObject_Desc();

	EClass getODXLongNamedObject();

	EReference getODXLongNamedObject_LongName();

	EClass getODXExtensibleObject();

	EReference getODXExtensibleObject_Sdgs();

	EClass getODXAdministrativeObject();

	EReference getODXAdministrativeObject_AdminData();

	EClass getODXAudienceObject();

	EReference getODXAudienceObject_Audience();

	OdxFactory getOdxFactory();

}
