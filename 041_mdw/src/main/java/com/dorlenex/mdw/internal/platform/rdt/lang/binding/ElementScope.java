/*
 * Turns type names written in a package element into type bindings, drawing on the element's
 * package, its imports, java.lang, primitives, metamodels and meta types. Imports are parsed
 * lazily on first use and stored in maps keyed by simple name or package name. Each resolved name
 * is cached together with its status, failures included. Subclasses supply parseImports and may
 * override the error, validation, access and usage hooks, which do nothing here. Simple names
 * follow a fixed precedence order that ends with type parameters; dotted names try full type,
 * named import, then meta object.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.eval.project.ProjectUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IImportDeclaration;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeParameter;
import org.eclipse.osgi.util.NLS;

/**
 * Scope used to resolve types for a given package element.
 * <br>
 * It takes into account:
 * <ul>
 * <li>package name
 * <li>imported elements
 * </ul>
 */
abstract class ElementScope {

	private final BindingEnvironment environment;
	private final String packageName;
	/**
	 * Set before parsing, so a parse that throws is logged and not retried.
	 */
	private boolean parsedImports;
	/**
	 * Keyed by simple type name, e.g. "List" for an import of java.util.List.
	 */
	private Map /* String, NamedImportBinding */namedImports;
	/**
	 * Keyed by the package name returned by ProjectUtils.getPackageImportName.
	 */
	private Map /* String, PackageImportBinding */packageImports;
	/**
	 * Caches every name resolved through this scope, not only imports, keyed by name or
	 * name|profile; failed and null statuses are cached too.
	 */
	private Map /* String, TypeBindingStatus */resolvedImports;
	
	ElementScope(BindingEnvironment environment, String packageName) {
		this.environment = environment;
		this.packageName = packageName;
	}

	/**
	 * The maps are shared with the other scope, not copied; a map that is still null at this point
	 * is later created separately in each scope.
	 */
	ElementScope(ElementScope scope) {
		this.environment = scope.environment;
		this.packageName = scope.packageName;
		this.parsedImports = scope.parsedImports;
		this.namedImports = scope.namedImports;
		this.packageImports = scope.packageImports;
		this.resolvedImports = scope.resolvedImports;
	}

	public final BindingEnvironment getBindingEnvironment() {
		return environment;
	}
	
	protected final ImportBindingManager getImportManager() {
		return environment.getImportManager();
	}

	protected final void ensureImportParsed() {
		if (!parsedImports) {
			parsedImports = true;
			try {
				parseImports();
			} catch (CoreException e) {
				StatusUtils.log(e);			
			}
		}
	}
	
	abstract void parseImports() throws CoreException;
	
	/**
	 * Binary types have no compilation unit to read imports from, so they add none; the ranges are
	 * null because these imports come from Java source.
	 */
	final void parseImports(IType type) throws CoreException {
		if (!type.isBinary()) {
			IImportDeclaration[] imports = type.getCompilationUnit().getImports();
			for (IImportDeclaration i : imports) {
				if (i.isOnDemand()) {
					// i is a package import
					addPackageImport(i.getElementName(), null);
				} else {
					// i is a named import
					addNamedImport(i.getElementName(), null);
				}
			}
		}
	}
	
	/**
	 * A rejected import is reported and not stored; importing the same package again replaces the
	 * entry and reports a duplicate.
	 */
	void addPackageImport(String name, SourceRange range) throws CoreException {
		String simpleName = ProjectUtils.getPackageImportName(name); // allow using star in import definition, like "java.util.*"
		PackageImportBinding binding = getImportManager().getPackageImport(simpleName);
		String error = validate(binding, range, true);
		if (error != null) {
			acceptError(error, range);
			return;
		}
		if (packageImports == null) {
			packageImports = new HashMap();
		}
		Object oldImport = packageImports.put(simpleName, binding);
		if (oldImport != null) {
			acceptError(ProjectMessages.duplicateImport(name), range);
		}
	}
	
	protected final PackageImportBinding findPackageImport(String name) {
		if (packageImports != null) {
			return (PackageImportBinding) packageImports.get(name);
		} else {
			return null;
		}
	}
	
	void addNamedImport(String name, SourceRange range) throws CoreException {
		int i = name.lastIndexOf('.');
		// Rejects a name with no dot or a trailing dot, e.g. "List" or "java.util.", before the
		// import manager is asked.
		if (i < 0 || i == (name.length() - 1)) {
			acceptError(NLS.bind(Messages.ElementScope_messageUnresolvedImport, name), range);
			// name must be "package name"."simple name"
			return;
		}
		NamedImportBinding binding = getImportManager().getNamedImport(name);
		String error = validate(binding, range, true);
		if (error != null) {
			acceptError(error, range);
			return;
		}
		if (namedImports == null) {
			namedImports = new HashMap();
		}
		// e.g. "java.util.List" gives "List"; a later import of java.awt.List replaces that entry
		// and is reported as a duplicate.
		String simpleName = name.substring(i +1);
		Object oldImport = namedImports.put(simpleName, binding);
		if (oldImport != null) {
			acceptError(ProjectMessages.duplicateImport(name), range);
		}
	}

