package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>ODX Category</b></em>'.
 */
public interface ODXCategory extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {

   /**
    * Returns an {@link MDWEList} of Company Datas
    */
   public MDWEList<CompanyData> getCompanyDatas();
}
