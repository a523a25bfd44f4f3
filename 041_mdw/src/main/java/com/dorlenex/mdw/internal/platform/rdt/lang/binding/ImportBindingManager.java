package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * A class that keeps track of all the Bindings that represent the various Java
 * types that an element may have imported in its containing Document. Bindings
 * for any given import type are cached and returned upon each request.
 * Otherwise, if a new import type is detected an appropriate ImportBinding
 * subtype is instantiated to represent that type.
 */
public class ImportBindingManager {

	private final MDWProject project;
	
	private PackageImportBinding javaLangImport;
	private Map namedImports;
	private Map packageImports;
	/**
	 * Filled on first use and never refreshed, so classpath changes after that point are not seen
	 * here.
	 */
	private IPackageFragmentRoot [] roots;
	
	ImportBindingManager(MDWProject project){
		this.project = project;
	}
	
	IPackageFragmentRoot[] getAllPackageFragmentRoots() throws CoreException{
		// If JDT throws, the cache stays null and the next call retries.
		if (this.roots == null){
			this.roots = this.project.getJavaProject().getAllPackageFragmentRoots();
		}
		return this.roots;
	}
	
	public PackageImportBinding getJavaLangImport(){
		// Kept apart from packageImports, so getPackageImport("java.lang") yields a different
		// instance than this one.
		if (javaLangImport == null){
			javaLangImport = new PackageImportBinding(project, "java.lang");
		}
		return javaLangImport;
	}
	
	/**
	 * One binding per package name; repeated requests return the same cached instance.
	 */
	public PackageImportBinding getPackageImport(String packageName){
		if (packageImports == null){
			packageImports = new HashMap();
		}
		PackageImportBinding aPackageImport = (PackageImportBinding) packageImports.get(packageName);
		if (aPackageImport == null){
			aPackageImport = new PackageImportBinding(project, packageName);
			packageImports.put(packageName, aPackageImport);
		}
		return aPackageImport;
	}
	
	/**
	 * Convenience method for main MDW classes
	 */
	public NamedImportBinding getNamedImport(Class mdwClass){
		return getNamedImport(mdwClass.getName(), true);
	}
	
	/**
	 * Passes default flag (true) for searching mdw element classes
	 */
	public NamedImportBinding getNamedImport(String className){
		return getNamedImport(className, true);
	}

	/**
	 * The flag is passed down to the named import binding created
	 * for the given class name.
	 */
	public NamedImportBinding getNamedImport(String className, boolean prepareForMDWProjectLookup){
		// The flag only counts when a class name is first seen; later calls get the cached binding
		// whatever flag they pass.
		if (namedImports == null){
			namedImports = new HashMap();
		}
		NamedImportBinding aNamedImport = (NamedImportBinding) namedImports.get(className);
		if (aNamedImport == null){
			aNamedImport = new NamedImportBinding(project, className, prepareForMDWProjectLookup);
			namedImports.put(className, aNamedImport);
		}
		return aNamedImport;
	}
}
