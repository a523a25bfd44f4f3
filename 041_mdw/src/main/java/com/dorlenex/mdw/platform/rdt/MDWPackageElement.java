/*
 * A source element within a package fragment, with simple and qualified names, import
 * declarations, a binary flag and its own completion provider factory.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a type of MDW source file.
 */
public interface MDWPackageElement extends MDWSourceElement {
	
	MDWPackageFragment getPackageFragment();

	List getImportDeclarations() throws CoreException;
	
 	String getSimpleName();

	String getQualifiedName();

	boolean isBinary();
	
	CompletionProvider createCompletionProvider();

}
