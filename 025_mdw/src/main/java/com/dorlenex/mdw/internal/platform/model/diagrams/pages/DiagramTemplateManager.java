/*
 * Single shared service that assembles the diagram templates offered for a page and tells open
 * pages and page folders when templates change. getTemplates builds a new list on each call,
 * registry templates first and then user templates for the same page id, and creates fresh
 * template objects every time. Pages and folders register in two separate listener lists.
 * fireTemplateChanged sends one event to all pages, then to all folders, so they can reload
 * through getTemplates.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.pages;

import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.RegistryDiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPageFolder;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramTemplate;
import com.dorlenex.mdw.platform.model.diagrams.pages.MultiDiagramPage;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * Service used to retrieve diagram templates and to handle the template changes.
 */
public class DiagramTemplateManager {

   private static DiagramTemplateManager INSTANCE;

   /**
    * Lazily creates the instance; synchronized on the class so concurrent first calls cannot build
    * two managers.
    */
   public synchronized static DiagramTemplateManager getInstance() {
      if (INSTANCE == null) {
         INSTANCE = new DiagramTemplateManager();
      }
      return INSTANCE;
   }

   private final ListenerList diagramPages;
   private final ListenerList pageFolders;

   private DiagramTemplateManager() {
      this.diagramPages = new ListenerList();
      this.pageFolders = new ListenerList();
   }

   public Collection<DiagramTemplate> getTemplates(final String pageId) {
      Collection<DiagramTemplate> result = new ArrayList<>();
      collectBuiltinTemplates(pageId, result);
      collectUserTemplates(pageId, result);
      return result;
   }

   private void collectBuiltinTemplates(final String pageId, Collection<DiagramTemplate> result) {
      for (RegistryDiagramTemplateDescriptor descriptor : RegistryDiagramTemplateDescriptor.getRegistryDescriptors(pageId)) {
         DiagramTemplate template = descriptor.createTemplate();
         result.add(template);
      }
   }

   private void collectUserTemplates(final String pageId, Collection<DiagramTemplate> result) {
      DiagramTemplateEditManager manager = new DiagramTemplateEditManager();
      for (DiagramTemplateDescriptor descriptor : manager.getUserTemplateDescriptors()) {
         // Only descriptors whose page id equals the requested one are kept; a descriptor with a
         // null page id would throw here.
         if (descriptor.getPageId().equals(pageId)) {
            DiagramTemplate template = UserDiagramTemplate.create(descriptor);
            // create returns null when the descriptor's metamodel fails validation, so such
            // templates are skipped rather than failing the whole list.
            if (template != null) {
               result.add(template);
            }
         }
      }
   }

   public void addTemplateListener(MultiDiagramPage page) {
      this.diagramPages.add(page);
   }

   public void addTemplateListener(DiagramPageFolder folder) {
      this.pageFolders.add(folder);
   }

   public void removeTemplateListener(MultiDiagramPage page) {
      this.diagramPages.remove(page);
   }

   public void removeTemplateListener(DiagramPageFolder folder) {
      this.pageFolders.remove(folder);
   }

   public void fireTemplateChanged() {
      fireTemplateChanged(this.diagramPages);
      fireTemplateChanged(this.pageFolders);
   }

   private void fireTemplateChanged(ListenerList listeners) {
      Object[] array = listeners.getListeners();
      if (array.length == 0) {
         return;
      }
      // The event carries property "templates" with null old and new values; it only signals a
      // change, and receivers must ask getTemplates for the new set.
      PropertyChangeEvent event = new PropertyChangeEvent(this, "templates", null, null);
      for (Object element : array) {
         // Each registered page or folder must implement IPropertyChangeListener, otherwise this
         // cast throws a ClassCastException and the remaining listeners are not notified.
         IPropertyChangeListener listener = (IPropertyChangeListener) element;
         listener.propertyChange(event);
      }
   }
}
