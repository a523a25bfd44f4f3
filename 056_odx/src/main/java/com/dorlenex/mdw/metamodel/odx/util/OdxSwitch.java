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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an ODX model object to the case method for its most specific type, then to its
 * supertypes' case methods while the answer is still null, and finally to defaultCase. T is the
 * result type. Null means "not handled", so a case method cannot return null as a real answer;
 * dispatch just moves on to the next case.
 */
public class OdxSwitch<T> {
    /**
     * Shared by every instance and subclass. Each EClass's container is compared with it by
     * identity, so it must be the very package object the ODX classes are contained in.
     */
    protected static OdxPackage modelPackage;

    public OdxSwitch() {
        // Only the first construction assigns the field; later ones find it set. Concurrent first
        // constructions would each store the same eINSTANCE reference.
        if (modelPackage == null) {
            modelPackage = OdxPackage.eINSTANCE;
        }
    }

    /**
     * theEObject must not be null. eClass() on a null reference throws NullPointerException before
     * any case method runs.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * theEClass must not be null. Objects of classes from other packages are routed here through
     * their supertypes until an ODX class is found.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Identity test against the package object. Only classes contained directly in this
        // package get the numeric switch; a class from any other package falls through to the
        // supertype walk.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        // Only the first supertype is followed. If a foreign class lists its ODX type as a later
        // supertype, that type is never reached and the answer comes from defaultCase. An EClass
        // with no supertypes goes straight to defaultCase.
        List<EClass> eSuperTypes = theEClass.getESuperTypes();
        return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
    }

    // Tries the most specific case first, then each supertype case in turn until one returns non-null.
    protected T doSwitch(int classifierID, EObject theEObject) {
        // These numbers must match the classifier IDs in OdxPackage. Each branch casts to one
        // type, so an ID pointing at a different type would throw ClassCastException. IDs 0 to 255
        // follow the concrete type names in alphabetical order, ignoring case; 256 to 263 are the
        // shared ODX base-object types.
        switch (classifierID) {
            // For an Ablock, caseODXNamedObject is tried before the long-named, extensible,
            // administrative and described cases. In the identified types further down, the named
            // case comes last instead, so the same pair of overrides can win differently depending
            // on the type.
            case OdxPackage.ABLOCK: {
                // The cast holds whenever the ID came from the object's own class. It also holds
                // when a foreign subclass reached here through its first supertype, because the
                // object is then an instance of that supertype.
                Ablock ablock = (Ablock) theEObject;
                // A case method that throws ends the dispatch; no later case and no defaultCase
                // runs.
                T result = caseAblock(ablock);
                // Each check runs only while result is still null. Case methods after the first
                // non-null answer are never called for this object, so their side effects do not
                // happen.
                if (result == null) result = caseODXNamedObject(ablock);
                if (result == null) result = caseODXLongNamedObject(ablock);
                if (result == null) result = caseODXExtensibleObject(ablock);
                if (result == null) result = caseODXAdministrativeObject(ablock);
                if (result == null) result = caseODXDescribedObject(ablock);
                // caseEModelElement is the last typed fallback in every branch, tried just before
                // defaultCase.
                if (result == null) result = caseEModelElement(ablock);
                // defaultCase receives the original object, not the cast one. It is reached only
                // when every case above returned null.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The identified-object order is ODXIdentifiedObject, long-named,
            // invariant-identified, described, then named. Many branches below repeat it, some
            // with extensible, administrative or audience cases inserted after long-named.
            case OdxPackage.ADDITIONAL_AUDIENCE: {
                AdditionalAudience additionalAudience = (AdditionalAudience) theEObject;
                T result = caseAdditionalAudience(additionalAudience);
                if (result == null) result = caseODXIdentifiedObject(additionalAudience);
                if (result == null) result = caseODXLongNamedObject(additionalAudience);
                if (result == null) result = caseODXInvariantIdentifiedObject(additionalAudience);
                if (result == null) result = caseODXDescribedObject(additionalAudience);
                if (result == null) result = caseODXNamedObject(additionalAudience);
                if (result == null) result = caseEModelElement(additionalAudience);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An AddrdefFilter falls back only to caseFilter and then caseEModelElement; no ODX
            // base-object case is tried. SizedefFilter follows the same path.
            case OdxPackage.ADDRDEF_FILTER: {
                AddrdefFilter addrdefFilter = (AddrdefFilter) theEObject;
                T result = caseAddrdefFilter(addrdefFilter);
                if (result == null) result = caseFilter(addrdefFilter);
                if (result == null) result = caseEModelElement(addrdefFilter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // casePhysSegment is the first fallback, so an override there also answers for this
            // type unless caseAddrdefPhysSegment returns non-null first. SizedefPhysSegment shares
            // this path.
            case OdxPackage.ADDRDEF_PHYS_SEGMENT: {
                AddrdefPhysSegment addrdefPhysSegment = (AddrdefPhysSegment) theEObject;
                T result = caseAddrdefPhysSegment(addrdefPhysSegment);
                if (result == null) result = casePhysSegment(addrdefPhysSegment);
                if (result == null) result = caseODXIdentifiedObject(addrdefPhysSegment);
                if (result == null) result = caseODXLongNamedObject(addrdefPhysSegment);
                if (result == null) result = caseODXInvariantIdentifiedObject(addrdefPhysSegment);
                if (result == null) result = caseODXDescribedObject(addrdefPhysSegment);
                if (result == null) result = caseODXNamedObject(addrdefPhysSegment);
                if (result == null) result = caseEModelElement(addrdefPhysSegment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Types with no ODX supertype, like AdminData, go straight from their own case to
            // caseEModelElement.
            case OdxPackage.ADMIN_DATA: {
                AdminData adminData = (AdminData) theEObject;
                T result = caseAdminData(adminData);
                if (result == null) result = caseEModelElement(adminData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ALL_VALUE: {
                AllValue allValue = (AllValue) theEObject;
                T result = caseAllValue(allValue);
                if (result == null) result = caseEModelElement(allValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.AUDIENCE: {
                Audience audience = (Audience) theEObject;
                T result = caseAudience(audience);
                if (result == null) result = caseEModelElement(audience);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseBaseComparam is also the first fallback for Comparam and ComplexComparam.
            case OdxPackage.BASE_COMPARAM: {
                BaseComparam baseComparam = (BaseComparam) theEObject;
                T result = caseBaseComparam(baseComparam);
                if (result == null) result = caseODXIdentifiedObject(baseComparam);
                if (result == null) result = caseODXLongNamedObject(baseComparam);
                if (result == null) result = caseODXInvariantIdentifiedObject(baseComparam);
                if (result == null) result = caseODXDescribedObject(baseComparam);
                if (result == null) result = caseODXNamedObject(baseComparam);
                if (result == null) result = caseEModelElement(baseComparam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The function-node order places the administrative and audience cases between
            // long-named and invariant-identified. FunctionNode and FunctionNodeGroup reuse it
            // after caseBaseFunctionNode.
            case OdxPackage.BASE_FUNCTION_NODE: {
                BaseFunctionNode baseFunctionNode = (BaseFunctionNode) theEObject;
                T result = caseBaseFunctionNode(baseFunctionNode);
                if (result == null) result = caseODXIdentifiedObject(baseFunctionNode);
                if (result == null) result = caseODXLongNamedObject(baseFunctionNode);
                if (result == null) result = caseODXAdministrativeObject(baseFunctionNode);
                if (result == null) result = caseODXAudienceObject(baseFunctionNode);
                if (result == null) result = caseODXInvariantIdentifiedObject(baseFunctionNode);
                if (result == null) result = caseODXDescribedObject(baseFunctionNode);
                if (result == null) result = caseODXNamedObject(baseFunctionNode);
                if (result == null) result = caseEModelElement(baseFunctionNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseBaseValue is also the first fallback for ComplexValue and SimpleValue; none of
            // the three reaches an ODX base-object case.
            case OdxPackage.BASE_VALUE: {
                BaseValue baseValue = (BaseValue) theEObject;
                T result = caseBaseValue(baseValue);
                if (result == null) result = caseEModelElement(baseValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseHierarchyElement comes before caseDiagLayer, so a non-null answer from the
            // hierarchy case hides the layer case. EcuVariant, FunctionalGroup and Protocol use
            // the same order.
            case OdxPackage.BASE_VARIANT: {
                BaseVariant baseVariant = (BaseVariant) theEObject;
                T result = caseBaseVariant(baseVariant);
                if (result == null) result = caseHierarchyElement(baseVariant);
                if (result == null) result = caseDiagLayer(baseVariant);
                if (result == null) result = caseODXIdentifiedObject(baseVariant);
                if (result == null) result = caseODXLongNamedObject(baseVariant);
                if (result == null) result = caseODXExtensibleObject(baseVariant);
                if (result == null) result = caseODXAdministrativeObject(baseVariant);
                if (result == null) result = caseODXInvariantIdentifiedObject(baseVariant);
                if (result == null) result = caseODXDescribedObject(baseVariant);
                if (result == null) result = caseODXNamedObject(baseVariant);
                if (result == null) result = caseEModelElement(baseVariant);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.BASE_VARIANT_PATTERN: {
                BaseVariantPattern baseVariantPattern = (BaseVariantPattern) theEObject;
                T result = caseBaseVariantPattern(baseVariantPattern);
                if (result == null) result = caseEModelElement(baseVariantPattern);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reference chain: caseParentRef, then caseODXLink, then caseEModelElement.
            // EcuSharedDataRef, FunctionalGroupRef and ProtocolRef share it.
            case OdxPackage.BASE_VARIANT_REF: {
                BaseVariantRef baseVariantRef = (BaseVariantRef) theEObject;
                T result = caseBaseVariantRef(baseVariantRef);
                if (result == null) result = caseParentRef(baseVariantRef);
                if (result == null) result = caseODXLink(baseVariantRef);
                if (result == null) result = caseEModelElement(baseVariantRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // BasicStructure goes through caseComplexDop and caseDopBase before the base-object
            // cases. Structure and EnvData enter this same chain through caseBasicStructure.
            case OdxPackage.BASIC_STRUCTURE: {
                BasicStructure basicStructure = (BasicStructure) theEObject;
                T result = caseBasicStructure(basicStructure);
                if (result == null) result = caseComplexDop(basicStructure);
                if (result == null) result = caseDopBase(basicStructure);
                if (result == null) result = caseODXIdentifiedObject(basicStructure);
                if (result == null) result = caseODXLongNamedObject(basicStructure);
                if (result == null) result = caseODXExtensibleObject(basicStructure);
                if (result == null) result = caseODXAdministrativeObject(basicStructure);
                if (result == null) result = caseODXInvariantIdentifiedObject(basicStructure);
                if (result == null) result = caseODXDescribedObject(basicStructure);
                if (result == null) result = caseODXNamedObject(basicStructure);
                if (result == null) result = caseEModelElement(basicStructure);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The variable is named case_ because case is a Java keyword. Its fallbacks are named,
            // long-named and described; no identified-object case is tried.
            case OdxPackage.CASE: {
                Case case_ = (Case) theEObject;
                T result = caseCase(case_);
                if (result == null) result = caseODXNamedObject(case_);
                if (result == null) result = caseODXLongNamedObject(case_);
                if (result == null) result = caseODXDescribedObject(case_);
                if (result == null) result = caseEModelElement(case_);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A Catalog tries only the named and administrative cases. caseODXLongNamedObject and
            // caseODXDescribedObject are never called for it.
            case OdxPackage.CATALOG: {
                Catalog catalog = (Catalog) theEObject;
                T result = caseCatalog(catalog);
                if (result == null) result = caseODXNamedObject(catalog);
                if (result == null) result = caseODXAdministrativeObject(catalog);
                if (result == null) result = caseEModelElement(catalog);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.CHECKSUM: {
                Checksum checksum = (Checksum) theEObject;
                T result = caseChecksum(checksum);
                if (result == null) result = caseODXIdentifiedObject(checksum);
                if (result == null) result = caseODXLongNamedObject(checksum);
                if (result == null) result = caseODXInvariantIdentifiedObject(checksum);
                if (result == null) result = caseODXDescribedObject(checksum);
                if (result == null) result = caseODXNamedObject(checksum);
                if (result == null) result = caseEModelElement(checksum);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.CHECKSUM_RESULT: {
                ChecksumResult checksumResult = (ChecksumResult) theEObject;
                T result = caseChecksumResult(checksumResult);
                if (result == null) result = caseEModelElement(checksumResult);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Parameter order: casePositionableParam, caseParam, then invariant-identified before
            // long-named, extensible, named and described. Dynamic, LengthKey,
            // MatchingRequestParam, NrcConst, PhysConst, Reserved, System, TableEntry, TableKey,
            // TableStruct and Value repeat it.
            case OdxPackage.CODED_CONST: {
                CodedConst codedConst = (CodedConst) theEObject;
                T result = caseCodedConst(codedConst);
                if (result == null) result = casePositionableParam(codedConst);
                if (result == null) result = caseParam(codedConst);
                if (result == null) result = caseODXInvariantIdentifiedObject(codedConst);
                if (result == null) result = caseODXLongNamedObject(codedConst);
                if (result == null) result = caseODXExtensibleObject(codedConst);
                if (result == null) result = caseODXNamedObject(codedConst);
                if (result == null) result = caseODXDescribedObject(codedConst);
                if (result == null) result = caseEModelElement(codedConst);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.CODED_VALUES: {
                CodedValues codedValues = (CodedValues) theEObject;
                T result = caseCodedValues(codedValues);
                if (result == null) result = caseEModelElement(codedValues);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A CommRelation falls back only to the described case; CompuScale, RelatedDoc and
            // ScaleConstr do the same.
            case OdxPackage.COMM_RELATION: {
                CommRelation commRelation = (CommRelation) theEObject;
                T result = caseCommRelation(commRelation);
                if (result == null) result = caseODXDescribedObject(commRelation);
                if (result == null) result = caseEModelElement(commRelation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPANY_DATA: {
                CompanyData companyData = (CompanyData) theEObject;
                T result = caseCompanyData(companyData);
                if (result == null) result = caseODXIdentifiedObject(companyData);
                if (result == null) result = caseODXLongNamedObject(companyData);
                if (result == null) result = caseODXInvariantIdentifiedObject(companyData);
                if (result == null) result = caseODXDescribedObject(companyData);
                if (result == null) result = caseODXNamedObject(companyData);
                if (result == null) result = caseEModelElement(companyData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // CompanyDocInfo and CompanySpecificInfo fall back only to the extensible case.
            case OdxPackage.COMPANY_DOC_INFO: {
                CompanyDocInfo companyDocInfo = (CompanyDocInfo) theEObject;
                T result = caseCompanyDocInfo(companyDocInfo);
                if (result == null) result = caseODXExtensibleObject(companyDocInfo);
                if (result == null) result = caseEModelElement(companyDocInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPANY_REVISION_INFO: {
                CompanyRevisionInfo companyRevisionInfo = (CompanyRevisionInfo) theEObject;
                T result = caseCompanyRevisionInfo(companyRevisionInfo);
                if (result == null) result = caseEModelElement(companyRevisionInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPANY_SPECIFIC_INFO: {
                CompanySpecificInfo companySpecificInfo = (CompanySpecificInfo) theEObject;
                T result = caseCompanySpecificInfo(companySpecificInfo);
                if (result == null) result = caseODXExtensibleObject(companySpecificInfo);
                if (result == null) result = caseEModelElement(companySpecificInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseBaseComparam is tried before any base-object case, so it outranks
            // caseODXIdentifiedObject for every comparam.
            case OdxPackage.COMPARAM: {
                Comparam comparam = (Comparam) theEObject;
                T result = caseComparam(comparam);
                if (result == null) result = caseBaseComparam(comparam);
                if (result == null) result = caseODXIdentifiedObject(comparam);
                if (result == null) result = caseODXLongNamedObject(comparam);
                if (result == null) result = caseODXInvariantIdentifiedObject(comparam);
                if (result == null) result = caseODXDescribedObject(comparam);
                if (result == null) result = caseODXNamedObject(comparam);
                if (result == null) result = caseEModelElement(comparam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // For a ComparamRef the described case outranks caseODXLink. LinkComparamRef uses the
            // same order.
            case OdxPackage.COMPARAM_REF: {
                ComparamRef comparamRef = (ComparamRef) theEObject;
                T result = caseComparamRef(comparamRef);
                if (result == null) result = caseODXDescribedObject(comparamRef);
                if (result == null) result = caseODXLink(comparamRef);
                if (result == null) result = caseEModelElement(comparamRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Category order: caseODXCategory first, then the identified order with extensible and
            // administrative inserted. ComparamSubset, DiagLayerContainer, EcuConfig, Flash,
            // FunctionDictionary, MultipleEcuJobSpec and VehicleInfoSpec share it.
            case OdxPackage.COMPARAM_SPEC: {
                ComparamSpec comparamSpec = (ComparamSpec) theEObject;
                T result = caseComparamSpec(comparamSpec);
                if (result == null) result = caseODXCategory(comparamSpec);
                if (result == null) result = caseODXIdentifiedObject(comparamSpec);
                if (result == null) result = caseODXLongNamedObject(comparamSpec);
                if (result == null) result = caseODXExtensibleObject(comparamSpec);
                if (result == null) result = caseODXAdministrativeObject(comparamSpec);
                if (result == null) result = caseODXInvariantIdentifiedObject(comparamSpec);
                if (result == null) result = caseODXDescribedObject(comparamSpec);
                if (result == null) result = caseODXNamedObject(comparamSpec);
                if (result == null) result = caseEModelElement(comparamSpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPARAM_SUBSET: {
                ComparamSubset comparamSubset = (ComparamSubset) theEObject;
                T result = caseComparamSubset(comparamSubset);
                if (result == null) result = caseODXCategory(comparamSubset);
                if (result == null) result = caseODXIdentifiedObject(comparamSubset);
                if (result == null) result = caseODXLongNamedObject(comparamSubset);
                if (result == null) result = caseODXExtensibleObject(comparamSubset);
                if (result == null) result = caseODXAdministrativeObject(comparamSubset);
                if (result == null) result = caseODXInvariantIdentifiedObject(comparamSubset);
                if (result == null) result = caseODXDescribedObject(comparamSubset);
                if (result == null) result = caseODXNamedObject(comparamSubset);
                if (result == null) result = caseEModelElement(comparamSubset);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPLEX_COMPARAM: {
                ComplexComparam complexComparam = (ComplexComparam) theEObject;
                T result = caseComplexComparam(complexComparam);
                if (result == null) result = caseBaseComparam(complexComparam);
                if (result == null) result = caseODXIdentifiedObject(complexComparam);
                if (result == null) result = caseODXLongNamedObject(complexComparam);
                if (result == null) result = caseODXInvariantIdentifiedObject(complexComparam);
                if (result == null) result = caseODXDescribedObject(complexComparam);
                if (result == null) result = caseODXNamedObject(complexComparam);
                if (result == null) result = caseEModelElement(complexComparam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This branch runs only when the object's exact class is ComplexDop. Subtypes reach
            // caseComplexDop through their own branches.
            case OdxPackage.COMPLEX_DOP: {
                ComplexDop complexDop = (ComplexDop) theEObject;
                T result = caseComplexDop(complexDop);
                if (result == null) result = caseDopBase(complexDop);
                if (result == null) result = caseODXIdentifiedObject(complexDop);
                if (result == null) result = caseODXLongNamedObject(complexDop);
                if (result == null) result = caseODXExtensibleObject(complexDop);
                if (result == null) result = caseODXAdministrativeObject(complexDop);
                if (result == null) result = caseODXInvariantIdentifiedObject(complexDop);
                if (result == null) result = caseODXDescribedObject(complexDop);
                if (result == null) result = caseODXNamedObject(complexDop);
                if (result == null) result = caseEModelElement(complexDop);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPLEX_PHYSICAL_DEFAULT_VALUE: {
                ComplexPhysicalDefaultValue complexPhysicalDefaultValue = (ComplexPhysicalDefaultValue) theEObject;
                T result = caseComplexPhysicalDefaultValue(complexPhysicalDefaultValue);
                if (result == null) result = caseEModelElement(complexPhysicalDefaultValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPLEX_VALUE: {
                ComplexValue complexValue = (ComplexValue) theEObject;
                T result = caseComplexValue(complexValue);
                if (result == null) result = caseBaseValue(complexValue);
                if (result == null) result = caseEModelElement(complexValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPONENT_CONNECTOR: {
                ComponentConnector componentConnector = (ComponentConnector) theEObject;
                T result = caseComponentConnector(componentConnector);
                if (result == null) result = caseEModelElement(componentConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_CONST: {
                CompuConst compuConst = (CompuConst) theEObject;
                T result = caseCompuConst(compuConst);
                if (result == null) result = caseEModelElement(compuConst);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_DEFAULT_VALUE: {
                CompuDefaultValue compuDefaultValue = (CompuDefaultValue) theEObject;
                T result = caseCompuDefaultValue(compuDefaultValue);
                if (result == null) result = caseEModelElement(compuDefaultValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_DENOMINATOR: {
                CompuDenominator compuDenominator = (CompuDenominator) theEObject;
                T result = caseCompuDenominator(compuDenominator);
                if (result == null) result = caseEModelElement(compuDenominator);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_INTERNAL_TO_PHYS: {
                CompuInternalToPhys compuInternalToPhys = (CompuInternalToPhys) theEObject;
                T result = caseCompuInternalToPhys(compuInternalToPhys);
                if (result == null) result = caseEModelElement(compuInternalToPhys);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_INVERSE_VALUE: {
                CompuInverseValue compuInverseValue = (CompuInverseValue) theEObject;
                T result = caseCompuInverseValue(compuInverseValue);
                if (result == null) result = caseEModelElement(compuInverseValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_METHOD: {
                CompuMethod compuMethod = (CompuMethod) theEObject;
                T result = caseCompuMethod(compuMethod);
                if (result == null) result = caseEModelElement(compuMethod);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_NUMERATOR: {
                CompuNumerator compuNumerator = (CompuNumerator) theEObject;
                T result = caseCompuNumerator(compuNumerator);
                if (result == null) result = caseEModelElement(compuNumerator);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_PHYS_TO_INTERNAL: {
                CompuPhysToInternal compuPhysToInternal = (CompuPhysToInternal) theEObject;
                T result = caseCompuPhysToInternal(compuPhysToInternal);
                if (result == null) result = caseEModelElement(compuPhysToInternal);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_RATIONAL_COEFFS: {
                CompuRationalCoeffs compuRationalCoeffs = (CompuRationalCoeffs) theEObject;
                T result = caseCompuRationalCoeffs(compuRationalCoeffs);
                if (result == null) result = caseEModelElement(compuRationalCoeffs);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.COMPU_SCALE: {
                CompuScale compuScale = (CompuScale) theEObject;
                T result = caseCompuScale(compuScale);
                if (result == null) result = caseODXDescribedObject(compuScale);
                if (result == null) result = caseEModelElement(compuScale);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Named-first order with an extensible case and no identified-object cases.
            case OdxPackage.CONFIG_DATA: {
                ConfigData configData = (ConfigData) theEObject;
                T result = caseConfigData(configData);
                if (result == null) result = caseODXNamedObject(configData);
                if (result == null) result = caseODXLongNamedObject(configData);
                if (result == null) result = caseODXExtensibleObject(configData);
                if (result == null) result = caseODXDescribedObject(configData);
                if (result == null) result = caseEModelElement(configData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC: {
                ConfigDataDictionarySpec configDataDictionarySpec = (ConfigDataDictionarySpec) theEObject;
                T result = caseConfigDataDictionarySpec(configDataDictionarySpec);
                if (result == null) result = caseEModelElement(configDataDictionarySpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseConfigItem is the first fallback, shared with DataIdItem, OptionItem and
            // SystemItem.
            case OdxPackage.CONFIG_ID_ITEM: {
                ConfigIdItem configIdItem = (ConfigIdItem) theEObject;
                T result = caseConfigIdItem(configIdItem);
                if (result == null) result = caseConfigItem(configIdItem);
                if (result == null) result = caseODXNamedObject(configIdItem);
                if (result == null) result = caseODXLongNamedObject(configIdItem);
                if (result == null) result = caseODXExtensibleObject(configIdItem);
                if (result == null) result = caseODXDescribedObject(configIdItem);
                if (result == null) result = caseEModelElement(configIdItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.CONFIG_ITEM: {
                ConfigItem configItem = (ConfigItem) theEObject;
                T result = caseConfigItem(configItem);
                if (result == null) result = caseODXNamedObject(configItem);
                if (result == null) result = caseODXLongNamedObject(configItem);
                if (result == null) result = caseODXExtensibleObject(configItem);
                if (result == null) result = caseODXDescribedObject(configItem);
                if (result == null) result = caseEModelElement(configItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The audience case sits between extensible and described here; DataRecord uses the
            // same order.
            case OdxPackage.CONFIG_RECORD: {
                ConfigRecord configRecord = (ConfigRecord) theEObject;
                T result = caseConfigRecord(configRecord);
                if (result == null) result = caseODXNamedObject(configRecord);
                if (result == null) result = caseODXLongNamedObject(configRecord);
                if (result == null) result = caseODXExtensibleObject(configRecord);
                if (result == null) result = caseODXAudienceObject(configRecord);
                if (result == null) result = caseODXDescribedObject(configRecord);
                if (result == null) result = caseEModelElement(configRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATA: {
                Data data = (Data) theEObject;
                T result = caseData(data);
                if (result == null) result = caseEModelElement(data);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The audience case appears here without the administrative case.
            case OdxPackage.DATABLOCK: {
                Datablock datablock = (Datablock) theEObject;
                T result = caseDatablock(datablock);
                if (result == null) result = caseODXIdentifiedObject(datablock);
                if (result == null) result = caseODXLongNamedObject(datablock);
                if (result == null) result = caseODXExtensibleObject(datablock);
                if (result == null) result = caseODXAudienceObject(datablock);
                if (result == null) result = caseODXInvariantIdentifiedObject(datablock);
                if (result == null) result = caseODXDescribedObject(datablock);
                if (result == null) result = caseODXNamedObject(datablock);
                if (result == null) result = caseEModelElement(datablock);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATAFILE: {
                Datafile datafile = (Datafile) theEObject;
                T result = caseDatafile(datafile);
                if (result == null) result = caseEModelElement(datafile);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATAFORMAT: {
                Dataformat dataformat = (Dataformat) theEObject;
                T result = caseDataformat(dataformat);
                if (result == null) result = caseEModelElement(dataformat);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATA_ID_ITEM: {
                DataIdItem dataIdItem = (DataIdItem) theEObject;
                T result = caseDataIdItem(dataIdItem);
                if (result == null) result = caseConfigItem(dataIdItem);
                if (result == null) result = caseODXNamedObject(dataIdItem);
                if (result == null) result = caseODXLongNamedObject(dataIdItem);
                if (result == null) result = caseODXExtensibleObject(dataIdItem);
                if (result == null) result = caseODXDescribedObject(dataIdItem);
                if (result == null) result = caseEModelElement(dataIdItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATA_OBJECT_PROP: {
                DataObjectProp dataObjectProp = (DataObjectProp) theEObject;
                T result = caseDataObjectProp(dataObjectProp);
                if (result == null) result = caseDopBase(dataObjectProp);
                if (result == null) result = caseODXIdentifiedObject(dataObjectProp);
                if (result == null) result = caseODXLongNamedObject(dataObjectProp);
                if (result == null) result = caseODXExtensibleObject(dataObjectProp);
                if (result == null) result = caseODXAdministrativeObject(dataObjectProp);
                if (result == null) result = caseODXInvariantIdentifiedObject(dataObjectProp);
                if (result == null) result = caseODXDescribedObject(dataObjectProp);
                if (result == null) result = caseODXNamedObject(dataObjectProp);
                if (result == null) result = caseEModelElement(dataObjectProp);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DATA_RECORD: {
                DataRecord dataRecord = (DataRecord) theEObject;
                T result = caseDataRecord(dataRecord);
                if (result == null) result = caseODXNamedObject(dataRecord);
                if (result == null) result = caseODXLongNamedObject(dataRecord);
                if (result == null) result = caseODXExtensibleObject(dataRecord);
                if (result == null) result = caseODXAudienceObject(dataRecord);
                if (result == null) result = caseODXDescribedObject(dataRecord);
                if (result == null) result = caseEModelElement(dataRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DEFAULT_CASE: {
                // The local name defaultCase does not hide the method. The defaultCase(theEObject)
                // call below still resolves to the method, because Java looks up method names
                // separately from variables.
                DefaultCase defaultCase = (DefaultCase) theEObject;
                T result = caseDefaultCase(defaultCase);
                if (result == null) result = caseODXNamedObject(defaultCase);
                if (result == null) result = caseODXLongNamedObject(defaultCase);
                if (result == null) result = caseODXDescribedObject(defaultCase);
                if (result == null) result = caseEModelElement(defaultCase);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DESCRIPTION: {
                Description description = (Description) theEObject;
                T result = caseDescription(description);
                if (result == null) result = caseEModelElement(description);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DETERMINE_NUMBER_OF_ITEMS: {
                DetermineNumberOfItems determineNumberOfItems = (DetermineNumberOfItems) theEObject;
                T result = caseDetermineNumberOfItems(determineNumberOfItems);
                if (result == null) result = caseEModelElement(determineNumberOfItems);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_CODED_TYPE: {
                DiagCodedType diagCodedType = (DiagCodedType) theEObject;
                T result = caseDiagCodedType(diagCodedType);
                if (result == null) result = caseEModelElement(diagCodedType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_COMM: {
                DiagComm diagComm = (DiagComm) theEObject;
                T result = caseDiagComm(diagComm);
                if (result == null) result = caseODXIdentifiedObject(diagComm);
                if (result == null) result = caseODXLongNamedObject(diagComm);
                if (result == null) result = caseODXExtensibleObject(diagComm);
                if (result == null) result = caseODXAdministrativeObject(diagComm);
                if (result == null) result = caseODXAudienceObject(diagComm);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagComm);
                if (result == null) result = caseODXDescribedObject(diagComm);
                if (result == null) result = caseODXNamedObject(diagComm);
                if (result == null) result = caseEModelElement(diagComm);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR: {
                DiagCommDataConnector diagCommDataConnector = (DiagCommDataConnector) theEObject;
                T result = caseDiagCommDataConnector(diagCommDataConnector);
                if (result == null) result = caseEModelElement(diagCommDataConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_COMMS: {
                DiagComms diagComms = (DiagComms) theEObject;
                T result = caseDiagComms(diagComms);
                if (result == null) result = caseEModelElement(diagComms);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_DATA_DICTIONARY_SPEC: {
                // DiagDataDictionarySpec tries the extensible and administrative cases only; no
                // naming case is reached.
                DiagDataDictionarySpec diagDataDictionarySpec = (DiagDataDictionarySpec) theEObject;
                T result = caseDiagDataDictionarySpec(diagDataDictionarySpec);
                if (result == null) result = caseODXExtensibleObject(diagDataDictionarySpec);
                if (result == null) result = caseODXAdministrativeObject(diagDataDictionarySpec);
                if (result == null) result = caseEModelElement(diagDataDictionarySpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is DiagLayer. Variant, protocol and
            // shared-data layers reach caseDiagLayer as a fallback from their own branches.
            case OdxPackage.DIAG_LAYER: {
                DiagLayer diagLayer = (DiagLayer) theEObject;
                T result = caseDiagLayer(diagLayer);
                if (result == null) result = caseODXIdentifiedObject(diagLayer);
                if (result == null) result = caseODXLongNamedObject(diagLayer);
                if (result == null) result = caseODXExtensibleObject(diagLayer);
                if (result == null) result = caseODXAdministrativeObject(diagLayer);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagLayer);
                if (result == null) result = caseODXDescribedObject(diagLayer);
                if (result == null) result = caseODXNamedObject(diagLayer);
                if (result == null) result = caseEModelElement(diagLayer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_LAYER_CONTAINER: {
                DiagLayerContainer diagLayerContainer = (DiagLayerContainer) theEObject;
                T result = caseDiagLayerContainer(diagLayerContainer);
                if (result == null) result = caseODXCategory(diagLayerContainer);
                if (result == null) result = caseODXIdentifiedObject(diagLayerContainer);
                if (result == null) result = caseODXLongNamedObject(diagLayerContainer);
                if (result == null) result = caseODXExtensibleObject(diagLayerContainer);
                if (result == null) result = caseODXAdministrativeObject(diagLayerContainer);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagLayerContainer);
                if (result == null) result = caseODXDescribedObject(diagLayerContainer);
                if (result == null) result = caseODXNamedObject(diagLayerContainer);
                if (result == null) result = caseEModelElement(diagLayerContainer);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_OBJECT_CONNECTOR: {
                DiagObjectConnector diagObjectConnector = (DiagObjectConnector) theEObject;
                T result = caseDiagObjectConnector(diagObjectConnector);
                if (result == null) result = caseODXIdentifiedObject(diagObjectConnector);
                if (result == null) result = caseODXLongNamedObject(diagObjectConnector);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagObjectConnector);
                if (result == null) result = caseODXDescribedObject(diagObjectConnector);
                if (result == null) result = caseODXNamedObject(diagObjectConnector);
                if (result == null) result = caseEModelElement(diagObjectConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseDiagComm is the first fallback, shared with SingleEcuJob.
            case OdxPackage.DIAG_SERVICE: {
                DiagService diagService = (DiagService) theEObject;
                T result = caseDiagService(diagService);
                if (result == null) result = caseDiagComm(diagService);
                if (result == null) result = caseODXIdentifiedObject(diagService);
                if (result == null) result = caseODXLongNamedObject(diagService);
                if (result == null) result = caseODXExtensibleObject(diagService);
                if (result == null) result = caseODXAdministrativeObject(diagService);
                if (result == null) result = caseODXAudienceObject(diagService);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagService);
                if (result == null) result = caseODXDescribedObject(diagService);
                if (result == null) result = caseODXNamedObject(diagService);
                if (result == null) result = caseEModelElement(diagService);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_VARIABLE: {
                DiagVariable diagVariable = (DiagVariable) theEObject;
                T result = caseDiagVariable(diagVariable);
                if (result == null) result = caseODXIdentifiedObject(diagVariable);
                if (result == null) result = caseODXLongNamedObject(diagVariable);
                if (result == null) result = caseODXExtensibleObject(diagVariable);
                if (result == null) result = caseODXAdministrativeObject(diagVariable);
                if (result == null) result = caseODXInvariantIdentifiedObject(diagVariable);
                if (result == null) result = caseODXDescribedObject(diagVariable);
                if (result == null) result = caseODXNamedObject(diagVariable);
                if (result == null) result = caseEModelElement(diagVariable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DIAG_VARIABLES: {
                DiagVariables diagVariables = (DiagVariables) theEObject;
                T result = caseDiagVariables(diagVariables);
                if (result == null) result = caseEModelElement(diagVariables);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DOC_REVISION: {
                DocRevision docRevision = (DocRevision) theEObject;
                T result = caseDocRevision(docRevision);
                if (result == null) result = caseEModelElement(docRevision);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DOP_BASE: {
                DopBase dopBase = (DopBase) theEObject;
                T result = caseDopBase(dopBase);
                if (result == null) result = caseODXIdentifiedObject(dopBase);
                if (result == null) result = caseODXLongNamedObject(dopBase);
                if (result == null) result = caseODXExtensibleObject(dopBase);
                if (result == null) result = caseODXAdministrativeObject(dopBase);
                if (result == null) result = caseODXInvariantIdentifiedObject(dopBase);
                if (result == null) result = caseODXDescribedObject(dopBase);
                if (result == null) result = caseODXNamedObject(dopBase);
                if (result == null) result = caseEModelElement(dopBase);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A Dtc tries the identified, extensible, invariant-identified and named cases.
            // caseODXLongNamedObject and caseODXDescribedObject are never called for it.
            case OdxPackage.DTC: {
                Dtc dtc = (Dtc) theEObject;
                T result = caseDtc(dtc);
                if (result == null) result = caseODXIdentifiedObject(dtc);
                if (result == null) result = caseODXExtensibleObject(dtc);
                if (result == null) result = caseODXInvariantIdentifiedObject(dtc);
                if (result == null) result = caseODXNamedObject(dtc);
                if (result == null) result = caseEModelElement(dtc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Connector order: named, long-named, described. EnvDataConnector and
            // TableRowConnector share it.
            case OdxPackage.DTC_CONNECTOR: {
                DtcConnector dtcConnector = (DtcConnector) theEObject;
                T result = caseDtcConnector(dtcConnector);
                if (result == null) result = caseODXNamedObject(dtcConnector);
                if (result == null) result = caseODXLongNamedObject(dtcConnector);
                if (result == null) result = caseODXDescribedObject(dtcConnector);
                if (result == null) result = caseEModelElement(dtcConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DTC_DOP: {
                DtcDop dtcDop = (DtcDop) theEObject;
                T result = caseDtcDop(dtcDop);
                if (result == null) result = caseDopBase(dtcDop);
                if (result == null) result = caseODXIdentifiedObject(dtcDop);
                if (result == null) result = caseODXLongNamedObject(dtcDop);
                if (result == null) result = caseODXExtensibleObject(dtcDop);
                if (result == null) result = caseODXAdministrativeObject(dtcDop);
                if (result == null) result = caseODXInvariantIdentifiedObject(dtcDop);
                if (result == null) result = caseODXDescribedObject(dtcDop);
                if (result == null) result = caseODXNamedObject(dtcDop);
                if (result == null) result = caseEModelElement(dtcDop);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DTCS: {
                Dtcs dtcs = (Dtcs) theEObject;
                T result = caseDtcs(dtcs);
                if (result == null) result = caseEModelElement(dtcs);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DTC_VALUE: {
                DtcValue dtcValue = (DtcValue) theEObject;
                T result = caseDtcValue(dtcValue);
                if (result == null) result = caseEModelElement(dtcValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DYNAMIC: {
                Dynamic dynamic = (Dynamic) theEObject;
                T result = caseDynamic(dynamic);
                if (result == null) result = casePositionableParam(dynamic);
                if (result == null) result = caseParam(dynamic);
                if (result == null) result = caseODXInvariantIdentifiedObject(dynamic);
                if (result == null) result = caseODXLongNamedObject(dynamic);
                if (result == null) result = caseODXExtensibleObject(dynamic);
                if (result == null) result = caseODXNamedObject(dynamic);
                if (result == null) result = caseODXDescribedObject(dynamic);
                if (result == null) result = caseEModelElement(dynamic);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Field chain: caseField, caseComplexDop, caseDopBase. DynamicLengthField,
            // EndOfPduField and StaticField follow the same chain.
            case OdxPackage.DYNAMIC_ENDMARKER_FIELD: {
                DynamicEndmarkerField dynamicEndmarkerField = (DynamicEndmarkerField) theEObject;
                T result = caseDynamicEndmarkerField(dynamicEndmarkerField);
                if (result == null) result = caseField(dynamicEndmarkerField);
                if (result == null) result = caseComplexDop(dynamicEndmarkerField);
                if (result == null) result = caseDopBase(dynamicEndmarkerField);
                if (result == null) result = caseODXIdentifiedObject(dynamicEndmarkerField);
                if (result == null) result = caseODXLongNamedObject(dynamicEndmarkerField);
                if (result == null) result = caseODXExtensibleObject(dynamicEndmarkerField);
                if (result == null) result = caseODXAdministrativeObject(dynamicEndmarkerField);
                if (result == null) result = caseODXInvariantIdentifiedObject(dynamicEndmarkerField);
                if (result == null) result = caseODXDescribedObject(dynamicEndmarkerField);
                if (result == null) result = caseODXNamedObject(dynamicEndmarkerField);
                if (result == null) result = caseEModelElement(dynamicEndmarkerField);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DYNAMIC_LENGTH_FIELD: {
                DynamicLengthField dynamicLengthField = (DynamicLengthField) theEObject;
                T result = caseDynamicLengthField(dynamicLengthField);
                if (result == null) result = caseField(dynamicLengthField);
                if (result == null) result = caseComplexDop(dynamicLengthField);
                if (result == null) result = caseDopBase(dynamicLengthField);
                if (result == null) result = caseODXIdentifiedObject(dynamicLengthField);
                if (result == null) result = caseODXLongNamedObject(dynamicLengthField);
                if (result == null) result = caseODXExtensibleObject(dynamicLengthField);
                if (result == null) result = caseODXAdministrativeObject(dynamicLengthField);
                if (result == null) result = caseODXInvariantIdentifiedObject(dynamicLengthField);
                if (result == null) result = caseODXDescribedObject(dynamicLengthField);
                if (result == null) result = caseODXNamedObject(dynamicLengthField);
                if (result == null) result = caseEModelElement(dynamicLengthField);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DYN_DEFINED_SPEC: {
                DynDefinedSpec dynDefinedSpec = (DynDefinedSpec) theEObject;
                T result = caseDynDefinedSpec(dynDefinedSpec);
                if (result == null) result = caseEModelElement(dynDefinedSpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DYN_END_DOP_REF: {
                DynEndDopRef dynEndDopRef = (DynEndDopRef) theEObject;
                T result = caseDynEndDopRef(dynEndDopRef);
                if (result == null) result = caseODXLink(dynEndDopRef);
                if (result == null) result = caseEModelElement(dynEndDopRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.DYN_ID_DEF_MODE_INFO: {
                DynIdDefModeInfo dynIdDefModeInfo = (DynIdDefModeInfo) theEObject;
                T result = caseDynIdDefModeInfo(dynIdDefModeInfo);
                if (result == null) result = caseEModelElement(dynIdDefModeInfo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_CONFIG: {
                EcuConfig ecuConfig = (EcuConfig) theEObject;
                T result = caseEcuConfig(ecuConfig);
                if (result == null) result = caseODXCategory(ecuConfig);
                if (result == null) result = caseODXIdentifiedObject(ecuConfig);
                if (result == null) result = caseODXLongNamedObject(ecuConfig);
                if (result == null) result = caseODXExtensibleObject(ecuConfig);
                if (result == null) result = caseODXAdministrativeObject(ecuConfig);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuConfig);
                if (result == null) result = caseODXDescribedObject(ecuConfig);
                if (result == null) result = caseODXNamedObject(ecuConfig);
                if (result == null) result = caseEModelElement(ecuConfig);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Invariant-identified first, then long-named, named and described;
            // caseODXIdentifiedObject is never tried. InputParam, SwVariable, UnitGroup,
            // VehicleConnector and VehicleInformation use the same order.
            case OdxPackage.ECU_GROUP: {
                EcuGroup ecuGroup = (EcuGroup) theEObject;
                T result = caseEcuGroup(ecuGroup);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuGroup);
                if (result == null) result = caseODXLongNamedObject(ecuGroup);
                if (result == null) result = caseODXNamedObject(ecuGroup);
                if (result == null) result = caseODXDescribedObject(ecuGroup);
                if (result == null) result = caseEModelElement(ecuGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_MEM: {
                EcuMem ecuMem = (EcuMem) theEObject;
                T result = caseEcuMem(ecuMem);
                if (result == null) result = caseODXIdentifiedObject(ecuMem);
                if (result == null) result = caseODXLongNamedObject(ecuMem);
                if (result == null) result = caseODXExtensibleObject(ecuMem);
                if (result == null) result = caseODXAdministrativeObject(ecuMem);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuMem);
                if (result == null) result = caseODXDescribedObject(ecuMem);
                if (result == null) result = caseODXNamedObject(ecuMem);
                if (result == null) result = caseEModelElement(ecuMem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_MEM_CONNECTOR: {
                EcuMemConnector ecuMemConnector = (EcuMemConnector) theEObject;
                T result = caseEcuMemConnector(ecuMemConnector);
                if (result == null) result = caseODXIdentifiedObject(ecuMemConnector);
                if (result == null) result = caseODXLongNamedObject(ecuMemConnector);
                if (result == null) result = caseODXExtensibleObject(ecuMemConnector);
                if (result == null) result = caseODXAdministrativeObject(ecuMemConnector);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuMemConnector);
                if (result == null) result = caseODXDescribedObject(ecuMemConnector);
                if (result == null) result = caseODXNamedObject(ecuMemConnector);
                if (result == null) result = caseEModelElement(ecuMemConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseInfoComponent is the first fallback, shared with ModelYear, Oem, VehicleModel
            // and VehicleType.
            case OdxPackage.ECU_PROXY: {
                EcuProxy ecuProxy = (EcuProxy) theEObject;
                T result = caseEcuProxy(ecuProxy);
                if (result == null) result = caseInfoComponent(ecuProxy);
                if (result == null) result = caseODXIdentifiedObject(ecuProxy);
                if (result == null) result = caseODXLongNamedObject(ecuProxy);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuProxy);
                if (result == null) result = caseODXDescribedObject(ecuProxy);
                if (result == null) result = caseODXNamedObject(ecuProxy);
                if (result == null) result = caseEModelElement(ecuProxy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EcuSharedData goes straight to caseDiagLayer and skips caseHierarchyElement, unlike
            // the variant, group and protocol branches.
            case OdxPackage.ECU_SHARED_DATA: {
                EcuSharedData ecuSharedData = (EcuSharedData) theEObject;
                T result = caseEcuSharedData(ecuSharedData);
                if (result == null) result = caseDiagLayer(ecuSharedData);
                if (result == null) result = caseODXIdentifiedObject(ecuSharedData);
                if (result == null) result = caseODXLongNamedObject(ecuSharedData);
                if (result == null) result = caseODXExtensibleObject(ecuSharedData);
                if (result == null) result = caseODXAdministrativeObject(ecuSharedData);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuSharedData);
                if (result == null) result = caseODXDescribedObject(ecuSharedData);
                if (result == null) result = caseODXNamedObject(ecuSharedData);
                if (result == null) result = caseEModelElement(ecuSharedData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_SHARED_DATA_REF: {
                EcuSharedDataRef ecuSharedDataRef = (EcuSharedDataRef) theEObject;
                T result = caseEcuSharedDataRef(ecuSharedDataRef);
                if (result == null) result = caseParentRef(ecuSharedDataRef);
                if (result == null) result = caseODXLink(ecuSharedDataRef);
                if (result == null) result = caseEModelElement(ecuSharedDataRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_VARIANT: {
                EcuVariant ecuVariant = (EcuVariant) theEObject;
                T result = caseEcuVariant(ecuVariant);
                if (result == null) result = caseHierarchyElement(ecuVariant);
                if (result == null) result = caseDiagLayer(ecuVariant);
                if (result == null) result = caseODXIdentifiedObject(ecuVariant);
                if (result == null) result = caseODXLongNamedObject(ecuVariant);
                if (result == null) result = caseODXExtensibleObject(ecuVariant);
                if (result == null) result = caseODXAdministrativeObject(ecuVariant);
                if (result == null) result = caseODXInvariantIdentifiedObject(ecuVariant);
                if (result == null) result = caseODXDescribedObject(ecuVariant);
                if (result == null) result = caseODXNamedObject(ecuVariant);
                if (result == null) result = caseEModelElement(ecuVariant);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ECU_VARIANT_PATTERN: {
                EcuVariantPattern ecuVariantPattern = (EcuVariantPattern) theEObject;
                T result = caseEcuVariantPattern(ecuVariantPattern);
                if (result == null) result = caseEModelElement(ecuVariantPattern);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ENCRYPT_COMPRESS_METHOD: {
                EncryptCompressMethod encryptCompressMethod = (EncryptCompressMethod) theEObject;
                T result = caseEncryptCompressMethod(encryptCompressMethod);
                if (result == null) result = caseEModelElement(encryptCompressMethod);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.END_OF_PDU_FIELD: {
                EndOfPduField endOfPduField = (EndOfPduField) theEObject;
                T result = caseEndOfPduField(endOfPduField);
                if (result == null) result = caseField(endOfPduField);
                if (result == null) result = caseComplexDop(endOfPduField);
                if (result == null) result = caseDopBase(endOfPduField);
                if (result == null) result = caseODXIdentifiedObject(endOfPduField);
                if (result == null) result = caseODXLongNamedObject(endOfPduField);
                if (result == null) result = caseODXExtensibleObject(endOfPduField);
                if (result == null) result = caseODXAdministrativeObject(endOfPduField);
                if (result == null) result = caseODXInvariantIdentifiedObject(endOfPduField);
                if (result == null) result = caseODXDescribedObject(endOfPduField);
                if (result == null) result = caseODXNamedObject(endOfPduField);
                if (result == null) result = caseEModelElement(endOfPduField);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This is the longest chain. Up to twelve case methods run before defaultCase: the own
            // case, the BasicStructure, ComplexDop and DopBase cases, seven base-object cases and
            // caseEModelElement.
            case OdxPackage.ENV_DATA: {
                EnvData envData = (EnvData) theEObject;
                T result = caseEnvData(envData);
                if (result == null) result = caseBasicStructure(envData);
                if (result == null) result = caseComplexDop(envData);
                if (result == null) result = caseDopBase(envData);
                if (result == null) result = caseODXIdentifiedObject(envData);
                if (result == null) result = caseODXLongNamedObject(envData);
                if (result == null) result = caseODXExtensibleObject(envData);
                if (result == null) result = caseODXAdministrativeObject(envData);
                if (result == null) result = caseODXInvariantIdentifiedObject(envData);
                if (result == null) result = caseODXDescribedObject(envData);
                if (result == null) result = caseODXNamedObject(envData);
                if (result == null) result = caseEModelElement(envData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ENV_DATA_CONNECTOR: {
                EnvDataConnector envDataConnector = (EnvDataConnector) theEObject;
                T result = caseEnvDataConnector(envDataConnector);
                if (result == null) result = caseODXNamedObject(envDataConnector);
                if (result == null) result = caseODXLongNamedObject(envDataConnector);
                if (result == null) result = caseODXDescribedObject(envDataConnector);
                if (result == null) result = caseEModelElement(envDataConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseComplexDop is the first fallback here, not caseBasicStructure; Mux behaves the
            // same.
            case OdxPackage.ENV_DATA_DESC: {
                EnvDataDesc envDataDesc = (EnvDataDesc) theEObject;
                T result = caseEnvDataDesc(envDataDesc);
                if (result == null) result = caseComplexDop(envDataDesc);
                if (result == null) result = caseDopBase(envDataDesc);
                if (result == null) result = caseODXIdentifiedObject(envDataDesc);
                if (result == null) result = caseODXLongNamedObject(envDataDesc);
                if (result == null) result = caseODXExtensibleObject(envDataDesc);
                if (result == null) result = caseODXAdministrativeObject(envDataDesc);
                if (result == null) result = caseODXInvariantIdentifiedObject(envDataDesc);
                if (result == null) result = caseODXDescribedObject(envDataDesc);
                if (result == null) result = caseODXNamedObject(envDataDesc);
                if (result == null) result = caseEModelElement(envDataDesc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.EXPECTED_IDENT: {
                ExpectedIdent expectedIdent = (ExpectedIdent) theEObject;
                T result = caseExpectedIdent(expectedIdent);
                if (result == null) result = caseODXIdentifiedObject(expectedIdent);
                if (result == null) result = caseODXLongNamedObject(expectedIdent);
                if (result == null) result = caseODXInvariantIdentifiedObject(expectedIdent);
                if (result == null) result = caseODXDescribedObject(expectedIdent);
                if (result == null) result = caseODXNamedObject(expectedIdent);
                if (result == null) result = caseEModelElement(expectedIdent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.EXTERNAL_ACCESS_METHOD: {
                ExternalAccessMethod externalAccessMethod = (ExternalAccessMethod) theEObject;
                T result = caseExternalAccessMethod(externalAccessMethod);
                if (result == null) result = caseODXIdentifiedObject(externalAccessMethod);
                if (result == null) result = caseODXLongNamedObject(externalAccessMethod);
                if (result == null) result = caseODXInvariantIdentifiedObject(externalAccessMethod);
                if (result == null) result = caseODXDescribedObject(externalAccessMethod);
                if (result == null) result = caseODXNamedObject(externalAccessMethod);
                if (result == null) result = caseEModelElement(externalAccessMethod);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.EXTERNAL_DOC: {
                ExternalDoc externalDoc = (ExternalDoc) theEObject;
                T result = caseExternalDoc(externalDoc);
                if (result == null) result = caseEModelElement(externalDoc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseFlashdata is the first fallback, shared with InternFlashdata.
            case OdxPackage.EXTERN_FLASHDATA: {
                ExternFlashdata externFlashdata = (ExternFlashdata) theEObject;
                T result = caseExternFlashdata(externFlashdata);
                if (result == null) result = caseFlashdata(externFlashdata);
                if (result == null) result = caseODXIdentifiedObject(externFlashdata);
                if (result == null) result = caseODXLongNamedObject(externFlashdata);
                if (result == null) result = caseODXInvariantIdentifiedObject(externFlashdata);
                if (result == null) result = caseODXDescribedObject(externFlashdata);
                if (result == null) result = caseODXNamedObject(externFlashdata);
                if (result == null) result = caseEModelElement(externFlashdata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FIELD: {
                Field field = (Field) theEObject;
                T result = caseField(field);
                if (result == null) result = caseComplexDop(field);
                if (result == null) result = caseDopBase(field);
                if (result == null) result = caseODXIdentifiedObject(field);
                if (result == null) result = caseODXLongNamedObject(field);
                if (result == null) result = caseODXExtensibleObject(field);
                if (result == null) result = caseODXAdministrativeObject(field);
                if (result == null) result = caseODXInvariantIdentifiedObject(field);
                if (result == null) result = caseODXDescribedObject(field);
                if (result == null) result = caseODXNamedObject(field);
                if (result == null) result = caseEModelElement(field);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FILE: {
                File file = (File) theEObject;
                T result = caseFile(file);
                if (result == null) result = caseEModelElement(file);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is Filter.
            case OdxPackage.FILTER: {
                Filter filter = (Filter) theEObject;
                T result = caseFilter(filter);
                if (result == null) result = caseEModelElement(filter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FLASH: {
                Flash flash = (Flash) theEObject;
                T result = caseFlash(flash);
                if (result == null) result = caseODXCategory(flash);
                if (result == null) result = caseODXIdentifiedObject(flash);
                if (result == null) result = caseODXLongNamedObject(flash);
                if (result == null) result = caseODXExtensibleObject(flash);
                if (result == null) result = caseODXAdministrativeObject(flash);
                if (result == null) result = caseODXInvariantIdentifiedObject(flash);
                if (result == null) result = caseODXDescribedObject(flash);
                if (result == null) result = caseODXNamedObject(flash);
                if (result == null) result = caseEModelElement(flash);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FLASH_CLASS: {
                FlashClass flashClass = (FlashClass) theEObject;
                T result = caseFlashClass(flashClass);
                if (result == null) result = caseODXIdentifiedObject(flashClass);
                if (result == null) result = caseODXLongNamedObject(flashClass);
                if (result == null) result = caseODXInvariantIdentifiedObject(flashClass);
                if (result == null) result = caseODXDescribedObject(flashClass);
                if (result == null) result = caseODXNamedObject(flashClass);
                if (result == null) result = caseEModelElement(flashClass);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FLASHDATA: {
                Flashdata flashdata = (Flashdata) theEObject;
                T result = caseFlashdata(flashdata);
                if (result == null) result = caseODXIdentifiedObject(flashdata);
                if (result == null) result = caseODXLongNamedObject(flashdata);
                if (result == null) result = caseODXInvariantIdentifiedObject(flashdata);
                if (result == null) result = caseODXDescribedObject(flashdata);
                if (result == null) result = caseODXNamedObject(flashdata);
                if (result == null) result = caseEModelElement(flashdata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCT_CLASS: {
                FunctClass functClass = (FunctClass) theEObject;
                T result = caseFunctClass(functClass);
                if (result == null) result = caseODXIdentifiedObject(functClass);
                if (result == null) result = caseODXLongNamedObject(functClass);
                if (result == null) result = caseODXAdministrativeObject(functClass);
                if (result == null) result = caseODXInvariantIdentifiedObject(functClass);
                if (result == null) result = caseODXDescribedObject(functClass);
                if (result == null) result = caseODXNamedObject(functClass);
                if (result == null) result = caseEModelElement(functClass);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTIONAL_GROUP: {
                FunctionalGroup functionalGroup = (FunctionalGroup) theEObject;
                T result = caseFunctionalGroup(functionalGroup);
                if (result == null) result = caseHierarchyElement(functionalGroup);
                if (result == null) result = caseDiagLayer(functionalGroup);
                if (result == null) result = caseODXIdentifiedObject(functionalGroup);
                if (result == null) result = caseODXLongNamedObject(functionalGroup);
                if (result == null) result = caseODXExtensibleObject(functionalGroup);
                if (result == null) result = caseODXAdministrativeObject(functionalGroup);
                if (result == null) result = caseODXInvariantIdentifiedObject(functionalGroup);
                if (result == null) result = caseODXDescribedObject(functionalGroup);
                if (result == null) result = caseODXNamedObject(functionalGroup);
                if (result == null) result = caseEModelElement(functionalGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTIONAL_GROUP_REF: {
                FunctionalGroupRef functionalGroupRef = (FunctionalGroupRef) theEObject;
                T result = caseFunctionalGroupRef(functionalGroupRef);
                if (result == null) result = caseParentRef(functionalGroupRef);
                if (result == null) result = caseODXLink(functionalGroupRef);
                if (result == null) result = caseEModelElement(functionalGroupRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR: {
                FunctionDiagCommConnector functionDiagCommConnector = (FunctionDiagCommConnector) theEObject;
                T result = caseFunctionDiagCommConnector(functionDiagCommConnector);
                if (result == null) result = caseEModelElement(functionDiagCommConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_DICTIONARY: {
                FunctionDictionary functionDictionary = (FunctionDictionary) theEObject;
                T result = caseFunctionDictionary(functionDictionary);
                if (result == null) result = caseODXCategory(functionDictionary);
                if (result == null) result = caseODXIdentifiedObject(functionDictionary);
                if (result == null) result = caseODXLongNamedObject(functionDictionary);
                if (result == null) result = caseODXExtensibleObject(functionDictionary);
                if (result == null) result = caseODXAdministrativeObject(functionDictionary);
                if (result == null) result = caseODXInvariantIdentifiedObject(functionDictionary);
                if (result == null) result = caseODXDescribedObject(functionDictionary);
                if (result == null) result = caseODXNamedObject(functionDictionary);
                if (result == null) result = caseEModelElement(functionDictionary);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_IN_PARAM: {
                FunctionInParam functionInParam = (FunctionInParam) theEObject;
                T result = caseFunctionInParam(functionInParam);
                if (result == null) result = caseODXNamedObject(functionInParam);
                if (result == null) result = caseODXLongNamedObject(functionInParam);
                if (result == null) result = caseODXDescribedObject(functionInParam);
                if (result == null) result = caseEModelElement(functionInParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_NODE: {
                FunctionNode functionNode = (FunctionNode) theEObject;
                T result = caseFunctionNode(functionNode);
                if (result == null) result = caseBaseFunctionNode(functionNode);
                if (result == null) result = caseODXIdentifiedObject(functionNode);
                if (result == null) result = caseODXLongNamedObject(functionNode);
                if (result == null) result = caseODXAdministrativeObject(functionNode);
                if (result == null) result = caseODXAudienceObject(functionNode);
                if (result == null) result = caseODXInvariantIdentifiedObject(functionNode);
                if (result == null) result = caseODXDescribedObject(functionNode);
                if (result == null) result = caseODXNamedObject(functionNode);
                if (result == null) result = caseEModelElement(functionNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_NODE_GROUP: {
                FunctionNodeGroup functionNodeGroup = (FunctionNodeGroup) theEObject;
                T result = caseFunctionNodeGroup(functionNodeGroup);
                if (result == null) result = caseBaseFunctionNode(functionNodeGroup);
                if (result == null) result = caseODXIdentifiedObject(functionNodeGroup);
                if (result == null) result = caseODXLongNamedObject(functionNodeGroup);
                if (result == null) result = caseODXAdministrativeObject(functionNodeGroup);
                if (result == null) result = caseODXAudienceObject(functionNodeGroup);
                if (result == null) result = caseODXInvariantIdentifiedObject(functionNodeGroup);
                if (result == null) result = caseODXDescribedObject(functionNodeGroup);
                if (result == null) result = caseODXNamedObject(functionNodeGroup);
                if (result == null) result = caseEModelElement(functionNodeGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FUNCTION_OUT_PARAM: {
                FunctionOutParam functionOutParam = (FunctionOutParam) theEObject;
                T result = caseFunctionOutParam(functionOutParam);
                if (result == null) result = caseODXNamedObject(functionOutParam);
                if (result == null) result = caseODXLongNamedObject(functionOutParam);
                if (result == null) result = caseODXDescribedObject(functionOutParam);
                if (result == null) result = caseEModelElement(functionOutParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FW_CHECKSUM: {
                FwChecksum fwChecksum = (FwChecksum) theEObject;
                T result = caseFwChecksum(fwChecksum);
                if (result == null) result = caseEModelElement(fwChecksum);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.FW_SIGNATURE: {
                FwSignature fwSignature = (FwSignature) theEObject;
                T result = caseFwSignature(fwSignature);
                if (result == null) result = caseEModelElement(fwSignature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseLogicalLink is the first fallback, shared with MemberLogicalLink.
            case OdxPackage.GATEWAY_LOGICAL_LINK: {
                GatewayLogicalLink gatewayLogicalLink = (GatewayLogicalLink) theEObject;
                T result = caseGatewayLogicalLink(gatewayLogicalLink);
                if (result == null) result = caseLogicalLink(gatewayLogicalLink);
                if (result == null) result = caseODXIdentifiedObject(gatewayLogicalLink);
                if (result == null) result = caseODXLongNamedObject(gatewayLogicalLink);
                if (result == null) result = caseODXInvariantIdentifiedObject(gatewayLogicalLink);
                if (result == null) result = caseODXDescribedObject(gatewayLogicalLink);
                if (result == null) result = caseODXNamedObject(gatewayLogicalLink);
                if (result == null) result = caseEModelElement(gatewayLogicalLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseResponse is the first fallback, shared with NegResponse and PosResponse.
            case OdxPackage.GLOBAL_NEG_RESPONSE: {
                GlobalNegResponse globalNegResponse = (GlobalNegResponse) theEObject;
                T result = caseGlobalNegResponse(globalNegResponse);
                if (result == null) result = caseResponse(globalNegResponse);
                if (result == null) result = caseODXIdentifiedObject(globalNegResponse);
                if (result == null) result = caseODXLongNamedObject(globalNegResponse);
                if (result == null) result = caseODXExtensibleObject(globalNegResponse);
                if (result == null) result = caseODXAdministrativeObject(globalNegResponse);
                if (result == null) result = caseODXInvariantIdentifiedObject(globalNegResponse);
                if (result == null) result = caseODXDescribedObject(globalNegResponse);
                if (result == null) result = caseODXNamedObject(globalNegResponse);
                if (result == null) result = caseEModelElement(globalNegResponse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.GROUP_MEMBER: {
                GroupMember groupMember = (GroupMember) theEObject;
                T result = caseGroupMember(groupMember);
                if (result == null) result = caseEModelElement(groupMember);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is HierarchyElement. The next fallback is
            // caseDiagLayer.
            case OdxPackage.HIERARCHY_ELEMENT: {
                HierarchyElement hierarchyElement = (HierarchyElement) theEObject;
                T result = caseHierarchyElement(hierarchyElement);
                if (result == null) result = caseDiagLayer(hierarchyElement);
                if (result == null) result = caseODXIdentifiedObject(hierarchyElement);
                if (result == null) result = caseODXLongNamedObject(hierarchyElement);
                if (result == null) result = caseODXExtensibleObject(hierarchyElement);
                if (result == null) result = caseODXAdministrativeObject(hierarchyElement);
                if (result == null) result = caseODXInvariantIdentifiedObject(hierarchyElement);
                if (result == null) result = caseODXDescribedObject(hierarchyElement);
                if (result == null) result = caseODXNamedObject(hierarchyElement);
                if (result == null) result = caseEModelElement(hierarchyElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.IDENT_DESC: {
                IdentDesc identDesc = (IdentDesc) theEObject;
                T result = caseIdentDesc(identDesc);
                if (result == null) result = caseEModelElement(identDesc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.IDENT_VALUE: {
                IdentValue identValue = (IdentValue) theEObject;
                T result = caseIdentValue(identValue);
                if (result == null) result = caseEModelElement(identValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.INFO_COMPONENT: {
                InfoComponent infoComponent = (InfoComponent) theEObject;
                T result = caseInfoComponent(infoComponent);
                if (result == null) result = caseODXIdentifiedObject(infoComponent);
                if (result == null) result = caseODXLongNamedObject(infoComponent);
                if (result == null) result = caseODXInvariantIdentifiedObject(infoComponent);
                if (result == null) result = caseODXDescribedObject(infoComponent);
                if (result == null) result = caseODXNamedObject(infoComponent);
                if (result == null) result = caseEModelElement(infoComponent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.IN_PARAM_IF_REFS: {
                InParamIfRefs inParamIfRefs = (InParamIfRefs) theEObject;
                T result = caseInParamIfRefs(inParamIfRefs);
                if (result == null) result = caseEModelElement(inParamIfRefs);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.INPUT_PARAM: {
                InputParam inputParam = (InputParam) theEObject;
                T result = caseInputParam(inputParam);
                if (result == null) result = caseODXInvariantIdentifiedObject(inputParam);
                if (result == null) result = caseODXLongNamedObject(inputParam);
                if (result == null) result = caseODXNamedObject(inputParam);
                if (result == null) result = caseODXDescribedObject(inputParam);
                if (result == null) result = caseEModelElement(inputParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.INTERNAL_CONSTR: {
                InternalConstr internalConstr = (InternalConstr) theEObject;
                T result = caseInternalConstr(internalConstr);
                if (result == null) result = caseEModelElement(internalConstr);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.INTERN_FLASHDATA: {
                InternFlashdata internFlashdata = (InternFlashdata) theEObject;
                T result = caseInternFlashdata(internFlashdata);
                if (result == null) result = caseFlashdata(internFlashdata);
                if (result == null) result = caseODXIdentifiedObject(internFlashdata);
                if (result == null) result = caseODXLongNamedObject(internFlashdata);
                if (result == null) result = caseODXInvariantIdentifiedObject(internFlashdata);
                if (result == null) result = caseODXDescribedObject(internFlashdata);
                if (result == null) result = caseODXNamedObject(internFlashdata);
                if (result == null) result = caseEModelElement(internFlashdata);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ItemValue tries only the extensible and audience cases.
            case OdxPackage.ITEM_VALUE: {
                ItemValue itemValue = (ItemValue) theEObject;
                T result = caseItemValue(itemValue);
                if (result == null) result = caseODXExtensibleObject(itemValue);
                if (result == null) result = caseODXAudienceObject(itemValue);
                if (result == null) result = caseEModelElement(itemValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseDiagCodedType is the first fallback, shared with MinMaxLengthType,
            // ParamLengthInfoType and StandardLengthType.
            case OdxPackage.LEADING_LENGTH_INFO_TYPE: {
                LeadingLengthInfoType leadingLengthInfoType = (LeadingLengthInfoType) theEObject;
                T result = caseLeadingLengthInfoType(leadingLengthInfoType);
                if (result == null) result = caseDiagCodedType(leadingLengthInfoType);
                if (result == null) result = caseEModelElement(leadingLengthInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LENGTH_KEY: {
                LengthKey lengthKey = (LengthKey) theEObject;
                T result = caseLengthKey(lengthKey);
                if (result == null) result = casePositionableParam(lengthKey);
                if (result == null) result = caseParam(lengthKey);
                if (result == null) result = caseODXInvariantIdentifiedObject(lengthKey);
                if (result == null) result = caseODXLongNamedObject(lengthKey);
                if (result == null) result = caseODXExtensibleObject(lengthKey);
                if (result == null) result = caseODXNamedObject(lengthKey);
                if (result == null) result = caseODXDescribedObject(lengthKey);
                if (result == null) result = caseEModelElement(lengthKey);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LIBRARY: {
                Library library = (Library) theEObject;
                T result = caseLibrary(library);
                if (result == null) result = caseODXIdentifiedObject(library);
                if (result == null) result = caseODXLongNamedObject(library);
                if (result == null) result = caseODXInvariantIdentifiedObject(library);
                if (result == null) result = caseODXDescribedObject(library);
                if (result == null) result = caseODXNamedObject(library);
                if (result == null) result = caseEModelElement(library);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LIMIT: {
                Limit limit = (Limit) theEObject;
                T result = caseLimit(limit);
                if (result == null) result = caseEModelElement(limit);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LINK_COMPARAM_REF: {
                LinkComparamRef linkComparamRef = (LinkComparamRef) theEObject;
                T result = caseLinkComparamRef(linkComparamRef);
                if (result == null) result = caseODXDescribedObject(linkComparamRef);
                if (result == null) result = caseODXLink(linkComparamRef);
                if (result == null) result = caseEModelElement(linkComparamRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LINKED_DTC_DOP: {
                LinkedDtcDop linkedDtcDop = (LinkedDtcDop) theEObject;
                T result = caseLinkedDtcDop(linkedDtcDop);
                if (result == null) result = caseEModelElement(linkedDtcDop);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.LOGICAL_LINK: {
                LogicalLink logicalLink = (LogicalLink) theEObject;
                T result = caseLogicalLink(logicalLink);
                if (result == null) result = caseODXIdentifiedObject(logicalLink);
                if (result == null) result = caseODXLongNamedObject(logicalLink);
                if (result == null) result = caseODXInvariantIdentifiedObject(logicalLink);
                if (result == null) result = caseODXDescribedObject(logicalLink);
                if (result == null) result = caseODXNamedObject(logicalLink);
                if (result == null) result = caseEModelElement(logicalLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseText is the only fallback before caseEModelElement; no ODX base-object case is
            // tried.
            case OdxPackage.LONG_NAME: {
                LongName longName = (LongName) theEObject;
                T result = caseLongName(longName);
                if (result == null) result = caseText(longName);
                if (result == null) result = caseEModelElement(longName);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MATCHING_BASE_VARIANT_PARAMETER: {
                MatchingBaseVariantParameter matchingBaseVariantParameter = (MatchingBaseVariantParameter) theEObject;
                T result = caseMatchingBaseVariantParameter(matchingBaseVariantParameter);
                if (result == null) result = caseEModelElement(matchingBaseVariantParameter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MATCHING_COMPONENT: {
                MatchingComponent matchingComponent = (MatchingComponent) theEObject;
                T result = caseMatchingComponent(matchingComponent);
                if (result == null) result = caseEModelElement(matchingComponent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MATCHING_PARAMETER: {
                MatchingParameter matchingParameter = (MatchingParameter) theEObject;
                T result = caseMatchingParameter(matchingParameter);
                if (result == null) result = caseEModelElement(matchingParameter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MATCHING_REQUEST_PARAM: {
                MatchingRequestParam matchingRequestParam = (MatchingRequestParam) theEObject;
                T result = caseMatchingRequestParam(matchingRequestParam);
                if (result == null) result = casePositionableParam(matchingRequestParam);
                if (result == null) result = caseParam(matchingRequestParam);
                if (result == null) result = caseODXInvariantIdentifiedObject(matchingRequestParam);
                if (result == null) result = caseODXLongNamedObject(matchingRequestParam);
                if (result == null) result = caseODXExtensibleObject(matchingRequestParam);
                if (result == null) result = caseODXNamedObject(matchingRequestParam);
                if (result == null) result = caseODXDescribedObject(matchingRequestParam);
                if (result == null) result = caseEModelElement(matchingRequestParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MEM: {
                Mem mem = (Mem) theEObject;
                T result = caseMem(mem);
                if (result == null) result = caseEModelElement(mem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MEMBER_LOGICAL_LINK: {
                MemberLogicalLink memberLogicalLink = (MemberLogicalLink) theEObject;
                T result = caseMemberLogicalLink(memberLogicalLink);
                if (result == null) result = caseLogicalLink(memberLogicalLink);
                if (result == null) result = caseODXIdentifiedObject(memberLogicalLink);
                if (result == null) result = caseODXLongNamedObject(memberLogicalLink);
                if (result == null) result = caseODXInvariantIdentifiedObject(memberLogicalLink);
                if (result == null) result = caseODXDescribedObject(memberLogicalLink);
                if (result == null) result = caseODXNamedObject(memberLogicalLink);
                if (result == null) result = caseEModelElement(memberLogicalLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MIN_MAX_LENGTH_TYPE: {
                MinMaxLengthType minMaxLengthType = (MinMaxLengthType) theEObject;
                T result = caseMinMaxLengthType(minMaxLengthType);
                if (result == null) result = caseDiagCodedType(minMaxLengthType);
                if (result == null) result = caseEModelElement(minMaxLengthType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MODEL_YEAR: {
                ModelYear modelYear = (ModelYear) theEObject;
                T result = caseModelYear(modelYear);
                if (result == null) result = caseInfoComponent(modelYear);
                if (result == null) result = caseODXIdentifiedObject(modelYear);
                if (result == null) result = caseODXLongNamedObject(modelYear);
                if (result == null) result = caseODXInvariantIdentifiedObject(modelYear);
                if (result == null) result = caseODXDescribedObject(modelYear);
                if (result == null) result = caseODXNamedObject(modelYear);
                if (result == null) result = caseEModelElement(modelYear);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MODIFICATION: {
                Modification modification = (Modification) theEObject;
                T result = caseModification(modification);
                if (result == null) result = caseEModelElement(modification);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MULTIPLE_ECU_JOB: {
                MultipleEcuJob multipleEcuJob = (MultipleEcuJob) theEObject;
                T result = caseMultipleEcuJob(multipleEcuJob);
                if (result == null) result = caseODXIdentifiedObject(multipleEcuJob);
                if (result == null) result = caseODXLongNamedObject(multipleEcuJob);
                if (result == null) result = caseODXExtensibleObject(multipleEcuJob);
                if (result == null) result = caseODXAdministrativeObject(multipleEcuJob);
                if (result == null) result = caseODXAudienceObject(multipleEcuJob);
                if (result == null) result = caseODXInvariantIdentifiedObject(multipleEcuJob);
                if (result == null) result = caseODXDescribedObject(multipleEcuJob);
                if (result == null) result = caseODXNamedObject(multipleEcuJob);
                if (result == null) result = caseEModelElement(multipleEcuJob);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MULTIPLE_ECU_JOB_SPEC: {
                MultipleEcuJobSpec multipleEcuJobSpec = (MultipleEcuJobSpec) theEObject;
                T result = caseMultipleEcuJobSpec(multipleEcuJobSpec);
                if (result == null) result = caseODXCategory(multipleEcuJobSpec);
                if (result == null) result = caseODXIdentifiedObject(multipleEcuJobSpec);
                if (result == null) result = caseODXLongNamedObject(multipleEcuJobSpec);
                if (result == null) result = caseODXExtensibleObject(multipleEcuJobSpec);
                if (result == null) result = caseODXAdministrativeObject(multipleEcuJobSpec);
                if (result == null) result = caseODXInvariantIdentifiedObject(multipleEcuJobSpec);
                if (result == null) result = caseODXDescribedObject(multipleEcuJobSpec);
                if (result == null) result = caseODXNamedObject(multipleEcuJobSpec);
                if (result == null) result = caseEModelElement(multipleEcuJobSpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.MUX: {
                Mux mux = (Mux) theEObject;
                T result = caseMux(mux);
                if (result == null) result = caseComplexDop(mux);
                if (result == null) result = caseDopBase(mux);
                if (result == null) result = caseODXIdentifiedObject(mux);
                if (result == null) result = caseODXLongNamedObject(mux);
                if (result == null) result = caseODXExtensibleObject(mux);
                if (result == null) result = caseODXAdministrativeObject(mux);
                if (result == null) result = caseODXInvariantIdentifiedObject(mux);
                if (result == null) result = caseODXDescribedObject(mux);
                if (result == null) result = caseODXNamedObject(mux);
                if (result == null) result = caseEModelElement(mux);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // caseTargetAddrOffset is the first fallback, shared with PosOffset.
            case OdxPackage.NEG_OFFSET: {
                NegOffset negOffset = (NegOffset) theEObject;
                T result = caseNegOffset(negOffset);
                if (result == null) result = caseTargetAddrOffset(negOffset);
                if (result == null) result = caseEModelElement(negOffset);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NEG_OUTPUT_PARAM: {
                NegOutputParam negOutputParam = (NegOutputParam) theEObject;
                T result = caseNegOutputParam(negOutputParam);
                if (result == null) result = caseODXNamedObject(negOutputParam);
                if (result == null) result = caseODXLongNamedObject(negOutputParam);
                if (result == null) result = caseODXDescribedObject(negOutputParam);
                if (result == null) result = caseEModelElement(negOutputParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NEG_RESPONSE: {
                NegResponse negResponse = (NegResponse) theEObject;
                T result = caseNegResponse(negResponse);
                if (result == null) result = caseResponse(negResponse);
                if (result == null) result = caseODXIdentifiedObject(negResponse);
                if (result == null) result = caseODXLongNamedObject(negResponse);
                if (result == null) result = caseODXExtensibleObject(negResponse);
                if (result == null) result = caseODXAdministrativeObject(negResponse);
                if (result == null) result = caseODXInvariantIdentifiedObject(negResponse);
                if (result == null) result = caseODXDescribedObject(negResponse);
                if (result == null) result = caseODXNamedObject(negResponse);
                if (result == null) result = caseEModelElement(negResponse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NOT_INHERITED_DIAG_COMM: {
                NotInheritedDiagComm notInheritedDiagComm = (NotInheritedDiagComm) theEObject;
                T result = caseNotInheritedDiagComm(notInheritedDiagComm);
                if (result == null) result = caseEModelElement(notInheritedDiagComm);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NOT_INHERITED_DOP: {
                NotInheritedDop notInheritedDop = (NotInheritedDop) theEObject;
                T result = caseNotInheritedDop(notInheritedDop);
                if (result == null) result = caseEModelElement(notInheritedDop);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE: {
                NotInheritedGlobalNegResponse notInheritedGlobalNegResponse = (NotInheritedGlobalNegResponse) theEObject;
                T result = caseNotInheritedGlobalNegResponse(notInheritedGlobalNegResponse);
                if (result == null) result = caseEModelElement(notInheritedGlobalNegResponse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NOT_INHERITED_TABLE: {
                NotInheritedTable notInheritedTable = (NotInheritedTable) theEObject;
                T result = caseNotInheritedTable(notInheritedTable);
                if (result == null) result = caseEModelElement(notInheritedTable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NOT_INHERITED_VARIABLE: {
                NotInheritedVariable notInheritedVariable = (NotInheritedVariable) theEObject;
                T result = caseNotInheritedVariable(notInheritedVariable);
                if (result == null) result = caseEModelElement(notInheritedVariable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.NRC_CONST: {
                NrcConst nrcConst = (NrcConst) theEObject;
                T result = caseNrcConst(nrcConst);
                if (result == null) result = casePositionableParam(nrcConst);
                if (result == null) result = caseParam(nrcConst);
                if (result == null) result = caseODXInvariantIdentifiedObject(nrcConst);
                if (result == null) result = caseODXLongNamedObject(nrcConst);
                if (result == null) result = caseODXExtensibleObject(nrcConst);
                if (result == null) result = caseODXNamedObject(nrcConst);
                if (result == null) result = caseODXDescribedObject(nrcConst);
                if (result == null) result = caseEModelElement(nrcConst);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The ODX type goes straight to caseEModelElement.
            case OdxPackage.ODX: {
                ODX odx = (ODX) theEObject;
                T result = caseODX(odx);
                if (result == null) result = caseEModelElement(odx);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is ODXCategory.
            case OdxPackage.ODX_CATEGORY: {
                ODXCategory odxCategory = (ODXCategory) theEObject;
                T result = caseODXCategory(odxCategory);
                if (result == null) result = caseODXIdentifiedObject(odxCategory);
                if (result == null) result = caseODXLongNamedObject(odxCategory);
                if (result == null) result = caseODXExtensibleObject(odxCategory);
                if (result == null) result = caseODXAdministrativeObject(odxCategory);
                if (result == null) result = caseODXInvariantIdentifiedObject(odxCategory);
                if (result == null) result = caseODXDescribedObject(odxCategory);
                if (result == null) result = caseODXNamedObject(odxCategory);
                if (result == null) result = caseEModelElement(odxCategory);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is ODXLink. Reference subtypes reach
            // caseODXLink from their own branches.
            case OdxPackage.ODX_LINK: {
                ODXLink odxLink = (ODXLink) theEObject;
                T result = caseODXLink(odxLink);
                if (result == null) result = caseEModelElement(odxLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.OEM: {
                Oem oem = (Oem) theEObject;
                T result = caseOem(oem);
                if (result == null) result = caseInfoComponent(oem);
                if (result == null) result = caseODXIdentifiedObject(oem);
                if (result == null) result = caseODXLongNamedObject(oem);
                if (result == null) result = caseODXInvariantIdentifiedObject(oem);
                if (result == null) result = caseODXDescribedObject(oem);
                if (result == null) result = caseODXNamedObject(oem);
                if (result == null) result = caseEModelElement(oem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.OPTION_ITEM: {
                OptionItem optionItem = (OptionItem) theEObject;
                T result = caseOptionItem(optionItem);
                if (result == null) result = caseConfigItem(optionItem);
                if (result == null) result = caseODXNamedObject(optionItem);
                if (result == null) result = caseODXLongNamedObject(optionItem);
                if (result == null) result = caseODXExtensibleObject(optionItem);
                if (result == null) result = caseODXDescribedObject(optionItem);
                if (result == null) result = caseEModelElement(optionItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.OUT_PARAM_IF_REFS: {
                OutParamIfRefs outParamIfRefs = (OutParamIfRefs) theEObject;
                T result = caseOutParamIfRefs(outParamIfRefs);
                if (result == null) result = caseEModelElement(outParamIfRefs);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.OUTPUT_PARAM: {
                OutputParam outputParam = (OutputParam) theEObject;
                T result = caseOutputParam(outputParam);
                if (result == null) result = caseODXIdentifiedObject(outputParam);
                if (result == null) result = caseODXLongNamedObject(outputParam);
                if (result == null) result = caseODXInvariantIdentifiedObject(outputParam);
                if (result == null) result = caseODXDescribedObject(outputParam);
                if (result == null) result = caseODXNamedObject(outputParam);
                if (result == null) result = caseEModelElement(outputParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.OWN_IDENT: {
                OwnIdent ownIdent = (OwnIdent) theEObject;
                T result = caseOwnIdent(ownIdent);
                if (result == null) result = caseODXIdentifiedObject(ownIdent);
                if (result == null) result = caseODXLongNamedObject(ownIdent);
                if (result == null) result = caseODXInvariantIdentifiedObject(ownIdent);
                if (result == null) result = caseODXDescribedObject(ownIdent);
                if (result == null) result = caseODXNamedObject(ownIdent);
                if (result == null) result = caseEModelElement(ownIdent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PARAM: {
                Param param = (Param) theEObject;
                T result = caseParam(param);
                if (result == null) result = caseODXInvariantIdentifiedObject(param);
                if (result == null) result = caseODXLongNamedObject(param);
                if (result == null) result = caseODXExtensibleObject(param);
                if (result == null) result = caseODXNamedObject(param);
                if (result == null) result = caseODXDescribedObject(param);
                if (result == null) result = caseEModelElement(param);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PARAM_LENGTH_INFO_TYPE: {
                ParamLengthInfoType paramLengthInfoType = (ParamLengthInfoType) theEObject;
                T result = caseParamLengthInfoType(paramLengthInfoType);
                if (result == null) result = caseDiagCodedType(paramLengthInfoType);
                if (result == null) result = caseEModelElement(paramLengthInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PARENT_REF: {
                ParentRef parentRef = (ParentRef) theEObject;
                T result = caseParentRef(parentRef);
                if (result == null) result = caseODXLink(parentRef);
                if (result == null) result = caseEModelElement(parentRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYS_CONST: {
                PhysConst physConst = (PhysConst) theEObject;
                T result = casePhysConst(physConst);
                if (result == null) result = casePositionableParam(physConst);
                if (result == null) result = caseParam(physConst);
                if (result == null) result = caseODXInvariantIdentifiedObject(physConst);
                if (result == null) result = caseODXLongNamedObject(physConst);
                if (result == null) result = caseODXExtensibleObject(physConst);
                if (result == null) result = caseODXNamedObject(physConst);
                if (result == null) result = caseODXDescribedObject(physConst);
                if (result == null) result = caseEModelElement(physConst);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYSICAL_DIMENSION: {
                PhysicalDimension physicalDimension = (PhysicalDimension) theEObject;
                T result = casePhysicalDimension(physicalDimension);
                if (result == null) result = caseODXIdentifiedObject(physicalDimension);
                if (result == null) result = caseODXLongNamedObject(physicalDimension);
                if (result == null) result = caseODXInvariantIdentifiedObject(physicalDimension);
                if (result == null) result = caseODXDescribedObject(physicalDimension);
                if (result == null) result = caseODXNamedObject(physicalDimension);
                if (result == null) result = caseEModelElement(physicalDimension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYSICAL_TYPE: {
                PhysicalType physicalType = (PhysicalType) theEObject;
                T result = casePhysicalType(physicalType);
                if (result == null) result = caseEModelElement(physicalType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYSICAL_VEHICLE_LINK: {
                PhysicalVehicleLink physicalVehicleLink = (PhysicalVehicleLink) theEObject;
                T result = casePhysicalVehicleLink(physicalVehicleLink);
                if (result == null) result = caseODXIdentifiedObject(physicalVehicleLink);
                if (result == null) result = caseODXLongNamedObject(physicalVehicleLink);
                if (result == null) result = caseODXInvariantIdentifiedObject(physicalVehicleLink);
                if (result == null) result = caseODXDescribedObject(physicalVehicleLink);
                if (result == null) result = caseODXNamedObject(physicalVehicleLink);
                if (result == null) result = caseEModelElement(physicalVehicleLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYS_MEM: {
                PhysMem physMem = (PhysMem) theEObject;
                T result = casePhysMem(physMem);
                if (result == null) result = caseODXIdentifiedObject(physMem);
                if (result == null) result = caseODXLongNamedObject(physMem);
                if (result == null) result = caseODXInvariantIdentifiedObject(physMem);
                if (result == null) result = caseODXDescribedObject(physMem);
                if (result == null) result = caseODXNamedObject(physMem);
                if (result == null) result = caseEModelElement(physMem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PHYS_SEGMENT: {
                PhysSegment physSegment = (PhysSegment) theEObject;
                T result = casePhysSegment(physSegment);
                if (result == null) result = caseODXIdentifiedObject(physSegment);
                if (result == null) result = caseODXLongNamedObject(physSegment);
                if (result == null) result = caseODXInvariantIdentifiedObject(physSegment);
                if (result == null) result = caseODXDescribedObject(physSegment);
                if (result == null) result = caseODXNamedObject(physSegment);
                if (result == null) result = caseEModelElement(physSegment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Reached only for objects whose exact class is PositionableParam; caseParam is next.
            case OdxPackage.POSITIONABLE_PARAM: {
                PositionableParam positionableParam = (PositionableParam) theEObject;
                T result = casePositionableParam(positionableParam);
                if (result == null) result = caseParam(positionableParam);
                if (result == null) result = caseODXInvariantIdentifiedObject(positionableParam);
                if (result == null) result = caseODXLongNamedObject(positionableParam);
                if (result == null) result = caseODXExtensibleObject(positionableParam);
                if (result == null) result = caseODXNamedObject(positionableParam);
                if (result == null) result = caseODXDescribedObject(positionableParam);
                if (result == null) result = caseEModelElement(positionableParam);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.POS_OFFSET: {
                PosOffset posOffset = (PosOffset) theEObject;
                T result = casePosOffset(posOffset);
                if (result == null) result = caseTargetAddrOffset(posOffset);
                if (result == null) result = caseEModelElement(posOffset);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.POS_RESPONSE: {
                PosResponse posResponse = (PosResponse) theEObject;
                T result = casePosResponse(posResponse);
                if (result == null) result = caseResponse(posResponse);
                if (result == null) result = caseODXIdentifiedObject(posResponse);
                if (result == null) result = caseODXLongNamedObject(posResponse);
                if (result == null) result = caseODXExtensibleObject(posResponse);
                if (result == null) result = caseODXAdministrativeObject(posResponse);
                if (result == null) result = caseODXInvariantIdentifiedObject(posResponse);
                if (result == null) result = caseODXDescribedObject(posResponse);
                if (result == null) result = caseODXNamedObject(posResponse);
                if (result == null) result = caseEModelElement(posResponse);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.POS_RESPONSE_SUPPRESSABLE: {
                PosResponseSuppressable posResponseSuppressable = (PosResponseSuppressable) theEObject;
                T result = casePosResponseSuppressable(posResponseSuppressable);
                if (result == null) result = caseEModelElement(posResponseSuppressable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PRE_CONDITION_STATE_REF: {
                PreConditionStateRef preConditionStateRef = (PreConditionStateRef) theEObject;
                T result = casePreConditionStateRef(preConditionStateRef);
                if (result == null) result = caseODXLink(preConditionStateRef);
                if (result == null) result = caseEModelElement(preConditionStateRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PROG_CODE: {
                ProgCode progCode = (ProgCode) theEObject;
                T result = caseProgCode(progCode);
                if (result == null) result = caseEModelElement(progCode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PROTOCOL: {
                Protocol protocol = (Protocol) theEObject;
                T result = caseProtocol(protocol);
                if (result == null) result = caseHierarchyElement(protocol);
                if (result == null) result = caseDiagLayer(protocol);
                if (result == null) result = caseODXIdentifiedObject(protocol);
                if (result == null) result = caseODXLongNamedObject(protocol);
                if (result == null) result = caseODXExtensibleObject(protocol);
                if (result == null) result = caseODXAdministrativeObject(protocol);
                if (result == null) result = caseODXInvariantIdentifiedObject(protocol);
                if (result == null) result = caseODXDescribedObject(protocol);
                if (result == null) result = caseODXNamedObject(protocol);
                if (result == null) result = caseEModelElement(protocol);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PROTOCOL_REF: {
                ProtocolRef protocolRef = (ProtocolRef) theEObject;
                T result = caseProtocolRef(protocolRef);
                if (result == null) result = caseParentRef(protocolRef);
                if (result == null) result = caseODXLink(protocolRef);
                if (result == null) result = caseEModelElement(protocolRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.PROT_STACK: {
                ProtStack protStack = (ProtStack) theEObject;
                T result = caseProtStack(protStack);
                if (result == null) result = caseODXIdentifiedObject(protStack);
                if (result == null) result = caseODXLongNamedObject(protStack);
                if (result == null) result = caseODXInvariantIdentifiedObject(protStack);
                if (result == null) result = caseODXDescribedObject(protStack);
                if (result == null) result = caseODXNamedObject(protStack);
                if (result == null) result = caseEModelElement(protStack);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.READ_DIAG_COMM_CONNECTOR: {
                ReadDiagCommConnector readDiagCommConnector = (ReadDiagCommConnector) theEObject;
                T result = caseReadDiagCommConnector(readDiagCommConnector);
                if (result == null) result = caseEModelElement(readDiagCommConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.READ_PARAM_VALUE: {
                ReadParamValue readParamValue = (ReadParamValue) theEObject;
                T result = caseReadParamValue(readParamValue);
                if (result == null) result = caseEModelElement(readParamValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.RELATED_DIAG_COMM_REF: {
                RelatedDiagCommRef relatedDiagCommRef = (RelatedDiagCommRef) theEObject;
                T result = caseRelatedDiagCommRef(relatedDiagCommRef);
                if (result == null) result = caseODXLink(relatedDiagCommRef);
                if (result == null) result = caseEModelElement(relatedDiagCommRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.RELATED_DOC: {
                RelatedDoc relatedDoc = (RelatedDoc) theEObject;
                T result = caseRelatedDoc(relatedDoc);
                if (result == null) result = caseODXDescribedObject(relatedDoc);
                if (result == null) result = caseEModelElement(relatedDoc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.REQUEST: {
                Request request = (Request) theEObject;
                T result = caseRequest(request);
                if (result == null) result = caseODXIdentifiedObject(request);
                if (result == null) result = caseODXLongNamedObject(request);
                if (result == null) result = caseODXExtensibleObject(request);
                if (result == null) result = caseODXAdministrativeObject(request);
                if (result == null) result = caseODXInvariantIdentifiedObject(request);
                if (result == null) result = caseODXDescribedObject(request);
                if (result == null) result = caseODXNamedObject(request);
                if (result == null) result = caseEModelElement(request);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.RESERVED: {
                Reserved reserved = (Reserved) theEObject;
                T result = caseReserved(reserved);
                if (result == null) result = casePositionableParam(reserved);
                if (result == null) result = caseParam(reserved);
                if (result == null) result = caseODXInvariantIdentifiedObject(reserved);
                if (result == null) result = caseODXLongNamedObject(reserved);
                if (result == null) result = caseODXExtensibleObject(reserved);
                if (result == null) result = caseODXNamedObject(reserved);
                if (result == null) result = caseODXDescribedObject(reserved);
                if (result == null) result = caseEModelElement(reserved);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.RESPONSE: {
                Response response = (Response) theEObject;
                T result = caseResponse(response);
                if (result == null) result = caseODXIdentifiedObject(response);
                if (result == null) result = caseODXLongNamedObject(response);
                if (result == null) result = caseODXExtensibleObject(response);
                if (result == null) result = caseODXAdministrativeObject(response);
                if (result == null) result = caseODXInvariantIdentifiedObject(response);
                if (result == null) result = caseODXDescribedObject(response);
                if (result == null) result = caseODXNamedObject(response);
                if (result == null) result = caseEModelElement(response);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ROLES: {
                Roles roles = (Roles) theEObject;
                T result = caseRoles(roles);
                if (result == null) result = caseEModelElement(roles);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SCALE_CONSTR: {
                ScaleConstr scaleConstr = (ScaleConstr) theEObject;
                T result = caseScaleConstr(scaleConstr);
                if (result == null) result = caseODXDescribedObject(scaleConstr);
                if (result == null) result = caseEModelElement(scaleConstr);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SD: {
                Sd sd = (Sd) theEObject;
                T result = caseSd(sd);
                if (result == null) result = caseSpecialData(sd);
                if (result == null) result = caseEModelElement(sd);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SDG: {
                Sdg sdg = (Sdg) theEObject;
                T result = caseSdg(sdg);
                if (result == null) result = caseSpecialData(sdg);
                if (result == null) result = caseEModelElement(sdg);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SDG_CAPTION: {
                SdgCaption sdgCaption = (SdgCaption) theEObject;
                T result = caseSdgCaption(sdgCaption);
                if (result == null) result = caseODXIdentifiedObject(sdgCaption);
                if (result == null) result = caseODXLongNamedObject(sdgCaption);
                if (result == null) result = caseODXInvariantIdentifiedObject(sdgCaption);
                if (result == null) result = caseODXDescribedObject(sdgCaption);
                if (result == null) result = caseODXNamedObject(sdgCaption);
                if (result == null) result = caseEModelElement(sdgCaption);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SECURITY: {
                Security security = (Security) theEObject;
                T result = caseSecurity(security);
                if (result == null) result = caseEModelElement(security);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SECURITY_METHOD: {
                SecurityMethod securityMethod = (SecurityMethod) theEObject;
                T result = caseSecurityMethod(securityMethod);
                if (result == null) result = caseEModelElement(securityMethod);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SEGMENT: {
                Segment segment = (Segment) theEObject;
                T result = caseSegment(segment);
                if (result == null) result = caseODXIdentifiedObject(segment);
                if (result == null) result = caseODXLongNamedObject(segment);
                if (result == null) result = caseODXInvariantIdentifiedObject(segment);
                if (result == null) result = caseODXDescribedObject(segment);
                if (result == null) result = caseODXNamedObject(segment);
                if (result == null) result = caseEModelElement(segment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SELECTION_TABLE_REFS: {
                SelectionTableRefs selectionTableRefs = (SelectionTableRefs) theEObject;
                T result = caseSelectionTableRefs(selectionTableRefs);
                if (result == null) result = caseEModelElement(selectionTableRefs);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SESSION: {
                Session session = (Session) theEObject;
                T result = caseSession(session);
                if (result == null) result = caseODXIdentifiedObject(session);
                if (result == null) result = caseODXLongNamedObject(session);
                if (result == null) result = caseODXExtensibleObject(session);
                if (result == null) result = caseODXInvariantIdentifiedObject(session);
                if (result == null) result = caseODXDescribedObject(session);
                if (result == null) result = caseODXNamedObject(session);
                if (result == null) result = caseEModelElement(session);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // SessionDesc uses invariant-identified-first order, with the extensible and audience
            // cases inserted after long-named.
            case OdxPackage.SESSION_DESC: {
                SessionDesc sessionDesc = (SessionDesc) theEObject;
                T result = caseSessionDesc(sessionDesc);
                if (result == null) result = caseODXInvariantIdentifiedObject(sessionDesc);
                if (result == null) result = caseODXLongNamedObject(sessionDesc);
                if (result == null) result = caseODXExtensibleObject(sessionDesc);
                if (result == null) result = caseODXAudienceObject(sessionDesc);
                if (result == null) result = caseODXNamedObject(sessionDesc);
                if (result == null) result = caseODXDescribedObject(sessionDesc);
                if (result == null) result = caseEModelElement(sessionDesc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SIMPLE_VALUE: {
                SimpleValue simpleValue = (SimpleValue) theEObject;
                T result = caseSimpleValue(simpleValue);
                if (result == null) result = caseBaseValue(simpleValue);
                if (result == null) result = caseEModelElement(simpleValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SINGLE_ECU_JOB: {
                SingleEcuJob singleEcuJob = (SingleEcuJob) theEObject;
                T result = caseSingleEcuJob(singleEcuJob);
                if (result == null) result = caseDiagComm(singleEcuJob);
                if (result == null) result = caseODXIdentifiedObject(singleEcuJob);
                if (result == null) result = caseODXLongNamedObject(singleEcuJob);
                if (result == null) result = caseODXExtensibleObject(singleEcuJob);
                if (result == null) result = caseODXAdministrativeObject(singleEcuJob);
                if (result == null) result = caseODXAudienceObject(singleEcuJob);
                if (result == null) result = caseODXInvariantIdentifiedObject(singleEcuJob);
                if (result == null) result = caseODXDescribedObject(singleEcuJob);
                if (result == null) result = caseODXNamedObject(singleEcuJob);
                if (result == null) result = caseEModelElement(singleEcuJob);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SIZEDEF_FILTER: {
                SizedefFilter sizedefFilter = (SizedefFilter) theEObject;
                T result = caseSizedefFilter(sizedefFilter);
                if (result == null) result = caseFilter(sizedefFilter);
                if (result == null) result = caseEModelElement(sizedefFilter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SIZEDEF_PHYS_SEGMENT: {
                SizedefPhysSegment sizedefPhysSegment = (SizedefPhysSegment) theEObject;
                T result = caseSizedefPhysSegment(sizedefPhysSegment);
                if (result == null) result = casePhysSegment(sizedefPhysSegment);
                if (result == null) result = caseODXIdentifiedObject(sizedefPhysSegment);
                if (result == null) result = caseODXLongNamedObject(sizedefPhysSegment);
                if (result == null) result = caseODXInvariantIdentifiedObject(sizedefPhysSegment);
                if (result == null) result = caseODXDescribedObject(sizedefPhysSegment);
                if (result == null) result = caseODXNamedObject(sizedefPhysSegment);
                if (result == null) result = caseEModelElement(sizedefPhysSegment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SNPATHREF: {
                Snpathref snpathref = (Snpathref) theEObject;
                T result = caseSnpathref(snpathref);
                if (result == null) result = caseEModelElement(snpathref);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SNREF: {
                Snref snref = (Snref) theEObject;
                T result = caseSnref(snref);
                if (result == null) result = caseEModelElement(snref);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SNREF_TO_TABLEROW: {
                SnrefToTablerow snrefToTablerow = (SnrefToTablerow) theEObject;
                T result = caseSnrefToTablerow(snrefToTablerow);
                if (result == null) result = caseEModelElement(snrefToTablerow);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SOURCE_END_ADDRESS: {
                SourceEndAddress sourceEndAddress = (SourceEndAddress) theEObject;
                T result = caseSourceEndAddress(sourceEndAddress);
                if (result == null) result = caseEModelElement(sourceEndAddress);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SPECIAL_DATA: {
                SpecialData specialData = (SpecialData) theEObject;
                T result = caseSpecialData(specialData);
                if (result == null) result = caseEModelElement(specialData);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STANDARD_LENGTH_TYPE: {
                StandardLengthType standardLengthType = (StandardLengthType) theEObject;
                T result = caseStandardLengthType(standardLengthType);
                if (result == null) result = caseDiagCodedType(standardLengthType);
                if (result == null) result = caseEModelElement(standardLengthType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STATE: {
                State state = (State) theEObject;
                T result = caseState(state);
                if (result == null) result = caseODXIdentifiedObject(state);
                if (result == null) result = caseODXLongNamedObject(state);
                if (result == null) result = caseODXInvariantIdentifiedObject(state);
                if (result == null) result = caseODXDescribedObject(state);
                if (result == null) result = caseODXNamedObject(state);
                if (result == null) result = caseEModelElement(state);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STATE_CHART: {
                StateChart stateChart = (StateChart) theEObject;
                T result = caseStateChart(stateChart);
                if (result == null) result = caseODXIdentifiedObject(stateChart);
                if (result == null) result = caseODXLongNamedObject(stateChart);
                if (result == null) result = caseODXInvariantIdentifiedObject(stateChart);
                if (result == null) result = caseODXDescribedObject(stateChart);
                if (result == null) result = caseODXNamedObject(stateChart);
                if (result == null) result = caseEModelElement(stateChart);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STATE_TRANSITION: {
                StateTransition stateTransition = (StateTransition) theEObject;
                T result = caseStateTransition(stateTransition);
                if (result == null) result = caseODXIdentifiedObject(stateTransition);
                if (result == null) result = caseODXLongNamedObject(stateTransition);
                if (result == null) result = caseODXInvariantIdentifiedObject(stateTransition);
                if (result == null) result = caseODXDescribedObject(stateTransition);
                if (result == null) result = caseODXNamedObject(stateTransition);
                if (result == null) result = caseEModelElement(stateTransition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STATE_TRANSITION_REF: {
                StateTransitionRef stateTransitionRef = (StateTransitionRef) theEObject;
                T result = caseStateTransitionRef(stateTransitionRef);
                if (result == null) result = caseODXLink(stateTransitionRef);
                if (result == null) result = caseEModelElement(stateTransitionRef);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STATIC_FIELD: {
                StaticField staticField = (StaticField) theEObject;
                T result = caseStaticField(staticField);
                if (result == null) result = caseField(staticField);
                if (result == null) result = caseComplexDop(staticField);
                if (result == null) result = caseDopBase(staticField);
                if (result == null) result = caseODXIdentifiedObject(staticField);
                if (result == null) result = caseODXLongNamedObject(staticField);
                if (result == null) result = caseODXExtensibleObject(staticField);
                if (result == null) result = caseODXAdministrativeObject(staticField);
                if (result == null) result = caseODXInvariantIdentifiedObject(staticField);
                if (result == null) result = caseODXDescribedObject(staticField);
                if (result == null) result = caseODXNamedObject(staticField);
                if (result == null) result = caseEModelElement(staticField);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.STRUCTURE: {
                Structure structure = (Structure) theEObject;
                T result = caseStructure(structure);
                if (result == null) result = caseBasicStructure(structure);
                if (result == null) result = caseComplexDop(structure);
                if (result == null) result = caseDopBase(structure);
                if (result == null) result = caseODXIdentifiedObject(structure);
                if (result == null) result = caseODXLongNamedObject(structure);
                if (result == null) result = caseODXExtensibleObject(structure);
                if (result == null) result = caseODXAdministrativeObject(structure);
                if (result == null) result = caseODXInvariantIdentifiedObject(structure);
                if (result == null) result = caseODXDescribedObject(structure);
                if (result == null) result = caseODXNamedObject(structure);
                if (result == null) result = caseEModelElement(structure);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SUB_COMPONENT: {
                SubComponent subComponent = (SubComponent) theEObject;
                T result = caseSubComponent(subComponent);
                if (result == null) result = caseODXIdentifiedObject(subComponent);
                if (result == null) result = caseODXLongNamedObject(subComponent);
                if (result == null) result = caseODXInvariantIdentifiedObject(subComponent);
                if (result == null) result = caseODXDescribedObject(subComponent);
                if (result == null) result = caseODXNamedObject(subComponent);
                if (result == null) result = caseEModelElement(subComponent);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR: {
                SubComponentParamConnector subComponentParamConnector = (SubComponentParamConnector) theEObject;
                T result = caseSubComponentParamConnector(subComponentParamConnector);
                if (result == null) result = caseODXIdentifiedObject(subComponentParamConnector);
                if (result == null) result = caseODXLongNamedObject(subComponentParamConnector);
                if (result == null) result = caseODXInvariantIdentifiedObject(subComponentParamConnector);
                if (result == null) result = caseODXDescribedObject(subComponentParamConnector);
                if (result == null) result = caseODXNamedObject(subComponentParamConnector);
                if (result == null) result = caseEModelElement(subComponentParamConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SUB_COMPONENT_PATTERN: {
                SubComponentPattern subComponentPattern = (SubComponentPattern) theEObject;
                T result = caseSubComponentPattern(subComponentPattern);
                if (result == null) result = caseEModelElement(subComponentPattern);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SUPPORTED_DYN_ID: {
                SupportedDynId supportedDynId = (SupportedDynId) theEObject;
                T result = caseSupportedDynId(supportedDynId);
                if (result == null) result = caseEModelElement(supportedDynId);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SWITCH_KEY: {
                SwitchKey switchKey = (SwitchKey) theEObject;
                T result = caseSwitchKey(switchKey);
                if (result == null) result = caseEModelElement(switchKey);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SW_VARIABLE: {
                SwVariable swVariable = (SwVariable) theEObject;
                T result = caseSwVariable(swVariable);
                if (result == null) result = caseODXInvariantIdentifiedObject(swVariable);
                if (result == null) result = caseODXLongNamedObject(swVariable);
                if (result == null) result = caseODXNamedObject(swVariable);
                if (result == null) result = caseODXDescribedObject(swVariable);
                if (result == null) result = caseEModelElement(swVariable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Fully qualified so the name does not resolve to java.lang.System, which every Java
            // file sees without an import.
            case OdxPackage.SYSTEM: {
                com.dorlenex.mdw.metamodel.odx.System system = (com.dorlenex.mdw.metamodel.odx.System) theEObject;
                T result = caseSystem(system);
                if (result == null) result = casePositionableParam(system);
                if (result == null) result = caseParam(system);
                if (result == null) result = caseODXInvariantIdentifiedObject(system);
                if (result == null) result = caseODXLongNamedObject(system);
                if (result == null) result = caseODXExtensibleObject(system);
                if (result == null) result = caseODXNamedObject(system);
                if (result == null) result = caseODXDescribedObject(system);
                if (result == null) result = caseEModelElement(system);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.SYSTEM_ITEM: {
                SystemItem systemItem = (SystemItem) theEObject;
                T result = caseSystemItem(systemItem);
                if (result == null) result = caseConfigItem(systemItem);
                if (result == null) result = caseODXNamedObject(systemItem);
                if (result == null) result = caseODXLongNamedObject(systemItem);
                if (result == null) result = caseODXExtensibleObject(systemItem);
                if (result == null) result = caseODXDescribedObject(systemItem);
                if (result == null) result = caseEModelElement(systemItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Table uses the identified order with the extensible and administrative cases
            // inserted.
            case OdxPackage.TABLE: {
                Table table = (Table) theEObject;
                T result = caseTable(table);
                if (result == null) result = caseODXIdentifiedObject(table);
                if (result == null) result = caseODXLongNamedObject(table);
                if (result == null) result = caseODXExtensibleObject(table);
                if (result == null) result = caseODXAdministrativeObject(table);
                if (result == null) result = caseODXInvariantIdentifiedObject(table);
                if (result == null) result = caseODXDescribedObject(table);
                if (result == null) result = caseODXNamedObject(table);
                if (result == null) result = caseEModelElement(table);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR: {
                TableDiagCommConnector tableDiagCommConnector = (TableDiagCommConnector) theEObject;
                T result = caseTableDiagCommConnector(tableDiagCommConnector);
                if (result == null) result = caseEModelElement(tableDiagCommConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_ENTRY: {
                TableEntry tableEntry = (TableEntry) theEObject;
                T result = caseTableEntry(tableEntry);
                if (result == null) result = casePositionableParam(tableEntry);
                if (result == null) result = caseParam(tableEntry);
                if (result == null) result = caseODXInvariantIdentifiedObject(tableEntry);
                if (result == null) result = caseODXLongNamedObject(tableEntry);
                if (result == null) result = caseODXExtensibleObject(tableEntry);
                if (result == null) result = caseODXNamedObject(tableEntry);
                if (result == null) result = caseODXDescribedObject(tableEntry);
                if (result == null) result = caseEModelElement(tableEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_KEY: {
                TableKey tableKey = (TableKey) theEObject;
                T result = caseTableKey(tableKey);
                if (result == null) result = casePositionableParam(tableKey);
                if (result == null) result = caseParam(tableKey);
                if (result == null) result = caseODXInvariantIdentifiedObject(tableKey);
                if (result == null) result = caseODXLongNamedObject(tableKey);
                if (result == null) result = caseODXExtensibleObject(tableKey);
                if (result == null) result = caseODXNamedObject(tableKey);
                if (result == null) result = caseODXDescribedObject(tableKey);
                if (result == null) result = caseEModelElement(tableKey);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_ROW: {
                TableRow tableRow = (TableRow) theEObject;
                T result = caseTableRow(tableRow);
                if (result == null) result = caseODXIdentifiedObject(tableRow);
                if (result == null) result = caseODXLongNamedObject(tableRow);
                if (result == null) result = caseODXExtensibleObject(tableRow);
                if (result == null) result = caseODXAdministrativeObject(tableRow);
                if (result == null) result = caseODXAudienceObject(tableRow);
                if (result == null) result = caseODXInvariantIdentifiedObject(tableRow);
                if (result == null) result = caseODXDescribedObject(tableRow);
                if (result == null) result = caseODXNamedObject(tableRow);
                if (result == null) result = caseEModelElement(tableRow);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_ROW_CONNECTOR: {
                TableRowConnector tableRowConnector = (TableRowConnector) theEObject;
                T result = caseTableRowConnector(tableRowConnector);
                if (result == null) result = caseODXNamedObject(tableRowConnector);
                if (result == null) result = caseODXLongNamedObject(tableRowConnector);
                if (result == null) result = caseODXDescribedObject(tableRowConnector);
                if (result == null) result = caseEModelElement(tableRowConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TABLE_STRUCT: {
                TableStruct tableStruct = (TableStruct) theEObject;
                T result = caseTableStruct(tableStruct);
                if (result == null) result = casePositionableParam(tableStruct);
                if (result == null) result = caseParam(tableStruct);
                if (result == null) result = caseODXInvariantIdentifiedObject(tableStruct);
                if (result == null) result = caseODXLongNamedObject(tableStruct);
                if (result == null) result = caseODXExtensibleObject(tableStruct);
                if (result == null) result = caseODXNamedObject(tableStruct);
                if (result == null) result = caseODXDescribedObject(tableStruct);
                if (result == null) result = caseEModelElement(tableStruct);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TARGET_ADDR_OFFSET: {
                TargetAddrOffset targetAddrOffset = (TargetAddrOffset) theEObject;
                T result = caseTargetAddrOffset(targetAddrOffset);
                if (result == null) result = caseEModelElement(targetAddrOffset);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TEAM_MEMBER: {
                TeamMember teamMember = (TeamMember) theEObject;
                T result = caseTeamMember(teamMember);
                if (result == null) result = caseODXIdentifiedObject(teamMember);
                if (result == null) result = caseODXLongNamedObject(teamMember);
                if (result == null) result = caseODXInvariantIdentifiedObject(teamMember);
                if (result == null) result = caseODXDescribedObject(teamMember);
                if (result == null) result = caseODXNamedObject(teamMember);
                if (result == null) result = caseEModelElement(teamMember);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.TEXT: {
                Text text = (Text) theEObject;
                T result = caseText(text);
                if (result == null) result = caseEModelElement(text);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.UNCOMPRESSED_SIZE: {
                UncompressedSize uncompressedSize = (UncompressedSize) theEObject;
                T result = caseUncompressedSize(uncompressedSize);
                if (result == null) result = caseEModelElement(uncompressedSize);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.UNIT: {
                Unit unit = (Unit) theEObject;
                T result = caseUnit(unit);
                if (result == null) result = caseODXIdentifiedObject(unit);
                if (result == null) result = caseODXLongNamedObject(unit);
                if (result == null) result = caseODXInvariantIdentifiedObject(unit);
                if (result == null) result = caseODXDescribedObject(unit);
                if (result == null) result = caseODXNamedObject(unit);
                if (result == null) result = caseEModelElement(unit);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.UNIT_GROUP: {
                UnitGroup unitGroup = (UnitGroup) theEObject;
                T result = caseUnitGroup(unitGroup);
                if (result == null) result = caseODXInvariantIdentifiedObject(unitGroup);
                if (result == null) result = caseODXLongNamedObject(unitGroup);
                if (result == null) result = caseODXNamedObject(unitGroup);
                if (result == null) result = caseODXDescribedObject(unitGroup);
                if (result == null) result = caseEModelElement(unitGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // UnitSpec tries only the extensible and administrative cases.
            case OdxPackage.UNIT_SPEC: {
                UnitSpec unitSpec = (UnitSpec) theEObject;
                T result = caseUnitSpec(unitSpec);
                if (result == null) result = caseODXExtensibleObject(unitSpec);
                if (result == null) result = caseODXAdministrativeObject(unitSpec);
                if (result == null) result = caseEModelElement(unitSpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.V: {
                V v = (V) theEObject;
                T result = caseV(v);
                if (result == null) result = caseEModelElement(v);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VALID_BASE_VARIANT: {
                ValidBaseVariant validBaseVariant = (ValidBaseVariant) theEObject;
                T result = caseValidBaseVariant(validBaseVariant);
                if (result == null) result = caseEModelElement(validBaseVariant);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VALIDITY_FOR: {
                ValidityFor validityFor = (ValidityFor) theEObject;
                T result = caseValidityFor(validityFor);
                if (result == null) result = caseEModelElement(validityFor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VALUE: {
                Value value = (Value) theEObject;
                T result = caseValue(value);
                if (result == null) result = casePositionableParam(value);
                if (result == null) result = caseParam(value);
                if (result == null) result = caseODXInvariantIdentifiedObject(value);
                if (result == null) result = caseODXLongNamedObject(value);
                if (result == null) result = caseODXExtensibleObject(value);
                if (result == null) result = caseODXNamedObject(value);
                if (result == null) result = caseODXDescribedObject(value);
                if (result == null) result = caseEModelElement(value);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VARIABLE_GROUP: {
                VariableGroup variableGroup = (VariableGroup) theEObject;
                T result = caseVariableGroup(variableGroup);
                if (result == null) result = caseODXIdentifiedObject(variableGroup);
                if (result == null) result = caseODXLongNamedObject(variableGroup);
                if (result == null) result = caseODXInvariantIdentifiedObject(variableGroup);
                if (result == null) result = caseODXDescribedObject(variableGroup);
                if (result == null) result = caseODXNamedObject(variableGroup);
                if (result == null) result = caseEModelElement(variableGroup);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_CONNECTOR: {
                VehicleConnector vehicleConnector = (VehicleConnector) theEObject;
                T result = caseVehicleConnector(vehicleConnector);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleConnector);
                if (result == null) result = caseODXLongNamedObject(vehicleConnector);
                if (result == null) result = caseODXNamedObject(vehicleConnector);
                if (result == null) result = caseODXDescribedObject(vehicleConnector);
                if (result == null) result = caseEModelElement(vehicleConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_CONNECTOR_PIN: {
                VehicleConnectorPin vehicleConnectorPin = (VehicleConnectorPin) theEObject;
                T result = caseVehicleConnectorPin(vehicleConnectorPin);
                if (result == null) result = caseODXIdentifiedObject(vehicleConnectorPin);
                if (result == null) result = caseODXLongNamedObject(vehicleConnectorPin);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleConnectorPin);
                if (result == null) result = caseODXDescribedObject(vehicleConnectorPin);
                if (result == null) result = caseODXNamedObject(vehicleConnectorPin);
                if (result == null) result = caseEModelElement(vehicleConnectorPin);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_INFORMATION: {
                VehicleInformation vehicleInformation = (VehicleInformation) theEObject;
                T result = caseVehicleInformation(vehicleInformation);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleInformation);
                if (result == null) result = caseODXLongNamedObject(vehicleInformation);
                if (result == null) result = caseODXNamedObject(vehicleInformation);
                if (result == null) result = caseODXDescribedObject(vehicleInformation);
                if (result == null) result = caseEModelElement(vehicleInformation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_INFO_SPEC: {
                VehicleInfoSpec vehicleInfoSpec = (VehicleInfoSpec) theEObject;
                T result = caseVehicleInfoSpec(vehicleInfoSpec);
                if (result == null) result = caseODXCategory(vehicleInfoSpec);
                if (result == null) result = caseODXIdentifiedObject(vehicleInfoSpec);
                if (result == null) result = caseODXLongNamedObject(vehicleInfoSpec);
                if (result == null) result = caseODXExtensibleObject(vehicleInfoSpec);
                if (result == null) result = caseODXAdministrativeObject(vehicleInfoSpec);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleInfoSpec);
                if (result == null) result = caseODXDescribedObject(vehicleInfoSpec);
                if (result == null) result = caseODXNamedObject(vehicleInfoSpec);
                if (result == null) result = caseEModelElement(vehicleInfoSpec);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_MODEL: {
                VehicleModel vehicleModel = (VehicleModel) theEObject;
                T result = caseVehicleModel(vehicleModel);
                if (result == null) result = caseInfoComponent(vehicleModel);
                if (result == null) result = caseODXIdentifiedObject(vehicleModel);
                if (result == null) result = caseODXLongNamedObject(vehicleModel);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleModel);
                if (result == null) result = caseODXDescribedObject(vehicleModel);
                if (result == null) result = caseODXNamedObject(vehicleModel);
                if (result == null) result = caseEModelElement(vehicleModel);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VEHICLE_TYPE: {
                VehicleType vehicleType = (VehicleType) theEObject;
                T result = caseVehicleType(vehicleType);
                if (result == null) result = caseInfoComponent(vehicleType);
                if (result == null) result = caseODXIdentifiedObject(vehicleType);
                if (result == null) result = caseODXLongNamedObject(vehicleType);
                if (result == null) result = caseODXInvariantIdentifiedObject(vehicleType);
                if (result == null) result = caseODXDescribedObject(vehicleType);
                if (result == null) result = caseODXNamedObject(vehicleType);
                if (result == null) result = caseEModelElement(vehicleType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.VT: {
                Vt vt = (Vt) theEObject;
                T result = caseVt(vt);
                if (result == null) result = caseEModelElement(vt);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.WRITE_DIAG_COMM_CONNECTOR: {
                WriteDiagCommConnector writeDiagCommConnector = (WriteDiagCommConnector) theEObject;
                T result = caseWriteDiagCommConnector(writeDiagCommConnector);
                if (result == null) result = caseEModelElement(writeDiagCommConnector);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.WRITE_PARAM_VALUE: {
                WriteParamValue writeParamValue = (WriteParamValue) theEObject;
                T result = caseWriteParamValue(writeParamValue);
                if (result == null) result = caseEModelElement(writeParamValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.XDOC: {
                Xdoc xdoc = (Xdoc) theEObject;
                T result = caseXdoc(xdoc);
                if (result == null) result = caseODXNamedObject(xdoc);
                if (result == null) result = caseODXLongNamedObject(xdoc);
                if (result == null) result = caseODXDescribedObject(xdoc);
                if (result == null) result = caseEModelElement(xdoc);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs 256 to 263 are reached only when an object's exact class is one of these base
            // types. Every other type reaches their case methods as fallbacks.
            case OdxPackage.ODX_NAMED_OBJECT: {
                ODXNamedObject odxNamedObject = (ODXNamedObject) theEObject;
                T result = caseODXNamedObject(odxNamedObject);
                if (result == null) result = caseEModelElement(odxNamedObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_INVARIANT_IDENTIFIED_OBJECT: {
                ODXInvariantIdentifiedObject odxInvariantIdentifiedObject = (ODXInvariantIdentifiedObject) theEObject;
                T result = caseODXInvariantIdentifiedObject(odxInvariantIdentifiedObject);
                if (result == null) result = caseODXNamedObject(odxInvariantIdentifiedObject);
                if (result == null) result = caseEModelElement(odxInvariantIdentifiedObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_IDENTIFIED_OBJECT: {
                ODXIdentifiedObject odxIdentifiedObject = (ODXIdentifiedObject) theEObject;
                // The identified case falls back to invariant-identified, then named. This matches
                // its place ahead of both in the identified branches above.
                T result = caseODXIdentifiedObject(odxIdentifiedObject);
                if (result == null) result = caseODXInvariantIdentifiedObject(odxIdentifiedObject);
                if (result == null) result = caseODXNamedObject(odxIdentifiedObject);
                if (result == null) result = caseEModelElement(odxIdentifiedObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_DESCRIBED_OBJECT: {
                ODXDescribedObject odxDescribedObject = (ODXDescribedObject) theEObject;
                T result = caseODXDescribedObject(odxDescribedObject);
                if (result == null) result = caseEModelElement(odxDescribedObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_LONG_NAMED_OBJECT: {
                ODXLongNamedObject odxLongNamedObject = (ODXLongNamedObject) theEObject;
                // The long-named case falls back to the described case.
                T result = caseODXLongNamedObject(odxLongNamedObject);
                if (result == null) result = caseODXDescribedObject(odxLongNamedObject);
                if (result == null) result = caseEModelElement(odxLongNamedObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_EXTENSIBLE_OBJECT: {
                ODXExtensibleObject odxExtensibleObject = (ODXExtensibleObject) theEObject;
                T result = caseODXExtensibleObject(odxExtensibleObject);
                if (result == null) result = caseEModelElement(odxExtensibleObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_ADMINISTRATIVE_OBJECT: {
                ODXAdministrativeObject odxAdministrativeObject = (ODXAdministrativeObject) theEObject;
                T result = caseODXAdministrativeObject(odxAdministrativeObject);
                if (result == null) result = caseEModelElement(odxAdministrativeObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case OdxPackage.ODX_AUDIENCE_OBJECT: {
                ODXAudienceObject odxAudienceObject = (ODXAudienceObject) theEObject;
                T result = caseODXAudienceObject(odxAudienceObject);
                if (result == null) result = caseEModelElement(odxAudienceObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID without a branch here, such as one above 263, skips every typed case method.
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ablock</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAblock(Ablock object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Additional Audience</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAdditionalAudience(AdditionalAudience object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Addrdef Filter</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAddrdefFilter(AddrdefFilter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Addrdef Phys Segment</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAddrdefPhysSegment(AddrdefPhysSegment object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Admin Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAdminData(AdminData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>All Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAllValue(AllValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Audience</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseAudience(Audience object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Comparam</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseComparam(BaseComparam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Function Node</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseFunctionNode(BaseFunctionNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseValue(BaseValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Variant</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseVariant(BaseVariant object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Variant Pattern</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseVariantPattern(BaseVariantPattern object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Variant Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBaseVariantRef(BaseVariantRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Basic Structure</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseBasicStructure(BasicStructure object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Case</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCase(Case object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Catalog</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCatalog(Catalog object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Checksum</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseChecksum(Checksum object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Checksum Result</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseChecksumResult(ChecksumResult object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Coded Const</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCodedConst(CodedConst object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Coded Values</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCodedValues(CodedValues object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comm Relation</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCommRelation(CommRelation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Company Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompanyData(CompanyData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Company Doc Info</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompanyDocInfo(CompanyDocInfo object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Company Revision Info</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompanyRevisionInfo(CompanyRevisionInfo object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Company Specific Info</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompanySpecificInfo(CompanySpecificInfo object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comparam</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComparam(Comparam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comparam Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComparamRef(ComparamRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comparam Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComparamSpec(ComparamSpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Comparam Subset</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComparamSubset(ComparamSubset object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Complex Comparam</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComplexComparam(ComplexComparam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Complex Dop</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComplexDop(ComplexDop object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Complex Physical Default Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Complex Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComplexValue(ComplexValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Component Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseComponentConnector(ComponentConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Const</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuConst(CompuConst object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Default Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuDefaultValue(CompuDefaultValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Denominator</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuDenominator(CompuDenominator object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Internal To Phys</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuInternalToPhys(CompuInternalToPhys object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Inverse Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuInverseValue(CompuInverseValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Method</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuMethod(CompuMethod object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Numerator</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuNumerator(CompuNumerator object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Phys To Internal</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuPhysToInternal(CompuPhysToInternal object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Rational Coeffs</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuRationalCoeffs(CompuRationalCoeffs object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Compu Scale</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseCompuScale(CompuScale object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Config Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseConfigData(ConfigData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Config Data Dictionary Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseConfigDataDictionarySpec(ConfigDataDictionarySpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Config Id Item</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseConfigIdItem(ConfigIdItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Config Item</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseConfigItem(ConfigItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Config Record</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseConfigRecord(ConfigRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseData(Data object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datablock</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDatablock(Datablock object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datafile</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDatafile(Datafile object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dataformat</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDataformat(Dataformat object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Id Item</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDataIdItem(DataIdItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Object Prop</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDataObjectProp(DataObjectProp object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Record</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDataRecord(DataRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Default Case</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDefaultCase(DefaultCase object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Description</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDescription(Description object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Determine Number Of Items</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDetermineNumberOfItems(DetermineNumberOfItems object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Coded Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagCodedType(DiagCodedType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Comm</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagComm(DiagComm object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Comm Data Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagCommDataConnector(DiagCommDataConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Comms</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagComms(DiagComms object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Data Dictionary Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagDataDictionarySpec(DiagDataDictionarySpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Layer</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagLayer(DiagLayer object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Layer Container</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagLayerContainer(DiagLayerContainer object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Object Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagObjectConnector(DiagObjectConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Service</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagService(DiagService object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Variable</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagVariable(DiagVariable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Diag Variables</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDiagVariables(DiagVariables object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Doc Revision</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDocRevision(DocRevision object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dop Base</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDopBase(DopBase object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dtc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDtc(Dtc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dtc Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDtcConnector(DtcConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dtc Dop</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDtcDop(DtcDop object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dtcs</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDtcs(Dtcs object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dtc Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDtcValue(DtcValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dynamic</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynamic(Dynamic object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dynamic Endmarker Field</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynamicEndmarkerField(DynamicEndmarkerField object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dynamic Length Field</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynamicLengthField(DynamicLengthField object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dyn Defined Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynDefinedSpec(DynDefinedSpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dyn End Dop Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynEndDopRef(DynEndDopRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dyn Id Def Mode Info</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseDynIdDefModeInfo(DynIdDefModeInfo object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Config</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuConfig(EcuConfig object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Group</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuGroup(EcuGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Mem</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuMem(EcuMem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Mem Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuMemConnector(EcuMemConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Proxy</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuProxy(EcuProxy object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Shared Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuSharedData(EcuSharedData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Shared Data Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuSharedDataRef(EcuSharedDataRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Variant</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuVariant(EcuVariant object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ecu Variant Pattern</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEcuVariantPattern(EcuVariantPattern object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Encrypt Compress Method</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEncryptCompressMethod(EncryptCompressMethod object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>End Of Pdu Field</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEndOfPduField(EndOfPduField object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Env Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEnvData(EnvData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Env Data Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEnvDataConnector(EnvDataConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Env Data Desc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEnvDataDesc(EnvDataDesc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Expected Ident</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseExpectedIdent(ExpectedIdent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>External Access Method</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseExternalAccessMethod(ExternalAccessMethod object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>External Doc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseExternalDoc(ExternalDoc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Extern Flashdata</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseExternFlashdata(ExternFlashdata object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseField(Field object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>File</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFile(File object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Filter</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFilter(Filter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Flash</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFlash(Flash object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Flash Class</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFlashClass(FlashClass object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Flashdata</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFlashdata(Flashdata object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Funct Class</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctClass(FunctClass object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Functional Group</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionalGroup(FunctionalGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Functional Group Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionalGroupRef(FunctionalGroupRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function Diag Comm Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionDiagCommConnector(FunctionDiagCommConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function Dictionary</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionDictionary(FunctionDictionary object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function In Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionInParam(FunctionInParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function Node</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionNode(FunctionNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function Node Group</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionNodeGroup(FunctionNodeGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Function Out Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFunctionOutParam(FunctionOutParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Fw Checksum</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFwChecksum(FwChecksum object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Fw Signature</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseFwSignature(FwSignature object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Gateway Logical Link</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseGatewayLogicalLink(GatewayLogicalLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Global Neg Response</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseGlobalNegResponse(GlobalNegResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Group Member</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseGroupMember(GroupMember object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Hierarchy Element</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseHierarchyElement(HierarchyElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ident Desc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseIdentDesc(IdentDesc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Ident Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseIdentValue(IdentValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Info Component</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseInfoComponent(InfoComponent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>In Param If Refs</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseInParamIfRefs(InParamIfRefs object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Input Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseInputParam(InputParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Internal Constr</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseInternalConstr(InternalConstr object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Intern Flashdata</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseInternFlashdata(InternFlashdata object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseItemValue(ItemValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Leading Length Info Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLeadingLengthInfoType(LeadingLengthInfoType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Length Key</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLengthKey(LengthKey object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Library</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLibrary(Library object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Limit</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLimit(Limit object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Link Comparam Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLinkComparamRef(LinkComparamRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Linked Dtc Dop</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLinkedDtcDop(LinkedDtcDop object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Logical Link</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLogicalLink(LogicalLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Long Name</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseLongName(LongName object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Matching Base Variant Parameter</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMatchingBaseVariantParameter(MatchingBaseVariantParameter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Matching Component</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMatchingComponent(MatchingComponent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Matching Parameter</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMatchingParameter(MatchingParameter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Matching Request Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMatchingRequestParam(MatchingRequestParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Mem</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMem(Mem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Member Logical Link</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMemberLogicalLink(MemberLogicalLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Min Max Length Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMinMaxLengthType(MinMaxLengthType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Model Year</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseModelYear(ModelYear object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Modification</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseModification(Modification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Multiple Ecu Job</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMultipleEcuJob(MultipleEcuJob object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Multiple Ecu Job Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMultipleEcuJobSpec(MultipleEcuJobSpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Mux</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseMux(Mux object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Neg Offset</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNegOffset(NegOffset object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Neg Output Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNegOutputParam(NegOutputParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Neg Response</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNegResponse(NegResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Not Inherited Diag Comm</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNotInheritedDiagComm(NotInheritedDiagComm object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Not Inherited Dop</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNotInheritedDop(NotInheritedDop object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Not Inherited Global Neg Response</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNotInheritedGlobalNegResponse(NotInheritedGlobalNegResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Not Inherited Table</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNotInheritedTable(NotInheritedTable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Not Inherited Variable</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNotInheritedVariable(NotInheritedVariable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nrc Const</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseNrcConst(NrcConst object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODX(ODX object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Category</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXCategory(ODXCategory object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Link</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXLink(ODXLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Oem</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseOem(Oem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Option Item</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseOptionItem(OptionItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Out Param If Refs</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseOutParamIfRefs(OutParamIfRefs object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Output Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseOutputParam(OutputParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Own Ident</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseOwnIdent(OwnIdent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseParam(Param object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Param Length Info Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseParamLengthInfoType(ParamLengthInfoType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parent Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseParentRef(ParentRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Phys Const</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysConst(PhysConst object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Physical Dimension</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysicalDimension(PhysicalDimension object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Physical Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysicalType(PhysicalType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Physical Vehicle Link</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysicalVehicleLink(PhysicalVehicleLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Phys Mem</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysMem(PhysMem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Phys Segment</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePhysSegment(PhysSegment object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Positionable Param</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePositionableParam(PositionableParam object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Pos Offset</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePosOffset(PosOffset object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Pos Response</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePosResponse(PosResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Pos Response Suppressable</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePosResponseSuppressable(PosResponseSuppressable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Pre Condition State Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T casePreConditionStateRef(PreConditionStateRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Prog Code</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseProgCode(ProgCode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Protocol</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseProtocol(Protocol object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Protocol Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseProtocolRef(ProtocolRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Prot Stack</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseProtStack(ProtStack object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Read Diag Comm Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseReadDiagCommConnector(ReadDiagCommConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Read Param Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseReadParamValue(ReadParamValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Related Diag Comm Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseRelatedDiagCommRef(RelatedDiagCommRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Related Doc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseRelatedDoc(RelatedDoc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Request</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseRequest(Request object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reserved</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseReserved(Reserved object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Response</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseResponse(Response object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Roles</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseRoles(Roles object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Scale Constr</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseScaleConstr(ScaleConstr object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sd</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSd(Sd object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sdg</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSdg(Sdg object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sdg Caption</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSdgCaption(SdgCaption object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Security</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSecurity(Security object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Security Method</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSecurityMethod(SecurityMethod object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Segment</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSegment(Segment object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Selection Table Refs</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSelectionTableRefs(SelectionTableRefs object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Session</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSession(Session object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Session Desc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSessionDesc(SessionDesc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Simple Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSimpleValue(SimpleValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Single Ecu Job</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSingleEcuJob(SingleEcuJob object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizedef Filter</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSizedefFilter(SizedefFilter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizedef Phys Segment</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSizedefPhysSegment(SizedefPhysSegment object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Snpathref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSnpathref(Snpathref object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Snref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSnref(Snref object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Snref To Tablerow</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSnrefToTablerow(SnrefToTablerow object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Source End Address</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSourceEndAddress(SourceEndAddress object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Special Data</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSpecialData(SpecialData object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Standard Length Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStandardLengthType(StandardLengthType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseState(State object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Chart</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStateChart(StateChart object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Transition</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStateTransition(StateTransition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Transition Ref</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStateTransitionRef(StateTransitionRef object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Static Field</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStaticField(StaticField object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Structure</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseStructure(Structure object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sub Component</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSubComponent(SubComponent object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sub Component Param Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSubComponentParamConnector(SubComponentParamConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sub Component Pattern</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSubComponentPattern(SubComponentPattern object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Supported Dyn Id</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSupportedDynId(SupportedDynId object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Switch Key</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSwitchKey(SwitchKey object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sw Variable</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSwVariable(SwVariable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>System</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSystem(com.dorlenex.mdw.metamodel.odx.System object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>System Item</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseSystemItem(SystemItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTable(Table object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Diag Comm Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableDiagCommConnector(TableDiagCommConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Entry</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableEntry(TableEntry object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Key</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableKey(TableKey object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Row</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableRow(TableRow object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Row Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableRowConnector(TableRowConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Struct</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTableStruct(TableStruct object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Target Addr Offset</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTargetAddrOffset(TargetAddrOffset object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Team Member</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseTeamMember(TeamMember object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Text</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseText(Text object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Uncompressed Size</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseUncompressedSize(UncompressedSize object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Unit</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseUnit(Unit object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Unit Group</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseUnitGroup(UnitGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Unit Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseUnitSpec(UnitSpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>V</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseV(V object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Valid Base Variant</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseValidBaseVariant(ValidBaseVariant object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Validity For</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseValidityFor(ValidityFor object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseValue(Value object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Variable Group</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVariableGroup(VariableGroup object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleConnector(VehicleConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Connector Pin</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleConnectorPin(VehicleConnectorPin object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Information</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleInformation(VehicleInformation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Info Spec</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleInfoSpec(VehicleInfoSpec object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Model</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleModel(VehicleModel object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vehicle Type</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVehicleType(VehicleType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Vt</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseVt(Vt object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Write Diag Comm Connector</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseWriteDiagCommConnector(WriteDiagCommConnector object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Write Param Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseWriteParamValue(WriteParamValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Xdoc</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseXdoc(Xdoc object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Named Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXNamedObject(ODXNamedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Invariant Identified Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXInvariantIdentifiedObject(ODXInvariantIdentifiedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Identified Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXIdentifiedObject(ODXIdentifiedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Described Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXDescribedObject(ODXDescribedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Long Named Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXLongNamedObject(ODXLongNamedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Extensible Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXExtensibleObject(ODXExtensibleObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Administrative Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXAdministrativeObject(ODXAdministrativeObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ODX Audience Object</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseODXAudienceObject(ODXAudienceObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
    public T caseEModelElement(EModelElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway.
     */
    public T defaultCase(EObject object) {
        return null;
    }
}
