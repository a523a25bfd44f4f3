package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.platform.model.importer.operations.FileModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.ecore.genmodel.GenClass;
import org.eclipse.emf.codegen.ecore.genmodel.GenEnum;
import org.eclipse.emf.codegen.ecore.genmodel.GenEnumLiteral;
import org.eclipse.emf.codegen.ecore.genmodel.GenFeature;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TagElement;
import org.eclipse.jdt.core.dom.TextElement;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.TextEdit;

public class JavaSourceMDWModifyOperation extends FileModifyOperation {
	
	private static String ANNOTATION_URI = "http://www.dorlenex.com/metamodels/MDWProperties";
	
	public JavaSourceMDWModifyOperation(ImportConfiguration configuration) {
		super(configuration);
	}
	
	private boolean isImplementationFile() {
		
		if (!getFile().getName().endsWith("Impl.java")) {
			return false;
		}
		
		// implementations are located under an "impl" or an "internal" folder
		String folderName = getFile().getParent().getName();
		return folderName.equals("impl") || folderName.equals("internal");
	}

	@Override
	protected String updateContents(String content) throws CoreException {
		
		String fileName = getFile().getName();
		
		String className = null;
		if (isImplementationFile()) {
			int endIndex = fileName.length() - "Impl.java".length();
			if (endIndex > 0) {
				className = fileName.substring(0, endIndex);
			}
		}
		else {
			int endIndex = fileName.length() - ".java".length();
			if (endIndex > 0) {
				className = fileName.substring(0, endIndex);
			}	
		}
		
		// lists
		content = replaceELists(content, className);
		
		// javadoc
		content = replaceJavadoc(content);
		
		if (isImplementationFile()) {
			
			// implementations extend DefaultMDWEObject instead of EModelElementImpl
			if (!isMetamodelExtension(className) && content.contains("extends EModelElementImpl")) {
				content = content.replaceAll("extends EModelElementImpl", "extends DefaultMDWEObject");
				content = content.replaceAll("import org.eclipse.emf.ecore.impl.EModelElementImpl", "import " + DefaultMDWEObject.class.getName());
			}
			
			// remove generated toString() methods
			content = removeGeneratedToStrings(content);
		}
		else {
			if (content.contains("extends AbstractEnumerator")) {
				content = replaceEnumerator(content, className);
			}
			
			else if (isMetamodelExtension(className) && content.contains("extends MDWEObject, EModelElement")) {
				// metamodel extension interfaces do not extend MDWEObject
				content = content.replaceAll("extends MDWEObject, EModelElement", "extends EModelElement");
				content = content.replaceAll("import com.dorlenex.mdw.core.model.emf.MDWEObject;", "");	
			}
		}
		
		// trim multiple lines inside imports section
		content = trimImportBlankLines(content);
		
		return content;
	}

	private boolean isMetamodelExtension(String className) {
		GenClass genClass = getConfiguration().getGenClass(className);
		if (genClass != null) {
			EAnnotation annotation = genClass.getEcoreModelElement().getEAnnotation("http://www.mdworkbench.com/metamodelExtension");
			if (annotation != null) {
				return true;
			}
		}
		return false;
	}
	
