/*
 * Loads one item's field values on demand by running an issues command that selects just that item
 * and asks for its ID, its type and the filtered value fields of its type. Only the values feature
 * is handled; any other feature is ignored.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;

import org.eclipse.emf.ecore.EStructuralFeature;

class ItemFeatureLoader extends FieldValueFeatureLoader {
  ItemFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }
  
  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    switch (feature.getFeatureID()) {
      case IntegrityPackage.ITEM__VALUES: // item values
        loadValues((Item) self, feature);
        break;
    }
  }
  
  private void loadValues(Item self, EStructuralFeature feature) {
    // Returns without a query when on-demand values are turned off, or when the item has no ID set
    // and so cannot be selected.
    if (!isItemValuesOnDemand()) {
      return;
    }
    
    if (!self.eIsSet(IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID)) {
      return;
    }
    
    DefaultResponseHandler handler = new DefaultResponseHandler();
    
    CommandDescriptor command = createCommand("im", "issues") //
        .addField(handler.addField("ID", IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID)) //
        .addField("Type") //
        .addSelection(self);
    addItemValueFields(command, self.getType());
    addIncludeVersionedItemsOption(command);
    execute(self, feature, command, handler);
    
    // Once the values have been loaded, the item's stored text is reset to null.
    getResource().setText(self, null);
  }
}
