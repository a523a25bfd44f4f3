/*
 * An identified, long-named model element that declares no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface AdditionalAudience extends ODXIdentifiedObject, ODXLongNamedObject {

}
