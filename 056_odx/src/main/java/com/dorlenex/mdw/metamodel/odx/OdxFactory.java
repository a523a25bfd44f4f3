/*
 * Single entry point for building ODX metamodel objects, with one typed create method for each
 * listed class plus access to the package metadata. Callers reach it through eINSTANCE, build
 * objects with the create methods, and then link them by setting references or adding to list
 * features such as PhysMem's segment list. As an EFactory it also keeps EMF's generic
 * create-by-EClass route.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.metamodel.odx.impl.OdxFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OdxFactory extends EFactory {
	/**
	 * Interface fields are implicitly public static final, so OdxFactoryImpl.init() sets this one
	 * when the interface is first initialized, and every caller shares that one factory object.
	 */
	OdxFactory eINSTANCE = OdxFactoryImpl.init();

	/**
	 * Methods run in case-insensitive alphabetical order of the returned type, from Ablock to
	 * Xdoc. Under EMF's usual factory contract, each call returns a fresh object that has no
	 * container until it is set as another object's value or added to one of its lists.
	 */
	Ablock createAblock();

	AdditionalAudience createAdditionalAudience();

	AddrdefFilter createAddrdefFilter();

	AddrdefPhysSegment createAddrdefPhysSegment();

	AdminData createAdminData();

	AllValue createAllValue();

	Audience createAudience();

	BaseVariant createBaseVariant();

	BaseVariantPattern createBaseVariantPattern();

	/**
	 * Several Ref types are created directly, such as this one, EcuSharedDataRef,
	 * FunctionalGroupRef and ProtocolRef. ParentRef, the ODXLink that carries the not-inherited
	 * lists, has no create method.
	 */
	BaseVariantRef createBaseVariantRef();

	Case createCase();

	Catalog createCatalog();

	Checksum createChecksum();

	ChecksumResult createChecksumResult();

	CodedConst createCodedConst();

	CodedValues createCodedValues();

	CommRelation createCommRelation();

	CompanyData createCompanyData();

	CompanyDocInfo createCompanyDocInfo();

	CompanyRevisionInfo createCompanyRevisionInfo();

	CompanySpecificInfo createCompanySpecificInfo();

	Comparam createComparam();

	ComparamRef createComparamRef();

	ComparamSpec createComparamSpec();

	ComparamSubset createComparamSubset();

	ComplexComparam createComplexComparam();

	/**
	 * The complex default is a separate object, whereas OptionItem stores its physical default as
	 * a plain string.
	 */
	ComplexPhysicalDefaultValue createComplexPhysicalDefaultValue();

	ComplexValue createComplexValue();

	ComponentConnector createComponentConnector();

	CompuConst createCompuConst();

	CompuDefaultValue createCompuDefaultValue();

	CompuDenominator createCompuDenominator();

	CompuInternalToPhys createCompuInternalToPhys();

	CompuInverseValue createCompuInverseValue();

	CompuMethod createCompuMethod();

	CompuNumerator createCompuNumerator();

	CompuPhysToInternal createCompuPhysToInternal();

	CompuRationalCoeffs createCompuRationalCoeffs();

	CompuScale createCompuScale();

	ConfigData createConfigData();

	ConfigDataDictionarySpec createConfigDataDictionarySpec();

	ConfigIdItem createConfigIdItem();

	ConfigRecord createConfigRecord();

	Data createData();

	Datablock createDatablock();

	Datafile createDatafile();

	Dataformat createDataformat();

	DataIdItem createDataIdItem();

	DataObjectProp createDataObjectProp();

	DataRecord createDataRecord();

	DefaultCase createDefaultCase();

	Description createDescription();

	DetermineNumberOfItems createDetermineNumberOfItems();

	DiagCommDataConnector createDiagCommDataConnector();

	DiagComms createDiagComms();

	DiagDataDictionarySpec createDiagDataDictionarySpec();

	DiagLayerContainer createDiagLayerContainer();

	DiagObjectConnector createDiagObjectConnector();

	DiagService createDiagService();

	DiagVariable createDiagVariable();

	DiagVariables createDiagVariables();

	DocRevision createDocRevision();

	Dtc createDtc();

	DtcConnector createDtcConnector();

	DtcDop createDtcDop();

	Dtcs createDtcs();

	DtcValue createDtcValue();

	Dynamic createDynamic();

	DynamicEndmarkerField createDynamicEndmarkerField();

	DynamicLengthField createDynamicLengthField();

	DynDefinedSpec createDynDefinedSpec();

	DynEndDopRef createDynEndDopRef();

	DynIdDefModeInfo createDynIdDefModeInfo();

	EcuConfig createEcuConfig();

	EcuGroup createEcuGroup();

	EcuMem createEcuMem();

	EcuMemConnector createEcuMemConnector();

	EcuProxy createEcuProxy();

	EcuSharedData createEcuSharedData();

	EcuSharedDataRef createEcuSharedDataRef();

	EcuVariant createEcuVariant();

	EcuVariantPattern createEcuVariantPattern();

	EncryptCompressMethod createEncryptCompressMethod();

	EndOfPduField createEndOfPduField();

	EnvData createEnvData();

	EnvDataConnector createEnvDataConnector();

	EnvDataDesc createEnvDataDesc();

	ExpectedIdent createExpectedIdent();

	ExternalAccessMethod createExternalAccessMethod();

	ExternalDoc createExternalDoc();

	ExternFlashdata createExternFlashdata();

	/**
	 * No import names java.io.File, so File resolves to this package's File type; a file that
	 * imports java.io.File sees that type instead and must qualify this one.
	 */
	File createFile();

	Flash createFlash();

	FlashClass createFlashClass();

	FunctClass createFunctClass();

	FunctionalGroup createFunctionalGroup();

	FunctionalGroupRef createFunctionalGroupRef();

	FunctionDiagCommConnector createFunctionDiagCommConnector();

	FunctionDictionary createFunctionDictionary();

	FunctionInParam createFunctionInParam();

	FunctionNode createFunctionNode();

	FunctionNodeGroup createFunctionNodeGroup();

	FunctionOutParam createFunctionOutParam();

	FwChecksum createFwChecksum();

	FwSignature createFwSignature();

	GatewayLogicalLink createGatewayLogicalLink();

	GlobalNegResponse createGlobalNegResponse();

	GroupMember createGroupMember();

	IdentDesc createIdentDesc();

	IdentValue createIdentValue();

	InParamIfRefs createInParamIfRefs();

	InputParam createInputParam();

	InternalConstr createInternalConstr();

	InternFlashdata createInternFlashdata();

	ItemValue createItemValue();

	LeadingLengthInfoType createLeadingLengthInfoType();

	LengthKey createLengthKey();

	Library createLibrary();

	Limit createLimit();

	LinkComparamRef createLinkComparamRef();

	LinkedDtcDop createLinkedDtcDop();

	/**
	 * A LongName built here is what ODXLongNamedObject.setLongName takes; it is replaced as a
	 * whole object, not edited as a string.
	 */
	LongName createLongName();

	MatchingBaseVariantParameter createMatchingBaseVariantParameter();

	MatchingComponent createMatchingComponent();

	MatchingParameter createMatchingParameter();

	MatchingRequestParam createMatchingRequestParam();

	Mem createMem();

	MemberLogicalLink createMemberLogicalLink();

	MinMaxLengthType createMinMaxLengthType();

	ModelYear createModelYear();

	Modification createModification();

	MultipleEcuJob createMultipleEcuJob();

	MultipleEcuJobSpec createMultipleEcuJobSpec();

	Mux createMux();

	NegOffset createNegOffset();

	NegOutputParam createNegOutputParam();

	NegResponse createNegResponse();

	/**
	 * The five NotInherited types built here are the element types of ParentRef's five lists.
	 */
	NotInheritedDiagComm createNotInheritedDiagComm();

	NotInheritedDop createNotInheritedDop();

	NotInheritedGlobalNegResponse createNotInheritedGlobalNegResponse();

	NotInheritedTable createNotInheritedTable();

	NotInheritedVariable createNotInheritedVariable();

	NrcConst createNrcConst();

	ODX createODX();

	/**
	 * ODXLink can be created directly, and the objects returned here are the ODXLink values that
	 * setters such as OutputParam.setDopBaseRef, PhysConst.setDopRef and
	 * ParamLengthInfoType.setLengthKeyRef accept.
	 */
	ODXLink createODXLink();

	Oem createOem();

	OptionItem createOptionItem();

	OutParamIfRefs createOutParamIfRefs();

	OutputParam createOutputParam();

	/**
	 * OwnIdent pairs with the IdentValue from createIdentValue: create both, then pass the value
	 * to OwnIdent.setIdentValue.
	 */
	OwnIdent createOwnIdent();

	ParamLengthInfoType createParamLengthInfoType();

	PhysConst createPhysConst();

	PhysicalDimension createPhysicalDimension();

	/**
	 * PhysicalType's precision, base data type and radix each have unset and isSet accessors, so
	 * use isSet rather than a comparison with defaults to see whether a value was given.
	 */
	PhysicalType createPhysicalType();

	PhysicalVehicleLink createPhysicalVehicleLink();

	PhysMem createPhysMem();

	/**
	 * PosOffset extends TargetAddrOffset and stores its positive offset as raw bytes; NegOffset
	 * has its own create method.
	 */
	PosOffset createPosOffset();

	PosResponse createPosResponse();

	PosResponseSuppressable createPosResponseSuppressable();

	PreConditionStateRef createPreConditionStateRef();

	ProgCode createProgCode();

	Protocol createProtocol();

	ProtocolRef createProtocolRef();

	ProtStack createProtStack();

	ReadDiagCommConnector createReadDiagCommConnector();

	ReadParamValue createReadParamValue();

	RelatedDiagCommRef createRelatedDiagCommRef();

	RelatedDoc createRelatedDoc();

	Request createRequest();

	Reserved createReserved();

	Roles createRoles();

	ScaleConstr createScaleConstr();

	Sd createSd();

	Sdg createSdg();

	SdgCaption createSdgCaption();

	Security createSecurity();

	SecurityMethod createSecurityMethod();

	/**
	 * PhysSegment, the element type of PhysMem's segment list, has no create method, and Segment
	 * here is a different type.
	 */
	Segment createSegment();

	SelectionTableRefs createSelectionTableRefs();

	Session createSession();

	SessionDesc createSessionDesc();

	SimpleValue createSimpleValue();

	SingleEcuJob createSingleEcuJob();

	SizedefFilter createSizedefFilter();

	SizedefPhysSegment createSizedefPhysSegment();

	Snpathref createSnpathref();

	Snref createSnref();

	SnrefToTablerow createSnrefToTablerow();

	SourceEndAddress createSourceEndAddress();

	StandardLengthType createStandardLengthType();

	State createState();

	StateChart createStateChart();

	StateTransition createStateTransition();

	StateTransitionRef createStateTransitionRef();

	StaticField createStaticField();

	Structure createStructure();

	SubComponent createSubComponent();

	SubComponentParamConnector createSubComponentParamConnector();

	SubComponentPattern createSubComponentPattern();

	SupportedDynId createSupportedDynId();

	SwitchKey createSwitchKey();

	SwVariable createSwVariable();

	/**
	 * System resolves to this package's System type, which shadows java.lang.System for every file
	 * in the package, so code here that needs the JDK class must write java.lang.System in full.
	 */
	System createSystem();

	SystemItem createSystemItem();

	Table createTable();

	TableDiagCommConnector createTableDiagCommConnector();

	TableEntry createTableEntry();

	TableKey createTableKey();

	TableRow createTableRow();

	TableRowConnector createTableRowConnector();

	TableStruct createTableStruct();

	TeamMember createTeamMember();

	Text createText();

	UncompressedSize createUncompressedSize();

	Unit createUnit();

	UnitGroup createUnitGroup();

	UnitSpec createUnitSpec();

	V createV();

	ValidBaseVariant createValidBaseVariant();

	ValidityFor createValidityFor();

	Value createValue();

	VariableGroup createVariableGroup();

	VehicleConnector createVehicleConnector();

	VehicleConnectorPin createVehicleConnectorPin();

	VehicleInformation createVehicleInformation();

	VehicleInfoSpec createVehicleInfoSpec();

	VehicleModel createVehicleModel();

	VehicleType createVehicleType();

	Vt createVt();

	WriteDiagCommConnector createWriteDiagCommConnector();

	WriteParamValue createWriteParamValue();

	Xdoc createXdoc();

	/**
	 * Returns the OdxPackage metadata that describes the classes created here, whose EClasses are
	 * what the inherited EFactory create(EClass) takes.
	 */
	OdxPackage getOdxPackage();
}
