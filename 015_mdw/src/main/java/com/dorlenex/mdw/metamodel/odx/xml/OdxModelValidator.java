package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.odx.Catalog;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.ODXNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Validator for ODX model 
 */
public class OdxModelValidator
{
   /**
    * Validate that {@link ODXNamedObject} short names are unique among objects of the same {@link EClass} within the same container
    *   
    * @param model {@link Model}
    * @param context {@link ConnectorContext} use context with loggers and properties to log warning/error messages or properties to enable or disable validation
    * 
    * @return <code>true</code> if all {@link ODXNamedObject} are unique
    */
   public static boolean validateUniqueName(Model model, ConnectorContext context)
   {
      // Validation is off unless the context property is "true". When it is off, success is
      // reported.
      if (OdxProperties.validateUniqueName(context) == false)
         return true;
      
      MDWList<ODXNamedObject> ngrs = model.getInstances(OdxPackage.eINSTANCE.getODXNamedObject(), true);
      // Sorting only affects the order in which duplicate names are collected and reported. The
      // pairwise check does not depend on it.
      ngrs = ngrs.sort("shortName");
      
      Map<EClass, List<String>> mnunames = new HashMap<EClass, List<String>>();
      List<String> nunames = null;
      
      // Every pair of named objects is compared, which is quadratic: 1000 objects mean about a
      // million comparisons.
      for (ODXNamedObject ngr : ngrs)
      {
         String ngrn = ngr.getShortName();
         boolean ngrnv = ( ngrn != null && ngrn.trim().length() > 0 );
         EClass engr = ngr.eClass();
         EObject ngrp = ngr.eContainer();
         
         for (ODXNamedObject ngr2 : ngrs)
         {
            String ngrn2 = ngr2.getShortName();
            boolean ngrnv2 = ( ngrn2 != null && ngrn2.trim().length() > 0 );
            EClass engr2 = ngr2.eClass();
            
            if (ngr == ngr2) // Ignore myself
               continue;
            
            boolean sameEClass = engr != null && engr.equals(engr2);
            // Null or blank short names never count as duplicates.
            boolean sameName = ngrnv && ngrnv2 && ngrn.equals(ngrn2);
            // Objects without a container are never reported as duplicates.
            boolean sameEContainer = ngrp != null && ngrp.equals(ngr2.eContainer());
            
            if (sameEClass && sameName && sameEContainer)
            {
               // Duplicates are grouped per EClass, not per container. A name repeated under two
               // different containers is listed once.
               if (mnunames.containsKey(engr))
                  nunames = mnunames.get(engr);
               else
               {
                  nunames = new ArrayList<String>();
                  mnunames.put(engr, nunames);
               }
               
               if (nunames.contains(ngrn) == false)
                  nunames.add(ngrn);
            }
         }
      }
      
      if (mnunames.isEmpty() == false)
      {
         for (EClass engr : mnunames.keySet())
         {
            nunames = mnunames.get(engr);
            context.getLogger().error(new StringBuilder("Non unique ").append(engr.getName()).append(" names: ").append(nunames.toString()).toString());
         }
      }
      
      // The result is taken before the lists are cleared.
      boolean result = mnunames.isEmpty();
      if (nunames != null)
         nunames.clear();
      mnunames.clear();
      
      return result;
   }
   
   /**
    * Validate the file extension of the model read URI against the model content 
    */
   public static boolean validateReadFileExtension(Model model, ConnectorContext context)
   {
      return validateFileExtension(model, context, model.getReadURI());
   }
   
   /**
    * Validate the file extension of the model write URI against the model content 
    */
   public static boolean validateWriteFileExtension(Model model, ConnectorContext context)
   {
      return validateFileExtension(model, context, model.getWriteURI());
   }
   
   /**
    * Validate that the file extension of the given URI is compliant with the ODX model content
    *   
    * @param model {@link Model}
    * @param context {@link ConnectorContext} use context with loggers and properties to log warning/error messages or properties to enable or disable validation
    * @param uri read or write {@link Model} URI physical file name
    * 
    * @return <code>true</code> if the file extension is compliant or the validation is not applicable
    */
   private static boolean validateFileExtension(Model model, ConnectorContext context, String uri)
   {
      if (OdxProperties.validateFileExtension(context) == false)
         return true;
      
      if (model == null)
         return true;
      
      // This keeps the text after the last dot of the whole URI.
      String fileExtension = uri.replaceAll(".*\\.", "");
      if (fileExtension == null || fileExtension.length() == 0)
      {
         // Invalid empty file name
         return true;
      }
      
      // Directories separated by either backslash or slash are dropped: "C:\a\b/index.xml" gives
      // "index.xml".
      String fileName = uri.replaceAll(".*\\\\", "").replaceAll(".*/", "");
      
      ODXFileExtensions odxFileExt = null;
      ODX odx = (ODX) model.getInstances(OdxPackage.eINSTANCE.getODX()).first();
      
      if (odx != null)
      {
         // A plain "odx" extension is accepted for any ODX content.
         if (fileExtension.equals(ODXFileExtensions.GENERIC.getExtension()))
            return true;
         
         // ODX content of no recognized kind leaves nothing to compare, so the check passes.
         odxFileExt = ODXFileExtensions.getFileExtensions(odx);
         
         if (odxFileExt == null)
            return true;
      }
      else
      {
         // With a catalog, the expected extension is "xml", and the file name is checked against
         // "index.xml". A wrong name only produces a warning.
         Catalog catalog = (Catalog) model.getInstances(OdxPackage.eINSTANCE.getCatalog()).first();
         
         if (catalog != null)
            odxFileExt = ODXFileExtensions.PACKAGE_CATALOG;
         
         if (ODXFileExtensions.PACKAGE_CATALOG_FILE.equals(fileName) == false)
         {
            String message = new StringBuilder("Warning, file name is not compliant with expected ODX package catalog name: ").append(fileName).append(" vs ").append(ODXFileExtensions.PACKAGE_CATALOG_FILE).toString();
            context.getLogger().warning(message);
         }
      }
      
      // Neither ODX nor catalog content: nothing to compare the extension with
      if (odxFileExt == null)
         return true;
      
      // A mismatch only logs warnings and returns false. Nothing is thrown.
      if (fileExtension.equals(odxFileExt.getExtension()))
         return true;
      else
      {
         String message = new StringBuilder("Warning, file extension is not compliant with ODX model content in ").append(fileName).toString();
         context.getLogger().warning(message);

         String message2 = new StringBuilder("ODX model content: ").append(odxFileExt.getName()).toString();
         message2 = message2 + new StringBuilder(", expected extension: ").append(odxFileExt.getExtension()).toString();
         message2 = message2 + new StringBuilder(", actual extension: ").append(fileExtension).toString();
         
         context.getLogger().warning(message2);
         return false;
      }
   }
}
