/*
 * Saves a metamodel, model or resource-set reference as memento strings and rebuilds it later
 * through ModelManager, which lets the workbench restore editors opened on them. saveState and
 * restoreReference must agree on the tag keys and kind values below.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

/**
 * Element factory that saves references into mementos and restores them (as editor inputs).
 */
public class InternalModelFactory implements IElementFactory {

   static final String TAG_KIND = "kind"; //$NON-NLS-1$
   static final String TAG_METAMODEL = "metamodel"; //$NON-NLS-1$
   static final String TAG_CONNECTOR = "connector"; //$NON-NLS-1$
   static final String TAG_READ = "read"; //$NON-NLS-1$
   static final String TAG_URI = "uri"; //$NON-NLS-1$

   static final String KIND_METAMODEL = "metamodel"; //$NON-NLS-1$
   static final String KIND_MODEL = "model"; //$NON-NLS-1$
   static final String KIND_RESOURCE_SET = "resourceSet"; //$NON-NLS-1$

   public static void saveState(IMemento memento, Reference reference) {
      memento.putString(TAG_METAMODEL, reference.getMetamodelID());
      // Resource-set references are written with kind resourceSet, other model references with
      // kind model, and anything else as a metamodel.
      if (reference instanceof BaseModelReference) {
         BaseModelReference model = (BaseModelReference) reference;
         memento.putString(TAG_KIND, (reference instanceof ResourceSetReference) ? KIND_RESOURCE_SET : KIND_MODEL);
         memento.putString(TAG_CONNECTOR, model.getConnectorName());
         // Written as "true" or "false"; restoreReference reads it back with Boolean.valueOf.
         memento.putString(TAG_READ, Boolean.toString(model.isRead()));
         // No URI tag is written when the URI is null, so restore then passes a null URI.
         if (model.getURI() != null) {
            memento.putString(TAG_URI, model.getURI());
         }
      } else {
         memento.putString(TAG_KIND, KIND_METAMODEL);
      }
   }

   /**
    * Restores the reference saved in the memento, or null when the memento is incomplete. A model
    * reference is registered again.
    */
   public static Reference restoreReference(IMemento memento) {
      String metamodelID = memento.getString(TAG_METAMODEL);
      if (metamodelID == null) {
         return null;
      }
      // The reference is looked up by ID; an ID no longer known makes the whole restore give null.
      MetamodelReference metamodel = ModelManager.INSTANCE.getMetamodelReference(metamodelID);
      if (metamodel == null) {
         return null;
      }
      String kind = memento.getString(TAG_KIND);
      // Compared null-safely; a missing or unknown kind with a connector is rebuilt as a model
      // reference.
      if (KIND_METAMODEL.equals(kind)) {
         return metamodel;
      }
      String connector = memento.getString(TAG_CONNECTOR);
      if (connector == null) {
         return null;
      }
      String uri = memento.getString(TAG_URI);
      BaseModelReference reference;
      if (KIND_RESOURCE_SET.equals(kind)) {
         // A resource set is rebuilt without the read flag, which is only used for model
         // references.
         reference = metamodel.createResourceSetReference(connector, uri);
      } else {
         // A missing read tag gives Boolean.valueOf(null), i.e. false, so the model is rebuilt as
         // a write reference.
         reference = metamodel.createModelReference(connector, Boolean.valueOf(memento.getString(TAG_READ)), uri);
      }
      reference.register();
      return reference;
   }

   public IAdaptable createElement(IMemento memento) {
      Reference reference = restoreReference(memento);
      if (reference instanceof BaseModelReferenceImpl) {
         // Model and resource-set implementations create their input through
         // createEditorInput(true); any other reference, such as a metamodel, through
         // createEditorInput().
         return ((BaseModelReferenceImpl) reference).createEditorInput(true);
      } else if (reference != null) {
         return reference.createEditorInput();
      }
      // Null when the memento could not be restored.
      return null;
   }
}
