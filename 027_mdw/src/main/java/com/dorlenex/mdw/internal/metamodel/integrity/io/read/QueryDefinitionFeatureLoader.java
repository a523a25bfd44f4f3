/*
 * Runs a query whose definition is the query's name, ANDed with the configured project restriction
 * when there is one. With an empty field collection, results become item proxies and labels are
 * read by a separate query. With fields given, ID, Type and the requested fields are fetched and
 * results become real items. Matching existing items lose their old values for those fields and
 * are reused, while new items are created and added to the model. Each field handler carries a
 * DatabaseCache that memoizes type lookups by name and item lookups by type and ID.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class QueryDefinitionFeatureLoader extends AbstractQueryFeatureLoader {
  /**
   * Fields to fetch for each result; an empty collection means results come back as proxies
   * without values.
   */
  private final Collection<Field> fields;

  public QueryDefinitionFeatureLoader(OnDemandResourceImpl resource, Collection<Field> fields) {
    super(resource);

    this.fields = fields;
  }

  @Override
  void addQueryOptions(Query self, CommandDescriptor command, DefaultResponseHandler handler) {
    String queryDefinition = self.getName();
    String projectQuery = CommandUtils.getProjectRestrictionQuery(getResource().getConfiguration());
    // For example, name A with restriction B gives the option value "(A and B)".
    if (projectQuery == null) {
      command.addOption("queryDefinition", queryDefinition);
    } else {
      command.addOption("queryDefinition", //
          "(" + queryDefinition + //
              " and " + projectQuery + ")");
    }

    if (!fields.isEmpty()) {
      // The database is the first database instance in the model, and ID and Type are requested
      // through its standard fields, so their actual field names are used.
      Database database = (Database) getResource().getModel().getInstances(IntegrityPackage.Literals.DATABASE).first();

      Field idField = database.getField(StandardField.ID);
      Field typeField = database.getField(StandardField.TYPE);
      command.addField(handler.addField(idField.getName(), IntegrityPackage.Literals.IDENTIFIED_ELEMENT__ID));
      // Type is requested but its value is not stored.
      command.addField(handler.addField(typeField.getName(), new DefaultResponseHandler.IgnoreFieldHandler()));

      // This copy drops ID and Type so they are not requested twice when the caller's collection
      // also lists them.
      Collection<Field> requestedFields = new HashSet<Field>(fields);
      requestedFields.remove(idField);
      requestedFields.remove(typeField);

      for (Field field : requestedFields) {
        command.addField(getFieldName(field));
      }
    }
  }

  @Override
  DefaultResponseHandler createResponseHandler() {
    // Looked up once per response handler; each default field handler it creates builds its own
    // DatabaseCache over this database.
    final Database database = (Database) getResource().getModel().getInstances(IntegrityPackage.Literals.DATABASE).first();
    return new DefaultResponseHandler() {
      @Override
      FieldHandler createDefaultFieldHandler(EStructuralFeature feature) {
        return new QueryItemFieldHandler(QueryDefinitionFeatureLoader.this.getResource(),
            QueryDefinitionFeatureLoader.this.fields, database);
      }
    };
  }

  @Override
  void readItemLabels(Query self, EStructuralFeature feature) {
    // Labels are read separately only when no fields are fetched; with fields given, the results
    // are full items and the label query is skipped.
    if (!fields.isEmpty()) {
      return;
    }

    super.readItemLabels(self, feature);
  }

  /**
   * Turns each result work item into an Item instead of setting a field value; handle always
   * throws IllegalStateException, so this handler works only through createObject.
   */
  private static class QueryItemFieldHandler extends DefaultResponseHandler.FieldHandler {
    private final OnDemandResourceImpl resource;
    private final Collection<Field> fields;
    private final DatabaseCache cache;

    QueryItemFieldHandler(OnDemandResourceImpl resource, Collection<Field> fields, Database database) {
      this.resource = resource;
      this.fields = fields;
      this.cache = new DatabaseCache(database);
    }

    @Override
    EObject createObject(EObject owner, com.mks.api.response.Item item) {
      // A null work item yields null, and a work item whose type cannot be resolved or whose id
      // context is empty falls back to the default object creation.
      if (item == null) {
        return null;
      }

      Type type = cache.getType(item);
      if (type != null) {
        String id = item.getContext("id");
        if (!StringUtils.isEmpty(id)) {
          Item existingItem = cache.getItem(type, Integer.valueOf(id));
          // Proxy mode: an existing item loses all its values and its values feature is
          // uninitialized, and the result is a proxy built from the type name and the id.
          if (fields.isEmpty()) {
            if (existingItem != null) {
              // clear this item as value fields won't be retrieved
              clearExistingFields(existingItem);
              existingItem.eUninitialize(IntegrityPackage.ITEM__VALUES);
            }
            return createProxy(owner, IntegrityPackage.Literals.ITEM, type.getName(), id);
          } else {
            // Fetch mode: an existing item keeps its other values but loses those of the requested
            // fields. A new item gets its id and type, is added to the model and is given a
            // resource ID.
            if (existingItem != null) {
              clearExistingFields(existingItem);
              turnOffOnDemandValues(existingItem);
              return existingItem;
            } else {
              Item object = IntegrityFactory.eINSTANCE.createItem();
              object.setId(Integer.parseInt(id));
              object.setType(type);
              addToModel(type, object);
              setResourceID(type, object, id);
              turnOffOnDemandValues(object);
              return object;
            }
          }
        }
      }

      return super.createObject(owner, item);
    }

    private void turnOffOnDemandValues(Item item) {
      try {
        // initialize the values feature while on-demand mode is off
        resource.setOnDemandEnabled(false);

        item.getValues();

      } finally {
        resource.setOnDemandEnabled(true);
      }
    }

    private void clearExistingFields(Item item) {
      // Uninitialized values are left alone, and removal goes through the iterator so the list can
      // change while it is walked.
      if (item.eIsInitialized(IntegrityPackage.ITEM__VALUES)) {
        for (Iterator<FieldValue> i = item.getValues().iterator(); i.hasNext();) {
          FieldValue value = i.next();
          // An empty field collection removes every value; otherwise only values of the requested
          // fields are removed.
          if (fields.isEmpty() || fields.contains(value.getField())) {
            i.remove();

            // remove field value from model
            Model model = value.eModel();
            removeFromModel(value, model);
            removeContent(value, model);
          }
        }
      }
    }

    private static void removeContent(EObject object, Model model) {
      // The contents are copied first because EcoreUtil.remove changes the containment list;
      // removal then recurses depth-first through each child.
      List<EObject> content = new ArrayList<EObject>(object.eContents());
      for (EObject child : content) {
        EcoreUtil.remove(child);
        removeFromModel(child, model);
        removeContent(child, model);
      }
    }

    private static void removeFromModel(EObject object, Model model) {
      // Only MDWObject instances are removed, and a null model skips removal.
      if (model != null && object instanceof MDWObject) {
        model.remove((MDWObject) object);
      }
    }

    @Override
    void handle(EObject object, com.mks.api.response.Field field) {
      throw new IllegalStateException();
    }
  }

  /**
   * Memo of type lookups by name and of items by type and ID, filled lazily and never invalidated
   * while its handler lives.
   */
  private static class DatabaseCache {
    private final Database database;
    private final Map<String, Type> types;
    private final Map<Type, Map<Integer, Item>> items;

    DatabaseCache(Database database) {
      this.database = database;
      this.types = new HashMap<String, Type>();
      this.items = new HashMap<Type, Map<Integer, Item>>();
    }

    private Type getType(com.mks.api.response.Item item) {
      String typeName = CommandUtils.getItemType(item);
      if (StringUtils.isEmpty(typeName)) {
        return null;
      }

      // A name that resolves to null is cached too, so a missing type is looked up only once.
      if (types.containsKey(typeName)) {
        return types.get(typeName);
      } else {
        Type type = database.getType(typeName);
        types.put(typeName, type);
        return type;
      }
    }

    private Item getItem(Type type, Integer id) {
      Map<Integer, Item> map = items.get(type);
      // The first request for a type indexes all of its current items by ID; items created
      // afterwards are not in the map.
      if (map == null) {
        map = new HashMap<Integer, Item>();

        // read the items without resolving proxies
        @SuppressWarnings("unchecked")
        List<Item> typeItems = (List<Item>) type.eGet(IntegrityPackage.Literals.TYPE__ITEMS, false);
        for (Item item : typeItems) {
          // Items sharing an ID overwrite each other, and the last one wins.
          map.put(item.getId(), item);
        }

        items.put(type, map);
      }

      return map.get(id);
    }
  }
}
