package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.util.OdxValidator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Package singleton for the ODX metamodel. It exposes the EClasses, EEnums and EDataTypes of the
 * package registered under the namespace URI. Each getter finds its classifier or feature by
 * position, so these indices must match the order of the loaded model exactly.
 */
public class OdxPackageImpl extends EPackageImpl implements OdxPackage {

	protected String packageFilename = "odx.ecore";

	private EClass ablockEClass = null;

	private EClass additionalAudienceEClass = null;

	private EClass addrdefFilterEClass = null;

	private EClass addrdefPhysSegmentEClass = null;

	private EClass adminDataEClass = null;

	private EClass allValueEClass = null;

	private EClass audienceEClass = null;

	private EClass baseComparamEClass = null;

	private EClass baseFunctionNodeEClass = null;

	private EClass baseValueEClass = null;

	private EClass baseVariantEClass = null;

	private EClass baseVariantPatternEClass = null;

	private EClass baseVariantRefEClass = null;

	private EClass basicStructureEClass = null;

	private EClass caseEClass = null;

	private EClass catalogEClass = null;

	private EClass checksumEClass = null;

	private EClass checksumResultEClass = null;

	private EClass codedConstEClass = null;

	private EClass codedValuesEClass = null;

	private EClass commRelationEClass = null;

	private EClass companyDataEClass = null;

	private EClass companyDocInfoEClass = null;

	private EClass companyRevisionInfoEClass = null;

	private EClass companySpecificInfoEClass = null;

	private EClass comparamEClass = null;

	private EClass comparamRefEClass = null;

	private EClass comparamSpecEClass = null;

	private EClass comparamSubsetEClass = null;

	private EClass complexComparamEClass = null;

	private EClass complexDopEClass = null;

	private EClass complexPhysicalDefaultValueEClass = null;

	private EClass complexValueEClass = null;

	private EClass componentConnectorEClass = null;

	private EClass compuConstEClass = null;

	private EClass compuDefaultValueEClass = null;

	private EClass compuDenominatorEClass = null;

	private EClass compuInternalToPhysEClass = null;

	private EClass compuInverseValueEClass = null;

	private EClass compuMethodEClass = null;

	private EClass compuNumeratorEClass = null;

	private EClass compuPhysToInternalEClass = null;

	private EClass compuRationalCoeffsEClass = null;

	private EClass compuScaleEClass = null;

	private EClass configDataEClass = null;

	private EClass configDataDictionarySpecEClass = null;

	private EClass configIdItemEClass = null;

	private EClass configItemEClass = null;

	private EClass configRecordEClass = null;

	private EClass dataEClass = null;

	private EClass datablockEClass = null;

	private EClass datafileEClass = null;

	private EClass dataformatEClass = null;

	private EClass dataIdItemEClass = null;

	private EClass dataObjectPropEClass = null;

	private EClass dataRecordEClass = null;

	private EClass defaultCaseEClass = null;

	private EClass descriptionEClass = null;

	private EClass determineNumberOfItemsEClass = null;

	private EClass diagCodedTypeEClass = null;

	private EClass diagCommEClass = null;

	private EClass diagCommDataConnectorEClass = null;

	private EClass diagCommsEClass = null;

	private EClass diagDataDictionarySpecEClass = null;

	private EClass diagLayerEClass = null;

	private EClass diagLayerContainerEClass = null;

	private EClass diagObjectConnectorEClass = null;

	private EClass diagServiceEClass = null;

	private EClass diagVariableEClass = null;

	private EClass diagVariablesEClass = null;

	private EClass docRevisionEClass = null;

	private EClass dopBaseEClass = null;

	private EClass dtcEClass = null;

	private EClass dtcConnectorEClass = null;

	private EClass dtcDopEClass = null;

	private EClass dtcsEClass = null;

	private EClass dtcValueEClass = null;

	private EClass dynamicEClass = null;

	private EClass dynamicEndmarkerFieldEClass = null;

	private EClass dynamicLengthFieldEClass = null;

	private EClass dynDefinedSpecEClass = null;

	private EClass dynEndDopRefEClass = null;

	private EClass dynIdDefModeInfoEClass = null;

	private EClass ecuConfigEClass = null;

	private EClass ecuGroupEClass = null;

	private EClass ecuMemEClass = null;

	private EClass ecuMemConnectorEClass = null;

	private EClass ecuProxyEClass = null;

