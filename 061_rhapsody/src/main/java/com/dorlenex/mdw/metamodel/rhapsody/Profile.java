package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Profile extends Package {

} // Profile
