package com.dorlenex.mdw.metamodel.odx.util;

import com.dorlenex.mdw.metamodel.odx.Ablock;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.AddrdefFilter;
import com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment;
import com.dorlenex.mdw.metamodel.odx.Addressing;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.AllValue;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.BaseComparam;
import com.dorlenex.mdw.metamodel.odx.BaseFunctionNode;
import com.dorlenex.mdw.metamodel.odx.BaseValue;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.BaseVariantPattern;
import com.dorlenex.mdw.metamodel.odx.BaseVariantRef;
import com.dorlenex.mdw.metamodel.odx.BasicStructure;
import com.dorlenex.mdw.metamodel.odx.Case;
import com.dorlenex.mdw.metamodel.odx.Catalog;
import com.dorlenex.mdw.metamodel.odx.Checksum;
import com.dorlenex.mdw.metamodel.odx.ChecksumResult;
import com.dorlenex.mdw.metamodel.odx.CodedConst;
import com.dorlenex.mdw.metamodel.odx.CodedValues;
import com.dorlenex.mdw.metamodel.odx.CommRelation;
import com.dorlenex.mdw.metamodel.odx.CommRelationValueType;
import com.dorlenex.mdw.metamodel.odx.CompanyData;
import com.dorlenex.mdw.metamodel.odx.CompanyDocInfo;
import com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo;
import com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo;
import com.dorlenex.mdw.metamodel.odx.Comparam;
import com.dorlenex.mdw.metamodel.odx.ComparamRef;
import com.dorlenex.mdw.metamodel.odx.ComparamSpec;
import com.dorlenex.mdw.metamodel.odx.ComparamSubset;
import com.dorlenex.mdw.metamodel.odx.ComplexComparam;
import com.dorlenex.mdw.metamodel.odx.ComplexDop;
import com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue;
import com.dorlenex.mdw.metamodel.odx.ComplexValue;
import com.dorlenex.mdw.metamodel.odx.ComponentConnector;
import com.dorlenex.mdw.metamodel.odx.CompuCategory;
import com.dorlenex.mdw.metamodel.odx.CompuConst;
import com.dorlenex.mdw.metamodel.odx.CompuDefaultValue;
import com.dorlenex.mdw.metamodel.odx.CompuDenominator;
import com.dorlenex.mdw.metamodel.odx.CompuInternalToPhys;
import com.dorlenex.mdw.metamodel.odx.CompuInverseValue;
import com.dorlenex.mdw.metamodel.odx.CompuMethod;
import com.dorlenex.mdw.metamodel.odx.CompuNumerator;
import com.dorlenex.mdw.metamodel.odx.CompuPhysToInternal;
import com.dorlenex.mdw.metamodel.odx.CompuRationalCoeffs;
import com.dorlenex.mdw.metamodel.odx.CompuScale;
import com.dorlenex.mdw.metamodel.odx.ConfigData;
import com.dorlenex.mdw.metamodel.odx.ConfigDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.ConfigIdItem;
import com.dorlenex.mdw.metamodel.odx.ConfigItem;
import com.dorlenex.mdw.metamodel.odx.ConfigRecord;
import com.dorlenex.mdw.metamodel.odx.Data;
import com.dorlenex.mdw.metamodel.odx.DataIdItem;
import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
import com.dorlenex.mdw.metamodel.odx.DataRecord;
import com.dorlenex.mdw.metamodel.odx.DataType;
import com.dorlenex.mdw.metamodel.odx.Datablock;
import com.dorlenex.mdw.metamodel.odx.Datafile;
import com.dorlenex.mdw.metamodel.odx.Dataformat;
import com.dorlenex.mdw.metamodel.odx.DataformatSelection;
import com.dorlenex.mdw.metamodel.odx.DefaultCase;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems;
import com.dorlenex.mdw.metamodel.odx.DiagClassType;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.DiagComm;
import com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector;
import com.dorlenex.mdw.metamodel.odx.DiagComms;
import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.DiagLayer;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.DiagObjectConnector;
import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.DiagVariable;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.Direction;
import com.dorlenex.mdw.metamodel.odx.DocRevision;
import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.DopBase;
import com.dorlenex.mdw.metamodel.odx.Dtc;
import com.dorlenex.mdw.metamodel.odx.DtcConnector;
import com.dorlenex.mdw.metamodel.odx.DtcDop;
import com.dorlenex.mdw.metamodel.odx.DtcValue;
import com.dorlenex.mdw.metamodel.odx.Dtcs;
import com.dorlenex.mdw.metamodel.odx.DynDefinedSpec;
import com.dorlenex.mdw.metamodel.odx.DynEndDopRef;
import com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo;
import com.dorlenex.mdw.metamodel.odx.Dynamic;
import com.dorlenex.mdw.metamodel.odx.DynamicEndmarkerField;
import com.dorlenex.mdw.metamodel.odx.DynamicLengthField;
import com.dorlenex.mdw.metamodel.odx.EcuConfig;
import com.dorlenex.mdw.metamodel.odx.EcuGroup;
import com.dorlenex.mdw.metamodel.odx.EcuMem;
import com.dorlenex.mdw.metamodel.odx.EcuMemConnector;
import com.dorlenex.mdw.metamodel.odx.EcuProxy;
import com.dorlenex.mdw.metamodel.odx.EcuSharedData;
import com.dorlenex.mdw.metamodel.odx.EcuSharedDataRef;
import com.dorlenex.mdw.metamodel.odx.EcuVariant;
import com.dorlenex.mdw.metamodel.odx.EcuVariantPattern;
import com.dorlenex.mdw.metamodel.odx.Encoding;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethodType;
import com.dorlenex.mdw.metamodel.odx.EndOfPduField;
import com.dorlenex.mdw.metamodel.odx.EnvData;
import com.dorlenex.mdw.metamodel.odx.EnvDataConnector;
import com.dorlenex.mdw.metamodel.odx.EnvDataDesc;
import com.dorlenex.mdw.metamodel.odx.ExpectedIdent;
import com.dorlenex.mdw.metamodel.odx.ExternFlashdata;
import com.dorlenex.mdw.metamodel.odx.ExternalAccessMethod;
import com.dorlenex.mdw.metamodel.odx.ExternalDoc;
import com.dorlenex.mdw.metamodel.odx.Field;
import com.dorlenex.mdw.metamodel.odx.File;
import com.dorlenex.mdw.metamodel.odx.Filter;
import com.dorlenex.mdw.metamodel.odx.Flash;
import com.dorlenex.mdw.metamodel.odx.FlashClass;
import com.dorlenex.mdw.metamodel.odx.Flashdata;
import com.dorlenex.mdw.metamodel.odx.FunctClass;
import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.FunctionDictionary;
import com.dorlenex.mdw.metamodel.odx.FunctionInParam;
import com.dorlenex.mdw.metamodel.odx.FunctionNode;
import com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup;
import com.dorlenex.mdw.metamodel.odx.FunctionOutParam;
import com.dorlenex.mdw.metamodel.odx.FunctionalGroup;
import com.dorlenex.mdw.metamodel.odx.FunctionalGroupRef;
import com.dorlenex.mdw.metamodel.odx.FwChecksum;
import com.dorlenex.mdw.metamodel.odx.FwSignature;
import com.dorlenex.mdw.metamodel.odx.GatewayLogicalLink;
import com.dorlenex.mdw.metamodel.odx.GlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.GroupMember;
import com.dorlenex.mdw.metamodel.odx.HierarchyElement;
import com.dorlenex.mdw.metamodel.odx.IdentDesc;
import com.dorlenex.mdw.metamodel.odx.IdentValue;
import com.dorlenex.mdw.metamodel.odx.IdentValueType;
import com.dorlenex.mdw.metamodel.odx.InParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.InfoComponent;
import com.dorlenex.mdw.metamodel.odx.InputParam;
import com.dorlenex.mdw.metamodel.odx.InternFlashdata;
import com.dorlenex.mdw.metamodel.odx.InternalConstr;
import com.dorlenex.mdw.metamodel.odx.IntervalType;
import com.dorlenex.mdw.metamodel.odx.ItemValue;
import com.dorlenex.mdw.metamodel.odx.LeadingLengthInfoType;
import com.dorlenex.mdw.metamodel.odx.LengthKey;
import com.dorlenex.mdw.metamodel.odx.Library;
import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.LinkComparamRef;
import com.dorlenex.mdw.metamodel.odx.LinkedDtcDop;
import com.dorlenex.mdw.metamodel.odx.LogicalLink;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter;
import com.dorlenex.mdw.metamodel.odx.MatchingComponent;
import com.dorlenex.mdw.metamodel.odx.MatchingParameter;
import com.dorlenex.mdw.metamodel.odx.MatchingRequestParam;
import com.dorlenex.mdw.metamodel.odx.Mem;
import com.dorlenex.mdw.metamodel.odx.MemberLogicalLink;
import com.dorlenex.mdw.metamodel.odx.MinMaxLengthType;
import com.dorlenex.mdw.metamodel.odx.ModelYear;
import com.dorlenex.mdw.metamodel.odx.Modification;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJob;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec;
import com.dorlenex.mdw.metamodel.odx.Mux;
import com.dorlenex.mdw.metamodel.odx.NegOffset;
import com.dorlenex.mdw.metamodel.odx.NegOutputParam;
import com.dorlenex.mdw.metamodel.odx.NegResponse;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDiagComm;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDop;
import com.dorlenex.mdw.metamodel.odx.NotInheritedGlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.NotInheritedTable;
import com.dorlenex.mdw.metamodel.odx.NotInheritedVariable;
import com.dorlenex.mdw.metamodel.odx.NrcConst;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXCategory;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.ODXInvariantIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.ODXNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Oem;
import com.dorlenex.mdw.metamodel.odx.OptionItem;
import com.dorlenex.mdw.metamodel.odx.OutParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.OutputParam;
import com.dorlenex.mdw.metamodel.odx.OwnIdent;
import com.dorlenex.mdw.metamodel.odx.Param;
import com.dorlenex.mdw.metamodel.odx.ParamLengthInfoType;
import com.dorlenex.mdw.metamodel.odx.ParentRef;
import com.dorlenex.mdw.metamodel.odx.PhysConst;
import com.dorlenex.mdw.metamodel.odx.PhysMem;
import com.dorlenex.mdw.metamodel.odx.PhysSegment;
import com.dorlenex.mdw.metamodel.odx.PhysicalDataType;
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;
import com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink;
import com.dorlenex.mdw.metamodel.odx.PinType;
import com.dorlenex.mdw.metamodel.odx.PosOffset;
import com.dorlenex.mdw.metamodel.odx.PosResponse;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;
import com.dorlenex.mdw.metamodel.odx.PositionableParam;
import com.dorlenex.mdw.metamodel.odx.PreConditionStateRef;
import com.dorlenex.mdw.metamodel.odx.ProgCode;
import com.dorlenex.mdw.metamodel.odx.ProtStack;
import com.dorlenex.mdw.metamodel.odx.Protocol;
import com.dorlenex.mdw.metamodel.odx.ProtocolRef;
import com.dorlenex.mdw.metamodel.odx.Radix;
import com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.ReadParamValue;
import com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef;
import com.dorlenex.mdw.metamodel.odx.RelatedDoc;
import com.dorlenex.mdw.metamodel.odx.Request;
import com.dorlenex.mdw.metamodel.odx.Reserved;
import com.dorlenex.mdw.metamodel.odx.Response;
import com.dorlenex.mdw.metamodel.odx.Roles;
import com.dorlenex.mdw.metamodel.odx.RowFragment;
import com.dorlenex.mdw.metamodel.odx.ScaleConstr;
import com.dorlenex.mdw.metamodel.odx.Sd;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.SdgCaption;
import com.dorlenex.mdw.metamodel.odx.Security;
import com.dorlenex.mdw.metamodel.odx.SecurityMethod;
import com.dorlenex.mdw.metamodel.odx.Segment;
import com.dorlenex.mdw.metamodel.odx.SelectionTableRefs;
import com.dorlenex.mdw.metamodel.odx.Session;
import com.dorlenex.mdw.metamodel.odx.SessionDesc;
import com.dorlenex.mdw.metamodel.odx.SessionSubElemType;
import com.dorlenex.mdw.metamodel.odx.SimpleValue;
import com.dorlenex.mdw.metamodel.odx.SingleEcuJob;
import com.dorlenex.mdw.metamodel.odx.SizedefFilter;
import com.dorlenex.mdw.metamodel.odx.SizedefPhysSegment;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.SnrefToTablerow;
import com.dorlenex.mdw.metamodel.odx.SourceEndAddress;
import com.dorlenex.mdw.metamodel.odx.SpecialData;
import com.dorlenex.mdw.metamodel.odx.StandardLengthType;
import com.dorlenex.mdw.metamodel.odx.StandardisationLevel;
import com.dorlenex.mdw.metamodel.odx.State;
import com.dorlenex.mdw.metamodel.odx.StateChart;
import com.dorlenex.mdw.metamodel.odx.StateTransition;
import com.dorlenex.mdw.metamodel.odx.StateTransitionRef;
import com.dorlenex.mdw.metamodel.odx.StaticField;
import com.dorlenex.mdw.metamodel.odx.Structure;
import com.dorlenex.mdw.metamodel.odx.SubComponent;
import com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector;
import com.dorlenex.mdw.metamodel.odx.SubComponentPattern;
import com.dorlenex.mdw.metamodel.odx.SupportedDynId;
import com.dorlenex.mdw.metamodel.odx.SwVariable;
import com.dorlenex.mdw.metamodel.odx.SwitchKey;
import com.dorlenex.mdw.metamodel.odx.SystemItem;
import com.dorlenex.mdw.metamodel.odx.Table;
import com.dorlenex.mdw.metamodel.odx.TableDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.TableEntry;
import com.dorlenex.mdw.metamodel.odx.TableKey;
import com.dorlenex.mdw.metamodel.odx.TableRow;
import com.dorlenex.mdw.metamodel.odx.TableRowConnector;
import com.dorlenex.mdw.metamodel.odx.TableStruct;
import com.dorlenex.mdw.metamodel.odx.TargetAddrOffset;
import com.dorlenex.mdw.metamodel.odx.TeamMember;
import com.dorlenex.mdw.metamodel.odx.Termination;
import com.dorlenex.mdw.metamodel.odx.Text;
import com.dorlenex.mdw.metamodel.odx.TransMode;
import com.dorlenex.mdw.metamodel.odx.UncompressedSize;
import com.dorlenex.mdw.metamodel.odx.Unit;
import com.dorlenex.mdw.metamodel.odx.UnitGroup;
import com.dorlenex.mdw.metamodel.odx.UnitGroupCategory;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;
import com.dorlenex.mdw.metamodel.odx.UpdStatus;
import com.dorlenex.mdw.metamodel.odx.Usage;
import com.dorlenex.mdw.metamodel.odx.V;
import com.dorlenex.mdw.metamodel.odx.ValidBaseVariant;
import com.dorlenex.mdw.metamodel.odx.ValidType;
import com.dorlenex.mdw.metamodel.odx.ValidityFor;
import com.dorlenex.mdw.metamodel.odx.Value;
import com.dorlenex.mdw.metamodel.odx.VariableGroup;
import com.dorlenex.mdw.metamodel.odx.VehicleConnector;
import com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin;
import com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec;
import com.dorlenex.mdw.metamodel.odx.VehicleInformation;
import com.dorlenex.mdw.metamodel.odx.VehicleModel;
import com.dorlenex.mdw.metamodel.odx.VehicleType;
import com.dorlenex.mdw.metamodel.odx.Vt;
import com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.WriteParamValue;
import com.dorlenex.mdw.metamodel.odx.Xdoc;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage
 * @generated
 */
