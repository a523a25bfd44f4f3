/*
 * Turns "tableTemplate" contributions in the Eclipse extension registry into table templates for a
 * metamodel. The static map is filled once, on first request, by parsing each matching
 * configuration element. A contribution that fails validation is logged and left out, and the scan
 * goes on. Parsing checks the name and metamodel, then resolves each "typeColumns" child to a
 * metamodel type and each "column" child to a structural feature of that type. A parsed descriptor
 * hands out either a TableTemplate view over its parsed columns or an editable
 * TableTemplateDescriptor rebuilt from the same element.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.platform.model.templates.ColumnTemplate;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplate;
import com.dorlenex.mdw.internal.platform.model.templates.TypeColumnTemplate;
import com.dorlenex.mdw.internal.platform.model.templates.edit.ColumnTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TableTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TableTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TypeColumnTemplateDescriptor;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

public class RegistryTableTemplateDescriptor extends ExtensionDescriptor {
   
   private static final String EXTENSION_POINT_NAME = "tableTemplate";
   
   // the "tableTemplate" element and its attributes

   private static final String ELEMENT_TABLE_TEMPLATE = "tableTemplate";
   private static final String ELEMENT_TYPE_COLUMNS = "typeColumns";
   private static final String ELEMENT_COLUMN = "column";
   private static final String ATTRIBUTE_NAME = "name";
   private static final String ATTRIBUTE_TYPE = "type";
   private static final String ATTRIBUTE_METAMODEL = "metamodel";
   private static final String ATTRIBUTE_ROW_HEIGHT_FACTOR = "rowHeightFactor";
   private static final String ATTRIBUTE_FEATURE = "feature";
   private static final String ATTRIBUTE_WIDTH = "width";
   private static final String ATTRIBUTE_WEIGHT = "weight";

   /**
    * Maps a metamodel unique ID to the descriptors declared for it. It stays null until the first
    * call to getDescriptorsMap, which is the only writer and is synchronized so that concurrent
    * first callers do not build it twice.
    */
   private static ListMap<String, RegistryTableTemplateDescriptor> descriptors;
   
   // Only for registry-defined templates
   private final Metamodel metamodel;
   private final List<TypeColumnTemplate> typeColumns;

   private static synchronized ListMap<String, RegistryTableTemplateDescriptor> getDescriptorsMap() {
      if (descriptors == null) {
         descriptors = new DefaultListMap<String, RegistryTableTemplateDescriptor>();
         final IExtensionRegistry registry = Platform.getExtensionRegistry();
         // Contributions are read from the "tableTemplate" extension point of the
         // "com.dorlenex.mdw.platform.model" namespace; children with any other element name are
         // skipped by the check below.
         IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME);
         for (IConfigurationElement element : elements) {
            if (element.getName().equals(ELEMENT_TABLE_TEMPLATE)) {
               try {
                  RegistryTableTemplateDescriptor descriptor = new RegistryTableTemplateDescriptor(element);
                  // Keyed by the ID of the metamodel named in the contribution, so several
                  // templates for one metamodel share a key.
                  descriptors.add(descriptor.getMetamodel().getUniqueID(), descriptor);
               } catch (CoreException e) {
                  // A bad contribution only costs its own entry: its status goes to the plug-in
                  // log and the loop continues with the next element.
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }
   
   /**
    * Takes the descriptors stored under the given metamodel's unique ID and keeps those whose
    * declared metamodel is assignable from it; the result is a new list the caller may change.
    */
   public static Collection<RegistryTableTemplateDescriptor> getRegistryDescriptors(Metamodel metamodel) {
      Collection<RegistryTableTemplateDescriptor> result = new ArrayList<RegistryTableTemplateDescriptor>();
      for (RegistryTableTemplateDescriptor descriptor : getDescriptorsMap().get(metamodel.getUniqueID())) {
         if (descriptor.getMetamodel().isAssignableFrom(metamodel)) {
            result.add(descriptor);
         }
      }
      return result;
   }

   /**
    * Every registered descriptor across all metamodels, taken from the map's values.
    */
   public static Collection<RegistryTableTemplateDescriptor> getRegistryDescriptors() {
      return getDescriptorsMap().values();
   }
   
   /**
    * Throws CoreException, which getDescriptorsMap logs, when the name or metamodel attribute is
    * missing, the metamodel is unknown, or a type or feature named in the columns cannot be
    * resolved.
    */
   private RegistryTableTemplateDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_NAME);
      this.metamodel = RegistryUtils.validateMetamodel(element, ATTRIBUTE_METAMODEL);
      // Must run after the metamodel field is set, because type lookup in createTypeColumn goes
      // through this.metamodel.
      this.typeColumns = createTypeColumns(element);
   }
   
   /**
    * Produces one TypeColumnTemplate per "typeColumns" child, in document order; the first child
    * that fails aborts the whole list.
    */
   private List<TypeColumnTemplate> createTypeColumns(IConfigurationElement element) throws CoreException {
      List<TypeColumnTemplate> typeColumns = new ArrayList<TypeColumnTemplate>();
      for (IConfigurationElement child : element.getChildren(ELEMENT_TYPE_COLUMNS)) {
         typeColumns.add(createTypeColumn(child));
      }
      return typeColumns;
   }
   
   private TypeColumnTemplate createTypeColumn(IConfigurationElement element) throws CoreException {
      String typeName = element.getAttribute(ATTRIBUTE_TYPE);
      try {
         // Requires the metamodel to be an InternalMetamodel. An unknown type name surfaces as
         // NoSuchTypeException and is rewrapped below as an ERROR CoreException that keeps the
         // original message and cause.
         MetaObject type = ((InternalMetamodel)this.metamodel).getMetaObject(typeName);
         List<ColumnTemplate> columns = new ArrayList<ColumnTemplate>();
         for (IConfigurationElement child : element.getChildren(ELEMENT_COLUMN)) {
            columns.add(createColumn(child, type));
         }
         return new TypeColumnTemplate(type, columns);
      } catch (NoSuchTypeException e) {
         IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getMessage(), e);
         throw new CoreException(status);
      }
   }
   
   /**
    * Builds one column bound to the named feature of the given type. Width and weight are optional
    * and override the ColumnTemplate defaults only when they parse to a positive integer.
    */
   private ColumnTemplate createColumn(IConfigurationElement element, MetaObject type) throws CoreException {
      String featureName = element.getAttribute(ATTRIBUTE_FEATURE);
      EStructuralFeature feature = type.getEStructuralFeature(featureName);
      // An unknown feature name fails the whole contribution rather than skipping the column; the
      // message names both the feature and the type.
      if (feature == null) {
         String message = featureName + " is not a valid feature name for the type " + type.getName();
         IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null);
         throw new CoreException(status);
      }
      ColumnTemplate template = new ColumnTemplate(feature);
      
      String value = element.getAttribute(ATTRIBUTE_WIDTH);
      if (value != null && value.length() != 0) {
         try {
            int width = Integer.parseInt(value);
            // For example, width="120" sets 120, while "0", "-5" or "wide" leave the default
            // untouched.
            if (width > 0) {
               template.setWidth(width);
            }
         } catch (NumberFormatException e) {
            // ignore
         }
      }
      
      // Weight follows the same rule as width: blank, non-numeric or non-positive values are
      // ignored.
      value = element.getAttribute(ATTRIBUTE_WEIGHT);
      if (value != null && value.length() != 0) {
         try {
            int weigth = Integer.parseInt(value);
            if (weigth > 0) {
               template.setWeight(weigth);
            }
         } catch (NumberFormatException e) {
            // ignore
         }
      }
      
      return template;
   }

   public Metamodel getMetamodel() {
      return this.metamodel;
   }
   
   /**
    * Reads rowHeightFactor from the element on every call instead of caching it.
    */
   private int getRegistryRowHeightFactor() {
      String value = getElement().getAttribute(ATTRIBUTE_ROW_HEIGHT_FACTOR);
      try {
         // An absent attribute also lands in the catch, since Integer.parseInt(null) throws
         // NumberFormatException. So "3" gives 3, while "0", "x" or no attribute give -1.
         int intValue = Integer.parseInt(value);
         if (intValue <= 0) {
            return -1; // force default
         } else {
            return intValue;
         }
      } catch (NumberFormatException e) {
         return -1; // force default
      }
   }
   
   /**
    * Each call returns a new template object, but all of them read this descriptor's parsed type
    * columns and metamodel.
    */
   public TableTemplate createTemplate() {
      return new RegistryTableTemplate();
   }
   
   /**
    * Builds an editable copy of the contribution. Its ID pairs the metamodel's extended ID with
    * this descriptor's ID, and the name, row height factor and each column's width and weight are
    * copied over, keyed by type and feature name.
    */
   public TableTemplateDescriptor createTemplateDescriptor(TableTemplateEditManager manager) {
      TableTemplateDescriptor descriptor = new TableTemplateDescriptor(((InternalMetamodel) getMetamodel()).getExtendedID(), getID());
      descriptor.setName(getElement().getAttribute(ATTRIBUTE_NAME));
      descriptor.setRowHeightFactor(getRegistryRowHeightFactor());
      try {
        // Column templates are parsed again from the element rather than taken from the
        // typeColumns field. If that parse fails, the descriptor is returned with its name and row
        // height factor but no type column descriptors.
        List<TypeColumnTemplate> typeColumns = createTypeColumns(getElement());
         for (TypeColumnTemplate typeColumn : typeColumns) {
            TypeColumnTemplateDescriptor typeColumnDescriptor = new TypeColumnTemplateDescriptor(descriptor, typeColumn.getType().getName());
            descriptor.getTypeColumnDescriptors().add(typeColumnDescriptor);
            for (ColumnTemplate column : typeColumn.getColumns()) {
               ColumnTemplateDescriptor columnDescriptor = new ColumnTemplateDescriptor(column.getFeature().getName());
               columnDescriptor.setWeight(column.getWeight());
               columnDescriptor.setWidth(column.getWidth());
               typeColumnDescriptor.getColumnDescriptors().add(columnDescriptor);
            }
         }
      } catch (CoreException e) {
         // ignore
      }
      return descriptor;
   }
   
   /**
    * A view onto the enclosing descriptor that holds no state of its own; each getter forwards to
    * the outer instance or to its configuration element.
    */
   private class RegistryTableTemplate extends TableTemplate {
      @Override
      protected List<TypeColumnTemplate> getTypeColumns() {
         // Returns the descriptor's own list rather than a copy, so every template created from
         // this descriptor shares it.
         return RegistryTableTemplateDescriptor.this.typeColumns;
      }

      @Override
      public String getId() {
         return RegistryTableTemplateDescriptor.this.getID();
      }
      
      @Override
      public Metamodel getMetamodel() {
         return RegistryTableTemplateDescriptor.this.metamodel;
      }

      @Override
      public String getName() {
         return RegistryTableTemplateDescriptor.this.getElement().getAttribute(ATTRIBUTE_NAME);
      }

      @Override
      protected int getDefaultRowHeightFactor() {
         return getRegistryRowHeightFactor();
      }
      
   }
}
