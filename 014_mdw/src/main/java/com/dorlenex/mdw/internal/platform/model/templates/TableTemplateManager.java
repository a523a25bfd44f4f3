package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryTableTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TableTemplateDescriptor;
import com.dorlenex.mdw.internal.platform.model.templates.edit.TableTemplateEditManager;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/*
 * This class provides the table template information for a requested metamodel
 */
public class TableTemplateManager {

   private static final String SETTING_TABLE_TEMPLATE = "tableTemplate";
   /**
    * Created lazily on first request; getInstance is synchronized so concurrent first calls share
    * one instance.
    */
   private static TableTemplateManager INSTANCE;


   public static final synchronized TableTemplateManager getInstance() {
      if (INSTANCE == null) {
         INSTANCE = new TableTemplateManager();
      }
      return INSTANCE;
   }

   private final ListenerList listeners;
   /**
    * Keyed by object identity, so two distinct Metamodel instances that compare equal each get
    * their own cached list. fireTemplateChanged empties it.
    */
   private final IdentityHashMap<Metamodel, Collection<TableTemplate>> alltemplates = new IdentityHashMap<Metamodel, Collection<TableTemplate>>();

   private TableTemplateManager() {
      this.listeners = new ListenerList();
   }

   /**
    * Listeners will be notified when the templates are changed.
    */
   public void addTemplateListener(IPropertyChangeListener listener) {
      listeners.add(listener);
   }

   /**
    * Remove the given listener from this manager.
    * 
    * @param listener
    *           a property change listener
    */
   public void removeTemplateListener(IPropertyChangeListener listener) {
      listeners.remove(listener);
   }

   /**
    * Clears the cached templates and notifies the listeners.
    */
   public void fireTemplateChanged() {

      // The cache is cleared before listeners run, so a listener calling getTemplates during the
      // callback rebuilds from current descriptors.
      this.alltemplates.clear();

      // fire templates changed event so everybody who is interested can update
      // it self based on the list of templates
      Object[] array = listeners.getListeners();
      if (array.length != 0) {
         // Create the event we are going to fire
         PropertyChangeEvent event = new PropertyChangeEvent(this, "templates", null, null);

         // Notify all regListeners
         for (Object element : array) {
            IPropertyChangeListener listener = (IPropertyChangeListener) element;
            listener.propertyChange(event);
         }
      }
   }

   /**
    * Returns the available templates for the given ViewerPart
    * 
    * @param part
    * @return a collection of available templated
    */
   public Collection<TableTemplate> getTemplates(ViewerPart part) {
      try {
         Metamodel metamodel = part.getSite().getMetamodelReference().getMetamodel();
         if (!this.alltemplates.containsKey(metamodel)) {
            Collection<TableTemplate> result = new ArrayList<TableTemplate>();
            // Built-in templates are added before user ones, so on a duplicate id getTemplate and
            // getPreferredTemplate return the built-in one.
            collectBuiltinTemplates(metamodel, result);
            collectUserTemplates(metamodel, result);
            this.alltemplates.put(metamodel, result);
         }
         // The cached collection itself is returned and shared by all callers for this metamodel.
         return this.alltemplates.get(metamodel);
      } catch (CoreException e) {
         // No need to log this situation
      }
      // A failure is not cached, so the next call tries to build the list again.
      return Collections.emptyList();
   }

   /**
    * returns the template with the given id
    * 
    * @return the tamplate with the given id or null
    */
   public TableTemplate getTemplate(ViewerPart part, String id) {
      for (TableTemplate template : getTemplates(part)) {
         // A null id matches no template.
         if (template.getId().equals(id)) {
            return template;
         }
      }
      return null;
   }

   private void collectBuiltinTemplates(Metamodel metamodel, Collection<TableTemplate> result) {
      for (RegistryTableTemplateDescriptor descriptor : RegistryTableTemplateDescriptor.getRegistryDescriptors(metamodel)) {
         TableTemplate template = descriptor.createTemplate();
         result.add(template);
      }
   }

   private void collectUserTemplates(Metamodel metamodel, Collection<TableTemplate> result) {
      TableTemplateEditManager manager = new TableTemplateEditManager();
      for (TableTemplateDescriptor descriptor : manager.getUserTemplateDescriptors()) {
         Metamodel descriptorMetamodel = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId()).getMetamodel();
         // Descriptors whose metamodel cannot be resolved are skipped. A template made for a more
         // general metamodel also applies to one assignable from it.
         if ((descriptorMetamodel != null) && descriptorMetamodel.isAssignableFrom(metamodel)) {
            TableTemplate template = UserTableTemplate.create(descriptor);
            if (template != null) {
               result.add(template);
            }
         }
      }
   }

   /**
    * Returns the table template saved in the preference store, or null.
    */
   public TableTemplate getPreferredTemplate(ViewerPart part) {

      String name = getTableTemplatePreferenceName(part);
      if (name != null) {
         String id = part.getSite().getPreferenceStore().getString(name);
         // An empty value means no preference; setPreferredTemplate stores "" when cleared.
         if ((id != null) && (id.length() != 0)) {
            for (TableTemplate template : getTemplates(part)) {
               if (id.equals(template.getId())) {
                  return template;
               }
            }
         }
      }
      return null;
   }

   /**
    * Save the table template in a preference store
    * 
    * @param template
    */
   public void setPreferredTemplate(ViewerPart part, TableTemplate template) {

      String name = getTableTemplatePreferenceName(part);
      if (name != null) {
         if (template != null) {
            part.getSite().getPreferenceStore().setValue(name, template.getId());
         } else {
            part.getSite().getPreferenceStore().setValue(name, "");
         }
      }
   }

   /**
    * For part id "view" and metamodel id "uml" the key is "view.uml.tableTemplate". Null when the
    * site has no metamodel reference, and then the preference is neither read nor written.
    */
   private String getTableTemplatePreferenceName(ViewerPart part) {
      MetamodelReference reference = part.getSite().getMetamodelReference();
      if (reference != null) {
         return (part.getId()) + '.' + reference.getMetamodelID() + '.' + SETTING_TABLE_TEMPLATE;
      }
      return null;
   }
}
