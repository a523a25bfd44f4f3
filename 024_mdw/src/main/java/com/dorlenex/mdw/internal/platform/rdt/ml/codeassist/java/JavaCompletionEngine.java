/*
 * Produces Java type, import and member completion proposals for a script by running JDT code
 * completion on a small synthetic snippet, then mapping the results back onto the script. Each
 * public path builds a fresh evaluation context from the import names of the source package
 * element, completes at the end of the snippet, and hands the collected proposals to
 * adjustReplacementOffset. That method moves each proposal's replacement offset to the script
 * position and wraps it as a JAVA_PROPOSAL. The project and package element are set once in the
 * constructor and only read afterwards. A JavaModelException from completion yields an empty
 * array.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.java;

import com.dorlenex.mdw.internal.platform.rdt.ml.completion.CodeCompletionProposal;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTJavaImport;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.CompletionProposal;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.eval.IEvaluationContext;
import org.eclipse.jdt.internal.ui.text.java.JavaCompletionProposal;
import org.eclipse.jdt.internal.ui.text.java.LazyJavaCompletionProposal;
import org.eclipse.jdt.ui.text.java.CompletionProposalCollector;
import org.eclipse.jdt.ui.text.java.IJavaCompletionProposal;

/**
 * The completion engine is responsible to provide code completion proposals
 * that could be typed in the script at the current location.
 */
public class JavaCompletionEngine {

	private final IJavaProject javaProject;
	private	final ASTPackageElement sourcePackageElement;

	public JavaCompletionEngine(IJavaProject javaProject, ASTPackageElement sourcePackageElement) {
		this.javaProject = javaProject;
		this.sourcePackageElement = sourcePackageElement;
	}
	
	/**
	 * JDT computes replacement offsets relative to the snippet, so each kept proposal is given the
	 * script offset where the typed prefix starts. Only JavaCompletionProposal and
	 * LazyJavaCompletionProposal instances are rewritten and returned; proposals of any other type
	 * are dropped.
	 */
	private List adjustReplacementOffset(IJavaCompletionProposal[] javaProposals, int replacementOffset) {
		List allProposals = new ArrayList();
		for (IJavaCompletionProposal proposal : javaProposals) {
			if (proposal instanceof JavaCompletionProposal) {
			    JavaCompletionProposal javaProposal = (JavaCompletionProposal) proposal;
			    javaProposal.setReplacementOffset(replacementOffset);
			    allProposals.add(new CodeCompletionProposal(CodeCompletionProposal.JAVA_PROPOSAL, javaProposal));
			}
			if (proposal instanceof LazyJavaCompletionProposal) {
			    LazyJavaCompletionProposal javaProposal = (LazyJavaCompletionProposal) proposal;
			    javaProposal.setReplacementOffset(replacementOffset);
			    allProposals.add(new CodeCompletionProposal(CodeCompletionProposal.JAVA_PROPOSAL, javaProposal));
			}
		}
		return allProposals;
	}

	@SuppressWarnings("deprecation")
	public CodeCompletionProposal[] completeJavaType(String startSequence, int offset) {

		// create an evaluation context using the document package name and import list
		IEvaluationContext context = javaProject.newEvaluationContext();
		// Import names are copied in list order, so the array index matches the position in the
		// script's import list.
		int nbImports = sourcePackageElement.getJavaImports().size(); 
		String[] imports = new String[nbImports];
		        for (int i = 0; i < sourcePackageElement.getJavaImports().size(); i++) {
			imports[i] = ((ASTJavaImport)sourcePackageElement.getJavaImports().get(i)).getElementName();
		}
		// Using the script's own package lets types from that package resolve without an import.
		context.setPackageName(sourcePackageElement.getPackageName());
		context.setImports(imports);

		// The snippet is just the typed prefix, so completing at its end proposes names that start
		// with it.
		String codeSnippet = startSequence;
		
		CompletionProposalCollector collector = new CompletionProposalCollector(javaProject);
		// Method, field and keyword proposals are not collected, so they never reach the result.
		collector.setIgnored(CompletionProposal.METHOD_REF, true);
		collector.setIgnored(CompletionProposal.FIELD_REF, true);
		collector.setIgnored(CompletionProposal.KEYWORD, true);
		
		try {
			// The completion position is the snippet length, which is the end of the typed text.
			context.codeComplete(codeSnippet, codeSnippet.length(), collector);
		}
		catch (JavaModelException exception) {
			return new CodeCompletionProposal[0]; /* ignore */
		}
		
		IJavaCompletionProposal[] javaCompletionProposals = collector.getJavaCompletionProposals();
		// The offset is taken as the caret after the prefix, so for offset 120 and prefix "Str"
		// the replacement starts at 117 and accepting a proposal overwrites "Str".
		List adjustedProposals = adjustReplacementOffset(javaCompletionProposals, offset-startSequence.length());
		return (CodeCompletionProposal[]) adjustedProposals.toArray(new CodeCompletionProposal[adjustedProposals.size()]);
		 
	}