	private String replaceELists(String content, String className) {
		
		// replace EList to MDWEList
		content = replaceImport(content, EList.class, MDWEList.class);
		content = replaceGetter(content, "get", EList.class, MDWEList.class);

		// revert back specific usages (returning a list)
		boolean restoreEListImport = false;
		if (className != null) {
			List<GenFeature> features = getConfiguration().getListGenFeatures(className);
			for (GenFeature genFeature : features) {
				restoreEListImport = true;
				content = replaceGetter(content, genFeature.getGetAccessor(), MDWEList.class, EList.class);
			}
		}
		if (restoreEListImport) {
			content = content.replaceAll("import com.dorlenex.mdw.core.model.emf.MDWEList;", "import org.eclipse.emf.common.util.EList;" + "\n" + "import com.dorlenex.mdw.core.model.emf.MDWEList;");
		}
		
		// replace EList implementations to MDWList implementations
		// this can occur in interfaces and their implementations
		content = replaceImport(content, EObjectEList.class, MDWEObjectEList.class);
		content = replaceImport(content, EObjectContainmentEList.class, MDWEObjectContainmentEList.class);
		content = replaceImport(content, EObjectResolvingEList.class, MDWEObjectResolvingEList.class);
		content = replaceImport(content, EObjectContainmentWithInverseEList.class, MDWEObjectContainmentWithInverseEList.class);
		content = replaceImport(content, EObjectWithInverseEList.class, MDWEObjectWithInverseEList.class);
		content = replaceImport(content, EObjectWithInverseResolvingEList.class, MDWEObjectWithInverseResolvingEList.class);
		content = replaceImport(content, EDataTypeEList.class, MDWEDataTypeEList.class);
		content = replaceImport(content, EDataTypeUniqueEList.class, MDWEDataTypeUniqueEList.class);

		// replace instantiations of EList implementations to MDWList implementations
		content = replaceConstructor(content, EObjectEList.class, MDWEObjectEList.class);	
		content = replaceConstructor(content, EObjectContainmentEList.class, MDWEObjectContainmentEList.class);	
		content = replaceConstructor(content, EObjectResolvingEList.class, MDWEObjectResolvingEList.class);
		content = replaceConstructor(content, EDataTypeEList.class, MDWEDataTypeEList.class);
		content = replaceConstructor(content, EDataTypeUniqueEList.class, MDWEDataTypeUniqueEList.class);
		
		content = content.replaceAll("isIs", "is");

		// metamodel extensions use the decorated list implementations
		if (isMetamodelExtension(className)) {
			// containment with inverse
			content = replaceConstructor(content, EObjectContainmentWithInverseEList.Resolving.class, MDWEObjectContainmentWithInverseEList.Resolving.Decorated.class);
			content = replaceConstructor(content, EObjectContainmentWithInverseEList.Unsettable.class, MDWEObjectContainmentWithInverseEList.Unsettable.Decorated.class);
			content = replaceConstructor(content, EObjectContainmentWithInverseEList.class, MDWEObjectContainmentWithInverseEList.Decorated.class);
			
			// object with inverse
			content = replaceConstructor(content, EObjectWithInverseEList.Unsettable.ManyInverse.class, MDWEObjectWithInverseEList.Unsettable.ManyInverse.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseEList.Unsettable.class, MDWEObjectWithInverseEList.Unsettable.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseEList.ManyInverse.class, MDWEObjectWithInverseEList.ManyInverse.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseEList.class, MDWEObjectWithInverseEList.Decorated.class);
			
			// object with inverse + resolving
			content = replaceConstructor(content, EObjectWithInverseResolvingEList.Unsettable.ManyInverse.class, MDWEObjectWithInverseResolvingEList.Unsettable.ManyInverse.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseResolvingEList.Unsettable.class, MDWEObjectWithInverseResolvingEList.Unsettable.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseResolvingEList.ManyInverse.class, MDWEObjectWithInverseResolvingEList.ManyInverse.Decorated.class);
			content = replaceConstructor(content, EObjectWithInverseResolvingEList.class, MDWEObjectWithInverseResolvingEList.Decorated.class);
		}
		else {
			// containment with inverse
			content = replaceConstructor(content, EObjectContainmentWithInverseEList.class, MDWEObjectContainmentWithInverseEList.class);
			
			// object with inverse
			content = replaceConstructor(content, EObjectWithInverseEList.class, MDWEObjectWithInverseEList.class);
			
			// object with inverse + resolving
			content = replaceConstructor(content, EObjectWithInverseResolvingEList.class, MDWEObjectWithInverseResolvingEList.class);
		}
		
		// replace list fields
		content = content.replaceAll("protected EList", "protected MDWEList");
		
		return content;
	}
	
