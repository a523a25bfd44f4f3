/*
 * A package element holding scripts; it may be Java-based, exposing a JDT type and instance class
 * name, and may be profile-based, naming a profile type.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

public interface ScriptContainer extends MDWPackageElement {
    
    boolean isJavaBased();
    
    IType getJavaType() throws CoreException;
    
    String getInstanceClassName() throws CoreException;
    
    boolean isProfileBased() throws CoreException;
    
    String getProfileTypeName() throws CoreException;
	
	Collection getScripts() throws CoreException;

}
