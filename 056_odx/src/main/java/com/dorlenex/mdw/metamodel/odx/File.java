/*
 * A model element for a file entry: a string value plus creation date, creator and MIME type
 * strings, and a getOdx accessor that has no setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface File extends MDWEObject, EModelElement {

   String getValue();

   void setValue(String value);

   String getCreationDate();

   void setCreationDate(String value);

   String getCreator();

   void setCreator(String value);

   String getMimeType();

   void setMimeType(String value);

   ODX getOdx();

}
