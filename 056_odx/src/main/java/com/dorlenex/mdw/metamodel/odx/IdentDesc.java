/*
 * A model element made of short-name references: Snrefs for a diag comm, an IdentIf and an
 * OutParamIf, plus an Snpathref for the OutParamIf, each with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface IdentDesc extends MDWEObject, EModelElement {

   Snref getDiagCommSnref();

   void setDiagCommSnref(Snref value);

   Snref getIdentIfSnref();

   void setIdentIfSnref(Snref value);

   Snref getOutParamIfSnref();

   void setOutParamIfSnref(Snref value);

   Snpathref getOutParamIfSnpathref();

   void setOutParamIfSnpathref(Snpathref value);

}
