/*
 * A package element tied to a metamodel ID and holding profile elements; both getters may throw
 * CoreException.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a MDW profile.
 */
public interface Profile extends MDWPackageElement {
    
    String getMetamodelID() throws CoreException;
    
    Collection getProfileElements() throws CoreException;

}
