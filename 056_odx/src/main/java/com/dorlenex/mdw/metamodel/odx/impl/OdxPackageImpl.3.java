package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Accessors for the ODX metamodel classes from SubComponentParamConnector through
 * VehicleModel, each caching its EClass and exposing the EReference and EAttribute
 * features by index.
 */
public class OdxPackageImpl extends EPackageImpl implements OdxPackage {

	/**
	 * Each cache field stays null until its matching EClass getter runs once. Only that getter
	 * assigns it.
	 */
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


	@Override
	public EReference getSubComponent_DtcConnectors() {
		// Feature indices count only the features the EClass declares itself, in declaration
		// order, because getEStructuralFeatures() leaves out inherited ones. Index 4 is therefore
		// the fifth declared feature of SubComponent. Inserting or reordering a feature in the
		// model shifts every later index. If an attribute then lands at this position, the cast to
		// EReference fails.
		return (EReference)getSubComponent().getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSubComponent_Semantic() {
		return (EAttribute)getSubComponent().getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSubComponentParamConnector() {
		// Lazy cache: the registry lookup runs only while the field is still null, and later calls
		// return the stored EClass. There is no locking, so two threads making the first call at
		// the same time can both do the lookup. Each then stores whatever sits at index 246 at
		// that moment.
		if (subComponentParamConnectorEClass == null) {
			// The EClass comes from the package registered globally under this namespace URI, not
			// from this instance. That package must therefore be in EPackage.Registry.INSTANCE
			// before the first call. If it is absent, getEPackage returns null and this line
			// throws NullPointerException. Index 246 is a position in that package's classifier
			// list. The cast throws ClassCastException if that position holds a data type or enum
			// rather than an EClass.
			subComponentParamConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(246);
		}
		return subComponentParamConnectorEClass;
	}

	@Override
	public EReference getSubComponentParamConnector_DiagCommSnref() {
		// This goes through getSubComponentParamConnector() rather than the field. A feature
		// getter called before the class getter still triggers the lazy resolution.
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
			switchKeyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(249);
		}
		return switchKeyEClass;
	}

	@Override
	public EAttribute getSwitchKey_BytePosition() {
		// BytePosition and BitPosition occupy 0 and 1, ahead of the reference at 2. Their relative
		// order in the model must stay as indexed here.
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
			systemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(251);
		}
		return systemEClass;
	}

