package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implementation of the ODX package. It holds accessors for the metamodel classes and their
 * features, each class being looked up lazily from the registered ODX package.
 */
public class OdxPackageImpl extends EPackageImpl implements OdxPackage {

	/**
     * Returns the meta object for the reference '<em>Table Snref</em>'.
     * @see #getNotInheritedTable()
     */
	@Override
    public EReference getNotInheritedTable_TableSnref() {
		// Feature positions count only the features declared on the class itself, in declaration
		// order. Inherited features are not in getEStructuralFeatures(), so slot 0 is the first
		// own feature of Not Inherited Table.
		return (EReference)getNotInheritedTable().getEStructuralFeatures().get(0);
	}

	/**
	 * Filled on first use and never cleared. If a different package is registered under the same
	 * URI later, this instance keeps returning the class it cached first.
	 */
	private EClass notInheritedVariableEClass = null;

	/**
     * Returns the meta object for class '<em>Not Inherited Variable</em>'.
     */
	@Override
    public EClass getNotInheritedVariable() {
		// No lock guards this check. Threads making the first call at the same time may each do
		// the registry lookup, and the last write is the one kept.
		if (notInheritedVariableEClass == null) {
			// The class comes from whatever package the global registry holds under this URI, not
			// from this object. The URI must be registered before the first call; otherwise
			// getEPackage returns null and the chained call throws NullPointerException. 174 is a
			// position in that package's classifier list. Nothing checks the name of the
			// classifier found there, so any change to the list's order or length makes this
			// return a different class or fail the cast.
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
		// Calling the class accessor instead of reading the field runs the lazy lookup. So this
		// works even when it is the first call made on the package.
		return (EReference)getNotInheritedVariable().getEStructuralFeatures().get(0);
	}

	private EClass nrcConstEClass = null;

	/**
     * Returns the meta object for class '<em>Nrc Const</em>'.
     */
	@Override
    public EClass getNrcConst() {
		if (nrcConstEClass == null) {
			// Positions 174 to 187 are used one after another for these classes. Each accessor
			// keeps its own number, so inserting a classifier anywhere before them shifts every
			// later lookup.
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
		// Coded Values and Diag Coded Type are both references. If their declaration order is
		// swapped, these two accessors silently return each other's feature, because both casts
		// still succeed.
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

	private EClass odxEClass = null;

	/**
     * Returns the meta object for class '<em>ODX</em>'.
     */
	@Override
    public EClass getODX() {
		if (odxEClass == null) {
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
		// ODX declares ten own features, slots 0 to 9. Every slot except 8 is cast to EReference,
		// so the cast only catches a move that puts an attribute where a reference is expected.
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
		// Model Version is the one attribute among the ODX features: slot 8 sits between
		// references at 0 to 7 and at 9. If the model moves it, this cast or a neighbouring one
		// throws ClassCastException.
		return (EAttribute)getODX().getEStructuralFeatures().get(8);
	}

	/**
     * Returns the meta object for the reference '<em>Odx Category</em>'.
     * @see #getODX()
     */
	@Override
    public EReference getODX_OdxCategory() {
		// Odx Category comes after Model Version, at 9, not with the other references.
		return (EReference)getODX().getEStructuralFeatures().get(9);
	}

	private EClass odxCategoryEClass = null;

	/**
     * Returns the meta object for class '<em>ODX Category</em>'.
     */
	@Override
    public EClass getODXCategory() {
		if (odxCategoryEClass == null) {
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
		// The accessor goes through getODXCategory, so it resolves classifier 177 first when
		// needed.
		return (EReference)getODXCategory().getEStructuralFeatures().get(0);
	}

	private EClass odxLinkEClass = null;

	/**
     * Returns the meta object for class '<em>ODX Link</em>'.
     */
	@Override
    public EClass getODXLink() {
		if (odxLinkEClass == null) {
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
		// Docref is slot 1 even though its accessor is written before Doctype's. The list order is
		// Doctype 0, Docref 1, Id Ref 2, Revision 3, Link Target 4.
		return (EAttribute)getODXLink().getEStructuralFeatures().get(1);
	}

	/**
     * Returns the meta object for the attribute '<em>Doctype</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_Doctype() {
		// Doctype is the first declared feature of ODX Link.
		return (EAttribute)getODXLink().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Id Ref</em>'.
     * @see #getODXLink()
     */
	@Override
    public EAttribute getODXLink_IdRef() {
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
		// Link Target is the only reference on ODX Link and follows its four attributes. Casting
		// slots 0 to 3 as EReference would fail.
		return (EReference)getODXLink().getEStructuralFeatures().get(4);
	}

	private EClass oemEClass = null;

	/**
     * Returns the meta object for class '<em>Oem</em>'.
     */
	@Override
    public EClass getOem() {
		if (oemEClass == null) {
			oemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(179);
		}
		return oemEClass;
	}

	private EClass optionItemEClass = null;

	/**
     * Returns the meta object for class '<em>Option Item</em>'.
     */
	@Override
    public EClass getOptionItem() {
		if (optionItemEClass == null) {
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
		// Option Item starts with the attribute Physical Default Value at 0. The three references
		// follow at 1 to 3.
		return (EAttribute)getOptionItem().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the reference '<em>Item Values</em>'.
     * @see #getOptionItem()
     */
	@Override
    public EReference getOptionItem_ItemValues() {
		// Item Values, Write Audience and Read Audience are consecutive references. Their relative
		// order is all that separates them.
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

	private EClass outParamIfRefsEClass = null;

	/**
     * Returns the meta object for class '<em>Out Param If Refs</em>'.
     */
	@Override
    public EClass getOutParamIfRefs() {
		if (outParamIfRefsEClass == null) {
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
		// Snref comes before Snpathref here, and the same order holds for every Snref/Snpathref
		// pair in this package.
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

	private EClass outputParamEClass = null;

	/**
     * Returns the meta object for class '<em>Output Param</em>'.
     */
	@Override
    public EClass getOutputParam() {
		if (outputParamEClass == null) {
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
		return (EReference)getOutputParam().getEStructuralFeatures().get(0);
	}

	/**
     * Returns the meta object for the attribute '<em>Semantic</em>'.
     * @see #getOutputParam()
     */
	@Override
    public EAttribute getOutputParam_Semantic() {
		// Semantic is slot 1 on Output Param but slot 0 on Param. Indices belong to each class and
		// cannot be copied between accessors of features that share a name.
		return (EAttribute)getOutputParam().getEStructuralFeatures().get(1);
	}

	private EClass ownIdentEClass = null;

	/**
     * Returns the meta object for class '<em>Own Ident</em>'.
     */
	@Override
    public EClass getOwnIdent() {
		if (ownIdentEClass == null) {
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

	private EClass paramEClass = null;

	/**
     * Returns the meta object for class '<em>Param</em>'.
     */
	@Override
    public EClass getParam() {
		if (paramEClass == null) {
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
		// Param has Semantic as its only own feature accessed here, at 0.
		return (EAttribute)getParam().getEStructuralFeatures().get(0);
	}

	private EClass paramLengthInfoTypeEClass = null;

	/**
     * Returns the meta object for class '<em>Param Length Info Type</em>'.
     */
	@Override
    public EClass getParamLengthInfoType() {
		if (paramLengthInfoTypeEClass == null) {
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

	private EClass parentRefEClass = null;

	/**
     * Returns the meta object for class '<em>Parent Ref</em>'.
     */
	@Override
    public EClass getParentRef() {
		if (parentRefEClass == null) {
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
		// The five Not Inherited references of Parent Ref occupy slots 0 to 4 in this order: diag
		// comms, variables, dops, tables, global neg responses.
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

	private EClass physConstEClass = null;

	/**
     * Returns the meta object for class '<em>Phys Const</em>'.
     */
	@Override
    public EClass getPhysConst() {
		if (physConstEClass == null) {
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
		// Phys Constant Value is an attribute at 0. The two Dop references follow at 1 and 2.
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

	private EClass physicalDimensionEClass = null;

	/**
     * Returns the meta object for class '<em>Physical Dimension</em>'.
     */
	@Override
    public EClass getPhysicalDimension() {
		if (physicalDimensionEClass == null) {
			// Numbering jumps from 187 (Phys Const) to 189. Slot 188 is not read by any accessor
			// in this class, so a position cannot be worked out by counting accessors.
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
		// The seven exponent attributes fill slots 0 to 6 in a fixed order: length, mass, time,
		// current, temperature, molar amount, luminous intensity. For example, Temperature Exp is
		// slot 4.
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

	private EClass physicalTypeEClass = null;

	/**
     * Returns the meta object for class '<em>Physical Type</em>'.
     */
	@Override
    public EClass getPhysicalType() {
		if (physicalTypeEClass == null) {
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
		// Precision, Base Data Type and Display Radix are all attributes. Reordering them in the
		// model would swap results without any cast failure.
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

	private EClass physicalVehicleLinkEClass = null;

	/**
     * Returns the meta object for class '<em>Physical Vehicle Link</em>'.
     */
	@Override
    public EClass getPhysicalVehicleLink() {
		if (physicalVehicleLinkEClass == null) {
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
		// The two references come first and the attribute Type comes last, at 2.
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

	private EClass physMemEClass = null;

	/**
     * Returns the meta object for class '<em>Phys Mem</em>'.
     */
	@Override
    public EClass getPhysMem() {
		if (physMemEClass == null) {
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

	private EClass physSegmentEClass = null;

	/**
     * Returns the meta object for class '<em>Phys Segment</em>'.
     */
	@Override
    public EClass getPhysSegment() {
		if (physSegmentEClass == null) {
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
		// All three Phys Segment features are attributes: Fillbyte 0, Block Size 1, Start Address
		// 2.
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

	private EClass positionableParamEClass = null;

	/**
     * Returns the meta object for class '<em>Positionable Param</em>'.
     */
	@Override
    public EClass getPositionableParam() {
		if (positionableParamEClass == null) {
			// Numbering jumps again, from 193 (Phys Segment) to 195. Slot 194 is not read here.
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
		// Byte Position precedes Bit Position, at 0 and 1.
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

	private EClass posOffsetEClass = null;

	/**
     * Returns the meta object for class '<em>Pos Offset</em>'.
     */
	@Override
    public EClass getPosOffset() {
		if (posOffsetEClass == null) {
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
		// Pos Offset has one own feature read here, Positive Offset, at 0.
		return (EAttribute)getPosOffset().getEStructuralFeatures().get(0);
	}

	private EClass posResponseEClass = null;

	/**
     * Returns the meta object for class '<em>Pos Response</em>'.
     */
	@Override
    public EClass getPosResponse() {
		if (posResponseEClass == null) {
			posResponseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(197);
		}
		return posResponseEClass;
	}

	private EClass posResponseSuppressableEClass = null;

	/**
     * Returns the meta object for class '<em>Pos Response Suppressable</em>'.
     */
	@Override
    public EClass getPosResponseSuppressable() {
		if (posResponseSuppressableEClass == null) {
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
		// Bit Mask is the only attribute, at 0. Four Snref/Snpathref reference pairs follow at 1
		// to 8: coded const 1–2, value 3–4, phys const 5–6, table key 7–8.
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
		// For example, Table Key Snref is 2 × 3 + 1 = 7, the Snref of the fourth pair, and its
		// Snpathref is 8.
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

	private EClass preConditionStateRefEClass = null;

	/**
     * Returns the meta object for class '<em>Pre Condition State Ref</em>'.
     */
	@Override
    public EClass getPreConditionStateRef() {
		if (preConditionStateRefEClass == null) {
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
		// Value is an attribute at 0. The In Param If Snref/Snpathref references follow at 1 and
		// 2.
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

	private EClass progCodeEClass = null;

	/**
     * Returns the meta object for class '<em>Prog Code</em>'.
     */
	@Override
    public EClass getProgCode() {
		if (progCodeEClass == null) {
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
		// Prog Code has five attributes at 0 to 4, then the Library Refs reference at 5.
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
		// Library Refs is the only reference on Prog Code. It must stay after the attributes for
		// these casts to hold.
		return (EReference)getProgCode().getEStructuralFeatures().get(5);
	}

	private EClass protocolEClass = null;

	/**
     * Returns the meta object for class '<em>Protocol</em>'.
     */
	@Override
    public EClass getProtocol() {
		if (protocolEClass == null) {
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
		// Comparam Spec Ref 0, Prot Stack Snref 1, Parent Refs 2. All three are references, so
		// only the order distinguishes them.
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

	private EClass protocolRefEClass = null;

	/**
     * Returns the meta object for class '<em>Protocol Ref</em>'.
     */
	@Override
    public EClass getProtocolRef() {
		if (protocolRefEClass == null) {
			protocolRefEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(202);
		}
		return protocolRefEClass;
	}

	private EClass protStackEClass = null;

	/**
     * Returns the meta object for class '<em>Prot Stack</em>'.
     */
	@Override
    public EClass getProtStack() {
		if (protStackEClass == null) {
			// Prot Stack is at 203. The next class read here, Read Diag Comm Connector, is at 205.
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
		// The two attributes, Pdu Protocol Type and Physical Link Type, precede the reference
		// Comparam Subset Refs.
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

	private EClass readDiagCommConnectorEClass = null;

	/**
     * Returns the meta object for class '<em>Read Diag Comm Connector</em>'.
     */
	@Override
    public EClass getReadDiagCommConnector() {
		if (readDiagCommConnectorEClass == null) {
			// Slot 204 is skipped between Prot Stack and this class. This index must not be
			// replaced by the previous one plus one.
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
		// Read Param Values comes first. The read diag comm Ref/Snref pair and Read Data Snref
		// follow at 1 to 3.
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
		return (EReference)getReadDiagCommConnector().getEStructuralFeatures().get(3);
	}

} //OdxPackageImpl
