package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Module extends Instance {

} // Module