	@Override
	public EReference getSystem_DopRef() {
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
			tableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(253);
		}
		return tableEClass;
	}

	@Override
	public EAttribute getTable_KeyLabel() {
		// Table mixes kinds by position: attributes at 0, 1 and 6, references at 2 through 5.
		// Swapping the order in the model turns these casts into ClassCastExceptions.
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
			tableDiagCommConnectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(254);
		}
		return tableDiagCommConnectorEClass;
	}

	@Override
	public EAttribute getTableDiagCommConnector_Semantic() {
		// For TableDiagCommConnector the attribute comes first, at 0, and the references follow at
		// 1 and 2. That order is the reverse of several neighbouring classes.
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
			tableKeyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(256);
		}
		return tableKeyEClass;
	}

	@Override
	public EReference getTableKey_TableRef() {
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
		// The Id attribute sits after four references, at index 4. It is the fifth declared
		// feature of TableKey.
		return (EAttribute)getTableKey().getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getTableRow() {
		if (tableRowEClass == null) {
			tableRowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(257);
		}
		return tableRowEClass;
	}

	@Override
	public EAttribute getTableRow_Key() {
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
		// Attributes at 8 through 10 follow references at 1 through 7 within the same class. The
		// EAttribute or EReference cast at each index has to match the kind of the feature
		// actually declared there.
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
		// Index 11 is the twelfth declared feature, so TableRow must declare at least twelve
		// features. A smaller list throws IndexOutOfBoundsException instead of returning null.
		return (EAttribute)getTableRow().getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getTableRowConnector() {
		if (tableRowConnectorEClass == null) {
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
			targetAddrOffsetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(260);
		}
		return targetAddrOffsetEClass;
	}

	@Override
	public EClass getTeamMember() {
		if (teamMemberEClass == null) {
			teamMemberEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(261);
		}
		return teamMemberEClass;
	}

	@Override
	public EReference getTeamMember_Roles() {
		return (EReference)getTeamMember().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTeamMember_Department() {
		// Index 0 of TeamMember is a reference. The attributes run from 1 to 7, so the Email
		// accessor reads the eighth declared feature.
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
			// The classifier index jumps from 261 to 263 here. Each getter's index has to be
			// checked against the registered package on its own, not inferred from its neighbour.
			textEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(263);
		}
		return textEClass;
	}

	@Override
	public EAttribute getText_Value() {
		return (EAttribute)getText().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getText_Ti() {
		return (EAttribute)getText().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUncompressedSize() {
		if (uncompressedSizeEClass == null) {
			// The index skips again, 263 to 265. It must be the exact position of UncompressedSize
			// in the registered classifier list.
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
			unitEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(266);
		}
		return unitEClass;
	}

	@Override
	public EAttribute getUnit_DisplayName() {
		return (EAttribute)getUnit().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getUnit_FactorSiToUnit() {
		// FactorSiToUnit and OffsetSiToUnit are adjacent attributes at 1 and 2. A reorder between
		// them would not raise an error, only return the other feature.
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
			// The index jumps from 267 to 269. As elsewhere, the gap means the positions cannot be
			// derived by counting getters in this class.
			unitSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(269);
		}
		return unitSpecEClass;
	}

	@Override
	public EReference getUnitSpec_UnitGroups() {
		// UnitSpec's three features are all references, at 0 through 2. The indices alone
		// distinguish UnitGroups, Units and PhysicalDimensions.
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
			validBaseVariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(273);
		}
		return validBaseVariantEClass;
	}

	@Override
	public EReference getValidBaseVariant_EcuVariantSnrefs() {
		// Both features of ValidBaseVariant are references, at 0 and 1. A swap in the model would
		// return the wrong reference without any exception.
		return (EReference)getValidBaseVariant().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValidBaseVariant_BaseVariantSnref() {
		return (EReference)getValidBaseVariant().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getValidityFor() {
		if (validityForEClass == null) {
			// Value and Type are both attributes, at 0 and 1. Exchanging them in the model would
			// not fail any cast, but each getter would silently return the other feature.
			validityForEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(274);
		}
		return validityForEClass;
	}

	@Override
	public EAttribute getValidityFor_Value() {
		return (EAttribute)getValidityFor().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getValidityFor_Type() {
		return (EAttribute)getValidityFor().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getValue() {
		if (valueEClass == null) {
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
			variableGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(277);
		}
		return variableGroupEClass;
	}

	@Override
	public EClass getVehicleConnector() {
		if (vehicleConnectorEClass == null) {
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
			vehicleConnectorPinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(279);
		}
		return vehicleConnectorPinEClass;
	}

	@Override
	public EAttribute getVehicleConnectorPin_PinNumber() {
		// PinNumber and Type are both attributes, at 0 and 1. A swap in the model would go
		// unnoticed by the casts and hand back the wrong feature.
		return (EAttribute)getVehicleConnectorPin().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVehicleConnectorPin_Type() {
		return (EAttribute)getVehicleConnectorPin().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVehicleInformation() {
		if (vehicleInformationEClass == null) {
			vehicleInformationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(280);
		}
		return vehicleInformationEClass;
	}

	@Override
	public EReference getVehicleInformation_InfoComponentRefs() {
		// All five VehicleInformation features used here are references, at 0 through 4. Their
		// order must match the model exactly, since no cast would catch a mismatch.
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
			vehicleInfoSpecEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(281);
		}
		return vehicleInfoSpecEClass;
	}

	@Override
	public EReference getVehicleInfoSpec_InfoComponents() {
		// Both VehicleInfoSpec features are references, at 0 and 1. A reorder would not be caught
		// by the cast.
		return (EReference)getVehicleInfoSpec().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getVehicleInfoSpec_VehicleInformations() {
		return (EReference)getVehicleInfoSpec().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVehicleModel() {
		if (vehicleModelEClass == null) {
			// 282 is the highest classifier index used here. The registered package must hold at
			// least 283 classifiers, or get throws IndexOutOfBoundsException.
			vehicleModelEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/odx").getEClassifiers().get(282);
		}
		return vehicleModelEClass;
	}

}
