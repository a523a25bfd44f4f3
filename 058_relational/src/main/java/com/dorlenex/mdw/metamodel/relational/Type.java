package com.dorlenex.mdw.metamodel.relational;

/**
 * A data type of the relational model. It has only its name.
 */
public interface Type extends Named {

}
