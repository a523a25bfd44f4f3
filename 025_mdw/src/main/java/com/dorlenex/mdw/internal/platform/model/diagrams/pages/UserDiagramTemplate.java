/*
 * Diagram template built from a stored descriptor, available only when the descriptor's metamodel
 * validates. create copies the descriptor's ids, name, type and feature names and properties into
 * the new object. The inherited filtering and enabling logic then reads those copies through the
 * overridden getters. setProperties later pushes the stored properties onto a diagram site.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPartSite;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A diagram template implementation.
 * This implementation relies on {@link DiagramTemplateDescriptor} for its content.
 */
public class UserDiagramTemplate extends AbstractDiagramTemplate {
      
   private String pageId;
   private String id;
   private String name;
   private Metamodel metamodel;
   private Collection<String> inputs;
   private Collection<String> features;
   private Collection<String> contents;
   private Map<String, String> properties;
   
   static UserDiagramTemplate create(DiagramTemplateDescriptor descriptor) {
      // create a user template only if its metamodel is available, else ignore the template
      MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
      // A failed metamodel check yields null instead of a template; callers such as
      // DiagramTemplateManager must test for it.
      if (!status.isOK()) {
         return null;
      }
      
      UserDiagramTemplate template = new UserDiagramTemplate();
      template.pageId = descriptor.getPageId();
      template.id = descriptor.getId();
      template.name = descriptor.getName();
      template.metamodel = status.getMetamodel();
      // Name lists are copied into hash sets, so duplicates collapse, contains lookups in the
      // filter are fast, and later descriptor changes do not reach this template.
      template.inputs = new HashSet<>(descriptor.getInputTypeNames());
      template.features = new HashSet<>(descriptor.getFeatureQualifiedNames());
      template.contents = new HashSet<>(descriptor.getContentTypeNames());
      template.properties = new HashMap<>();
      // Properties are read once here; a property changed in the descriptor afterwards is not seen
      // until a new template is created.
      for (String name : descriptor.getPropertyNames()) {
         template.properties.put(name, descriptor.getProperty(name));
      }
      return template;
   }
   
   /**
    * Private so that instances come only from create, which fills every field.
    */
   private UserDiagramTemplate() {
   }
   
   @Override
   protected Collection<String> getContentTypeNames() {
      return contents;
   }
   
   @Override
   protected Collection<String> getFeatureNames() {
      return features;
   }
   
   @Override
   protected Collection<String> getInputTypeNames() {
      return inputs;
   }
   
   @Override
   protected Metamodel getMetamodel() {
      return metamodel;
   }
   
   @Override
   public String getID() {
      return id;
   }
   
   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getPageId() {
      return pageId;
   }
   
   @Override
   public void setProperties(DiagramPartSite site) {
      // HashMap iteration order is unspecified, so the site receives properties in no fixed order.
      for (String name : properties.keySet()) {
         site.setProperty(name, properties.get(name));
      }
   }
}
