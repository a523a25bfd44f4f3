/*
 * Editor input for a model reference that carries the Model once attached and can delegate adapter
 * lookups to a base input. After a save-as, savedInto points it at the new reference and input.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelReference;

import org.eclipse.ui.IEditorInput;

/**
 * {@link IEditorInput} associated with a {@link ModelReference} so that an editor can be opened on a model. An
 * optional base input (e.g. the input of a workspace file) answers the adapters this input does not.
 */
class ModelEditorInputImpl extends BaseModelEditorInputImpl implements ModelEditorInput {

   /**
    * Null unless given in the constructor or by savedInto; while null, getAdapter only asks the
    * superclass.
    */
   private IEditorInput baseInput;
   /**
    * Null until setModel is called.
    */
   private Model model;

   ModelEditorInputImpl(ModelReferenceImpl reference) {
      super(reference);
   }

   ModelEditorInputImpl(ModelReferenceImpl reference, IEditorInput baseInput) {
      super(reference);
      this.baseInput = baseInput;
   }

   public ModelReference getModelReference() {
      return (ModelReference) getReference();
   }

   public void savedInto(ModelReference modelReference, IEditorInput input) {
      // The reference is cast to BaseModelReferenceImpl, so only references of that implementation
      // can be passed.
      setReference((BaseModelReferenceImpl) modelReference);
      this.baseInput = input;
   }

   public Model getModel() {
      return model;
   }

   /**
    * Attaching a model always clears the persisted flag.
    */
   public void setModel(Model model) {
      this.model = model;
      setPersisted(false);
   }

   @Override
   public <T> T getAdapter(Class<T> adapter) {
      if (baseInput != null) {
         // The base input is asked first; only a null answer falls back to this input's own
         // adapters.
         T result = baseInput.getAdapter(adapter);
         if (result != null) {
            return result;
         }
      }
      return super.getAdapter(adapter);
   }
}
