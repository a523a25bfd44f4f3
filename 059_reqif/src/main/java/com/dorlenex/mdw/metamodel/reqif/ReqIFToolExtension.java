package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * The XML Structure for the definition of core content and document extensions.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFToolExtension extends MDWEObject, EModelElement {

   /** Contains the extension elements of this tool extension.
    */
   MDWEList<ReqIFExtensionElement> getElements();

   /** Creates a new {@link ReqIFExtensionElement} with the provided tag name and adds it to this object.
    * @param tagName The given <code>tagName</code> of the {@link ReqIFExtensionElement} which has to be created.
    * @return The newly created {@link ReqIFExtensionElement}.
    */
   ReqIFExtensionElement createElement( String tagName );

   /**
    * Returns the first {@link ReqIFExtensionElement} child whose {@link ReqIFExtensionElement#getTagName tagName} is the same as the given
    * <code>tagName</code>, or <code>null</code> if such an element does not exist.
    * @param tagName Tag name to look for.
    * @return An explicit {@link ReqIFExtensionElement} corresponding to the <code>tagName</code>.
    */
   ReqIFExtensionElement getElement( String tagName );

   /** 
    * Returns the list of children that corresponds to a particular tag name, or an empty list if there is no such child.
    * <p>c.f. {@link ReqIFExtensionElement#getElements(String tagName)}</p>
    * @param tagName Tag name to look for.
    * @return A {@link MDWList} containing all the children {@link ReqIFExtensionElement}s that correspond to the given <code>tagName</code>.
    */
   MDWList<ReqIFExtensionElement> getElements( String tagName );

   /** Contains the namespace declarations of this tool extension.
    */
   MDWEList<ReqIFExtensionNamespace> getNamespaces();

   /** 
    * Creates and adds to this object a new {@link ReqIFExtensionNamespace} having the given values and returns it.
    * @param prefix The text <em>prefix</em> of the new {@link ReqIFExtensionNamespace}.
    * @param URI The text <em>URI</em> of the new {@link ReqIFExtensionNamespace}.
    * @param schemaLocation The text <em>schemaLocation</em> of the new {@link ReqIFExtensionNamespace}.
    * @return The newly created {@link ReqIFExtensionNamespace}. 
    */
   ReqIFExtensionNamespace createNamespace( String prefix, String URI, String schemaLocation );

   ReqIF getDocumentRoot();

   /** Sets the {@link ReqIF} that holds this tool extension. */
   void setDocumentRoot( ReqIF value );

}
