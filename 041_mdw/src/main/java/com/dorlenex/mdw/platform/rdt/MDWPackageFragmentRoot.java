/*
 * A package fragment root paired with its JDT root; it lists its fragments, either all of them or
 * only the non-default ones, looks one up by package name, and reports whether it is a source root
 * and whether it is a system root.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * Represents a MDW root package fragment.
 */
public interface MDWPackageFragmentRoot extends MDWElement {
	
	String MDW_SYSTEM_ROOT_NAME = "mdw";

	boolean containsMDWResources() throws CoreException;
    
    Collection getPackageFragments() throws CoreException;

    Collection getNonDefaultPackageFragments() throws CoreException;

	MDWPackageFragment getPackageFragment(String packageName);
	
	IPackageFragmentRoot getJavaFragmentRoot();
	
	boolean isSource() throws CoreException;
	
	boolean isSystem() throws CoreException;
	
}
