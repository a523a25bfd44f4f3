/*
 * Wraps one JDT type and turns JDT offsets into source ranges whose line numbers are looked up
 * only when first read. Subclasses call enterPackageElement to report the type's name and body
 * ranges, and resolveTypeSignature to report the types a signature names. They call
 * resolveReferences to parse the compilation unit with bindings and walk it with an ASTResolver. A
 * single LineNumberProvider is shared by every range this object creates, so the line table is
 * built at most once per source.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.java;

import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;

/**
 * Abstract implementation of a {@link StructuredSource} providing common Java helper methods.
 */
abstract class JavaStructuredSource implements StructuredSource {

	private final IType type;
	/**
	 * Created on the first createSourceRange call and reused after that; it stays null if no range
	 * is ever made.
	 */
	private LineNumberProvider lineNumberProvider;
	
	JavaStructuredSource(IType type) {
		this.type = type;
	}

	final IType getType() {
		return this.type;
	}
	
	final void enterPackageElement(StructureRequestor requestor) throws CoreException {
		SourceRange nameRange = createSourceRange(this.type.getNameRange());
		SourceRange sourceRange = createSourceRange(this.type.getSourceRange());
		requestor.enterPackageElement(nameRange, sourceRange);
	}

	final SourceRange createSourceRange(ISourceRange range) {
		return createSourceRange(range.getOffset(), range.getLength());
	}

	final SourceRange createSourceRange(int offset, int length) {
		if (this.lineNumberProvider == null) {
			this.lineNumberProvider = new LineNumberProvider(this.type);
		}
		return new LazySourceRange(this.lineNumberProvider, offset, length);
	}

	@Override
	public final void binaryWrite(BinaryWriteRequestor requestor) throws CoreException {
		// TODO [Binary] implement
	}
	
	/**
	 * Reports each class type in a JDT type signature to the requestor. Arrays are unwrapped to
	 * their element type, and other kinds such as primitives or type variables report nothing.
	 * knownNames collects signatures already handled in this pass, so a repeated or null signature
	 * returns at once.
	 */
	void resolveTypeSignature(ResolveRequestor requestor, Set knownNames, String signature) throws CoreException {
		if (signature == null || !knownNames.add(signature)) {
			return;
		}
		
		switch (Signature.getTypeSignatureKind(signature)) {
			case Signature.CLASS_TYPE_SIGNATURE:
				resolveTypeName(requestor, Signature.toString(signature));
				break;
				
			case Signature.ARRAY_TYPE_SIGNATURE:
				resolveTypeSignature(requestor, knownNames, Signature.getElementType(signature));
				break;
		}
	}
	
	/**
	 * resolveType gives package and simple-name pairs for each match. When it returns null, the
	 * unqualified name is passed on unchanged.
	 */
	private void resolveTypeName(ResolveRequestor requestor, String name) throws CoreException {
		String[][] resolvedTypes = getType().resolveType(name);
		
		if (resolvedTypes != null) {
			for (String[] resolvedType : resolvedTypes) {
				requestor.findType(getQualifiedTypename(resolvedType[0], resolvedType[1]));
			}
		}
		else {
			requestor.findType(name);
		}
	}
	
	private static String getQualifiedTypename(String packageName, String name) {
		if (packageName == null || packageName.length() == 0) {
			return name;
		}
		
		return packageName + '.' + name;
	}
	
	final void resolveReferences(ResolveRequestor requestor, TypeBinding selfBinding) {
		// A binary type has no compilation unit to parse, so only source types are walked.
		if (this.type.isBinary()) {
			return;
		}
		
		ASTParser parser = ASTParser.newParser(AST.JLS3);
		parser.setSource(this.type.getCompilationUnit());
		parser.setKind(ASTParser.K_COMPILATION_UNIT);
		parser.setResolveBindings(true);
		
		ASTNode node = parser.createAST(null);
		ASTVisitor visitor = new ASTResolver(this, requestor, selfBinding);
		
		node.accept(visitor);
	}
	
}
