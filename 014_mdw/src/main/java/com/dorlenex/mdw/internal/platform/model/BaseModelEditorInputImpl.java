/*
 * Adapts a model reference into an editor input. Name, tooltip, icon and existence are all read
 * from the wrapped reference, and equals and hashCode delegate to it, so inputs on equal
 * references are treated as the same input. A persisted flag is kept beside the reference and is
 * set by package code after construction.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * {@link IEditorInput} associated with a {@link BaseModelReferenceImpl} so that an editor can be opened on a model.
 */
public abstract class BaseModelEditorInputImpl extends PlatformObject implements IEditorInput {

   private BaseModelReferenceImpl reference;
   /**
    * Only changed through setPersisted; the resource set input clears it whenever new content is
    * attached.
    */
   private boolean persisted;

   BaseModelEditorInputImpl(BaseModelReferenceImpl model) {
      this.reference = model;
   }

   public final BaseModelReferenceImpl getReference() {
      return reference;
   }

   final void setReference(BaseModelReferenceImpl reference) {
      this.reference = reference;
   }

   public final boolean isEditable() {
      return true; // always editable
   }

   public final boolean isPersisted() {
      return persisted;
   }

   final void setPersisted(boolean persisted) {
      this.persisted = persisted;
   }

   public final boolean exists() {
      return reference.exists();
   }

   public final ImageDescriptor getImageDescriptor() {
      // Read and write references get distinct icons from the shared image registry.
      if (reference.isRead()) {
         return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MODEL_REFERENCE_READ);
      } else {
         return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MODEL_REFERENCE_WRITE);
      }
   }

   public final String getName() {
      return reference.getPresentationName();
   }

   /**
    * A new unsaved reference has no connector name, so no persistable element is offered and the
    * editor is not saved into workbench state.
    */
   public final IPersistableElement getPersistable() {
      if (reference.isNewUnsaved()) {
         return null;
      } else {
         return reference;
      }
   }

   /**
    * Shows the URI with variables substituted. When that gives null or an empty string it falls
    * back to the presentation name, and when substitution throws it shows the raw URI.
    */
   public final String getToolTipText() {
      try {
         String uri = reference.getResolvedURI();
         if ((uri == null) || (uri.length() == 0))
            return reference.getPresentationName();
         return uri;
      } catch (CoreException e) {
         return reference.getURI();
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this)
         return true;

      if (obj instanceof BaseModelEditorInputImpl) {
         return this.reference.equals(((BaseModelEditorInputImpl) obj).getReference());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return reference.hashCode();
   }

}
