/*
 * Fetches the label text of a single item with an issues command that selects the item and asks
 * for ID, Type and each label field of its type. All label fields feed one TextFieldHandler, which
 * stores the text on the item. The result is applied through the item values feature, whatever
 * feature was passed in.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;

import org.eclipse.emf.ecore.EStructuralFeature;

public class ItemLabelLoader extends FieldValueFeatureLoader {

  public ItemLabelLoader(OnDemandResourceImpl resource) {
    super(resource);
  }

  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    DefaultResponseHandler handler = new DefaultResponseHandler();

    CommandDescriptor command = createCommand("im", "issues") //
        .addField(handler.addField("ID", IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID)) //
        .addField("Type") //
        .addSelection((Item) self);
    addIncludeVersionedItemsOption(command);

    TextFieldHandler fieldHandler = new TextFieldHandler();
    for (Field field : ((Item) self).getType().getFields()) {
      if (isLabelField(field)) {
        command.addField(handler.addField(field.getName(), fieldHandler));
      }
    }
    execute(self, IntegrityPackage.Literals.ITEM__VALUES, command, handler);
  }
}
