package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>ODX Administrative Object</b></em>'.
 */
public interface ODXAdministrativeObject extends MDWEObject, EModelElement {

   /**
    * Returns an {@link AdminData} value for AdminData
    */
   public AdminData getAdminData();
   
   /**
    * Sets an {@link AdminData} value for AdminData
    */
   public void setAdminData(AdminData value);
}
