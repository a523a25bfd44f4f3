/*
 * Exposes the ODX metamodel as an Eclipse EMF package whose classes, enums and data types are read
 * from a serialized Ecore file at run time rather than built up in code. init() creates or reuses
 * the single instance, loads odx.ecore from beside this class, fixes instance class names,
 * registers a validator descriptor, freezes the package and only then puts it in the global
 * package registry under its namespace URI. Every classifier getter looks the package up in that
 * registry, takes the classifier at a fixed position in its classifier list and caches it on first
 * use. Feature getters index the owning class's own structural features by position, so all
 * accessors depend on the exact order of classifiers and features in the serialized file.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.util.OdxValidator;
import java.io.IOException;
import java.net.URL;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Extends EPackageImpl so the EMF base class supplies the classifier list, resource creation,
 * initializeFromLoadedEPackage and fixEClassifiers; this class adds the typed accessors and the
 * one-time load-and-fix sequence on top of them.
 */
public class OdxPackageImpl extends EPackageImpl implements OdxPackage {

	/**
	 * Resolved by loadPackage through getClass().getResource with a relative name, so the file is
	 * looked up in the package directory of the runtime class; a subclass in another package would
	 * look in its own directory. The field is not final, so it must hold the right name before
	 * loadPackage first runs.
	 */
	protected String packageFilename = "odx.ecore";

	/**
	 * Each EClass cache starts null and is filled by its getter on the first call; from then on
	 * the getter returns the cached object without consulting the registry, so the value stays the
	 * classifier of whatever package was registered at that first call.
	 */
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

	/**
	 * The caches for the shared ODX base objects map to classifier indices 289 to 296, after Xdoc
	 * at 287 and the XhtmlContent data type at 288, so these supertypes sit at the very end of the
	 * classifier list.
	 */
	private EClass odxNamedObjectEClass = null;

	private EClass odxInvariantIdentifiedObjectEClass = null;

	private EClass odxIdentifiedObjectEClass = null;

	private EClass odxDescribedObjectEClass = null;

	private EClass odxLongNamedObjectEClass = null;

	private EClass odxExtensibleObjectEClass = null;

	private EClass odxAdministrativeObjectEClass = null;

	private EClass odxAudienceObjectEClass = null;

	/**
	 * Enum caches are filled like the class caches but cast to EEnum; their indices fill the gaps
	 * in the class sequence, for example Addressing at 4 between AddrdefPhysSegment at 3 and
	 * AdminData at 5.
	 */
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

