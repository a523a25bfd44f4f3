package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This is the root class for the ReqIF-Exchange format.
 * This class holds:
 * <ul>
 * <li>the {@link ReqIFHeader},</li>
 * <li>a number of {@link ReqIFToolExtension}s (optional),</li>
 * <li>the {@link ReqIFContent}.</li>
 * </ul>
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIF extends MDWEObject, EModelElement {

   /** The <code>xml:lang</code> attribute specifies the natural or formal language of an element.
    */
   String getLang();

   /** Sets the <code>xml:lang</code> attribute, which specifies the natural or formal language of an element. */
   void setLang( String value );

   /** This property stores the header of the {@link ReqIF} package.
    */
   ReqIFHeader getTheHeader();

   /** This property stores the header of the {@link ReqIF} package.
    */
   void setTheHeader( ReqIFHeader value );

   /** Returns the header. If <code>createWhenAbsent</code> is true, the header is created in case it does not exist. */
   ReqIFHeader getTheHeader( boolean createWhenAbsent );

   /** Returns a collection containing the {@link ReqIFToolExtension} elements (optional). */
   MDWEList<ReqIFToolExtension> getToolExtensions();

   /** Creates a new {@link ReqIFToolExtension} for this object and returns it.
    * @param name The new name of the {@link ReqIFToolExtension}.
    * @param id The new id of the {@link ReqIFToolExtension}.
    * @param version The new Version of the {@link ReqIFToolExtension}.
    * @return The {@link ReqIFToolExtension} with the provided values.
    */
   ReqIFToolExtension createToolExtension( String name, String id, String version );

   /** Returns the core content. */
   ReqIFContent getCoreContent();

   /** Sets the core content. */
   void setCoreContent( ReqIFContent value );

   /** Returns the core content. If <code>createWhenAbsent</code> is true, the element is created in case it does not exist. */
   ReqIFContent getCoreContent( boolean createWhenAbsent );

}
