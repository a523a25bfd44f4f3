/*
 * An identified, long-named object that lists IdentValue entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ExpectedIdent extends ODXIdentifiedObject, ODXLongNamedObject {

   MDWEList<IdentValue> getIdentValues();

}