	private EClass ecuSharedDataEClass = null;

	private EClass ecuSharedDataRefEClass = null;

	private EClass ecuVariantEClass = null;

	private EClass ecuVariantPatternEClass = null;

	private EClass encryptCompressMethodEClass = null;

	private EClass endOfPduFieldEClass = null;

	private EClass envDataEClass = null;

	private EClass envDataConnectorEClass = null;

	private EClass envDataDescEClass = null;

	private EClass expectedIdentEClass = null;

	private EClass externalAccessMethodEClass = null;

	private EClass externalDocEClass = null;

	private EClass externFlashdataEClass = null;

	private EClass fieldEClass = null;

	private EClass fileEClass = null;

	private EClass filterEClass = null;

	private EClass flashEClass = null;

	private EClass flashClassEClass = null;

	private EClass flashdataEClass = null;

	private EClass functClassEClass = null;

	private EClass functionalGroupEClass = null;

	private EClass functionalGroupRefEClass = null;

	private EClass functionDiagCommConnectorEClass = null;

	private EClass functionDictionaryEClass = null;

	private EClass functionInParamEClass = null;

	private EClass functionNodeEClass = null;

	private EClass functionNodeGroupEClass = null;

	private EClass functionOutParamEClass = null;

	private EClass fwChecksumEClass = null;

	private EClass fwSignatureEClass = null;

	private EClass gatewayLogicalLinkEClass = null;

	private EClass globalNegResponseEClass = null;

	private EClass groupMemberEClass = null;

	private EClass hierarchyElementEClass = null;

	private EClass identDescEClass = null;

	private EClass identValueEClass = null;

	private EClass infoComponentEClass = null;

	private EClass inParamIfRefsEClass = null;

	private EClass inputParamEClass = null;

	private EClass internalConstrEClass = null;

	private EClass internFlashdataEClass = null;

	private EClass itemValueEClass = null;

	private EClass leadingLengthInfoTypeEClass = null;

	private EClass lengthKeyEClass = null;

	private EClass libraryEClass = null;

	private EClass limitEClass = null;

	private EClass linkComparamRefEClass = null;

	private EClass linkedDtcDopEClass = null;

	private EClass logicalLinkEClass = null;

	private EClass longNameEClass = null;

	private EClass matchingBaseVariantParameterEClass = null;

	private EClass matchingComponentEClass = null;

	private EClass matchingParameterEClass = null;

	private EClass matchingRequestParamEClass = null;

	private EClass memEClass = null;

	private EClass memberLogicalLinkEClass = null;

	private EClass minMaxLengthTypeEClass = null;

	private EClass modelYearEClass = null;

	private EClass modificationEClass = null;

	private EClass multipleEcuJobEClass = null;

	private EClass multipleEcuJobSpecEClass = null;

	private EClass muxEClass = null;

	private EClass negOffsetEClass = null;

	private EClass negOutputParamEClass = null;

	private EClass negResponseEClass = null;

	private EClass notInheritedDiagCommEClass = null;

	private EClass notInheritedDopEClass = null;

	private EClass notInheritedGlobalNegResponseEClass = null;

	private EClass notInheritedTableEClass = null;

	private EClass notInheritedVariableEClass = null;

	private EClass nrcConstEClass = null;

	private EClass odxEClass = null;

	private EClass odxCategoryEClass = null;

	private EClass odxLinkEClass = null;

	private EClass oemEClass = null;

	private EClass optionItemEClass = null;

	private EClass outParamIfRefsEClass = null;

	private EClass outputParamEClass = null;

	private EClass ownIdentEClass = null;

	private EClass paramEClass = null;

	private EClass paramLengthInfoTypeEClass = null;

	private EClass parentRefEClass = null;

	private EClass physConstEClass = null;

	private EClass physicalDimensionEClass = null;

	private EClass physicalTypeEClass = null;

	private EClass physicalVehicleLinkEClass = null;

	private EClass physMemEClass = null;

	private EClass physSegmentEClass = null;

	private EClass positionableParamEClass = null;

	private EClass posOffsetEClass = null;

	private EClass posResponseEClass = null;

	private EClass posResponseSuppressableEClass = null;

	private EClass preConditionStateRefEClass = null;

	private EClass progCodeEClass = null;

	private EClass protocolEClass = null;

	private EClass protocolRefEClass = null;

	private EClass protStackEClass = null;

