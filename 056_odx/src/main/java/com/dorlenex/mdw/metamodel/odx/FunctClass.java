/*
 * An identified, long-named, administrative object with no members beyond those it inherits.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface FunctClass extends ODXIdentifiedObject, ODXLongNamedObject, ODXAdministrativeObject {

}
