/*
 * Builds a table template from a user's saved descriptor by resolving the names it stores against
 * the live metamodel. The static create method checks the metamodel id first and returns null if
 * it no longer validates. Otherwise it copies the id, name and row height factor, then turns each
 * stored type into a TypeColumnTemplate. The overriding getters only return the values fixed
 * during create.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.templates.edit.ColumnTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TableTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TypeColumnTemplateDescriptor;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Corresponds to a user table template
 */
public class UserTableTemplate extends TableTemplate {

   private String id;
   private String name;
   private Metamodel metamodel;
   private int rowHeightFactor;
   private final List<TypeColumnTemplate> typeColumns = new ArrayList<TypeColumnTemplate>();

   static UserTableTemplate create(TableTemplateDescriptor descriptor) {

      // make sure the associated metamodel can still be found
      MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
      // A failed check yields null rather than an exception, and TableTemplateManager's
      // collectUserTemplates skips a null template.
      if (!status.isOK()) {
         return null;
      }

      UserTableTemplate template = new UserTableTemplate();
      template.id = descriptor.getId();
      template.name = descriptor.getName();
      template.metamodel = status.getMetamodel();
      template.rowHeightFactor = descriptor.getRowHeightFactor();

      // Casts to InternalMetamodel so types can be looked up by name with getMetaObject. Any other
      // Metamodel implementation would throw ClassCastException here.
      InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();

      for (TypeColumnTemplateDescriptor typeDescriptor : descriptor.getTypeColumnDescriptors()) {
         // A type name the metamodel no longer knows throws NoSuchTypeException, which skips only
         // that type; the other types are still added.
         try {
            MetaObject type = metamodel.getMetaObject(typeDescriptor.getTypeName());

            List<ColumnTemplate> columns = new ArrayList<ColumnTemplate>();
            for (ColumnTemplateDescriptor columnDescriptor : typeDescriptor.getColumnDescriptors()) {
               EStructuralFeature feature = type.getEStructuralFeature(columnDescriptor.getFeatureName());
               // Columns whose feature name no longer exists on the type are dropped without
               // notice, so a type can end up with fewer columns than its descriptor lists, or
               // none at all.
               if (feature != null) {
                  ColumnTemplate column = new ColumnTemplate(feature);
                  column.setWeight(columnDescriptor.getWeight());
                  column.setWidth(columnDescriptor.getWidth());
                  columns.add(column);
               }
            }

            TypeColumnTemplate typeTemplate = new TypeColumnTemplate(type, columns);
            template.typeColumns.add(typeTemplate);
         } catch (NoSuchTypeException e) {
            // ignore non existing type
         }
      }

      return template;
   }

   private UserTableTemplate() {
      // use UserTableTemplate.create() static method to create an instance
   }

   @Override
   public Metamodel getMetamodel() {
      return metamodel;
   }

   @Override
   public String getId() {
      return id;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   protected int getDefaultRowHeightFactor() {
      return rowHeightFactor;
   }

   @Override
   protected List<TypeColumnTemplate> getTypeColumns() {
      return typeColumns;
   }

}
