package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.xml.sax.Locator;

/**
 * A handler for building an OdxModel while parsing an Xml document
 */
public class OdxModelHandler {

   private final Model model;
   private final ConnectorContext context;
   private final OdxXmlLogger logger;
   /**
    * The version is taken as 2.2.0 until setOdxUnknown is called.
    */
   private boolean odx220 = true;
   private String odxURI = null;
   private boolean kindODX = false;
   private boolean kindCatalog = false; 
   
   public OdxModelHandler(Model model, ConnectorContext context) {
      super();
      this.model = model;
      this.context = context;
      // The logger is tied to the model's read URI, so messages name the file being parsed.
      this.logger = new OdxXmlLogger(context.getLogger(), model.getReadURI());
   }

   /**
    * @return the context
    */
   public ConnectorContext getContext() {
      return context;
   }

   /**
    * @return the model
    */
   public Model getModel() {
      return model;
   }

   /**
    * @return the logger
    */
   public OdxXmlLogger getLogger() {
      return this.logger;
   }
   
   /**
    * Set the locator
    * 
    * @param locator
    */
   public void setLocator(Locator locator) {
      this.logger.setLocator(locator);
   }

   
   /**
    * Create entity
    * 
    * @param type {@link String EClass name} 
    * 
    * @return a {@link MDWEObject}
    */
   public MDWEObject createEntity(String type) {
      // Cancellation is checked on each entity creation, so a long parse stops at the next created
      // element by throwing.
      if (this.context.getProgressMonitor().isCanceled()) {
         throw new OperationCanceledException();
      }
      // Any failure from create, such as an unknown type name, is logged, and null is returned.
      // Callers must handle null.
      try {
         return (MDWEObject) getModel().create(type);
      } catch (Exception e) {
         this.logger.errorMetaType(type);
      }
      return null;
   }
   
   /**
    * Is the resource a known ODX version?
    * 
    * @return
    *    <code>true</code> if the ODX version is known.
    *    <code>false</code> otherwise.
    */
   public boolean isOdx220() {
      return odx220;
   }


   /**
    * Set the ODX version is unknown
    */
   public void setOdxUnknown() {
      odx220 = false;
   }
   
   /**
    * Set the ODX version is 2.2.0
    */
   public void setOdx220() {
      odx220 = true;
   }


   public boolean isKindODX() {
      return kindODX;
   }


   /**
    * kindODX and kindCatalog are mutually exclusive. Setting one true clears the other, while
    * setting false leaves the other as it was, so both may be false.
    */
   public void setKindODX(boolean kindODX) {
      this.kindODX = kindODX;
      if (kindODX)
         this.kindCatalog = false;
   }


   public boolean isKindCatalog() {
      return kindCatalog;
   }


   public void setKindCatalog(boolean kindCatalog) {
      this.kindCatalog = kindCatalog;
      if (kindCatalog)
         this.kindODX = false;
   }

   /**
    * @return the odxURI
    */
   public String getOdxURI() {
      return odxURI;
   }


   /**
    * @param odxURI the odxURI to set
    */
   public void setOdxURI(String odxURI) {
      this.odxURI = odxURI;
   }
   
}
