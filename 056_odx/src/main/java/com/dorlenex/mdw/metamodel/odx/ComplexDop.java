/*
 * A DopBase subtype that declares no members; BasicStructure extends it.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ComplexDop extends DopBase {

}
