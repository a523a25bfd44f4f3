/*
 * Fetches label text for a batch of items with one issues query per item type rather than one per
 * item. Items are grouped by type, skipping proxies and items that already have text. For each
 * type with label fields, one command selects all of its items, and the handler matches the
 * returned work items to the type's items by numeric ID before passing each label field to a text
 * handler. While the batch runs, integrity.ignoreItemLabels is set, so isLabelQueryRequired
 * reports false for nested loads.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.mks.api.response.WorkItemIterator;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class ItemListLabelLoader extends FieldValueFeatureLoader {
  /**
   * Items whose labels are wanted, held as passed in; a load works on this list whichever object
   * triggers it.
   */
  private final List<Item> items;

  /**
   * With both properties at their defaults (ignoreItemLabels false, ignoreTypeItems true), this
   * returns true.
   */
  static boolean isLabelQueryRequired(OnDemandResourceImpl resource) {
    // if user wants to ignore item labels, there's no need to query them
    if (resource.getProperties().getProperty("integrity.ignoreItemLabels", false)) {
      return false;
    }
    // if items of types are loaded, their labels are queried along with them
    if (!resource.getProperties().getProperty("integrity.ignoreTypeItems", true)) {
      return false;
    }
    return true;
  }

  public ItemListLabelLoader(OnDemandResourceImpl resource, List<Item> items) {
    super(resource);
    this.items = items;
  }

  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    // An empty list returns before any property is touched.
    if (items.isEmpty()) {
      return;
    }
    readItemLabels(self, feature);
  }

  private void readItemLabels(OnDemandEObject self, EStructuralFeature feature) {
    if (!isLabelQueryRequired(getResource())) {
      return;
    }

    try {
      // The property is false on entry, or the check above would have returned, so the finally
      // block restores its earlier value.
      getResource().getProperties().setProperty("integrity.ignoreItemLabels", true);

      ListMap<Type, Item> groupedItems = groupItemsByType();
      for (Type type : groupedItems.keySet()) {
        readItemLabels(self, feature, type, groupedItems.get(type));
      }
    } finally {
      getResource().getProperties().setProperty("integrity.ignoreItemLabels", false);
    }
  }

  private void readItemLabels(OnDemandEObject self, EStructuralFeature feature, Type type, Collection<Item> items) {
    if (items.isEmpty()) {
      return;
    }

    // The handler is bound to this type, so returned IDs are resolved only against this type's
    // items.
    QueryLabelResponseHandler handler = new QueryLabelResponseHandler(type);

    CommandDescriptor command = createCommand("im", "issues") //
        .addField("Type");
    addIncludeVersionedItemsOption(command);

    TextFieldHandler fieldHandler = new TextFieldHandler();
    boolean hasLabelFields = false;
    for (Field field : type.getFields()) {
      if (isLabelField(field)) {
        hasLabelFields = true;
        command.addField(handler.addField(field.getName(), fieldHandler));
      }
    }
    // A type without label fields sends no command at all.
    if (!hasLabelFields) {
      return;
    }

    for (Item item : items) {
      command.addSelection(item);
    }

    execute(self, feature, command, handler);
  }

  private ListMap<Type, Item> groupItemsByType() {
    ListMap<Type, Item> result = new DefaultListMap<Type, Item>();
    for (Item item : items) {
      // Proxies are skipped, as are items already holding text, so only items lacking a label are
      // queried.
      if (!item.eIsProxy() && getResource().getText(item) == null) {
        result.add(item.getType(), item);
      }
    }
    return result;
  }

  private static class QueryLabelResponseHandler extends ResponseHandler {
    private final Type type;
    private final Map<String, DefaultResponseHandler.FieldHandler> fieldHandlers;

    private QueryLabelResponseHandler(Type type) {
      this.type = type;
      this.fieldHandlers = new HashMap<String, DefaultResponseHandler.FieldHandler>();
    }

    String addField(String name, DefaultResponseHandler.FieldHandler handler) {
      this.fieldHandlers.put(name, handler);
      return name;
    }

    @Override
    void handle(OnDemandEObject self, EStructuralFeature feature, CommandDescriptor command, Response response) throws APIException {
      try {
        WorkItemIterator i = response.getWorkItems();
        while (i.hasNext()) {
          try {
            com.mks.api.response.Item mksItem = i.next();
            // An ID with no matching item is ignored; a non-numeric ID is logged and skipped, and
            // the loop goes on.
            Item item = type.getItem(Integer.parseInt(mksItem.getId()));
            if (item != null) {
              handleFields(mksItem, item);
            }
          } catch (NumberFormatException e) {
            DefaultResponseHandler.logError(type, null, e);
          }
        }
      } finally {
        // Every field handler is disposed once the response has been read, even if iteration
        // throws.
        for (DefaultResponseHandler.FieldHandler fieldHandler : fieldHandlers.values()) {
          fieldHandler.dispose();
        }
      }
    }

    private void handleFields(com.mks.api.response.Item mksItem, Item item) {
      Iterator<?> i = mksItem.getFields();
      while (i.hasNext()) {
        com.mks.api.response.Field field = (com.mks.api.response.Field) i.next();

        try {
          // Returned fields with no registered handler, such as Type, are skipped.
          DefaultResponseHandler.FieldHandler handler = fieldHandlers.get(field.getName());
          if (handler != null) {
            handler.handle(item, field);
          }
        } catch (Exception e) {
          // A failure on one field is logged, and the item's remaining fields are still handled.
          DefaultResponseHandler.logError(item, null, e);
        }
      }
    }
  }
}
