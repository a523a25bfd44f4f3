/*
 * Resolves names written in a script or template to Java classes, text templates and rule sets.
 * The search uses named imports, package imports, the location's own package, java.lang and the
 * metamodels known to the metamodel manager. The constructor stores each managed metamodel with
 * its applicable extensions applied, keyed by unique ID, plus the root metamodel. addImport
 * records imports and drops the lookup cache. resolveClass, findTextTemplate and findRuleSet share
 * that one cache keyed by name, so a name cached as one kind is reported missing when asked as
 * another.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Location;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.eval.project.ProjectUtils;
import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ClassResolverImpl implements ClassResolver {

	private final Location location;
	/**
	 * Maps a simple name to its full import name, e.g. "List" to "java.util.List"; created on the
	 * first named import.
	 */
	private Map<String, String> namedImports;
	/**
	 * Package names taken from package imports, created on the first one.
	 */
	private Set<String> packageImports;
	private final Map<String, Metamodel> metamodels; // managed metamodels and their extensions
	/**
	 * Cache of successful lookups by name, holding a Class, a TextTemplateImpl or a RuleSetImpl;
	 * dropped whenever an import is added.
	 */
	private Map<String, Object> resolvedImports;
	private final ClassLoader projectClassLoader;
	
	public ClassResolverImpl(Location location, MetamodelManager metamodelManager, ClassLoader projectClassLoader) {
		this.location = location;
		this.projectClassLoader = projectClassLoader;
		
		metamodels = new HashMap<String, Metamodel>();
		for (Metamodel baseMetamodel : metamodelManager.getMetamodels()) {
			// Each managed metamodel is stored in its extended form, so types added by its
			// applicable extensions can be resolved too.
			final InternalMetamodel metamodel = ((InternalMetamodel) baseMetamodel).applyMetamodelExtensions(((InternalMetamodel) baseMetamodel).getApplicableMetamodelExtensions());
			metamodels.put(metamodel.getUniqueID(), metamodel);
		}
		
		// Put after the loop, so the root metamodel replaces a managed metamodel with the same
		// unique ID.
		Metamodel metamodel = ((InternalMetamodelManager) metamodelManager).getRootMetamodel();
		metamodels.put(metamodel.getUniqueID(), metamodel);
	}
	
	Location getLocation() {
		return this.location;
	}
	
	@Override
	public void addImport(String importName) throws ClassNotFoundException {
		if (ProjectUtils.isPackageImport(importName)) {
			addPackageImport(ProjectUtils.getPackageImportName(importName));
		}
		else {
			addNamedImport(importName);
		}
		// A new import can change any earlier answer, so the cache is discarded.
		resolvedImports = null;
	}
	
	private void addPackageImport(String importName) throws ClassNotFoundException {
		if (packageImports == null) {
			packageImports = new HashSet<String>();
		}
		packageImports.add(importName);
	}

	private void addNamedImport(String importName) throws ClassNotFoundException {
		final int dot = importName.lastIndexOf('.');
		// Rejects names with no dot or ending in a dot, such as "List" or "java.util.", since no
		// simple name can be taken from them.
		if (dot < 0 || (dot == importName.length() - 1)) {
			throw new ClassNotFoundException("The import \""+importName+"\" cannot be resolved");
		}
		
		if (namedImports == null) namedImports = new HashMap<String, String>();
		
		final String simpleName = importName.substring(dot+1);

		// A second import with the same simple name throws, e.g. "a.Node" then "b.Node", and so
		// does the same full name given twice.
		String oldPackageName = namedImports.put(simpleName, importName); 
		if (oldPackageName != null) {
			throw new ClassNotFoundException(ProjectMessages.duplicateImport(importName));
		}
	}


	@Override
	public Class<?> resolveClass(String name) throws ClassNotFoundException {
		Class<?> resolvedClass = null;
		
		// try to fetch last resolved class (avoid expensive research)
		if (this.resolvedImports != null) {
			// A name cached as a template or rule set is reported as not a class rather than
			// searched again.
			Object resolvedImport = this.resolvedImports.get(name);
			if (resolvedImport != null) {
				if (resolvedImport instanceof Class<?>) {
					return (Class<?>) resolvedImport;
				}
				else { // is in the cache, but this is not a Class<?>
					throw new ClassNotFoundException(name);
				}
			}
		}
		
		try {
			resolvedClass = doResolveClass(name);
			
			if (this.resolvedImports == null) {
				this.resolvedImports = new HashMap<String, Object>();
			}

			// Only successful results reach the cache, so a failing name is searched again on each
			// call.
			this.resolvedImports.put(name, resolvedClass);

		} catch (ClassNotFoundException e) {
			throw e;
		}
		catch (NoClassDefFoundError e) {
			// A class whose definition cannot be loaded is reported in the same way as a missing
			// class.
			throw new ClassNotFoundException(e.getMessage());
		}

		return resolvedClass;
	}

	@Override
	public Class<?> resolveClass(String metamodelID, String typeName)
			throws ClassNotFoundException {
		// E.g. ("uml", "Package") becomes "uml.Package". doResolveClass first tries that as a Java
		// class, then as type "Package" of metamodel "uml".
		return resolveClass(metamodelID + '.' + typeName);
	}

	private Class<?> doResolveClass(String name) throws ClassNotFoundException {
		if (ProjectUtils.isArrayType(name)) {
			// The element name goes through resolveClass, so it is cached too; a zero-length array
			// of that class gives the array class.
			return getArrayClass(resolveClass(ProjectUtils.getArrayElementName(name))); 
		}
		
		final int idx = name.lastIndexOf('.');

		// simple name: resolve through metamodels, imports and default packages
		if (idx < 0) {
			return doResolveClassSimple(name);
		}
		
		try { // can load a standard java class
			// Qualified names go to the project class loader first; only on failure is the name
			// split at its last dot into a metamodel ID and a type name.
			return projectClassLoader.loadClass(name);
		} catch (ClassNotFoundException e) {
			if (idx == name.length() - 1) {
				throw new ClassNotFoundException(e.toString());
			}

			final String metamodelID = name.substring(0, idx);
			final String className = name.substring(idx + 1);

			try {
				InternalMetamodel metamodel = (InternalMetamodel) this.metamodels
						.get(metamodelID);
				if (metamodel == null)
					throw new ClassNotFoundException(e.toString());

				return metamodel.getMetaObject(className).getInstanceClass();
			} catch (NoSuchTypeException nosme) {
				throw new ClassNotFoundException(nosme.getMessage());
			}

		}
	}

	/**
	 * Try to resolve the simple class name. An exception is thrown if the simple name cannot be resolved. 
	 * @param name simple class name
	 * @return resolved class
	 * @throws ClassNotFoundException
	 */
	private Class<?> doResolveClassSimple(String name) throws ClassNotFoundException {
		// Order is metamodel ID, primitive, named import, own package, then java.lang together
		// with the package imports. A simple name equal to a metamodel ID stands for a model of
		// that metamodel.
		if (this.metamodels.containsKey(name)) {
			return Model.class;
		}
		
		// check for primitive types (int, char, boolean, float, etc ...)
		Class<?> resolvedClass = ProjectUtils.getPrimitiveType(name);
		if (resolvedClass != null) return resolvedClass;

		if (namedImports != null) {
			String fullName = namedImports.get(name);	
			if (fullName != null) {
				// A named import is final: if its class fails to load, the exception propagates
				// and no other package is tried.
				return projectClassLoader.loadClass(fullName);
			}
		}

		try {
			// A class in the location's own package is returned at once and shadows java.lang and
			// the package imports.
			return projectClassLoader.loadClass(this.location.getPackageName() + "." + name);
		} catch (ClassNotFoundException e1) {
			try {
				// java.lang counts as one candidate, so a name found both there and in an imported
				// package throws as ambiguous.
				resolvedClass = projectClassLoader.loadClass("java.lang." + name);
			} catch (ClassNotFoundException e) {
			}


			if(this.packageImports != null) {
				for(String packageName : this.packageImports) {
					Class<?> tempClass = null;
					try {
						tempClass = projectClassLoader.loadClass(packageName + "." + name);
					} catch (ClassNotFoundException e) {
						// do nothing
					}
					if (tempClass != null) {
						if (resolvedClass == null) {
							resolvedClass = tempClass;
						} else {
							throw Messages.ambigousCall(resolvedClass, tempClass);
						}
					}
				}
			}

			if (resolvedClass == null)
				throw new ClassNotFoundException("ClassNotFoundException: "+name);
		}

		return resolvedClass;
	}
	
	
	/**
	 * Shares the cache with resolveClass: a name cached as another kind gives null, and a null
	 * result is not cached.
	 */
	TextTemplateImpl findTextTemplate(ProjectImpl project, String name) {
		
		if (resolvedImports != null) {
			Object resolvedImport = this.resolvedImports.get(name);
			if (resolvedImport != null) {
				if (resolvedImport instanceof TextTemplateImpl) {
					return (TextTemplateImpl) resolvedImport;
				}
				else {
					return null;
				}
			}
		}
		
		TextTemplateImpl resolvedTemplate = doFindTextTemplate(project, name);
		
		if (resolvedTemplate != null) {
			if (this.resolvedImports == null) {
				this.resolvedImports = new HashMap<String, Object>();
			}
			this.resolvedImports.put(name, resolvedTemplate);
		}
			
		return resolvedTemplate;
	}
	
	/**
	 * Same order as for classes but without java.lang. A named import is used without fallback,
	 * then the own package is tried, then the package imports, where two matches throw.
	 */
	private TextTemplateImpl doFindTextTemplate(ProjectImpl project, String name) {
		TextTemplateImpl result = null;
		
		if (namedImports != null) {
			String fullName = namedImports.get(name);	
			if (fullName != null) {
				return project.getTextTemplate(fullName);
			}
		}
		 
		result = project.getTextTemplate(location.getPackageName(), name); // try in the same package
		if (result != null) return result;
		
		if(this.packageImports != null) {
			for(String packageName : this.packageImports) {
				TextTemplateImpl temp = project.getTextTemplate(packageName, name);
				if (temp != null) {
					if (result == null) {
						result = temp;
					} else {
						throw Messages.ambigousCall(result, temp);
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Mirrors findTextTemplate for rule sets, with the same cache, so a name already resolved as a
	 * class or template gives null here.
	 */
	RuleSetImpl findRuleSet(ProjectImpl project, String name) {
		
		if (resolvedImports != null) {
			Object resolvedImport = this.resolvedImports.get(name);
			if (resolvedImport != null) {
				if (resolvedImport instanceof RuleSetImpl) {
					return (RuleSetImpl) resolvedImport;
				}
				else {
					return null;
				}
			}
		}
		
		RuleSetImpl resolvedRuleSet = doFindRuleSet(project, name);
		
		if (resolvedRuleSet != null) {
			if (this.resolvedImports == null) {
				this.resolvedImports = new HashMap<String, Object>();
			}
			this.resolvedImports.put(name, resolvedRuleSet);
		}
		
		return resolvedRuleSet;
	}
	
	private RuleSetImpl doFindRuleSet(ProjectImpl project, String name) {
		RuleSetImpl result = null;
		
		if (this.namedImports != null) {
			String fullName = namedImports.get(name);	
			if (fullName != null) {
				return project.getRuleSet(fullName);
			}
		}
		
		
		result = project.getRuleSet(this.location.getPackageName(), name); // try in the same package
		if (result != null) return result;
		
		if (this.packageImports != null) {
			for(String packageName : packageImports) {
				RuleSetImpl temp = project.getRuleSet(packageName, name);
				if (temp != null) {
					if (result == null) {
						result = temp;
					} else {
						throw Messages.ambigousCall(result, temp);
					}
				}
			}
		}
		
		return result;
	}
	
	private static Class<?> getArrayClass(Class<?> componentType) throws ClassNotFoundException {
		return Array.newInstance(componentType, 0).getClass();
	}
}
