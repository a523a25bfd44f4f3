package com.dorlenex.mdw.metamodel.odx.io.xml;

import org.eclipse.emf.ecore.resource.Resource;

/**
 *  Resource associated to ODX model.
 */
public interface OdxResource extends Resource 
{
   /**
    * Get the ODX version
    * 
    * @return
    *    the ODX version.
    */
   public OdxVersion getOdxVersion();
   
   /**
    * Set the ODX version
    * 
    * @param odxVersion
    */
   public void setOdxVersion(OdxVersion odxVersion);
}
