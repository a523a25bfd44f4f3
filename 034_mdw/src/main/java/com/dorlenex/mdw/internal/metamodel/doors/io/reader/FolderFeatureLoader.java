/*
 * Lets a folder's owned items and baseline set definitions be loaded on demand through generated
 * DXL. collectFeatures offers both features to the feature set. write then emits a fragment that
 * looks up the folder by its XML id and, for each feature, calls the loading routine when the set
 * holds it or the Empty routine otherwise, so every fragment has both calls.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

import org.eclipse.emf.ecore.EStructuralFeature;

class FolderFeatureLoader extends AbstractFeatureLoader {
	
	FolderFeatureLoader(OnDemandResourceImpl resource) {
		super(resource);
	}

	@Override
	boolean canLoad(OnDemandEObject self, EStructuralFeature feature) {
		switch (feature.getFeatureID()) {
			case DoorsPackage.FOLDER__OWNED_ITEMS:
				return true;
			case DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS:
				// A folder without a container never loads its baseline set definitions.
				return self.eContainer() != null;
			default:
				return false;
		}
	}

	@Override
	void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer) {
		buffer.append("Folder self = ").append("getFolder(").quote(XMLIdFactory.getID(self)).append(")").appendLine(';');
		buffer.startBlock("if (self != null)");
		if (features.contains(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems())) {
			buffer.append("writeFolderOwnedItems(self, null, ");
			// The owned-items depth comes from the resource's property set, unlike the fixed 0
			// passed to the Empty routine below.
			buffer.append(getResource().getPropertySet().getFolderChildrenDepth());
			buffer.appendLine(");");
		} else {
			buffer.appendLine("writeFolderOwnedItemsEmpty(self, null, 0);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions())) {
			buffer.append("writeFolderBaselineSetDefinitions(self);");
		} else {
			buffer.appendLine("writeFolderBaselineSetDefinitionsEmpty(self);");
		}
		buffer.endBlock();
	}
	
	@Override
	void collectFeatures(FeatureSet features) {
		features.add(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
		features.add(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions());
	}
}
