package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Holds the lookups for the ODX metamodel classes, enums and data types, the accessors for
 * their attributes and references, and the helpers that load, fix and name the package.
 */
public class OdxPackageImpl extends EPackageImpl implements OdxPackage {
	/**
	 * Resolved by getClass().getResource, so a bare name like this is looked up next to this
	 * class's package on the classpath.
	 */
	protected String packageFilename = "odx.ecore";

	/**
	 * Every classifier field below starts null and is filled by its getter on first call, then
	 * reused.
	 */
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
	 * Each classifier getter finds the package in the global registry by its namespace URI and
	 * takes the classifier at a fixed position. The package must be registered under that URI
	 * before the first call, or the lookup returns null and the chained call fails. The position
	 * must match the classifier's order in the serialized package; if that order changes, the cast
	 * fails or a different classifier is returned.
	 */
	public EClass getVehicleType() {
		if (vehicleTypeEClass == null) {
			vehicleTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(283);
		}
		return vehicleTypeEClass;
	}

	public EClass getVt() {
		if (vtEClass == null) {
			vtEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(284);
		}
		return vtEClass;
	}

	/**
	 * Feature getters index the class's own features in declaration order, so Value is 0 and Ti is
	 * 1. They are not cached, and inherited features do not count toward the index.
	 */
	public EAttribute getVt_Value() {
		return (EAttribute)getVt().getEStructuralFeatures().get(0);
	}

	public EAttribute getVt_Ti() {
		return (EAttribute)getVt().getEStructuralFeatures().get(1);
	}

	/**
	 * Classes, enums and data types share one classifier list, so positions are not grouped by
	 * kind: Addressing is 4 and BitLengthType is 15, while classes run as high as 296.
	 */
	public EClass getWriteDiagCommConnector() {
		if (writeDiagCommConnectorEClass == null) {
			writeDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(285);
		}
		return writeDiagCommConnectorEClass;
	}

	/**
	 * Positions 0 to 4 are the five features declared on this class. Mixing EReference and
	 * EAttribute here means each cast relies on the kind of feature stored at that position.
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

	public EClass getWriteParamValue() {
		if (writeParamValueEClass == null) {
			writeParamValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(286);
		}
		return writeParamValueEClass;
	}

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

	public EClass getXdoc() {
		if (xdocEClass == null) {
			xdocEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(287);
		}
		return xdocEClass;
	}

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
	 * This is 289, not 288, because position 288 holds the XhtmlContent data type, which sits
	 * between Xdoc at 287 and this class.
	 */
	public EClass getODXNamedObject() {
		if (odxNamedObjectEClass == null) {
			odxNamedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(289);
		}
		return odxNamedObjectEClass;
	}

	public EAttribute getODXNamedObject_ShortName() {
		return (EAttribute)getODXNamedObject().getEStructuralFeatures().get(0);
	}

	/**
	 * The ODX base classes occupy the consecutive positions 289 to 296, and each declares a single
	 * feature at index 0.
	 */
	public EClass getODXInvariantIdentifiedObject() {
		if (odxInvariantIdentifiedObjectEClass == null) {
			odxInvariantIdentifiedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(290);
		}
		return odxInvariantIdentifiedObjectEClass;
	}