	private EClass readDiagCommConnectorEClass = null;

	private EClass readParamValueEClass = null;

	private EClass relatedDiagCommRefEClass = null;

	private EClass relatedDocEClass = null;

	private EClass requestEClass = null;

	private EClass reservedEClass = null;

	private EClass responseEClass = null;

	private EClass rolesEClass = null;

	private EClass scaleConstrEClass = null;

	private EClass sdEClass = null;

	private EClass sdgEClass = null;

	private EClass sdgCaptionEClass = null;

	private EClass securityEClass = null;

	private EClass securityMethodEClass = null;

	private EClass segmentEClass = null;

	private EClass selectionTableRefsEClass = null;

	private EClass sessionEClass = null;

	private EClass sessionDescEClass = null;

	private EClass simpleValueEClass = null;

	private EClass singleEcuJobEClass = null;

	private EClass sizedefFilterEClass = null;

	private EClass sizedefPhysSegmentEClass = null;

	private EClass snpathrefEClass = null;

	private EClass snrefEClass = null;

	private EClass snrefToTablerowEClass = null;

	private EClass sourceEndAddressEClass = null;

	private EClass specialDataEClass = null;

	private EClass standardLengthTypeEClass = null;

	private EClass stateEClass = null;

	private EClass stateChartEClass = null;

	private EClass stateTransitionEClass = null;

	private EClass stateTransitionRefEClass = null;

	private EClass staticFieldEClass = null;

	private EClass structureEClass = null;

	private EClass subComponentEClass = null;

	private EClass subComponentParamConnectorEClass = null;

	private EClass subComponentPatternEClass = null;

	private EClass supportedDynIdEClass = null;

	private EClass switchKeyEClass = null;

	private EClass swVariableEClass = null;

	private EClass systemEClass = null;

	private EClass systemItemEClass = null;

	private EClass tableEClass = null;

	private EClass tableDiagCommConnectorEClass = null;

	private EClass tableEntryEClass = null;

	private EClass tableKeyEClass = null;

	private EClass tableRowEClass = null;

	private EClass tableRowConnectorEClass = null;

	private EClass tableStructEClass = null;

	private EClass targetAddrOffsetEClass = null;

	private EClass teamMemberEClass = null;

	private EClass textEClass = null;

	private EClass uncompressedSizeEClass = null;

	private EClass unitEClass = null;

	private EClass unitGroupEClass = null;

	private EClass unitSpecEClass = null;

	private EClass vEClass = null;

	private EClass validBaseVariantEClass = null;

	private EClass validityForEClass = null;

	private EClass valueEClass = null;

	private EClass variableGroupEClass = null;

	private EClass vehicleConnectorEClass = null;

	private EClass vehicleConnectorPinEClass = null;

	private EClass vehicleInformationEClass = null;

	private EClass vehicleInfoSpecEClass = null;

	private EClass vehicleModelEClass = null;

	private EClass vehicleTypeEClass = null;

	private EClass vtEClass = null;

	private EClass writeDiagCommConnectorEClass = null;

	private EClass writeParamValueEClass = null;

	private EClass xdocEClass = null;

	private EClass odxNamedObjectEClass = null;

	private EClass odxInvariantIdentifiedObjectEClass = null;

	private EClass odxIdentifiedObjectEClass = null;

	private EClass odxDescribedObjectEClass = null;

	private EClass odxLongNamedObjectEClass = null;

	private EClass odxExtensibleObjectEClass = null;

	private EClass odxAdministrativeObjectEClass = null;

	private EClass odxAudienceObjectEClass = null;

	private EEnum addressingEEnum = null;

	private EEnum commRelationValueTypeEEnum = null;

	private EEnum compuCategoryEEnum = null;

	private EEnum dataformatSelectionEEnum = null;

	private EEnum dataTypeEEnum = null;

	private EEnum diagClassTypeEEnum = null;

	private EEnum directionEEnum = null;

	private EEnum doctypeEEnum = null;

	private EEnum encodingEEnum = null;

	private EEnum encryptCompressMethodTypeEEnum = null;

	private EEnum identValueTypeEEnum = null;

	private EEnum intervalTypeEEnum = null;

	private EEnum physicalDataTypeEEnum = null;

	private EEnum pinTypeEEnum = null;

	private EEnum radixEEnum = null;

	private EEnum rowFragmentEEnum = null;

