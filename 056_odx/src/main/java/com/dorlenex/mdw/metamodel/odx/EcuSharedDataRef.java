/*
 * A ParentRef subtype with no added members; only its type sets it apart.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface EcuSharedDataRef extends ParentRef {

}
