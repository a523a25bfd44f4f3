/*
 * Loads a type's items on demand with an issues query filtered on the type name, requesting ID and
 * Type. Depending on integrity.ondemand.itemValues, it fetches either just the label fields,
 * stored as item text, or all filtered value fields up front.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Type;

import org.eclipse.emf.ecore.EStructuralFeature;

class TypeFeatureLoader extends FieldValueFeatureLoader {
  TypeFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }
  
  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    switch (feature.getFeatureID()) {
      case IntegrityPackage.TYPE__ITEMS: // type items
        loadItems((Type) self, feature);
        break;
    }
  }
  
  private void loadItems(Type self, EStructuralFeature feature) {
    // check ignore option (ignored by default)
    if (getResource().getProperties().getProperty("integrity.ignoreTypeItems", true)) {
      return;
    }
    
    DefaultResponseHandler handler = new DefaultResponseHandler();
    
    CommandDescriptor command = createCommand("im", "issues") //
        .addField(handler.addField("ID", IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID)) //
        .addField(handler.addField("Type", new DefaultResponseHandler.IgnoreFieldHandler())) //
        .addQueryDefinition("(field[Type]=\"" + self.getName() + "\")");
    addIncludeVersionedItemsOption(command);
    // In on-demand mode only labels are requested, and values are left to the item's own on-demand
    // load; otherwise the values are fetched now.
    if (isItemValuesOnDemand()) {
      addTextFieldHandler(command, handler, self);
    } else {
      addItemValueFields(command, self);
    }
    execute(self, feature, command, handler);
  }
  
  private void addTextFieldHandler(CommandDescriptor command, DefaultResponseHandler handler, Type self) {
    // When labels are ignored, no label fields are requested, so the items get only their IDs.
    if (getResource().getProperties().getProperty("integrity.ignoreItemLabels", false)) {
      return;
    }
    
    TextFieldHandler fieldHandler = new TextFieldHandler();
    for (Field field : self.getFields()) {
      if (isLabelField(field)) {
        command.addField(handler.addField(field.getName(), fieldHandler));
      }
    }
  }
}
