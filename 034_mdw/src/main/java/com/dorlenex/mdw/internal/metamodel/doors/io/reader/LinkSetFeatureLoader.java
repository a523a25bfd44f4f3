/*
 * Loads the links of a link set on demand. The emitted DXL fetches the object by the resource's id
 * and, when it is found, writes its links. canLoad accepts only LINK_SET__LINKS, and
 * collectFeatures adds just that feature.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

import org.eclipse.emf.ecore.EStructuralFeature;

class LinkSetFeatureLoader extends AbstractFeatureLoader {

  LinkSetFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }

  @Override
  boolean canLoad(OnDemandEObject self, EStructuralFeature feature) {
    switch (feature.getFeatureID()) {
    case DoorsPackage.LINK_SET__LINKS:
      return true;
    }
    return false;
  }

  @Override
  void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer) {
    String id = getResource().getID(self);
    buffer.append("Object self = getObject(").quote(id).appendLine(");");
    buffer.startBlock("if (self != null)");

    // Only the full call exists here. When the links are absent from the set, the null-guarded
    // block stays empty.
    if (features.contains(DoorsPackage.eINSTANCE.getLinkSet_Links())) {
      buffer.appendLine("writeLinkSetLinks(self);");
    }

    buffer.endBlock();
  }

  @Override
  void collectFeatures(FeatureSet features) {

    features.add(DoorsPackage.eINSTANCE.getLinkSet_Links());
  }

}