	@SuppressWarnings("deprecation")
	public CodeCompletionProposal[] completeJavaImport(String startSequence, int offset) {
		
		// create an evaluation context, could be temporary
		// (the evaluation context is created using the document package name and import list)
		IEvaluationContext context = javaProject.newEvaluationContext();
		int nbImports = sourcePackageElement.getJavaImports().size(); 
		String[] imports = new String[nbImports];
		        for (int i = 0; i < sourcePackageElement.getJavaImports().size(); i++) {
			imports[i] = ((ASTJavaImport)sourcePackageElement.getJavaImports().get(i)).getElementName();
		}
		context.setPackageName(sourcePackageElement.getPackageName());
		context.setImports(imports);

		// Prefixing "import " makes JDT complete in an import declaration, for example "import
		// java.ut".
		String codeSnippet = "import " + startSequence;
		
		CompletionProposalCollector collector = new CompletionProposalCollector(javaProject);
		collector.setIgnored(CompletionProposal.METHOD_REF, true);
		collector.setIgnored(CompletionProposal.FIELD_REF, true);
		collector.setIgnored(CompletionProposal.KEYWORD, true);
		
		try {
			context.codeComplete(codeSnippet, codeSnippet.length(), collector);
		}
		catch (JavaModelException exception) {
			return new CodeCompletionProposal[0]; /* ignore */
		}
		
		IJavaCompletionProposal[] javaCompletionProposals = collector.getJavaCompletionProposals();
		// Only the length of startSequence is subtracted, so the replacement begins where the
		// typed prefix begins in the script, not at the "import " text.
		List adjustedProposals = adjustReplacementOffset(javaCompletionProposals, offset-startSequence.length());
		return (CodeCompletionProposal[]) adjustedProposals.toArray(new CodeCompletionProposal[adjustedProposals.size()]);
		
	}

	/**
	 * Completes members reached through an instance of typeName.
	 */
	public CodeCompletionProposal[] completeJavaMember(String typeName, String key, int offset) {
		return completeJavaMembers(typeName, key, offset, false);
	}

	/**
	 * Completes members reached through typeName itself.
	 */
	public CodeCompletionProposal[] completeStaticJavaMember(String typeName, String key, int offset) {
		return completeJavaMembers(typeName, key, offset, true);
	}

	private CodeCompletionProposal[] completeJavaMembers(String typeName, String key, int offset, boolean isStatic) {
		
		// create an evaluation context, could be temporary
		// (the evaluation context is created using a dummy package name and the document import list)
		IEvaluationContext context = javaProject.newEvaluationContext();
		int nbImports = sourcePackageElement.getJavaImports().size(); 
		String[] imports = new String[nbImports];
		        for (int i = 0; i < sourcePackageElement.getJavaImports().size(); i++) {
			imports[i] = ((ASTJavaImport)sourcePackageElement.getJavaImports().get(i)).getElementName();
		}
		// Unlike the type and import paths, a fixed package name is used here instead of the
		// script's package.
		context.setPackageName("_dummy_package");
		context.setImports(imports);
		
		// For typeName "List" and key "si", the non-static snippet is "List myVar;myVar.si" and
		// the static one is "List.si", so completion runs after the dot.
		String codeSnippet = typeName;
		if (!isStatic) {
			codeSnippet += " myVar;" + "myVar." + key;
		}
		else {
			codeSnippet += "." + key;
		}
		
		try {
			// No proposal kinds are ignored here, so method and field proposals are returned.
			CompletionProposalCollector collector = new CompletionProposalCollector(javaProject);
			context.codeComplete(codeSnippet, codeSnippet.length(), collector);
			IJavaCompletionProposal[] proposals = collector.getJavaCompletionProposals();
			// For offset 50 and key "si" the replacement starts at 48, replacing the partial
			// member name.
			List adjustedProposals = adjustReplacementOffset(proposals, offset-key.length());
			return (CodeCompletionProposal[]) adjustedProposals.toArray(new CodeCompletionProposal[adjustedProposals.size()]);
			 
		}
		catch (JavaModelException exception) {
			return new CodeCompletionProposal[0]; /* ignore */
		}
		
	}

}