	/**
	 * Data-type caches also use gap indices, for example BitLengthType at 15 and BitPositionType
	 * at 16, which is why BasicStructure at 14 is followed by Case at 17 rather than 15.
	 */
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
	 * Private, so init() is the only way to obtain an instance; the namespace URI and the factory
	 * singleton handed to EPackageImpl are the same URI the getters look up and the factory that
	 * getOdxFactory later casts back.
	 */
	private OdxPackageImpl() {
		super("http://www.mdworkbench.com/odx", OdxFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards the whole class rather than one instance: once any init() call has
	 * passed the point where it is set, every later call only returns the registry entry.
	 */
	private static boolean isInited = false;

	/**
	 * Builds the package on the first call and returns the registered one afterwards. The steps
	 * must run in this order: loading fills the classifier list that fixing walks, the validator
	 * descriptor and freezing come before publishing, and publishing comes last so the lazy
	 * getters, which read the registry, find the finished instance.
	 */
	public static OdxPackage init() {
		// Repeat calls take their result from the registry, not a field, so whatever is registered
		// under the namespace URI at that moment is returned, cast to OdxPackage.
		if (isInited) return (OdxPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx");
		// Reuses an OdxPackageImpl already registered under the URI; anything else found there,
		// such as a descriptor or nothing at all, leads to a fresh instance, which replaces that
		// registry entry at the end of this method.
		OdxPackageImpl theOdxPackage = (OdxPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/odx") instanceof OdxPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.mdworkbench.com/odx") : new OdxPackageImpl());
		// Set before loading starts, so a call to init() made while loading is still under way
		// takes the early return above instead of loading a second time.
		isInited = true;
		// Touching eINSTANCE makes EMF initialize and register the XML type package before this
		// package's serialized form is loaded.
		XMLTypePackage.eINSTANCE.eClass();
		theOdxPackage.loadPackage();
		// Must follow loadPackage because it sets instance class names on the classifiers that
		// loading has just copied into this package.
		theOdxPackage.fixPackageContents();
		// Registers a descriptor rather than the validator object, so OdxValidator.INSTANCE is
		// only fetched when EMF first asks the validator registry for this package's validator.
		EValidator.Registry.INSTANCE.put(theOdxPackage,
			new EValidator.Descriptor() {
				@Override
				public EValidator getEValidator() {
					return OdxValidator.INSTANCE;
				}
			});
		// Freezing tells EMF the package is complete and will not change; it comes after loading,
		// fixing and validator registration, which all touch the package.
		theOdxPackage.freeze();
		// Publishing last means getEPackage for the namespace URI returns this instance only once
		// it is loaded, fixed and frozen, and every lazy getter in the class depends on that
		// lookup.
		EPackage.Registry.INSTANCE.put("http://www.mdworkbench.com/odx", theOdxPackage);
		return theOdxPackage;
	}

	/**
	 * Ablock is classifier 0, the head of the list. The lookup goes through the global registry
	 * rather than through this object, so it only works once a package is registered under the
	 * namespace URI; the result is then cached in ablockEClass.
	 */
	@Override
	public EClass getAblock() {
		if (ablockEClass == null) {
			ablockEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(0);
		}
		return ablockEClass;
	}

	/**
	 * Feature positions count only the features declared on Ablock itself, since
	 * getEStructuralFeatures holds a class's own features and not inherited ones; here Category is
	 * at 0, Files at 1 and Upd at 2.
	 */
	@Override
	public EAttribute getAblock_Category() {
		return (EAttribute)getAblock().getEStructuralFeatures().get(0);
	}

	/**
	 * The cast to EReference throws ClassCastException if the feature at position 1 in the loaded
	 * model is an attribute, so each accessor is tied both to the position and to the kind of
	 * feature stored in odx.ecore.
	 */
	@Override
	public EReference getAblock_Files() {
		return (EReference)getAblock().getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 is the last Ablock feature used here; reordering Ablock's features in the
	 * serialized model would make this return another feature or fail on the cast.
	 */
	@Override
	public EAttribute getAblock_Upd() {
		return (EAttribute)getAblock().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 1, directly after Ablock; the position, not the name, decides which classifier
	 * comes back, so inserting a classifier before it in odx.ecore would shift this and every
	 * later index.
	 */
	@Override
	public EClass getAdditionalAudience() {
		if (additionalAudienceEClass == null) {
			additionalAudienceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(1);
		}
		return additionalAudienceEClass;
	}

	/**
	 * Classifier 2; like every class getter, it casts to EClass, so an enum or data type at this
	 * position would raise ClassCastException on first call.
	 */
	@Override
	public EClass getAddrdefFilter() {
		if (addrdefFilterEClass == null) {
			addrdefFilterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(2);
		}
		return addrdefFilterEClass;
	}

	/**
	 * FilterEnd is the only AddrdefFilter feature read here, at position 0 of that class's own
	 * list.
	 */
	@Override
	public EAttribute getAddrdefFilter_FilterEnd() {
		return (EAttribute)getAddrdefFilter().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 3; position 4, the next one, holds the Addressing enum served by getAddressing,
	 * which is why AdminData jumps to 5.
	 */
	@Override
	public EClass getAddrdefPhysSegment() {
		if (addrdefPhysSegmentEClass == null) {
			addrdefPhysSegmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(3);
		}
		return addrdefPhysSegmentEClass;
	}

	/**
	 * EndAddress is position 0 of AddrdefPhysSegment's own features, independent of any features
	 * it may inherit.
	 */
	@Override
	public EAttribute getAddrdefPhysSegment_EndAddress() {
		return (EAttribute)getAddrdefPhysSegment().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 5, after the Addressing enum at 4.
	 */
	@Override
	public EClass getAdminData() {
		if (adminDataEClass == null) {
			adminDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(5);
		}
		return adminDataEClass;
	}

	/**
	 * AdminData starts with the Language attribute at 0, followed by two references at 1 and 2, so
	 * the casts alternate between EAttribute and EReference.
	 */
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

	/**
	 * Classifier 6, between AdminData at 5 and Audience at 7.
	 */
	@Override
	public EClass getAllValue() {
		if (allValueEClass == null) {
			allValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(6);
		}
		return allValueEClass;
	}

	/**
	 * Classifier 7; its accessors read two references at 0 and 1 followed by five flag attributes
	 * at 2 to 6.
	 */
	@Override
	public EClass getAudience() {
		if (audienceEClass == null) {
			audienceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(7);
		}
		return audienceEClass;
	}

	@Override
	public EReference getAudience_EnabledAudienceRefs() {
		// Enabled and disabled audience references sit at 0 and 1; swapping them in the serialized
		// model would silently swap what these two accessors return.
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

	/**
	 * Classifier 8; its four accessors read attributes at positions 0 to 3.
	 */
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
	 * Classifier 9; all five of its accessors read references, at positions 0 to 4.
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
	 * Classifier 10, between BaseFunctionNode at 9 and BaseVariant at 11.
	 */
	@Override
	public EClass getBaseValue() {
		if (baseValueEClass == null) {
			baseValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(10);
		}
		return baseValueEClass;
	}

	/**
	 * Classifier 11; BaseVariantPattern at 12, BaseVariantRef at 13 and BasicStructure at 14 have
	 * their getters further down, after fixInstanceClass.
	 */
	@Override
	public EClass getBaseVariant() {
		if (baseVariantEClass == null) {
			baseVariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(11);
		}
		return baseVariantEClass;
	}

	/**
	 * BaseVariant and EcuVariant both start with DiagVariables at 0 and VariableGroups at 1, but
	 * then differ: here DynDefinedSpec is 2 and BaseVariantPattern 3, while EcuVariant has
	 * EcuVariantPatterns at 2 and DynDefinedSpec at 3.
	 */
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

	@Override
	public EReference getBaseVariant_ParentRefs() {
		// ParentRefs is position 4 here, as in EcuVariant, while FunctionalGroup keeps it at 2 and
		// Protocol at 2 as well; equal names do not imply equal positions.
		return (EReference)getBaseVariant().getEStructuralFeatures().get(4);
	}

/**
 * Implementation of the ODX package. It holds accessors for the metamodel classes and their
 * features, each class being looked up lazily from the registered ODX package.
 */

	/**
     * Returns the meta object for the reference '<em>Table Snref</em>'.
     * @see #getNotInheritedTable()
     */
	@Override
    public EReference getNotInheritedTable_TableSnref() {
		// Reads position 0 of NotInheritedTable, whose class getter, at classifier 173, appears
		// much further down.
		return (EReference)getNotInheritedTable().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Not Inherited Variable</em>'.
     */
	@Override
    public EClass getNotInheritedVariable() {
		if (notInheritedVariableEClass == null) {
			// Classifier 174, directly after NotInheritedTable at 173.
			notInheritedVariableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(174);
		}
		return notInheritedVariableEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Diag Variable Snref</em>'.
     * @see #getNotInheritedVariable()
     */
	@Override
    public EReference getNotInheritedVariable_DiagVariableSnref() {
		// Position 0 of NotInheritedVariable; like the other single-feature classes, any added
		// feature placed before it would shift this index.
		return (EReference)getNotInheritedVariable().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Nrc Const</em>'.
     */
	@Override
    public EClass getNrcConst() {
		if (nrcConstEClass == null) {
			// Classifier 175, followed by the ODX root class at 176.
			nrcConstEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(175);
		}
		return nrcConstEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Coded Values</em>'.
     * @see #getNrcConst()
     */
	@Override
    public EReference getNrcConst_CodedValues() {
		// NrcConst's CodedValues reference at 0 precedes its DiagCodedType reference at 1;
		// CodedConst has an attribute at 0 and DiagCodedType at 1 instead.
		return (EReference)getNrcConst().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Diag Coded Type</em>'.
     * @see #getNrcConst()
     */
	@Override
    public EReference getNrcConst_DiagCodedType() {
		return (EReference)getNrcConst().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for class '<em>ODX</em>'.
     */
	@Override
    public EClass getODX() {
		if (odxEClass == null) {
			// Classifier 176, between NrcConst at 175 and ODXCategory at 177.
			odxEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(176);
		}
		return odxEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Diag Layer Container</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_DiagLayerContainer() {
		// ODX's accessors read references at 0 to 7, the ModelVersion attribute at 8 and one more
		// reference at 9.
		return (EReference)getODX().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Comparam Spec</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_ComparamSpec() {
		return (EReference)getODX().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Vehicle Info Spec</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_VehicleInfoSpec() {
		return (EReference)getODX().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '<em>Flash</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_Flash() {
		return (EReference)getODX().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the reference '<em>Ecu Config</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_EcuConfig() {
		return (EReference)getODX().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the reference '<em>Multiple Ecu Job Spec</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_MultipleEcuJobSpec() {
		return (EReference)getODX().getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the reference '<em>Comparam Subset</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_ComparamSubset() {
		return (EReference)getODX().getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the reference '<em>Function Dictionary</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_FunctionDictionary() {
		return (EReference)getODX().getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the attribute '<em>Model Version</em>'.
     * @see #getODX()
     */
	@Override
    public EAttribute getODX_ModelVersion() {
		// The only attribute among ODX's accessors; it sits between reference positions 7 and 9,
		// so the cast type changes in mid-list.
		return (EAttribute)getODX().getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the reference '<em>Odx Category</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_OdxCategory() {
		// Position 9 is the highest ODX feature read here.
		return (EReference)getODX().getEStructuralFeatures().get(9);
	}

	/**
     * Returns the meta object for class '<em>ODX Category</em>'.
     */
	@Override
    public EClass getODXCategory() {
		if (odxCategoryEClass == null) {
			// Classifier 177, between ODX at 176 and ODXLink at 178.
			odxCategoryEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(177);
		}
		return odxCategoryEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Company Datas</em>'.
     * @see #getODXCategory()
     */
	@Override
    public EReference getODXCategory_CompanyDatas() {
		// CompanyDatas is position 0 here, as it is in Catalog and DiagLayer.
		return (EReference)getODXCategory().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>ODX Link</em>'.
     */
	@Override
    public EClass getODXLink() {
		if (odxLinkEClass == null) {
			// Classifier 178, followed by Oem at 179.
			odxLinkEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(178);
		}
		return odxLinkEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Docref</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_Docref() {
		// Docref is read from position 1 although its method comes first; Doctype is at 0, so the
		// serialized feature order, not the method order, decides the index.
		return (EAttribute)getODXLink().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Doctype</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_Doctype() {
		// Doctype is at position 0 of ODXLink, ahead of Docref at 1.
		return (EAttribute)getODXLink().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Id Ref</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_IdRef() {
		// IdRef at 2 and Revision at 3 follow the two doc attributes.
		return (EAttribute)getODXLink().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '<em>Revision</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_Revision() {
		return (EAttribute)getODXLink().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the reference '<em>Link Target</em>'.
     * @see #getODXLink()
     */
	@Override
    public EReference getODXLink_LinkTarget() {
		// LinkTarget is the only reference among ODXLink's accessors, at the last position read,
		// 4.
		return (EReference)getODXLink().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for class '<em>Oem</em>'.
     */
	@Override
    public EClass getOem() {
		if (oemEClass == null) {
			// Classifier 179; no feature of Oem is read through this package.
			oemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(179);
		}
		return oemEClass;
	}

	/**
     * Returns the meta object for class '<em>Option Item</em>'.
     */
	@Override
    public EClass getOptionItem() {
		if (optionItemEClass == null) {
			// Classifier 180.
			optionItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(180);
		}
		return optionItemEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Physical Default Value</em>'.
     * @see #getOptionItem()
     */
	@Override
    public EAttribute getOptionItem_PhysicalDefaultValue() {
		// OptionItem has one attribute at 0 followed by three references at 1 to 3.
		return (EAttribute)getOptionItem().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Item Values</em>'.
     * @see #getOptionItem()
     */
	@Override
    public EReference getOptionItem_ItemValues() {
		return (EReference)getOptionItem().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Write Audience</em>'.
     * @see #getOptionItem()
     */
	@Override
    public EReference getOptionItem_WriteAudience() {
		return (EReference)getOptionItem().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '<em>Read Audience</em>'.
     * @see #getOptionItem()
     */
	@Override
    public EReference getOptionItem_ReadAudience() {
		return (EReference)getOptionItem().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for class '<em>Out Param If Refs</em>'.
     */
	@Override
    public EClass getOutParamIfRefs() {
		if (outParamIfRefsEClass == null) {
			// Classifier 181.
			outParamIfRefsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(181);
		}
		return outParamIfRefsEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Out Param If Snref</em>'.
     * @see #getOutParamIfRefs()
     */
	@Override
    public EReference getOutParamIfRefs_OutParamIfSnref() {
		// Snref at 0 and Snpathref at 1, the same pairing InParamIfRefs uses for its own two
		// references.
		return (EReference)getOutParamIfRefs().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Out Param If Snpathref</em>'.
     * @see #getOutParamIfRefs()
     */
	@Override
    public EReference getOutParamIfRefs_OutParamIfSnpathref() {
		return (EReference)getOutParamIfRefs().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for class '<em>Output Param</em>'.
     */
	@Override
    public EClass getOutputParam() {
		if (outputParamEClass == null) {
			// Classifier 182.
			outputParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(182);
		}
		return outputParamEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Dop Base Ref</em>'.
     * @see #getOutputParam()
     */
	@Override
    public EReference getOutputParam_DopBaseRef() {
		// OutputParam's reference comes first at 0 and its Semantic attribute at 1; InputParam has
		// an attribute at 0, the reference at 1 and Semantic at 2.
		return (EReference)getOutputParam().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Semantic</em>'.
     * @see #getOutputParam()
     */
	@Override
    public EAttribute getOutputParam_Semantic() {
		return (EAttribute)getOutputParam().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for class '<em>Own Ident</em>'.
     */
	@Override
    public EClass getOwnIdent() {
		if (ownIdentEClass == null) {
			// Classifier 183.
			ownIdentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(183);
		}
		return ownIdentEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Ident Value</em>'.
     * @see #getOwnIdent()
     */
	@Override
    public EReference getOwnIdent_IdentValue() {
		return (EReference)getOwnIdent().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Param</em>'.
     */
	@Override
    public EClass getParam() {
		if (paramEClass == null) {
			// Classifier 184.
			paramEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(184);
		}
		return paramEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Semantic</em>'.
     * @see #getParam()
     */
	@Override
    public EAttribute getParam_Semantic() {
		// Semantic is position 0 of Param's own features, not of features inherited from any
		// supertype.
		return (EAttribute)getParam().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Param Length Info Type</em>'.
     */
	@Override
    public EClass getParamLengthInfoType() {
		if (paramLengthInfoTypeEClass == null) {
			// Classifier 185.
			paramLengthInfoTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(185);
		}
		return paramLengthInfoTypeEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Length Key Ref</em>'.
     * @see #getParamLengthInfoType()
     */
	@Override
    public EReference getParamLengthInfoType_LengthKeyRef() {
		return (EReference)getParamLengthInfoType().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Parent Ref</em>'.
     */
	@Override
    public EClass getParentRef() {
		if (parentRefEClass == null) {
			// Classifier 186.
			parentRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(186);
		}
		return parentRefEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Not Inherited Diag Comms</em>'.
     * @see #getParentRef()
     */
	@Override
    public EReference getParentRef_NotInheritedDiagComms() {
		// ParentRef's accessors read five references at positions 0 to 4.
		return (EReference)getParentRef().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Not Inherited Variables</em>'.
     * @see #getParentRef()
     */
	@Override
    public EReference getParentRef_NotInheritedVariables() {
		return (EReference)getParentRef().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Not Inherited Dops</em>'.
     * @see #getParentRef()
     */
	@Override
    public EReference getParentRef_NotInheritedDops() {
		return (EReference)getParentRef().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '<em>Not Inherited Tables</em>'.
     * @see #getParentRef()
     */
	@Override
    public EReference getParentRef_NotInheritedTables() {
		return (EReference)getParentRef().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the reference '<em>Not Inherited Global Neg Responses</em>'.
     * @see #getParentRef()
     */
	@Override
    public EReference getParentRef_NotInheritedGlobalNegResponses() {
		return (EReference)getParentRef().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for class '<em>Phys Const</em>'.
     */
	@Override
    public EClass getPhysConst() {
		if (physConstEClass == null) {
			// Classifier 187; position 188 holds the PhysicalDataType enum, so PhysicalDimension
			// follows at 189.
			physConstEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(187);
		}
		return physConstEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Phys Constant Value</em>'.
     * @see #getPhysConst()
     */
	@Override
    public EAttribute getPhysConst_PhysConstantValue() {
		// PhysConst reads an attribute at 0 and a Ref and Snref pair at 1 and 2; Value has the
		// same layout.
		return (EAttribute)getPhysConst().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Dop Ref</em>'.
     * @see #getPhysConst()
     */
	@Override
    public EReference getPhysConst_DopRef() {
		return (EReference)getPhysConst().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Dop Snref</em>'.
     * @see #getPhysConst()
     */
	@Override
    public EReference getPhysConst_DopSnref() {
		return (EReference)getPhysConst().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Physical Dimension</em>'.
     */
	@Override
    public EClass getPhysicalDimension() {
		if (physicalDimensionEClass == null) {
			// Classifier 189, after the PhysicalDataType enum at 188.
			physicalDimensionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(189);
		}
		return physicalDimensionEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Length Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_LengthExp() {
		// PhysicalDimension's seven exponent attributes occupy positions 0 to 6 in the order
		// length, mass, time, current, temperature, molar amount, luminous intensity.
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Mass Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_MassExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Time Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_TimeExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '<em>Current Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_CurrentExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the attribute '<em>Temperature Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_TemperatureExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the attribute '<em>Molar Amount Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_MolarAmountExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the attribute '<em>Luminous Intensity Exp</em>'.
     * @see #getPhysicalDimension()
     */
	@Override
    public EAttribute getPhysicalDimension_LuminousIntensityExp() {
		return (EAttribute)getPhysicalDimension().getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for class '<em>Physical Type</em>'.
     */
	@Override
    public EClass getPhysicalType() {
		if (physicalTypeEClass == null) {
			// Classifier 190.
			physicalTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(190);
		}
		return physicalTypeEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Precision</em>'.
     * @see #getPhysicalType()
     */
	@Override
    public EAttribute getPhysicalType_Precision() {
		// PhysicalType reads three attributes at positions 0 to 2.
		return (EAttribute)getPhysicalType().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Base Data Type</em>'.
     * @see #getPhysicalType()
     */
	@Override
    public EAttribute getPhysicalType_BaseDataType() {
		return (EAttribute)getPhysicalType().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Display Radix</em>'.
     * @see #getPhysicalType()
     */
	@Override
    public EAttribute getPhysicalType_DisplayRadix() {
		return (EAttribute)getPhysicalType().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Physical Vehicle Link</em>'.
     */
	@Override
    public EClass getPhysicalVehicleLink() {
		if (physicalVehicleLinkEClass == null) {
			// Classifier 191.
			physicalVehicleLinkEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(191);
		}
		return physicalVehicleLinkEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Vehicle Connector Pin Refs</em>'.
     * @see #getPhysicalVehicleLink()
     */
	@Override
    public EReference getPhysicalVehicleLink_VehicleConnectorPinRefs() {
		// Two references at 0 and 1 are followed by the Type attribute at 2.
		return (EReference)getPhysicalVehicleLink().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Link Comparam Refs</em>'.
     * @see #getPhysicalVehicleLink()
     */
	@Override
    public EReference getPhysicalVehicleLink_LinkComparamRefs() {
		return (EReference)getPhysicalVehicleLink().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Type</em>'.
     * @see #getPhysicalVehicleLink()
     */
	@Override
    public EAttribute getPhysicalVehicleLink_Type() {
		return (EAttribute)getPhysicalVehicleLink().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Phys Mem</em>'.
     */
	@Override
    public EClass getPhysMem() {
		if (physMemEClass == null) {
			// Classifier 192.
			physMemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(192);
		}
		return physMemEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Phys Segments</em>'.
     * @see #getPhysMem()
     */
	@Override
    public EReference getPhysMem_PhysSegments() {
		return (EReference)getPhysMem().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Phys Segment</em>'.
     */
	@Override
    public EClass getPhysSegment() {
		if (physSegmentEClass == null) {
			// Classifier 193; position 194 is the PinType enum, so PositionableParam is at 195.
			physSegmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(193);
		}
		return physSegmentEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Fillbyte</em>'.
     * @see #getPhysSegment()
     */
	@Override
    public EAttribute getPhysSegment_Fillbyte() {
		// Fillbyte, BlockSize and StartAddress are attributes at 0 to 2.
		return (EAttribute)getPhysSegment().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Block Size</em>'.
     * @see #getPhysSegment()
     */
	@Override
    public EAttribute getPhysSegment_BlockSize() {
		return (EAttribute)getPhysSegment().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Start Address</em>'.
     * @see #getPhysSegment()
     */
	@Override
    public EAttribute getPhysSegment_StartAddress() {
		return (EAttribute)getPhysSegment().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Positionable Param</em>'.
     */
	@Override
    public EClass getPositionableParam() {
		if (positionableParamEClass == null) {
			// Classifier 195, after the PinType enum at 194.
			positionableParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(195);
		}
		return positionableParamEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Byte Position</em>'.
     * @see #getPositionableParam()
     */
	@Override
    public EAttribute getPositionableParam_BytePosition() {
		// BytePosition at 0 and BitPosition at 1; SwitchKey, ConfigItem and DetermineNumberOfItems
		// use the same two positions for these names.
		return (EAttribute)getPositionableParam().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Bit Position</em>'.
     * @see #getPositionableParam()
     */
	@Override
    public EAttribute getPositionableParam_BitPosition() {
		return (EAttribute)getPositionableParam().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for class '<em>Pos Offset</em>'.
     */
	@Override
    public EClass getPosOffset() {
		if (posOffsetEClass == null) {
			// Classifier 196.
			posOffsetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(196);
		}
		return posOffsetEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Positive Offset</em>'.
     * @see #getPosOffset()
     */
	@Override
    public EAttribute getPosOffset_PositiveOffset() {
		return (EAttribute)getPosOffset().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for class '<em>Pos Response</em>'.
     */
	@Override
    public EClass getPosResponse() {
		if (posResponseEClass == null) {
			// Classifier 197; no PosResponse feature is read here.
			posResponseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(197);
		}
		return posResponseEClass;
	}

	/**
     * Returns the meta object for class '<em>Pos Response Suppressable</em>'.
     */
	@Override
    public EClass getPosResponseSuppressable() {
		if (posResponseSuppressableEClass == null) {
			// Classifier 198.
			posResponseSuppressableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(198);
		}
		return posResponseSuppressableEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Bit Mask</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EAttribute getPosResponseSuppressable_BitMask() {
		// BitMask is the only attribute, at 0; the eight references behind it come in Snref and
		// Snpathref pairs at 1 and 2, 3 and 4, 5 and 6, 7 and 8.
		return (EAttribute)getPosResponseSuppressable().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Coded Const Snref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_CodedConstSnref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Coded Const Snpathref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_CodedConstSnpathref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '<em>Value Snref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_ValueSnref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the reference '<em>Value Snpathref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_ValueSnpathref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the reference '<em>Phys Const Snref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_PhysConstSnref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for the reference '<em>Phys Const Snpathref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_PhysConstSnpathref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(6);
	}

	/**
     * Returns the meta object for the reference '<em>Table Key Snref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_TableKeySnref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(7);
	}

	/**
     * Returns the meta object for the reference '<em>Table Key Snpathref</em>'.
     * @see #getPosResponseSuppressable()
     */
	@Override
    public EReference getPosResponseSuppressable_TableKeySnpathref() {
		return (EReference)getPosResponseSuppressable().getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for class '<em>Pre Condition State Ref</em>'.
     */
	@Override
    public EClass getPreConditionStateRef() {
		if (preConditionStateRefEClass == null) {
			// Classifier 199.
			preConditionStateRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(199);
		}
		return preConditionStateRefEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Value</em>'.
     * @see #getPreConditionStateRef()
     */
	@Override
    public EAttribute getPreConditionStateRef_Value() {
		// Value at 0 is followed by the InParamIf Snref and Snpathref pair at 1 and 2, the same
		// layout StateTransitionRef uses.
		return (EAttribute)getPreConditionStateRef().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>In Param If Snref</em>'.
     * @see #getPreConditionStateRef()
     */
	@Override
    public EReference getPreConditionStateRef_InParamIfSnref() {
		return (EReference)getPreConditionStateRef().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>In Param If Snpathref</em>'.
     * @see #getPreConditionStateRef()
     */
	@Override
    public EReference getPreConditionStateRef_InParamIfSnpathref() {
		return (EReference)getPreConditionStateRef().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Prog Code</em>'.
     */
	@Override
    public EClass getProgCode() {
		if (progCodeEClass == null) {
			// Classifier 200.
			progCodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(200);
		}
		return progCodeEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Code File</em>'.
     * @see #getProgCode()
     */
	@Override
    public EAttribute getProgCode_CodeFile() {
		// ProgCode reads five attributes at 0 to 4 and one reference at 5; Library has the same
		// five attribute names at the same positions.
		return (EAttribute)getProgCode().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Encryption</em>'.
     * @see #getProgCode()
     */
	@Override
    public EAttribute getProgCode_Encryption() {
		return (EAttribute)getProgCode().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Syntax</em>'.
     * @see #getProgCode()
     */
	@Override
    public EAttribute getProgCode_Syntax() {
		return (EAttribute)getProgCode().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the attribute '<em>Revision</em>'.
     * @see #getProgCode()
     */
	@Override
    public EAttribute getProgCode_Revision() {
		return (EAttribute)getProgCode().getEStructuralFeatures().get(3);
	}

	/**
     * Returns the meta object for the attribute '<em>Entrypoint</em>'.
     * @see #getProgCode()
     */
	@Override
    public EAttribute getProgCode_Entrypoint() {
		return (EAttribute)getProgCode().getEStructuralFeatures().get(4);
	}

	/**
     * Returns the meta object for the reference '<em>Library Refs</em>'.
     * @see #getProgCode()
     */
	@Override
    public EReference getProgCode_LibraryRefs() {
		return (EReference)getProgCode().getEStructuralFeatures().get(5);
	}

	/**
     * Returns the meta object for class '<em>Protocol</em>'.
     */
	@Override
    public EClass getProtocol() {
		if (protocolEClass == null) {
			// Classifier 201.
			protocolEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(201);
		}
		return protocolEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Comparam Spec Ref</em>'.
     * @see #getProtocol()
     */
	@Override
    public EReference getProtocol_ComparamSpecRef() {
		// Protocol reads three references at positions 0 to 2.
		return (EReference)getProtocol().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Prot Stack Snref</em>'.
     * @see #getProtocol()
     */
	@Override
    public EReference getProtocol_ProtStackSnref() {
		return (EReference)getProtocol().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Parent Refs</em>'.
     * @see #getProtocol()
     */
	@Override
    public EReference getProtocol_ParentRefs() {
		return (EReference)getProtocol().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Protocol Ref</em>'.
     */
	@Override
    public EClass getProtocolRef() {
		if (protocolRefEClass == null) {
			// Classifier 202; no ProtocolRef feature is read here.
			protocolRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(202);
		}
		return protocolRefEClass;
	}

	/**
     * Returns the meta object for class '<em>Prot Stack</em>'.
     */
	@Override
    public EClass getProtStack() {
		if (protStackEClass == null) {
			// Classifier 203; the Radix enum takes 204, so ReadDiagCommConnector is at 205.
			protStackEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(203);
		}
		return protStackEClass;
	}

	/**
     * Returns the meta object for the attribute '<em>Pdu Protocol Type</em>'.
     * @see #getProtStack()
     */
	@Override
    public EAttribute getProtStack_PduProtocolType() {
		// Two attributes at 0 and 1 come before the ComparamSubsetRefs reference at 2.
		return (EAttribute)getProtStack().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Physical Link Type</em>'.
     * @see #getProtStack()
     */
	@Override
    public EAttribute getProtStack_PhysicalLinkType() {
		return (EAttribute)getProtStack().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Comparam Subset Refs</em>'.
     * @see #getProtStack()
     */
	@Override
    public EReference getProtStack_ComparamSubsetRefs() {
		return (EReference)getProtStack().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for class '<em>Read Diag Comm Connector</em>'.
     */
	@Override
    public EClass getReadDiagCommConnector() {
		if (readDiagCommConnectorEClass == null) {
			// Classifier 205, after the Radix enum at 204; its fifth accessor, for position 4, is
			// further down with ReadParamValue.
			readDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(205);
		}
		return readDiagCommConnectorEClass;
	}

	/**
     * Returns the meta object for the reference '<em>Read Param Values</em>'.
     * @see #getReadDiagCommConnector()
     */
	@Override
    public EReference getReadDiagCommConnector_ReadParamValues() {
		// ReadDiagCommConnector starts with ReadParamValues at 0 and the Ref at 1;
		// WriteDiagCommConnector puts its Ref at 0 and its param values at 2, so the two are not
		// interchangeable by index.
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Read Diag Comm Ref</em>'.
     * @see #getReadDiagCommConnector()
     */
	@Override
    public EReference getReadDiagCommConnector_ReadDiagCommRef() {
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the reference '<em>Read Diag Comm Snref</em>'.
     * @see #getReadDiagCommConnector()
     */
	@Override
    public EReference getReadDiagCommConnector_ReadDiagCommSnref() {
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(2);
	}

	/**
     * Returns the meta object for the reference '<em>Read Data Snref</em>'.
     * @see #getReadDiagCommConnector()
     */
	@Override
    public EReference getReadDiagCommConnector_ReadDataSnref() {
		// Position 3, followed by ReadDataSnpathref at 4.
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(3);
	}

/**
 * Accessors for the ODX metamodel classes from SubComponentParamConnector through
 * VehicleModel, each caching its EClass and exposing the EReference and EAttribute
 * features by index.
 */

	@Override
	public EReference getSubComponent_DtcConnectors() {
		// Reads position 4 of SubComponent, classifier 245; positions 0 to 3 are read by the
		// accessors after getSubComponent at the end of the class.
		return (EReference)getSubComponent().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSubComponent_Semantic() {
		// Semantic at 5 is the only attribute among SubComponent's accessors and the last position
		// read.
		return (EAttribute)getSubComponent().getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSubComponentParamConnector() {
		if (subComponentParamConnectorEClass == null) {
			// Classifier 246, after SubComponent at 245.
			subComponentParamConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(246);
		}
		return subComponentParamConnectorEClass;
	}

	@Override
	public EReference getSubComponentParamConnector_DiagCommSnref() {
		// Three references at 0 to 2: the DiagComm Snref first, then the out and in param
		// reference holders.
		return (EReference)getSubComponentParamConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSubComponentParamConnector_OutParamIfRefs() {
		return (EReference)getSubComponentParamConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSubComponentParamConnector_InParamIfRefs() {
		return (EReference)getSubComponentParamConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSubComponentPattern() {
		if (subComponentPatternEClass == null) {
			// Classifier 247.
			subComponentPatternEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(247);
		}
		return subComponentPatternEClass;
	}

	@Override
	public EReference getSubComponentPattern_MatchingParameters() {
		return (EReference)getSubComponentPattern().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSupportedDynId() {
		if (supportedDynIdEClass == null) {
			// Classifier 248.
			supportedDynIdEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(248);
		}
		return supportedDynIdEClass;
	}

	@Override
	public EAttribute getSupportedDynId_Value() {
		return (EAttribute)getSupportedDynId().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSwitchKey() {
		if (switchKeyEClass == null) {
			// Classifier 249.
			switchKeyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(249);
		}
		return switchKeyEClass;
	}

	@Override
	public EAttribute getSwitchKey_BytePosition() {
		// Byte and bit positions at 0 and 1 precede the DataObjectPropRef reference at 2, the same
		// layout as ConfigItem and DetermineNumberOfItems.
		return (EAttribute)getSwitchKey().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSwitchKey_BitPosition() {
		return (EAttribute)getSwitchKey().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSwitchKey_DataObjectPropRef() {
		return (EReference)getSwitchKey().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSwVariable() {
		if (swVariableEClass == null) {
			// Classifier 250.
			swVariableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(250);
		}
		return swVariableEClass;
	}

	@Override
	public EAttribute getSwVariable_Origin() {
		return (EAttribute)getSwVariable().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSystem() {
		if (systemEClass == null) {
			// Classifier 251.
			systemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(251);
		}
		return systemEClass;
	}

	@Override
	public EReference getSystem_DopRef() {
		// A Ref and Snref pair at 0 and 1 precedes the Sysparam attribute at 2; SystemItem has
		// Sysparam at 0 instead.
		return (EReference)getSystem().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSystem_DopSnref() {
		return (EReference)getSystem().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSystem_Sysparam() {
		return (EAttribute)getSystem().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSystemItem() {
		if (systemItemEClass == null) {
			// Classifier 252.
			systemItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(252);
		}
		return systemItemEClass;
	}

	@Override
	public EAttribute getSystemItem_Sysparam() {
		return (EAttribute)getSystemItem().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTable() {
		if (tableEClass == null) {
			// Classifier 253.
			tableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(253);
		}
		return tableEClass;
	}

	@Override
	public EAttribute getTable_KeyLabel() {
		// Table reads two label attributes at 0 and 1, four references at 2 to 5 and the Semantic
		// attribute at 6.
		return (EAttribute)getTable().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTable_StructLabel() {
		return (EAttribute)getTable().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTable_KeyDopRef() {
		return (EReference)getTable().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTable_TableRowRef() {
		// TableRowRef at 3 and TableRow at 4 are separate references; reordering them in the model
		// would swap the two results without any cast failure.
		return (EReference)getTable().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTable_TableRow() {
		return (EReference)getTable().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTable_TableDiagCommConnectors() {
		return (EReference)getTable().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getTable_Semantic() {
		return (EAttribute)getTable().getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getTableDiagCommConnector() {
		if (tableDiagCommConnectorEClass == null) {
			// Classifier 254.
			tableDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(254);
		}
		return tableDiagCommConnectorEClass;
	}

	@Override
	public EAttribute getTableDiagCommConnector_Semantic() {
		// Semantic is first here, at 0, with the Ref and Snref pair at 1 and 2.
		return (EAttribute)getTableDiagCommConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableDiagCommConnector_DiagCommRef() {
		return (EReference)getTableDiagCommConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableDiagCommConnector_DiagCommSnref() {
		return (EReference)getTableDiagCommConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTableEntry() {
		if (tableEntryEClass == null) {
			// Classifier 255.
			tableEntryEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(255);
		}
		return tableEntryEClass;
	}

	@Override
	public EAttribute getTableEntry_Target() {
		return (EAttribute)getTableEntry().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableEntry_TableRowRef() {
		return (EReference)getTableEntry().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTableKey() {
		if (tableKeyEClass == null) {
			// Classifier 256.
			tableKeyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(256);
		}
		return tableKeyEClass;
	}

	@Override
	public EReference getTableKey_TableRef() {
		// Four references at 0 to 3 come before the Id attribute at 4.
		return (EReference)getTableKey().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableKey_TableSnref() {
		return (EReference)getTableKey().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableKey_TableRowSnref() {
		return (EReference)getTableKey().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTableKey_TableRowRef() {
		return (EReference)getTableKey().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTableKey_Id() {
		return (EAttribute)getTableKey().getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getTableRow() {
		if (tableRowEClass == null) {
			// Classifier 257.
			tableRowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(257);
		}
		return tableRowEClass;
	}

	@Override
	public EAttribute getTableRow_Key() {
		// TableRow is read at positions 0 to 11: the Key attribute, seven references, and four
		// attributes at 8 to 11, the same trio-plus-Semantic that DiagComm keeps at 6 to 9.
		return (EAttribute)getTableRow().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableRow_DataObjectPropRef() {
		return (EReference)getTableRow().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableRow_DataObjectPropSnref() {
		return (EReference)getTableRow().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTableRow_StructureRef() {
		return (EReference)getTableRow().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTableRow_StructureSnref() {
		return (EReference)getTableRow().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTableRow_FunctClassRefs() {
		return (EReference)getTableRow().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTableRow_StateTransitionRefs() {
		return (EReference)getTableRow().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getTableRow_PreConditionStateRefs() {
		return (EReference)getTableRow().getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getTableRow_IsExecutable() {
		return (EAttribute)getTableRow().getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getTableRow_IsFinal() {
		return (EAttribute)getTableRow().getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getTableRow_IsMandatory() {
		return (EAttribute)getTableRow().getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getTableRow_Semantic() {
		return (EAttribute)getTableRow().getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getTableRowConnector() {
		if (tableRowConnectorEClass == null) {
			// Classifier 258.
			tableRowConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(258);
		}
		return tableRowConnectorEClass;
	}

	@Override
	public EReference getTableRowConnector_TableRef() {
		return (EReference)getTableRowConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableRowConnector_TableRowSnref() {
		return (EReference)getTableRowConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTableStruct() {
		if (tableStructEClass == null) {
			// Classifier 259.
			tableStructEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(259);
		}
		return tableStructEClass;
	}

	@Override
	public EReference getTableStruct_TableKeyRef() {
		return (EReference)getTableStruct().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableStruct_TableKeySnref() {
		return (EReference)getTableStruct().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTargetAddrOffset() {
		if (targetAddrOffsetEClass == null) {
			// Classifier 260; no TargetAddrOffset feature is read here.
			targetAddrOffsetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(260);
		}
		return targetAddrOffsetEClass;
	}

	@Override
	public EClass getTeamMember() {
		if (teamMemberEClass == null) {
			// Classifier 261; the Termination enum takes 262, so Text is at 263.
			teamMemberEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(261);
		}
		return teamMemberEClass;
	}

	@Override
	public EReference getTeamMember_Roles() {
		// Roles is the only reference, at 0; the seven contact attributes follow at 1 to 7.
		return (EReference)getTeamMember().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTeamMember_Department() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTeamMember_Address() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTeamMember_Zip() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTeamMember_City() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTeamMember_Phone() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getTeamMember_Fax() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getTeamMember_Email() {
		return (EAttribute)getTeamMember().getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getText() {
		if (textEClass == null) {
			// Classifier 263, between the Termination enum at 262 and the TransMode enum at 264.
			textEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(263);
		}
		return textEClass;
	}

	@Override
	public EAttribute getText_Value() {
		// Value at 0 and Ti at 1, the same two positions Vt uses.
		return (EAttribute)getText().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getText_Ti() {
		return (EAttribute)getText().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUncompressedSize() {
		if (uncompressedSizeEClass == null) {
			// Classifier 265, after the TransMode enum at 264.
			uncompressedSizeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(265);
		}
		return uncompressedSizeEClass;
	}

	@Override
	public EAttribute getUncompressedSize_Value() {
		return (EAttribute)getUncompressedSize().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUnit() {
		if (unitEClass == null) {
			// Classifier 266.
			unitEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(266);
		}
		return unitEClass;
	}

	@Override
	public EAttribute getUnit_DisplayName() {
		// Three attributes at 0 to 2 precede the PhysicalDimensionRef reference at 3.
		return (EAttribute)getUnit().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getUnit_FactorSiToUnit() {
		return (EAttribute)getUnit().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getUnit_OffsetSiToUnit() {
		return (EAttribute)getUnit().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getUnit_PhysicalDimensionRef() {
		return (EReference)getUnit().getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getUnitGroup() {
		if (unitGroupEClass == null) {
			// Classifier 267; the UnitGroupCategory enum takes 268, so UnitSpec is at 269.
			unitGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(267);
		}
		return unitGroupEClass;
	}

	@Override
	public EAttribute getUnitGroup_Category() {
		return (EAttribute)getUnitGroup().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUnitGroup_UnitRefs() {
		return (EReference)getUnitGroup().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUnitSpec() {
		if (unitSpecEClass == null) {
			// Classifier 269; positions 270 and 271 hold the UpdStatus and Usage enums, so V
			// follows at 272.
			unitSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(269);
		}
		return unitSpecEClass;
	}

	@Override
	public EReference getUnitSpec_UnitGroups() {
		// UnitSpec reads three references at 0 to 2.
		return (EReference)getUnitSpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUnitSpec_Units() {
		return (EReference)getUnitSpec().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getUnitSpec_PhysicalDimensions() {
		return (EReference)getUnitSpec().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getV() {
		if (vEClass == null) {
			// Classifier 272, after the Usage enum at 271.
			vEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(272);
		}
		return vEClass;
	}

	@Override
	public EAttribute getV_Value() {
		return (EAttribute)getV().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getValidBaseVariant() {
		if (validBaseVariantEClass == null) {
			// Classifier 273.
			validBaseVariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(273);
		}
		return validBaseVariantEClass;
	}

	@Override
	public EReference getValidBaseVariant_EcuVariantSnrefs() {
		return (EReference)getValidBaseVariant().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValidBaseVariant_BaseVariantSnref() {
		return (EReference)getValidBaseVariant().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getValidityFor() {
		if (validityForEClass == null) {
			// Classifier 274; the ValidType enum takes 275, so Value is at 276.
			validityForEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(274);
		}
		return validityForEClass;
	}

	@Override
	public EAttribute getValidityFor_Value() {
		// Value at 0 and Type at 1, both attributes.
		return (EAttribute)getValidityFor().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getValidityFor_Type() {
		return (EAttribute)getValidityFor().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getValue() {
		if (valueEClass == null) {
			// Classifier 276, after the ValidType enum at 275.
			valueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(276);
		}
		return valueEClass;
	}

	@Override
	public EAttribute getValue_PhysicalDefaultValue() {
		return (EAttribute)getValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValue_DopRef() {
		return (EReference)getValue().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getValue_DopSnref() {
		return (EReference)getValue().getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getVariableGroup() {
		if (variableGroupEClass == null) {
			// Classifier 277; no VariableGroup feature is read here.
			variableGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(277);
		}
		return variableGroupEClass;
	}

	@Override
	public EClass getVehicleConnector() {
		if (vehicleConnectorEClass == null) {
			// Classifier 278.
			vehicleConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(278);
		}
		return vehicleConnectorEClass;
	}

	@Override
	public EReference getVehicleConnector_VehicleConnectorPins() {
		return (EReference)getVehicleConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getVehicleConnectorPin() {
		if (vehicleConnectorPinEClass == null) {
			// Classifier 279.
			vehicleConnectorPinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(279);
		}
		return vehicleConnectorPinEClass;
	}

	@Override
	public EAttribute getVehicleConnectorPin_PinNumber() {
		return (EAttribute)getVehicleConnectorPin().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVehicleConnectorPin_Type() {
		return (EAttribute)getVehicleConnectorPin().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVehicleInformation() {
		if (vehicleInformationEClass == null) {
			// Classifier 280.
			vehicleInformationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(280);
		}
		return vehicleInformationEClass;
	}

	@Override
	public EReference getVehicleInformation_InfoComponentRefs() {
		// VehicleInformation reads five references at 0 to 4.
		return (EReference)getVehicleInformation().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getVehicleInformation_VehicleConnectors() {
		return (EReference)getVehicleInformation().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getVehicleInformation_LogicalLinks() {
		return (EReference)getVehicleInformation().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getVehicleInformation_EcuGroups() {
		return (EReference)getVehicleInformation().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getVehicleInformation_PhysicalVehicleLinks() {
		return (EReference)getVehicleInformation().getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getVehicleInfoSpec() {
		if (vehicleInfoSpecEClass == null) {
			// Classifier 281.
			vehicleInfoSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(281);
		}
		return vehicleInfoSpecEClass;
	}

	@Override
	public EReference getVehicleInfoSpec_InfoComponents() {
		return (EReference)getVehicleInfoSpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getVehicleInfoSpec_VehicleInformations() {
		return (EReference)getVehicleInfoSpec().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVehicleModel() {
		if (vehicleModelEClass == null) {
			// Classifier 282.
			vehicleModelEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(282);
		}
		return vehicleModelEClass;
	}

/**
 * Holds the lookups for the ODX metamodel classes, enums and data types, the accessors for
 * their attributes and references, and the helpers that load, fix and name the package.
 */

	public EClass getVehicleType() {
		// Classifier 283; these getters behave like the ones marked with Override even though they
		// carry no annotation.
		if (vehicleTypeEClass == null) {
			vehicleTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(283);
		}
		return vehicleTypeEClass;
	}

	/**
	 * Classifier 284.
	 */
	public EClass getVt() {
		if (vtEClass == null) {
			vtEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(284);
		}
		return vtEClass;
	}

	/**
	 * Value at 0 and Ti at 1, matching the layout of Text.
	 */
	public EAttribute getVt_Value() {
		return (EAttribute)getVt().getEStructuralFeatures().get(0);
	}

	public EAttribute getVt_Ti() {
		return (EAttribute)getVt().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 285.
	 */
	public EClass getWriteDiagCommConnector() {
		if (writeDiagCommConnectorEClass == null) {
			writeDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(285);
		}
		return writeDiagCommConnectorEClass;
	}

	/**
	 * Write connectors read five references at 0 to 4: Ref, Snref, param values, data Snref and
	 * data Snpathref.
	 */
	public EReference getWriteDiagCommConnector_WriteDiagCommRef() {
		return (EReference)getWriteDiagCommConnector().getEStructuralFeatures().get(0);
	}

	public EReference getWriteDiagCommConnector_WriteDiagCommSnref() {
		return (EReference)getWriteDiagCommConnector().getEStructuralFeatures().get(1);
	}

	public EReference getWriteDiagCommConnector_WriteParamValues() {
		return (EReference)getWriteDiagCommConnector().getEStructuralFeatures().get(2);
	}

	public EReference getWriteDiagCommConnector_WriteDataSnref() {
		return (EReference)getWriteDiagCommConnector().getEStructuralFeatures().get(3);
	}

	public EReference getWriteDiagCommConnector_WriteDataSnpathref() {
		return (EReference)getWriteDiagCommConnector().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 286.
	 */
	public EClass getWriteParamValue() {
		if (writeParamValueEClass == null) {
			writeParamValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(286);
		}
		return writeParamValueEClass;
	}

	/**
	 * WriteParamValue uses the same layout as ReadParamValue: attribute at 0, Snref and Snpathref
	 * at 1 and 2, Semantic at 3.
	 */
	public EAttribute getWriteParamValue_PhysConstantValue() {
		return (EAttribute)getWriteParamValue().getEStructuralFeatures().get(0);
	}

	public EReference getWriteParamValue_InParamIfSnref() {
		return (EReference)getWriteParamValue().getEStructuralFeatures().get(1);
	}

	public EReference getWriteParamValue_InParamIfSnpathref() {
		return (EReference)getWriteParamValue().getEStructuralFeatures().get(2);
	}

	public EAttribute getWriteParamValue_Semantic() {
		return (EAttribute)getWriteParamValue().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 287; the XhtmlContent data type takes 288 and the ODX base objects start at 289.
	 */
	public EClass getXdoc() {
		if (xdocEClass == null) {
			xdocEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(287);
		}
		return xdocEClass;
	}

	/**
	 * Xdoc reads six attributes at positions 0 to 5.
	 */
	public EAttribute getXdoc_Number() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(0);
	}

	public EAttribute getXdoc_State() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(1);
	}

	public EAttribute getXdoc_Date() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(2);
	}

	public EAttribute getXdoc_Publisher() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(3);
	}

	public EAttribute getXdoc_Url() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(4);
	}

	public EAttribute getXdoc_Position() {
		return (EAttribute)getXdoc().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 289, the first of the base-object classes at the end of the list.
	 */
	public EClass getODXNamedObject() {
		if (odxNamedObjectEClass == null) {
			odxNamedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(289);
		}
		return odxNamedObjectEClass;
	}

	/**
	 * ShortName is this class's only accessor, at position 0.
	 */
	public EAttribute getODXNamedObject_ShortName() {
		return (EAttribute)getODXNamedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 290.
	 */
	public EClass getODXInvariantIdentifiedObject() {
		if (odxInvariantIdentifiedObjectEClass == null) {
			odxInvariantIdentifiedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(290);
		}
		return odxInvariantIdentifiedObjectEClass;
	}

	/**
	 * Oid at position 0.
	 */
	public EAttribute getODXInvariantIdentifiedObject_Oid() {
		return (EAttribute)getODXInvariantIdentifiedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 291.
	 */
	public EClass getODXIdentifiedObject() {
		if (odxIdentifiedObjectEClass == null) {
			odxIdentifiedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(291);
		}
		return odxIdentifiedObjectEClass;
	}

	/**
	 * Id at position 0; TableKey and LengthKey read their own Id attributes at 4 and 2.
	 */
	public EAttribute getODXIdentifiedObject_Id() {
		return (EAttribute)getODXIdentifiedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 292.
	 */
	public EClass getODXDescribedObject() {
		if (odxDescribedObjectEClass == null) {
			odxDescribedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(292);
		}
		return odxDescribedObjectEClass;
	}

	/**
	 * The Desc reference at position 0.
	 */
	public EReference getODXDescribedObject_Desc() {
		return (EReference)getODXDescribedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 293.
	 */
	public EClass getODXLongNamedObject() {
		if (odxLongNamedObjectEClass == null) {
			odxLongNamedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(293);
		}
		return odxLongNamedObjectEClass;
	}

	/**
	 * The LongName reference at position 0.
	 */
	public EReference getODXLongNamedObject_LongName() {
		return (EReference)getODXLongNamedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 294.
	 */
	public EClass getODXExtensibleObject() {
		if (odxExtensibleObjectEClass == null) {
			odxExtensibleObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(294);
		}
		return odxExtensibleObjectEClass;
	}

	/**
	 * The Sdgs reference at position 0.
	 */
	public EReference getODXExtensibleObject_Sdgs() {
		return (EReference)getODXExtensibleObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 295.
	 */
	public EClass getODXAdministrativeObject() {
		if (odxAdministrativeObjectEClass == null) {
			odxAdministrativeObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(295);
		}
		return odxAdministrativeObjectEClass;
	}

	/**
	 * The AdminData reference at position 0.
	 */
	public EReference getODXAdministrativeObject_AdminData() {
		return (EReference)getODXAdministrativeObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 296, the highest index any getter reads.
	 */
	public EClass getODXAudienceObject() {
		if (odxAudienceObjectEClass == null) {
			odxAudienceObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(296);
		}
		return odxAudienceObjectEClass;
	}

	/**
	 * The Audience reference at position 0.
	 */
	public EReference getODXAudienceObject_Audience() {
		return (EReference)getODXAudienceObject().getEStructuralFeatures().get(0);
	}

	/**
	 * Enum getters cast to EEnum; Addressing is classifier 4, between AddrdefPhysSegment at 3 and
	 * AdminData at 5.
	 */
	public EEnum getAddressing() {
		if (addressingEEnum == null) {
			addressingEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(4);
		}
		return addressingEEnum;
	}

	/**
	 * Classifier 24, between CommRelation at 23 and CompanyData at 25.
	 */
	public EEnum getCommRelationValueType() {
		if (commRelationValueTypeEEnum == null) {
			commRelationValueTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(24);
		}
		return commRelationValueTypeEEnum;
	}

	/**
	 * Classifier 38, between ComponentConnector at 37 and CompuConst at 39.
	 */
	public EEnum getCompuCategory() {
		if (compuCategoryEEnum == null) {
			compuCategoryEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(38);
		}
		return compuCategoryEEnum;
	}

	/**
	 * Classifier 58, between Dataformat at 57 and DataIdItem at 59.
	 */
	public EEnum getDataformatSelection() {
		if (dataformatSelectionEEnum == null) {
			dataformatSelectionEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(58);
		}
		return dataformatSelectionEEnum;
	}

	/**
	 * Classifier 62, between DataRecord at 61 and DefaultCase at 63.
	 */
	public EEnum getDataType() {
		if (dataTypeEEnum == null) {
			dataTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(62);
		}
		return dataTypeEEnum;
	}

	/**
	 * Classifier 66, between DetermineNumberOfItems at 65 and DiagCodedType at 67.
	 */
	public EEnum getDiagClassType() {
		if (diagClassTypeEEnum == null) {
			diagClassTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(66);
		}
		return diagClassTypeEEnum;
	}

	/**
	 * Classifier 78, directly followed by the DocrefType data type at 79 and DocRevision at 80.
	 */
	public EEnum getDirection() {
		if (directionEEnum == null) {
			directionEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(78);
		}
		return directionEEnum;
	}

	/**
	 * Classifier 81, between DocRevision at 80 and DopBase at 82.
	 */
	public EEnum getDoctype() {
		if (doctypeEEnum == null) {
			doctypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(81);
		}
		return doctypeEEnum;
	}

	/**
	 * Classifier 103, between EcuVariantPattern at 102 and EncryptCompressMethod at 104.
	 */
	public EEnum getEncoding() {
		if (encodingEEnum == null) {
			encodingEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(103);
		}
		return encodingEEnum;
	}

	/**
	 * Classifier 105, between EncryptCompressMethod at 104 and EndOfPduField at 106.
	 */
	public EEnum getEncryptCompressMethodType() {
		if (encryptCompressMethodTypeEEnum == null) {
			encryptCompressMethodTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(105);
		}
		return encryptCompressMethodTypeEEnum;
	}

	/**
	 * Classifier 138, between IdentValue at 137 and InfoComponent at 139.
	 */
	public EEnum getIdentValueType() {
		if (identValueTypeEEnum == null) {
			identValueTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(138);
		}
		return identValueTypeEEnum;
	}

	/**
	 * Classifier 144, between InternFlashdata at 143 and ItemValue at 145.
	 */
	public EEnum getIntervalType() {
		if (intervalTypeEEnum == null) {
			intervalTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(144);
		}
		return intervalTypeEEnum;
	}

	/**
	 * Classifier 188, between PhysConst at 187 and PhysicalDimension at 189.
	 */
	public EEnum getPhysicalDataType() {
		if (physicalDataTypeEEnum == null) {
			physicalDataTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(188);
		}
		return physicalDataTypeEEnum;
	}

	/**
	 * Classifier 194, between PhysSegment at 193 and PositionableParam at 195.
	 */
	public EEnum getPinType() {
		if (pinTypeEEnum == null) {
			pinTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(194);
		}
		return pinTypeEEnum;
	}

	/**
	 * Classifier 204, between ProtStack at 203 and ReadDiagCommConnector at 205.
	 */
	public EEnum getRadix() {
		if (radixEEnum == null) {
			radixEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(204);
		}
		return radixEEnum;
	}

	/**
	 * Classifier 213, between Roles at 212 and ScaleConstr at 214.
	 */
	public EEnum getRowFragment() {
		if (rowFragmentEEnum == null) {
			rowFragmentEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(213);
		}
		return rowFragmentEEnum;
	}

	/**
	 * Classifier 224, after SessionDesc at 223 and before the two short-name data types at 225 and
	 * 226.
	 */
	public EEnum getSessionSubElemType() {
		if (sessionSubElemTypeEEnum == null) {
			sessionSubElemTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(224);
		}
		return sessionSubElemTypeEEnum;
	}

	/**
	 * Classifier 237, between SpecialData at 236 and StandardLengthType at 238.
	 */
	public EEnum getStandardisationLevel() {
		if (standardisationLevelEEnum == null) {
			standardisationLevelEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(237);
		}
		return standardisationLevelEEnum;
	}

	/**
	 * Classifier 262, between TeamMember at 261 and Text at 263.
	 */
	public EEnum getTermination() {
		if (terminationEEnum == null) {
			terminationEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(262);
		}
		return terminationEEnum;
	}

	/**
	 * Classifier 264, between Text at 263 and UncompressedSize at 265.
	 */
	public EEnum getTransMode() {
		if (transModeEEnum == null) {
			transModeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(264);
		}
		return transModeEEnum;
	}

	/**
	 * Classifier 268, between UnitGroup at 267 and UnitSpec at 269.
	 */
	public EEnum getUnitGroupCategory() {
		if (unitGroupCategoryEEnum == null) {
			unitGroupCategoryEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(268);
		}
		return unitGroupCategoryEEnum;
	}

	/**
	 * Classifier 270, directly followed by the Usage enum at 271.
	 */
	public EEnum getUpdStatus() {
		if (updStatusEEnum == null) {
			updStatusEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(270);
		}
		return updStatusEEnum;
	}

	/**
	 * Classifier 271, directly followed by V at 272.
	 */
	public EEnum getUsage() {
		if (usageEEnum == null) {
			usageEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(271);
		}
		return usageEEnum;
	}

	/**
	 * Classifier 275, between ValidityFor at 274 and Value at 276.
	 */
	public EEnum getValidType() {
		if (validTypeEEnum == null) {
			validTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(275);
		}
		return validTypeEEnum;
	}

	/**
	 * Data-type getters cast to EDataType; BitLengthType is classifier 15, right after
	 * BasicStructure at 14.
	 */
	public EDataType getBitLengthType() {
		if (bitLengthTypeEDataType == null) {
			bitLengthTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(15);
		}
		return bitLengthTypeEDataType;
	}

	/**
	 * Classifier 16, right before Case at 17.
	 */
	public EDataType getBitPositionType() {
		if (bitPositionTypeEDataType == null) {
			bitPositionTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(16);
		}
		return bitPositionTypeEDataType;
	}

	/**
	 * Classifier 79, between the Direction enum at 78 and DocRevision at 80.
	 */
	public EDataType getDocrefType() {
		if (docrefTypeEDataType == null) {
			docrefTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(79);
		}
		return docrefTypeEDataType;
	}

	/**
	 * Classifier 117, between Filter at 116 and Flash at 118.
	 */
	public EDataType getFilterSizeType() {
		if (filterSizeTypeEDataType == null) {
			filterSizeTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(117);
		}
		return filterSizeTypeEDataType;
	}

	/**
	 * Classifier 146, between ItemValue at 145 and LeadingLengthInfoType at 147.
	 */
	public EDataType getLanguageType() {
		if (languageTypeEDataType == null) {
			languageTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(146);
		}
		return languageTypeEDataType;
	}

	/**
	 * Classifier 225, after the SessionSubElemType enum at 224.
	 */
	public EDataType getShortNamePathType() {
		if (shortNamePathTypeEDataType == null) {
			shortNamePathTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(225);
		}
		return shortNamePathTypeEDataType;
	}

	/**
	 * Classifier 226, directly followed by SimpleValue at 227.
	 */
	public EDataType getShortNameType() {
		if (shortNameTypeEDataType == null) {
			shortNameTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(226);
		}
		return shortNameTypeEDataType;
	}

	/**
	 * Classifier 231, between SizedefPhysSegment at 230 and Snpathref at 232.
	 */
	public EDataType getSizeType() {
		if (sizeTypeEDataType == null) {
			sizeTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(231);
		}
		return sizeTypeEDataType;
	}

	/**
	 * Classifier 288, between Xdoc at 287 and the first base-object class at 289.
	 */
	public EDataType getXhtmlContent() {
		if (xhtmlContentEDataType == null) {
			xhtmlContentEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(288);
		}
		return xhtmlContentEDataType;
	}

	/**
	 * Returns the package's factory instance, which the constructor set to OdxFactory.eINSTANCE;
	 * the cast raises ClassCastException if a factory of another type has been set since.
	 */
	public OdxFactory getOdxFactory() {
		return (OdxFactory)getEFactoryInstance();
	}

	/**
	 * Per instance, unlike the static isInited, so it only stops the same object from loading
	 * twice.
	 */
	private boolean isLoaded = false;

	/**
	 * Loads the package from its serialized form.
	 */
	public void loadPackage() {
		// The flag is set before the file is read, so every call after the first returns here,
		// whether or not the first call completed.
		if (isLoaded)
			return;
		isLoaded = true;

		// A relative resource name, so the lookup is against the runtime class's own package
		// directory on the class path.
		URL url = getClass().getResource(packageFilename);
		// getResource returns null when the file is not on the class path; the unchecked exception
		// names the file so the failure is traceable.
		if (url == null) {
			throw new RuntimeException("Missing serialized package: " + packageFilename);
		}
		// Converts the java.net.URL into the EMF URI type that the resource factory needs.
		URI uri = URI.createURI(url.toString());
		// The resource comes straight from the Ecore resource factory with no ResourceSet, so no
		// resource-set registrations are consulted and the resource is not shared with other
		// loads.
		Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
		try {
			// Passing null means no load options are given.
			resource.load(null);
		} catch (IOException exception) {
			// WrappedException is unchecked and keeps the IOException as its cause, so callers of
			// init() need no throws clause.
			throw new WrappedException(exception);
		}

		// The first root object of the loaded file must be an EPackage; its classifiers are copied
		// into this instance in file order, and that order is what every index in the getters
		// refers to.
		initializeFromLoadedEPackage(this, (EPackage)resource.getContents().get(0));
		// Gives this package a resource whose URI is the namespace URI, so its classifiers are
		// addressed through that URI rather than through the file location.
		createResource("http://www.mdworkbench.com/odx");
	}

	/**
	 * Per-instance guard so fixing happens at most once for each package object.
	 */
	private boolean isFixed = false;

	/**
	 * Fixes up the loaded package's classifiers, once.
	 */
	public void fixPackageContents() {
		// A second call returns here, so instance class names are never set twice.
		if (isFixed)
			return;
		isFixed = true;
		// The base class walks the loaded classifiers and calls fixInstanceClass, overridden
		// below, for those it handles.
		fixEClassifiers();
	}

	/**
	 * Sets the instance class on the given classifier.
	 */
	protected void fixInstanceClass(EClassifier eClassifier) {
		// Only classifiers with no instance class name are changed, so a name already present in
		// the loaded model is kept as it is.
		if (eClassifier.getInstanceClassName() == null) {
			// The name is the fixed package prefix plus the classifier's name, so a classifier
			// named Xdoc maps to com.dorlenex.mdw.metamodel.odx.Xdoc. The classifier name must
			// therefore be a valid Java class name in that package.
			eClassifier.setInstanceClassName("com.dorlenex.mdw.metamodel.odx." + eClassifier.getName());
			// Records on the classifier that its instance class name was derived here rather than
			// read from the model.
			setGeneratedClassName(eClassifier);
		}
	}

	/**
	 * Classifier 12, between BaseVariant at 11 and BaseVariantRef at 13.
	 */
	@Override
	public EClass getBaseVariantPattern() {
		if (baseVariantPatternEClass == null) {
			baseVariantPatternEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(12);
		}
		return baseVariantPatternEClass;
	}

	@Override
	public EReference getBaseVariantPattern_MatchingBaseVariantParameters() {
		// MatchingBaseVariantParameters is the only accessor of BaseVariantPattern, at position 0.
		return (EReference)getBaseVariantPattern().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 13; no BaseVariantRef feature is read here.
	 */
	@Override
	public EClass getBaseVariantRef() {
		if (baseVariantRefEClass == null) {
			baseVariantRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(13);
		}
		return baseVariantRefEClass;
	}

	/**
	 * Classifier 14; positions 15 and 16 hold the two bit data types, so Case follows at 17.
	 */
	@Override
	public EClass getBasicStructure() {
		if (basicStructureEClass == null) {
			basicStructureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(14);
		}
		return basicStructureEClass;
	}

	@Override
	public EAttribute getBasicStructure_ByteSize() {
		// ByteSize attribute at 0 precedes the Params reference at 1.
		return (EAttribute)getBasicStructure().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBasicStructure_Params() {
		return (EReference)getBasicStructure().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 17, after the data types at 15 and 16.
	 */
	@Override
	public EClass getCase() {
		if (caseEClass == null) {
			caseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(17);
		}
		return caseEClass;
	}

	/**
	 * Case reads a Ref and Snref pair at 0 and 1 and its limits at 2 and 3; CompuScale keeps its
	 * limits at 1 and 2 and InternalConstr at 0 and 1.
	 */
	@Override
	public EReference getCase_StructureRef() {
		return (EReference)getCase().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCase_StructureSnref() {
		return (EReference)getCase().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCase_LowerLimit() {
		return (EReference)getCase().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCase_UpperLimit() {
		return (EReference)getCase().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 18.
	 */
	@Override
	public EClass getCatalog() {
		if (catalogEClass == null) {
			catalogEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(18);
		}
		return catalogEClass;
	}

	@Override
	public EReference getCatalog_CompanyDatas() {
		// Two references at 0 and 1 precede the FDtdVersion attribute at 2.
		return (EReference)getCatalog().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCatalog_Ablocks() {
		return (EReference)getCatalog().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCatalog_FDtdVersion() {
		return (EAttribute)getCatalog().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 19.
	 */
	@Override
	public EClass getChecksum() {
		if (checksumEClass == null) {
			checksumEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(19);
		}
		return checksumEClass;
	}

	/**
	 * Checksum reads four attributes at 0 to 3 and then three references at 4 to 6.
	 */
	@Override
	public EAttribute getChecksum_Fillbyte() {
		return (EAttribute)getChecksum().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getChecksum_SourceStartAddress() {
		return (EAttribute)getChecksum().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getChecksum_CompressedSize() {
		return (EAttribute)getChecksum().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getChecksum_ChecksumAlg() {
		return (EAttribute)getChecksum().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getChecksum_SourceEndAddress() {
		return (EReference)getChecksum().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getChecksum_UncompressedSize() {
		return (EReference)getChecksum().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getChecksum_ChecksumResult() {
		return (EReference)getChecksum().getEStructuralFeatures().get(6);
	}

	/**
	 * Classifier 20.
	 */
	@Override
	public EClass getChecksumResult() {
		if (checksumResultEClass == null) {
			checksumResultEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(20);
		}
		return checksumResultEClass;
	}

	/**
	 * Value at 0 and Type at 1, the same layout used by FwChecksum, FwSignature, IdentValue,
	 * SecurityMethod and EncryptCompressMethod.
	 */
	@Override
	public EAttribute getChecksumResult_Value() {
		return (EAttribute)getChecksumResult().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getChecksumResult_Type() {
		return (EAttribute)getChecksumResult().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 21.
	 */
	@Override
	public EClass getCodedConst() {
		if (codedConstEClass == null) {
			codedConstEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(21);
		}
		return codedConstEClass;
	}

	@Override
	public EAttribute getCodedConst_CodedValue() {
		return (EAttribute)getCodedConst().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCodedConst_DiagCodedType() {
		return (EReference)getCodedConst().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 22.
	 */
	@Override
	public EClass getCodedValues() {
		if (codedValuesEClass == null) {
			codedValuesEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(22);
		}
		return codedValuesEClass;
	}

	@Override
	public EAttribute getCodedValues_CodedValue() {
		return (EAttribute)getCodedValues().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 23; the CommRelationValueType enum takes 24, so CompanyData is at 25.
	 */
	@Override
	public EClass getCommRelation() {
		if (commRelationEClass == null) {
			commRelationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(23);
		}
		return commRelationEClass;
	}

	/**
	 * RelationType attribute at 0, six references at 1 to 6, and the ValueType attribute at 7.
	 */
	@Override
	public EAttribute getCommRelation_RelationType() {
		return (EAttribute)getCommRelation().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCommRelation_DiagCommRef() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCommRelation_DiagCommSnref() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCommRelation_InParamIfSnref() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCommRelation_InParamIfSnpathref() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCommRelation_OutParamIfSnref() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getCommRelation_OutParamIfSnpathref() {
		return (EReference)getCommRelation().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getCommRelation_ValueType() {
		return (EAttribute)getCommRelation().getEStructuralFeatures().get(7);
	}

	/**
	 * Classifier 25, after the enum at 24.
	 */
	@Override
	public EClass getCompanyData() {
		if (companyDataEClass == null) {
			companyDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(25);
		}
		return companyDataEClass;
	}

	/**
	 * CompanyData reads three references at positions 0 to 2.
	 */
	@Override
	public EReference getCompanyData_Roles() {
		return (EReference)getCompanyData().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompanyData_TeamMembers() {
		return (EReference)getCompanyData().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompanyData_CompanySpecificInfo() {
		return (EReference)getCompanyData().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 26.
	 */
	@Override
	public EClass getCompanyDocInfo() {
		if (companyDocInfoEClass == null) {
			companyDocInfoEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(26);
		}
		return companyDocInfoEClass;
	}

	/**
	 * Two references at 0 and 1 precede the DocLabel attribute at 2.
	 */
	@Override
	public EReference getCompanyDocInfo_CompanyDataRef() {
		return (EReference)getCompanyDocInfo().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompanyDocInfo_TeamMemberRef() {
		return (EReference)getCompanyDocInfo().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCompanyDocInfo_DocLabel() {
		return (EAttribute)getCompanyDocInfo().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 27.
	 */
	@Override
	public EClass getCompanyRevisionInfo() {
		if (companyRevisionInfoEClass == null) {
			companyRevisionInfoEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(27);
		}
		return companyRevisionInfoEClass;
	}

	/**
	 * CompanyDataRef reference at 0, then RevisionLabel and State attributes at 1 and 2;
	 * DocRevision keeps its RevisionLabel and State at 1 and 2 as well.
	 */
	@Override
	public EReference getCompanyRevisionInfo_CompanyDataRef() {
		return (EReference)getCompanyRevisionInfo().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCompanyRevisionInfo_RevisionLabel() {
		return (EAttribute)getCompanyRevisionInfo().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCompanyRevisionInfo_State() {
		return (EAttribute)getCompanyRevisionInfo().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 28.
	 */
	@Override
	public EClass getCompanySpecificInfo() {
		if (companySpecificInfoEClass == null) {
			companySpecificInfoEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(28);
		}
		return companySpecificInfoEClass;
	}

	@Override
	public EReference getCompanySpecificInfo_RelatedDocs() {
		return (EReference)getCompanySpecificInfo().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 29.
	 */
	@Override
	public EClass getComparam() {
		if (comparamEClass == null) {
			comparamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(29);
		}
		return comparamEClass;
	}

	@Override
	public EAttribute getComparam_PhysicalDefaultValue() {
		// PhysicalDefaultValue attribute at 0, then the DataObjectPropRef reference at 1.
		return (EAttribute)getComparam().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComparam_DataObjectPropRef() {
		return (EReference)getComparam().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 30.
	 */
	@Override
	public EClass getComparamRef() {
		if (comparamRefEClass == null) {
			comparamRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(30);
		}
		return comparamRefEClass;
	}

	@Override
	public EReference getComparamRef_SimpleValue() {
		// ComparamRef reads four references at 0 to 3; LinkComparamRef shares only the first two,
		// SimpleValue at 0 and ComplexValue at 1.
		return (EReference)getComparamRef().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComparamRef_ComplexValue() {
		return (EReference)getComparamRef().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComparamRef_ProtocolSnref() {
		return (EReference)getComparamRef().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getComparamRef_ProtStackSnref() {
		return (EReference)getComparamRef().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 31.
	 */
	@Override
	public EClass getComparamSpec() {
		if (comparamSpecEClass == null) {
			comparamSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(31);
		}
		return comparamSpecEClass;
	}

	@Override
	public EReference getComparamSpec_ProtStacks() {
		return (EReference)getComparamSpec().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 32.
	 */
	@Override
	public EClass getComparamSubset() {
		if (comparamSubsetEClass == null) {
			comparamSubsetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(32);
		}
		return comparamSubsetEClass;
	}

	@Override
	public EReference getComparamSubset_Comparams() {
		// Four references at 0 to 3 are followed by the Category attribute at 4.
		return (EReference)getComparamSubset().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComparamSubset_ComplexComparams() {
		return (EReference)getComparamSubset().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComparamSubset_DataObjectProps() {
		return (EReference)getComparamSubset().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getComparamSubset_UnitSpec() {
		return (EReference)getComparamSubset().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getComparamSubset_Category() {
		return (EAttribute)getComparamSubset().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 33.
	 */
	@Override
	public EClass getComplexComparam() {
		if (complexComparamEClass == null) {
			complexComparamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(33);
		}
		return complexComparamEClass;
	}

	@Override
	public EReference getComplexComparam_Comparam() {
		// Three references at 0 to 2, the AllowMultipleValues attribute at 3, then another
		// reference at 4.
		return (EReference)getComplexComparam().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComplexComparam_ComplexComparam() {
		return (EReference)getComplexComparam().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComplexComparam_ComplexPhysicalDefaultValue() {
		return (EReference)getComplexComparam().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getComplexComparam_AllowMultipleValues() {
		return (EAttribute)getComplexComparam().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getComplexComparam_BaseComparam() {
		return (EReference)getComplexComparam().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 34; no ComplexDop feature is read here.
	 */
	@Override
	public EClass getComplexDop() {
		if (complexDopEClass == null) {
			complexDopEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(34);
		}
		return complexDopEClass;
	}

	/**
	 * Classifier 35.
	 */
	@Override
	public EClass getComplexPhysicalDefaultValue() {
		if (complexPhysicalDefaultValueEClass == null) {
			complexPhysicalDefaultValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(35);
		}
		return complexPhysicalDefaultValueEClass;
	}

	@Override
	public EReference getComplexPhysicalDefaultValue_ComplexValues() {
		return (EReference)getComplexPhysicalDefaultValue().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 36.
	 */
	@Override
	public EClass getComplexValue() {
		if (complexValueEClass == null) {
			complexValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(36);
		}
		return complexValueEClass;
	}

	@Override
	public EReference getComplexValue_SimpleValue() {
		// ComplexValue reads three references at 0 to 2.
		return (EReference)getComplexValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComplexValue_ComplexValue() {
		return (EReference)getComplexValue().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComplexValue_BaseValue() {
		return (EReference)getComplexValue().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 37; the CompuCategory enum takes 38, so CompuConst is at 39.
	 */
	@Override
	public EClass getComponentConnector() {
		if (componentConnectorEClass == null) {
			componentConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(37);
		}
		return componentConnectorEClass;
	}

	/**
	 * ComponentConnector reads four references at 0 to 3.
	 */
	@Override
	public EReference getComponentConnector_EcuVariantRefs() {
		return (EReference)getComponentConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComponentConnector_BaseVariantRef() {
		return (EReference)getComponentConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComponentConnector_DiagObjectConnector() {
		return (EReference)getComponentConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getComponentConnector_DiagObjectConnectorRef() {
		return (EReference)getComponentConnector().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 39, after the enum at 38.
	 */
	@Override
	public EClass getCompuConst() {
		if (compuConstEClass == null) {
			compuConstEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(39);
		}
		return compuConstEClass;
	}

	/**
	 * V at 0 and Vt at 1, the same pair CompuDefaultValue and CompuInverseValue use;
	 * CompuNumerator and CompuDenominator read only V at 0.
	 */
	@Override
	public EReference getCompuConst_V() {
		return (EReference)getCompuConst().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuConst_Vt() {
		return (EReference)getCompuConst().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 40.
	 */
	@Override
	public EClass getCompuDefaultValue() {
		if (compuDefaultValueEClass == null) {
			compuDefaultValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(40);
		}
		return compuDefaultValueEClass;
	}

	@Override
	public EReference getCompuDefaultValue_V() {
		return (EReference)getCompuDefaultValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuDefaultValue_Vt() {
		return (EReference)getCompuDefaultValue().getEStructuralFeatures().get(1);
	}

	/**
	 * CompuInverseValue at 2 follows the V and Vt pair.
	 */
	@Override
	public EReference getCompuDefaultValue_CompuInverseValue() {
		return (EReference)getCompuDefaultValue().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 41.
	 */
	@Override
	public EClass getCompuDenominator() {
		if (compuDenominatorEClass == null) {
			compuDenominatorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(41);
		}
		return compuDenominatorEClass;
	}

	@Override
	public EReference getCompuDenominator_V() {
		return (EReference)getCompuDenominator().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 42.
	 */
	@Override
	public EClass getCompuInternalToPhys() {
		if (compuInternalToPhysEClass == null) {
			compuInternalToPhysEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(42);
		}
		return compuInternalToPhysEClass;
	}

	/**
	 * CompuScales is 0 and ProgCode 1 here, while CompuPhysToInternal has them the other way
	 * round; both keep CompuDefaultValue at 2.
	 */
	@Override
	public EReference getCompuInternalToPhys_CompuScales() {
		return (EReference)getCompuInternalToPhys().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuInternalToPhys_ProgCode() {
		return (EReference)getCompuInternalToPhys().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompuInternalToPhys_CompuDefaultValue() {
		return (EReference)getCompuInternalToPhys().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 43.
	 */
	@Override
	public EClass getCompuInverseValue() {
		if (compuInverseValueEClass == null) {
			compuInverseValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(43);
		}
		return compuInverseValueEClass;
	}

	@Override
	public EReference getCompuInverseValue_V() {
		return (EReference)getCompuInverseValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuInverseValue_Vt() {
		return (EReference)getCompuInverseValue().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 44.
	 */
	@Override
	public EClass getCompuMethod() {
		if (compuMethodEClass == null) {
			compuMethodEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(44);
		}
		return compuMethodEClass;
	}

	@Override
	public EAttribute getCompuMethod_Category() {
		// Category attribute at 0, then the two direction references at 1 and 2.
		return (EAttribute)getCompuMethod().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuMethod_CompuInternalToPhys() {
		return (EReference)getCompuMethod().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompuMethod_CompuPhysToInternal() {
		return (EReference)getCompuMethod().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 45.
	 */
	@Override
	public EClass getCompuNumerator() {
		if (compuNumeratorEClass == null) {
			compuNumeratorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(45);
		}
		return compuNumeratorEClass;
	}

	@Override
	public EReference getCompuNumerator_V() {
		return (EReference)getCompuNumerator().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 46.
	 */
	@Override
	public EClass getCompuPhysToInternal() {
		if (compuPhysToInternalEClass == null) {
			compuPhysToInternalEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(46);
		}
		return compuPhysToInternalEClass;
	}

	@Override
	public EReference getCompuPhysToInternal_ProgCode() {
		// ProgCode is at 0 here, the reverse of CompuInternalToPhys where CompuScales holds 0.
		return (EReference)getCompuPhysToInternal().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuPhysToInternal_CompuScales() {
		return (EReference)getCompuPhysToInternal().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompuPhysToInternal_CompuDefaultValue() {
		return (EReference)getCompuPhysToInternal().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 47.
	 */
	@Override
	public EClass getCompuRationalCoeffs() {
		if (compuRationalCoeffsEClass == null) {
			compuRationalCoeffsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(47);
		}
		return compuRationalCoeffsEClass;
	}

	@Override
	public EReference getCompuRationalCoeffs_CompuNumerator() {
		// Numerator at 0, Denominator at 1.
		return (EReference)getCompuRationalCoeffs().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuRationalCoeffs_CompuDenominator() {
		return (EReference)getCompuRationalCoeffs().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 48.
	 */
	@Override
	public EClass getCompuScale() {
		if (compuScaleEClass == null) {
			compuScaleEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(48);
		}
		return compuScaleEClass;
	}

	@Override
	public EReference getCompuScale_ShortLabel() {
		// CompuScale reads six references at 0 to 5, with the limits at 1 and 2.
		return (EReference)getCompuScale().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompuScale_LowerLimit() {
		return (EReference)getCompuScale().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCompuScale_UpperLimit() {
		return (EReference)getCompuScale().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCompuScale_CompuInverseValue() {
		return (EReference)getCompuScale().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCompuScale_CompuConst() {
		return (EReference)getCompuScale().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCompuScale_CompuRationalCoeffs() {
		return (EReference)getCompuScale().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 49.
	 */
	@Override
	public EClass getConfigData() {
		if (configDataEClass == null) {
			configDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(49);
		}
		return configDataEClass;
	}

	@Override
	public EReference getConfigData_ValidBaseVariants() {
		return (EReference)getConfigData().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConfigData_ConfigRecords() {
		return (EReference)getConfigData().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 50.
	 */
	@Override
	public EClass getConfigDataDictionarySpec() {
		if (configDataDictionarySpecEClass == null) {
			configDataDictionarySpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(50);
		}
		return configDataDictionarySpecEClass;
	}

	@Override
	public EReference getConfigDataDictionarySpec_DataObjectProps() {
		return (EReference)getConfigDataDictionarySpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConfigDataDictionarySpec_UnitSpec() {
		return (EReference)getConfigDataDictionarySpec().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 51; no ConfigIdItem feature is read here.
	 */
	@Override
	public EClass getConfigIdItem() {
		if (configIdItemEClass == null) {
			configIdItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(51);
		}
		return configIdItemEClass;
	}

	/**
	 * Classifier 52.
	 */
	@Override
	public EClass getConfigItem() {
		if (configItemEClass == null) {
			configItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(52);
		}
		return configItemEClass;
	}

	@Override
	public EAttribute getConfigItem_BytePosition() {
		// Byte and bit positions at 0 and 1, a Ref and Snref pair at 2 and 3, and the Semantic
		// attribute at 4.
		return (EAttribute)getConfigItem().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConfigItem_BitPosition() {
		return (EAttribute)getConfigItem().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getConfigItem_DataObjectPropRef() {
		return (EReference)getConfigItem().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getConfigItem_DataObjectPropSnref() {
		return (EReference)getConfigItem().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConfigItem_Semantic() {
		return (EAttribute)getConfigItem().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 53.
	 */
	@Override
	public EClass getConfigRecord() {
		if (configRecordEClass == null) {
			configRecordEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(53);
		}
		return configRecordEClass;
	}

	@Override
	public EReference getConfigRecord_ConfigIdItem() {
		// ConfigRecord reads eight references at positions 0 to 7.
		return (EReference)getConfigRecord().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConfigRecord_DiagCommDataConnectors() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getConfigRecord_ConfigId() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getConfigRecord_DataRecords() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getConfigRecord_SystemItems() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getConfigRecord_DataIdItem() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getConfigRecord_OptionItems() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getConfigRecord_DefaultDataRecordSnref() {
		return (EReference)getConfigRecord().getEStructuralFeatures().get(7);
	}

	/**
	 * Classifier 54.
	 */
	@Override
	public EClass getData() {
		if (dataEClass == null) {
			dataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(54);
		}
		return dataEClass;
	}

	@Override
	public EAttribute getData_Value() {
		return (EAttribute)getData().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 55.
	 */
	@Override
	public EClass getDatablock() {
		if (datablockEClass == null) {
			datablockEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(55);
		}
		return datablockEClass;
	}

	@Override
	public EAttribute getDatablock_LogicalBlockIndex() {
		// LogicalBlockIndex attribute at 0, six references at 1 to 6, and the Type attribute at 7.
		return (EAttribute)getDatablock().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDatablock_FlashdataRef() {
		return (EReference)getDatablock().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDatablock_Filters() {
		return (EReference)getDatablock().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDatablock_Segments() {
		return (EReference)getDatablock().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDatablock_TargetAddrOffset() {
		return (EReference)getDatablock().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDatablock_OwnIdents() {
		return (EReference)getDatablock().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDatablock_Securitys() {
		return (EReference)getDatablock().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDatablock_Type() {
		return (EAttribute)getDatablock().getEStructuralFeatures().get(7);
	}

	/**
	 * Classifier 56.
	 */
	@Override
	public EClass getDatafile() {
		if (datafileEClass == null) {
			datafileEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(56);
		}
		return datafileEClass;
	}

	@Override
	public EAttribute getDatafile_Value() {
		// Two attributes at 0 and 1.
		return (EAttribute)getDatafile().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDatafile_LateboundDatafile() {
		return (EAttribute)getDatafile().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 57; the DataformatSelection enum takes 58, so DataIdItem is at 59.
	 */
	@Override
	public EClass getDataformat() {
		if (dataformatEClass == null) {
			dataformatEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(57);
		}
		return dataformatEClass;
	}

	@Override
	public EAttribute getDataformat_Selection() {
		return (EAttribute)getDataformat().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataformat_UserSelection() {
		return (EAttribute)getDataformat().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 59, after the enum at 58.
	 */
	@Override
	public EClass getDataIdItem() {
		if (dataIdItemEClass == null) {
			dataIdItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(59);
		}
		return dataIdItemEClass;
	}

	/**
	 * Classifier 60.
	 */
	@Override
	public EClass getDataObjectProp() {
		if (dataObjectPropEClass == null) {
			dataObjectPropEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(60);
		}
		return dataObjectPropEClass;
	}

	@Override
	public EReference getDataObjectProp_CompuMethod() {
		// DataObjectProp reads six references at 0 to 5; DtcDop starts with a different order,
		// DiagCodedType at 0 and CompuMethod at 2.
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataObjectProp_DiagCodedType() {
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataObjectProp_PhysicalType() {
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataObjectProp_InternalConstr() {
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDataObjectProp_UnitRef() {
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDataObjectProp_PhysConstr() {
		return (EReference)getDataObjectProp().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 61; the DataType enum takes 62, so DefaultCase is at 63.
	 */
	@Override
	public EClass getDataRecord() {
		if (dataRecordEClass == null) {
			dataRecordEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(61);
		}
		return dataRecordEClass;
	}

	@Override
	public EAttribute getDataRecord_Rule() {
		// Rule and Key attributes at 0 and 1, references at 2 to 4, and the Dataformat attribute
		// at 5; ItemValue keeps Key at 2 and Rule at 3 instead.
		return (EAttribute)getDataRecord().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataRecord_Key() {
		return (EAttribute)getDataRecord().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataRecord_DataId() {
		return (EReference)getDataRecord().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataRecord_Datafile() {
		return (EReference)getDataRecord().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDataRecord_Data() {
		return (EReference)getDataRecord().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataRecord_Dataformat() {
		return (EAttribute)getDataRecord().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 63, after the enum at 62.
	 */
	@Override
	public EClass getDefaultCase() {
		if (defaultCaseEClass == null) {
			defaultCaseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(63);
		}
		return defaultCaseEClass;
	}

	@Override
	public EReference getDefaultCase_StructureRef() {
		return (EReference)getDefaultCase().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDefaultCase_StructureSnref() {
		return (EReference)getDefaultCase().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 64.
	 */
	@Override
	public EClass getDescription() {
		if (descriptionEClass == null) {
			descriptionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(64);
		}
		return descriptionEClass;
	}

	@Override
	public EReference getDescription_ExternalDocs() {
		// ExternalDocs reference at 0, then Ti and Xhtml attributes at 1 and 2.
		return (EReference)getDescription().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDescription_Ti() {
		return (EAttribute)getDescription().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDescription_Xhtml() {
		return (EAttribute)getDescription().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 65; the DiagClassType enum takes 66, so DiagCodedType is at 67.
	 */
	@Override
	public EClass getDetermineNumberOfItems() {
		if (determineNumberOfItemsEClass == null) {
			determineNumberOfItemsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(65);
		}
		return determineNumberOfItemsEClass;
	}

	@Override
	public EAttribute getDetermineNumberOfItems_BytePosition() {
		return (EAttribute)getDetermineNumberOfItems().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDetermineNumberOfItems_BitPosition() {
		return (EAttribute)getDetermineNumberOfItems().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDetermineNumberOfItems_DataObjectPropRef() {
		return (EReference)getDetermineNumberOfItems().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 67, after the enum at 66.
	 */
	@Override
	public EClass getDiagCodedType() {
		if (diagCodedTypeEClass == null) {
			diagCodedTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(67);
		}
		return diagCodedTypeEClass;
	}

	@Override
	public EAttribute getDiagCodedType_BaseDataType() {
		return (EAttribute)getDiagCodedType().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDiagCodedType_BaseTypeEncoding() {
		return (EAttribute)getDiagCodedType().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDiagCodedType_IsHighlowByteOrder() {
		return (EAttribute)getDiagCodedType().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 68.
	 */
	@Override
	public EClass getDiagComm() {
		if (diagCommEClass == null) {
			diagCommEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(68);
		}
		return diagCommEClass;
	}

	@Override
	public EReference getDiagComm_FunctClassRefs() {
		// DiagComm reads five references at 0 to 4 and five attributes at 5 to 9.
		return (EReference)getDiagComm().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagComm_ProtocolSnrefs() {
		return (EReference)getDiagComm().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagComm_RelatedDiagCommRefs() {
		return (EReference)getDiagComm().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagComm_PreConditionStateRefs() {
		return (EReference)getDiagComm().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDiagComm_StateTransitionRefs() {
		return (EReference)getDiagComm().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDiagComm_DiagnosticClass() {
		return (EAttribute)getDiagComm().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDiagComm_IsExecutable() {
		return (EAttribute)getDiagComm().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDiagComm_IsFinal() {
		return (EAttribute)getDiagComm().getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDiagComm_IsMandatory() {
		return (EAttribute)getDiagComm().getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getDiagComm_Semantic() {
		return (EAttribute)getDiagComm().getEStructuralFeatures().get(9);
	}

	/**
	 * Classifier 69.
	 */
	@Override
	public EClass getDiagCommDataConnector() {
		if (diagCommDataConnectorEClass == null) {
			diagCommDataConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(69);
		}
		return diagCommDataConnectorEClass;
	}

	@Override
	public EAttribute getDiagCommDataConnector_UncompressedSize() {
		// Two attributes at 0 and 1 precede the read and write connector references at 2 and 3.
		return (EAttribute)getDiagCommDataConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDiagCommDataConnector_SourceStartAddress() {
		return (EAttribute)getDiagCommDataConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagCommDataConnector_ReadDiagCommConnector() {
		return (EReference)getDiagCommDataConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagCommDataConnector_WriteDiagCommConnector() {
		return (EReference)getDiagCommDataConnector().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 70.
	 */
	@Override
	public EClass getDiagComms() {
		if (diagCommsEClass == null) {
			diagCommsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(70);
		}
		return diagCommsEClass;
	}

	@Override
	public EReference getDiagComms_DiagService() {
		return (EReference)getDiagComms().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagComms_SingleEcuJob() {
		return (EReference)getDiagComms().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagComms_DiagCommRef() {
		return (EReference)getDiagComms().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 71.
	 */
	@Override
	public EClass getDiagDataDictionarySpec() {
		if (diagDataDictionarySpecEClass == null) {
			diagDataDictionarySpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(71);
		}
		return diagDataDictionarySpecEClass;
	}

	@Override
	public EReference getDiagDataDictionarySpec_DtcDops() {
		// DiagDataDictionarySpec reads twelve references at positions 0 to 11.
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagDataDictionarySpec_EnvDataDescs() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagDataDictionarySpec_DataObjectProps() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagDataDictionarySpec_Structures() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDiagDataDictionarySpec_StaticFields() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDiagDataDictionarySpec_DynamicLengthFields() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDiagDataDictionarySpec_DynamicEndmarkerFields() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDiagDataDictionarySpec_EndOfPduFields() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDiagDataDictionarySpec_Muxs() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDiagDataDictionarySpec_EnvDatas() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDiagDataDictionarySpec_UnitSpec() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDiagDataDictionarySpec_Tables() {
		return (EReference)getDiagDataDictionarySpec().getEStructuralFeatures().get(11);
	}

	/**
	 * Classifier 72.
	 */
	@Override
	public EClass getDiagLayer() {
		if (diagLayerEClass == null) {
			diagLayerEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(72);
		}
		return diagLayerEClass;
	}

	@Override
	public EReference getDiagLayer_CompanyDatas() {
		// DiagLayer reads thirteen references at positions 0 to 12.
		return (EReference)getDiagLayer().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagLayer_FunctClasss() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagLayer_DiagDataDictionarySpec() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagLayer_DiagComms() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDiagLayer_Requests() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDiagLayer_PosResponses() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDiagLayer_NegResponses() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDiagLayer_GlobalNegResponses() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDiagLayer_ImportRefs() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDiagLayer_StateCharts() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDiagLayer_AdditionalAudiences() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDiagLayer_SubComponents() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getDiagLayer_Librarys() {
		return (EReference)getDiagLayer().getEStructuralFeatures().get(12);
	}

	/**
	 * Classifier 73.
	 */
	@Override
	public EClass getDiagLayerContainer() {
		if (diagLayerContainerEClass == null) {
			diagLayerContainerEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(73);
		}
		return diagLayerContainerEClass;
	}

	@Override
	public EReference getDiagLayerContainer_Protocols() {
		// DiagLayerContainer reads five references at 0 to 4.
		return (EReference)getDiagLayerContainer().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagLayerContainer_FunctionalGroups() {
		return (EReference)getDiagLayerContainer().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagLayerContainer_EcuSharedDatas() {
		return (EReference)getDiagLayerContainer().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagLayerContainer_BaseVariants() {
		return (EReference)getDiagLayerContainer().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDiagLayerContainer_EcuVariants() {
		return (EReference)getDiagLayerContainer().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 74.
	 */
	@Override
	public EClass getDiagObjectConnector() {
		if (diagObjectConnectorEClass == null) {
			diagObjectConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(74);
		}
		return diagObjectConnectorEClass;
	}

	@Override
	public EReference getDiagObjectConnector_FunctionDiagCommConnectors() {
		return (EReference)getDiagObjectConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagObjectConnector_TableRowConnectors() {
		return (EReference)getDiagObjectConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagObjectConnector_EnvDataConnectors() {
		return (EReference)getDiagObjectConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagObjectConnector_DtcConnectors() {
		return (EReference)getDiagObjectConnector().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 75.
	 */
	@Override
	public EClass getDiagService() {
		if (diagServiceEClass == null) {
			diagServiceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(75);
		}
		return diagServiceEClass;
	}

	@Override
	public EReference getDiagService_ComparamRefs() {
		// Five references at 0 to 4 precede four attributes at 5 to 8.
		return (EReference)getDiagService().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagService_RequestRef() {
		return (EReference)getDiagService().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagService_PosResponseRefs() {
		return (EReference)getDiagService().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagService_NegResponseRefs() {
		return (EReference)getDiagService().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDiagService_PosResponseSuppressable() {
		return (EReference)getDiagService().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDiagService_Addressing() {
		return (EAttribute)getDiagService().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDiagService_IsCyclic() {
		return (EAttribute)getDiagService().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDiagService_IsMultiple() {
		return (EAttribute)getDiagService().getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDiagService_TransmissionMode() {
		return (EAttribute)getDiagService().getEStructuralFeatures().get(8);
	}

	/**
	 * Classifier 76.
	 */
	@Override
	public EClass getDiagVariable() {
		if (diagVariableEClass == null) {
			diagVariableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(76);
		}
		return diagVariableEClass;
	}

	@Override
	public EReference getDiagVariable_VariableGroupRef() {
		// Four references at 0 to 3, then IsReadBeforeWrite at 4.
		return (EReference)getDiagVariable().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagVariable_SwVariables() {
		return (EReference)getDiagVariable().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagVariable_CommRelations() {
		return (EReference)getDiagVariable().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagVariable_SnrefToTablerow() {
		return (EReference)getDiagVariable().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDiagVariable_IsReadBeforeWrite() {
		return (EAttribute)getDiagVariable().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 77; positions 78 and 79 hold the Direction enum and DocrefType data type, so
	 * DocRevision is at 80.
	 */
	@Override
	public EClass getDiagVariables() {
		if (diagVariablesEClass == null) {
			diagVariablesEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(77);
		}
		return diagVariablesEClass;
	}

	@Override
	public EReference getDiagVariables_DiagVariableRef() {
		return (EReference)getDiagVariables().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagVariables_DiagVariable() {
		return (EReference)getDiagVariables().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 80; the Doctype enum takes 81, so DopBase is at 82.
	 */
	@Override
	public EClass getDocRevision() {
		if (docRevisionEClass == null) {
			docRevisionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(80);
		}
		return docRevisionEClass;
	}

	@Override
	public EReference getDocRevision_TeamMemberRef() {
		// TeamMemberRef at 0, four attributes at 1 to 4, then two references at 5 and 6.
		return (EReference)getDocRevision().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDocRevision_RevisionLabel() {
		return (EAttribute)getDocRevision().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDocRevision_State() {
		return (EAttribute)getDocRevision().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDocRevision_Date() {
		return (EAttribute)getDocRevision().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDocRevision_Tool() {
		return (EAttribute)getDocRevision().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocRevision_CompanyRevisionInfos() {
		return (EReference)getDocRevision().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocRevision_Modifications() {
		return (EReference)getDocRevision().getEStructuralFeatures().get(6);
	}

	/**
	 * Classifier 82; no DopBase feature is read here.
	 */
	@Override
	public EClass getDopBase() {
		if (dopBaseEClass == null) {
			dopBaseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(82);
		}
		return dopBaseEClass;
	}

	/**
	 * Classifier 83.
	 */
	@Override
	public EClass getDtc() {
		if (dtcEClass == null) {
			dtcEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(83);
		}
		return dtcEClass;
	}

	@Override
	public EAttribute getDtc_TroubleCode() {
		// Two attributes at 0 and 1, the Text reference at 2, and two more attributes at 3 and 4.
		return (EAttribute)getDtc().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDtc_DisplayTroubleCode() {
		return (EAttribute)getDtc().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDtc_Text() {
		return (EReference)getDtc().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDtc_Level() {
		return (EAttribute)getDtc().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDtc_IsTemporary() {
		return (EAttribute)getDtc().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 84.
	 */
	@Override
	public EClass getDtcConnector() {
		if (dtcConnectorEClass == null) {
			dtcConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(84);
		}
		return dtcConnectorEClass;
	}

	@Override
	public EReference getDtcConnector_DtcDopRef() {
		return (EReference)getDtcConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDtcConnector_DtcSnref() {
		return (EReference)getDtcConnector().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 85.
	 */
	@Override
	public EClass getDtcDop() {
		if (dtcDopEClass == null) {
			dtcDopEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(85);
		}
		return dtcDopEClass;
	}

	@Override
	public EReference getDtcDop_DiagCodedType() {
		// Five references at 0 to 4 precede the IsVisible attribute at 5.
		return (EReference)getDtcDop().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDtcDop_PhysicalType() {
		return (EReference)getDtcDop().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDtcDop_CompuMethod() {
		return (EReference)getDtcDop().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDtcDop_Dtcs() {
		return (EReference)getDtcDop().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDtcDop_LinkedDtcDops() {
		return (EReference)getDtcDop().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDtcDop_IsVisible() {
		return (EAttribute)getDtcDop().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 86.
	 */
	@Override
	public EClass getDtcs() {
		if (dtcsEClass == null) {
			dtcsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(86);
		}
		return dtcsEClass;
	}

	@Override
	public EReference getDtcs_DtcRef() {
		return (EReference)getDtcs().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDtcs_Dtc() {
		return (EReference)getDtcs().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 87.
	 */
	@Override
	public EClass getDtcValue() {
		if (dtcValueEClass == null) {
			dtcValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(87);
		}
		return dtcValueEClass;
	}

	@Override
	public EAttribute getDtcValue_Value() {
		return (EAttribute)getDtcValue().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 88; no Dynamic feature is read here.
	 */
	@Override
	public EClass getDynamic() {
		if (dynamicEClass == null) {
			dynamicEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(88);
		}
		return dynamicEClass;
	}

	/**
	 * Classifier 89.
	 */
	@Override
	public EClass getDynamicEndmarkerField() {
		if (dynamicEndmarkerFieldEClass == null) {
			dynamicEndmarkerFieldEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(89);
		}
		return dynamicEndmarkerFieldEClass;
	}

	@Override
	public EReference getDynamicEndmarkerField_DataObjectPropRef() {
		return (EReference)getDynamicEndmarkerField().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 90.
	 */
	@Override
	public EClass getDynamicLengthField() {
		if (dynamicLengthFieldEClass == null) {
			dynamicLengthFieldEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(90);
		}
		return dynamicLengthFieldEClass;
	}

	@Override
	public EAttribute getDynamicLengthField_Offset() {
		// Offset attribute at 0, then DetermineNumberOfItems reference at 1.
		return (EAttribute)getDynamicLengthField().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicLengthField_DetermineNumberOfItems() {
		return (EReference)getDynamicLengthField().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 91.
	 */
	@Override
	public EClass getDynDefinedSpec() {
		if (dynDefinedSpecEClass == null) {
			dynDefinedSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(91);
		}
		return dynDefinedSpecEClass;
	}

	@Override
	public EReference getDynDefinedSpec_DynIdDefModeInfos() {
		return (EReference)getDynDefinedSpec().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 92.
	 */
	@Override
	public EClass getDynEndDopRef() {
		if (dynEndDopRefEClass == null) {
			dynEndDopRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(92);
		}
		return dynEndDopRefEClass;
	}

	@Override
	public EAttribute getDynEndDopRef_TerminationValue() {
		return (EAttribute)getDynEndDopRef().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 93.
	 */
	@Override
	public EClass getDynIdDefModeInfo() {
		if (dynIdDefModeInfoEClass == null) {
			dynIdDefModeInfoEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(93);
		}
		return dynIdDefModeInfoEClass;
	}

	@Override
	public EAttribute getDynIdDefModeInfo_DefMode() {
		// DefMode attribute at 0, three Ref and Snref pairs at 1 to 6, and two more references at
		// 7 and 8.
		return (EAttribute)getDynIdDefModeInfo().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynIdDefModeInfo_ClearDynDefMessageRef() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynIdDefModeInfo_ClearDynDefMessageSnref() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDynIdDefModeInfo_ReadDynDefMessageRef() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDynIdDefModeInfo_ReadDynDefMessageSnref() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDynIdDefModeInfo_DynDefMessageRef() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDynIdDefModeInfo_DynDefMessageSnref() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDynIdDefModeInfo_SupportedDynIds() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDynIdDefModeInfo_SelectionTableRefs() {
		return (EReference)getDynIdDefModeInfo().getEStructuralFeatures().get(8);
	}

	/**
	 * Classifier 94.
	 */
	@Override
	public EClass getEcuConfig() {
		if (ecuConfigEClass == null) {
			ecuConfigEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(94);
		}
		return ecuConfigEClass;
	}

	@Override
	public EReference getEcuConfig_ConfigDatas() {
		return (EReference)getEcuConfig().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEcuConfig_AdditionalAudiences() {
		return (EReference)getEcuConfig().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEcuConfig_ConfigDataDictionarySpec() {
		return (EReference)getEcuConfig().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 95.
	 */
	@Override
	public EClass getEcuGroup() {
		if (ecuGroupEClass == null) {
			ecuGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(95);
		}
		return ecuGroupEClass;
	}

	@Override
	public EReference getEcuGroup_GroupMembers() {
		return (EReference)getEcuGroup().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 96.
	 */
	@Override
	public EClass getEcuMem() {
		if (ecuMemEClass == null) {
			ecuMemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(96);
		}
		return ecuMemEClass;
	}

	@Override
	public EReference getEcuMem_Mem() {
		return (EReference)getEcuMem().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEcuMem_PhysMem() {
		return (EReference)getEcuMem().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 97.
	 */
	@Override
	public EClass getEcuMemConnector() {
		if (ecuMemConnectorEClass == null) {
			ecuMemConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(97);
		}
		return ecuMemConnectorEClass;
	}

	@Override
	public EReference getEcuMemConnector_FlashClasss() {
		// EcuMemConnector reads six references at 0 to 5.
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEcuMemConnector_SessionDescs() {
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEcuMemConnector_IdentDescs() {
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEcuMemConnector_EcuMemRef() {
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEcuMemConnector_LayerRefs() {
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEcuMemConnector_AllVariantRefs() {
		return (EReference)getEcuMemConnector().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 98; no EcuProxy feature is read here.
	 */
	@Override
	public EClass getEcuProxy() {
		if (ecuProxyEClass == null) {
			ecuProxyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(98);
		}
		return ecuProxyEClass;
	}

	/**
	 * Classifier 99.
	 */
	@Override
	public EClass getEcuSharedData() {
		if (ecuSharedDataEClass == null) {
			ecuSharedDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(99);
		}
		return ecuSharedDataEClass;
	}

	@Override
	public EReference getEcuSharedData_DiagVariables() {
		return (EReference)getEcuSharedData().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEcuSharedData_VariableGroups() {
		return (EReference)getEcuSharedData().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 100.
	 */
	@Override
	public EClass getEcuSharedDataRef() {
		if (ecuSharedDataRefEClass == null) {
			ecuSharedDataRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(100);
		}
		return ecuSharedDataRefEClass;
	}

	/**
	 * Classifier 101.
	 */
	@Override
	public EClass getEcuVariant() {
		if (ecuVariantEClass == null) {
			ecuVariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(101);
		}
		return ecuVariantEClass;
	}

	@Override
	public EReference getEcuVariant_DiagVariables() {
		return (EReference)getEcuVariant().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEcuVariant_VariableGroups() {
		return (EReference)getEcuVariant().getEStructuralFeatures().get(1);
	}

	/**
	 * EcuVariantPatterns at 2 and DynDefinedSpec at 3 reverse the order BaseVariant uses for its
	 * pattern and DynDefinedSpec.
	 */
	@Override
	public EReference getEcuVariant_EcuVariantPatterns() {
		return (EReference)getEcuVariant().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEcuVariant_DynDefinedSpec() {
		return (EReference)getEcuVariant().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEcuVariant_ParentRefs() {
		return (EReference)getEcuVariant().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 102; the Encoding enum takes 103, so EncryptCompressMethod is at 104.
	 */
	@Override
	public EClass getEcuVariantPattern() {
		if (ecuVariantPatternEClass == null) {
			ecuVariantPatternEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(102);
		}
		return ecuVariantPatternEClass;
	}

	@Override
	public EReference getEcuVariantPattern_MatchingParameters() {
		return (EReference)getEcuVariantPattern().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 104; the EncryptCompressMethodType enum takes 105.
	 */
	@Override
	public EClass getEncryptCompressMethod() {
		if (encryptCompressMethodEClass == null) {
			encryptCompressMethodEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(104);
		}
		return encryptCompressMethodEClass;
	}

	@Override
	public EAttribute getEncryptCompressMethod_Value() {
		return (EAttribute)getEncryptCompressMethod().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEncryptCompressMethod_Type() {
		return (EAttribute)getEncryptCompressMethod().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 106.
	 */
	@Override
	public EClass getEndOfPduField() {
		if (endOfPduFieldEClass == null) {
			endOfPduFieldEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(106);
		}
		return endOfPduFieldEClass;
	}

	@Override
	public EAttribute getEndOfPduField_MaxNumberOfItems() {
		// MaxNumberOfItems is at 0 and MinNumberOfItems at 1, max before min, as in
		// MinMaxLengthType.
		return (EAttribute)getEndOfPduField().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEndOfPduField_MinNumberOfItems() {
		return (EAttribute)getEndOfPduField().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 107.
	 */
	@Override
	public EClass getEnvData() {
		if (envDataEClass == null) {
			envDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(107);
		}
		return envDataEClass;
	}

	@Override
	public EReference getEnvData_AllValue() {
		return (EReference)getEnvData().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEnvData_DtcValues() {
		return (EReference)getEnvData().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 108.
	 */
	@Override
	public EClass getEnvDataConnector() {
		if (envDataConnectorEClass == null) {
			envDataConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(108);
		}
		return envDataConnectorEClass;
	}

	@Override
	public EReference getEnvDataConnector_EnvDataDescRef() {
		return (EReference)getEnvDataConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEnvDataConnector_EnvDataSnref() {
		return (EReference)getEnvDataConnector().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 109.
	 */
	@Override
	public EClass getEnvDataDesc() {
		if (envDataDescEClass == null) {
			envDataDescEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(109);
		}
		return envDataDescEClass;
	}

	@Override
	public EReference getEnvDataDesc_ParamSnref() {
		return (EReference)getEnvDataDesc().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEnvDataDesc_ParamSnpathref() {
		return (EReference)getEnvDataDesc().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEnvDataDesc_EnvDataRefs() {
		return (EReference)getEnvDataDesc().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 110.
	 */
	@Override
	public EClass getExpectedIdent() {
		if (expectedIdentEClass == null) {
			expectedIdentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(110);
		}
		return expectedIdentEClass;
	}

	@Override
	public EReference getExpectedIdent_IdentValues() {
		return (EReference)getExpectedIdent().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 111.
	 */
	@Override
	public EClass getExternalAccessMethod() {
		if (externalAccessMethodEClass == null) {
			externalAccessMethodEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(111);
		}
		return externalAccessMethodEClass;
	}

	@Override
	public EAttribute getExternalAccessMethod_Method() {
		return (EAttribute)getExternalAccessMethod().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 112.
	 */
	@Override
	public EClass getExternalDoc() {
		if (externalDocEClass == null) {
			externalDocEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(112);
		}
		return externalDocEClass;
	}

	@Override
	public EAttribute getExternalDoc_Value() {
		return (EAttribute)getExternalDoc().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExternalDoc_Href() {
		return (EAttribute)getExternalDoc().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 113.
	 */
	@Override
	public EClass getExternFlashdata() {
		if (externFlashdataEClass == null) {
			externFlashdataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(113);
		}
		return externFlashdataEClass;
	}

	@Override
	public EReference getExternFlashdata_Datafile() {
		return (EReference)getExternFlashdata().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 114.
	 */
	@Override
	public EClass getField() {
		if (fieldEClass == null) {
			fieldEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(114);
		}
		return fieldEClass;
	}

	@Override
	public EReference getField_BasicStructureRef() {
		// Two Ref and Snref pairs at 0 to 3, then the IsVisible attribute at 4.
		return (EReference)getField().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getField_BasicStructureSnref() {
		return (EReference)getField().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getField_EnvDataDescRef() {
		return (EReference)getField().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getField_EnvDataDescSnref() {
		return (EReference)getField().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getField_IsVisible() {
		return (EAttribute)getField().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 115.
	 */
	@Override
	public EClass getFile() {
		if (fileEClass == null) {
			fileEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(115);
		}
		return fileEClass;
	}

	@Override
	public EAttribute getFile_Value() {
		// Four attributes at 0 to 3 come before the Odx reference at 4.
		return (EAttribute)getFile().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFile_CreationDate() {
		return (EAttribute)getFile().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFile_Creator() {
		return (EAttribute)getFile().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFile_MimeType() {
		return (EAttribute)getFile().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getFile_Odx() {
		return (EReference)getFile().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 116; the FilterSizeType data type takes 117, so Flash is at 118.
	 */
	@Override
	public EClass getFilter() {
		if (filterEClass == null) {
			filterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(116);
		}
		return filterEClass;
	}

	@Override
	public EAttribute getFilter_FilterStart() {
		return (EAttribute)getFilter().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 118.
	 */
	@Override
	public EClass getFlash() {
		if (flashEClass == null) {
			flashEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(118);
		}
		return flashEClass;
	}

	@Override
	public EReference getFlash_EcuMems() {
		return (EReference)getFlash().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFlash_EcuMemConnectors() {
		return (EReference)getFlash().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFlash_AdditionalAudiences() {
		return (EReference)getFlash().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 119; no FlashClass feature is read here.
	 */
	@Override
	public EClass getFlashClass() {
		if (flashClassEClass == null) {
			flashClassEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(119);
		}
		return flashClassEClass;
	}

	/**
	 * Classifier 120.
	 */
	@Override
	public EClass getFlashdata() {
		if (flashdataEClass == null) {
			flashdataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(120);
		}
		return flashdataEClass;
	}

	@Override
	public EAttribute getFlashdata_SizeLength() {
		// Two length attributes at 0 and 1 precede two references at 2 and 3.
		return (EAttribute)getFlashdata().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFlashdata_AddressLength() {
		return (EAttribute)getFlashdata().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFlashdata_Dataformat() {
		return (EReference)getFlashdata().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFlashdata_EncryptCompressMethod() {
		return (EReference)getFlashdata().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 121.
	 */
	@Override
	public EClass getFunctClass() {
		if (functClassEClass == null) {
			functClassEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(121);
		}
		return functClassEClass;
	}

	/**
	 * Classifier 122.
	 */
	@Override
	public EClass getFunctionalGroup() {
		if (functionalGroupEClass == null) {
			functionalGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(122);
		}
		return functionalGroupEClass;
	}

	@Override
	public EReference getFunctionalGroup_DiagVariables() {
		return (EReference)getFunctionalGroup().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionalGroup_VariableGroups() {
		return (EReference)getFunctionalGroup().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionalGroup_ParentRefs() {
		return (EReference)getFunctionalGroup().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 123.
	 */
	@Override
	public EClass getFunctionalGroupRef() {
		if (functionalGroupRefEClass == null) {
			functionalGroupRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(123);
		}
		return functionalGroupRefEClass;
	}

	/**
	 * Classifier 124.
	 */
	@Override
	public EClass getFunctionDiagCommConnector() {
		if (functionDiagCommConnectorEClass == null) {
			functionDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(124);
		}
		return functionDiagCommConnectorEClass;
	}

	@Override
	public EReference getFunctionDiagCommConnector_LogicalLinkRef() {
		return (EReference)getFunctionDiagCommConnector().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionDiagCommConnector_DiagCommRef() {
		return (EReference)getFunctionDiagCommConnector().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 125.
	 */
	@Override
	public EClass getFunctionDictionary() {
		if (functionDictionaryEClass == null) {
			functionDictionaryEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(125);
		}
		return functionDictionaryEClass;
	}

	@Override
	public EReference getFunctionDictionary_FunctionNodes() {
		return (EReference)getFunctionDictionary().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionDictionary_FunctionNodeGroups() {
		return (EReference)getFunctionDictionary().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionDictionary_AdditionalAudiences() {
		return (EReference)getFunctionDictionary().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 126.
	 */
	@Override
	public EClass getFunctionInParam() {
		if (functionInParamEClass == null) {
			functionInParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(126);
		}
		return functionInParamEClass;
	}

	@Override
	public EReference getFunctionInParam_UnitRef() {
		// FunctionInParam and FunctionOutParam share one layout: UnitRef at 0, PhysicalType at 1,
		// their param Snref at 2 and the connector at 3.
		return (EReference)getFunctionInParam().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionInParam_PhysicalType() {
		return (EReference)getFunctionInParam().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionInParam_InParamIfSnref() {
		return (EReference)getFunctionInParam().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFunctionInParam_FunctionDiagCommConnector() {
		return (EReference)getFunctionInParam().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 127.
	 */
	@Override
	public EClass getFunctionNode() {
		if (functionNodeEClass == null) {
			functionNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(127);
		}
		return functionNodeEClass;
	}

	@Override
	public EReference getFunctionNode_FunctionNodes() {
		return (EReference)getFunctionNode().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 128.
	 */
	@Override
	public EClass getFunctionNodeGroup() {
		if (functionNodeGroupEClass == null) {
			functionNodeGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(128);
		}
		return functionNodeGroupEClass;
	}

	@Override
	public EReference getFunctionNodeGroup_FunctionNodeRefs() {
		return (EReference)getFunctionNodeGroup().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionNodeGroup_FunctionNodeGroups() {
		return (EReference)getFunctionNodeGroup().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 129.
	 */
	@Override
	public EClass getFunctionOutParam() {
		if (functionOutParamEClass == null) {
			functionOutParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(129);
		}
		return functionOutParamEClass;
	}

	@Override
	public EReference getFunctionOutParam_UnitRef() {
		return (EReference)getFunctionOutParam().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionOutParam_PhysicalType() {
		return (EReference)getFunctionOutParam().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionOutParam_OutParamIfSnref() {
		return (EReference)getFunctionOutParam().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFunctionOutParam_FunctionDiagCommConnector() {
		return (EReference)getFunctionOutParam().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 130.
	 */
	@Override
	public EClass getFwChecksum() {
		if (fwChecksumEClass == null) {
			fwChecksumEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(130);
		}
		return fwChecksumEClass;
	}

	@Override
	public EAttribute getFwChecksum_Value() {
		return (EAttribute)getFwChecksum().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFwChecksum_Type() {
		return (EAttribute)getFwChecksum().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 131.
	 */
	@Override
	public EClass getFwSignature() {
		if (fwSignatureEClass == null) {
			fwSignatureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(131);
		}
		return fwSignatureEClass;
	}

	@Override
	public EAttribute getFwSignature_Value() {
		return (EAttribute)getFwSignature().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFwSignature_Type() {
		return (EAttribute)getFwSignature().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 132.
	 */
	@Override
	public EClass getGatewayLogicalLink() {
		if (gatewayLogicalLinkEClass == null) {
			gatewayLogicalLinkEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(132);
		}
		return gatewayLogicalLinkEClass;
	}

	@Override
	public EAttribute getGatewayLogicalLink_Semantic() {
		return (EAttribute)getGatewayLogicalLink().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 133; no GlobalNegResponse feature is read here.
	 */
	@Override
	public EClass getGlobalNegResponse() {
		if (globalNegResponseEClass == null) {
			globalNegResponseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(133);
		}
		return globalNegResponseEClass;
	}

	/**
	 * Classifier 134.
	 */
	@Override
	public EClass getGroupMember() {
		if (groupMemberEClass == null) {
			groupMemberEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(134);
		}
		return groupMemberEClass;
	}

	@Override
	public EReference getGroupMember_BaseVariantRef() {
		return (EReference)getGroupMember().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGroupMember_FunctResolutionLinkRef() {
		return (EReference)getGroupMember().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGroupMember_PhysResolutionLinkRef() {
		return (EReference)getGroupMember().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 135.
	 */
	@Override
	public EClass getHierarchyElement() {
		if (hierarchyElementEClass == null) {
			hierarchyElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(135);
		}
		return hierarchyElementEClass;
	}

	@Override
	public EReference getHierarchyElement_ComparamRefs() {
		return (EReference)getHierarchyElement().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 136.
	 */
	@Override
	public EClass getIdentDesc() {
		if (identDescEClass == null) {
			identDescEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(136);
		}
		return identDescEClass;
	}

	@Override
	public EReference getIdentDesc_DiagCommSnref() {
		return (EReference)getIdentDesc().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIdentDesc_IdentIfSnref() {
		return (EReference)getIdentDesc().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getIdentDesc_OutParamIfSnref() {
		return (EReference)getIdentDesc().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getIdentDesc_OutParamIfSnpathref() {
		return (EReference)getIdentDesc().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 137; the IdentValueType enum takes 138, so InfoComponent is at 139.
	 */
	@Override
	public EClass getIdentValue() {
		if (identValueEClass == null) {
			identValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(137);
		}
		return identValueEClass;
	}

	@Override
	public EAttribute getIdentValue_Value() {
		return (EAttribute)getIdentValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIdentValue_Type() {
		return (EAttribute)getIdentValue().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 139.
	 */
	@Override
	public EClass getInfoComponent() {
		if (infoComponentEClass == null) {
			infoComponentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(139);
		}
		return infoComponentEClass;
	}

	@Override
	public EReference getInfoComponent_MatchingComponents() {
		return (EReference)getInfoComponent().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 140.
	 */
	@Override
	public EClass getInParamIfRefs() {
		if (inParamIfRefsEClass == null) {
			inParamIfRefsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(140);
		}
		return inParamIfRefsEClass;
	}

	@Override
	public EReference getInParamIfRefs_InParamIfSnref() {
		return (EReference)getInParamIfRefs().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInParamIfRefs_InParamIfSnpathref() {
		return (EReference)getInParamIfRefs().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 141.
	 */
	@Override
	public EClass getInputParam() {
		if (inputParamEClass == null) {
			inputParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(141);
		}
		return inputParamEClass;
	}

	@Override
	public EAttribute getInputParam_PhysicalDefaultValue() {
		return (EAttribute)getInputParam().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInputParam_DopBaseRef() {
		return (EReference)getInputParam().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInputParam_Semantic() {
		return (EAttribute)getInputParam().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 142.
	 */
	@Override
	public EClass getInternalConstr() {
		if (internalConstrEClass == null) {
			internalConstrEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(142);
		}
		return internalConstrEClass;
	}

	@Override
	public EReference getInternalConstr_LowerLimit() {
		return (EReference)getInternalConstr().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInternalConstr_UpperLimit() {
		return (EReference)getInternalConstr().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getInternalConstr_ScaleConstrs() {
		return (EReference)getInternalConstr().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 143; the IntervalType enum takes 144, so ItemValue is at 145.
	 */
	@Override
	public EClass getInternFlashdata() {
		if (internFlashdataEClass == null) {
			internFlashdataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(143);
		}
		return internFlashdataEClass;
	}

	@Override
	public EAttribute getInternFlashdata_Data() {
		return (EAttribute)getInternFlashdata().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 145; the LanguageType data type takes 146, so LeadingLengthInfoType is at 147.
	 */
	@Override
	public EClass getItemValue() {
		if (itemValueEClass == null) {
			itemValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(145);
		}
		return itemValueEClass;
	}

	@Override
	public EAttribute getItemValue_PhysConstantValue() {
		// PhysConstantValue at 0, Meaning reference at 1, Key and Rule attributes at 2 and 3, and
		// Description reference at 4.
		return (EAttribute)getItemValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getItemValue_Meaning() {
		return (EReference)getItemValue().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getItemValue_Key() {
		return (EAttribute)getItemValue().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getItemValue_Rule() {
		return (EAttribute)getItemValue().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getItemValue_Description() {
		return (EReference)getItemValue().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 147.
	 */
	@Override
	public EClass getLeadingLengthInfoType() {
		if (leadingLengthInfoTypeEClass == null) {
			leadingLengthInfoTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(147);
		}
		return leadingLengthInfoTypeEClass;
	}

	@Override
	public EAttribute getLeadingLengthInfoType_BitLength() {
		return (EAttribute)getLeadingLengthInfoType().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 148.
	 */
	@Override
	public EClass getLengthKey() {
		if (lengthKeyEClass == null) {
			lengthKeyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(148);
		}
		return lengthKeyEClass;
	}

	@Override
	public EReference getLengthKey_DopRef() {
		// A Ref and Snref pair at 0 and 1 comes before the Id attribute at 2.
		return (EReference)getLengthKey().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLengthKey_DopSnref() {
		return (EReference)getLengthKey().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLengthKey_Id() {
		return (EAttribute)getLengthKey().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 149.
	 */
	@Override
	public EClass getLibrary() {
		if (libraryEClass == null) {
			libraryEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(149);
		}
		return libraryEClass;
	}

	@Override
	public EAttribute getLibrary_CodeFile() {
		// The five attributes at 0 to 4 match ProgCode's first five in name and position; ProgCode
		// also has LibraryRefs at 5.
		return (EAttribute)getLibrary().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLibrary_Encryption() {
		return (EAttribute)getLibrary().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLibrary_Syntax() {
		return (EAttribute)getLibrary().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLibrary_Revision() {
		return (EAttribute)getLibrary().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLibrary_Entrypoint() {
		return (EAttribute)getLibrary().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 150.
	 */
	@Override
	public EClass getLimit() {
		if (limitEClass == null) {
			limitEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(150);
		}
		return limitEClass;
	}

	@Override
	public EAttribute getLimit_Value() {
		return (EAttribute)getLimit().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLimit_IntervalType() {
		return (EAttribute)getLimit().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 151.
	 */
	@Override
	public EClass getLinkComparamRef() {
		if (linkComparamRefEClass == null) {
			linkComparamRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(151);
		}
		return linkComparamRefEClass;
	}

	@Override
	public EReference getLinkComparamRef_SimpleValue() {
		return (EReference)getLinkComparamRef().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLinkComparamRef_ComplexValue() {
		return (EReference)getLinkComparamRef().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 152.
	 */
	@Override
	public EClass getLinkedDtcDop() {
		if (linkedDtcDopEClass == null) {
			linkedDtcDopEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(152);
		}
		return linkedDtcDopEClass;
	}

	@Override
	public EReference getLinkedDtcDop_NotInheritedDtcSnrefs() {
		return (EReference)getLinkedDtcDop().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLinkedDtcDop_DtcDopRef() {
		return (EReference)getLinkedDtcDop().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 153.
	 */
	@Override
	public EClass getLogicalLink() {
		if (logicalLinkEClass == null) {
			logicalLinkEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(153);
		}
		return logicalLinkEClass;
	}

	@Override
	public EReference getLogicalLink_GatewayLogicalLinkRefs() {
		// LogicalLink reads eight references at 0 to 7.
		return (EReference)getLogicalLink().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogicalLink_PhysicalVehicleLinkRef() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogicalLink_ProtocolRef() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogicalLink_FunctionalGroupRef() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLogicalLink_BaseVariantRef() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getLogicalLink_EcuProxyRefs() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getLogicalLink_LinkComparamRefs() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getLogicalLink_ProtStackSnref() {
		return (EReference)getLogicalLink().getEStructuralFeatures().get(7);
	}

	/**
	 * Classifier 154; no LongName feature is read here.
	 */
	@Override
	public EClass getLongName() {
		if (longNameEClass == null) {
			longNameEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(154);
		}
		return longNameEClass;
	}

	/**
	 * Classifier 155.
	 */
	@Override
	public EClass getMatchingBaseVariantParameter() {
		if (matchingBaseVariantParameterEClass == null) {
			matchingBaseVariantParameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(155);
		}
		return matchingBaseVariantParameterEClass;
	}

	@Override
	public EAttribute getMatchingBaseVariantParameter_ExpectedValue() {
		// Two attributes at 0 and 1 precede three references at 2 to 4.
		return (EAttribute)getMatchingBaseVariantParameter().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMatchingBaseVariantParameter_UsePhysicalAddressing() {
		return (EAttribute)getMatchingBaseVariantParameter().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMatchingBaseVariantParameter_DiagCommSnref() {
		return (EReference)getMatchingBaseVariantParameter().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMatchingBaseVariantParameter_OutParamIfSnref() {
		return (EReference)getMatchingBaseVariantParameter().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMatchingBaseVariantParameter_OutParamIfSnpathref() {
		return (EReference)getMatchingBaseVariantParameter().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 156.
	 */
	@Override
	public EClass getMatchingComponent() {
		if (matchingComponentEClass == null) {
			matchingComponentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(156);
		}
		return matchingComponentEClass;
	}

	@Override
	public EAttribute getMatchingComponent_ExpectedValue() {
		return (EAttribute)getMatchingComponent().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMatchingComponent_OutParamIfSnref() {
		return (EReference)getMatchingComponent().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMatchingComponent_OutParamIfSnpathref() {
		return (EReference)getMatchingComponent().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMatchingComponent_MultipleEcuJobRef() {
		return (EReference)getMatchingComponent().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMatchingComponent_DiagCommRef() {
		return (EReference)getMatchingComponent().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 157.
	 */
	@Override
	public EClass getMatchingParameter() {
		if (matchingParameterEClass == null) {
			matchingParameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(157);
		}
		return matchingParameterEClass;
	}

	@Override
	public EAttribute getMatchingParameter_ExpectedValue() {
		// ExpectedValue attribute at 0, then three references at 1 to 3;
		// MatchingBaseVariantParameter adds UsePhysicalAddressing at 1 and shifts them to 2 to 4.
		return (EAttribute)getMatchingParameter().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMatchingParameter_DiagCommSnref() {
		return (EReference)getMatchingParameter().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMatchingParameter_OutParamIfSnref() {
		return (EReference)getMatchingParameter().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMatchingParameter_OutParamIfSnpathref() {
		return (EReference)getMatchingParameter().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 158.
	 */
	@Override
	public EClass getMatchingRequestParam() {
		if (matchingRequestParamEClass == null) {
			matchingRequestParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(158);
		}
		return matchingRequestParamEClass;
	}

	@Override
	public EAttribute getMatchingRequestParam_RequestBytePos() {
		return (EAttribute)getMatchingRequestParam().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMatchingRequestParam_ByteLength() {
		return (EAttribute)getMatchingRequestParam().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 159.
	 */
	@Override
	public EClass getMem() {
		if (memEClass == null) {
			memEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(159);
		}
		return memEClass;
	}

	@Override
	public EReference getMem_Sessions() {
		return (EReference)getMem().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMem_Datablocks() {
		return (EReference)getMem().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMem_Flashdatas() {
		return (EReference)getMem().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 160; no MemberLogicalLink feature is read here.
	 */
	@Override
	public EClass getMemberLogicalLink() {
		if (memberLogicalLinkEClass == null) {
			memberLogicalLinkEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(160);
		}
		return memberLogicalLinkEClass;
	}

	/**
	 * Classifier 161.
	 */
	@Override
	public EClass getMinMaxLengthType() {
		if (minMaxLengthTypeEClass == null) {
			minMaxLengthTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(161);
		}
		return minMaxLengthTypeEClass;
	}

	@Override
	public EAttribute getMinMaxLengthType_MaxLength() {
		// MaxLength at 0, MinLength at 1 and Termination at 2.
		return (EAttribute)getMinMaxLengthType().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMinMaxLengthType_MinLength() {
		return (EAttribute)getMinMaxLengthType().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMinMaxLengthType_Termination() {
		return (EAttribute)getMinMaxLengthType().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 162.
	 */
	@Override
	public EClass getModelYear() {
		if (modelYearEClass == null) {
			modelYearEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(162);
		}
		return modelYearEClass;
	}

	/**
	 * Classifier 163.
	 */
	@Override
	public EClass getModification() {
		if (modificationEClass == null) {
			modificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(163);
		}
		return modificationEClass;
	}

	@Override
	public EAttribute getModification_Change() {
		return (EAttribute)getModification().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getModification_Reason() {
		return (EAttribute)getModification().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 164.
	 */
	@Override
	public EClass getMultipleEcuJob() {
		if (multipleEcuJobEClass == null) {
			multipleEcuJobEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(164);
		}
		return multipleEcuJobEClass;
	}

	@Override
	public EReference getMultipleEcuJob_FunctClassRefs() {
		// Six references at 0 to 5 precede two attributes at 6 and 7.
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMultipleEcuJob_ProgCodes() {
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMultipleEcuJob_InputParams() {
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMultipleEcuJob_OutputParams() {
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMultipleEcuJob_NegOutputParams() {
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getMultipleEcuJob_DiagLayerRefs() {
		return (EReference)getMultipleEcuJob().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMultipleEcuJob_IsExecutable() {
		return (EAttribute)getMultipleEcuJob().getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getMultipleEcuJob_Semantic() {
		return (EAttribute)getMultipleEcuJob().getEStructuralFeatures().get(7);
	}

	/**
	 * Classifier 165.
	 */
	@Override
	public EClass getMultipleEcuJobSpec() {
		if (multipleEcuJobSpecEClass == null) {
			multipleEcuJobSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(165);
		}
		return multipleEcuJobSpecEClass;
	}

	@Override
	public EReference getMultipleEcuJobSpec_MultipleEcuJobs() {
		return (EReference)getMultipleEcuJobSpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMultipleEcuJobSpec_DiagDataDictionarySpec() {
		return (EReference)getMultipleEcuJobSpec().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMultipleEcuJobSpec_FunctClasss() {
		return (EReference)getMultipleEcuJobSpec().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMultipleEcuJobSpec_AdditionalAudiences() {
		return (EReference)getMultipleEcuJobSpec().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMultipleEcuJobSpec_ImportRefs() {
		return (EReference)getMultipleEcuJobSpec().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 166.
	 */
	@Override
	public EClass getMux() {
		if (muxEClass == null) {
			muxEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(166);
		}
		return muxEClass;
	}

	@Override
	public EAttribute getMux_BytePosition() {
		// BytePosition attribute at 0, three references at 1 to 3, and IsVisible at 4.
		return (EAttribute)getMux().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMux_SwitchKey() {
		return (EReference)getMux().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMux_DefaultCase() {
		return (EReference)getMux().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMux_Cases() {
		return (EReference)getMux().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMux_IsVisible() {
		return (EAttribute)getMux().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 167.
	 */
	@Override
	public EClass getNegOffset() {
		if (negOffsetEClass == null) {
			negOffsetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(167);
		}
		return negOffsetEClass;
	}

	@Override
	public EAttribute getNegOffset_NegativeOffset() {
		return (EAttribute)getNegOffset().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 168.
	 */
	@Override
	public EClass getNegOutputParam() {
		if (negOutputParamEClass == null) {
			negOutputParamEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(168);
		}
		return negOutputParamEClass;
	}

	@Override
	public EReference getNegOutputParam_DopBaseRef() {
		return (EReference)getNegOutputParam().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 169; no NegResponse feature is read here.
	 */
	@Override
	public EClass getNegResponse() {
		if (negResponseEClass == null) {
			negResponseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(169);
		}
		return negResponseEClass;
	}

	/**
	 * Classifier 170.
	 */
	@Override
	public EClass getNotInheritedDiagComm() {
		if (notInheritedDiagCommEClass == null) {
			notInheritedDiagCommEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(170);
		}
		return notInheritedDiagCommEClass;
	}

	@Override
	public EReference getNotInheritedDiagComm_DiagCommSnref() {
		return (EReference)getNotInheritedDiagComm().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 171.
	 */
	@Override
	public EClass getNotInheritedDop() {
		if (notInheritedDopEClass == null) {
			notInheritedDopEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(171);
		}
		return notInheritedDopEClass;
	}

	@Override
	public EReference getNotInheritedDop_DopBaseSnref() {
		return (EReference)getNotInheritedDop().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 172.
	 */
	@Override
	public EClass getNotInheritedGlobalNegResponse() {
		if (notInheritedGlobalNegResponseEClass == null) {
			notInheritedGlobalNegResponseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(172);
		}
		return notInheritedGlobalNegResponseEClass;
	}

	@Override
	public EReference getNotInheritedGlobalNegResponse_GlobalNegResponseSnref() {
		return (EReference)getNotInheritedGlobalNegResponse().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 173; its only feature accessor, for position 0, appears near the top of the class
	 * with NotInheritedVariable.
	 */
	@Override
	public EClass getNotInheritedTable() {
		if (notInheritedTableEClass == null) {
			notInheritedTableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(173);
		}
		return notInheritedTableEClass;
	}

	/**
	 * Position 4, the last ReadDiagCommConnector feature read; positions 0 to 3 are read by the
	 * accessors near ReadDiagCommConnector's class getter.
	 */
	@Override
	public EReference getReadDiagCommConnector_ReadDataSnpathref() {
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 206, after ReadDiagCommConnector at 205.
	 */
	@Override
	public EClass getReadParamValue() {
		if (readParamValueEClass == null) {
			readParamValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(206);
		}
		return readParamValueEClass;
	}

	@Override
	public EAttribute getReadParamValue_PhysConstantValue() {
		// PhysConstantValue at 0, the InParamIf Snref and Snpathref pair at 1 and 2, and Semantic
		// at 3, the same layout as WriteParamValue.
		return (EAttribute)getReadParamValue().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReadParamValue_InParamIfSnref() {
		return (EReference)getReadParamValue().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReadParamValue_InParamIfSnpathref() {
		return (EReference)getReadParamValue().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReadParamValue_Semantic() {
		return (EAttribute)getReadParamValue().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 207.
	 */
	@Override
	public EClass getRelatedDiagCommRef() {
		if (relatedDiagCommRefEClass == null) {
			relatedDiagCommRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(207);
		}
		return relatedDiagCommRefEClass;
	}

	@Override
	public EAttribute getRelatedDiagCommRef_RelationType() {
		return (EAttribute)getRelatedDiagCommRef().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 208.
	 */
	@Override
	public EClass getRelatedDoc() {
		if (relatedDocEClass == null) {
			relatedDocEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(208);
		}
		return relatedDocEClass;
	}

	@Override
	public EReference getRelatedDoc_Xdoc() {
		return (EReference)getRelatedDoc().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 209.
	 */
	@Override
	public EClass getRequest() {
		if (requestEClass == null) {
			requestEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(209);
		}
		return requestEClass;
	}

	@Override
	public EReference getRequest_Params() {
		// Params at 0; Response keeps its Params reference at 0 as well.
		return (EReference)getRequest().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 210.
	 */
	@Override
	public EClass getReserved() {
		if (reservedEClass == null) {
			reservedEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(210);
		}
		return reservedEClass;
	}

	@Override
	public EAttribute getReserved_BitLength() {
		return (EAttribute)getReserved().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 211.
	 */
	@Override
	public EClass getResponse() {
		if (responseEClass == null) {
			responseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(211);
		}
		return responseEClass;
	}

	@Override
	public EReference getResponse_Params() {
		return (EReference)getResponse().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 212; the RowFragment enum takes 213, so ScaleConstr is at 214.
	 */
	@Override
	public EClass getRoles() {
		if (rolesEClass == null) {
			rolesEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(212);
		}
		return rolesEClass;
	}

	@Override
	public EAttribute getRoles_Role() {
		return (EAttribute)getRoles().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 214.
	 */
	@Override
	public EClass getScaleConstr() {
		if (scaleConstrEClass == null) {
			scaleConstrEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(214);
		}
		return scaleConstrEClass;
	}

	@Override
	public EReference getScaleConstr_ShortLabel() {
		// Three references at 0 to 2 precede the Validity attribute at 3.
		return (EReference)getScaleConstr().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getScaleConstr_LowerLimit() {
		return (EReference)getScaleConstr().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getScaleConstr_UpperLimit() {
		return (EReference)getScaleConstr().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getScaleConstr_Validity() {
		return (EAttribute)getScaleConstr().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 215.
	 */
	@Override
	public EClass getSd() {
		if (sdEClass == null) {
			sdEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(215);
		}
		return sdEClass;
	}

	@Override
	public EAttribute getSd_Value() {
		// Sd reads three attributes at 0 to 2.
		return (EAttribute)getSd().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSd_Si() {
		return (EAttribute)getSd().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSd_Ti() {
		return (EAttribute)getSd().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 216.
	 */
	@Override
	public EClass getSdg() {
		if (sdgEClass == null) {
			sdgEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(216);
		}
		return sdgEClass;
	}

	@Override
	public EReference getSdg_SdgCaptionRef() {
		// Four references at 0 to 3, the Si attribute at 4, and one more reference at 5.
		return (EReference)getSdg().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSdg_SdgCaption() {
		return (EReference)getSdg().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSdg_Sdg() {
		return (EReference)getSdg().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSdg_Sd() {
		return (EReference)getSdg().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSdg_Si() {
		return (EAttribute)getSdg().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSdg_SpecialData() {
		return (EReference)getSdg().getEStructuralFeatures().get(5);
	}

	/**
	 * Classifier 217; no SdgCaption feature is read here.
	 */
	@Override
	public EClass getSdgCaption() {
		if (sdgCaptionEClass == null) {
			sdgCaptionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(217);
		}
		return sdgCaptionEClass;
	}

	/**
	 * Classifier 218.
	 */
	@Override
	public EClass getSecurity() {
		if (securityEClass == null) {
			securityEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(218);
		}
		return securityEClass;
	}

	@Override
	public EReference getSecurity_SecurityMethod() {
		return (EReference)getSecurity().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSecurity_FwSignature() {
		return (EReference)getSecurity().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSecurity_FwChecksum() {
		return (EReference)getSecurity().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSecurity_ValidityFor() {
		return (EReference)getSecurity().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 219.
	 */
	@Override
	public EClass getSecurityMethod() {
		if (securityMethodEClass == null) {
			securityMethodEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(219);
		}
		return securityMethodEClass;
	}

	@Override
	public EAttribute getSecurityMethod_Value() {
		return (EAttribute)getSecurityMethod().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSecurityMethod_Type() {
		return (EAttribute)getSecurityMethod().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 220.
	 */
	@Override
	public EClass getSegment() {
		if (segmentEClass == null) {
			segmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(220);
		}
		return segmentEClass;
	}

	@Override
	public EAttribute getSegment_SourceStartAddress() {
		// SourceStartAddress and CompressedSize attributes at 0 and 1, then three references at 2
		// to 4; Checksum has SourceStartAddress at 1 and CompressedSize at 2 instead.
		return (EAttribute)getSegment().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSegment_CompressedSize() {
		return (EAttribute)getSegment().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSegment_UncompressedSize() {
		return (EReference)getSegment().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSegment_SourceEndAddress() {
		return (EReference)getSegment().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSegment_EncryptCompressMethod() {
		return (EReference)getSegment().getEStructuralFeatures().get(4);
	}

	/**
	 * Classifier 221.
	 */
	@Override
	public EClass getSelectionTableRefs() {
		if (selectionTableRefsEClass == null) {
			selectionTableRefsEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(221);
		}
		return selectionTableRefsEClass;
	}

	@Override
	public EReference getSelectionTableRefs_SelectionTableRef() {
		return (EReference)getSelectionTableRefs().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSelectionTableRefs_SelectionTableSnref() {
		return (EReference)getSelectionTableRefs().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 222.
	 */
	@Override
	public EClass getSession() {
		if (sessionEClass == null) {
			sessionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(222);
		}
		return sessionEClass;
	}

	@Override
	public EReference getSession_ExpectedIdents() {
		return (EReference)getSession().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSession_Checksums() {
		return (EReference)getSession().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSession_Securitys() {
		return (EReference)getSession().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSession_DatablockRefs() {
		return (EReference)getSession().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 223; positions 224 to 226 hold an enum and two data types, so SimpleValue is at
	 * 227.
	 */
	@Override
	public EClass getSessionDesc() {
		if (sessionDescEClass == null) {
			sessionDescEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(223);
		}
		return sessionDescEClass;
	}

	@Override
	public EAttribute getSessionDesc_Partnumber() {
		// Two attributes at 0 and 1, four references at 2 to 5, and the Direction attribute at 6.
		return (EAttribute)getSessionDesc().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSessionDesc_Priority() {
		return (EAttribute)getSessionDesc().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSessionDesc_SessionSnref() {
		return (EReference)getSessionDesc().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSessionDesc_DiagCommSnref() {
		return (EReference)getSessionDesc().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSessionDesc_FlashClassRefs() {
		return (EReference)getSessionDesc().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSessionDesc_OwnIdent() {
		return (EReference)getSessionDesc().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSessionDesc_Direction() {
		return (EAttribute)getSessionDesc().getEStructuralFeatures().get(6);
	}

	/**
	 * Classifier 227.
	 */
	@Override
	public EClass getSimpleValue() {
		if (simpleValueEClass == null) {
			simpleValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(227);
		}
		return simpleValueEClass;
	}

	@Override
	public EAttribute getSimpleValue_Value() {
		return (EAttribute)getSimpleValue().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 228.
	 */
	@Override
	public EClass getSingleEcuJob() {
		if (singleEcuJobEClass == null) {
			singleEcuJobEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(228);
		}
		return singleEcuJobEClass;
	}

	@Override
	public EReference getSingleEcuJob_ProgCodes() {
		// SingleEcuJob's four references at 0 to 3 match MultipleEcuJob's positions 1 to 4 by
		// name, shifted down by one because MultipleEcuJob has FunctClassRefs at 0.
		return (EReference)getSingleEcuJob().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSingleEcuJob_InputParams() {
		return (EReference)getSingleEcuJob().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSingleEcuJob_OutputParams() {
		return (EReference)getSingleEcuJob().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSingleEcuJob_NegOutputParams() {
		return (EReference)getSingleEcuJob().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 229.
	 */
	@Override
	public EClass getSizedefFilter() {
		if (sizedefFilterEClass == null) {
			sizedefFilterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(229);
		}
		return sizedefFilterEClass;
	}

	@Override
	public EAttribute getSizedefFilter_FilterSize() {
		return (EAttribute)getSizedefFilter().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 230; the SizeType data type takes 231, so Snpathref is at 232.
	 */
	@Override
	public EClass getSizedefPhysSegment() {
		if (sizedefPhysSegmentEClass == null) {
			sizedefPhysSegmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(230);
		}
		return sizedefPhysSegmentEClass;
	}

	@Override
	public EAttribute getSizedefPhysSegment_Size() {
		return (EAttribute)getSizedefPhysSegment().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 232.
	 */
	@Override
	public EClass getSnpathref() {
		if (snpathrefEClass == null) {
			snpathrefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(232);
		}
		return snpathrefEClass;
	}

	@Override
	public EAttribute getSnpathref_ShortNamePath() {
		return (EAttribute)getSnpathref().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 233.
	 */
	@Override
	public EClass getSnref() {
		if (snrefEClass == null) {
			snrefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(233);
		}
		return snrefEClass;
	}

	@Override
	public EAttribute getSnref_ShortName() {
		return (EAttribute)getSnref().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 234.
	 */
	@Override
	public EClass getSnrefToTablerow() {
		if (snrefToTablerowEClass == null) {
			snrefToTablerowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(234);
		}
		return snrefToTablerowEClass;
	}

	@Override
	public EReference getSnrefToTablerow_TableSnref() {
		return (EReference)getSnrefToTablerow().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSnrefToTablerow_TableRowSnref() {
		return (EReference)getSnrefToTablerow().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 235.
	 */
	@Override
	public EClass getSourceEndAddress() {
		if (sourceEndAddressEClass == null) {
			sourceEndAddressEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(235);
		}
		return sourceEndAddressEClass;
	}

	@Override
	public EAttribute getSourceEndAddress_Value() {
		return (EAttribute)getSourceEndAddress().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 236; the StandardisationLevel enum takes 237, so StandardLengthType is at 238.
	 */
	@Override
	public EClass getSpecialData() {
		if (specialDataEClass == null) {
			specialDataEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(236);
		}
		return specialDataEClass;
	}

	/**
	 * Classifier 238.
	 */
	@Override
	public EClass getStandardLengthType() {
		if (standardLengthTypeEClass == null) {
			standardLengthTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(238);
		}
		return standardLengthTypeEClass;
	}

	@Override
	public EAttribute getStandardLengthType_BitLength() {
		// StandardLengthType reads three attributes at 0 to 2.
		return (EAttribute)getStandardLengthType().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStandardLengthType_BitMask() {
		return (EAttribute)getStandardLengthType().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStandardLengthType_Condensed() {
		return (EAttribute)getStandardLengthType().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 239; no State feature is read here.
	 */
	@Override
	public EClass getState() {
		if (stateEClass == null) {
			stateEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(239);
		}
		return stateEClass;
	}

	/**
	 * Classifier 240.
	 */
	@Override
	public EClass getStateChart() {
		if (stateChartEClass == null) {
			stateChartEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(240);
		}
		return stateChartEClass;
	}

	@Override
	public EAttribute getStateChart_Semantic() {
		// The Semantic attribute at 0 precedes three references at 1 to 3.
		return (EAttribute)getStateChart().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStateChart_StateTransitions() {
		return (EReference)getStateChart().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStateChart_StartStateSnref() {
		return (EReference)getStateChart().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStateChart_States() {
		return (EReference)getStateChart().getEStructuralFeatures().get(3);
	}

	/**
	 * Classifier 241.
	 */
	@Override
	public EClass getStateTransition() {
		if (stateTransitionEClass == null) {
			stateTransitionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(241);
		}
		return stateTransitionEClass;
	}

	@Override
	public EReference getStateTransition_SourceSnref() {
		return (EReference)getStateTransition().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStateTransition_TargetSnref() {
		return (EReference)getStateTransition().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStateTransition_ExternalAccessMethod() {
		return (EReference)getStateTransition().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 242.
	 */
	@Override
	public EClass getStateTransitionRef() {
		if (stateTransitionRefEClass == null) {
			stateTransitionRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(242);
		}
		return stateTransitionRefEClass;
	}

	@Override
	public EAttribute getStateTransitionRef_Value() {
		return (EAttribute)getStateTransitionRef().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStateTransitionRef_InParamIfSnref() {
		return (EReference)getStateTransitionRef().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStateTransitionRef_InParamIfSnpathref() {
		return (EReference)getStateTransitionRef().getEStructuralFeatures().get(2);
	}

	/**
	 * Classifier 243.
	 */
	@Override
	public EClass getStaticField() {
		if (staticFieldEClass == null) {
			staticFieldEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(243);
		}
		return staticFieldEClass;
	}

	@Override
	public EAttribute getStaticField_FixedNumberOfItems() {
		return (EAttribute)getStaticField().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStaticField_ItemByteSize() {
		return (EAttribute)getStaticField().getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 244.
	 */
	@Override
	public EClass getStructure() {
		if (structureEClass == null) {
			structureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(244);
		}
		return structureEClass;
	}

	@Override
	public EAttribute getStructure_IsVisible() {
		return (EAttribute)getStructure().getEStructuralFeatures().get(0);
	}

	/**
	 * Classifier 245; SubComponentParamConnector follows at 246.
	 */
	@Override
	public EClass getSubComponent() {
		if (subComponentEClass == null) {
			subComponentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(245);
		}
		return subComponentEClass;
	}

	@Override
	public EReference getSubComponent_SubComponentPatterns() {
		// SubComponent's references at 0 to 3 are read here; positions 4 and 5 are read by the two
		// accessors that precede getSubComponentParamConnector.
		return (EReference)getSubComponent().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSubComponent_SubComponentParamConnectors() {
		return (EReference)getSubComponent().getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSubComponent_TableRowConnectors() {
		return (EReference)getSubComponent().getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, the last SubComponent reference before DtcConnectors at 4 and the Semantic
	 * attribute at 5.
	 */
	@Override
	public EReference getSubComponent_EnvDataConnectors() {
		return (EReference)getSubComponent().getEStructuralFeatures().get(3);
	}

}
