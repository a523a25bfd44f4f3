/*
 * Holds the base state of a diagram template being edited: its id, page id and metamodel id, an
 * editable flag, and the manager that broadcasts changes. Mutators call fireChangeEvent with a
 * property name, and listeners hear it only once setManager has been called. NotifyingList does
 * the same for list-valued properties. restoreState and saveState carry the three ids through an
 * IMemento under matching keys.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.ui.IMemento;

public abstract class InternalDiagramTemplateDescriptor {

   /**
    * An ArrayList that reports changes made through its add, remove, set, clear and bulk methods
    * to the enclosing descriptor under one property name. It is an inner class so that didChange
    * can reach the descriptor's fireChangeEvent.
    */
   public class NotifyingList<E> extends ArrayList<E> {

      private static final long serialVersionUID = 4507726548298139737L;

      private final String propertyName;

      public NotifyingList(String propertyName) {
         this.propertyName = propertyName;
      }

      /**
       * Index-based add, remove and set fire unconditionally, even when set stores the same
       * element again.
       */
      @Override
      public void add(int index, E element) {
         super.add(index, element);
         didChange();
      }

      @Override
      public boolean add(E o) {
         // Boolean mutators fire only when the list reports a change, so removing an absent
         // element or adding an empty collection stays silent. didChange then supplies the true
         // result.
         if (super.add(o)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public boolean addAll(Collection<? extends E> c) {
         if (super.addAll(c)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public boolean addAll(int index, Collection<? extends E> c) {
         if (super.addAll(index, c)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public void clear() {
         // Clearing an empty list fires nothing.
         if (!isEmpty()) {
            super.clear();
            didChange();
         }
      }

      @Override
      public E remove(int index) {
         E value = super.remove(index);
         didChange();
         return value;
      }

      @Override
      public boolean remove(Object o) {
         if (super.remove(o)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public boolean removeAll(Collection<?> c) {
         if (super.removeAll(c)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public boolean retainAll(Collection<?> c) {
         if (super.retainAll(c)) {
            return didChange();
         }
         else {
            return false;
         }
      }

      @Override
      public E set(int index, E element) {
         E value = super.set(index, element);
         didChange();
         return value;
      }

      private boolean didChange() {
         fireChangeEvent(this.propertyName);
         return true;
      }

   }

   private String id;
   private String pageId;
   private String metamodelID;
   /**
    * New descriptors are editable until setEditable(false) is called.
    */
   private boolean editable = true;
   private DiagramTemplateEditManager manager;

   protected InternalDiagramTemplateDescriptor () {
   }

   public DiagramTemplateEditManager getManager () {
      return this.manager;
   }

   void setManager (DiagramTemplateEditManager manager) {
      this.manager = manager;
   }

   /**
    * Sets the ids without firing an event, unlike setMetamodelId.
    */
   void initialize(String pageId, String metamodelID, String id) {
      this.pageId = pageId;
      this.metamodelID = metamodelID;
      this.id = id;
   }

   protected void fireChangeEvent (String propertyName) {
      // Without a manager, changes are dropped rather than queued.
      if (this.manager != null) {
         this.manager.fireChangeEvent(this, propertyName);
      }
   }

   protected boolean isEditable() {
      return this.editable;
   }

   void setEditable(boolean value) {
      this.editable = value;
   }

   public String getId() {
      return this.id;
   }

   public String getPageId () {
      return pageId;
   }

   public String getMetamodelId () {
      return this.metamodelID;
   }

   public void setMetamodelId(String metamodelId) {
      this.metamodelID = metamodelId;
      fireChangeEvent("metamodel");
   }

   public void restoreState (IMemento memento) {
      // The keys must match those in saveState; the ids are restored without firing events.
      this.pageId = memento.getString("pageId");
      this.metamodelID = memento.getString("metamodel");
      this.id = memento.getString("id");
   }

   public void saveState (IMemento memento) {
      memento.putString("pageId", getPageId());
      memento.putString("metamodel", getMetamodelId());
      memento.putString("id", getId());
   }

}
