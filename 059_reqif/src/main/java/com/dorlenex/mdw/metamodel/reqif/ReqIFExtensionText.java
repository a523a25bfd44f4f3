package com.dorlenex.mdw.metamodel.reqif;

/**
 * This contains the text of ReqIF extensions.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 * @see #getParent()
 */
public interface ReqIFExtensionText extends ReqIFExtensionContentElement {

   /** Gets the text string value of this ReqIF extension. */
   String getTextString();

   /** Sets the text string value of this ReqIF extension. */
   void setTextString( String value );

}
