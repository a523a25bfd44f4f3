/*
 * A model element that holds a filter start as a raw byte array, read and written whole.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Filter extends MDWEObject, EModelElement {

   byte[] getFilterStart();

   void setFilterStart(byte[] value);

}