public class OdxValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final OdxValidator INSTANCE = new OdxValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic
	 * {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.dorlenex.mdw.metamodel.odx";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The validator used for the XML type constraints. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public OdxValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
	  return OdxPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case OdxPackage.ABLOCK:
				return validateAblock((Ablock)value, diagnostics, context);
			case OdxPackage.ADDITIONAL_AUDIENCE:
				return validateAdditionalAudience((AdditionalAudience)value, diagnostics, context);
			case OdxPackage.ADDRDEF_FILTER:
				return validateAddrdefFilter((AddrdefFilter)value, diagnostics, context);
			case OdxPackage.ADDRDEF_PHYS_SEGMENT:
				return validateAddrdefPhysSegment((AddrdefPhysSegment)value, diagnostics, context);
			case OdxPackage.ADMIN_DATA:
				return validateAdminData((AdminData)value, diagnostics, context);
			case OdxPackage.ALL_VALUE:
				return validateAllValue((AllValue)value, diagnostics, context);
			case OdxPackage.AUDIENCE:
				return validateAudience((Audience)value, diagnostics, context);
			case OdxPackage.BASE_COMPARAM:
				return validateBaseComparam((BaseComparam)value, diagnostics, context);
			case OdxPackage.BASE_FUNCTION_NODE:
				return validateBaseFunctionNode((BaseFunctionNode)value, diagnostics, context);
			case OdxPackage.BASE_VALUE:
				return validateBaseValue((BaseValue)value, diagnostics, context);
			case OdxPackage.BASE_VARIANT:
				return validateBaseVariant((BaseVariant)value, diagnostics, context);
			case OdxPackage.BASE_VARIANT_PATTERN:
				return validateBaseVariantPattern((BaseVariantPattern)value, diagnostics, context);
			case OdxPackage.BASE_VARIANT_REF:
				return validateBaseVariantRef((BaseVariantRef)value, diagnostics, context);
			case OdxPackage.BASIC_STRUCTURE:
				return validateBasicStructure((BasicStructure)value, diagnostics, context);
			case OdxPackage.CASE:
				return validateCase((Case)value, diagnostics, context);
			case OdxPackage.CATALOG:
				return validateCatalog((Catalog)value, diagnostics, context);
			case OdxPackage.CHECKSUM:
				return validateChecksum((Checksum)value, diagnostics, context);
			case OdxPackage.CHECKSUM_RESULT:
				return validateChecksumResult((ChecksumResult)value, diagnostics, context);
			case OdxPackage.CODED_CONST:
				return validateCodedConst((CodedConst)value, diagnostics, context);
			case OdxPackage.CODED_VALUES:
				return validateCodedValues((CodedValues)value, diagnostics, context);
			case OdxPackage.COMM_RELATION:
				return validateCommRelation((CommRelation)value, diagnostics, context);
			case OdxPackage.COMPANY_DATA:
				return validateCompanyData((CompanyData)value, diagnostics, context);
			case OdxPackage.COMPANY_DOC_INFO:
				return validateCompanyDocInfo((CompanyDocInfo)value, diagnostics, context);
			case OdxPackage.COMPANY_REVISION_INFO:
				return validateCompanyRevisionInfo((CompanyRevisionInfo)value, diagnostics, context);
			case OdxPackage.COMPANY_SPECIFIC_INFO:
				return validateCompanySpecificInfo((CompanySpecificInfo)value, diagnostics, context);
			case OdxPackage.COMPARAM:
				return validateComparam((Comparam)value, diagnostics, context);
			case OdxPackage.COMPARAM_REF:
				return validateComparamRef((ComparamRef)value, diagnostics, context);
			case OdxPackage.COMPARAM_SPEC:
				return validateComparamSpec((ComparamSpec)value, diagnostics, context);
			case OdxPackage.COMPARAM_SUBSET:
				return validateComparamSubset((ComparamSubset)value, diagnostics, context);
			case OdxPackage.COMPLEX_COMPARAM:
				return validateComplexComparam((ComplexComparam)value, diagnostics, context);
			case OdxPackage.COMPLEX_DOP:
				return validateComplexDop((ComplexDop)value, diagnostics, context);
			case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE:
				return validateComplexPhysicalDefaultValue((ComplexPhysicalDefaultValue)value, diagnostics, context);
			case OdxPackage.COMPLEX_VALUE:
				return validateComplexValue((ComplexValue)value, diagnostics, context);
			case OdxPackage.COMPONENT_CONNECTOR:
				return validateComponentConnector((ComponentConnector)value, diagnostics, context);
			case OdxPackage.COMPU_CONST:
				return validateCompuConst((CompuConst)value, diagnostics, context);
			case OdxPackage.COMPU_DEFAULT_VALUE:
				return validateCompuDefaultValue((CompuDefaultValue)value, diagnostics, context);
			case OdxPackage.COMPU_DENOMINATOR:
				return validateCompuDenominator((CompuDenominator)value, diagnostics, context);
			case OdxPackage.COMPU_INTERNAL_TO_PHYS:
				return validateCompuInternalToPhys((CompuInternalToPhys)value, diagnostics, context);
			case OdxPackage.COMPU_INVERSE_VALUE:
				return validateCompuInverseValue((CompuInverseValue)value, diagnostics, context);
			case OdxPackage.COMPU_METHOD:
				return validateCompuMethod((CompuMethod)value, diagnostics, context);
			case OdxPackage.COMPU_NUMERATOR:
				return validateCompuNumerator((CompuNumerator)value, diagnostics, context);
			case OdxPackage.COMPU_PHYS_TO_INTERNAL:
				return validateCompuPhysToInternal((CompuPhysToInternal)value, diagnostics, context);
			case OdxPackage.COMPU_RATIONAL_COEFFS:
				return validateCompuRationalCoeffs((CompuRationalCoeffs)value, diagnostics, context);
			case OdxPackage.COMPU_SCALE:
				return validateCompuScale((CompuScale)value, diagnostics, context);
			case OdxPackage.CONFIG_DATA:
				return validateConfigData((ConfigData)value, diagnostics, context);
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC:
				return validateConfigDataDictionarySpec((ConfigDataDictionarySpec)value, diagnostics, context);
			case OdxPackage.CONFIG_ID_ITEM:
				return validateConfigIdItem((ConfigIdItem)value, diagnostics, context);
			case OdxPackage.CONFIG_ITEM:
				return validateConfigItem((ConfigItem)value, diagnostics, context);
			case OdxPackage.CONFIG_RECORD:
				return validateConfigRecord((ConfigRecord)value, diagnostics, context);
			case OdxPackage.DATA:
				return validateData((Data)value, diagnostics, context);
			case OdxPackage.DATABLOCK:
				return validateDatablock((Datablock)value, diagnostics, context);
			case OdxPackage.DATAFILE:
				return validateDatafile((Datafile)value, diagnostics, context);
			case OdxPackage.DATAFORMAT:
				return validateDataformat((Dataformat)value, diagnostics, context);
			case OdxPackage.DATA_ID_ITEM:
				return validateDataIdItem((DataIdItem)value, diagnostics, context);
			case OdxPackage.DATA_OBJECT_PROP:
				return validateDataObjectProp((DataObjectProp)value, diagnostics, context);
			case OdxPackage.DATA_RECORD:
				return validateDataRecord((DataRecord)value, diagnostics, context);
			case OdxPackage.DEFAULT_CASE:
				return validateDefaultCase((DefaultCase)value, diagnostics, context);
			case OdxPackage.DESCRIPTION:
				return validateDescription((Description)value, diagnostics, context);
			case OdxPackage.DETERMINE_NUMBER_OF_ITEMS:
				return validateDetermineNumberOfItems((DetermineNumberOfItems)value, diagnostics, context);
			case OdxPackage.DIAG_CODED_TYPE:
				return validateDiagCodedType((DiagCodedType)value, diagnostics, context);
			case OdxPackage.DIAG_COMM:
				return validateDiagComm((DiagComm)value, diagnostics, context);
			case OdxPackage.DIAG_COMM_DATA_CONNECTOR:
				return validateDiagCommDataConnector((DiagCommDataConnector)value, diagnostics, context);
			case OdxPackage.DIAG_COMMS:
				return validateDiagComms((DiagComms)value, diagnostics, context);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC:
				return validateDiagDataDictionarySpec((DiagDataDictionarySpec)value, diagnostics, context);
			case OdxPackage.DIAG_LAYER:
				return validateDiagLayer((DiagLayer)value, diagnostics, context);
			case OdxPackage.DIAG_LAYER_CONTAINER:
				return validateDiagLayerContainer((DiagLayerContainer)value, diagnostics, context);
			case OdxPackage.DIAG_OBJECT_CONNECTOR:
				return validateDiagObjectConnector((DiagObjectConnector)value, diagnostics, context);
			case OdxPackage.DIAG_SERVICE:
				return validateDiagService((DiagService)value, diagnostics, context);
			case OdxPackage.DIAG_VARIABLE:
				return validateDiagVariable((DiagVariable)value, diagnostics, context);
			case OdxPackage.DIAG_VARIABLES:
				return validateDiagVariables((DiagVariables)value, diagnostics, context);
			case OdxPackage.DOC_REVISION:
				return validateDocRevision((DocRevision)value, diagnostics, context);
			case OdxPackage.DOP_BASE:
				return validateDopBase((DopBase)value, diagnostics, context);
			case OdxPackage.DTC:
				return validateDtc((Dtc)value, diagnostics, context);
			case OdxPackage.DTC_CONNECTOR:
				return validateDtcConnector((DtcConnector)value, diagnostics, context);
			case OdxPackage.DTC_DOP:
				return validateDtcDop((DtcDop)value, diagnostics, context);
			case OdxPackage.DTCS:
				return validateDtcs((Dtcs)value, diagnostics, context);
			case OdxPackage.DTC_VALUE:
				return validateDtcValue((DtcValue)value, diagnostics, context);
			case OdxPackage.DYNAMIC:
				return validateDynamic((Dynamic)value, diagnostics, context);
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD:
				return validateDynamicEndmarkerField((DynamicEndmarkerField)value, diagnostics, context);
			case OdxPackage.DYNAMIC_LENGTH_FIELD:
				return validateDynamicLengthField((DynamicLengthField)value, diagnostics, context);
			case OdxPackage.DYN_DEFINED_SPEC:
				return validateDynDefinedSpec((DynDefinedSpec)value, diagnostics, context);
			case OdxPackage.DYN_END_DOP_REF:
				return validateDynEndDopRef((DynEndDopRef)value, diagnostics, context);
			case OdxPackage.DYN_ID_DEF_MODE_INFO:
				return validateDynIdDefModeInfo((DynIdDefModeInfo)value, diagnostics, context);
			case OdxPackage.ECU_CONFIG:
				return validateEcuConfig((EcuConfig)value, diagnostics, context);
			case OdxPackage.ECU_GROUP:
				return validateEcuGroup((EcuGroup)value, diagnostics, context);
			case OdxPackage.ECU_MEM:
				return validateEcuMem((EcuMem)value, diagnostics, context);
			case OdxPackage.ECU_MEM_CONNECTOR:
				return validateEcuMemConnector((EcuMemConnector)value, diagnostics, context);
			case OdxPackage.ECU_PROXY:
				return validateEcuProxy((EcuProxy)value, diagnostics, context);
			case OdxPackage.ECU_SHARED_DATA:
				return validateEcuSharedData((EcuSharedData)value, diagnostics, context);
			case OdxPackage.ECU_SHARED_DATA_REF:
				return validateEcuSharedDataRef((EcuSharedDataRef)value, diagnostics, context);
			case OdxPackage.ECU_VARIANT:
				return validateEcuVariant((EcuVariant)value, diagnostics, context);
			case OdxPackage.ECU_VARIANT_PATTERN:
				return validateEcuVariantPattern((EcuVariantPattern)value, diagnostics, context);
			case OdxPackage.ENCRYPT_COMPRESS_METHOD:
				return validateEncryptCompressMethod((EncryptCompressMethod)value, diagnostics, context);
			case OdxPackage.END_OF_PDU_FIELD:
				return validateEndOfPduField((EndOfPduField)value, diagnostics, context);
			case OdxPackage.ENV_DATA:
				return validateEnvData((EnvData)value, diagnostics, context);
			case OdxPackage.ENV_DATA_CONNECTOR:
				return validateEnvDataConnector((EnvDataConnector)value, diagnostics, context);
			case OdxPackage.ENV_DATA_DESC:
				return validateEnvDataDesc((EnvDataDesc)value, diagnostics, context);
			case OdxPackage.EXPECTED_IDENT:
				return validateExpectedIdent((ExpectedIdent)value, diagnostics, context);
			case OdxPackage.EXTERNAL_ACCESS_METHOD:
				return validateExternalAccessMethod((ExternalAccessMethod)value, diagnostics, context);
			case OdxPackage.EXTERNAL_DOC:
				return validateExternalDoc((ExternalDoc)value, diagnostics, context);
			case OdxPackage.EXTERN_FLASHDATA:
				return validateExternFlashdata((ExternFlashdata)value, diagnostics, context);
			case OdxPackage.FIELD:
				return validateField((Field)value, diagnostics, context);
			case OdxPackage.FILE:
				return validateFile((File)value, diagnostics, context);
			case OdxPackage.FILTER:
				return validateFilter((Filter)value, diagnostics, context);
			case OdxPackage.FLASH:
				return validateFlash((Flash)value, diagnostics, context);
			case OdxPackage.FLASH_CLASS:
				return validateFlashClass((FlashClass)value, diagnostics, context);
			case OdxPackage.FLASHDATA:
				return validateFlashdata((Flashdata)value, diagnostics, context);
			case OdxPackage.FUNCT_CLASS:
				return validateFunctClass((FunctClass)value, diagnostics, context);
			case OdxPackage.FUNCTIONAL_GROUP:
				return validateFunctionalGroup((FunctionalGroup)value, diagnostics, context);
			case OdxPackage.FUNCTIONAL_GROUP_REF:
				return validateFunctionalGroupRef((FunctionalGroupRef)value, diagnostics, context);
			case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR:
				return validateFunctionDiagCommConnector((FunctionDiagCommConnector)value, diagnostics, context);
			case OdxPackage.FUNCTION_DICTIONARY:
				return validateFunctionDictionary((FunctionDictionary)value, diagnostics, context);
			case OdxPackage.FUNCTION_IN_PARAM:
				return validateFunctionInParam((FunctionInParam)value, diagnostics, context);
			case OdxPackage.FUNCTION_NODE:
				return validateFunctionNode((FunctionNode)value, diagnostics, context);
			case OdxPackage.FUNCTION_NODE_GROUP:
				return validateFunctionNodeGroup((FunctionNodeGroup)value, diagnostics, context);
			case OdxPackage.FUNCTION_OUT_PARAM:
				return validateFunctionOutParam((FunctionOutParam)value, diagnostics, context);
			case OdxPackage.FW_CHECKSUM:
				return validateFwChecksum((FwChecksum)value, diagnostics, context);
			case OdxPackage.FW_SIGNATURE:
				return validateFwSignature((FwSignature)value, diagnostics, context);
			case OdxPackage.GATEWAY_LOGICAL_LINK:
				return validateGatewayLogicalLink((GatewayLogicalLink)value, diagnostics, context);
			case OdxPackage.GLOBAL_NEG_RESPONSE:
				return validateGlobalNegResponse((GlobalNegResponse)value, diagnostics, context);
			case OdxPackage.GROUP_MEMBER:
				return validateGroupMember((GroupMember)value, diagnostics, context);
			case OdxPackage.HIERARCHY_ELEMENT:
				return validateHierarchyElement((HierarchyElement)value, diagnostics, context);
			case OdxPackage.IDENT_DESC:
				return validateIdentDesc((IdentDesc)value, diagnostics, context);
			case OdxPackage.IDENT_VALUE:
				return validateIdentValue((IdentValue)value, diagnostics, context);
			case OdxPackage.INFO_COMPONENT:
				return validateInfoComponent((InfoComponent)value, diagnostics, context);
			case OdxPackage.IN_PARAM_IF_REFS:
				return validateInParamIfRefs((InParamIfRefs)value, diagnostics, context);
			case OdxPackage.INPUT_PARAM:
				return validateInputParam((InputParam)value, diagnostics, context);
			case OdxPackage.INTERNAL_CONSTR:
				return validateInternalConstr((InternalConstr)value, diagnostics, context);
			case OdxPackage.INTERN_FLASHDATA:
				return validateInternFlashdata((InternFlashdata)value, diagnostics, context);
			case OdxPackage.ITEM_VALUE:
				return validateItemValue((ItemValue)value, diagnostics, context);
			case OdxPackage.LEADING_LENGTH_INFO_TYPE:
				return validateLeadingLengthInfoType((LeadingLengthInfoType)value, diagnostics, context);
			case OdxPackage.LENGTH_KEY:
				return validateLengthKey((LengthKey)value, diagnostics, context);
			case OdxPackage.LIBRARY:
				return validateLibrary((Library)value, diagnostics, context);
			case OdxPackage.LIMIT:
				return validateLimit((Limit)value, diagnostics, context);
			case OdxPackage.LINK_COMPARAM_REF:
				return validateLinkComparamRef((LinkComparamRef)value, diagnostics, context);
			case OdxPackage.LINKED_DTC_DOP:
				return validateLinkedDtcDop((LinkedDtcDop)value, diagnostics, context);
			case OdxPackage.LOGICAL_LINK:
				return validateLogicalLink((LogicalLink)value, diagnostics, context);
			case OdxPackage.LONG_NAME:
				return validateLongName((LongName)value, diagnostics, context);
			case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER:
				return validateMatchingBaseVariantParameter((MatchingBaseVariantParameter)value, diagnostics, context);
			case OdxPackage.MATCHING_COMPONENT:
				return validateMatchingComponent((MatchingComponent)value, diagnostics, context);
			case OdxPackage.MATCHING_PARAMETER:
				return validateMatchingParameter((MatchingParameter)value, diagnostics, context);
			case OdxPackage.MATCHING_REQUEST_PARAM:
				return validateMatchingRequestParam((MatchingRequestParam)value, diagnostics, context);
			case OdxPackage.MEM:
				return validateMem((Mem)value, diagnostics, context);
			case OdxPackage.MEMBER_LOGICAL_LINK:
				return validateMemberLogicalLink((MemberLogicalLink)value, diagnostics, context);
			case OdxPackage.MIN_MAX_LENGTH_TYPE:
				return validateMinMaxLengthType((MinMaxLengthType)value, diagnostics, context);
			case OdxPackage.MODEL_YEAR:
				return validateModelYear((ModelYear)value, diagnostics, context);
			case OdxPackage.MODIFICATION:
				return validateModification((Modification)value, diagnostics, context);
			case OdxPackage.MULTIPLE_ECU_JOB:
				return validateMultipleEcuJob((MultipleEcuJob)value, diagnostics, context);
			case OdxPackage.MULTIPLE_ECU_JOB_SPEC:
				return validateMultipleEcuJobSpec((MultipleEcuJobSpec)value, diagnostics, context);
			case OdxPackage.MUX:
				return validateMux((Mux)value, diagnostics, context);
			case OdxPackage.NEG_OFFSET:
				return validateNegOffset((NegOffset)value, diagnostics, context);
			case OdxPackage.NEG_OUTPUT_PARAM:
				return validateNegOutputParam((NegOutputParam)value, diagnostics, context);
			case OdxPackage.NEG_RESPONSE:
				return validateNegResponse((NegResponse)value, diagnostics, context);
			case OdxPackage.NOT_INHERITED_DIAG_COMM:
				return validateNotInheritedDiagComm((NotInheritedDiagComm)value, diagnostics, context);
			case OdxPackage.NOT_INHERITED_DOP:
				return validateNotInheritedDop((NotInheritedDop)value, diagnostics, context);
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE:
				return validateNotInheritedGlobalNegResponse((NotInheritedGlobalNegResponse)value, diagnostics, context);
			case OdxPackage.NOT_INHERITED_TABLE:
				return validateNotInheritedTable((NotInheritedTable)value, diagnostics, context);
			case OdxPackage.NOT_INHERITED_VARIABLE:
				return validateNotInheritedVariable((NotInheritedVariable)value, diagnostics, context);
			case OdxPackage.NRC_CONST:
				return validateNrcConst((NrcConst)value, diagnostics, context);
			case OdxPackage.ODX:
				return validateODX((ODX)value, diagnostics, context);
			case OdxPackage.ODX_CATEGORY:
				return validateODXCategory((ODXCategory)value, diagnostics, context);
			case OdxPackage.ODX_LINK:
				return validateODXLink((ODXLink)value, diagnostics, context);
			case OdxPackage.OEM:
				return validateOem((Oem)value, diagnostics, context);
			case OdxPackage.OPTION_ITEM:
				return validateOptionItem((OptionItem)value, diagnostics, context);
			case OdxPackage.OUT_PARAM_IF_REFS:
				return validateOutParamIfRefs((OutParamIfRefs)value, diagnostics, context);
			case OdxPackage.OUTPUT_PARAM:
				return validateOutputParam((OutputParam)value, diagnostics, context);
			case OdxPackage.OWN_IDENT:
				return validateOwnIdent((OwnIdent)value, diagnostics, context);
			case OdxPackage.PARAM:
				return validateParam((Param)value, diagnostics, context);
			case OdxPackage.PARAM_LENGTH_INFO_TYPE:
				return validateParamLengthInfoType((ParamLengthInfoType)value, diagnostics, context);
			case OdxPackage.PARENT_REF:
				return validateParentRef((ParentRef)value, diagnostics, context);
			case OdxPackage.PHYS_CONST:
				return validatePhysConst((PhysConst)value, diagnostics, context);
			case OdxPackage.PHYSICAL_DIMENSION:
				return validatePhysicalDimension((PhysicalDimension)value, diagnostics, context);
			case OdxPackage.PHYSICAL_TYPE:
				return validatePhysicalType((PhysicalType)value, diagnostics, context);
			case OdxPackage.PHYSICAL_VEHICLE_LINK:
				return validatePhysicalVehicleLink((PhysicalVehicleLink)value, diagnostics, context);
			case OdxPackage.PHYS_MEM:
				return validatePhysMem((PhysMem)value, diagnostics, context);
			case OdxPackage.PHYS_SEGMENT:
				return validatePhysSegment((PhysSegment)value, diagnostics, context);
			case OdxPackage.POSITIONABLE_PARAM:
				return validatePositionableParam((PositionableParam)value, diagnostics, context);
			case OdxPackage.POS_OFFSET:
				return validatePosOffset((PosOffset)value, diagnostics, context);
			case OdxPackage.POS_RESPONSE:
				return validatePosResponse((PosResponse)value, diagnostics, context);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE:
				return validatePosResponseSuppressable((PosResponseSuppressable)value, diagnostics, context);
			case OdxPackage.PRE_CONDITION_STATE_REF:
				return validatePreConditionStateRef((PreConditionStateRef)value, diagnostics, context);
			case OdxPackage.PROG_CODE:
				return validateProgCode((ProgCode)value, diagnostics, context);
			case OdxPackage.PROTOCOL:
				return validateProtocol((Protocol)value, diagnostics, context);
			case OdxPackage.PROTOCOL_REF:
				return validateProtocolRef((ProtocolRef)value, diagnostics, context);
			case OdxPackage.PROT_STACK:
				return validateProtStack((ProtStack)value, diagnostics, context);
			case OdxPackage.READ_DIAG_COMM_CONNECTOR:
				return validateReadDiagCommConnector((ReadDiagCommConnector)value, diagnostics, context);
			case OdxPackage.READ_PARAM_VALUE:
				return validateReadParamValue((ReadParamValue)value, diagnostics, context);
			case OdxPackage.RELATED_DIAG_COMM_REF:
				return validateRelatedDiagCommRef((RelatedDiagCommRef)value, diagnostics, context);
			case OdxPackage.RELATED_DOC:
				return validateRelatedDoc((RelatedDoc)value, diagnostics, context);
			case OdxPackage.REQUEST:
				return validateRequest((Request)value, diagnostics, context);
			case OdxPackage.RESERVED:
				return validateReserved((Reserved)value, diagnostics, context);
			case OdxPackage.RESPONSE:
				return validateResponse((Response)value, diagnostics, context);
			case OdxPackage.ROLES:
				return validateRoles((Roles)value, diagnostics, context);
			case OdxPackage.SCALE_CONSTR:
				return validateScaleConstr((ScaleConstr)value, diagnostics, context);
			case OdxPackage.SD:
				return validateSd((Sd)value, diagnostics, context);
			case OdxPackage.SDG:
				return validateSdg((Sdg)value, diagnostics, context);
			case OdxPackage.SDG_CAPTION:
				return validateSdgCaption((SdgCaption)value, diagnostics, context);
			case OdxPackage.SECURITY:
				return validateSecurity((Security)value, diagnostics, context);
			case OdxPackage.SECURITY_METHOD:
				return validateSecurityMethod((SecurityMethod)value, diagnostics, context);
			case OdxPackage.SEGMENT:
				return validateSegment((Segment)value, diagnostics, context);
			case OdxPackage.SELECTION_TABLE_REFS:
				return validateSelectionTableRefs((SelectionTableRefs)value, diagnostics, context);
			case OdxPackage.SESSION:
				return validateSession((Session)value, diagnostics, context);
			case OdxPackage.SESSION_DESC:
				return validateSessionDesc((SessionDesc)value, diagnostics, context);
			case OdxPackage.SIMPLE_VALUE:
				return validateSimpleValue((SimpleValue)value, diagnostics, context);
			case OdxPackage.SINGLE_ECU_JOB:
				return validateSingleEcuJob((SingleEcuJob)value, diagnostics, context);
			case OdxPackage.SIZEDEF_FILTER:
				return validateSizedefFilter((SizedefFilter)value, diagnostics, context);
			case OdxPackage.SIZEDEF_PHYS_SEGMENT:
				return validateSizedefPhysSegment((SizedefPhysSegment)value, diagnostics, context);
			case OdxPackage.SNPATHREF:
				return validateSnpathref((Snpathref)value, diagnostics, context);
			case OdxPackage.SNREF:
				return validateSnref((Snref)value, diagnostics, context);
			case OdxPackage.SNREF_TO_TABLEROW:
				return validateSnrefToTablerow((SnrefToTablerow)value, diagnostics, context);
			case OdxPackage.SOURCE_END_ADDRESS:
				return validateSourceEndAddress((SourceEndAddress)value, diagnostics, context);
			case OdxPackage.SPECIAL_DATA:
				return validateSpecialData((SpecialData)value, diagnostics, context);
			case OdxPackage.STANDARD_LENGTH_TYPE:
				return validateStandardLengthType((StandardLengthType)value, diagnostics, context);
			case OdxPackage.STATE:
				return validateState((State)value, diagnostics, context);
			case OdxPackage.STATE_CHART:
				return validateStateChart((StateChart)value, diagnostics, context);
			case OdxPackage.STATE_TRANSITION:
				return validateStateTransition((StateTransition)value, diagnostics, context);
			case OdxPackage.STATE_TRANSITION_REF:
				return validateStateTransitionRef((StateTransitionRef)value, diagnostics, context);
			case OdxPackage.STATIC_FIELD:
				return validateStaticField((StaticField)value, diagnostics, context);
			case OdxPackage.STRUCTURE:
				return validateStructure((Structure)value, diagnostics, context);
			case OdxPackage.SUB_COMPONENT:
				return validateSubComponent((SubComponent)value, diagnostics, context);
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR:
				return validateSubComponentParamConnector((SubComponentParamConnector)value, diagnostics, context);
			case OdxPackage.SUB_COMPONENT_PATTERN:
				return validateSubComponentPattern((SubComponentPattern)value, diagnostics, context);
			case OdxPackage.SUPPORTED_DYN_ID:
				return validateSupportedDynId((SupportedDynId)value, diagnostics, context);
			case OdxPackage.SWITCH_KEY:
				return validateSwitchKey((SwitchKey)value, diagnostics, context);
			case OdxPackage.SW_VARIABLE:
				return validateSwVariable((SwVariable)value, diagnostics, context);
			case OdxPackage.SYSTEM:
				return validateSystem((com.dorlenex.mdw.metamodel.odx.System)value, diagnostics, context);
			case OdxPackage.SYSTEM_ITEM:
				return validateSystemItem((SystemItem)value, diagnostics, context);
			case OdxPackage.TABLE:
				return validateTable((Table)value, diagnostics, context);
			case OdxPackage.TABLE_DIAG_COMM_CONNECTOR:
				return validateTableDiagCommConnector((TableDiagCommConnector)value, diagnostics, context);
			case OdxPackage.TABLE_ENTRY:
				return validateTableEntry((TableEntry)value, diagnostics, context);
			case OdxPackage.TABLE_KEY:
				return validateTableKey((TableKey)value, diagnostics, context);
			case OdxPackage.TABLE_ROW:
				return validateTableRow((TableRow)value, diagnostics, context);
			case OdxPackage.TABLE_ROW_CONNECTOR:
				return validateTableRowConnector((TableRowConnector)value, diagnostics, context);
			case OdxPackage.TABLE_STRUCT:
				return validateTableStruct((TableStruct)value, diagnostics, context);
			case OdxPackage.TARGET_ADDR_OFFSET:
				return validateTargetAddrOffset((TargetAddrOffset)value, diagnostics, context);
			case OdxPackage.TEAM_MEMBER:
				return validateTeamMember((TeamMember)value, diagnostics, context);
			case OdxPackage.TEXT:
				return validateText((Text)value, diagnostics, context);
			case OdxPackage.UNCOMPRESSED_SIZE:
				return validateUncompressedSize((UncompressedSize)value, diagnostics, context);
			case OdxPackage.UNIT:
				return validateUnit((Unit)value, diagnostics, context);
			case OdxPackage.UNIT_GROUP:
				return validateUnitGroup((UnitGroup)value, diagnostics, context);
			case OdxPackage.UNIT_SPEC:
				return validateUnitSpec((UnitSpec)value, diagnostics, context);
			case OdxPackage.V:
				return validateV((V)value, diagnostics, context);
			case OdxPackage.VALID_BASE_VARIANT:
				return validateValidBaseVariant((ValidBaseVariant)value, diagnostics, context);
			case OdxPackage.VALIDITY_FOR:
				return validateValidityFor((ValidityFor)value, diagnostics, context);
			case OdxPackage.VALUE:
				return validateValue((Value)value, diagnostics, context);
			case OdxPackage.VARIABLE_GROUP:
				return validateVariableGroup((VariableGroup)value, diagnostics, context);
			case OdxPackage.VEHICLE_CONNECTOR:
				return validateVehicleConnector((VehicleConnector)value, diagnostics, context);
			case OdxPackage.VEHICLE_CONNECTOR_PIN:
				return validateVehicleConnectorPin((VehicleConnectorPin)value, diagnostics, context);
			case OdxPackage.VEHICLE_INFORMATION:
				return validateVehicleInformation((VehicleInformation)value, diagnostics, context);
			case OdxPackage.VEHICLE_INFO_SPEC:
				return validateVehicleInfoSpec((VehicleInfoSpec)value, diagnostics, context);
			case OdxPackage.VEHICLE_MODEL:
				return validateVehicleModel((VehicleModel)value, diagnostics, context);
			case OdxPackage.VEHICLE_TYPE:
				return validateVehicleType((VehicleType)value, diagnostics, context);
			case OdxPackage.VT:
				return validateVt((Vt)value, diagnostics, context);
			case OdxPackage.WRITE_DIAG_COMM_CONNECTOR:
				return validateWriteDiagCommConnector((WriteDiagCommConnector)value, diagnostics, context);
			case OdxPackage.WRITE_PARAM_VALUE:
				return validateWriteParamValue((WriteParamValue)value, diagnostics, context);
			case OdxPackage.XDOC:
				return validateXdoc((Xdoc)value, diagnostics, context);
			case OdxPackage.ODX_NAMED_OBJECT:
				return validateODXNamedObject((ODXNamedObject)value, diagnostics, context);
			case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT:
				return validateODXInvariantIdentifiedObject((ODXInvariantIdentifiedObject)value, diagnostics, context);
			case OdxPackage.ODX_IDENTIFIED_OBJECT:
				return validateODXIdentifiedObject((ODXIdentifiedObject)value, diagnostics, context);
			case OdxPackage.ODX_DESCRIBED_OBJECT:
				return validateODXDescribedObject((ODXDescribedObject)value, diagnostics, context);
			case OdxPackage.ODX_LONG_NAMED_OBJECT:
				return validateODXLongNamedObject((ODXLongNamedObject)value, diagnostics, context);
			case OdxPackage.ODX_EXTENSIBLE_OBJECT:
				return validateODXExtensibleObject((ODXExtensibleObject)value, diagnostics, context);
			case OdxPackage.ODX_ADMINISTRATIVE_OBJECT:
				return validateODXAdministrativeObject((ODXAdministrativeObject)value, diagnostics, context);
			case OdxPackage.ODX_AUDIENCE_OBJECT:
				return validateODXAudienceObject((ODXAudienceObject)value, diagnostics, context);
			case OdxPackage.ADDRESSING:
				return validateAddressing((Addressing)value, diagnostics, context);
			case OdxPackage.COMM_RELATION_VALUE_TYPE:
				return validateCommRelationValueType((CommRelationValueType)value, diagnostics, context);
			case OdxPackage.COMPU_CATEGORY:
				return validateCompuCategory((CompuCategory)value, diagnostics, context);
			case OdxPackage.DATAFORMAT_SELECTION:
				return validateDataformatSelection((DataformatSelection)value, diagnostics, context);
			case OdxPackage.DATA_TYPE:
				return validateDataType((DataType)value, diagnostics, context);
			case OdxPackage.DIAG_CLASS_TYPE:
				return validateDiagClassType((DiagClassType)value, diagnostics, context);
			case OdxPackage.DIRECTION:
				return validateDirection((Direction)value, diagnostics, context);
			case OdxPackage.DOCTYPE:
				return validateDoctype((Doctype)value, diagnostics, context);
			case OdxPackage.ENCODING:
				return validateEncoding((Encoding)value, diagnostics, context);
			case OdxPackage.ENCRYPT_COMPRESS_METHOD_TYPE:
				return validateEncryptCompressMethodType((EncryptCompressMethodType)value, diagnostics, context);
			case OdxPackage.IDENT_VALUE_TYPE:
				return validateIdentValueType((IdentValueType)value, diagnostics, context);
			case OdxPackage.INTERVAL_TYPE:
				return validateIntervalType((IntervalType)value, diagnostics, context);
			case OdxPackage.PHYSICAL_DATA_TYPE:
				return validatePhysicalDataType((PhysicalDataType)value, diagnostics, context);
			case OdxPackage.PIN_TYPE:
				return validatePinType((PinType)value, diagnostics, context);
			case OdxPackage.RADIX:
				return validateRadix((Radix)value, diagnostics, context);
			case OdxPackage.ROW_FRAGMENT:
				return validateRowFragment((RowFragment)value, diagnostics, context);
			case OdxPackage.SESSION_SUB_ELEM_TYPE:
				return validateSessionSubElemType((SessionSubElemType)value, diagnostics, context);
			case OdxPackage.STANDARDISATION_LEVEL:
				return validateStandardisationLevel((StandardisationLevel)value, diagnostics, context);
			case OdxPackage.TERMINATION:
				return validateTermination((Termination)value, diagnostics, context);
			case OdxPackage.TRANS_MODE:
				return validateTransMode((TransMode)value, diagnostics, context);
			case OdxPackage.UNIT_GROUP_CATEGORY:
				return validateUnitGroupCategory((UnitGroupCategory)value, diagnostics, context);
			case OdxPackage.UPD_STATUS:
				return validateUpdStatus((UpdStatus)value, diagnostics, context);
			case OdxPackage.USAGE:
				return validateUsage((Usage)value, diagnostics, context);
			case OdxPackage.VALID_TYPE:
				return validateValidType((ValidType)value, diagnostics, context);
			case OdxPackage.BIT_LENGTH_TYPE:
				return validateBitLengthType((Long)value, diagnostics, context);
			case OdxPackage.BIT_POSITION_TYPE:
				return validateBitPositionType((Long)value, diagnostics, context);
			case OdxPackage.DOCREF_TYPE:
				return validateDocrefType((String)value, diagnostics, context);
			case OdxPackage.FILTER_SIZE_TYPE:
				return validateFilterSizeType((Long)value, diagnostics, context);
			case OdxPackage.LANGUAGE_TYPE:
				return validateLanguageType((String)value, diagnostics, context);
			case OdxPackage.SHORT_NAME_PATH_TYPE:
				return validateShortNamePathType((String)value, diagnostics, context);
			case OdxPackage.SHORT_NAME_TYPE:
				return validateShortNameType((String)value, diagnostics, context);
			case OdxPackage.SIZE_TYPE:
				return validateSizeType((Long)value, diagnostics, context);
			case OdxPackage.XHTML_CONTENT:
				return validateXhtmlContent((String)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAblock(Ablock ablock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ablock, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAdditionalAudience(AdditionalAudience additionalAudience, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(additionalAudience, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAddrdefFilter(AddrdefFilter addrdefFilter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(addrdefFilter, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAddrdefPhysSegment(AddrdefPhysSegment addrdefPhysSegment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(addrdefPhysSegment, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAdminData(AdminData adminData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(adminData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAllValue(AllValue allValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(allValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAudience(Audience audience, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(audience, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseComparam(BaseComparam baseComparam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseComparam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseFunctionNode(BaseFunctionNode baseFunctionNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseFunctionNode, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseValue(BaseValue baseValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseVariant(BaseVariant baseVariant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseVariant, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseVariantPattern(BaseVariantPattern baseVariantPattern, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseVariantPattern, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseVariantRef(BaseVariantRef baseVariantRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseVariantRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBasicStructure(BasicStructure basicStructure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(basicStructure, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCase(Case case_, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(case_, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCatalog(Catalog catalog, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(catalog, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateChecksum(Checksum checksum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(checksum, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateChecksumResult(ChecksumResult checksumResult, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(checksumResult, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCodedConst(CodedConst codedConst, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(codedConst, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCodedValues(CodedValues codedValues, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(codedValues, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCommRelation(CommRelation commRelation, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(commRelation, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompanyData(CompanyData companyData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(companyData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompanyDocInfo(CompanyDocInfo companyDocInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(companyDocInfo, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompanyRevisionInfo(CompanyRevisionInfo companyRevisionInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(companyRevisionInfo, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompanySpecificInfo(CompanySpecificInfo companySpecificInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(companySpecificInfo, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComparam(Comparam comparam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(comparam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComparamRef(ComparamRef comparamRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(comparamRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComparamSpec(ComparamSpec comparamSpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(comparamSpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComparamSubset(ComparamSubset comparamSubset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(comparamSubset, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComplexComparam(ComplexComparam complexComparam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(complexComparam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComplexDop(ComplexDop complexDop, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(complexDop, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue complexPhysicalDefaultValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(complexPhysicalDefaultValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComplexValue(ComplexValue complexValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(complexValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateComponentConnector(ComponentConnector componentConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(componentConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuConst(CompuConst compuConst, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuConst, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuDefaultValue(CompuDefaultValue compuDefaultValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuDefaultValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuDenominator(CompuDenominator compuDenominator, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuDenominator, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuInternalToPhys(CompuInternalToPhys compuInternalToPhys, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuInternalToPhys, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuInverseValue(CompuInverseValue compuInverseValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuInverseValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuMethod(CompuMethod compuMethod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuMethod, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuNumerator(CompuNumerator compuNumerator, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuNumerator, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuPhysToInternal(CompuPhysToInternal compuPhysToInternal, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuPhysToInternal, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuRationalCoeffs(CompuRationalCoeffs compuRationalCoeffs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuRationalCoeffs, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCompuScale(CompuScale compuScale, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(compuScale, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateConfigData(ConfigData configData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(configData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateConfigDataDictionarySpec(ConfigDataDictionarySpec configDataDictionarySpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(configDataDictionarySpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateConfigIdItem(ConfigIdItem configIdItem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(configIdItem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateConfigItem(ConfigItem configItem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(configItem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateConfigRecord(ConfigRecord configRecord, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(configRecord, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateData(Data data, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(data, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDatablock(Datablock datablock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(datablock, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDatafile(Datafile datafile, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(datafile, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDataformat(Dataformat dataformat, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataformat, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDataIdItem(DataIdItem dataIdItem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataIdItem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDataObjectProp(DataObjectProp dataObjectProp, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataObjectProp, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDataRecord(DataRecord dataRecord, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dataRecord, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDefaultCase(DefaultCase defaultCase, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(defaultCase, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDescription(Description description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(description, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDetermineNumberOfItems(DetermineNumberOfItems determineNumberOfItems, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(determineNumberOfItems, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagCodedType(DiagCodedType diagCodedType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagCodedType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagComm(DiagComm diagComm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagComm, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagCommDataConnector(DiagCommDataConnector diagCommDataConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagCommDataConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagComms(DiagComms diagComms, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagComms, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagDataDictionarySpec(DiagDataDictionarySpec diagDataDictionarySpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagDataDictionarySpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagLayer(DiagLayer diagLayer, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagLayer, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagLayerContainer(DiagLayerContainer diagLayerContainer, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagLayerContainer, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagObjectConnector(DiagObjectConnector diagObjectConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagObjectConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagService(DiagService diagService, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagService, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagVariable(DiagVariable diagVariable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagVariable, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDiagVariables(DiagVariables diagVariables, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(diagVariables, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDocRevision(DocRevision docRevision, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(docRevision, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDopBase(DopBase dopBase, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dopBase, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDtc(Dtc dtc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dtc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDtcConnector(DtcConnector dtcConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dtcConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDtcDop(DtcDop dtcDop, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dtcDop, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDtcs(Dtcs dtcs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dtcs, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDtcValue(DtcValue dtcValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dtcValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynamic(Dynamic dynamic, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynamic, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynamicEndmarkerField(DynamicEndmarkerField dynamicEndmarkerField, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynamicEndmarkerField, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynamicLengthField(DynamicLengthField dynamicLengthField, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynamicLengthField, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynDefinedSpec(DynDefinedSpec dynDefinedSpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynDefinedSpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynEndDopRef(DynEndDopRef dynEndDopRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynEndDopRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDynIdDefModeInfo(DynIdDefModeInfo dynIdDefModeInfo, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(dynIdDefModeInfo, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuConfig(EcuConfig ecuConfig, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuConfig, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuGroup(EcuGroup ecuGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuGroup, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuMem(EcuMem ecuMem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuMem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuMemConnector(EcuMemConnector ecuMemConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuMemConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuProxy(EcuProxy ecuProxy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuProxy, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuSharedData(EcuSharedData ecuSharedData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuSharedData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuSharedDataRef(EcuSharedDataRef ecuSharedDataRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuSharedDataRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuVariant(EcuVariant ecuVariant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuVariant, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEcuVariantPattern(EcuVariantPattern ecuVariantPattern, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecuVariantPattern, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEncryptCompressMethod(EncryptCompressMethod encryptCompressMethod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(encryptCompressMethod, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEndOfPduField(EndOfPduField endOfPduField, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(endOfPduField, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEnvData(EnvData envData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(envData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEnvDataConnector(EnvDataConnector envDataConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(envDataConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateEnvDataDesc(EnvDataDesc envDataDesc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(envDataDesc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateExpectedIdent(ExpectedIdent expectedIdent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(expectedIdent, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateExternalAccessMethod(ExternalAccessMethod externalAccessMethod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(externalAccessMethod, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateExternalDoc(ExternalDoc externalDoc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(externalDoc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateExternFlashdata(ExternFlashdata externFlashdata, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(externFlashdata, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateField(Field field, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(field, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFile(File file, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(file, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFilter(Filter filter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(filter, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFlash(Flash flash, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flash, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFlashClass(FlashClass flashClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flashClass, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFlashdata(Flashdata flashdata, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flashdata, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctClass(FunctClass functClass, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functClass, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionalGroup(FunctionalGroup functionalGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionalGroup, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionalGroupRef(FunctionalGroupRef functionalGroupRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionalGroupRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionDiagCommConnector(FunctionDiagCommConnector functionDiagCommConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionDiagCommConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionDictionary(FunctionDictionary functionDictionary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionDictionary, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionInParam(FunctionInParam functionInParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionInParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionNode(FunctionNode functionNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionNode, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionNodeGroup(FunctionNodeGroup functionNodeGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionNodeGroup, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFunctionOutParam(FunctionOutParam functionOutParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(functionOutParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFwChecksum(FwChecksum fwChecksum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(fwChecksum, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFwSignature(FwSignature fwSignature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(fwSignature, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateGatewayLogicalLink(GatewayLogicalLink gatewayLogicalLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(gatewayLogicalLink, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateGlobalNegResponse(GlobalNegResponse globalNegResponse, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(globalNegResponse, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateGroupMember(GroupMember groupMember, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(groupMember, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateHierarchyElement(HierarchyElement hierarchyElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(hierarchyElement, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateIdentDesc(IdentDesc identDesc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(identDesc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateIdentValue(IdentValue identValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(identValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInfoComponent(InfoComponent infoComponent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(infoComponent, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInParamIfRefs(InParamIfRefs inParamIfRefs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(inParamIfRefs, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInputParam(InputParam inputParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(inputParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInternalConstr(InternalConstr internalConstr, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(internalConstr, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInternFlashdata(InternFlashdata internFlashdata, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(internFlashdata, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateItemValue(ItemValue itemValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(itemValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLeadingLengthInfoType(LeadingLengthInfoType leadingLengthInfoType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(leadingLengthInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLengthKey(LengthKey lengthKey, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(lengthKey, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLibrary(Library library, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(library, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLimit(Limit limit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(limit, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLinkComparamRef(LinkComparamRef linkComparamRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(linkComparamRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLinkedDtcDop(LinkedDtcDop linkedDtcDop, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(linkedDtcDop, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLogicalLink(LogicalLink logicalLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(logicalLink, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLongName(LongName longName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(longName, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMatchingBaseVariantParameter(MatchingBaseVariantParameter matchingBaseVariantParameter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(matchingBaseVariantParameter, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMatchingComponent(MatchingComponent matchingComponent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(matchingComponent, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMatchingParameter(MatchingParameter matchingParameter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(matchingParameter, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMatchingRequestParam(MatchingRequestParam matchingRequestParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(matchingRequestParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMem(Mem mem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMemberLogicalLink(MemberLogicalLink memberLogicalLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(memberLogicalLink, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMinMaxLengthType(MinMaxLengthType minMaxLengthType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(minMaxLengthType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateModelYear(ModelYear modelYear, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(modelYear, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateModification(Modification modification, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(modification, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMultipleEcuJob(MultipleEcuJob multipleEcuJob, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(multipleEcuJob, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMultipleEcuJobSpec(MultipleEcuJobSpec multipleEcuJobSpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(multipleEcuJobSpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMux(Mux mux, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(mux, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNegOffset(NegOffset negOffset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(negOffset, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNegOutputParam(NegOutputParam negOutputParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(negOutputParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNegResponse(NegResponse negResponse, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(negResponse, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNotInheritedDiagComm(NotInheritedDiagComm notInheritedDiagComm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(notInheritedDiagComm, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNotInheritedDop(NotInheritedDop notInheritedDop, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(notInheritedDop, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNotInheritedGlobalNegResponse(NotInheritedGlobalNegResponse notInheritedGlobalNegResponse, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(notInheritedGlobalNegResponse, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNotInheritedTable(NotInheritedTable notInheritedTable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(notInheritedTable, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNotInheritedVariable(NotInheritedVariable notInheritedVariable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(notInheritedVariable, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateNrcConst(NrcConst nrcConst, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(nrcConst, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODX(ODX odx, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odx, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXCategory(ODXCategory odxCategory, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxCategory, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXLink(ODXLink odxLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxLink, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOem(Oem oem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(oem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOptionItem(OptionItem optionItem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(optionItem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOutParamIfRefs(OutParamIfRefs outParamIfRefs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(outParamIfRefs, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOutputParam(OutputParam outputParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(outputParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOwnIdent(OwnIdent ownIdent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ownIdent, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateParam(Param param, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(param, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateParamLengthInfoType(ParamLengthInfoType paramLengthInfoType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(paramLengthInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateParentRef(ParentRef parentRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parentRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysConst(PhysConst physConst, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physConst, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysicalDimension(PhysicalDimension physicalDimension, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physicalDimension, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysicalType(PhysicalType physicalType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physicalType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysicalVehicleLink(PhysicalVehicleLink physicalVehicleLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physicalVehicleLink, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysMem(PhysMem physMem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physMem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePhysSegment(PhysSegment physSegment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(physSegment, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePositionableParam(PositionableParam positionableParam, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(positionableParam, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePosOffset(PosOffset posOffset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(posOffset, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePosResponse(PosResponse posResponse, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(posResponse, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePosResponseSuppressable(PosResponseSuppressable posResponseSuppressable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(posResponseSuppressable, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePreConditionStateRef(PreConditionStateRef preConditionStateRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(preConditionStateRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateProgCode(ProgCode progCode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(progCode, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateProtocol(Protocol protocol, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(protocol, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateProtocolRef(ProtocolRef protocolRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(protocolRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateProtStack(ProtStack protStack, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(protStack, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateReadDiagCommConnector(ReadDiagCommConnector readDiagCommConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(readDiagCommConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateReadParamValue(ReadParamValue readParamValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(readParamValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRelatedDiagCommRef(RelatedDiagCommRef relatedDiagCommRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(relatedDiagCommRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRelatedDoc(RelatedDoc relatedDoc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(relatedDoc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRequest(Request request, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(request, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateReserved(Reserved reserved, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(reserved, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateResponse(Response response, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(response, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRoles(Roles roles, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(roles, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateScaleConstr(ScaleConstr scaleConstr, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(scaleConstr, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSd(Sd sd, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sd, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSdg(Sdg sdg, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sdg, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSdgCaption(SdgCaption sdgCaption, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sdgCaption, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSecurity(Security security, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(security, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSecurityMethod(SecurityMethod securityMethod, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(securityMethod, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSegment(Segment segment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(segment, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSelectionTableRefs(SelectionTableRefs selectionTableRefs, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(selectionTableRefs, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSession(Session session, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(session, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSessionDesc(SessionDesc sessionDesc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sessionDesc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSimpleValue(SimpleValue simpleValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(simpleValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSingleEcuJob(SingleEcuJob singleEcuJob, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(singleEcuJob, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSizedefFilter(SizedefFilter sizedefFilter, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sizedefFilter, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSizedefPhysSegment(SizedefPhysSegment sizedefPhysSegment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sizedefPhysSegment, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSnpathref(Snpathref snpathref, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(snpathref, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSnref(Snref snref, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(snref, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSnrefToTablerow(SnrefToTablerow snrefToTablerow, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(snrefToTablerow, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSourceEndAddress(SourceEndAddress sourceEndAddress, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(sourceEndAddress, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSpecialData(SpecialData specialData, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(specialData, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStandardLengthType(StandardLengthType standardLengthType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(standardLengthType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateState(State state, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(state, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStateChart(StateChart stateChart, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stateChart, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStateTransition(StateTransition stateTransition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stateTransition, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStateTransitionRef(StateTransitionRef stateTransitionRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stateTransitionRef, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStaticField(StaticField staticField, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(staticField, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateStructure(Structure structure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(structure, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSubComponent(SubComponent subComponent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(subComponent, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSubComponentParamConnector(SubComponentParamConnector subComponentParamConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(subComponentParamConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSubComponentPattern(SubComponentPattern subComponentPattern, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(subComponentPattern, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSupportedDynId(SupportedDynId supportedDynId, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(supportedDynId, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSwitchKey(SwitchKey switchKey, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(switchKey, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSwVariable(SwVariable swVariable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(swVariable, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSystem(com.dorlenex.mdw.metamodel.odx.System system, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(system, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSystemItem(SystemItem systemItem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(systemItem, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTable(Table table, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(table, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableDiagCommConnector(TableDiagCommConnector tableDiagCommConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableDiagCommConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableEntry(TableEntry tableEntry, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableEntry, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableKey(TableKey tableKey, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableKey, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableRow(TableRow tableRow, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableRow, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableRowConnector(TableRowConnector tableRowConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableRowConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTableStruct(TableStruct tableStruct, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tableStruct, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTargetAddrOffset(TargetAddrOffset targetAddrOffset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(targetAddrOffset, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateTeamMember(TeamMember teamMember, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(teamMember, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateText(Text text, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(text, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateUncompressedSize(UncompressedSize uncompressedSize, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(uncompressedSize, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateUnit(Unit unit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(unit, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateUnitGroup(UnitGroup unitGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(unitGroup, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateUnitSpec(UnitSpec unitSpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(unitSpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateV(V v, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(v, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateValidBaseVariant(ValidBaseVariant validBaseVariant, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(validBaseVariant, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateValidityFor(ValidityFor validityFor, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(validityFor, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateValue(Value value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(value, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVariableGroup(VariableGroup variableGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variableGroup, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleConnector(VehicleConnector vehicleConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleConnectorPin(VehicleConnectorPin vehicleConnectorPin, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleConnectorPin, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleInformation(VehicleInformation vehicleInformation, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleInformation, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleInfoSpec(VehicleInfoSpec vehicleInfoSpec, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleInfoSpec, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleModel(VehicleModel vehicleModel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleModel, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVehicleType(VehicleType vehicleType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vehicleType, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVt(Vt vt, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(vt, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateWriteDiagCommConnector(WriteDiagCommConnector writeDiagCommConnector, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(writeDiagCommConnector, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateWriteParamValue(WriteParamValue writeParamValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(writeParamValue, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateXdoc(Xdoc xdoc, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(xdoc, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXNamedObject(ODXNamedObject odxNamedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxNamedObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXInvariantIdentifiedObject(ODXInvariantIdentifiedObject odxInvariantIdentifiedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxInvariantIdentifiedObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXIdentifiedObject(ODXIdentifiedObject odxIdentifiedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxIdentifiedObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXDescribedObject(ODXDescribedObject odxDescribedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxDescribedObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXLongNamedObject(ODXLongNamedObject odxLongNamedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxLongNamedObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXExtensibleObject(ODXExtensibleObject odxExtensibleObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxExtensibleObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXAdministrativeObject(ODXAdministrativeObject odxAdministrativeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxAdministrativeObject, diagnostics, context);
	}

	/**
	 * Validates the default constraints for an object. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateODXAudienceObject(ODXAudienceObject odxAudienceObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(odxAudienceObject, diagnostics, context);
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Addressing</em>, which is the instance data of the type <em>Addressing</em>.
	 * 
	 * @param addressing
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateAddressing(Addressing addressing, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Comm Relation Value Type</em>, which is the instance data of the type
	 * <em>Comm Relation Value Type</em>.
	 * 
	 * @param commRelationValueType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateCommRelationValueType(CommRelationValueType commRelationValueType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Compu Category</em>, which is the instance data of the type <em>Compu Category</em>.
	 * 
	 * @param compuCategory
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateCompuCategory(CompuCategory compuCategory, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Dataformat Selection</em>, which is the instance data of the type <em>Dataformat Selection</em>.
	 * 
	 * @param dataformatSelection
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDataformatSelection(DataformatSelection dataformatSelection, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Data Type</em>, which is the instance data of the type <em>Data Type</em>.
	 * 
	 * @param dataType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDataType(DataType dataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Diag Class Type</em>, which is the instance data of the type <em>Diag Class Type</em>.
	 * 
	 * @param diagClassType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDiagClassType(DiagClassType diagClassType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Direction</em>, which is the instance data of the type <em>Direction</em>.
	 * 
	 * @param direction
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDirection(Direction direction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Doctype</em>, which is the instance data of the type <em>Doctype</em>.
	 * 
	 * @param doctype
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDoctype(Doctype doctype, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Encoding</em>, which is the instance data of the type <em>Encoding</em>.
	 * 
	 * @param encoding
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateEncoding(Encoding encoding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Encrypt Compress Method Type</em>, which is the instance data of the type
	 * <em>Encrypt Compress Method Type</em>.
	 * 
	 * @param encryptCompressMethodType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateEncryptCompressMethodType(EncryptCompressMethodType encryptCompressMethodType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Ident Value Type</em>, which is the instance data of the type <em>Ident Value Type</em>.
	 * 
	 * @param identValueType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateIdentValueType(IdentValueType identValueType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Interval Type</em>, which is the instance data of the type <em>Interval Type</em>.
	 * 
	 * @param intervalType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateIntervalType(IntervalType intervalType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Physical Data Type</em>, which is the instance data of the type <em>Physical Data Type</em>.
	 * 
	 * @param physicalDataType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validatePhysicalDataType(PhysicalDataType physicalDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Pin Type</em>, which is the instance data of the type <em>Pin Type</em>.
	 * 
	 * @param pinType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validatePinType(PinType pinType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Radix</em>, which is the instance data of the type <em>Radix</em>.
	 * 
	 * @param radix
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateRadix(Radix radix, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Row Fragment</em>, which is the instance data of the type <em>Row Fragment</em>.
	 * 
	 * @param rowFragment
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateRowFragment(RowFragment rowFragment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Session Sub Elem Type</em>, which is the instance data of the type
	 * <em>Session Sub Elem Type</em>.
	 * 
	 * @param sessionSubElemType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateSessionSubElemType(SessionSubElemType sessionSubElemType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Standardisation Level</em>, which is the instance data of the type <em>Standardisation Level</em>.
	 * 
	 * @param standardisationLevel
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateStandardisationLevel(StandardisationLevel standardisationLevel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Termination</em>, which is the instance data of the type <em>Termination</em>.
	 * 
	 * @param termination
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateTermination(Termination termination, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Trans Mode</em>, which is the instance data of the type <em>Trans Mode</em>.
	 * 
	 * @param transMode
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateTransMode(TransMode transMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Unit Group Category</em>, which is the instance data of the type <em>Unit Group Category</em>.
	 * 
	 * @param unitGroupCategory
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateUnitGroupCategory(UnitGroupCategory unitGroupCategory, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Upd Status</em>, which is the instance data of the type <em>Upd Status</em>.
	 * 
	 * @param updStatus
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateUpdStatus(UpdStatus updStatus, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Usage</em>, which is the instance data of the type <em>Usage</em>.
	 * 
	 * @param usage
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateUsage(Usage usage, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Valid Type</em>, which is the instance data of the type <em>Valid Type</em>.
	 * 
	 * @param validType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateValidType(ValidType validType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Bit Length Type</em>, which is the instance data of the type <em>Bit Length Type</em>.
	 * 
	 * @param bitLengthType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateBitLengthType(long bitLengthType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBitLengthType_Min(bitLengthType, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedInt_Max(bitLengthType, diagnostics, context);
		return result;
	}

	/**
	 * The exclusive lower bound of '<em>Bit Length Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final long BIT_LENGTH_TYPE__MIN__VALUE = 0L;

	/**
	 * Validates the Min constraint of '<em>Bit Length Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBitLengthType_Min(long bitLengthType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = bitLengthType > BIT_LENGTH_TYPE__MIN__VALUE;
		if (!result && diagnostics != null) reportMinViolation(OdxPackage.eINSTANCE.getBitLengthType(), bitLengthType, BIT_LENGTH_TYPE__MIN__VALUE, false, diagnostics, context);
		return result;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Bit Position Type</em>, which is the instance data of the type <em>Bit Position Type</em>.
	 * 
	 * @param bitPositionType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateBitPositionType(long bitPositionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = xmlTypeValidator.validateUnsignedInt_Min(bitPositionType, diagnostics, context);
		if (result || diagnostics != null) result &= validateBitPositionType_Max(bitPositionType, diagnostics, context);
		return result;
	}

	/**
	 * The exclusive upper bound of '<em>Bit Position Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final long BIT_POSITION_TYPE__MAX__VALUE = 8L;

	/**
	 * Validates the Max constraint of '<em>Bit Position Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBitPositionType_Max(long bitPositionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = bitPositionType < BIT_POSITION_TYPE__MAX__VALUE;
		if (!result && diagnostics != null) reportMaxViolation(OdxPackage.eINSTANCE.getBitPositionType(), bitPositionType, BIT_POSITION_TYPE__MAX__VALUE, false, diagnostics, context);
		return result;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Docref Type</em>, which is the instance data of the type <em>Docref Type</em>.
	 * 
	 * @param docrefType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateDocrefType(String docrefType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDocrefType_Pattern(docrefType, diagnostics, context);
		return result;
	}

	/**
	 * The patterns of '<em>Docref Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] DOCREF_TYPE__PATTERN__VALUES = {{XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9_]{1,128}")}};

	/**
	 * Validates the Pattern constraint of '<em>Docref Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDocrefType_Pattern(String docrefType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(OdxPackage.eINSTANCE.getDocrefType(), docrefType, DOCREF_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Filter Size Type</em>, which is the instance data of the type <em>Filter Size Type</em>.
	 * 
	 * @param filterSizeType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateFilterSizeType(long filterSizeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateFilterSizeType_Min(filterSizeType, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedInt_Max(filterSizeType, diagnostics, context);
		return result;
	}

	/**
	 * The exclusive lower bound of '<em>Filter Size Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final long FILTER_SIZE_TYPE__MIN__VALUE = 0L;

	/**
	 * Validates the Min constraint of '<em>Filter Size Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFilterSizeType_Min(long filterSizeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = filterSizeType > FILTER_SIZE_TYPE__MIN__VALUE;
		if (!result && diagnostics != null) reportMinViolation(OdxPackage.eINSTANCE.getFilterSizeType(), filterSizeType, FILTER_SIZE_TYPE__MIN__VALUE, false, diagnostics, context);
		return result;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Language Type</em>, which is the instance data of the type <em>Language Type</em>.
	 * 
	 * @param languageType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateLanguageType(String languageType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateLanguageType_Pattern(languageType, diagnostics, context);
		return result;
	}

	/**
	 * The patterns of '<em>Language Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] LANGUAGE_TYPE__PATTERN__VALUES = {{XMLTypeUtil.createPatternMatcher("[a-z]{2}(-[A-Z]{2})?")},{XMLTypeUtil.createPatternMatcher("[a-zA-Z]{1,8}(-[a-zA-Z0-9]{1,8})*")}};

	/**
	 * Validates the Pattern constraint of '<em>Language Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateLanguageType_Pattern(String languageType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(OdxPackage.eINSTANCE.getLanguageType(), languageType, LANGUAGE_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Short Name Path Type</em>, which is the instance data of the type <em>Short Name Path Type</em>.
	 * 
	 * @param shortNamePathType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateShortNamePathType(String shortNamePathType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateShortNamePathType_Pattern(shortNamePathType, diagnostics, context);
		return result;
	}

	/**
	 * The patterns of '<em>Short Name Path Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] SHORT_NAME_PATH_TYPE__PATTERN__VALUES = {{XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9_]{1,128}(\\.[a-zA-Z0-9_]{1,128})*")}};

	/**
	 * Validates the Pattern constraint of '<em>Short Name Path Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateShortNamePathType_Pattern(String shortNamePathType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(OdxPackage.eINSTANCE.getShortNamePathType(), shortNamePathType, SHORT_NAME_PATH_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Short Name Type</em>, which is the instance data of the type <em>Short Name Type</em>.
	 * 
	 * @param shortNameType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateShortNameType(String shortNameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateShortNameType_Pattern(shortNameType, diagnostics, context);
		return result;
	}

	/**
	 * The patterns of '<em>Short Name Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] SHORT_NAME_TYPE__PATTERN__VALUES = {{XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9_]{1,128}")}};

	/**
	 * Validates the Pattern constraint of '<em>Short Name Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateShortNameType_Pattern(String shortNameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(OdxPackage.eINSTANCE.getShortNameType(), shortNameType, SHORT_NAME_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Size Type</em>, which is the instance data of the type <em>Size Type</em>.
	 * 
	 * @param sizeType
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateSizeType(long sizeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSizeType_Min(sizeType, diagnostics, context);
		if (result || diagnostics != null) result &= xmlTypeValidator.validateUnsignedInt_Max(sizeType, diagnostics, context);
		return result;
	}

	/**
	 * The exclusive lower bound of '<em>Size Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final long SIZE_TYPE__MIN__VALUE = 0L;

	/**
	 * Validates the Min constraint of '<em>Size Type</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSizeType_Min(long sizeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = sizeType > SIZE_TYPE__MIN__VALUE;
		if (!result && diagnostics != null) reportMinViolation(OdxPackage.eINSTANCE.getSizeType(), sizeType, SIZE_TYPE__MIN__VALUE, false, diagnostics, context);
		return result;
	}

	/**
	 * Returns true if the given object conforms to the stated constraints for the given
	 * <em>Xhtml Content</em>, which is the instance data of the type <em>Xhtml Content</em>.
	 * 
	 * @param xhtmlContent
	 *            The instance to check.
	 * @param diagnostics
	 *            The chain of diagnostics to which problems are to be appended.
	 * @param context
	 *            A cache of context-specific data.
	 * @generated
	 */
	public boolean validateXhtmlContent(String xhtmlContent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //OdxValidator
