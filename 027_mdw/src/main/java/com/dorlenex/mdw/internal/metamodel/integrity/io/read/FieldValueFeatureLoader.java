/*
 * Base for loaders that add item field columns to an issues command. It works out which fields of
 * a type pass every configured field filter and caches that list per type. Each field is requested
 * by name, with a "::rich" suffix for rich-content fields unless rich text is ignored by property.
 * It also adds the includeVersionedItems option when the model's database defines the major
 * version field, and offers a field handler that stores a returned text on an object.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.io.FieldFilter;
import com.dorlenex.mdw.metamodel.integrity.util.IntegrityUtils;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

abstract class FieldValueFeatureLoader extends AbstractFeatureLoader {
  /**
   * Per-type cache of the fields that passed the filters; getFields fills it on first use and
   * never clears it.
   */
  private final ListMap<Type, Field> fields;
  
  /**
   * Null until first read, then holds the negated integrity.ignoreRichText property, so later
   * changes to that property are not seen by this loader.
   */
  private Boolean isRichTextEnabled;
  
  FieldValueFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
    
    this.fields = new DefaultListMap<Type, Field>();
  }
  
  final boolean isItemValuesOnDemand() {
    return getResource().getProperties().getProperty("integrity.ondemand.itemValues", true);
  }
  
  final void addItemValueFields(CommandDescriptor command, Type type) {
    for (Field field : getFields(type)) {
      command.addField(getFieldName(field));
    }
  }
  
  final String getFieldName(Field field) {
    String name = field.getName();
    if (isRichText(field)) {
      // For example, a rich-content field named Description is requested as Description::rich.
      return name + "::rich";
    } else {
      return name;
    }
  }
  
  private boolean isRichText(Field field) {
    if (field.isRichContent() && isRichTextEnabled()) {
      return true;
    } else {
      return false;
    }
  }
  
  private boolean isRichTextEnabled() {
    if (this.isRichTextEnabled == null) {
      this.isRichTextEnabled = !getResource().getProperties().getProperty("integrity.ignoreRichText", false);
    }
    return this.isRichTextEnabled;
  }
  
  private List<Field> getFields(Type type) {
    // Once a type has at least one selected field, later calls reuse the cached list without
    // running the filters again.
    if (!fields.containsKey(type)) {
      for (Field field : type.getFields()) {
        if (select(type, field)) {
          fields.add(type, field);
        }
      }
    }
    return fields.get(type);
  }
  
  private boolean select(Type type, Field field) {
    // A field is selected only if every filter accepts it; the first filter that rejects it ends
    // the check, and with no filters every field is selected.
    for (FieldFilter filter : getResource().getConfiguration().getFieldFilters()) {
      if (!filter.select(type, field)) {
        return false;
      }
    }
    return true;
  }
  
  final boolean isLabelField(Field field) {
    return IntegrityUtils.isLabelField(getResource(), field);
  }
  
  final void addIncludeVersionedItemsOption(CommandDescriptor command) {
    if (isIncludeVersionedItems()) {
      command.addOption("includeVersionedItems", null);
    }
  }
  
  private boolean isIncludeVersionedItems() {
    // Returns false when there is no model or no database instance; otherwise true only if the
    // database has the major version field and integrity.ignoreIncludeVersionedItem is not set.
    if (getResource().getModel() != null) {
      Database database = (Database) getResource().getModel().getInstances(IntegrityPackage.Literals.DATABASE).first();
      if (database != null && database.getField(StandardField.MAJOR_VERSION_ID) != null) {
        if (!getResource().getProperties().getProperty("integrity.ignoreIncludeVersionedItem", false)) {
          // default is true
          return true;
        }
      }
    }
    return false;
  }
  
  class TextFieldHandler extends DefaultResponseHandler.FieldHandler {
    @Override
    void handle(EObject object, com.mks.api.response.Field field) {
      String text = field.getString();
      // Null or empty text leaves the object's existing text unchanged rather than clearing it.
      if (text != null && text.length() != 0) {
        getResource().setText(object, text);
      }
    }
  }
}
