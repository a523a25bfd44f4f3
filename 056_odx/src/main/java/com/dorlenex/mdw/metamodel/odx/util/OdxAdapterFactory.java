package com.dorlenex.mdw.metamodel.odx.util;

import com.dorlenex.mdw.metamodel.odx.Ablock;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.AddrdefFilter;
import com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment;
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
import com.dorlenex.mdw.metamodel.odx.Datablock;
import com.dorlenex.mdw.metamodel.odx.Datafile;
import com.dorlenex.mdw.metamodel.odx.Dataformat;
import com.dorlenex.mdw.metamodel.odx.DefaultCase;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems;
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
import com.dorlenex.mdw.metamodel.odx.DocRevision;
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
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod;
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
import com.dorlenex.mdw.metamodel.odx.InParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.InfoComponent;
import com.dorlenex.mdw.metamodel.odx.InputParam;
import com.dorlenex.mdw.metamodel.odx.InternFlashdata;
import com.dorlenex.mdw.metamodel.odx.InternalConstr;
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
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;
import com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink;
import com.dorlenex.mdw.metamodel.odx.PosOffset;
import com.dorlenex.mdw.metamodel.odx.PosResponse;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;
import com.dorlenex.mdw.metamodel.odx.PositionableParam;
import com.dorlenex.mdw.metamodel.odx.PreConditionStateRef;
import com.dorlenex.mdw.metamodel.odx.ProgCode;
import com.dorlenex.mdw.metamodel.odx.ProtStack;
import com.dorlenex.mdw.metamodel.odx.Protocol;
import com.dorlenex.mdw.metamodel.odx.ProtocolRef;
import com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.ReadParamValue;
import com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef;
import com.dorlenex.mdw.metamodel.odx.RelatedDoc;
import com.dorlenex.mdw.metamodel.odx.Request;
import com.dorlenex.mdw.metamodel.odx.Reserved;
import com.dorlenex.mdw.metamodel.odx.Response;
import com.dorlenex.mdw.metamodel.odx.Roles;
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
import com.dorlenex.mdw.metamodel.odx.Text;
import com.dorlenex.mdw.metamodel.odx.UncompressedSize;
import com.dorlenex.mdw.metamodel.odx.Unit;
import com.dorlenex.mdw.metamodel.odx.UnitGroup;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;
import com.dorlenex.mdw.metamodel.odx.V;
import com.dorlenex.mdw.metamodel.odx.ValidBaseVariant;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model. <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage
 * @generated
 */
