/*
 * Adds the register and remove calls through which a metamodel reference keeps track of the model
 * references made for it.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;

/**
 * A metamodel reference that owns the model references registered for its metamodel.
 */
interface InternalMetamodelReference extends MetamodelReference {

   void register(BaseModelReference model);

   void remove(BaseModelReference model);
}
