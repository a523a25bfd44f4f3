package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetReference;

/**
 * {@link IEditorInput} associated with a {@link ResourceSetReference} so that an editor can be opened on a set of
 * resource.
 */
class ResourceSetEditorInputImpl extends BaseModelEditorInputImpl implements ResourceSetEditorInput {

   private ResourceSetModel model;

   ResourceSetEditorInputImpl(ResourceSetReferenceImpl reference) {
      super(reference);
   }

   public ResourceSetReference getResourceSetReference() {
      return (ResourceSetReference) getReference();
   }

   public ResourceSetModel getResourceSetModel() {
      return model;
   }

   /**
    * Attaching a resource set model always clears the persisted flag.
    */
   public void setResourceSetModel(ResourceSetModel model) {
      this.model = model;
      setPersisted(false);
   }
}