	/** Get simple name of a class (without package name, nor outer class). */
	private String getSimpleName(Class<?> clazz) {
		String name = getQualifiedName(clazz);
		int length = name.length();
		for (int i = 0; i < length; i++) {
			if (Character.isUpperCase(name.charAt(i))) {
				return name.substring(i);
			}
		}
		return name;
	}
	
	/** Get qualified name of a class (with package name and outer class(es) names). */
	private String getQualifiedName(Class<?> clazz) {
		return clazz.getName().replace('$', '.');
	}
	
	public static void main(String[] args) {
		String oldGetter = "EList(<.*>)? get";
		String newGetter = "MDWList" + "$1 get";
		String content = "public EList<Arg> getArgs()";
		String regex = oldGetter;
		String replacement = newGetter;
		System.out.println(content.replaceAll(regex, replacement));
	}
	
	/** Replace getter return type. */
	private String replaceGetter(String content, String getterName, Class<?> oldReturnType, Class<?> newReturnType) {
		String oldSimpleName = getSimpleName(oldReturnType);
		String newSimpleName = getSimpleName(newReturnType);
		
		// replace "EList" by "MDWEList", while keeping generics
		// example of formats: "EList<Arg>", "EList"
		String oldGetter = "(\\s)" + oldSimpleName + "(<.*>)? " + getterName;
		String newGetter = "$1" + newSimpleName + "$2 " + getterName;
		String regex = oldGetter;
		String replacement = newGetter;
		return content.replaceAll(regex, replacement);
	}
	
	/** Replace constructor of a class with another class. */
	private String replaceConstructor(String content, Class<?> oldClass, Class<?> newClass) {
		String oldSimpleName = getSimpleName(oldClass);
		String newSimpleName = getSimpleName(newClass);

		// replace "new EList", "new EList." and "new EList<", by "new MDWEList", while keeping generics
		// example of formats: "new EList<Arg>", "new EList"
		String regex = "new " + oldSimpleName.replaceAll("\\.", "\\\\.");
		String replacement = "new " + newSimpleName;
		return content.replaceAll(regex, replacement);
	}
	
	/** Replace import of a class with another class. */
	private String replaceImport(String content, Class<?> oldClass, Class<?> newClass) {
		String oldImport = "import " + getQualifiedName(oldClass) + ";";
		String newImport = "import " + getQualifiedName(newClass) + ";";
		String regex = oldImport.replaceAll("\\.", "\\\\.");
		String replacement = newImport;
		if (content.contains(newImport)) {
			// already imported, need to remove old import
			replacement = "";
		}
		return content.replaceAll(regex, replacement);
	}
	
	private String replaceJavadoc(String content) {
		StringBuffer javaDocPattern = new StringBuffer();
		javaDocPattern.append("   \\* <p>" + CR);
		javaDocPattern.append("   \\* If the meaning of.*clear\\," + CR);
		javaDocPattern.append("   \\* there really should be more of a description here..." + CR);
		javaDocPattern.append("   \\* </p>" + CR);
		
		content = content.replaceAll(javaDocPattern.toString(), "");
		return content;
	}
	
	private String replaceEnumerator(String content, String className) {
		
		GenEnum genEnum = getConfiguration().getGenEnum(className);
		if (genEnum == null) {
			return content;
		}
		
		for (GenEnumLiteral genEnumLiteral : genEnum.getGenEnumLiterals()) {
			EAnnotation annotation = genEnumLiteral.getEcoreEnumLiteral().getEAnnotation(ANNOTATION_URI);
			if (annotation != null) {
				String identifier = genEnumLiteral.getEnumLiteralID();
				
				// retrieve names of the enumerator value
				String enumLiteralValue = "\"" + genEnumLiteral.getEcoreEnumLiteral().getName() + "\"";
				String enumLiteralValueSaved = "\"" + annotation.getDetails().get("literal_value") + "\"";
				
				if (!Character.isJavaIdentifierStart(identifier.charAt(0))) {
					// enumerators can start with a character not allowed in java (digit, dash, etc)
					// update enumerators so that their names and value respect java conventions
					content = content.replaceAll("(?<![\\w$.])(?<!= )" + Pattern.quote(identifier) + "(?![\\w$&&[^_]])", "_$0");
					// replace real value
					content = content.replaceAll(enumLiteralValue, enumLiteralValueSaved);
				}
				
			}
		}
		return content;
	}

