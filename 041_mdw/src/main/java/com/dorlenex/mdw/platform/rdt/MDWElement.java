/*
 * Common contract for the model's tree nodes: each reports its int element type, its parent and
 * children, its enclosing project and workspace, and the Eclipse resource or storage behind it,
 * and is adaptable through IAdaptable.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;

public interface MDWElement extends IAdaptable {
	
	/**
	 * Element type codes returned by getElementType and taken by getAncestor; they run from 1 for
	 * the workspace to 17 with no gaps, so each kind has exactly one code.
	 */
	public static final int WORKSPACE = 1;

	public static final int PROJECT = 2;

	public static final int PACKAGE_FRAGMENT_ROOT = 3;

	public static final int PACKAGE_FRAGMENT = 4;
	
	public static final int TEXT_TEMPLATE = 5;
	
	public static final int RULE_SET = 6;
	
	public static final int SCRIPT_CONTAINER = 7;
	
	public static final int PROFILE = 8;
	
	public static final int LIBRARY = 9;
	
	public static final int JAVA_TYPE = 10;

	public static final int RULE = 11;
	
	public static final int SCRIPT = 12;
	
	public static final int MACRO = 13;
	
	public static final int PROFILE_ELEMENT = 14;
	
	public static final int PARAMETER = 15;
	
	public static final int TYPE = 16;
	
	public static final int IMPORT_DECLARATION = 17;

	boolean exists();

	String getElementName();

	int getElementType();

	boolean isAncestorOf(MDWElement element);

	MDWElement getAncestor(int elementType);

	MDWProject getMDWProject();

	MDWWorkspace getMDWWorkspace();
	
	MDWElement getParent();

	boolean hasChildren() throws CoreException;

	Collection getChildren() throws CoreException;

	boolean isStructureKnown();

	IResource getResource();

	IStorage getStorage();

}
