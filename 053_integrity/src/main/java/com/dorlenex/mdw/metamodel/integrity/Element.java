package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;

/**
 * This class represents a key element of a data model.
 */
public interface Element
      extends
         MDWEObject,
         OnDemandEObject
{
   /**
    * The argument is an EMF feature ID of this object's class.
    */
   public void eUninitialize(int featureID);

} // Element