	protected final NamedImportBinding findNamedImport(String name) {
		if (namedImports != null) {
			return (NamedImportBinding) namedImports.get(name);
		} else {
			return null;
		}
	}
	
	/**
	 * Reporting hook; errors passed here are dropped unless a subclass overrides it.
	 */
	public void acceptError(String message, SourceRange range) {
		// do nothing, to be overriden
	}

	protected String validate(ImportBinding binding, SourceRange range, boolean imported) {
		// do nothing, to be overriden
		return null;
	}

	protected String validateAccess(IMember member) {
		// do nothing, to be overriden
		return null;
	}

	final TypeBindingStatus resolveTypeBinding(String name) {
		return resolveTypeBinding(name, null, false);
	}

	final TypeBindingStatus resolveTypeBinding(String name, String profileTypeName, boolean isMetaType) {
		// ensure imports are parsed
		ensureImportParsed();
		// compute resolved types map key 
		String key = (profileTypeName != null && profileTypeName.length() != 0) ? (name + '|' + profileTypeName) : name;
		// containsKey is used instead of a null check, so a null status cached after a
		// CoreException is returned again rather than retried.
		if (resolvedImports != null && resolvedImports.containsKey(key)) {
			// already resolved, return cached type binding
			return (TypeBindingStatus) resolvedImports.get(key);
		} else {
			TypeBindingStatus status = doResolveTypeBinding(name, profileTypeName, isMetaType);
			// cache resolved type
			if (resolvedImports == null) {
				resolvedImports = new HashMap();
			}
			resolvedImports.put(key, status);
			return status;
		}
	}

	private TypeBindingStatus doResolveTypeBinding(String name, String profileTypeName, boolean isMetaType) {
		try {
			if (isMetaType) {
				return doResolveMetaType(name, profileTypeName);
			} else {
				return doResolveType(name);
			}
		} catch (CoreException e) {
			StatusUtils.log(e);
			return null;
		}
	}

	private TypeBindingStatus doResolveMetaType(String name, String profileTypeName) throws CoreException  {
		TypeStatus typeStatus = RDTValidator.DEFAULT.validateTypeReference(environment.getProject(), name, profileTypeName);
		if (!typeStatus.isOK()) {
			return new TypeBindingStatus(typeStatus.getMessage());
		}
		return new TypeBindingStatus(create(typeStatus.getType()));
	}

