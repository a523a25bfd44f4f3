/*
 * A package fragment paired with its JDT package fragment; it lists the units it holds by kind
 * (text templates, rule sets, script containers, profiles, libraries and Java types), and
 * containsMDWResources tests it for MDW content.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragment;

/**
 * Represents a MDW package fragment.
 */
public interface MDWPackageFragment extends MDWElement {

    boolean containsMDWResources() throws CoreException;

    Collection getTextTemplates() throws CoreException;
  
    Collection getRuleSets() throws CoreException;
  
    Collection getScriptContainers() throws CoreException;
  
	Collection getProfiles() throws CoreException;
	
	Collection getLibraries() throws CoreException;

	Collection getJavaTypes() throws CoreException;

	IPackageFragment getJavaFragment();

}