public class OdxAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static OdxPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public OdxAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = OdxPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
	 * returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected OdxSwitch<Adapter> modelSwitch = new OdxSwitch<Adapter>() {
		@Override
		public Adapter caseAblock(Ablock object) {
			return createAblockAdapter();
		}

		@Override
		public Adapter caseAdditionalAudience(AdditionalAudience object) {
			return createAdditionalAudienceAdapter();
		}

		@Override
		public Adapter caseAddrdefFilter(AddrdefFilter object) {
			return createAddrdefFilterAdapter();
		}

		@Override
		public Adapter caseAddrdefPhysSegment(AddrdefPhysSegment object) {
			return createAddrdefPhysSegmentAdapter();
		}

		@Override
		public Adapter caseAdminData(AdminData object) {
			return createAdminDataAdapter();
		}

		@Override
		public Adapter caseAllValue(AllValue object) {
			return createAllValueAdapter();
		}

		@Override
		public Adapter caseAudience(Audience object) {
			return createAudienceAdapter();
		}

		@Override
		public Adapter caseBaseComparam(BaseComparam object) {
			return createBaseComparamAdapter();
		}

		@Override
		public Adapter caseBaseFunctionNode(BaseFunctionNode object) {
			return createBaseFunctionNodeAdapter();
		}

		@Override
		public Adapter caseBaseValue(BaseValue object) {
			return createBaseValueAdapter();
		}

		@Override
		public Adapter caseBaseVariant(BaseVariant object) {
			return createBaseVariantAdapter();
		}

		@Override
		public Adapter caseBaseVariantPattern(BaseVariantPattern object) {
			return createBaseVariantPatternAdapter();
		}

		@Override
		public Adapter caseBaseVariantRef(BaseVariantRef object) {
			return createBaseVariantRefAdapter();
		}

		@Override
		public Adapter caseBasicStructure(BasicStructure object) {
			return createBasicStructureAdapter();
		}

		@Override
		public Adapter caseCase(Case object) {
			return createCaseAdapter();
		}

		@Override
		public Adapter caseCatalog(Catalog object) {
			return createCatalogAdapter();
		}

		@Override
		public Adapter caseChecksum(Checksum object) {
			return createChecksumAdapter();
		}

		@Override
		public Adapter caseChecksumResult(ChecksumResult object) {
			return createChecksumResultAdapter();
		}

		@Override
		public Adapter caseCodedConst(CodedConst object) {
			return createCodedConstAdapter();
		}

		@Override
		public Adapter caseCodedValues(CodedValues object) {
			return createCodedValuesAdapter();
		}

		@Override
		public Adapter caseCommRelation(CommRelation object) {
			return createCommRelationAdapter();
		}

		@Override
		public Adapter caseCompanyData(CompanyData object) {
			return createCompanyDataAdapter();
		}

		@Override
		public Adapter caseCompanyDocInfo(CompanyDocInfo object) {
			return createCompanyDocInfoAdapter();
		}

		@Override
		public Adapter caseCompanyRevisionInfo(CompanyRevisionInfo object) {
			return createCompanyRevisionInfoAdapter();
		}

		@Override
		public Adapter caseCompanySpecificInfo(CompanySpecificInfo object) {
			return createCompanySpecificInfoAdapter();
		}

		@Override
		public Adapter caseComparam(Comparam object) {
			return createComparamAdapter();
		}

		@Override
		public Adapter caseComparamRef(ComparamRef object) {
			return createComparamRefAdapter();
		}

		@Override
		public Adapter caseComparamSpec(ComparamSpec object) {
			return createComparamSpecAdapter();
		}

		@Override
		public Adapter caseComparamSubset(ComparamSubset object) {
			return createComparamSubsetAdapter();
		}

		@Override
		public Adapter caseComplexComparam(ComplexComparam object) {
			return createComplexComparamAdapter();
		}

		@Override
		public Adapter caseComplexDop(ComplexDop object) {
			return createComplexDopAdapter();
		}

		@Override
		public Adapter caseComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue object) {
			return createComplexPhysicalDefaultValueAdapter();
		}

		@Override
		public Adapter caseComplexValue(ComplexValue object) {
			return createComplexValueAdapter();
		}

		@Override
		public Adapter caseComponentConnector(ComponentConnector object) {
			return createComponentConnectorAdapter();
		}

		@Override
		public Adapter caseCompuConst(CompuConst object) {
			return createCompuConstAdapter();
		}

		@Override
		public Adapter caseCompuDefaultValue(CompuDefaultValue object) {
			return createCompuDefaultValueAdapter();
		}

		@Override
		public Adapter caseCompuDenominator(CompuDenominator object) {
			return createCompuDenominatorAdapter();
		}

		@Override
		public Adapter caseCompuInternalToPhys(CompuInternalToPhys object) {
			return createCompuInternalToPhysAdapter();
		}

		@Override
		public Adapter caseCompuInverseValue(CompuInverseValue object) {
			return createCompuInverseValueAdapter();
		}

		@Override
		public Adapter caseCompuMethod(CompuMethod object) {
			return createCompuMethodAdapter();
		}

		@Override
		public Adapter caseCompuNumerator(CompuNumerator object) {
			return createCompuNumeratorAdapter();
		}

		@Override
		public Adapter caseCompuPhysToInternal(CompuPhysToInternal object) {
			return createCompuPhysToInternalAdapter();
		}

		@Override
		public Adapter caseCompuRationalCoeffs(CompuRationalCoeffs object) {
			return createCompuRationalCoeffsAdapter();
		}

		@Override
		public Adapter caseCompuScale(CompuScale object) {
			return createCompuScaleAdapter();
		}

		@Override
		public Adapter caseConfigData(ConfigData object) {
			return createConfigDataAdapter();
		}

		@Override
		public Adapter caseConfigDataDictionarySpec(ConfigDataDictionarySpec object) {
			return createConfigDataDictionarySpecAdapter();
		}

		@Override
		public Adapter caseConfigIdItem(ConfigIdItem object) {
			return createConfigIdItemAdapter();
		}

		@Override
		public Adapter caseConfigItem(ConfigItem object) {
			return createConfigItemAdapter();
		}

		@Override
		public Adapter caseConfigRecord(ConfigRecord object) {
			return createConfigRecordAdapter();
		}

		@Override
		public Adapter caseData(Data object) {
			return createDataAdapter();
		}

		@Override
		public Adapter caseDatablock(Datablock object) {
			return createDatablockAdapter();
		}

		@Override
		public Adapter caseDatafile(Datafile object) {
			return createDatafileAdapter();
		}

		@Override
		public Adapter caseDataformat(Dataformat object) {
			return createDataformatAdapter();
		}

		@Override
		public Adapter caseDataIdItem(DataIdItem object) {
			return createDataIdItemAdapter();
		}

		@Override
		public Adapter caseDataObjectProp(DataObjectProp object) {
			return createDataObjectPropAdapter();
		}

		@Override
		public Adapter caseDataRecord(DataRecord object) {
			return createDataRecordAdapter();
		}

		@Override
		public Adapter caseDefaultCase(DefaultCase object) {
			return createDefaultCaseAdapter();
		}

		@Override
		public Adapter caseDescription(Description object) {
			return createDescriptionAdapter();
		}

		@Override
		public Adapter caseDetermineNumberOfItems(DetermineNumberOfItems object) {
			return createDetermineNumberOfItemsAdapter();
		}

		@Override
		public Adapter caseDiagCodedType(DiagCodedType object) {
			return createDiagCodedTypeAdapter();
		}

		@Override
		public Adapter caseDiagComm(DiagComm object) {
			return createDiagCommAdapter();
		}

		@Override
		public Adapter caseDiagCommDataConnector(DiagCommDataConnector object) {
			return createDiagCommDataConnectorAdapter();
		}

		@Override
		public Adapter caseDiagComms(DiagComms object) {
			return createDiagCommsAdapter();
		}

		@Override
		public Adapter caseDiagDataDictionarySpec(DiagDataDictionarySpec object) {
			return createDiagDataDictionarySpecAdapter();
		}

		@Override
		public Adapter caseDiagLayer(DiagLayer object) {
			return createDiagLayerAdapter();
		}

		@Override
		public Adapter caseDiagLayerContainer(DiagLayerContainer object) {
			return createDiagLayerContainerAdapter();
		}

		@Override
		public Adapter caseDiagObjectConnector(DiagObjectConnector object) {
			return createDiagObjectConnectorAdapter();
		}

		@Override
		public Adapter caseDiagService(DiagService object) {
			return createDiagServiceAdapter();
		}

		@Override
		public Adapter caseDiagVariable(DiagVariable object) {
			return createDiagVariableAdapter();
		}

		@Override
		public Adapter caseDiagVariables(DiagVariables object) {
			return createDiagVariablesAdapter();
		}

		@Override
		public Adapter caseDocRevision(DocRevision object) {
			return createDocRevisionAdapter();
		}

		@Override
		public Adapter caseDopBase(DopBase object) {
			return createDopBaseAdapter();
		}

		@Override
		public Adapter caseDtc(Dtc object) {
			return createDtcAdapter();
		}

		@Override
		public Adapter caseDtcConnector(DtcConnector object) {
			return createDtcConnectorAdapter();
		}

		@Override
		public Adapter caseDtcDop(DtcDop object) {
			return createDtcDopAdapter();
		}

		@Override
		public Adapter caseDtcs(Dtcs object) {
			return createDtcsAdapter();
		}

		@Override
		public Adapter caseDtcValue(DtcValue object) {
			return createDtcValueAdapter();
		}

		@Override
		public Adapter caseDynamic(Dynamic object) {
			return createDynamicAdapter();
		}

		@Override
		public Adapter caseDynamicEndmarkerField(DynamicEndmarkerField object) {
			return createDynamicEndmarkerFieldAdapter();
		}

		@Override
		public Adapter caseDynamicLengthField(DynamicLengthField object) {
			return createDynamicLengthFieldAdapter();
		}

		@Override
		public Adapter caseDynDefinedSpec(DynDefinedSpec object) {
			return createDynDefinedSpecAdapter();
		}

		@Override
		public Adapter caseDynEndDopRef(DynEndDopRef object) {
			return createDynEndDopRefAdapter();
		}

		@Override
		public Adapter caseDynIdDefModeInfo(DynIdDefModeInfo object) {
			return createDynIdDefModeInfoAdapter();
		}

		@Override
		public Adapter caseEcuConfig(EcuConfig object) {
			return createEcuConfigAdapter();
		}

		@Override
		public Adapter caseEcuGroup(EcuGroup object) {
			return createEcuGroupAdapter();
		}

		@Override
		public Adapter caseEcuMem(EcuMem object) {
			return createEcuMemAdapter();
		}

		@Override
		public Adapter caseEcuMemConnector(EcuMemConnector object) {
			return createEcuMemConnectorAdapter();
		}

		@Override
		public Adapter caseEcuProxy(EcuProxy object) {
			return createEcuProxyAdapter();
		}

		@Override
		public Adapter caseEcuSharedData(EcuSharedData object) {
			return createEcuSharedDataAdapter();
		}

		@Override
		public Adapter caseEcuSharedDataRef(EcuSharedDataRef object) {
			return createEcuSharedDataRefAdapter();
		}

		@Override
		public Adapter caseEcuVariant(EcuVariant object) {
			return createEcuVariantAdapter();
		}

		@Override
		public Adapter caseEcuVariantPattern(EcuVariantPattern object) {
			return createEcuVariantPatternAdapter();
		}

		@Override
		public Adapter caseEncryptCompressMethod(EncryptCompressMethod object) {
			return createEncryptCompressMethodAdapter();
		}

		@Override
		public Adapter caseEndOfPduField(EndOfPduField object) {
			return createEndOfPduFieldAdapter();
		}

		@Override
		public Adapter caseEnvData(EnvData object) {
			return createEnvDataAdapter();
		}

		@Override
		public Adapter caseEnvDataConnector(EnvDataConnector object) {
			return createEnvDataConnectorAdapter();
		}

		@Override
		public Adapter caseEnvDataDesc(EnvDataDesc object) {
			return createEnvDataDescAdapter();
		}

		@Override
		public Adapter caseExpectedIdent(ExpectedIdent object) {
			return createExpectedIdentAdapter();
		}

		@Override
		public Adapter caseExternalAccessMethod(ExternalAccessMethod object) {
			return createExternalAccessMethodAdapter();
		}

		@Override
		public Adapter caseExternalDoc(ExternalDoc object) {
			return createExternalDocAdapter();
		}

		@Override
		public Adapter caseExternFlashdata(ExternFlashdata object) {
			return createExternFlashdataAdapter();
		}

		@Override
		public Adapter caseField(Field object) {
			return createFieldAdapter();
		}

		@Override
		public Adapter caseFile(File object) {
			return createFileAdapter();
		}

		@Override
		public Adapter caseFilter(Filter object) {
			return createFilterAdapter();
		}

		@Override
		public Adapter caseFlash(Flash object) {
			return createFlashAdapter();
		}

		@Override
		public Adapter caseFlashClass(FlashClass object) {
			return createFlashClassAdapter();
		}

		@Override
		public Adapter caseFlashdata(Flashdata object) {
			return createFlashdataAdapter();
		}

		@Override
		public Adapter caseFunctClass(FunctClass object) {
			return createFunctClassAdapter();
		}

		@Override
		public Adapter caseFunctionalGroup(FunctionalGroup object) {
			return createFunctionalGroupAdapter();
		}

		@Override
		public Adapter caseFunctionalGroupRef(FunctionalGroupRef object) {
			return createFunctionalGroupRefAdapter();
		}

		@Override
		public Adapter caseFunctionDiagCommConnector(FunctionDiagCommConnector object) {
			return createFunctionDiagCommConnectorAdapter();
		}

		@Override
		public Adapter caseFunctionDictionary(FunctionDictionary object) {
			return createFunctionDictionaryAdapter();
		}

		@Override
		public Adapter caseFunctionInParam(FunctionInParam object) {
			return createFunctionInParamAdapter();
		}

		@Override
		public Adapter caseFunctionNode(FunctionNode object) {
			return createFunctionNodeAdapter();
		}

		@Override
		public Adapter caseFunctionNodeGroup(FunctionNodeGroup object) {
			return createFunctionNodeGroupAdapter();
		}

		@Override
		public Adapter caseFunctionOutParam(FunctionOutParam object) {
			return createFunctionOutParamAdapter();
		}

		@Override
		public Adapter caseFwChecksum(FwChecksum object) {
			return createFwChecksumAdapter();
		}

		@Override
		public Adapter caseFwSignature(FwSignature object) {
			return createFwSignatureAdapter();
		}

		@Override
		public Adapter caseGatewayLogicalLink(GatewayLogicalLink object) {
			return createGatewayLogicalLinkAdapter();
		}

		@Override
		public Adapter caseGlobalNegResponse(GlobalNegResponse object) {
			return createGlobalNegResponseAdapter();
		}

		@Override
		public Adapter caseGroupMember(GroupMember object) {
			return createGroupMemberAdapter();
		}

		@Override
		public Adapter caseHierarchyElement(HierarchyElement object) {
			return createHierarchyElementAdapter();
		}

		@Override
		public Adapter caseIdentDesc(IdentDesc object) {
			return createIdentDescAdapter();
		}

		@Override
		public Adapter caseIdentValue(IdentValue object) {
			return createIdentValueAdapter();
		}

		@Override
		public Adapter caseInfoComponent(InfoComponent object) {
			return createInfoComponentAdapter();
		}

		@Override
		public Adapter caseInParamIfRefs(InParamIfRefs object) {
			return createInParamIfRefsAdapter();
		}

		@Override
		public Adapter caseInputParam(InputParam object) {
			return createInputParamAdapter();
		}

		@Override
		public Adapter caseInternalConstr(InternalConstr object) {
			return createInternalConstrAdapter();
		}

		@Override
		public Adapter caseInternFlashdata(InternFlashdata object) {
			return createInternFlashdataAdapter();
		}

		@Override
		public Adapter caseItemValue(ItemValue object) {
			return createItemValueAdapter();
		}

		@Override
		public Adapter caseLeadingLengthInfoType(LeadingLengthInfoType object) {
			return createLeadingLengthInfoTypeAdapter();
		}

		@Override
		public Adapter caseLengthKey(LengthKey object) {
			return createLengthKeyAdapter();
		}

		@Override
		public Adapter caseLibrary(Library object) {
			return createLibraryAdapter();
		}

		@Override
		public Adapter caseLimit(Limit object) {
			return createLimitAdapter();
		}

		@Override
		public Adapter caseLinkComparamRef(LinkComparamRef object) {
			return createLinkComparamRefAdapter();
		}

		@Override
		public Adapter caseLinkedDtcDop(LinkedDtcDop object) {
			return createLinkedDtcDopAdapter();
		}

		@Override
		public Adapter caseLogicalLink(LogicalLink object) {
			return createLogicalLinkAdapter();
		}

		@Override
		public Adapter caseLongName(LongName object) {
			return createLongNameAdapter();
		}

		@Override
		public Adapter caseMatchingBaseVariantParameter(MatchingBaseVariantParameter object) {
			return createMatchingBaseVariantParameterAdapter();
		}

		@Override
		public Adapter caseMatchingComponent(MatchingComponent object) {
			return createMatchingComponentAdapter();
		}

		@Override
		public Adapter caseMatchingParameter(MatchingParameter object) {
			return createMatchingParameterAdapter();
		}

		@Override
		public Adapter caseMatchingRequestParam(MatchingRequestParam object) {
			return createMatchingRequestParamAdapter();
		}

		@Override
		public Adapter caseMem(Mem object) {
			return createMemAdapter();
		}

		@Override
		public Adapter caseMemberLogicalLink(MemberLogicalLink object) {
			return createMemberLogicalLinkAdapter();
		}

		@Override
		public Adapter caseMinMaxLengthType(MinMaxLengthType object) {
			return createMinMaxLengthTypeAdapter();
		}

		@Override
		public Adapter caseModelYear(ModelYear object) {
			return createModelYearAdapter();
		}

		@Override
		public Adapter caseModification(Modification object) {
			return createModificationAdapter();
		}

		@Override
		public Adapter caseMultipleEcuJob(MultipleEcuJob object) {
			return createMultipleEcuJobAdapter();
		}

		@Override
		public Adapter caseMultipleEcuJobSpec(MultipleEcuJobSpec object) {
			return createMultipleEcuJobSpecAdapter();
		}

		@Override
		public Adapter caseMux(Mux object) {
			return createMuxAdapter();
		}

		@Override
		public Adapter caseNegOffset(NegOffset object) {
			return createNegOffsetAdapter();
		}

		@Override
		public Adapter caseNegOutputParam(NegOutputParam object) {
			return createNegOutputParamAdapter();
		}

		@Override
		public Adapter caseNegResponse(NegResponse object) {
			return createNegResponseAdapter();
		}

		@Override
		public Adapter caseNotInheritedDiagComm(NotInheritedDiagComm object) {
			return createNotInheritedDiagCommAdapter();
		}

		@Override
		public Adapter caseNotInheritedDop(NotInheritedDop object) {
			return createNotInheritedDopAdapter();
		}

		@Override
		public Adapter caseNotInheritedGlobalNegResponse(NotInheritedGlobalNegResponse object) {
			return createNotInheritedGlobalNegResponseAdapter();
		}

		@Override
		public Adapter caseNotInheritedTable(NotInheritedTable object) {
			return createNotInheritedTableAdapter();
		}

		@Override
		public Adapter caseNotInheritedVariable(NotInheritedVariable object) {
			return createNotInheritedVariableAdapter();
		}

		@Override
		public Adapter caseNrcConst(NrcConst object) {
			return createNrcConstAdapter();
		}

		@Override
		public Adapter caseODX(ODX object) {
			return createODXAdapter();
		}

		@Override
		public Adapter caseODXCategory(ODXCategory object) {
			return createODXCategoryAdapter();
		}

		@Override
		public Adapter caseODXLink(ODXLink object) {
			return createODXLinkAdapter();
		}

		@Override
		public Adapter caseOem(Oem object) {
			return createOemAdapter();
		}

		@Override
		public Adapter caseOptionItem(OptionItem object) {
			return createOptionItemAdapter();
		}

		@Override
		public Adapter caseOutParamIfRefs(OutParamIfRefs object) {
			return createOutParamIfRefsAdapter();
		}

		@Override
		public Adapter caseOutputParam(OutputParam object) {
			return createOutputParamAdapter();
		}

		@Override
		public Adapter caseOwnIdent(OwnIdent object) {
			return createOwnIdentAdapter();
		}

		@Override
		public Adapter caseParam(Param object) {
			return createParamAdapter();
		}

		@Override
		public Adapter caseParamLengthInfoType(ParamLengthInfoType object) {
			return createParamLengthInfoTypeAdapter();
		}

		@Override
		public Adapter caseParentRef(ParentRef object) {
			return createParentRefAdapter();
		}

		@Override
		public Adapter casePhysConst(PhysConst object) {
			return createPhysConstAdapter();
		}

		@Override
		public Adapter casePhysicalDimension(PhysicalDimension object) {
			return createPhysicalDimensionAdapter();
		}

		@Override
		public Adapter casePhysicalType(PhysicalType object) {
			return createPhysicalTypeAdapter();
		}

		@Override
		public Adapter casePhysicalVehicleLink(PhysicalVehicleLink object) {
			return createPhysicalVehicleLinkAdapter();
		}

		@Override
		public Adapter casePhysMem(PhysMem object) {
			return createPhysMemAdapter();
		}

		@Override
		public Adapter casePhysSegment(PhysSegment object) {
			return createPhysSegmentAdapter();
		}

		@Override
		public Adapter casePositionableParam(PositionableParam object) {
			return createPositionableParamAdapter();
		}

		@Override
		public Adapter casePosOffset(PosOffset object) {
			return createPosOffsetAdapter();
		}

		@Override
		public Adapter casePosResponse(PosResponse object) {
			return createPosResponseAdapter();
		}

		@Override
		public Adapter casePosResponseSuppressable(PosResponseSuppressable object) {
			return createPosResponseSuppressableAdapter();
		}

		@Override
		public Adapter casePreConditionStateRef(PreConditionStateRef object) {
			return createPreConditionStateRefAdapter();
		}

		@Override
		public Adapter caseProgCode(ProgCode object) {
			return createProgCodeAdapter();
		}

		@Override
		public Adapter caseProtocol(Protocol object) {
			return createProtocolAdapter();
		}

		@Override
		public Adapter caseProtocolRef(ProtocolRef object) {
			return createProtocolRefAdapter();
		}

		@Override
		public Adapter caseProtStack(ProtStack object) {
			return createProtStackAdapter();
		}

		@Override
		public Adapter caseReadDiagCommConnector(ReadDiagCommConnector object) {
			return createReadDiagCommConnectorAdapter();
		}

		@Override
		public Adapter caseReadParamValue(ReadParamValue object) {
			return createReadParamValueAdapter();
		}

		@Override
		public Adapter caseRelatedDiagCommRef(RelatedDiagCommRef object) {
			return createRelatedDiagCommRefAdapter();
		}

		@Override
		public Adapter caseRelatedDoc(RelatedDoc object) {
			return createRelatedDocAdapter();
		}

		@Override
		public Adapter caseRequest(Request object) {
			return createRequestAdapter();
		}

		@Override
		public Adapter caseReserved(Reserved object) {
			return createReservedAdapter();
		}

		@Override
		public Adapter caseResponse(Response object) {
			return createResponseAdapter();
		}

		@Override
		public Adapter caseRoles(Roles object) {
			return createRolesAdapter();
		}

		@Override
		public Adapter caseScaleConstr(ScaleConstr object) {
			return createScaleConstrAdapter();
		}

		@Override
		public Adapter caseSd(Sd object) {
			return createSdAdapter();
		}

		@Override
		public Adapter caseSdg(Sdg object) {
			return createSdgAdapter();
		}

		@Override
		public Adapter caseSdgCaption(SdgCaption object) {
			return createSdgCaptionAdapter();
		}

		@Override
		public Adapter caseSecurity(Security object) {
			return createSecurityAdapter();
		}

		@Override
		public Adapter caseSecurityMethod(SecurityMethod object) {
			return createSecurityMethodAdapter();
		}

		@Override
		public Adapter caseSegment(Segment object) {
			return createSegmentAdapter();
		}

		@Override
		public Adapter caseSelectionTableRefs(SelectionTableRefs object) {
			return createSelectionTableRefsAdapter();
		}

		@Override
		public Adapter caseSession(Session object) {
			return createSessionAdapter();
		}

		@Override
		public Adapter caseSessionDesc(SessionDesc object) {
			return createSessionDescAdapter();
		}

		@Override
		public Adapter caseSimpleValue(SimpleValue object) {
			return createSimpleValueAdapter();
		}

		@Override
		public Adapter caseSingleEcuJob(SingleEcuJob object) {
			return createSingleEcuJobAdapter();
		}

		@Override
		public Adapter caseSizedefFilter(SizedefFilter object) {
			return createSizedefFilterAdapter();
		}

		@Override
		public Adapter caseSizedefPhysSegment(SizedefPhysSegment object) {
			return createSizedefPhysSegmentAdapter();
		}

		@Override
		public Adapter caseSnpathref(Snpathref object) {
			return createSnpathrefAdapter();
		}

		@Override
		public Adapter caseSnref(Snref object) {
			return createSnrefAdapter();
		}

		@Override
		public Adapter caseSnrefToTablerow(SnrefToTablerow object) {
			return createSnrefToTablerowAdapter();
		}

		@Override
		public Adapter caseSourceEndAddress(SourceEndAddress object) {
			return createSourceEndAddressAdapter();
		}

		@Override
		public Adapter caseSpecialData(SpecialData object) {
			return createSpecialDataAdapter();
		}

		@Override
		public Adapter caseStandardLengthType(StandardLengthType object) {
			return createStandardLengthTypeAdapter();
		}

		@Override
		public Adapter caseState(State object) {
			return createStateAdapter();
		}

		@Override
		public Adapter caseStateChart(StateChart object) {
			return createStateChartAdapter();
		}

		@Override
		public Adapter caseStateTransition(StateTransition object) {
			return createStateTransitionAdapter();
		}

		@Override
		public Adapter caseStateTransitionRef(StateTransitionRef object) {
			return createStateTransitionRefAdapter();
		}

		@Override
		public Adapter caseStaticField(StaticField object) {
			return createStaticFieldAdapter();
		}

		@Override
		public Adapter caseStructure(Structure object) {
			return createStructureAdapter();
		}

		@Override
		public Adapter caseSubComponent(SubComponent object) {
			return createSubComponentAdapter();
		}

		@Override
		public Adapter caseSubComponentParamConnector(SubComponentParamConnector object) {
			return createSubComponentParamConnectorAdapter();
		}

		@Override
		public Adapter caseSubComponentPattern(SubComponentPattern object) {
			return createSubComponentPatternAdapter();
		}

		@Override
		public Adapter caseSupportedDynId(SupportedDynId object) {
			return createSupportedDynIdAdapter();
		}

		@Override
		public Adapter caseSwitchKey(SwitchKey object) {
			return createSwitchKeyAdapter();
		}

		@Override
		public Adapter caseSwVariable(SwVariable object) {
			return createSwVariableAdapter();
		}

		@Override
		public Adapter caseSystem(com.dorlenex.mdw.metamodel.odx.System object) {
			return createSystemAdapter();
		}

		@Override
		public Adapter caseSystemItem(SystemItem object) {
			return createSystemItemAdapter();
		}

		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}

		@Override
		public Adapter caseTableDiagCommConnector(TableDiagCommConnector object) {
			return createTableDiagCommConnectorAdapter();
		}

		@Override
		public Adapter caseTableEntry(TableEntry object) {
			return createTableEntryAdapter();
		}

		@Override
		public Adapter caseTableKey(TableKey object) {
			return createTableKeyAdapter();
		}

		@Override
		public Adapter caseTableRow(TableRow object) {
			return createTableRowAdapter();
		}

		@Override
		public Adapter caseTableRowConnector(TableRowConnector object) {
			return createTableRowConnectorAdapter();
		}

		@Override
		public Adapter caseTableStruct(TableStruct object) {
			return createTableStructAdapter();
		}

		@Override
		public Adapter caseTargetAddrOffset(TargetAddrOffset object) {
			return createTargetAddrOffsetAdapter();
		}

		@Override
		public Adapter caseTeamMember(TeamMember object) {
			return createTeamMemberAdapter();
		}

		@Override
		public Adapter caseText(Text object) {
			return createTextAdapter();
		}

		@Override
		public Adapter caseUncompressedSize(UncompressedSize object) {
			return createUncompressedSizeAdapter();
		}

		@Override
		public Adapter caseUnit(Unit object) {
			return createUnitAdapter();
		}

		@Override
		public Adapter caseUnitGroup(UnitGroup object) {
			return createUnitGroupAdapter();
		}

		@Override
		public Adapter caseUnitSpec(UnitSpec object) {
			return createUnitSpecAdapter();
		}

		@Override
		public Adapter caseV(V object) {
			return createVAdapter();
		}

		@Override
		public Adapter caseValidBaseVariant(ValidBaseVariant object) {
			return createValidBaseVariantAdapter();
		}

		@Override
		public Adapter caseValidityFor(ValidityFor object) {
			return createValidityForAdapter();
		}

		@Override
		public Adapter caseValue(Value object) {
			return createValueAdapter();
		}

		@Override
		public Adapter caseVariableGroup(VariableGroup object) {
			return createVariableGroupAdapter();
		}

		@Override
		public Adapter caseVehicleConnector(VehicleConnector object) {
			return createVehicleConnectorAdapter();
		}

		@Override
		public Adapter caseVehicleConnectorPin(VehicleConnectorPin object) {
			return createVehicleConnectorPinAdapter();
		}

		@Override
		public Adapter caseVehicleInformation(VehicleInformation object) {
			return createVehicleInformationAdapter();
		}

		@Override
		public Adapter caseVehicleInfoSpec(VehicleInfoSpec object) {
			return createVehicleInfoSpecAdapter();
		}

		@Override
		public Adapter caseVehicleModel(VehicleModel object) {
			return createVehicleModelAdapter();
		}

		@Override
		public Adapter caseVehicleType(VehicleType object) {
			return createVehicleTypeAdapter();
		}

		@Override
		public Adapter caseVt(Vt object) {
			return createVtAdapter();
		}

		@Override
		public Adapter caseWriteDiagCommConnector(WriteDiagCommConnector object) {
			return createWriteDiagCommConnectorAdapter();
		}

		@Override
		public Adapter caseWriteParamValue(WriteParamValue object) {
			return createWriteParamValueAdapter();
		}

		@Override
		public Adapter caseXdoc(Xdoc object) {
			return createXdocAdapter();
		}

		@Override
		public Adapter caseODXNamedObject(ODXNamedObject object) {
			return createODXNamedObjectAdapter();
		}

		@Override
		public Adapter caseODXInvariantIdentifiedObject(ODXInvariantIdentifiedObject object) {
			return createODXInvariantIdentifiedObjectAdapter();
		}

		@Override
		public Adapter caseODXIdentifiedObject(ODXIdentifiedObject object) {
			return createODXIdentifiedObjectAdapter();
		}

		@Override
		public Adapter caseODXDescribedObject(ODXDescribedObject object) {
			return createODXDescribedObjectAdapter();
		}

		@Override
		public Adapter caseODXLongNamedObject(ODXLongNamedObject object) {
			return createODXLongNamedObjectAdapter();
		}

		@Override
		public Adapter caseODXExtensibleObject(ODXExtensibleObject object) {
			return createODXExtensibleObjectAdapter();
		}

		@Override
		public Adapter caseODXAdministrativeObject(ODXAdministrativeObject object) {
			return createODXAdministrativeObjectAdapter();
		}

		@Override
		public Adapter caseODXAudienceObject(ODXAudienceObject object) {
			return createODXAudienceObjectAdapter();
		}

		@Override
		public Adapter caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Ablock <em>Ablock</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Ablock
	 * @generated
	 */
	public Adapter createAblockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.AdditionalAudience
	 * <em>Additional Audience</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.AdditionalAudience
	 * @generated
	 */
	public Adapter createAdditionalAudienceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.AddrdefFilter
	 * <em>Addrdef Filter</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.AddrdefFilter
	 * @generated
	 */
	public Adapter createAddrdefFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment
	 * <em>Addrdef Phys Segment</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment
	 * @generated
	 */
	public Adapter createAddrdefPhysSegmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.AdminData <em>Admin Data</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.AdminData
	 * @generated
	 */
	public Adapter createAdminDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.AllValue <em>All Value</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.AllValue
	 * @generated
	 */
	public Adapter createAllValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Audience <em>Audience</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Audience
	 * @generated
	 */
	public Adapter createAudienceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseComparam
	 * <em>Base Comparam</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseComparam
	 * @generated
	 */
	public Adapter createBaseComparamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseFunctionNode
	 * <em>Base Function Node</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseFunctionNode
	 * @generated
	 */
	public Adapter createBaseFunctionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseValue <em>Base Value</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseValue
	 * @generated
	 */
	public Adapter createBaseValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseVariant <em>Base
	 * Variant</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseVariant
	 * @generated
	 */
	public Adapter createBaseVariantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseVariantPattern
	 * <em>Base Variant Pattern</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseVariantPattern
	 * @generated
	 */
	public Adapter createBaseVariantPatternAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BaseVariantRef
	 * <em>Base Variant Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BaseVariantRef
	 * @generated
	 */
	public Adapter createBaseVariantRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.BasicStructure
	 * <em>Basic Structure</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.BasicStructure
	 * @generated
	 */
	public Adapter createBasicStructureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Case <em>Case</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Case
	 * @generated
	 */
	public Adapter createCaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Catalog <em>Catalog</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Catalog
	 * @generated
	 */
	public Adapter createCatalogAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Checksum <em>Checksum</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Checksum
	 * @generated
	 */
	public Adapter createChecksumAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ChecksumResult
	 * <em>Checksum Result</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ChecksumResult
	 * @generated
	 */
	public Adapter createChecksumResultAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CodedConst <em>Coded Const</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CodedConst
	 * @generated
	 */
	public Adapter createCodedConstAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CodedValues
	 * <em>Coded Values</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CodedValues
	 * @generated
	 */
	public Adapter createCodedValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CommRelation
	 * <em>Comm Relation</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CommRelation
	 * @generated
	 */
	public Adapter createCommRelationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompanyData
	 * <em>Company Data</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompanyData
	 * @generated
	 */
	public Adapter createCompanyDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompanyDocInfo
	 * <em>Company Doc Info</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompanyDocInfo
	 * @generated
	 */
	public Adapter createCompanyDocInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo
	 * <em>Company Revision Info</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo
	 * @generated
	 */
	public Adapter createCompanyRevisionInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo
	 * <em>Company Specific Info</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo
	 * @generated
	 */
	public Adapter createCompanySpecificInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Comparam <em>Comparam</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Comparam
	 * @generated
	 */
	public Adapter createComparamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComparamRef
	 * <em>Comparam Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComparamRef
	 * @generated
	 */
	public Adapter createComparamRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComparamSpec
	 * <em>Comparam Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComparamSpec
	 * @generated
	 */
	public Adapter createComparamSpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComparamSubset
	 * <em>Comparam Subset</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComparamSubset
	 * @generated
	 */
	public Adapter createComparamSubsetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComplexComparam
	 * <em>Complex Comparam</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComplexComparam
	 * @generated
	 */
	public Adapter createComplexComparamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComplexDop <em>Complex Dop</em>
	 * }'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComplexDop
	 * @generated
	 */
	public Adapter createComplexDopAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue
	 * <em>Complex Physical Default Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue
	 * @generated
	 */
	public Adapter createComplexPhysicalDefaultValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComplexValue
	 * <em>Complex Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComplexValue
	 * @generated
	 */
	public Adapter createComplexValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ComponentConnector
	 * <em>Component Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ComponentConnector
	 * @generated
	 */
	public Adapter createComponentConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuConst
	 * <em>Compu Const</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuConst
	 * @generated
	 */
	public Adapter createCompuConstAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuDefaultValue
	 * <em>Compu Default Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuDefaultValue
	 * @generated
	 */
	public Adapter createCompuDefaultValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuDenominator
	 * <em>Compu Denominator</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuDenominator
	 * @generated
	 */
	public Adapter createCompuDenominatorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuInternalToPhys
	 * <em>Compu Internal To Phys</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuInternalToPhys
	 * @generated
	 */
	public Adapter createCompuInternalToPhysAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuInverseValue
	 * <em>Compu Inverse Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuInverseValue
	 * @generated
	 */
	public Adapter createCompuInverseValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuMethod
	 * <em>Compu Method</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuMethod
	 * @generated
	 */
	public Adapter createCompuMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuNumerator
	 * <em>Compu Numerator</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuNumerator
	 * @generated
	 */
	public Adapter createCompuNumeratorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuPhysToInternal
	 * <em>Compu Phys To Internal</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuPhysToInternal
	 * @generated
	 */
	public Adapter createCompuPhysToInternalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuRationalCoeffs
	 * <em>Compu Rational Coeffs</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuRationalCoeffs
	 * @generated
	 */
	public Adapter createCompuRationalCoeffsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.CompuScale <em>Compu Scale</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.CompuScale
	 * @generated
	 */
	public Adapter createCompuScaleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ConfigData
	 * <em>Config Data</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ConfigData
	 * @generated
	 */
	public Adapter createConfigDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ConfigDataDictionarySpec
	 * <em>Config Data Dictionary Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ConfigDataDictionarySpec
	 * @generated
	 */
	public Adapter createConfigDataDictionarySpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ConfigIdItem
	 * <em>Config Id Item</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ConfigIdItem
	 * @generated
	 */
	public Adapter createConfigIdItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ConfigItem
	 * <em>Config Item</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ConfigItem
	 * @generated
	 */
	public Adapter createConfigItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ConfigRecord
	 * <em>Config Record</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ConfigRecord
	 * @generated
	 */
	public Adapter createConfigRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Data <em>Data</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Data
	 * @generated
	 */
	public Adapter createDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Datablock <em>Datablock</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Datablock
	 * @generated
	 */
	public Adapter createDatablockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Datafile <em>Datafile</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Datafile
	 * @generated
	 */
	public Adapter createDatafileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Dataformat <em>Dataformat</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Dataformat
	 * @generated
	 */
	public Adapter createDataformatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DataIdItem <em>Data Id Item</em>
	 * }'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DataIdItem
	 * @generated
	 */
	public Adapter createDataIdItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DataObjectProp
	 * <em>Data Object Prop</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DataObjectProp
	 * @generated
	 */
	public Adapter createDataObjectPropAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DataRecord
	 * <em>Data Record</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DataRecord
	 * @generated
	 */
	public Adapter createDataRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DefaultCase
	 * <em>Default Case</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DefaultCase
	 * @generated
	 */
	public Adapter createDefaultCaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Description
	 * <em>Description</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Description
	 * @generated
	 */
	public Adapter createDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems
	 * <em>Determine Number Of Items</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems
	 * @generated
	 */
	public Adapter createDetermineNumberOfItemsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagCodedType
	 * <em>Diag Coded Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagCodedType
	 * @generated
	 */
	public Adapter createDiagCodedTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagComm <em>Diag Comm</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagComm
	 * @generated
	 */
	public Adapter createDiagCommAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector
	 * <em>Diag Comm Data Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector
	 * @generated
	 */
	public Adapter createDiagCommDataConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagComms
	 * <em>Diag Comms</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagComms
	 * @generated
	 */
	public Adapter createDiagCommsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec
	 * <em>Diag Data Dictionary Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec
	 * @generated
	 */
	public Adapter createDiagDataDictionarySpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagLayer <em>Diag Layer</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagLayer
	 * @generated
	 */
	public Adapter createDiagLayerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagLayerContainer
	 * <em>Diag Layer Container</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagLayerContainer
	 * @generated
	 */
	public Adapter createDiagLayerContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagObjectConnector
	 * <em>Diag Object Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagObjectConnector
	 * @generated
	 */
	public Adapter createDiagObjectConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagService <em>Diag
	 * Service</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagService
	 * @generated
	 */
	public Adapter createDiagServiceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagVariable
	 * <em>Diag Variable</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagVariable
	 * @generated
	 */
	public Adapter createDiagVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DiagVariables
	 * <em>Diag Variables</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DiagVariables
	 * @generated
	 */
	public Adapter createDiagVariablesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DocRevision
	 * <em>Doc Revision</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DocRevision
	 * @generated
	 */
	public Adapter createDocRevisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DopBase <em>Dop Base</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DopBase
	 * @generated
	 */
	public Adapter createDopBaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Dtc <em>Dtc</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Dtc
	 * @generated
	 */
	public Adapter createDtcAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DtcConnector
	 * <em>Dtc Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DtcConnector
	 * @generated
	 */
	public Adapter createDtcConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DtcDop <em>Dtc Dop</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DtcDop
	 * @generated
	 */
	public Adapter createDtcDopAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Dtcs <em>Dtcs</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Dtcs
	 * @generated
	 */
	public Adapter createDtcsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DtcValue <em>Dtc Value</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DtcValue
	 * @generated
	 */
	public Adapter createDtcValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Dynamic <em>Dynamic</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Dynamic
	 * @generated
	 */
	public Adapter createDynamicAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DynamicEndmarkerField
	 * <em>Dynamic Endmarker Field</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DynamicEndmarkerField
	 * @generated
	 */
	public Adapter createDynamicEndmarkerFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DynamicLengthField
	 * <em>Dynamic Length Field</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DynamicLengthField
	 * @generated
	 */
	public Adapter createDynamicLengthFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DynDefinedSpec
	 * <em>Dyn Defined Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DynDefinedSpec
	 * @generated
	 */
	public Adapter createDynDefinedSpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DynEndDopRef
	 * <em>Dyn End Dop Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DynEndDopRef
	 * @generated
	 */
	public Adapter createDynEndDopRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo
	 * <em>Dyn Id Def Mode Info</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo
	 * @generated
	 */
	public Adapter createDynIdDefModeInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuConfig <em>Ecu Config</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuConfig
	 * @generated
	 */
	public Adapter createEcuConfigAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuGroup <em>Ecu Group</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuGroup
	 * @generated
	 */
	public Adapter createEcuGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuMem <em>Ecu Mem</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuMem
	 * @generated
	 */
	public Adapter createEcuMemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuMemConnector
	 * <em>Ecu Mem Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuMemConnector
	 * @generated
	 */
	public Adapter createEcuMemConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuProxy <em>Ecu Proxy</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuProxy
	 * @generated
	 */
	public Adapter createEcuProxyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuSharedData
	 * <em>Ecu Shared Data</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuSharedData
	 * @generated
	 */
	public Adapter createEcuSharedDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuSharedDataRef
	 * <em>Ecu Shared Data Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuSharedDataRef
	 * @generated
	 */
	public Adapter createEcuSharedDataRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuVariant
	 * <em>Ecu Variant</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuVariant
	 * @generated
	 */
	public Adapter createEcuVariantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EcuVariantPattern
	 * <em>Ecu Variant Pattern</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EcuVariantPattern
	 * @generated
	 */
	public Adapter createEcuVariantPatternAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod
	 * <em>Encrypt Compress Method</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod
	 * @generated
	 */
	public Adapter createEncryptCompressMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EndOfPduField
	 * <em>End Of Pdu Field</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EndOfPduField
	 * @generated
	 */
	public Adapter createEndOfPduFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EnvData <em>Env Data</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EnvData
	 * @generated
	 */
	public Adapter createEnvDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EnvDataConnector
	 * <em>Env Data Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EnvDataConnector
	 * @generated
	 */
	public Adapter createEnvDataConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.EnvDataDesc
	 * <em>Env Data Desc</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.EnvDataDesc
	 * @generated
	 */
	public Adapter createEnvDataDescAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ExpectedIdent
	 * <em>Expected Ident</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ExpectedIdent
	 * @generated
	 */
	public Adapter createExpectedIdentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ExternalAccessMethod
	 * <em>External Access Method</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ExternalAccessMethod
	 * @generated
	 */
	public Adapter createExternalAccessMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ExternalDoc
	 * <em>External Doc</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ExternalDoc
	 * @generated
	 */
	public Adapter createExternalDocAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ExternFlashdata
	 * <em>Extern Flashdata</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ExternFlashdata
	 * @generated
	 */
	public Adapter createExternFlashdataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Field <em>Field</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Field
	 * @generated
	 */
	public Adapter createFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.File <em>File</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.File
	 * @generated
	 */
	public Adapter createFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Filter <em>Filter</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Filter
	 * @generated
	 */
	public Adapter createFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Flash <em>Flash</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Flash
	 * @generated
	 */
	public Adapter createFlashAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FlashClass
	 * <em>Flash Class</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FlashClass
	 * @generated
	 */
	public Adapter createFlashClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Flashdata
	 * <em>Flashdata</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Flashdata
	 * @generated
	 */
	public Adapter createFlashdataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctClass
	 * <em>Funct Class</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctClass
	 * @generated
	 */
	public Adapter createFunctClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionalGroup
	 * <em>Functional Group</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionalGroup
	 * @generated
	 */
	public Adapter createFunctionalGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionalGroupRef
	 * <em>Functional Group Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionalGroupRef
	 * @generated
	 */
	public Adapter createFunctionalGroupRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector
	 * <em>Function Diag Comm Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector
	 * @generated
	 */
	public Adapter createFunctionDiagCommConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionDictionary
	 * <em>Function Dictionary</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionDictionary
	 * @generated
	 */
	public Adapter createFunctionDictionaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionInParam
	 * <em>Function In Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionInParam
	 * @generated
	 */
	public Adapter createFunctionInParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionNode
	 * <em>Function Node</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionNode
	 * @generated
	 */
	public Adapter createFunctionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup
	 * <em>Function Node Group</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup
	 * @generated
	 */
	public Adapter createFunctionNodeGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FunctionOutParam
	 * <em>Function Out Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FunctionOutParam
	 * @generated
	 */
	public Adapter createFunctionOutParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FwChecksum
	 * <em>Fw Checksum</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FwChecksum
	 * @generated
	 */
	public Adapter createFwChecksumAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.FwSignature
	 * <em>Fw Signature</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.FwSignature
	 * @generated
	 */
	public Adapter createFwSignatureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.GatewayLogicalLink
	 * <em>Gateway Logical Link</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.GatewayLogicalLink
	 * @generated
	 */
	public Adapter createGatewayLogicalLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.GlobalNegResponse
	 * <em>Global Neg Response</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.GlobalNegResponse
	 * @generated
	 */
	public Adapter createGlobalNegResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.GroupMember
	 * <em>Group Member</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.GroupMember
	 * @generated
	 */
	public Adapter createGroupMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.HierarchyElement
	 * <em>Hierarchy Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.HierarchyElement
	 * @generated
	 */
	public Adapter createHierarchyElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.IdentDesc
	 * <em>Ident Desc</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.IdentDesc
	 * @generated
	 */
	public Adapter createIdentDescAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.IdentValue
	 * <em>Ident Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.IdentValue
	 * @generated
	 */
	public Adapter createIdentValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.InfoComponent
	 * <em>Info Component</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.InfoComponent
	 * @generated
	 */
	public Adapter createInfoComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.InParamIfRefs
	 * <em>In Param If Refs</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.InParamIfRefs
	 * @generated
	 */
	public Adapter createInParamIfRefsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.InputParam
	 * <em>Input Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.InputParam
	 * @generated
	 */
	public Adapter createInputParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.InternalConstr
	 * <em>Internal Constr</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.InternalConstr
	 * @generated
	 */
	public Adapter createInternalConstrAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.InternFlashdata
	 * <em>Intern Flashdata</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.InternFlashdata
	 * @generated
	 */
	public Adapter createInternFlashdataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ItemValue
	 * <em>Item Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ItemValue
	 * @generated
	 */
	public Adapter createItemValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LeadingLengthInfoType
	 * <em>Leading Length Info Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LeadingLengthInfoType
	 * @generated
	 */
	public Adapter createLeadingLengthInfoTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LengthKey
	 * <em>Length Key</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LengthKey
	 * @generated
	 */
	public Adapter createLengthKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Library <em>Library</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Library
	 * @generated
	 */
	public Adapter createLibraryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Limit <em>Limit</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Limit
	 * @generated
	 */
	public Adapter createLimitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LinkComparamRef
	 * <em>Link Comparam Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LinkComparamRef
	 * @generated
	 */
	public Adapter createLinkComparamRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LinkedDtcDop
	 * <em>Linked Dtc Dop</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LinkedDtcDop
	 * @generated
	 */
	public Adapter createLinkedDtcDopAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LogicalLink
	 * <em>Logical Link</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LogicalLink
	 * @generated
	 */
	public Adapter createLogicalLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.LongName <em>Long Name</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.LongName
	 * @generated
	 */
	public Adapter createLongNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter
	 * <em>Matching Base Variant Parameter</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter
	 * @generated
	 */
	public Adapter createMatchingBaseVariantParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MatchingComponent
	 * <em>Matching Component</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MatchingComponent
	 * @generated
	 */
	public Adapter createMatchingComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MatchingParameter
	 * <em>Matching Parameter</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MatchingParameter
	 * @generated
	 */
	public Adapter createMatchingParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MatchingRequestParam
	 * <em>Matching Request Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MatchingRequestParam
	 * @generated
	 */
	public Adapter createMatchingRequestParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Mem <em>Mem</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Mem
	 * @generated
	 */
	public Adapter createMemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MemberLogicalLink
	 * <em>Member Logical Link</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MemberLogicalLink
	 * @generated
	 */
	public Adapter createMemberLogicalLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MinMaxLengthType
	 * <em>Min Max Length Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MinMaxLengthType
	 * @generated
	 */
	public Adapter createMinMaxLengthTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ModelYear
	 * <em>Model Year</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ModelYear
	 * @generated
	 */
	public Adapter createModelYearAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Modification
	 * <em>Modification</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Modification
	 * @generated
	 */
	public Adapter createModificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MultipleEcuJob
	 * <em>Multiple Ecu Job</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MultipleEcuJob
	 * @generated
	 */
	public Adapter createMultipleEcuJobAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec
	 * <em>Multiple Ecu Job Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec
	 * @generated
	 */
	public Adapter createMultipleEcuJobSpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Mux <em>Mux</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Mux
	 * @generated
	 */
	public Adapter createMuxAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NegOffset
	 * <em>Neg Offset</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NegOffset
	 * @generated
	 */
	public Adapter createNegOffsetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NegOutputParam
	 * <em>Neg Output Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NegOutputParam
	 * @generated
	 */
	public Adapter createNegOutputParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NegResponse
	 * <em>Neg Response</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NegResponse
	 * @generated
	 */
	public Adapter createNegResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NotInheritedDiagComm
	 * <em>Not Inherited Diag Comm</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NotInheritedDiagComm
	 * @generated
	 */
	public Adapter createNotInheritedDiagCommAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NotInheritedDop
	 * <em>Not Inherited Dop</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NotInheritedDop
	 * @generated
	 */
	public Adapter createNotInheritedDopAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NotInheritedGlobalNegResponse
	 * <em>Not Inherited Global Neg Response</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NotInheritedGlobalNegResponse
	 * @generated
	 */
	public Adapter createNotInheritedGlobalNegResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NotInheritedTable
	 * <em>Not Inherited Table</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NotInheritedTable
	 * @generated
	 */
	public Adapter createNotInheritedTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NotInheritedVariable
	 * <em>Not Inherited Variable</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NotInheritedVariable
	 * @generated
	 */
	public Adapter createNotInheritedVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.NrcConst <em>Nrc Const</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.NrcConst
	 * @generated
	 */
	public Adapter createNrcConstAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODX <em>ODX</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODX
	 * @generated
	 */
	public Adapter createODXAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXCategory
	 * <em>ODX Category</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXCategory
	 * @generated
	 */
	public Adapter createODXCategoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXLink <em>ODX Link</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXLink
	 * @generated
	 */
	public Adapter createODXLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Oem <em>Oem</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Oem
	 * @generated
	 */
	public Adapter createOemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.OptionItem
	 * <em>Option Item</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.OptionItem
	 * @generated
	 */
	public Adapter createOptionItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.OutParamIfRefs
	 * <em>Out Param If Refs</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.OutParamIfRefs
	 * @generated
	 */
	public Adapter createOutParamIfRefsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.OutputParam
	 * <em>Output Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.OutputParam
	 * @generated
	 */
	public Adapter createOutputParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.OwnIdent <em>Own Ident</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.OwnIdent
	 * @generated
	 */
	public Adapter createOwnIdentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Param <em>Param</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Param
	 * @generated
	 */
	public Adapter createParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ParamLengthInfoType
	 * <em>Param Length Info Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ParamLengthInfoType
	 * @generated
	 */
	public Adapter createParamLengthInfoTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ParentRef <em>Parent Ref</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ParentRef
	 * @generated
	 */
	public Adapter createParentRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysConst
	 * <em>Phys Const</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysConst
	 * @generated
	 */
	public Adapter createPhysConstAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysicalDimension
	 * <em>Physical Dimension</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysicalDimension
	 * @generated
	 */
	public Adapter createPhysicalDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysicalType
	 * <em>Physical Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysicalType
	 * @generated
	 */
	public Adapter createPhysicalTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink
	 * <em>Physical Vehicle Link</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink
	 * @generated
	 */
	public Adapter createPhysicalVehicleLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysMem <em>Phys Mem</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysMem
	 * @generated
	 */
	public Adapter createPhysMemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PhysSegment
	 * <em>Phys Segment</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PhysSegment
	 * @generated
	 */
	public Adapter createPhysSegmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PositionableParam
	 * <em>Positionable Param</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PositionableParam
	 * @generated
	 */
	public Adapter createPositionableParamAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PosOffset
	 * <em>Pos Offset</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PosOffset
	 * @generated
	 */
	public Adapter createPosOffsetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PosResponse
	 * <em>Pos Response</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PosResponse
	 * @generated
	 */
	public Adapter createPosResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable
	 * <em>Pos Response Suppressable</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable
	 * @generated
	 */
	public Adapter createPosResponseSuppressableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.PreConditionStateRef
	 * <em>Pre Condition State Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.PreConditionStateRef
	 * @generated
	 */
	public Adapter createPreConditionStateRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ProgCode <em>Prog Code</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ProgCode
	 * @generated
	 */
	public Adapter createProgCodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Protocol <em>Protocol</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Protocol
	 * @generated
	 */
	public Adapter createProtocolAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ProtocolRef
	 * <em>Protocol Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ProtocolRef
	 * @generated
	 */
	public Adapter createProtocolRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ProtStack
	 * <em>Prot Stack</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ProtStack
	 * @generated
	 */
	public Adapter createProtStackAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector
	 * <em>Read Diag Comm Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector
	 * @generated
	 */
	public Adapter createReadDiagCommConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ReadParamValue
	 * <em>Read Param Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ReadParamValue
	 * @generated
	 */
	public Adapter createReadParamValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef
	 * <em>Related Diag Comm Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef
	 * @generated
	 */
	public Adapter createRelatedDiagCommRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.RelatedDoc
	 * <em>Related Doc</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.RelatedDoc
	 * @generated
	 */
	public Adapter createRelatedDocAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Request <em>Request</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Request
	 * @generated
	 */
	public Adapter createRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Reserved <em>Reserved</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Reserved
	 * @generated
	 */
	public Adapter createReservedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Response <em>Response</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Response
	 * @generated
	 */
	public Adapter createResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Roles <em>Roles</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Roles
	 * @generated
	 */
	public Adapter createRolesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ScaleConstr
	 * <em>Scale Constr</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ScaleConstr
	 * @generated
	 */
	public Adapter createScaleConstrAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Sd <em>Sd</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Sd
	 * @generated
	 */
	public Adapter createSdAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Sdg <em>Sdg</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Sdg
	 * @generated
	 */
	public Adapter createSdgAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SdgCaption
	 * <em>Sdg Caption</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SdgCaption
	 * @generated
	 */
	public Adapter createSdgCaptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Security <em>Security</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Security
	 * @generated
	 */
	public Adapter createSecurityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SecurityMethod
	 * <em>Security Method</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SecurityMethod
	 * @generated
	 */
	public Adapter createSecurityMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Segment <em>Segment</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Segment
	 * @generated
	 */
	public Adapter createSegmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SelectionTableRefs
	 * <em>Selection Table Refs</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SelectionTableRefs
	 * @generated
	 */
	public Adapter createSelectionTableRefsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Session <em>Session</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Session
	 * @generated
	 */
	public Adapter createSessionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SessionDesc
	 * <em>Session Desc</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SessionDesc
	 * @generated
	 */
	public Adapter createSessionDescAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SimpleValue
	 * <em>Simple Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SimpleValue
	 * @generated
	 */
	public Adapter createSimpleValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SingleEcuJob
	 * <em>Single Ecu Job</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SingleEcuJob
	 * @generated
	 */
	public Adapter createSingleEcuJobAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SizedefFilter
	 * <em>Sizedef Filter</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SizedefFilter
	 * @generated
	 */
	public Adapter createSizedefFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SizedefPhysSegment
	 * <em>Sizedef Phys Segment</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SizedefPhysSegment
	 * @generated
	 */
	public Adapter createSizedefPhysSegmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Snpathref <em>Snpathref</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Snpathref
	 * @generated
	 */
	public Adapter createSnpathrefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Snref <em>Snref</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Snref
	 * @generated
	 */
	public Adapter createSnrefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SnrefToTablerow
	 * <em>Snref To Tablerow</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SnrefToTablerow
	 * @generated
	 */
	public Adapter createSnrefToTablerowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SourceEndAddress
	 * <em>Source End Address</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SourceEndAddress
	 * @generated
	 */
	public Adapter createSourceEndAddressAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SpecialData
	 * <em>Special Data</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SpecialData
	 * @generated
	 */
	public Adapter createSpecialDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.StandardLengthType
	 * <em>Standard Length Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.StandardLengthType
	 * @generated
	 */
	public Adapter createStandardLengthTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.State <em>State</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.State
	 * @generated
	 */
	public Adapter createStateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.StateChart <em>State Chart</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.StateChart
	 * @generated
	 */
	public Adapter createStateChartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.StateTransition
	 * <em>State Transition</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.StateTransition
	 * @generated
	 */
	public Adapter createStateTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.StateTransitionRef
	 * <em>State Transition Ref</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.StateTransitionRef
	 * @generated
	 */
	public Adapter createStateTransitionRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.StaticField
	 * <em>Static Field</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.StaticField
	 * @generated
	 */
	public Adapter createStaticFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Structure <em>Structure</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Structure
	 * @generated
	 */
	public Adapter createStructureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SubComponent
	 * <em>Sub Component</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SubComponent
	 * @generated
	 */
	public Adapter createSubComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector
	 * <em>Sub Component Param Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector
	 * @generated
	 */
	public Adapter createSubComponentParamConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SubComponentPattern
	 * <em>Sub Component Pattern</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SubComponentPattern
	 * @generated
	 */
	public Adapter createSubComponentPatternAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SupportedDynId
	 * <em>Supported Dyn Id</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SupportedDynId
	 * @generated
	 */
	public Adapter createSupportedDynIdAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SwitchKey
	 * <em>Switch Key</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SwitchKey
	 * @generated
	 */
	public Adapter createSwitchKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SwVariable
	 * <em>Sw Variable</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SwVariable
	 * @generated
	 */
	public Adapter createSwVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.System <em>System</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.System
	 * @generated
	 */
	public Adapter createSystemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.SystemItem
	 * <em>System Item</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.SystemItem
	 * @generated
	 */
	public Adapter createSystemItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Table <em>Table</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Table
	 * @generated
	 */
	public Adapter createTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableDiagCommConnector
	 * <em>Table Diag Comm Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableDiagCommConnector
	 * @generated
	 */
	public Adapter createTableDiagCommConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableEntry
	 * <em>Table Entry</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableEntry
	 * @generated
	 */
	public Adapter createTableEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableKey <em>Table Key</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableKey
	 * @generated
	 */
	public Adapter createTableKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableRow <em>Table Row</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableRow
	 * @generated
	 */
	public Adapter createTableRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableRowConnector
	 * <em>Table Row Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableRowConnector
	 * @generated
	 */
	public Adapter createTableRowConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TableStruct
	 * <em>Table Struct</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TableStruct
	 * @generated
	 */
	public Adapter createTableStructAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TargetAddrOffset
	 * <em>Target Addr Offset</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TargetAddrOffset
	 * @generated
	 */
	public Adapter createTargetAddrOffsetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.TeamMember
	 * <em>Team Member</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.TeamMember
	 * @generated
	 */
	public Adapter createTeamMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Text <em>Text</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Text
	 * @generated
	 */
	public Adapter createTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.UncompressedSize
	 * <em>Uncompressed Size</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.UncompressedSize
	 * @generated
	 */
	public Adapter createUncompressedSizeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Unit <em>Unit</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Unit
	 * @generated
	 */
	public Adapter createUnitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.UnitGroup <em>Unit Group</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.UnitGroup
	 * @generated
	 */
	public Adapter createUnitGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.UnitSpec <em>Unit Spec</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.UnitSpec
	 * @generated
	 */
	public Adapter createUnitSpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.V <em>V</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.V
	 * @generated
	 */
	public Adapter createVAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ValidBaseVariant
	 * <em>Valid Base Variant</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ValidBaseVariant
	 * @generated
	 */
	public Adapter createValidBaseVariantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ValidityFor
	 * <em>Validity For</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ValidityFor
	 * @generated
	 */
	public Adapter createValidityForAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Value <em>Value</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Value
	 * @generated
	 */
	public Adapter createValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VariableGroup
	 * <em>Variable Group</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VariableGroup
	 * @generated
	 */
	public Adapter createVariableGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnector
	 * <em>Vehicle Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleConnector
	 * @generated
	 */
	public Adapter createVehicleConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin
	 * <em>Vehicle Connector Pin</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleConnectorPin
	 * @generated
	 */
	public Adapter createVehicleConnectorPinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleInformation
	 * <em>Vehicle Information</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleInformation
	 * @generated
	 */
	public Adapter createVehicleInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec
	 * <em>Vehicle Info Spec</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec
	 * @generated
	 */
	public Adapter createVehicleInfoSpecAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleModel
	 * <em>Vehicle Model</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleModel
	 * @generated
	 */
	public Adapter createVehicleModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.VehicleType
	 * <em>Vehicle Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.VehicleType
	 * @generated
	 */
	public Adapter createVehicleTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Vt <em>Vt</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Vt
	 * @generated
	 */
	public Adapter createVtAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector
	 * <em>Write Diag Comm Connector</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector
	 * @generated
	 */
	public Adapter createWriteDiagCommConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.WriteParamValue
	 * <em>Write Param Value</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.WriteParamValue
	 * @generated
	 */
	public Adapter createWriteParamValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.Xdoc <em>Xdoc</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.Xdoc
	 * @generated
	 */
	public Adapter createXdocAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXNamedObject
	 * <em>ODX Named Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXNamedObject
	 * @generated
	 */
	public Adapter createODXNamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXInvariantIdentifiedObject
	 * <em>ODX Invariant Identified Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXInvariantIdentifiedObject
	 * @generated
	 */
	public Adapter createODXInvariantIdentifiedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject
	 * <em>ODX Identified Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject
	 * @generated
	 */
	public Adapter createODXIdentifiedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXDescribedObject
	 * <em>ODX Described Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXDescribedObject
	 * @generated
	 */
	public Adapter createODXDescribedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject
	 * <em>ODX Long Named Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject
	 * @generated
	 */
	public Adapter createODXLongNamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject
	 * <em>ODX Extensible Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject
	 * @generated
	 */
	public Adapter createODXExtensibleObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject
	 * <em>ODX Administrative Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject
	 * @generated
	 */
	public Adapter createODXAdministrativeObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.odx.ODXAudienceObject
	 * <em>ODX Audience Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.odx.ODXAudienceObject
	 * @generated
	 */
	public Adapter createODXAudienceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement
	 * <em>EModel Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.EModelElement
	 * @generated
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