	private TypeBindingStatus doResolveType(String name) throws CoreException {
		// names containing a colon character are reported as undefined types
		if (name.indexOf(':') >= 0) {
			return new TypeBindingStatus(BindingMessages.undefinedType(name));
		}
		if (ProjectUtils.isArrayType(name)) {
			final String arrayName = name;
			// resolve the component type recursively, the array type binding will be created from the component type binding
			final String elementName = ProjectUtils.getArrayElementName(arrayName);
			final TypeBindingStatus elementStatus = resolveTypeBinding(elementName);
			// A missing element type returns the element's status unchanged, possibly null; an
			// element type found with a problem still gives an array binding carrying that
			// message.
			if (elementStatus == null || elementStatus.getType() == null) {
				return elementStatus;
			}
			final TypeBinding arrayType = new ArrayTypeBinding((AbstractTypeBinding) elementStatus.getType());
			return elementStatus.isOK() ? new TypeBindingStatus(arrayType) : new TypeBindingStatus(arrayType, elementStatus.getMessage());
		}
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return doResolveTypeSimple(name);
		} else {
			// could be a full name type, or an imported type
			TypeStatus typeStatus = RDTValidator.DEFAULT.validateTypeReference(environment.getProject(), name, null);
			if (typeStatus.isOK()) {
				return new TypeBindingStatus(create(typeStatus.getType()));
			}
			// could be a named import, where name is not a Java type
			NamedImportBinding binding = getImportManager().getNamedImport(name, false);
			IType type = binding.getType();
			if (type != null) {
				// verify visibility
				String error = validate(binding, null, false);
				if (error != null) {
					// Types reached this way are created with canBeMetaType false, and a
					// visibility error still returns the type along with the message.
					return new TypeBindingStatus(create(type, false), error);
				} else {
					return new TypeBindingStatus(create(type, false));
				}
			} else {
				// could be a meta type
				MetaObjectStatus metaObjectStatus = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(environment.getProject(), name);
				// Only a meta object that exists but fails validation gives its own message; every
				// other case falls through to the undefined type message.
				if (metaObjectStatus.getMetaObject() != null) {
					// return the status in error, if MetaObject was found and status not OK
					if (!metaObjectStatus.isOK()) {
						return new TypeBindingStatus(metaObjectStatus.getMessage());
					}
				}
			}
			// name is invalid
			return new TypeBindingStatus(BindingMessages.undefinedType(name));
		}
	}

	private TypeBindingStatus doResolveTypeSimple(String name) throws CoreException {
		// Simple names are tried in this order: metamodel, primitive, named import, own package,
		// java.lang together with package imports, then type parameters.
		MetamodelStatus status = RDTValidator.DEFAULT.validateMetamodel(getBindingEnvironment().getProject(), name);
		if (status.getMetamodel() != null) {
			if (status.isOK()) {
				// A valid metamodel name resolves to the binding of the Model class, which is
				// itself cached under that class's name.
				return resolveTypeBinding(Model.class.getName());
			} else {
				return new TypeBindingStatus(status.getMessage());
			}
		}
		// first check for primitive types
		Class primitive = ProjectUtils.getPrimitiveType(name);
		if (primitive != null) {
			return new TypeBindingStatus(resolveJavaTypeBinding(primitive));
		}
		if (namedImports != null) {
			// A named import whose name is not a Java type ends the search with an error instead
			// of trying the other sources.
			NamedImportBinding binding = (NamedImportBinding) namedImports.get(name);
			if (binding != null) {
				IType import_ = binding.getType();
				if (import_ != null) {
					notifyUsed(binding);
					return new TypeBindingStatus(create(binding.getType()));
				} else {
					return new TypeBindingStatus(BindingMessages.notTypeImport(name));
				}
			}
		}
		if (packageName != null) {
			// A type found in the element's own package is returned without the access check
			// applied further down.
			IType type = getImportManager().getPackageImport(packageName).getType(name);
			if (type != null) {
				return new TypeBindingStatus(create(type));
			}
		}
		// The java.lang match seeds type, so a simple name found both in java.lang and in another
		// imported package counts as ambiguous, as do matches in two imported packages.
		IType type = getImportManager().getJavaLangImport().getType(name);
		if (packageImports != null) {
			Iterator i = packageImports.values().iterator();
			while (i.hasNext()) {
				PackageImportBinding binding = (PackageImportBinding) i.next();
				// exclude java.lang, already looked up above
				if (!binding.getName().equals("java.lang")) {
					IType tmpType = binding.getType(name);
					if (tmpType != null) {
						// notifyUsed runs for each matching package import, including one whose
						// match then ends in an ambiguity error.
						notifyUsed(binding);
						if (type == null) {
							type = tmpType;
						} else {
							// ambigous call
							return new TypeBindingStatus(BindingMessages.ambigousCall(type, tmpType));
						}
					}
				}
			}
		}
		if (type != null) {
		    // An access error does not hide the type: the binding is returned along with the
		    // message.
		    String errorMessage = validateAccess(type);
		    if (errorMessage != null) {
		        return new TypeBindingStatus(create(type), errorMessage);
		    } else {
                return new TypeBindingStatus(create(type));
		    }
		}
		// Checked last, so a real type with the same simple name as a type parameter takes
		// precedence.
		ITypeParameter typeParameter = getTypeParameter(name);
		if (typeParameter != null && typeParameter.exists()) {
			// type parameters are resolved as 'Object'
			return new TypeBindingStatus(resolveJavaTypeBinding(Object.class));
		}
		return new TypeBindingStatus(BindingMessages.undefinedType(name));
	}

	/**
	 * Override if type parameters are supported
	 */
	ITypeParameter getTypeParameter(String name) {
		return null;
	}

	/**
	 * void and Void both map to the shared VoidBinding; otherwise a class whose name ProjectUtils
	 * maps to a primitive is replaced by that primitive before its Java type is looked up.
	 */
	final TypeBinding resolveJavaTypeBinding(Class clazz) {
		if (clazz == Void.TYPE || clazz == Void.class) {
			return VoidBinding.INSTANCE;
		}
		Class primitive = ProjectUtils.getPrimitiveType(clazz.getName());
		if (primitive != null) {
			clazz = primitive;
		}
		return create(getImportManager().getNamedImport(clazz).getType(), true);
	}

	/**
	 * Called when a stored import supplies a type, so subclasses can track which imports are used.
	 */
	protected void notifyUsed(ImportBinding binding) {
		// do nothing
	}
	
	private TypeBinding create(IType type) {
		return create(type, true);
	}

	private TypeBinding create(IType type, boolean canBeMetaType) {
		return AbstractTypeBinding.create(environment.getProject(), type, canBeMetaType);
	}

	/**
	 * Returns null when the type has no MetaObject or its instance class is not found as a Java
	 * type.
	 */
	final MetaTypeBinding create(Type type) {
		MetaObject metaObject = type.getMetaObject();
		if (metaObject == null) {
			return null;
		}
		IType javaType = getImportManager().getNamedImport(metaObject.getInstanceClass()).getType();
		if (javaType != null) {
			return new MetaTypeBinding(type, javaType);
		} else {
			return null;
		}
	}
}