	private EEnum sessionSubElemTypeEEnum = null;

	private EEnum standardisationLevelEEnum = null;

	private EEnum terminationEEnum = null;

	private EEnum transModeEEnum = null;

	private EEnum unitGroupCategoryEEnum = null;

	private EEnum updStatusEEnum = null;

	private EEnum usageEEnum = null;

	private EEnum validTypeEEnum = null;

	private EDataType bitLengthTypeEDataType = null;

	private EDataType bitPositionTypeEDataType = null;

	private EDataType docrefTypeEDataType = null;

	private EDataType filterSizeTypeEDataType = null;

	private EDataType languageTypeEDataType = null;

	private EDataType shortNamePathTypeEDataType = null;

	private EDataType shortNameTypeEDataType = null;

	private EDataType sizeTypeEDataType = null;

	private EDataType xhtmlContentEDataType = null;

	/**
	 * Private so the only way to get an instance is init(). The namespace URI passed here is the
	 * same key that init() and every getter use with the package registry, so all of them must
	 * change together.
	 */
	private OdxPackageImpl() {
		super("http://www.mdworkbench.com/odx", OdxFactory.eINSTANCE);
	}

	/**
	 * Set before loading starts rather than after it finishes. A nested call to init() made while
	 * the package is still loading then returns early instead of building and loading a second
	 * instance.
	 */
	private static boolean isInited = false;

	public static OdxPackage init() {
		// Already initialised, so the package comes from the registry. getEPackage resolves a
		// registered descriptor to its package.
		if (isInited) return (OdxPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx");
		// Registry.get returns the raw entry, which may be a descriptor rather than a package.
		// Only an existing OdxPackageImpl is reused; any other entry, or none, leads to a new
		// instance.
		OdxPackageImpl theOdxPackage = (OdxPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/odx") instanceof OdxPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/odx") : new OdxPackageImpl());
		isInited = true;
		// Touching the XML type package forces it to initialise before this package is loaded, so
		// its data types are available to it.
		XMLTypePackage.eINSTANCE.eClass();
		theOdxPackage.loadPackage();
		theOdxPackage.fixPackageContents();
		// The validator is registered as a descriptor, so OdxValidator.INSTANCE is only reached
		// when a validator for this package is first requested.
		EValidator.Registry.INSTANCE.put(theOdxPackage,
			new EValidator.Descriptor() {
				@Override
				public EValidator getEValidator() {
					return OdxValidator.INSTANCE;
				}
			});
		// Frozen only after loading and fixing, because the package contents are treated as
		// unchanging from here on.
		theOdxPackage.freeze();
		// Registered last, so a lookup by namespace URI after init() returns finishes with a
		// loaded, frozen package.
		EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/odx", theOdxPackage);
		return theOdxPackage;
	}

	/**
	 * Classifier getters cache the EClass on first use. A null field means it has not been looked
	 * up yet. Two threads may both do the lookup, but both read the same registered package and so
	 * assign the same object. If nothing is registered under the URI, getEPackage returns null and
	 * the lookup throws NullPointerException.
	 */
	@Override
	public EClass getAblock() {
		if (ablockEClass == null) {
			// Index 0 is the first classifier of the registered package. The cast throws
			// ClassCastException if the classifier at that position is an EEnum or EDataType.
			ablockEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(0);
		}
		return ablockEClass;
	}

