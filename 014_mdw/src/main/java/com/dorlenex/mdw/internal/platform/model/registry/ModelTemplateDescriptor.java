/*
 * Gathers the modelTemplate contributions for the new model wizard. They are loaded once into a
 * list in registry order and then filtered per metamodel. Each descriptor checks name and class at
 * construction and resolves its metamodel once. The other attributes are read from the element on
 * demand. The override and default flags are only exposed here, and their meaning is up to the
 * caller.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.templates.ModelTemplateSection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The registry of extension point 'modelTemplate': the template sections offered by the new model
 * wizard. Element {@code modelTemplate} {id, name, description, metamodel, class, override, default}.
 */
public class ModelTemplateDescriptor extends ExtensionDescriptor {

   private static final String EXTENSION_POINT_NAME = "modelTemplate"; //$NON-NLS-1$
   private static final String ELEMENT_MODEL_TEMPLATE = "modelTemplate"; //$NON-NLS-1$
   private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
   private static final String ATTRIBUTE_DESCRIPTION = "description"; //$NON-NLS-1$
   private static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$
   private static final String ATTRIBUTE_OVERRIDE = "override"; //$NON-NLS-1$
   private static final String ATTRIBUTE_DEFAULT = "default"; //$NON-NLS-1$

   private static List<ModelTemplateDescriptor> descriptors = null;

   /**
    * Built once under the class lock and cached. Invalid elements are logged and skipped.
    */
   private synchronized static List<ModelTemplateDescriptor> getAllDescriptors() {
      if (descriptors == null) {
         descriptors = new ArrayList<ModelTemplateDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_MODEL_TEMPLATE)) {
               try {
                  descriptors.add(new ModelTemplateDescriptor(element));
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }

   /**
    * The templates applying to the metamodel: those without a metamodel, and those whose metamodel
    * is assignable from it.
    */
   public static List<ModelTemplateDescriptor> getDescriptors(Metamodel metamodel) {
      // A new list is built on each call, so callers may change it without affecting the cache.
      List<ModelTemplateDescriptor> result = new ArrayList<ModelTemplateDescriptor>();
      for (ModelTemplateDescriptor descriptor : getAllDescriptors()) {
         // Example: a template without a metamodel is always kept, even for a null argument. A
         // template with a metamodel is dropped when the argument is null, and kept only when its
         // metamodel is assignable from the argument.
         if ((descriptor.metamodel == null) || ((metamodel != null) && descriptor.metamodel.isAssignableFrom(metamodel))) {
            result.add(descriptor);
         }
      }
      return result;
   }

   private final Metamodel metamodel;

   private ModelTemplateDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_NAME);
      validateAttribute(ATTRIBUTE_CLASS);
      // Resolved eagerly, so a CoreException here drops the template at load time instead of
      // failing later during filtering.
      this.metamodel = validateMetamodel(ATTRIBUTE_METAMODEL);
   }

   public String getName() {
      return getElement().getAttribute(ATTRIBUTE_NAME);
   }

   public String getDescription() {
      String value = getElement().getAttribute(ATTRIBUTE_DESCRIPTION);
      // Returns an empty string for a missing description, so callers can show it without a null
      // check.
      return (value != null) ? value : ""; //$NON-NLS-1$
   }

   /**
    * @return the id of the template this one replaces, or null.
    */
   public String getOverride() {
      return getElement().getAttribute(ATTRIBUTE_OVERRIDE);
   }

   public boolean isDefault() {
      // Boolean.valueOf is true only for the text "true" in any case. A missing attribute
      // therefore means not default.
      return Boolean.valueOf(getElement().getAttribute(ATTRIBUTE_DEFAULT));
   }

   /**
    * @return a new section, or null when it cannot be created (the error is shown).
    */
   public ModelTemplateSection createSection() {
      return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, ModelTemplateSection.class);
   }
}