	public EAttribute getODXInvariantIdentifiedObject_Oid() {
		return (EAttribute)getODXInvariantIdentifiedObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXIdentifiedObject() {
		if (odxIdentifiedObjectEClass == null) {
			odxIdentifiedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(291);
		}
		return odxIdentifiedObjectEClass;
	}

	public EAttribute getODXIdentifiedObject_Id() {
		return (EAttribute)getODXIdentifiedObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXDescribedObject() {
		if (odxDescribedObjectEClass == null) {
			odxDescribedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(292);
		}
		return odxDescribedObjectEClass;
	}

	public EReference getODXDescribedObject_Desc() {
		return (EReference)getODXDescribedObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXLongNamedObject() {
		if (odxLongNamedObjectEClass == null) {
			odxLongNamedObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(293);
		}
		return odxLongNamedObjectEClass;
	}

	public EReference getODXLongNamedObject_LongName() {
		return (EReference)getODXLongNamedObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXExtensibleObject() {
		if (odxExtensibleObjectEClass == null) {
			odxExtensibleObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(294);
		}
		return odxExtensibleObjectEClass;
	}

	public EReference getODXExtensibleObject_Sdgs() {
		return (EReference)getODXExtensibleObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXAdministrativeObject() {
		if (odxAdministrativeObjectEClass == null) {
			odxAdministrativeObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(295);
		}
		return odxAdministrativeObjectEClass;
	}

	public EReference getODXAdministrativeObject_AdminData() {
		return (EReference)getODXAdministrativeObject().getEStructuralFeatures().get(0);
	}

	public EClass getODXAudienceObject() {
		if (odxAudienceObjectEClass == null) {
			odxAudienceObjectEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(296);
		}
		return odxAudienceObjectEClass;
	}

	public EReference getODXAudienceObject_Audience() {
		return (EReference)getODXAudienceObject().getEStructuralFeatures().get(0);
	}

	public EEnum getAddressing() {
		if (addressingEEnum == null) {
			addressingEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(4);
		}
		return addressingEEnum;
	}

	public EEnum getCommRelationValueType() {
		if (commRelationValueTypeEEnum == null) {
			commRelationValueTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(24);
		}
		return commRelationValueTypeEEnum;
	}

	public EEnum getCompuCategory() {
		if (compuCategoryEEnum == null) {
			compuCategoryEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(38);
		}
		return compuCategoryEEnum;
	}

	public EEnum getDataformatSelection() {
		if (dataformatSelectionEEnum == null) {
			dataformatSelectionEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(58);
		}
		return dataformatSelectionEEnum;
	}

	public EEnum getDataType() {
		if (dataTypeEEnum == null) {
			dataTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(62);
		}
		return dataTypeEEnum;
	}

	public EEnum getDiagClassType() {
		if (diagClassTypeEEnum == null) {
			diagClassTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(66);
		}
		return diagClassTypeEEnum;
	}

	public EEnum getDirection() {
		if (directionEEnum == null) {
			directionEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(78);
		}
		return directionEEnum;
	}

	public EEnum getDoctype() {
		if (doctypeEEnum == null) {
			doctypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(81);
		}
		return doctypeEEnum;
	}

	public EEnum getEncoding() {
		if (encodingEEnum == null) {
			encodingEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(103);
		}
		return encodingEEnum;
	}

	public EEnum getEncryptCompressMethodType() {
		if (encryptCompressMethodTypeEEnum == null) {
			encryptCompressMethodTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(105);
		}
		return encryptCompressMethodTypeEEnum;
	}

	public EEnum getIdentValueType() {
		if (identValueTypeEEnum == null) {
			identValueTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(138);
		}
		return identValueTypeEEnum;
	}

	public EEnum getIntervalType() {
		if (intervalTypeEEnum == null) {
			intervalTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(144);
		}
		return intervalTypeEEnum;
	}

	public EEnum getPhysicalDataType() {
		if (physicalDataTypeEEnum == null) {
			physicalDataTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(188);
		}
		return physicalDataTypeEEnum;
	}

	public EEnum getPinType() {
		if (pinTypeEEnum == null) {
			pinTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(194);
		}
		return pinTypeEEnum;
	}

	public EEnum getRadix() {
		if (radixEEnum == null) {
			radixEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(204);
		}
		return radixEEnum;
	}

	public EEnum getRowFragment() {
		if (rowFragmentEEnum == null) {
			rowFragmentEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(213);
		}
		return rowFragmentEEnum;
	}

	public EEnum getSessionSubElemType() {
		if (sessionSubElemTypeEEnum == null) {
			sessionSubElemTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(224);
		}
		return sessionSubElemTypeEEnum;
	}

	public EEnum getStandardisationLevel() {
		if (standardisationLevelEEnum == null) {
			standardisationLevelEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(237);
		}
		return standardisationLevelEEnum;
	}

	public EEnum getTermination() {
		if (terminationEEnum == null) {
			terminationEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(262);
		}
		return terminationEEnum;
	}

	public EEnum getTransMode() {
		if (transModeEEnum == null) {
			transModeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(264);
		}
		return transModeEEnum;
	}

	public EEnum getUnitGroupCategory() {
		if (unitGroupCategoryEEnum == null) {
			unitGroupCategoryEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(268);
		}
		return unitGroupCategoryEEnum;
	}

	public EEnum getUpdStatus() {
		if (updStatusEEnum == null) {
			updStatusEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(270);
		}
		return updStatusEEnum;
	}

	public EEnum getUsage() {
		if (usageEEnum == null) {
			usageEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(271);
		}
		return usageEEnum;
	}

	public EEnum getValidType() {
		if (validTypeEEnum == null) {
			validTypeEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(275);
		}
		return validTypeEEnum;
	}

	public EDataType getBitLengthType() {
		if (bitLengthTypeEDataType == null) {
			bitLengthTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(15);
		}
		return bitLengthTypeEDataType;
	}

	public EDataType getBitPositionType() {
		if (bitPositionTypeEDataType == null) {
			bitPositionTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(16);
		}
		return bitPositionTypeEDataType;
	}

	public EDataType getDocrefType() {
		if (docrefTypeEDataType == null) {
			docrefTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(79);
		}
		return docrefTypeEDataType;
	}

	public EDataType getFilterSizeType() {
		if (filterSizeTypeEDataType == null) {
			filterSizeTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(117);
		}
		return filterSizeTypeEDataType;
	}

	public EDataType getLanguageType() {
		if (languageTypeEDataType == null) {
			languageTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(146);
		}
		return languageTypeEDataType;
	}

	public EDataType getShortNamePathType() {
		if (shortNamePathTypeEDataType == null) {
			shortNamePathTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(225);
		}
		return shortNamePathTypeEDataType;
	}

	public EDataType getShortNameType() {
		if (shortNameTypeEDataType == null) {
			shortNameTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(226);
		}
		return shortNameTypeEDataType;
	}

	public EDataType getSizeType() {
		if (sizeTypeEDataType == null) {
			sizeTypeEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(231);
		}
		return sizeTypeEDataType;
	}

	public EDataType getXhtmlContent() {
		if (xhtmlContentEDataType == null) {
			xhtmlContentEDataType = (EDataType)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(288);
		}
		return xhtmlContentEDataType;
	}

	/**
	 * The cast holds only if the factory set on this package implements OdxFactory.
	 */
	public OdxFactory getOdxFactory() {
		return (OdxFactory)getEFactoryInstance();
	}

	/**
	 * Guards loadPackage so the serialized package is read into this instance at most once.
	 */
	private boolean isLoaded = false;

	/**
	 * Loads the package from its serialized form.
	 */
	public void loadPackage() {
		// The flag is set before any loading, so a call made while loading is in progress returns
		// at once. If the load throws, later calls also return without retrying.
		if (isLoaded)
			return;
		isLoaded = true;

		// A missing resource makes getResource return null, and that case is reported here by name
		// instead of failing later on a null URL.
		URL url = getClass().getResource(packageFilename);
		if (url == null) {
			throw new RuntimeException("Missing serialized package: " + packageFilename);
		}
		// The classpath URL is turned into an EMF URI so the Ecore resource factory can open it.
		// Jar URLs work as well as file URLs.
		URI uri = URI.createURI(url.toString());
		Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
		try {
			// Null means default load options. An IOException is rethrown unchecked, so callers do
			// not declare it.
			resource.load(null);
		} catch (IOException exception) {
			throw new WrappedException(exception);
		}

		// Only the first root object of the resource is used, and it must be an EPackage. Its
		// contents are moved into this instance.
		initializeFromLoadedEPackage(this, (EPackage)resource.getContents().get(0));
		// The package is then placed in a resource under its namespace URI, the same URI the
		// classifier getters use for their registry lookup.
		createResource("http://www.mdworkbench.com/odx");
	}

	private boolean isFixed = false;

	/**
	 * Fixes up the loaded package's classifiers, once.
	 */
	public void fixPackageContents() {
		// The fix-up runs once per instance. A repeated call does nothing, even if classifiers
		// were added in between.
		if (isFixed)
			return;
		isFixed = true;
		fixEClassifiers();
	}

	/**
	 * Sets the instance class on the given classifier.
	 */
	protected void fixInstanceClass(EClassifier eClassifier) {
		// An instance class name that is already set is left alone. Only classifiers without one
		// get a derived name.
		if (eClassifier.getInstanceClassName() == null) {
			// The name is the fixed package prefix plus the classifier's name, so a classifier
			// named Xdoc maps to com.dorlenex.mdw.metamodel.odx.Xdoc. The classifier name must
			// therefore be a valid Java class name in that package.
			eClassifier.setInstanceClassName("com.dorlenex.mdw.metamodel.odx." + eClassifier.getName());
			setGeneratedClassName(eClassifier);
		}
	}

} //OdxPackageImpl
