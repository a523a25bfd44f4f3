/*
 * An identified, long-named object that declares no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface FlashClass extends ODXIdentifiedObject, ODXLongNamedObject {

}
