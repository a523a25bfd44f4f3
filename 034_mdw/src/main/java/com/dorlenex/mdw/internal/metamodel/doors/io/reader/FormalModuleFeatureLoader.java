/*
 * Loads the contents of a formal module on demand by generating DXL. load redirects some requested
 * features to the features that carry them, and canLoad decides which features this loader serves.
 * collectFeatures offers related features to the FeatureSet so that one script fetches them
 * together, and write turns that set into calls on the module found by its XML id. For each group,
 * write emits the full routine when the set holds the feature, the Empty routine when the set only
 * lists it as an empty prerequisite, and nothing otherwise.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

import org.eclipse.emf.ecore.EStructuralFeature;

class FormalModuleFeatureLoader extends AbstractFeatureLoader {
	
	FormalModuleFeatureLoader(OnDemandResourceImpl resource) {
		super(resource);
	}
	
	/**
	 * Rewrites the requested feature before delegating, so super.load works on the feature that
	 * carries the data: a baseline is read through all baselines and a current view through all
	 * views.
	 */
	@Override
	public void load(OnDemandEObject self, EStructuralFeature feature) {
		
		if (feature == DoorsPackage.eINSTANCE.getFormalModule_ViewObjects()) {
			// When the objects are already initialized, all objects are fetched first through eGet
			// and the view objects are then loaded on their own. Otherwise the request becomes one
			// for all objects.
			if (self.eIsInitialized(DoorsPackage.FORMAL_MODULE__OBJECTS)) {
				self.eGet(DoorsPackage.eINSTANCE.getFormalModule_AllObjects());
			} else {
				feature = DoorsPackage.eINSTANCE.getFormalModule_AllObjects();
			}
		} else if (feature == DoorsPackage.eINSTANCE.getFormalModule_Baseline()) {
			feature = DoorsPackage.eINSTANCE.getFormalModule_Baselines();
		} else if (feature == DoorsPackage.eINSTANCE.getFormalModule_CurrentView()) {
			feature = DoorsPackage.eINSTANCE.getFormalModule_Views();
		}
		
		super.load(self, feature);
	}

	@Override
	boolean canLoad(OnDemandEObject self, EStructuralFeature feature) {
		// Discussions are checked before the switch and are loadable only when the
		// doors.ignoreDiscussions property reads false; the call passes true as the fallback
		// value.
		if (feature.equals(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
			// check discussions loading is enabled
			return ! getResource().getProperties().getProperty("doors.ignoreDiscussions", true);
		}
		switch(feature.getFeatureID()) {
			case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			case DoorsPackage.FORMAL_MODULE__PREFIX:
				// These features are loaded together and are not loadable again once CreatedBy is
				// initialized.
				return ! self.eIsInitialized(DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY);
			// The remaining listed features are always loadable, and any feature ID not listed
			// falls through to false.
			case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			case DoorsPackage.FORMAL_MODULE__TYPES:
			case DoorsPackage.FORMAL_MODULE__ATTRIBUTES:
			case DoorsPackage.FORMAL_MODULE__VIEWS:
			case DoorsPackage.FORMAL_MODULE__OBJECTS:
			case DoorsPackage.FORMAL_MODULE__ALL_OBJECTS:
			case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
			case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
			case DoorsPackage.FORMAL_MODULE__BASELINES:
			case DoorsPackage.FORMAL_MODULE__BASELINE:
				return true;
		}
		return false;
	}

	@Override
	void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer) {
		// Every branch below is written inside the null check, so no routine runs for a module
		// that getModule cannot resolve.
		buffer.append("Module self = getModule(").quote(XMLIdFactory.getID(self)).appendLine(");");
		buffer.startBlock("if (self != null)");
		if (features.contains(DoorsPackage.eINSTANCE.getModule_Types())) {
			buffer.appendLine("writeModuleTypes(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getModule_Types())) {
			buffer.appendLine("writeModuleTypesEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getModule_Attributes())) {
			buffer.appendLine("writeModuleAttributes(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getModule_Attributes())) {
			buffer.appendLine("writeModuleAttributesEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
			buffer.appendLine("writeModuleInstantiatedAttributes(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
			buffer.appendLine("writeModuleInstantiatedAttributesEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
			buffer.appendLine("writeFormalModuleDiscussions(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
			buffer.appendLine("writeFormalModuleDiscussionsEmpty(self);");			
		}
		
		// CreatedBy stands for the whole system-attribute group (created on, last modified by and
		// on, prefix), so one routine covers them all and no Empty call is emitted here.
		if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy())) {
			buffer.appendLine("writeFormalModuleSystemAttributes(self);");
		}
		// All objects take precedence and use DEPTH_INFINITE, while plain objects use the
		// configured formal module children depth; with both in the set, only the infinite-depth
		// call is emitted.
		if (features.contains(DoorsPackage.eINSTANCE.getFormalModule_AllObjects())) {
			buffer.appendLine("writeFormalModuleObjects(self, null, DEPTH_INFINITE);");
		} else if (features.contains(DoorsPackage.eINSTANCE.getFormalModule_Objects())) {
			buffer.append("writeFormalModuleObjects(self, null, ");
			buffer.append(getResource().getPropertySet().getFormalModuleChildrenDepth());
			buffer.appendLine(");");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getFormalModule_Objects())) {
			buffer.appendLine("writeFormalModuleObjectsEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects())) {
			buffer.appendLine("writeFormalModuleViewObjects(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects())) {
			buffer.appendLine("writeFormalModuleViewObjectsEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getFormalModule_Views())) {
			buffer.appendLine("writeFormalModuleViews(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getFormalModule_Views())) {
			buffer.appendLine("writeFormalModuleViewsEmpty(self);");
		}
		if (features.contains(DoorsPackage.eINSTANCE.getFormalModule_Baselines())) {
			buffer.appendLine("writeFormalModuleBaselines(self);");
		} else if (features.containsEmpty(DoorsPackage.eINSTANCE.getFormalModule_Baselines())) {
			buffer.appendLine("writeFormalModuleBaselinesEmpty(self);");
		}
		buffer.endBlock();
	}
	
	@Override
	void collectFeatures(FeatureSet features) {
		// FeatureSet.add returns true only when the set accepts the feature, as the requested one
		// or as an uninitialized prerequisite. All objects must be offered first: once they are in
		// the set, the later offer of plain objects is refused. View objects and nested objects
		// are then added with true, which skips the acceptance checks.
		if (features.add(DoorsPackage.eINSTANCE.getFormalModule_AllObjects())) {
			// already loading all the objects, no need for "getView().getViewObjects()"
			features.add(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects(), true);
			features.add(DoorsPackage.eINSTANCE.getObject_NestedObjects(), true);
		}
		features.add(DoorsPackage.eINSTANCE.getFormalModule_Objects());
		features.add(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects());		
		// CreatedBy is offered here and again from collectSystemAttributes, where it may be
		// forced; adding it twice leaves the set unchanged.
		features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
		features.add(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
		features.add(DoorsPackage.eINSTANCE.getModule_Attributes());
		features.add(DoorsPackage.eINSTANCE.getModule_Types());
		collectSystemAttributes(features);
		features.add(DoorsPackage.eINSTANCE.getFormalModule_Views());
		features.add(DoorsPackage.eINSTANCE.getFormalModule_CurrentView());
		features.add(DoorsPackage.eINSTANCE.getFormalModule_Baselines());
		features.add(DoorsPackage.eINSTANCE.getFormalModule_Baseline());
		features.add(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions());		
	}
	
	/**
	 * Forces CreatedBy in when another system attribute is accepted, because write emits the group
	 * routine only for CreatedBy. The else-if chain stops at the first accepted feature. Example:
	 * a request for LastModifiedBy, with CreatedOn and LastModifiedOn neither requested nor
	 * prerequisites, makes the first two adds return false and the third true. CreatedBy is then
	 * forced, and writeFormalModuleSystemAttributes is emitted.
	 */
	private void collectSystemAttributes(FeatureSet features) {
		if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedOn())) {
			features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
		} else if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedOn())) {
			features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
		} else if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedBy())) {
			features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
		} else if (features.add(DoorsPackage.eINSTANCE.getModule_Prefix())) {
			features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
		} else {
			// No other system attribute was accepted, so CreatedBy is only offered under the
			// normal acceptance rules.
			features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
		}
	}
}