	/**
	 * Feature getters index into getEStructuralFeatures of their own class. That list holds only
	 * the features declared on that class, not inherited ones, so numbering starts at 0 for every
	 * class.
	 */
	@Override
	public EAttribute getAblock_Category() {
		return (EAttribute)getAblock().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAblock_Files() {
		// Attributes and references share one feature list. Index 1 must therefore be a reference,
		// and index 0 and 2 attributes, or these casts fail.
		return (EReference)getAblock().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAblock_Upd() {
		return (EAttribute)getAblock().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAdditionalAudience() {
		if (additionalAudienceEClass == null) {
			additionalAudienceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(1);
		}
		return additionalAudienceEClass;
	}

	@Override
	public EClass getAddrdefFilter() {
		if (addrdefFilterEClass == null) {
			addrdefFilterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(2);
		}
		return addrdefFilterEClass;
	}

	@Override
	public EAttribute getAddrdefFilter_FilterEnd() {
		return (EAttribute)getAddrdefFilter().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAddrdefPhysSegment() {
		if (addrdefPhysSegmentEClass == null) {
			addrdefPhysSegmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(3);
		}
		return addrdefPhysSegmentEClass;
	}

	@Override
	public EAttribute getAddrdefPhysSegment_EndAddress() {
		return (EAttribute)getAddrdefPhysSegment().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAdminData() {
		if (adminDataEClass == null) {
			// Classifier indices follow the order of the loaded model, not the order of the
			// getters here. AdminData sits at 5 even though the previous getter uses 3, so an
			// index cannot be worked out by counting getters.
			adminDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(5);
		}
		return adminDataEClass;
	}

	@Override
	public EAttribute getAdminData_Language() {
		return (EAttribute)getAdminData().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAdminData_CompanyDocInfos() {
		return (EReference)getAdminData().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAdminData_DocRevisions() {
		return (EReference)getAdminData().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAllValue() {
		if (allValueEClass == null) {
			allValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(6);
		}
		return allValueEClass;
	}

	@Override
	public EClass getAudience() {
		if (audienceEClass == null) {
			audienceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(7);
		}
		return audienceEClass;
	}

	/**
	 * The two audience reference lists take positions 0 and 1. The flag attributes follow at 2
	 * through 6. Adding a feature to Audience in the model shifts every later index here.
	 */
	@Override
	public EReference getAudience_EnabledAudienceRefs() {
		return (EReference)getAudience().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAudience_DisabledAudienceRefs() {
		return (EReference)getAudience().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAudience_IsAftermarket() {
		return (EAttribute)getAudience().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAudience_IsAftersales() {
		return (EAttribute)getAudience().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAudience_IsDevelopment() {
		return (EAttribute)getAudience().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAudience_IsManufacturing() {
		return (EAttribute)getAudience().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAudience_IsSupplier() {
		return (EAttribute)getAudience().getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getBaseComparam() {
		if (baseComparamEClass == null) {
			baseComparamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(8);
		}
		return baseComparamEClass;
	}

	@Override
	public EAttribute getBaseComparam_Cptype() {
		return (EAttribute)getBaseComparam().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBaseComparam_Cpusage() {
		return (EAttribute)getBaseComparam().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBaseComparam_DisplayLevel() {
		return (EAttribute)getBaseComparam().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBaseComparam_ParamClass() {
		return (EAttribute)getBaseComparam().getEStructuralFeatures().get(3);
	}

	/**
	 * BaseFunctionNode has only references, at 0 through 4, so every getter for it casts to
	 * EReference.
	 */
	@Override
	public EClass getBaseFunctionNode() {
		if (baseFunctionNodeEClass == null) {
			baseFunctionNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(9);
		}
		return baseFunctionNodeEClass;
	}

	@Override
	public EReference getBaseFunctionNode_FunctionInParams() {
		return (EReference)getBaseFunctionNode().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBaseFunctionNode_FunctionOutParams() {
		return (EReference)getBaseFunctionNode().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBaseFunctionNode_ComponentConnectors() {
		return (EReference)getBaseFunctionNode().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBaseFunctionNode_MultipleEcuJobRefs() {
		return (EReference)getBaseFunctionNode().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBaseFunctionNode_Sdg() {
		return (EReference)getBaseFunctionNode().getEStructuralFeatures().get(4);
	}

	/**
	 * Cached like the other classifiers. It has no feature getters of its own here.
	 */
	@Override
	public EClass getBaseValue() {
		if (baseValueEClass == null) {
			baseValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(10);
		}
		return baseValueEClass;
	}

	@Override
	public EClass getBaseVariant() {
		if (baseVariantEClass == null) {
			baseVariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(11);
		}
		return baseVariantEClass;
	}

	@Override
	public EReference getBaseVariant_DiagVariables() {
		return (EReference)getBaseVariant().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBaseVariant_VariableGroups() {
		return (EReference)getBaseVariant().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBaseVariant_DynDefinedSpec() {
		return (EReference)getBaseVariant().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBaseVariant_BaseVariantPattern() {
		return (EReference)getBaseVariant().getEStructuralFeatures().get(3);
	}

	/**
	 * ParentRefs is the last of the five BaseVariant references, at index 4. Inserting a feature
	 * before it in the model requires renumbering this getter.
	 */
	@Override
	public EReference getBaseVariant_ParentRefs() {
		return (EReference)getBaseVariant().getEStructuralFeatures().get(4);
	}

}