	private String removeGeneratedToStrings(String content) throws CoreException {
		
		ASTParser parser = ASTParser.newParser(AST.JLS3);
		parser.setSource(content.toCharArray());

		CompilationUnit unit = (CompilationUnit) parser.createAST(null);
		unit.recordModifications();

		// delete generated toString() methods
		unit.accept(new ASTVisitor() {
			@Override
			public boolean visit(MethodDeclaration node) {
				if (isGeneratedToString(node)) {
					node.delete();
				}
				return false;
			}
		});

		// apply the recorded modifications
		Document document = new Document(content);
		TextEdit edit = unit.rewrite(document, JavaCore.getOptions());
		try {
			edit.apply(document, 0);
		} catch (BadLocationException ex) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", IStatus.ERROR, ex.getMessage(), ex));
		}

		return document.get();
	}

	private boolean isGeneratedToString(MethodDeclaration node) {
		if (node.getJavadoc() != null) {
			String methodName = node.getName().getIdentifier();
			if (methodName.equals("toString")) {
				List<?> tags = node.getJavadoc().tags();
				for (int i = 0; i < tags.size(); i++) {
					TagElement tag = (TagElement) tags.get(i);
					if ("@generated".equals(tag.getTagName())) {
						for (Object fragment : tag.fragments()) {
							if (fragment instanceof TextElement) {
								if (((TextElement) fragment).getText().trim().equalsIgnoreCase("NOT")) {
									return false;
								}
							}
						}
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Remove all blank lines between "import" xx statements
	 */
	private String trimImportBlankLines(String contents) {
		// removes duplicate import directives and the blank lines between imports
		
		// check if we have an import quickly
		int startIndex = contents.indexOf("import ");
		if (startIndex > 0) {
			try {
				BufferedReader reader = new BufferedReader(new StringReader(contents));				
				Set<String> markedImports = new HashSet<String>();
				Boolean inImport = null; // null is unknown, true is reading imports, false is reading java code
				String line = null;
				int emptyLines = 0;
				StringBuffer result = new StringBuffer();
				while ((line = reader.readLine()) != null) {
					if (Boolean.TRUE.equals(inImport)) {
						// we are reading imports
						if (line.startsWith("import")) {
							// an import directive found
							if (markedImports.add(line)) {
								// directive not yet met
								if (emptyLines > 0) {
									// we had blank lines between import, they must be removed
									result.append(CR);
									emptyLines = 0;
								}
								result.append(CR);
								result.append(line);
							}
							else {
								// duplicate import, trash it with its multiple blank lines
								emptyLines++;
							}
						}
						else if (line.trim().length() == 0) {
							// a blank line, thus we may or may not append it later
							emptyLines++;
						}
						else {
							// else we leave imports
							inImport = Boolean.FALSE;
							// and we must restore blank lines between imports and java code
							if (emptyLines > 0) {
								result.append(CR);
								emptyLines = 0;
							}
							result.append(CR);
							result.append(line);
						}
					}
					else {
						// we are not reading imports
						if (result.length() != 0) {
							// no line separator before the first line
							result.append(CR);
						}
						result.append(line);
						if (inImport == null) {
							// still unknown if we are in imports or java code
							if (line.startsWith("import ")) {
								// java code directives, it's for sure we are in imports now
								inImport = Boolean.TRUE;
							}
							if (line.startsWith("package ")) {
								// java code directives, it's for sure we are in imports now
								inImport = Boolean.TRUE;
							}
						}
					}
				}
				result.append(CR);
				return result.toString();				
			}
			catch (IOException ioException) {
				// return the initial contents
			}
		}
		
		return contents;
	}
}
