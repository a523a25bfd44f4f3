/*
 * A kind of parent reference that adds no members to ParentRef.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface BaseVariantRef extends ParentRef {

}
