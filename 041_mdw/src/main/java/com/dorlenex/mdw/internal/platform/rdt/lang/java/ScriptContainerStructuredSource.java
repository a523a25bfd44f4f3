/*
 * Describes a script container, a Java class whose superclass names a meta-type, to the structure
 * and resolve requestors. parseMetaType derives the meta-type and profile names from the
 * superclass and the import that brings it in. Without such a meta-type, no scripts are reported
 * and resolve does nothing. parseStructure reports each instance method that is neither a
 * constructor nor varargs as a script, with its visibility, parameters and return type. resolve
 * binds the meta-type and, on full resolution, reports supertypes and flags constructors and
 * static methods as errors. It then resolves references in the source.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IImportDeclaration;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

class ScriptContainerStructuredSource extends JavaStructuredSource {
	
	private static final String MDW_OBJECT_SHORT_NAME = ClassUtils.getSimpleName(MDWObject.class);
	
	/**
	 * profileTypeName stays null when the superclass is MDWObject.
	 */
	private static class MetaTypeInfo {
		private final String name;
		private String profileTypeName;
		
		MetaTypeInfo(String name) {
			this.name = name;
		}
		
		MetaTypeInfo(String name, String profileTypeName) {
			this.name = name;
			this.profileTypeName = profileTypeName;
		}
	}

	ScriptContainerStructuredSource(ScriptContainer container) throws CoreException {
		super(container.getJavaType());
	}
	
	/**
	 * For a source type, takes the package of the first single-type import whose name ends with
	 * the superclass name. On-demand imports are skipped, and null means no match, which the
	 * caller treats as not a meta-type. For a binary type, the package comes straight from the
	 * superclass name.
	 */
	private static String getPackageName(IType type, String superClassName) throws CoreException {
		if (type.isBinary()) {
			return ClassUtils.getPackageName(superClassName);
		}
		for (IImportDeclaration importDeclaration : type.getCompilationUnit().getImports()) {
			// check if superClassName is imported
			if (importDeclaration.isOnDemand()) {
				continue;
			}
			if (importDeclaration.getElementName().endsWith(superClassName)) {
				return ClassUtils.getPackageName(importDeclaration.getElementName());
			}
		}
		return null;
	}
	
	private MetaTypeInfo parseMetaType() throws CoreException {
		if (getType() == null) {
			return null;
		}
		
		String superClassName = getType().getSuperclassName();
		if (superClassName == null) {
			return null;
		}
		
		String packageName = getPackageName(getType(), superClassName);
		if (packageName == null) {
			// class does not inherit from a MDWLang class, ignore
			return null;
		}
		packageName = ScriptContainerUtil.getPackageName(packageName);
		
		if (getType().isBinary()) {
			// Reduces a binary superclass name to its simple name, so the steps below see the same
			// form as for a source type.
			superClassName = ClassUtils.getSimpleName(superClassName);
		}

		String typeShortName = ScriptContainerUtil.getTypeName(superClassName);
		if (typeShortName.equals(MDW_OBJECT_SHORT_NAME)) {
			return new MetaTypeInfo(MDWObject.class.getName());
		}

		// If the simple name of the package is a metamodel id known to the workbench, that id
		// replaces the package. Any Throwable from the lookup keeps the package as it was.
		String metamodelId = ClassUtils.getSimpleName(packageName);
		try {
			PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelId);
			packageName = metamodelId;
		}
		catch (Throwable th) {
			// package name is not the metamodel, keep it as is
		} 
		
		String typeName = packageName + "." + typeShortName;
		String profileName = ScriptContainerUtil.getProfileName(superClassName);
		return new MetaTypeInfo(typeName, profileName);
	}

	@Override
	public void parseStructure(StructureRequestor requestor) throws CoreException {
		enterPackageElement(requestor);

		MetaTypeInfo typeInfo = parseMetaType();
		if (typeInfo == null) {
			// could not resolve meta-type, stop parsing
			requestor.exitPackageElement();
			return;
		}
		// Reached only with a resolved meta-type; on both paths enterPackageElement is matched by
		// exitPackageElement.
		requestor.acceptScriptContainer(typeInfo.name, typeInfo.profileTypeName);
		
		// register scripts
		boolean isBinary = getType().isBinary();
		// Static methods, constructors and varargs methods are not treated as scripts and are left
		// out of the structure.
		for (IMethod method : getType().getMethods()) {
			int flags = method.getFlags();
			if (Flags.isStatic(flags)) {
				continue;
			}
			if (method.isConstructor()) {
				continue;
			}
			if (Flags.isVarargs(flags)) {
				continue;
			}
			
			String scriptName = method.getElementName();
			SourceRange nameRange = createSourceRange(method.getNameRange());
			SourceRange sourceRange = createSourceRange(method.getSourceRange());
			requestor.enterScript(scriptName, nameRange, sourceRange);
			
			// visibility
			if (Flags.isPublic(flags)) {
				requestor.acceptVisibility(VisibilityKind.PUBLIC.toString());
			}
			else if (Flags.isProtected(flags)) {
				requestor.acceptVisibility(VisibilityKind.PROTECTED.toString());
			}
			else if (Flags.isPrivate(flags)) {
				requestor.acceptVisibility(VisibilityKind.PRIVATE.toString());
			}
			
			// parameters
			String[] parameterTypes = method.getParameterTypes();
			// Binary methods report a null name for every parameter, so parameterNames is read
			// only for source methods.
			String[] parameterNames = null; // TODO [Binary] find a way to know parameter names when using binaries 
			if (!isBinary) {
				parameterNames = method.getParameterNames();
			}
			for (int i = 0; i < parameterTypes.length; i++) {
				String name = null;
				if (!isBinary) {
					name = parameterNames[i];
				}
				
				requestor.acceptParameter(name, signatureToString(parameterTypes[i]));
			}
			requestor.acceptReturnType(signatureToString(method.getReturnType()));
			
			requestor.exitScript();
		}
		
		requestor.exitPackageElement();
	}
	
	// remove long form of types for generic parameters
	private static String signatureToString(String signature) {
		String value = Signature.toString(signature);
		
		// the typeSignature format for generic parameters is something like: Ljava.util.List<Ljava.lang.String;>;
		// type information about generic parameter is long, we don't want to display it
		int genericStart = value.indexOf('<');
		if (genericStart < 0) {
			return value;
		}
		return value.substring(0, genericStart);
	}
	
	@Override
	public void resolve(ResolveRequestor requestor) throws CoreException {
		MetaTypeInfo typeInfo = parseMetaType();
		if (typeInfo == null) {
			return;
		}
		
		// The returned binding is handed to the reference walk at the end as the self binding.
		TypeBinding selfBinding = requestor.resolveMetaType(typeInfo.name, typeInfo.profileTypeName, createSourceRange(getType().getNameRange()));
		
		// full resolution
		if (requestor.isFullResolveRequested()) {
			// One set shared by the superclass and all interfaces, so each signature is reported
			// once.
			Set knownNames = new HashSet();

			resolveTypeSignature(requestor, knownNames, getType().getSuperclassTypeSignature());
			for (String interfaceSignature : getType().getSuperInterfaceTypeSignatures()) {
				resolveTypeSignature(requestor, knownNames, interfaceSignature);
			}
			
			checkMethods(requestor);
		}
		
		resolveReferences(requestor, selfBinding);
	}
	
	/**
	 * Reports an error at the name of each constructor and each static method. A constructor
	 * cannot be static, so no method gets both errors.
	 */
	private void checkMethods(ResolveRequestor requestor) throws CoreException {
		for (IMethod method : getType().getMethods()) {
			if (method.isConstructor()) {
				requestor.acceptError("Constructors are not allowed in a script container", createSourceRange(method.getNameRange()));
			}
			if (Flags.isStatic(method.getFlags())) {
				requestor.acceptError("Static methods are not allowed in a script container", createSourceRange(method.getNameRange()));
			}
		}
	}

}
