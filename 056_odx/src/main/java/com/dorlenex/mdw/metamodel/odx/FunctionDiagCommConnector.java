/*
 * A model element pairing two ODXLink references, one to a logical link and one to a diag comm,
 * each set through its own setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface FunctionDiagCommConnector extends MDWEObject, EModelElement {

   ODXLink getLogicalLinkRef();

   void setLogicalLinkRef(ODXLink value);

   ODXLink getDiagCommRef();

   void setDiagCommRef(ODXLink value);

}
