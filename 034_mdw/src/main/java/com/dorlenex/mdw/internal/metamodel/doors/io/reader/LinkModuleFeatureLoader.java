/*
 * Decides which link-module features can be fetched on demand and turns a requested FeatureSet
 * into a DXL snippet. The snippet looks the module up by its XML id and, inside a null guard,
 * calls one DXL write routine per requested feature. canLoad filters the features that may be
 * loaded, and collectFeatures adds the features fetched together in one round. For types,
 * attributes, instantiated attributes and link sets, write emits the full routine when the set
 * contains the feature, or its "Empty" variant when containsEmpty holds for it.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

import org.eclipse.emf.ecore.EStructuralFeature;

class LinkModuleFeatureLoader extends AbstractFeatureLoader {

  LinkModuleFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }

  @Override
  boolean canLoad(OnDemandEObject self, EStructuralFeature feature) {
    // The system attributes and the prefix are loaded together, so the CREATED_BY flag alone
    // decides for all five, and once it is set each of them returns false.
    switch (feature.getFeatureID()) {
    case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
    case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
    case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
    case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
    case DoorsPackage.LINK_MODULE__PREFIX:
      // all features owned by Module are initialized at once
      return !self.eIsInitialized(DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY);
    // Collection-valued features are always reported as loadable, whatever has already been
    // initialized.
    case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
    case DoorsPackage.LINK_MODULE__TYPES:
    case DoorsPackage.LINK_MODULE__ATTRIBUTES:
    case DoorsPackage.LINK_MODULE__TYPE:
    case DoorsPackage.LINK_MODULE__LINK_SETS:
      return true;
    }
    return false;
  }

  @Override
  void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer) {

    // Everything emitted after this line sits inside the null-guarded block, which the endBlock
    // call at the end closes, so startBlock and endBlock must stay paired.
    buffer.append("Module self = getModule(").quote(XMLIdFactory.getID(self)).appendLine(");");
    buffer.startBlock("if (self != null)");

    if (features.contains(DoorsPackage.eINSTANCE.getModule_Types())) {
      buffer.appendLine("writeModuleTypes(self);");
    }
    else if (features.containsEmpty(DoorsPackage.eINSTANCE.getModule_Types())) {
      buffer.appendLine("writeModuleTypesEmpty(self);");
    }

    if (features.contains(DoorsPackage.eINSTANCE.getModule_Attributes())) {
      buffer.appendLine("writeModuleAttributes(self);");
    }
    else if (features.containsEmpty(DoorsPackage.eINSTANCE.getModule_Attributes())) {
      buffer.appendLine("writeModuleAttributesEmpty(self);");
    }

    if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
      buffer.appendLine("writeModuleInstantiatedAttributes(self);");
    }
    else if (features.containsEmpty(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
      buffer.appendLine("writeModuleInstantiatedAttributesEmpty(self);");
    }

    // A single DXL call covers all system attributes, keyed on CreatedBy only, and it has no
    // "Empty" variant.
    if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy())) {
      buffer.appendLine("writeLinkModuleSystemAttributes(self);");
    }

    if (features.contains(DoorsPackage.eINSTANCE.getLinkModule_LinkSets())) {
      // The link-set routine receives null as its second argument and the link-module children
      // depth from the resource's property set as its third.
      buffer.append("writeLinkModuleLinkSets(self, null, ").append(getResource().getPropertySet().getLinkModuleChildrenDepth()).appendLine(");");
    }
    else if (features.containsEmpty(DoorsPackage.eINSTANCE.getLinkModule_LinkSets())) {
      buffer.appendLine("writeLinkModuleLinkSetsEmpty(self);");
    }

    buffer.endBlock();
  }

  @Override
  void collectFeatures(FeatureSet features) {

    // CreatedBy is the only system attribute added here, which matches the single check in write.
    features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
    features.add(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
    features.add(DoorsPackage.eINSTANCE.getModule_Attributes());
    features.add(DoorsPackage.eINSTANCE.getModule_Types());
    features.add(DoorsPackage.eINSTANCE.getLinkModule_LinkSets());
  }
}
