/*
 * Creates the ODX model's objects and converts its datatype values to and from text, steering each
 * request by the classifier ID that OdxPackage assigns. The create method maps an EClass's ID to a
 * no-argument create method, and each of those returns a new Impl instance typed by its interface.
 * createFromString and convertToString do the same for datatypes: enumerations go through the
 * enum's get lookup and toString, unsigned-integer, string and language types go through the XML
 * type factory, and XHTML_CONTENT goes through the inherited EFactoryImpl conversion. init is the
 * entry point, and it prefers the factory already held in the EMF package registry. The factory
 * keeps no state of its own beyond the package link it inherits from EFactoryImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Ablock;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.AddrdefFilter;
import com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment;
import com.dorlenex.mdw.metamodel.odx.Addressing;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.AllValue;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.BaseVariantPattern;
import com.dorlenex.mdw.metamodel.odx.BaseVariantRef;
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
import com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector;
import com.dorlenex.mdw.metamodel.odx.DiagComms;
import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.DiagObjectConnector;
import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.DiagVariable;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.Direction;
import com.dorlenex.mdw.metamodel.odx.DocRevision;
import com.dorlenex.mdw.metamodel.odx.Doctype;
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
import com.dorlenex.mdw.metamodel.odx.File;
import com.dorlenex.mdw.metamodel.odx.Flash;
import com.dorlenex.mdw.metamodel.odx.FlashClass;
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
import com.dorlenex.mdw.metamodel.odx.IdentDesc;
import com.dorlenex.mdw.metamodel.odx.IdentValue;
import com.dorlenex.mdw.metamodel.odx.IdentValueType;
import com.dorlenex.mdw.metamodel.odx.InParamIfRefs;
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
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Oem;
import com.dorlenex.mdw.metamodel.odx.OptionItem;
import com.dorlenex.mdw.metamodel.odx.OutParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.OutputParam;
import com.dorlenex.mdw.metamodel.odx.OwnIdent;
import com.dorlenex.mdw.metamodel.odx.ParamLengthInfoType;
import com.dorlenex.mdw.metamodel.odx.PhysConst;
import com.dorlenex.mdw.metamodel.odx.PhysMem;
import com.dorlenex.mdw.metamodel.odx.PhysicalDataType;
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;
import com.dorlenex.mdw.metamodel.odx.PhysicalVehicleLink;
import com.dorlenex.mdw.metamodel.odx.PinType;
import com.dorlenex.mdw.metamodel.odx.PosOffset;
import com.dorlenex.mdw.metamodel.odx.PosResponse;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OdxFactoryImpl extends EFactoryImpl implements OdxFactory {
    /**
     * Creates the default factory implementation.
     */
    public static OdxFactory init() {
        // The lookup sits inside a try because it can throw. The registry may have to initialize
        // the package behind a registered descriptor, and the cast fails with ClassCastException
        // if whatever is registered under this namespace URI is not an OdxFactory. Either failure
        // is caught below, so it never escapes init.
        try {
            // Asks the global EMF package registry for the factory registered under this model's
            // namespace URI. Once the package is registered, every init call returns that same
            // instance, so objects made through it agree with the registered package.
            OdxFactory theOdxFactory = (OdxFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/odx");
            // A null result means nothing is registered under the URI yet. Control then falls
            // through to building a new factory, so init never returns null.
            if (theOdxFactory != null) {
                return theOdxFactory;
            }
        }
        catch (Exception exception) {
            // The exception is logged through the Ecore plugin and then swallowed, so lookup
            // trouble never fails init. The caller quietly gets a fresh factory instead, and that
            // factory can differ from the one other code gets from the registry.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup threw. The new factory is attached to
        // no package, so getOdxPackage on it gives null until a package is set, and each call that
        // takes this path yields a distinct instance.
        return new OdxFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public OdxFactoryImpl() {
        // Runs only the EFactoryImpl constructor and binds no package. The inherited package link
        // stays null until something sets it, and init's fallback path does not set it.
        super();
    }

    /**
     * Maps an EClass to a new model object by switching on eClass.getClassifierID(). That ID is
     * the class's position in its package, and OdxPackage exposes it as an int constant. Generic
     * EMF code, such as resource loading and EcoreUtil.create, reaches model objects through this
     * method, so a class with no case here cannot be built reflectively even if its typed create
     * method exists. Every call builds a new object, and nothing is cached or pooled.
     */
    public EObject create(EClass eClass) {
        // The switch assumes the OdxPackage constants match the IDs the package really assigns to
        // its classes. Each constant appears in exactly one case, so one ID always leads to one
        // create method.
        switch (eClass.getClassifierID()) {
            // Example: an EClass whose classifier ID equals OdxPackage.ABLOCK goes to createAblock
            // and returns a new AblockImpl. The static type here is EObject, so a caller of this
            // path must cast to Ablock itself.
            case OdxPackage.ABLOCK: return createAblock();
            case OdxPackage.ADDITIONAL_AUDIENCE: return createAdditionalAudience();
            case OdxPackage.ADDRDEF_FILTER: return createAddrdefFilter();
            case OdxPackage.ADDRDEF_PHYS_SEGMENT: return createAddrdefPhysSegment();
            case OdxPackage.ADMIN_DATA: return createAdminData();
            case OdxPackage.ALL_VALUE: return createAllValue();
            case OdxPackage.AUDIENCE: return createAudience();
            case OdxPackage.BASE_VARIANT: return createBaseVariant();
            case OdxPackage.BASE_VARIANT_PATTERN: return createBaseVariantPattern();
            case OdxPackage.BASE_VARIANT_REF: return createBaseVariantRef();
            // CASE goes to createCase. The name of the local variable in that method is the only
            // thing that sets it apart from its neighbours.
            case OdxPackage.CASE: return createCase();
            case OdxPackage.CATALOG: return createCatalog();
            case OdxPackage.CHECKSUM: return createChecksum();
            case OdxPackage.CHECKSUM_RESULT: return createChecksumResult();
            case OdxPackage.CODED_CONST: return createCodedConst();
            case OdxPackage.CODED_VALUES: return createCodedValues();
            case OdxPackage.COMM_RELATION: return createCommRelation();
            case OdxPackage.COMPANY_DATA: return createCompanyData();
            case OdxPackage.COMPANY_DOC_INFO: return createCompanyDocInfo();
            case OdxPackage.COMPANY_REVISION_INFO: return createCompanyRevisionInfo();
            case OdxPackage.COMPANY_SPECIFIC_INFO: return createCompanySpecificInfo();
            case OdxPackage.COMPARAM: return createComparam();
            case OdxPackage.COMPARAM_REF: return createComparamRef();
            case OdxPackage.COMPARAM_SPEC: return createComparamSpec();
            case OdxPackage.COMPARAM_SUBSET: return createComparamSubset();
            case OdxPackage.COMPLEX_COMPARAM: return createComplexComparam();
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE: return createComplexPhysicalDefaultValue();
            case OdxPackage.COMPLEX_VALUE: return createComplexValue();
            case OdxPackage.COMPONENT_CONNECTOR: return createComponentConnector();
            case OdxPackage.COMPU_CONST: return createCompuConst();
            case OdxPackage.COMPU_DEFAULT_VALUE: return createCompuDefaultValue();
            case OdxPackage.COMPU_DENOMINATOR: return createCompuDenominator();
            case OdxPackage.COMPU_INTERNAL_TO_PHYS: return createCompuInternalToPhys();
            case OdxPackage.COMPU_INVERSE_VALUE: return createCompuInverseValue();
            case OdxPackage.COMPU_METHOD: return createCompuMethod();
            case OdxPackage.COMPU_NUMERATOR: return createCompuNumerator();
            case OdxPackage.COMPU_PHYS_TO_INTERNAL: return createCompuPhysToInternal();
            case OdxPackage.COMPU_RATIONAL_COEFFS: return createCompuRationalCoeffs();
            case OdxPackage.COMPU_SCALE: return createCompuScale();
            case OdxPackage.CONFIG_DATA: return createConfigData();
            case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC: return createConfigDataDictionarySpec();
            case OdxPackage.CONFIG_ID_ITEM: return createConfigIdItem();
            case OdxPackage.CONFIG_RECORD: return createConfigRecord();
            case OdxPackage.DATA: return createData();
            case OdxPackage.DATABLOCK: return createDatablock();
            case OdxPackage.DATAFILE: return createDatafile();
            case OdxPackage.DATAFORMAT: return createDataformat();
            case OdxPackage.DATA_ID_ITEM: return createDataIdItem();
            case OdxPackage.DATA_OBJECT_PROP: return createDataObjectProp();
            case OdxPackage.DATA_RECORD: return createDataRecord();
            case OdxPackage.DEFAULT_CASE: return createDefaultCase();
            case OdxPackage.DESCRIPTION: return createDescription();
            case OdxPackage.DETERMINE_NUMBER_OF_ITEMS: return createDetermineNumberOfItems();
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR: return createDiagCommDataConnector();
            case OdxPackage.DIAG_COMMS: return createDiagComms();
            case OdxPackage.DIAG_DATA_DICTIONARY_SPEC: return createDiagDataDictionarySpec();
            case OdxPackage.DIAG_LAYER_CONTAINER: return createDiagLayerContainer();
            case OdxPackage.DIAG_OBJECT_CONNECTOR: return createDiagObjectConnector();
            case OdxPackage.DIAG_SERVICE: return createDiagService();
            case OdxPackage.DIAG_VARIABLE: return createDiagVariable();
            case OdxPackage.DIAG_VARIABLES: return createDiagVariables();
            case OdxPackage.DOC_REVISION: return createDocRevision();
            case OdxPackage.DTC: return createDtc();
            case OdxPackage.DTC_CONNECTOR: return createDtcConnector();
            case OdxPackage.DTC_DOP: return createDtcDop();
            case OdxPackage.DTCS: return createDtcs();
            case OdxPackage.DTC_VALUE: return createDtcValue();
            case OdxPackage.DYNAMIC: return createDynamic();
            case OdxPackage.DYNAMIC_ENDMARKER_FIELD: return createDynamicEndmarkerField();
            case OdxPackage.DYNAMIC_LENGTH_FIELD: return createDynamicLengthField();
            case OdxPackage.DYN_DEFINED_SPEC: return createDynDefinedSpec();
            case OdxPackage.DYN_END_DOP_REF: return createDynEndDopRef();
            case OdxPackage.DYN_ID_DEF_MODE_INFO: return createDynIdDefModeInfo();
            case OdxPackage.ECU_CONFIG: return createEcuConfig();
            case OdxPackage.ECU_GROUP: return createEcuGroup();
            case OdxPackage.ECU_MEM: return createEcuMem();
            case OdxPackage.ECU_MEM_CONNECTOR: return createEcuMemConnector();
            case OdxPackage.ECU_PROXY: return createEcuProxy();
            case OdxPackage.ECU_SHARED_DATA: return createEcuSharedData();
            case OdxPackage.ECU_SHARED_DATA_REF: return createEcuSharedDataRef();
            case OdxPackage.ECU_VARIANT: return createEcuVariant();
            case OdxPackage.ECU_VARIANT_PATTERN: return createEcuVariantPattern();
            case OdxPackage.ENCRYPT_COMPRESS_METHOD: return createEncryptCompressMethod();
            case OdxPackage.END_OF_PDU_FIELD: return createEndOfPduField();
            case OdxPackage.ENV_DATA: return createEnvData();
            case OdxPackage.ENV_DATA_CONNECTOR: return createEnvDataConnector();
            case OdxPackage.ENV_DATA_DESC: return createEnvDataDesc();
            case OdxPackage.EXPECTED_IDENT: return createExpectedIdent();
            case OdxPackage.EXTERNAL_ACCESS_METHOD: return createExternalAccessMethod();
            case OdxPackage.EXTERNAL_DOC: return createExternalDoc();
            case OdxPackage.EXTERN_FLASHDATA: return createExternFlashdata();
            case OdxPackage.FILE: return createFile();
            case OdxPackage.FLASH: return createFlash();
            case OdxPackage.FLASH_CLASS: return createFlashClass();
            case OdxPackage.FUNCT_CLASS: return createFunctClass();
            case OdxPackage.FUNCTIONAL_GROUP: return createFunctionalGroup();
            case OdxPackage.FUNCTIONAL_GROUP_REF: return createFunctionalGroupRef();
            case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR: return createFunctionDiagCommConnector();
            case OdxPackage.FUNCTION_DICTIONARY: return createFunctionDictionary();
            case OdxPackage.FUNCTION_IN_PARAM: return createFunctionInParam();
            case OdxPackage.FUNCTION_NODE: return createFunctionNode();
            case OdxPackage.FUNCTION_NODE_GROUP: return createFunctionNodeGroup();
            case OdxPackage.FUNCTION_OUT_PARAM: return createFunctionOutParam();
            case OdxPackage.FW_CHECKSUM: return createFwChecksum();
            case OdxPackage.FW_SIGNATURE: return createFwSignature();
            case OdxPackage.GATEWAY_LOGICAL_LINK: return createGatewayLogicalLink();
            case OdxPackage.GLOBAL_NEG_RESPONSE: return createGlobalNegResponse();
            case OdxPackage.GROUP_MEMBER: return createGroupMember();
            case OdxPackage.IDENT_DESC: return createIdentDesc();
            case OdxPackage.IDENT_VALUE: return createIdentValue();
            case OdxPackage.IN_PARAM_IF_REFS: return createInParamIfRefs();
            case OdxPackage.INPUT_PARAM: return createInputParam();
            case OdxPackage.INTERNAL_CONSTR: return createInternalConstr();
            case OdxPackage.INTERN_FLASHDATA: return createInternFlashdata();
            case OdxPackage.ITEM_VALUE: return createItemValue();
            case OdxPackage.LEADING_LENGTH_INFO_TYPE: return createLeadingLengthInfoType();
            case OdxPackage.LENGTH_KEY: return createLengthKey();
            case OdxPackage.LIBRARY: return createLibrary();
            case OdxPackage.LIMIT: return createLimit();
            case OdxPackage.LINK_COMPARAM_REF: return createLinkComparamRef();
            case OdxPackage.LINKED_DTC_DOP: return createLinkedDtcDop();
            case OdxPackage.LONG_NAME: return createLongName();
            case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER: return createMatchingBaseVariantParameter();
            case OdxPackage.MATCHING_COMPONENT: return createMatchingComponent();
            case OdxPackage.MATCHING_PARAMETER: return createMatchingParameter();
            case OdxPackage.MATCHING_REQUEST_PARAM: return createMatchingRequestParam();
            case OdxPackage.MEM: return createMem();
            case OdxPackage.MEMBER_LOGICAL_LINK: return createMemberLogicalLink();
            case OdxPackage.MIN_MAX_LENGTH_TYPE: return createMinMaxLengthType();
            case OdxPackage.MODEL_YEAR: return createModelYear();
            case OdxPackage.MODIFICATION: return createModification();
            case OdxPackage.MULTIPLE_ECU_JOB: return createMultipleEcuJob();
            case OdxPackage.MULTIPLE_ECU_JOB_SPEC: return createMultipleEcuJobSpec();
            case OdxPackage.MUX: return createMux();
            case OdxPackage.NEG_OFFSET: return createNegOffset();
            case OdxPackage.NEG_OUTPUT_PARAM: return createNegOutputParam();
            case OdxPackage.NEG_RESPONSE: return createNegResponse();
            case OdxPackage.NOT_INHERITED_DIAG_COMM: return createNotInheritedDiagComm();
            case OdxPackage.NOT_INHERITED_DOP: return createNotInheritedDop();
            case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE: return createNotInheritedGlobalNegResponse();
            case OdxPackage.NOT_INHERITED_TABLE: return createNotInheritedTable();
            case OdxPackage.NOT_INHERITED_VARIABLE: return createNotInheritedVariable();
            case OdxPackage.NRC_CONST: return createNrcConst();
            case OdxPackage.ODX: return createODX();
            case OdxPackage.ODX_LINK: return createODXLink();
            case OdxPackage.OEM: return createOem();
            case OdxPackage.OPTION_ITEM: return createOptionItem();
            case OdxPackage.OUT_PARAM_IF_REFS: return createOutParamIfRefs();
            case OdxPackage.OUTPUT_PARAM: return createOutputParam();
            case OdxPackage.OWN_IDENT: return createOwnIdent();
            case OdxPackage.PARAM_LENGTH_INFO_TYPE: return createParamLengthInfoType();
            case OdxPackage.PHYS_CONST: return createPhysConst();
            case OdxPackage.PHYSICAL_DIMENSION: return createPhysicalDimension();
            case OdxPackage.PHYSICAL_TYPE: return createPhysicalType();
            case OdxPackage.PHYSICAL_VEHICLE_LINK: return createPhysicalVehicleLink();
            case OdxPackage.PHYS_MEM: return createPhysMem();
            case OdxPackage.POS_OFFSET: return createPosOffset();
            case OdxPackage.POS_RESPONSE: return createPosResponse();
            case OdxPackage.POS_RESPONSE_SUPPRESSABLE: return createPosResponseSuppressable();
            case OdxPackage.PRE_CONDITION_STATE_REF: return createPreConditionStateRef();
            case OdxPackage.PROG_CODE: return createProgCode();
            case OdxPackage.PROTOCOL: return createProtocol();
            case OdxPackage.PROTOCOL_REF: return createProtocolRef();
            case OdxPackage.PROT_STACK: return createProtStack();
            case OdxPackage.READ_DIAG_COMM_CONNECTOR: return createReadDiagCommConnector();
            case OdxPackage.READ_PARAM_VALUE: return createReadParamValue();
            case OdxPackage.RELATED_DIAG_COMM_REF: return createRelatedDiagCommRef();
            case OdxPackage.RELATED_DOC: return createRelatedDoc();
            case OdxPackage.REQUEST: return createRequest();
            case OdxPackage.RESERVED: return createReserved();
            case OdxPackage.ROLES: return createRoles();
            case OdxPackage.SCALE_CONSTR: return createScaleConstr();
            case OdxPackage.SD: return createSd();
            case OdxPackage.SDG: return createSdg();
            case OdxPackage.SDG_CAPTION: return createSdgCaption();
            case OdxPackage.SECURITY: return createSecurity();
            case OdxPackage.SECURITY_METHOD: return createSecurityMethod();
            case OdxPackage.SEGMENT: return createSegment();
            case OdxPackage.SELECTION_TABLE_REFS: return createSelectionTableRefs();
            case OdxPackage.SESSION: return createSession();
            case OdxPackage.SESSION_DESC: return createSessionDesc();
            case OdxPackage.SIMPLE_VALUE: return createSimpleValue();
            case OdxPackage.SINGLE_ECU_JOB: return createSingleEcuJob();
            case OdxPackage.SIZEDEF_FILTER: return createSizedefFilter();
            case OdxPackage.SIZEDEF_PHYS_SEGMENT: return createSizedefPhysSegment();
            case OdxPackage.SNPATHREF: return createSnpathref();
            case OdxPackage.SNREF: return createSnref();
            case OdxPackage.SNREF_TO_TABLEROW: return createSnrefToTablerow();
            case OdxPackage.SOURCE_END_ADDRESS: return createSourceEndAddress();
            case OdxPackage.STANDARD_LENGTH_TYPE: return createStandardLengthType();
            case OdxPackage.STATE: return createState();
            case OdxPackage.STATE_CHART: return createStateChart();
            case OdxPackage.STATE_TRANSITION: return createStateTransition();
            case OdxPackage.STATE_TRANSITION_REF: return createStateTransitionRef();
            case OdxPackage.STATIC_FIELD: return createStaticField();
            case OdxPackage.STRUCTURE: return createStructure();
            case OdxPackage.SUB_COMPONENT: return createSubComponent();
            case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR: return createSubComponentParamConnector();
            case OdxPackage.SUB_COMPONENT_PATTERN: return createSubComponentPattern();
            case OdxPackage.SUPPORTED_DYN_ID: return createSupportedDynId();
            case OdxPackage.SWITCH_KEY: return createSwitchKey();
            case OdxPackage.SW_VARIABLE: return createSwVariable();
            // SYSTEM goes to createSystem, whose return type has to be spelled with its full
            // package name; the reason is given at that method.
            case OdxPackage.SYSTEM: return createSystem();
            case OdxPackage.SYSTEM_ITEM: return createSystemItem();
            case OdxPackage.TABLE: return createTable();
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR: return createTableDiagCommConnector();
            case OdxPackage.TABLE_ENTRY: return createTableEntry();
            case OdxPackage.TABLE_KEY: return createTableKey();
            case OdxPackage.TABLE_ROW: return createTableRow();
            case OdxPackage.TABLE_ROW_CONNECTOR: return createTableRowConnector();
            case OdxPackage.TABLE_STRUCT: return createTableStruct();
            case OdxPackage.TEAM_MEMBER: return createTeamMember();
            case OdxPackage.TEXT: return createText();
            case OdxPackage.UNCOMPRESSED_SIZE: return createUncompressedSize();
            case OdxPackage.UNIT: return createUnit();
            case OdxPackage.UNIT_GROUP: return createUnitGroup();
            case OdxPackage.UNIT_SPEC: return createUnitSpec();
            case OdxPackage.V: return createV();
            case OdxPackage.VALID_BASE_VARIANT: return createValidBaseVariant();
            case OdxPackage.VALIDITY_FOR: return createValidityFor();
            case OdxPackage.VALUE: return createValue();
            case OdxPackage.VARIABLE_GROUP: return createVariableGroup();
            case OdxPackage.VEHICLE_CONNECTOR: return createVehicleConnector();
            case OdxPackage.VEHICLE_CONNECTOR_PIN: return createVehicleConnectorPin();
            case OdxPackage.VEHICLE_INFORMATION: return createVehicleInformation();
            case OdxPackage.VEHICLE_INFO_SPEC: return createVehicleInfoSpec();
            case OdxPackage.VEHICLE_MODEL: return createVehicleModel();
            case OdxPackage.VEHICLE_TYPE: return createVehicleType();
            case OdxPackage.VT: return createVt();
            case OdxPackage.WRITE_DIAG_COMM_CONNECTOR: return createWriteDiagCommConnector();
            case OdxPackage.WRITE_PARAM_VALUE: return createWriteParamValue();
            case OdxPackage.XDOC: return createXdoc();
            // Any classifier ID without a case ends here. An abstract class, if the package
            // defines one, lands here, and so does a class added to the package without a matching
            // case.
            default:
                // The message is built from eClass.getName(), so for a class named Foo it reads:
                // The class 'Foo' is not a valid classifier. No object is created on this path.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Parses a serialized attribute value into its Java form by switching on the datatype's
     * classifier ID. Enumeration datatypes go to the create...FromString methods, which throw on
     * text that matches no enumerator. The unsigned-integer, string and language types go to the
     * XML type factory. For example, BIT_LENGTH_TYPE with the text 8 ends in
     * createBitLengthTypeFromString and yields the Long 8.
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Enumeration cases come first and the XML-backed datatypes follow from BIT_LENGTH_TYPE
        // on. Case order does not affect the result, because each ID matches exactly one branch.
        switch (eDataType.getClassifierID()) {
            // ADDRESSING text is resolved by createAddressingFromString. For a string that matches
            // no enumerator it throws rather than returning null, and that holds for every
            // enumeration case in this switch.
            case OdxPackage.ADDRESSING:
                return createAddressingFromString(eDataType, initialValue);
            case OdxPackage.COMM_RELATION_VALUE_TYPE:
                return createCommRelationValueTypeFromString(eDataType, initialValue);
            case OdxPackage.COMPU_CATEGORY:
                return createCompuCategoryFromString(eDataType, initialValue);
            case OdxPackage.DATAFORMAT_SELECTION:
                return createDataformatSelectionFromString(eDataType, initialValue);
            case OdxPackage.DATA_TYPE:
                return createDataTypeFromString(eDataType, initialValue);
            case OdxPackage.DIAG_CLASS_TYPE:
                return createDiagClassTypeFromString(eDataType, initialValue);
            case OdxPackage.DIRECTION:
                return createDirectionFromString(eDataType, initialValue);
            case OdxPackage.DOCTYPE:
                return createDoctypeFromString(eDataType, initialValue);
            case OdxPackage.ENCODING:
                return createEncodingFromString(eDataType, initialValue);
            case OdxPackage.ENCRYPT_COMPRESS_METHOD_TYPE:
                return createEncryptCompressMethodTypeFromString(eDataType, initialValue);
            case OdxPackage.IDENT_VALUE_TYPE:
                return createIdentValueTypeFromString(eDataType, initialValue);
            case OdxPackage.INTERVAL_TYPE:
                return createIntervalTypeFromString(eDataType, initialValue);
            case OdxPackage.PHYSICAL_DATA_TYPE:
                return createPhysicalDataTypeFromString(eDataType, initialValue);
            case OdxPackage.PIN_TYPE:
                return createPinTypeFromString(eDataType, initialValue);
            case OdxPackage.RADIX:
                return createRadixFromString(eDataType, initialValue);
            case OdxPackage.ROW_FRAGMENT:
                return createRowFragmentFromString(eDataType, initialValue);
            case OdxPackage.SESSION_SUB_ELEM_TYPE:
                return createSessionSubElemTypeFromString(eDataType, initialValue);
            case OdxPackage.STANDARDISATION_LEVEL:
                return createStandardisationLevelFromString(eDataType, initialValue);
            case OdxPackage.TERMINATION:
                return createTerminationFromString(eDataType, initialValue);
            case OdxPackage.TRANS_MODE:
                return createTransModeFromString(eDataType, initialValue);
            case OdxPackage.UNIT_GROUP_CATEGORY:
                return createUnitGroupCategoryFromString(eDataType, initialValue);
            case OdxPackage.UPD_STATUS:
                return createUpdStatusFromString(eDataType, initialValue);
            case OdxPackage.USAGE:
                return createUsageFromString(eDataType, initialValue);
            case OdxPackage.VALID_TYPE:
                return createValidTypeFromString(eDataType, initialValue);
            // From here down the targets are XML-type wrappers. Four produce Long through xsd
            // unsignedInt, four produce String through xsd string or language, and XHTML_CONTENT
            // uses the inherited conversion.
            case OdxPackage.BIT_LENGTH_TYPE:
                return createBitLengthTypeFromString(eDataType, initialValue);
            case OdxPackage.BIT_POSITION_TYPE:
                return createBitPositionTypeFromString(eDataType, initialValue);
            case OdxPackage.DOCREF_TYPE:
                return createDocrefTypeFromString(eDataType, initialValue);
            case OdxPackage.FILTER_SIZE_TYPE:
                return createFilterSizeTypeFromString(eDataType, initialValue);
            case OdxPackage.LANGUAGE_TYPE:
                return createLanguageTypeFromString(eDataType, initialValue);
            case OdxPackage.SHORT_NAME_PATH_TYPE:
                return createShortNamePathTypeFromString(eDataType, initialValue);
            case OdxPackage.SHORT_NAME_TYPE:
                return createShortNameTypeFromString(eDataType, initialValue);
            case OdxPackage.SIZE_TYPE:
                return createSizeTypeFromString(eDataType, initialValue);
            // XHTML_CONTENT is the one case that names no fixed XML type:
            // createXhtmlContentFromString passes the datatype itself on to EFactoryImpl.
            case OdxPackage.XHTML_CONTENT:
                return createXhtmlContentFromString(eDataType, initialValue);
            default:
                // Any other datatype ID fails here with an IllegalArgumentException built from
                // eDataType.getName(). The inherited generic conversion is not tried as a
                // fallback.
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Renders an attribute value as text for serialization, the inverse of createFromString,
     * switching on the same classifier IDs. Each case pairs with the create method of the same
     * datatype, so text written here is meant to be parsed back by the matching createXFromString.
     * For an enumeration, that works only if toString yields a string the enum's get accepts.
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Unlike the parsing side, the enumeration converters reached from here never throw for an
        // unexpected value. A null value comes back as null, and any other object is turned into
        // text with toString.
        switch (eDataType.getClassifierID()) {
            case OdxPackage.ADDRESSING:
                // Passes the value straight to convertAddressingToString. The value's class is not
                // checked first, so a wrong-typed object is still turned into text.
                return convertAddressingToString(eDataType, instanceValue);
            case OdxPackage.COMM_RELATION_VALUE_TYPE:
                return convertCommRelationValueTypeToString(eDataType, instanceValue);
            case OdxPackage.COMPU_CATEGORY:
                return convertCompuCategoryToString(eDataType, instanceValue);
            case OdxPackage.DATAFORMAT_SELECTION:
                return convertDataformatSelectionToString(eDataType, instanceValue);
            case OdxPackage.DATA_TYPE:
                return convertDataTypeToString(eDataType, instanceValue);
            case OdxPackage.DIAG_CLASS_TYPE:
                return convertDiagClassTypeToString(eDataType, instanceValue);
            case OdxPackage.DIRECTION:
                return convertDirectionToString(eDataType, instanceValue);
            case OdxPackage.DOCTYPE:
                return convertDoctypeToString(eDataType, instanceValue);
            case OdxPackage.ENCODING:
                return convertEncodingToString(eDataType, instanceValue);
            case OdxPackage.ENCRYPT_COMPRESS_METHOD_TYPE:
                return convertEncryptCompressMethodTypeToString(eDataType, instanceValue);
            case OdxPackage.IDENT_VALUE_TYPE:
                return convertIdentValueTypeToString(eDataType, instanceValue);
            case OdxPackage.INTERVAL_TYPE:
                return convertIntervalTypeToString(eDataType, instanceValue);
            case OdxPackage.PHYSICAL_DATA_TYPE:
                return convertPhysicalDataTypeToString(eDataType, instanceValue);
            case OdxPackage.PIN_TYPE:
                return convertPinTypeToString(eDataType, instanceValue);
            case OdxPackage.RADIX:
                return convertRadixToString(eDataType, instanceValue);
            case OdxPackage.ROW_FRAGMENT:
                return convertRowFragmentToString(eDataType, instanceValue);
            case OdxPackage.SESSION_SUB_ELEM_TYPE:
                return convertSessionSubElemTypeToString(eDataType, instanceValue);
            case OdxPackage.STANDARDISATION_LEVEL:
                return convertStandardisationLevelToString(eDataType, instanceValue);
            case OdxPackage.TERMINATION:
                return convertTerminationToString(eDataType, instanceValue);
            case OdxPackage.TRANS_MODE:
                return convertTransModeToString(eDataType, instanceValue);
            case OdxPackage.UNIT_GROUP_CATEGORY:
                return convertUnitGroupCategoryToString(eDataType, instanceValue);
            case OdxPackage.UPD_STATUS:
                return convertUpdStatusToString(eDataType, instanceValue);
            case OdxPackage.USAGE:
                return convertUsageToString(eDataType, instanceValue);
            case OdxPackage.VALID_TYPE:
                return convertValidTypeToString(eDataType, instanceValue);
            // The four unsignedInt-backed types, BIT_LENGTH_TYPE, BIT_POSITION_TYPE,
            // FILTER_SIZE_TYPE and SIZE_TYPE, all format through the same XML type. A Long 16
            // therefore comes out as 16 for any of them.
            case OdxPackage.BIT_LENGTH_TYPE:
                return convertBitLengthTypeToString(eDataType, instanceValue);
            case OdxPackage.BIT_POSITION_TYPE:
                return convertBitPositionTypeToString(eDataType, instanceValue);
            // DOCREF_TYPE, SHORT_NAME_PATH_TYPE and SHORT_NAME_TYPE all format through xsd string.
            // Their text is produced the same way even though they are separate datatypes in the
            // model.
            case OdxPackage.DOCREF_TYPE:
                return convertDocrefTypeToString(eDataType, instanceValue);
            case OdxPackage.FILTER_SIZE_TYPE:
                return convertFilterSizeTypeToString(eDataType, instanceValue);
            case OdxPackage.LANGUAGE_TYPE:
                return convertLanguageTypeToString(eDataType, instanceValue);
            case OdxPackage.SHORT_NAME_PATH_TYPE:
                return convertShortNamePathTypeToString(eDataType, instanceValue);
            case OdxPackage.SHORT_NAME_TYPE:
                return convertShortNameTypeToString(eDataType, instanceValue);
            case OdxPackage.SIZE_TYPE:
                return convertSizeTypeToString(eDataType, instanceValue);
            // XHTML_CONTENT is formatted by the inherited EFactoryImpl logic, mirroring how
            // createFromString parses it.
            case OdxPackage.XHTML_CONTENT:
                return convertXhtmlContentToString(eDataType, instanceValue);
            default:
                // An unknown datatype ID throws here as it does on the parsing side, so a value
                // whose datatype has no case is never written as text.
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Reached from create for ABLOCK. It returns a brand-new AblockImpl behind the Ablock
     * interface. Being plain EMF objects, the instance has no container and no resource until the
     * caller adds it to a containment reference or to a resource's contents.
     */
    public Ablock createAblock() {
        AblockImpl ablock = new AblockImpl();
        return ablock;
    }

    /**
     * Each call yields a separate AdditionalAudienceImpl. Callers that need one shared instance
     * must keep the reference themselves, because the factory keeps nothing.
     */
    public AdditionalAudience createAdditionalAudience() {
        AdditionalAudienceImpl additionalAudience = new AdditionalAudienceImpl();
        return additionalAudience;
    }

    /**
     * Paired with the ADDRDEF_FILTER case in create, so reflective creation and this typed call
     * give objects of the same class. Changing the Impl built here changes both paths.
     */
    public AddrdefFilter createAddrdefFilter() {
        AddrdefFilterImpl addrdefFilter = new AddrdefFilterImpl();
        return addrdefFilter;
    }

    /**
     * Returns the AddrdefPhysSegmentImpl through its interface, so callers depend only on
     * AddrdefPhysSegment and never on the impl package.
     */
    public AddrdefPhysSegment createAddrdefPhysSegment() {
        AddrdefPhysSegmentImpl addrdefPhysSegment = new AddrdefPhysSegmentImpl();
        return addrdefPhysSegment;
    }

    /**
     * AdminDataImpl is built with a no-argument constructor, so any content must be set through
     * the AdminData accessors after creation.
     */
    public AdminData createAdminData() {
        AdminDataImpl adminData = new AdminDataImpl();
        return adminData;
    }

    /**
     * Typed counterpart of create for ALL_VALUE. Calling it directly avoids the cast from EObject
     * that the reflective path needs.
     */
    public AllValue createAllValue() {
        AllValueImpl allValue = new AllValueImpl();
        return allValue;
    }

    /**
     * Reached from the AUDIENCE case. Like its neighbours it takes no arguments, so the new
     * AudienceImpl knows nothing of where it will be placed.
     */
    public Audience createAudience() {
        AudienceImpl audience = new AudienceImpl();
        return audience;
    }

    /**
     * A base variant built here stands alone. Linking it to objects from createBaseVariantPattern
     * or createBaseVariantRef is left to the caller, because no create method here wires objects
     * together.
     */
    public BaseVariant createBaseVariant() {
        BaseVariantImpl baseVariant = new BaseVariantImpl();
        return baseVariant;
    }

    public BaseVariantPattern createBaseVariantPattern() {
        BaseVariantPatternImpl baseVariantPattern = new BaseVariantPatternImpl();
        return baseVariantPattern;
    }

    /**
     * Returns a new BaseVariantRefImpl. It points at nothing until the caller sets it, because the
     * factory passes in no target.
     */
    public BaseVariantRef createBaseVariantRef() {
        BaseVariantRefImpl baseVariantRef = new BaseVariantRefImpl();
        return baseVariantRef;
    }

    /**
     * The local variable is named case_ because case is a reserved word in Java and cannot be used
     * as a variable name. Apart from that, the returned CaseImpl is built the same way as every
     * other object here.
     */
    public Case createCase() {
        CaseImpl case_ = new CaseImpl();
        return case_;
    }

    /**
     * Reached from create for CATALOG. Two calls give two distinct CatalogImpl objects, so an
     * identity comparison between them is always false.
     */
    public Catalog createCatalog() {
        CatalogImpl catalog = new CatalogImpl();
        return catalog;
    }

    public Checksum createChecksum() {
        ChecksumImpl checksum = new ChecksumImpl();
        return checksum;
    }

    public ChecksumResult createChecksumResult() {
        ChecksumResultImpl checksumResult = new ChecksumResultImpl();
        return checksumResult;
    }

    /**
     * The new CodedConstImpl is separate from every earlier result, so setting its features cannot
     * affect objects returned by earlier calls.
     */
    public CodedConst createCodedConst() {
        CodedConstImpl codedConst = new CodedConstImpl();
        return codedConst;
    }

    public CodedValues createCodedValues() {
        CodedValuesImpl codedValues = new CodedValuesImpl();
        return codedValues;
    }

    public CommRelation createCommRelation() {
        CommRelationImpl commRelation = new CommRelationImpl();
        return commRelation;
    }

    public CompanyData createCompanyData() {
        CompanyDataImpl companyData = new CompanyDataImpl();
        return companyData;
    }

    public CompanyDocInfo createCompanyDocInfo() {
        CompanyDocInfoImpl companyDocInfo = new CompanyDocInfoImpl();
        return companyDocInfo;
    }

    public CompanyRevisionInfo createCompanyRevisionInfo() {
        CompanyRevisionInfoImpl companyRevisionInfo = new CompanyRevisionInfoImpl();
        return companyRevisionInfo;
    }

    public CompanySpecificInfo createCompanySpecificInfo() {
        CompanySpecificInfoImpl companySpecificInfo = new CompanySpecificInfoImpl();
        return companySpecificInfo;
    }

    /**
     * Returns ComparamImpl through the Comparam interface. ComparamRef, ComparamSpec and
     * ComparamSubset each have their own method below, and none of them builds the others.
     */
    public Comparam createComparam() {
        ComparamImpl comparam = new ComparamImpl();
        return comparam;
    }

    public ComparamRef createComparamRef() {
        ComparamRefImpl comparamRef = new ComparamRefImpl();
        return comparamRef;
    }

    public ComparamSpec createComparamSpec() {
        ComparamSpecImpl comparamSpec = new ComparamSpecImpl();
        return comparamSpec;
    }

    public ComparamSubset createComparamSubset() {
        ComparamSubsetImpl comparamSubset = new ComparamSubsetImpl();
        return comparamSubset;
    }

    /**
     * Reached from the COMPLEX_COMPARAM case. It gives a new ComplexComparamImpl, which is a
     * separate class from the ComparamImpl made by createComparam.
     */
    public ComplexComparam createComplexComparam() {
        ComplexComparamImpl complexComparam = new ComplexComparamImpl();
        return complexComparam;
    }

    public ComplexPhysicalDefaultValue createComplexPhysicalDefaultValue() {
        ComplexPhysicalDefaultValueImpl complexPhysicalDefaultValue = new ComplexPhysicalDefaultValueImpl();
        return complexPhysicalDefaultValue;
    }

    public ComplexValue createComplexValue() {
        ComplexValueImpl complexValue = new ComplexValueImpl();
        return complexValue;
    }

    public ComponentConnector createComponentConnector() {
        ComponentConnectorImpl componentConnector = new ComponentConnectorImpl();
        return componentConnector;
    }

    public CompuConst createCompuConst() {
        CompuConstImpl compuConst = new CompuConstImpl();
        return compuConst;
    }

    public CompuDefaultValue createCompuDefaultValue() {
        CompuDefaultValueImpl compuDefaultValue = new CompuDefaultValueImpl();
        return compuDefaultValue;
    }

    public CompuDenominator createCompuDenominator() {
        CompuDenominatorImpl compuDenominator = new CompuDenominatorImpl();
        return compuDenominator;
    }

    public CompuInternalToPhys createCompuInternalToPhys() {
        CompuInternalToPhysImpl compuInternalToPhys = new CompuInternalToPhysImpl();
        return compuInternalToPhys;
    }

    public CompuInverseValue createCompuInverseValue() {
        CompuInverseValueImpl compuInverseValue = new CompuInverseValueImpl();
        return compuInverseValue;
    }

    /**
     * CompuMethod and the other Compu objects are each made by their own method. A caller building
     * a nested structure has to create each part and link the parts itself.
     */
    public CompuMethod createCompuMethod() {
        CompuMethodImpl compuMethod = new CompuMethodImpl();
        return compuMethod;
    }

    public CompuNumerator createCompuNumerator() {
        CompuNumeratorImpl compuNumerator = new CompuNumeratorImpl();
        return compuNumerator;
    }

    public CompuPhysToInternal createCompuPhysToInternal() {
        CompuPhysToInternalImpl compuPhysToInternal = new CompuPhysToInternalImpl();
        return compuPhysToInternal;
    }

    public CompuRationalCoeffs createCompuRationalCoeffs() {
        CompuRationalCoeffsImpl compuRationalCoeffs = new CompuRationalCoeffsImpl();
        return compuRationalCoeffs;
    }

    /**
     * Reached from the COMPU_SCALE case. The new CompuScaleImpl is linked to no CompuMethod until
     * the caller places it under one.
     */
    public CompuScale createCompuScale() {
        CompuScaleImpl compuScale = new CompuScaleImpl();
        return compuScale;
    }

    public ConfigData createConfigData() {
        ConfigDataImpl configData = new ConfigDataImpl();
        return configData;
    }

    public ConfigDataDictionarySpec createConfigDataDictionarySpec() {
        ConfigDataDictionarySpecImpl configDataDictionarySpec = new ConfigDataDictionarySpecImpl();
        return configDataDictionarySpec;
    }

    public ConfigIdItem createConfigIdItem() {
        ConfigIdItemImpl configIdItem = new ConfigIdItemImpl();
        return configIdItem;
    }

    public ConfigRecord createConfigRecord() {
        ConfigRecordImpl configRecord = new ConfigRecordImpl();
        return configRecord;
    }

    /**
     * Data here is the model's own interface imported from the odx package. The instance is a new
     * DataImpl.
     */
    public Data createData() {
        DataImpl data = new DataImpl();
        return data;
    }

    public Datablock createDatablock() {
        DatablockImpl datablock = new DatablockImpl();
        return datablock;
    }

    public Datafile createDatafile() {
        DatafileImpl datafile = new DatafileImpl();
        return datafile;
    }

    public Dataformat createDataformat() {
        DataformatImpl dataformat = new DataformatImpl();
        return dataformat;
    }

    public DataIdItem createDataIdItem() {
        DataIdItemImpl dataIdItem = new DataIdItemImpl();
        return dataIdItem;
    }

    /**
     * Reached from the DATA_OBJECT_PROP case in create. It returns a new DataObjectPropImpl typed
     * as DataObjectProp.
     */
    public DataObjectProp createDataObjectProp() {
        DataObjectPropImpl dataObjectProp = new DataObjectPropImpl();
        return dataObjectProp;
    }

    public DataRecord createDataRecord() {
        DataRecordImpl dataRecord = new DataRecordImpl();
        return dataRecord;
    }

    public DefaultCase createDefaultCase() {
        DefaultCaseImpl defaultCase = new DefaultCaseImpl();
        return defaultCase;
    }

    public Description createDescription() {
        DescriptionImpl description = new DescriptionImpl();
        return description;
    }

    public DetermineNumberOfItems createDetermineNumberOfItems() {
        DetermineNumberOfItemsImpl determineNumberOfItems = new DetermineNumberOfItemsImpl();
        return determineNumberOfItems;
    }

    public DiagCommDataConnector createDiagCommDataConnector() {
        DiagCommDataConnectorImpl diagCommDataConnector = new DiagCommDataConnectorImpl();
        return diagCommDataConnector;
    }

    public DiagComms createDiagComms() {
        DiagCommsImpl diagComms = new DiagCommsImpl();
        return diagComms;
    }

    public DiagDataDictionarySpec createDiagDataDictionarySpec() {
        DiagDataDictionarySpecImpl diagDataDictionarySpec = new DiagDataDictionarySpecImpl();
        return diagDataDictionarySpec;
    }

    /**
     * Builds a new DiagLayerContainerImpl. Because it is not in any resource, a caller that wants
     * it saved must add it to a resource's contents.
     */
    public DiagLayerContainer createDiagLayerContainer() {
        DiagLayerContainerImpl diagLayerContainer = new DiagLayerContainerImpl();
        return diagLayerContainer;
    }

    public DiagObjectConnector createDiagObjectConnector() {
        DiagObjectConnectorImpl diagObjectConnector = new DiagObjectConnectorImpl();
        return diagObjectConnector;
    }

    /**
     * Each DiagService returned here is new and holds no reference to requests or responses until
     * the caller adds them, for example ones from createRequest or createPosResponse.
     */
    public DiagService createDiagService() {
        DiagServiceImpl diagService = new DiagServiceImpl();
        return diagService;
    }

    public DiagVariable createDiagVariable() {
        DiagVariableImpl diagVariable = new DiagVariableImpl();
        return diagVariable;
    }

    public DiagVariables createDiagVariables() {
        DiagVariablesImpl diagVariables = new DiagVariablesImpl();
        return diagVariables;
    }

    public DocRevision createDocRevision() {
        DocRevisionImpl docRevision = new DocRevisionImpl();
        return docRevision;
    }

    /**
     * Reached from the DTC case in create. The object is a new DtcImpl and belongs to no Dtcs
     * container until the caller adds it to one.
     */
    public Dtc createDtc() {
        DtcImpl dtc = new DtcImpl();
        return dtc;
    }

    public DtcConnector createDtcConnector() {
        DtcConnectorImpl dtcConnector = new DtcConnectorImpl();
        return dtcConnector;
    }

    public DtcDop createDtcDop() {
        DtcDopImpl dtcDop = new DtcDopImpl();
        return dtcDop;
    }

    public Dtcs createDtcs() {
        DtcsImpl dtcs = new DtcsImpl();
        return dtcs;
    }

    public DtcValue createDtcValue() {
        DtcValueImpl dtcValue = new DtcValueImpl();
        return dtcValue;
    }

    /**
     * The return type is written with its full package name, which denotes the same interface as
     * the imported Dynamic. The body is a plain new DynamicImpl like the rest.
     */
    public com.dorlenex.mdw.metamodel.odx.Dynamic createDynamic() {
        DynamicImpl dynamic = new DynamicImpl();
        return dynamic;
    }

    /**
     * Reached from the DYNAMIC_ENDMARKER_FIELD case. It returns a new DynamicEndmarkerFieldImpl, a
     * different class from the DynamicLengthFieldImpl made just below.
     */
    public DynamicEndmarkerField createDynamicEndmarkerField() {
        DynamicEndmarkerFieldImpl dynamicEndmarkerField = new DynamicEndmarkerFieldImpl();
        return dynamicEndmarkerField;
    }

    public DynamicLengthField createDynamicLengthField() {
        DynamicLengthFieldImpl dynamicLengthField = new DynamicLengthFieldImpl();
        return dynamicLengthField;
    }

    public DynDefinedSpec createDynDefinedSpec() {
        DynDefinedSpecImpl dynDefinedSpec = new DynDefinedSpecImpl();
        return dynDefinedSpec;
    }

    public DynEndDopRef createDynEndDopRef() {
        DynEndDopRefImpl dynEndDopRef = new DynEndDopRefImpl();
        return dynEndDopRef;
    }

    public DynIdDefModeInfo createDynIdDefModeInfo() {
        DynIdDefModeInfoImpl dynIdDefModeInfo = new DynIdDefModeInfoImpl();
        return dynIdDefModeInfo;
    }

    public EcuConfig createEcuConfig() {
        EcuConfigImpl ecuConfig = new EcuConfigImpl();
        return ecuConfig;
    }

    public EcuGroup createEcuGroup() {
        EcuGroupImpl ecuGroup = new EcuGroupImpl();
        return ecuGroup;
    }

    public EcuMem createEcuMem() {
        EcuMemImpl ecuMem = new EcuMemImpl();
        return ecuMem;
    }

    public EcuMemConnector createEcuMemConnector() {
        EcuMemConnectorImpl ecuMemConnector = new EcuMemConnectorImpl();
        return ecuMemConnector;
    }

    public EcuProxy createEcuProxy() {
        EcuProxyImpl ecuProxy = new EcuProxyImpl();
        return ecuProxy;
    }

    public EcuSharedData createEcuSharedData() {
        EcuSharedDataImpl ecuSharedData = new EcuSharedDataImpl();
        return ecuSharedData;
    }

    public EcuSharedDataRef createEcuSharedDataRef() {
        EcuSharedDataRefImpl ecuSharedDataRef = new EcuSharedDataRefImpl();
        return ecuSharedDataRef;
    }

    /**
     * Reached from create for ECU_VARIANT. The returned EcuVariantImpl is unattached, so it sits
     * under no container until added to one.
     */
    public EcuVariant createEcuVariant() {
        EcuVariantImpl ecuVariant = new EcuVariantImpl();
        return ecuVariant;
    }

    public EcuVariantPattern createEcuVariantPattern() {
        EcuVariantPatternImpl ecuVariantPattern = new EcuVariantPatternImpl();
        return ecuVariantPattern;
    }

    /**
     * Builds the object form of an EncryptCompressMethod. That is separate from the
     * EncryptCompressMethodType enumeration, which is parsed from text by
     * createEncryptCompressMethodTypeFromString.
     */
    public EncryptCompressMethod createEncryptCompressMethod() {
        EncryptCompressMethodImpl encryptCompressMethod = new EncryptCompressMethodImpl();
        return encryptCompressMethod;
    }

    public EndOfPduField createEndOfPduField() {
        EndOfPduFieldImpl endOfPduField = new EndOfPduFieldImpl();
        return endOfPduField;
    }

    public EnvData createEnvData() {
        EnvDataImpl envData = new EnvDataImpl();
        return envData;
    }

    public EnvDataConnector createEnvDataConnector() {
        EnvDataConnectorImpl envDataConnector = new EnvDataConnectorImpl();
        return envDataConnector;
    }

    public EnvDataDesc createEnvDataDesc() {
        EnvDataDescImpl envDataDesc = new EnvDataDescImpl();
        return envDataDesc;
    }

    public ExpectedIdent createExpectedIdent() {
        ExpectedIdentImpl expectedIdent = new ExpectedIdentImpl();
        return expectedIdent;
    }

    public ExternalAccessMethod createExternalAccessMethod() {
        ExternalAccessMethodImpl externalAccessMethod = new ExternalAccessMethodImpl();
        return externalAccessMethod;
    }

    public ExternalDoc createExternalDoc() {
        ExternalDocImpl externalDoc = new ExternalDocImpl();
        return externalDoc;
    }

    public ExternFlashdata createExternFlashdata() {
        ExternFlashdataImpl externFlashdata = new ExternFlashdataImpl();
        return externFlashdata;
    }

    /**
     * File here is the model's interface imported from the odx package, not java.io.File, which
     * this file never imports. The result is a new FileImpl.
     */
    public File createFile() {
        FileImpl file = new FileImpl();
        return file;
    }

    /**
     * Reached from the FLASH case in create. It returns a fresh FlashImpl each time.
     */
    public Flash createFlash() {
        FlashImpl flash = new FlashImpl();
        return flash;
    }

    public FlashClass createFlashClass() {
        FlashClassImpl flashClass = new FlashClassImpl();
        return flashClass;
    }

    public FunctClass createFunctClass() {
        FunctClassImpl functClass = new FunctClassImpl();
        return functClass;
    }

    public FunctionalGroup createFunctionalGroup() {
        FunctionalGroupImpl functionalGroup = new FunctionalGroupImpl();
        return functionalGroup;
    }

    public FunctionalGroupRef createFunctionalGroupRef() {
        FunctionalGroupRefImpl functionalGroupRef = new FunctionalGroupRefImpl();
        return functionalGroupRef;
    }

    public FunctionDiagCommConnector createFunctionDiagCommConnector() {
        FunctionDiagCommConnectorImpl functionDiagCommConnector = new FunctionDiagCommConnectorImpl();
        return functionDiagCommConnector;
    }

    public FunctionDictionary createFunctionDictionary() {
        FunctionDictionaryImpl functionDictionary = new FunctionDictionaryImpl();
        return functionDictionary;
    }

    public FunctionInParam createFunctionInParam() {
        FunctionInParamImpl functionInParam = new FunctionInParamImpl();
        return functionInParam;
    }

    public FunctionNode createFunctionNode() {
        FunctionNodeImpl functionNode = new FunctionNodeImpl();
        return functionNode;
    }

    public FunctionNodeGroup createFunctionNodeGroup() {
        FunctionNodeGroupImpl functionNodeGroup = new FunctionNodeGroupImpl();
        return functionNodeGroup;
    }

    public FunctionOutParam createFunctionOutParam() {
        FunctionOutParamImpl functionOutParam = new FunctionOutParamImpl();
        return functionOutParam;
    }

    public FwChecksum createFwChecksum() {
        FwChecksumImpl fwChecksum = new FwChecksumImpl();
        return fwChecksum;
    }

    /**
     * Reached from the FW_SIGNATURE case. The FwSignatureImpl has its own create method, separate
     * from FwChecksum just above it.
     */
    public FwSignature createFwSignature() {
        FwSignatureImpl fwSignature = new FwSignatureImpl();
        return fwSignature;
    }

    public GatewayLogicalLink createGatewayLogicalLink() {
        GatewayLogicalLinkImpl gatewayLogicalLink = new GatewayLogicalLinkImpl();
        return gatewayLogicalLink;
    }

    public GlobalNegResponse createGlobalNegResponse() {
        GlobalNegResponseImpl globalNegResponse = new GlobalNegResponseImpl();
        return globalNegResponse;
    }

    public GroupMember createGroupMember() {
        GroupMemberImpl groupMember = new GroupMemberImpl();
        return groupMember;
    }

    public IdentDesc createIdentDesc() {
        IdentDescImpl identDesc = new IdentDescImpl();
        return identDesc;
    }

    /**
     * Builds the object form of an IdentValue. The IdentValueType enumeration is a datatype
     * handled by createIdentValueTypeFromString, not by this method.
     */
    public IdentValue createIdentValue() {
        IdentValueImpl identValue = new IdentValueImpl();
        return identValue;
    }

    public InParamIfRefs createInParamIfRefs() {
        InParamIfRefsImpl inParamIfRefs = new InParamIfRefsImpl();
        return inParamIfRefs;
    }

    public InputParam createInputParam() {
        InputParamImpl inputParam = new InputParamImpl();
        return inputParam;
    }

    public InternalConstr createInternalConstr() {
        InternalConstrImpl internalConstr = new InternalConstrImpl();
        return internalConstr;
    }

    public InternFlashdata createInternFlashdata() {
        InternFlashdataImpl internFlashdata = new InternFlashdataImpl();
        return internFlashdata;
    }

    public ItemValue createItemValue() {
        ItemValueImpl itemValue = new ItemValueImpl();
        return itemValue;
    }

    public LeadingLengthInfoType createLeadingLengthInfoType() {
        LeadingLengthInfoTypeImpl leadingLengthInfoType = new LeadingLengthInfoTypeImpl();
        return leadingLengthInfoType;
    }

    public LengthKey createLengthKey() {
        LengthKeyImpl lengthKey = new LengthKeyImpl();
        return lengthKey;
    }

    /**
     * Reached from the LIBRARY case. It returns a new LibraryImpl typed as Library.
     */
    public Library createLibrary() {
        LibraryImpl library = new LibraryImpl();
        return library;
    }

    public Limit createLimit() {
        LimitImpl limit = new LimitImpl();
        return limit;
    }

    public LinkComparamRef createLinkComparamRef() {
        LinkComparamRefImpl linkComparamRef = new LinkComparamRefImpl();
        return linkComparamRef;
    }

    public LinkedDtcDop createLinkedDtcDop() {
        LinkedDtcDopImpl linkedDtcDop = new LinkedDtcDopImpl();
        return linkedDtcDop;
    }

    /**
     * Builds a new LongNameImpl. Text content is set on the returned object afterwards, because
     * the method takes no arguments.
     */
    public LongName createLongName() {
        LongNameImpl longName = new LongNameImpl();
        return longName;
    }

    public MatchingBaseVariantParameter createMatchingBaseVariantParameter() {
        MatchingBaseVariantParameterImpl matchingBaseVariantParameter = new MatchingBaseVariantParameterImpl();
        return matchingBaseVariantParameter;
    }

    public MatchingComponent createMatchingComponent() {
        MatchingComponentImpl matchingComponent = new MatchingComponentImpl();
        return matchingComponent;
    }

    public MatchingParameter createMatchingParameter() {
        MatchingParameterImpl matchingParameter = new MatchingParameterImpl();
        return matchingParameter;
    }

    public MatchingRequestParam createMatchingRequestParam() {
        MatchingRequestParamImpl matchingRequestParam = new MatchingRequestParamImpl();
        return matchingRequestParam;
    }

    /**
     * Reached from the MEM case in create. Each call gives a new MemImpl, separate from the
     * PhysMemImpl made by createPhysMem.
     */
    public Mem createMem() {
        MemImpl mem = new MemImpl();
        return mem;
    }

    public MemberLogicalLink createMemberLogicalLink() {
        MemberLogicalLinkImpl memberLogicalLink = new MemberLogicalLinkImpl();
        return memberLogicalLink;
    }

    public MinMaxLengthType createMinMaxLengthType() {
        MinMaxLengthTypeImpl minMaxLengthType = new MinMaxLengthTypeImpl();
        return minMaxLengthType;
    }

    public ModelYear createModelYear() {
        ModelYearImpl modelYear = new ModelYearImpl();
        return modelYear;
    }

    public Modification createModification() {
        ModificationImpl modification = new ModificationImpl();
        return modification;
    }

    public MultipleEcuJob createMultipleEcuJob() {
        MultipleEcuJobImpl multipleEcuJob = new MultipleEcuJobImpl();
        return multipleEcuJob;
    }

    public MultipleEcuJobSpec createMultipleEcuJobSpec() {
        MultipleEcuJobSpecImpl multipleEcuJobSpec = new MultipleEcuJobSpecImpl();
        return multipleEcuJobSpec;
    }

    /**
     * Reached from the MUX case in create. It returns a new MuxImpl exposed as Mux.
     */
    public Mux createMux() {
        MuxImpl mux = new MuxImpl();
        return mux;
    }

    public NegOffset createNegOffset() {
        NegOffsetImpl negOffset = new NegOffsetImpl();
        return negOffset;
    }

    public NegOutputParam createNegOutputParam() {
        NegOutputParamImpl negOutputParam = new NegOutputParamImpl();
        return negOutputParam;
    }

    public NegResponse createNegResponse() {
        NegResponseImpl negResponse = new NegResponseImpl();
        return negResponse;
    }

    public NotInheritedDiagComm createNotInheritedDiagComm() {
        NotInheritedDiagCommImpl notInheritedDiagComm = new NotInheritedDiagCommImpl();
        return notInheritedDiagComm;
    }

    public NotInheritedDop createNotInheritedDop() {
        NotInheritedDopImpl notInheritedDop = new NotInheritedDopImpl();
        return notInheritedDop;
    }

    public NotInheritedGlobalNegResponse createNotInheritedGlobalNegResponse() {
        NotInheritedGlobalNegResponseImpl notInheritedGlobalNegResponse = new NotInheritedGlobalNegResponseImpl();
        return notInheritedGlobalNegResponse;
    }

    public NotInheritedTable createNotInheritedTable() {
        NotInheritedTableImpl notInheritedTable = new NotInheritedTableImpl();
        return notInheritedTable;
    }

    public NotInheritedVariable createNotInheritedVariable() {
        NotInheritedVariableImpl notInheritedVariable = new NotInheritedVariableImpl();
        return notInheritedVariable;
    }

    public NrcConst createNrcConst() {
        NrcConstImpl nrcConst = new NrcConstImpl();
        return nrcConst;
    }

    /**
     * Maps the ODX case in create to a new ODXImpl. The instance belongs to no resource, so it
     * must be added to a resource's contents before it can be saved.
     */
    public ODX createODX() {
        ODXImpl odx = new ODXImpl();
        return odx;
    }

    /**
     * Returns a new ODXLinkImpl. Any reference target is set by the caller after creation, because
     * the factory supplies none.
     */
    public ODXLink createODXLink() {
        ODXLinkImpl odxLink = new ODXLinkImpl();
        return odxLink;
    }

    public Oem createOem() {
        OemImpl oem = new OemImpl();
        return oem;
    }

    public OptionItem createOptionItem() {
        OptionItemImpl optionItem = new OptionItemImpl();
        return optionItem;
    }

    public OutParamIfRefs createOutParamIfRefs() {
        OutParamIfRefsImpl outParamIfRefs = new OutParamIfRefsImpl();
        return outParamIfRefs;
    }

    public OutputParam createOutputParam() {
        OutputParamImpl outputParam = new OutputParamImpl();
        return outputParam;
    }

    public OwnIdent createOwnIdent() {
        OwnIdentImpl ownIdent = new OwnIdentImpl();
        return ownIdent;
    }

    public ParamLengthInfoType createParamLengthInfoType() {
        ParamLengthInfoTypeImpl paramLengthInfoType = new ParamLengthInfoTypeImpl();
        return paramLengthInfoType;
    }

    public PhysConst createPhysConst() {
        PhysConstImpl physConst = new PhysConstImpl();
        return physConst;
    }

    public PhysicalDimension createPhysicalDimension() {
        PhysicalDimensionImpl physicalDimension = new PhysicalDimensionImpl();
        return physicalDimension;
    }

    public PhysicalType createPhysicalType() {
        PhysicalTypeImpl physicalType = new PhysicalTypeImpl();
        return physicalType;
    }

    public PhysicalVehicleLink createPhysicalVehicleLink() {
        PhysicalVehicleLinkImpl physicalVehicleLink = new PhysicalVehicleLinkImpl();
        return physicalVehicleLink;
    }

    public PhysMem createPhysMem() {
        PhysMemImpl physMem = new PhysMemImpl();
        return physMem;
    }

    public PosOffset createPosOffset() {
        PosOffsetImpl posOffset = new PosOffsetImpl();
        return posOffset;
    }

    public PosResponse createPosResponse() {
        PosResponseImpl posResponse = new PosResponseImpl();
        return posResponse;
    }

    public PosResponseSuppressable createPosResponseSuppressable() {
        PosResponseSuppressableImpl posResponseSuppressable = new PosResponseSuppressableImpl();
        return posResponseSuppressable;
    }

    public PreConditionStateRef createPreConditionStateRef() {
        PreConditionStateRefImpl preConditionStateRef = new PreConditionStateRefImpl();
        return preConditionStateRef;
    }

    public ProgCode createProgCode() {
        ProgCodeImpl progCode = new ProgCodeImpl();
        return progCode;
    }

    /**
     * Reached from the PROTOCOL case. The ProtocolRefImpl made by createProtocolRef is a different
     * class and is not linked to the object made here.
     */
    public Protocol createProtocol() {
        ProtocolImpl protocol = new ProtocolImpl();
        return protocol;
    }

    public ProtocolRef createProtocolRef() {
        ProtocolRefImpl protocolRef = new ProtocolRefImpl();
        return protocolRef;
    }

    public ProtStack createProtStack() {
        ProtStackImpl protStack = new ProtStackImpl();
        return protStack;
    }

    public ReadDiagCommConnector createReadDiagCommConnector() {
        ReadDiagCommConnectorImpl readDiagCommConnector = new ReadDiagCommConnectorImpl();
        return readDiagCommConnector;
    }

    public ReadParamValue createReadParamValue() {
        ReadParamValueImpl readParamValue = new ReadParamValueImpl();
        return readParamValue;
    }

    public RelatedDiagCommRef createRelatedDiagCommRef() {
        RelatedDiagCommRefImpl relatedDiagCommRef = new RelatedDiagCommRefImpl();
        return relatedDiagCommRef;
    }

    public RelatedDoc createRelatedDoc() {
        RelatedDocImpl relatedDoc = new RelatedDocImpl();
        return relatedDoc;
    }

    /**
     * Reached from create for REQUEST. A new RequestImpl belongs to no diagnostic service until
     * the caller places it under one.
     */
    public Request createRequest() {
        RequestImpl request = new RequestImpl();
        return request;
    }

    public Reserved createReserved() {
        ReservedImpl reserved = new ReservedImpl();
        return reserved;
    }

    public Roles createRoles() {
        RolesImpl roles = new RolesImpl();
        return roles;
    }

    public ScaleConstr createScaleConstr() {
        ScaleConstrImpl scaleConstr = new ScaleConstrImpl();
        return scaleConstr;
    }

    /**
     * Reached from the SD case in create. It returns a new SdImpl through the Sd interface.
     * createSdg builds a separate class.
     */
    public Sd createSd() {
        SdImpl sd = new SdImpl();
        return sd;
    }

    /**
     * Reached from the SDG case in create. It returns a new SdgImpl through the Sdg interface,
     * with no Sd children added.
     */
    public Sdg createSdg() {
        SdgImpl sdg = new SdgImpl();
        return sdg;
    }

    public SdgCaption createSdgCaption() {
        SdgCaptionImpl sdgCaption = new SdgCaptionImpl();
        return sdgCaption;
    }

    public Security createSecurity() {
        SecurityImpl security = new SecurityImpl();
        return security;
    }

    public SecurityMethod createSecurityMethod() {
        SecurityMethodImpl securityMethod = new SecurityMethodImpl();
        return securityMethod;
    }

    public Segment createSegment() {
        SegmentImpl segment = new SegmentImpl();
        return segment;
    }

    public SelectionTableRefs createSelectionTableRefs() {
        SelectionTableRefsImpl selectionTableRefs = new SelectionTableRefsImpl();
        return selectionTableRefs;
    }

    /**
     * Reached from the SESSION case. Each call gives a new SessionImpl, separate from the
     * SessionDescImpl made just below.
     */
    public Session createSession() {
        SessionImpl session = new SessionImpl();
        return session;
    }

    public SessionDesc createSessionDesc() {
        SessionDescImpl sessionDesc = new SessionDescImpl();
        return sessionDesc;
    }

    public SimpleValue createSimpleValue() {
        SimpleValueImpl simpleValue = new SimpleValueImpl();
        return simpleValue;
    }

    public SingleEcuJob createSingleEcuJob() {
        SingleEcuJobImpl singleEcuJob = new SingleEcuJobImpl();
        return singleEcuJob;
    }

    public SizedefFilter createSizedefFilter() {
        SizedefFilterImpl sizedefFilter = new SizedefFilterImpl();
        return sizedefFilter;
    }

    public SizedefPhysSegment createSizedefPhysSegment() {
        SizedefPhysSegmentImpl sizedefPhysSegment = new SizedefPhysSegmentImpl();
        return sizedefPhysSegment;
    }

    public Snpathref createSnpathref() {
        SnpathrefImpl snpathref = new SnpathrefImpl();
        return snpathref;
    }

    public Snref createSnref() {
        SnrefImpl snref = new SnrefImpl();
        return snref;
    }

    public SnrefToTablerow createSnrefToTablerow() {
        SnrefToTablerowImpl snrefToTablerow = new SnrefToTablerowImpl();
        return snrefToTablerow;
    }

    public SourceEndAddress createSourceEndAddress() {
        SourceEndAddressImpl sourceEndAddress = new SourceEndAddressImpl();
        return sourceEndAddress;
    }

    public StandardLengthType createStandardLengthType() {
        StandardLengthTypeImpl standardLengthType = new StandardLengthTypeImpl();
        return standardLengthType;
    }

    /**
     * Reached from the STATE case in create. A new StateImpl sits in no StateChart until the
     * caller adds it to one.
     */
    public State createState() {
        StateImpl state = new StateImpl();
        return state;
    }

    public StateChart createStateChart() {
        StateChartImpl stateChart = new StateChartImpl();
        return stateChart;
    }

    public StateTransition createStateTransition() {
        StateTransitionImpl stateTransition = new StateTransitionImpl();
        return stateTransition;
    }

    public StateTransitionRef createStateTransitionRef() {
        StateTransitionRefImpl stateTransitionRef = new StateTransitionRefImpl();
        return stateTransitionRef;
    }

    public StaticField createStaticField() {
        StaticFieldImpl staticField = new StaticFieldImpl();
        return staticField;
    }

    public Structure createStructure() {
        StructureImpl structure = new StructureImpl();
        return structure;
    }

    public SubComponent createSubComponent() {
        SubComponentImpl subComponent = new SubComponentImpl();
        return subComponent;
    }

    public SubComponentParamConnector createSubComponentParamConnector() {
        SubComponentParamConnectorImpl subComponentParamConnector = new SubComponentParamConnectorImpl();
        return subComponentParamConnector;
    }

    public SubComponentPattern createSubComponentPattern() {
        SubComponentPatternImpl subComponentPattern = new SubComponentPatternImpl();
        return subComponentPattern;
    }

    public SupportedDynId createSupportedDynId() {
        SupportedDynIdImpl supportedDynId = new SupportedDynIdImpl();
        return supportedDynId;
    }

    public SwitchKey createSwitchKey() {
        SwitchKeyImpl switchKey = new SwitchKeyImpl();
        return switchKey;
    }

    public SwVariable createSwVariable() {
        SwVariableImpl swVariable = new SwVariableImpl();
        return swVariable;
    }

    /**
     * The return type carries its full package name because this file does not import this System
     * type. Left unqualified, the name System would resolve to some other type, for example
     * java.lang.System.
     */
    public com.dorlenex.mdw.metamodel.odx.System createSystem() {
        SystemImpl system = new SystemImpl();
        return system;
    }

    public SystemItem createSystemItem() {
        SystemItemImpl systemItem = new SystemItemImpl();
        return systemItem;
    }

    /**
     * Reached from create for TABLE. A new TableImpl has no rows until TableRow objects from
     * createTableRow are added to it.
     */
    public Table createTable() {
        TableImpl table = new TableImpl();
        return table;
    }

    public TableDiagCommConnector createTableDiagCommConnector() {
        TableDiagCommConnectorImpl tableDiagCommConnector = new TableDiagCommConnectorImpl();
        return tableDiagCommConnector;
    }

    public TableEntry createTableEntry() {
        TableEntryImpl tableEntry = new TableEntryImpl();
        return tableEntry;
    }

    public TableKey createTableKey() {
        TableKeyImpl tableKey = new TableKeyImpl();
        return tableKey;
    }

    public TableRow createTableRow() {
        TableRowImpl tableRow = new TableRowImpl();
        return tableRow;
    }

    public TableRowConnector createTableRowConnector() {
        TableRowConnectorImpl tableRowConnector = new TableRowConnectorImpl();
        return tableRowConnector;
    }

    public TableStruct createTableStruct() {
        TableStructImpl tableStruct = new TableStructImpl();
        return tableStruct;
    }

    public TeamMember createTeamMember() {
        TeamMemberImpl teamMember = new TeamMemberImpl();
        return teamMember;
    }

    /**
     * Text here is the model's own interface from the odx package. The method returns a new
     * TextImpl.
     */
    public Text createText() {
        TextImpl text = new TextImpl();
        return text;
    }

    public UncompressedSize createUncompressedSize() {
        UncompressedSizeImpl uncompressedSize = new UncompressedSizeImpl();
        return uncompressedSize;
    }

    /**
     * Reached from the UNIT case. The new UnitImpl is a standalone object and sits in no UnitSpec
     * until the caller adds it.
     */
    public Unit createUnit() {
        UnitImpl unit = new UnitImpl();
        return unit;
    }

    public UnitGroup createUnitGroup() {
        UnitGroupImpl unitGroup = new UnitGroupImpl();
        return unitGroup;
    }

    public UnitSpec createUnitSpec() {
        UnitSpecImpl unitSpec = new UnitSpecImpl();
        return unitSpec;
    }

    /**
     * Reached from the V case in create. It returns a new VImpl through the V interface.
     */
    public V createV() {
        VImpl v = new VImpl();
        return v;
    }

    public ValidBaseVariant createValidBaseVariant() {
        ValidBaseVariantImpl validBaseVariant = new ValidBaseVariantImpl();
        return validBaseVariant;
    }

    public ValidityFor createValidityFor() {
        ValidityForImpl validityFor = new ValidityForImpl();
        return validityFor;
    }

    /**
     * Value here is the model's own interface from the odx package. Each call returns a new
     * ValueImpl.
     */
    public Value createValue() {
        ValueImpl value = new ValueImpl();
        return value;
    }

    public VariableGroup createVariableGroup() {
        VariableGroupImpl variableGroup = new VariableGroupImpl();
        return variableGroup;
    }

    public VehicleConnector createVehicleConnector() {
        VehicleConnectorImpl vehicleConnector = new VehicleConnectorImpl();
        return vehicleConnector;
    }

    public VehicleConnectorPin createVehicleConnectorPin() {
        VehicleConnectorPinImpl vehicleConnectorPin = new VehicleConnectorPinImpl();
        return vehicleConnectorPin;
    }

    public VehicleInformation createVehicleInformation() {
        VehicleInformationImpl vehicleInformation = new VehicleInformationImpl();
        return vehicleInformation;
    }

    public VehicleInfoSpec createVehicleInfoSpec() {
        VehicleInfoSpecImpl vehicleInfoSpec = new VehicleInfoSpecImpl();
        return vehicleInfoSpec;
    }

    public VehicleModel createVehicleModel() {
        VehicleModelImpl vehicleModel = new VehicleModelImpl();
        return vehicleModel;
    }

    public VehicleType createVehicleType() {
        VehicleTypeImpl vehicleType = new VehicleTypeImpl();
        return vehicleType;
    }

    /**
     * Reached from the VT case in create. It returns a new VtImpl typed as Vt.
     */
    public Vt createVt() {
        VtImpl vt = new VtImpl();
        return vt;
    }

    public WriteDiagCommConnector createWriteDiagCommConnector() {
        WriteDiagCommConnectorImpl writeDiagCommConnector = new WriteDiagCommConnectorImpl();
        return writeDiagCommConnector;
    }

    public WriteParamValue createWriteParamValue() {
        WriteParamValueImpl writeParamValue = new WriteParamValueImpl();
        return writeParamValue;
    }

    /**
     * Last of the typed create methods. It returns a new XdocImpl for the XDOC case in create.
     */
    public Xdoc createXdoc() {
        XdocImpl xdoc = new XdocImpl();
        return xdoc;
    }

    /**
     * Parses ADDRESSING text by asking the Addressing enum's static get method for a matching
     * enumerator. Unlike convert, it refuses text it cannot map, so bad input surfaces while
     * loading rather than later.
     */
    public Addressing createAddressingFromString(EDataType eDataType, String initialValue) {
        Addressing result = Addressing.get(initialValue);
        // A null from get means no enumerator matches. For unmatched input X the exception reads:
        // The value 'X' is not a valid enumerator of '' followed by the name eDataType.getName()
        // gives.
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Writes an Addressing value as its toString text, and null stays null. Reading that text back
     * through createAddressingFromString works only if get accepts what toString produced.
     */
    public String convertAddressingToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Looks the text up with CommRelationValueType.get and returns the enumerator found. When get
     * returns null, the throw fires, so callers never receive null for non-matching text.
     */
    public CommRelationValueType createCommRelationValueTypeFromString(EDataType eDataType, String initialValue) {
        CommRelationValueType result = CommRelationValueType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null stays null, and anything else becomes its toString text. The instance's type is not
     * checked here.
     */
    public String convertCommRelationValueTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves COMPU_CATEGORY text through CompuCategory.get. The throw turns a failed lookup into
     * an IllegalArgumentException that carries both the rejected text and the datatype name.
     */
    public CompuCategory createCompuCategoryFromString(EDataType eDataType, String initialValue) {
        CompuCategory result = CompuCategory.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converts a CompuCategory to text with toString. A null value is passed through as null
     * instead of becoming the string null.
     */
    public String convertCompuCategoryToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * DataformatSelection text is resolved by the enum's get method. No default enumerator is
     * substituted when the lookup fails; the method throws instead.
     */
    public DataformatSelection createDataformatSelectionFromString(EDataType eDataType, String initialValue) {
        DataformatSelection result = DataformatSelection.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null yields null; otherwise toString. This is the inverse of the method above only as far as
     * get accepts the produced text.
     */
    public String convertDataformatSelectionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Maps DATA_TYPE text to a DataType enumerator through DataType.get. This is the enumeration,
     * not a Java class type, and unknown text is rejected by the throw.
     */
    public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
        DataType result = DataType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Returns toString of the DataType value, or null for null. Nothing here validates that the
     * object really is a DataType.
     */
    public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Looks up DiagClassType by the given text. If get returns null, IllegalArgumentException is
     * thrown and the attribute is not set.
     */
    public DiagClassType createDiagClassTypeFromString(EDataType eDataType, String initialValue) {
        DiagClassType result = DiagClassType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * DiagClassType values are written as their toString text. A null attribute value produces
     * null rather than text.
     */
    public String convertDiagClassTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves DIRECTION text through Direction.get. Any text get cannot match ends in the
     * IllegalArgumentException below instead of a null direction.
     */
    public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
        Direction result = Direction.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null passes through unchanged; a Direction becomes its toString text.
     */
    public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Parses DOCTYPE text with Doctype.get. A failed lookup throws, and the message quotes the
     * offending text so it can be found in the input.
     */
    public Doctype createDoctypeFromString(EDataType eDataType, String initialValue) {
        Doctype result = Doctype.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Produces Doctype text with toString, and null stays null, the same scheme every enumeration
     * converter here uses.
     */
    public String convertDoctypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Encoding here is the model's own enumeration from the odx package. Its text is resolved with
     * Encoding.get, and non-matching text throws.
     */
    public Encoding createEncodingFromString(EDataType eDataType, String initialValue) {
        Encoding result = Encoding.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Writes an Encoding via toString; a null value gives a null string.
     */
    public String convertEncodingToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Parses the EncryptCompressMethodType enumeration, not the EncryptCompressMethod object made
     * by createEncryptCompressMethod. Unknown text throws.
     */
    public EncryptCompressMethodType createEncryptCompressMethodTypeFromString(EDataType eDataType, String initialValue) {
        EncryptCompressMethodType result = EncryptCompressMethodType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null maps to null; any other value maps to its toString text.
     */
    public String convertEncryptCompressMethodTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * IdentValueType text goes through IdentValueType.get. A null from get becomes an exception,
     * so the caller always receives a real enumerator.
     */
    public IdentValueType createIdentValueTypeFromString(EDataType eDataType, String initialValue) {
        IdentValueType result = IdentValueType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Returns toString of the IdentValueType, or null. The text must be something get accepts for
     * the value to survive a save and reload.
     */
    public String convertIdentValueTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves INTERVAL_TYPE text with IntervalType.get and throws if no enumerator matches.
     */
    public IntervalType createIntervalTypeFromString(EDataType eDataType, String initialValue) {
        IntervalType result = IntervalType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * IntervalType values become text through toString, and null values stay null.
     */
    public String convertIntervalTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * PhysicalDataType, the enumeration, is looked up by text. It differs from PhysicalType, the
     * object made by createPhysicalType. Unmatched text throws.
     */
    public PhysicalDataType createPhysicalDataTypeFromString(EDataType eDataType, String initialValue) {
        PhysicalDataType result = PhysicalDataType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converts a PhysicalDataType with toString, passing null through.
     */
    public String convertPhysicalDataTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * PinType text is mapped by PinType.get. A failed lookup throws rather than yielding null.
     */
    public PinType createPinTypeFromString(EDataType eDataType, String initialValue) {
        PinType result = PinType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null stays null; a PinType becomes its toString text.
     */
    public String convertPinTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Radix text is looked up with Radix.get. Text that matches nothing throws, naming the
     * datatype through eDataType.getName().
     */
    public Radix createRadixFromString(EDataType eDataType, String initialValue) {
        Radix result = Radix.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Writes a Radix with toString, and null stays null.
     */
    public String convertRadixToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves ROW_FRAGMENT text with RowFragment.get. Non-matching text throws instead of being
     * stored.
     */
    public RowFragment createRowFragmentFromString(EDataType eDataType, String initialValue) {
        RowFragment result = RowFragment.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * RowFragment values are written as toString text; null passes through.
     */
    public String convertRowFragmentToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * SessionSubElemType text is resolved by get. The null check turns a miss into an
     * IllegalArgumentException carrying the rejected text.
     */
    public SessionSubElemType createSessionSubElemTypeFromString(EDataType eDataType, String initialValue) {
        SessionSubElemType result = SessionSubElemType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converts a SessionSubElemType to its toString text, or keeps null as null.
     */
    public String convertSessionSubElemTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Looks up StandardisationLevel by text and throws when get finds no enumerator.
     */
    public StandardisationLevel createStandardisationLevelFromString(EDataType eDataType, String initialValue) {
        StandardisationLevel result = StandardisationLevel.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Produces text with toString; a null StandardisationLevel yields null.
     */
    public String convertStandardisationLevelToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Termination text goes through Termination.get. Unknown text throws, so a loaded attribute
     * never silently holds null here.
     */
    public Termination createTerminationFromString(EDataType eDataType, String initialValue) {
        Termination result = Termination.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null stays null; a Termination becomes its toString text.
     */
    public String convertTerminationToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves TRANS_MODE text through TransMode.get. Text get cannot match raises
     * IllegalArgumentException.
     */
    public TransMode createTransModeFromString(EDataType eDataType, String initialValue) {
        TransMode result = TransMode.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * TransMode values are written via toString, and null values pass through.
     */
    public String convertTransModeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * UnitGroupCategory text is mapped by the enum's get method. It is separate from the UnitGroup
     * object made by createUnitGroup, and unknown text throws.
     */
    public UnitGroupCategory createUnitGroupCategoryFromString(EDataType eDataType, String initialValue) {
        UnitGroupCategory result = UnitGroupCategory.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converts a UnitGroupCategory with toString; null gives null.
     */
    public String convertUnitGroupCategoryToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Looks up UpdStatus by text. If get returns null, the exception names the value and the
     * datatype.
     */
    public UpdStatus createUpdStatusFromString(EDataType eDataType, String initialValue) {
        UpdStatus result = UpdStatus.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Null stays null; an UpdStatus becomes its toString text.
     */
    public String convertUpdStatusToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Usage text is resolved by Usage.get. No fallback enumerator is used, and a miss throws.
     */
    public Usage createUsageFromString(EDataType eDataType, String initialValue) {
        Usage result = Usage.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Writes a Usage with toString, passing null through unchanged.
     */
    public String convertUsageToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves VALID_TYPE text through ValidType.get and throws when nothing matches. This is the
     * last enumeration parser in the file.
     */
    public ValidType createValidTypeFromString(EDataType eDataType, String initialValue) {
        ValidType result = ValidType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Last enumeration converter: null yields null, and anything else yields its toString text.
     */
    public String convertValidTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Parses BIT_LENGTH_TYPE text as xsd unsignedInt through the XML type factory. unsignedInt
     * ranges up to 4294967295, past Integer.MAX_VALUE, so the value is held as a Long. Example:
     * the text 32 becomes the Long 32.
     */
    public Long createBitLengthTypeFromString(EDataType eDataType, String initialValue) {
        return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_INT, initialValue);
    }

    /**
     * Formats the Long back through the same unsignedInt type, so a value parsed by the method
     * above round-trips; for example, 32 is written as 32.
     */
    public String convertBitLengthTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_INT, instanceValue);
    }

    /**
     * Reads BIT_POSITION_TYPE with exactly the conversion BIT_LENGTH_TYPE uses. Positions and
     * lengths get the same range of values, and the cast expects a Long from the factory.
     */
    public Long createBitPositionTypeFromString(EDataType eDataType, String initialValue) {
        return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_INT, initialValue);
    }

    /**
     * Writes the position through unsignedInt formatting, the same as every other Long-backed type
     * here.
     */
    public String convertBitPositionTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_INT, instanceValue);
    }

    /**
     * DOCREF_TYPE is parsed as xsd string through the XML type factory, and the result is cast to
     * String.
     */
    public String createDocrefTypeFromString(EDataType eDataType, String initialValue) {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
    }

    /**
     * Formats a DOCREF_TYPE value through the same xsd string type that parsed it.
     */
    public String convertDocrefTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
    }

    /**
     * FILTER_SIZE_TYPE also goes through unsignedInt and comes back as a Long. Text such as 1024
     * becomes the Long 1024.
     */
    public Long createFilterSizeTypeFromString(EDataType eDataType, String initialValue) {
        return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_INT, initialValue);
    }

    /**
     * Writes the filter size with unsignedInt formatting, mirroring the parse above.
     */
    public String convertFilterSizeTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_INT, instanceValue);
    }

    /**
     * LANGUAGE_TYPE text is parsed with the XML type factory's xsd language type and returned as a
     * String.
     */
    public String createLanguageTypeFromString(EDataType eDataType, String initialValue) {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.LANGUAGE, initialValue);
    }

    /**
     * Formats through xsd language, the same type used for parsing, so the two sides agree on the
     * representation.
     */
    public String convertLanguageTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.LANGUAGE, instanceValue);
    }

    /**
     * SHORT_NAME_PATH_TYPE is parsed as xsd string, exactly like SHORT_NAME_TYPE and DOCREF_TYPE.
     * No check of the path's structure happens in this method.
     */
    public String createShortNamePathTypeFromString(EDataType eDataType, String initialValue) {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
    }

    /**
     * Writes the short-name path through xsd string formatting.
     */
    public String convertShortNamePathTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
    }

    /**
     * SHORT_NAME_TYPE uses the plain xsd string conversion. Any rule on which characters a short
     * name may contain is not checked here.
     */
    public String createShortNameTypeFromString(EDataType eDataType, String initialValue) {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
    }

    /**
     * Formats a short name through xsd string, the same type its parser uses.
     */
    public String convertShortNameTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
    }

    /**
     * SIZE_TYPE is the fourth unsignedInt-backed datatype. It parses to a Long in the same way, so
     * 4096 becomes the Long 4096.
     */
    public Long createSizeTypeFromString(EDataType eDataType, String initialValue) {
        return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.UNSIGNED_INT, initialValue);
    }

    /**
     * Writes a SIZE_TYPE Long with unsignedInt formatting.
     */
    public String convertSizeTypeToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.UNSIGNED_INT, instanceValue);
    }

    /**
     * XHTML_CONTENT has no fixed XML type here, so parsing is left to EFactoryImpl's generic
     * conversion, which works from the datatype's instance class. The cast expects that conversion
     * to produce a String.
     */
    public String createXhtmlContentFromString(EDataType eDataType, String initialValue) {
        return (String)super.createFromString(eDataType, initialValue);
    }

    /**
     * Formats through EFactoryImpl's generic conversion, which mirrors the inherited parse used
     * for this datatype.
     */
    public String convertXhtmlContentToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Casts the EPackage this factory is attached to. It returns null while no package is set,
     * which is the state of a factory built by init's fallback until a package claims it.
     */
    public OdxPackage getOdxPackage() {
        return (OdxPackage)getEPackage();
    }

    @Deprecated
    public static OdxPackage getPackage() {
        // Reads OdxPackage.eINSTANCE directly rather than through this factory's own link, so it
        // works even on an unattached factory. Touching eINSTANCE also runs the package
        // interface's static initialization if that has not happened yet.
        return OdxPackage.eINSTANCE;
    }

} //OdxFactoryImpl
