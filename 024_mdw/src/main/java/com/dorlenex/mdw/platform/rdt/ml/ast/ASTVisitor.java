/*
 * Base class for walks over an MQL or TGL AST, with one visit and endVisit pair per node type. A
 * subclass overrides only the pairs it needs and inherits the visit-everything defaults for the
 * rest. A visit answering false skips the node's children, and endVisit still runs for that node.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * Visitor of the AST of an MQL or TGL source. For each node {@link ASTElement#accept(ASTVisitor)}
 * calls {@code visit}, then visits the children of the node when {@code visit} answers
 * {@code true}, then calls {@code endVisit}. By default every node is visited with its children.
 */
public abstract class ASTVisitor {

	public boolean visit(ASTJavaImport node) {
		return true;
	}

	/**
	 * Runs after the node's children, or right after visit when visit answered false.
	 */
	public void endVisit(ASTJavaImport node) {
		// nothing by default
	}

	public boolean visit(ASTLibrary node) {
		return true;
	}

	public void endVisit(ASTLibrary node) {
		// nothing by default
	}

	public boolean visit(ASTMQLScriptContainer node) {
		return true;
	}

	public void endVisit(ASTMQLScriptContainer node) {
		// nothing by default
	}

	public boolean visit(ASTMacro node) {
		return true;
	}

	public void endVisit(ASTMacro node) {
		// nothing by default
	}

	public boolean visit(ASTModelParameter node) {
		return true;
	}

	public void endVisit(ASTModelParameter node) {
		// nothing by default
	}

	public boolean visit(ASTPackageDeclaration node) {
		return true;
	}

	public void endVisit(ASTPackageDeclaration node) {
		// nothing by default
	}

	public boolean visit(ASTParameter node) {
		return true;
	}

	public void endVisit(ASTParameter node) {
		// nothing by default
	}

	public boolean visit(ASTRule node) {
		return true;
	}

	public void endVisit(ASTRule node) {
		// nothing by default
	}

	public boolean visit(ASTRuleSet node) {
		return true;
	}

	public void endVisit(ASTRuleSet node) {
		// nothing by default
	}

	public boolean visit(ASTScript node) {
		return true;
	}

	public void endVisit(ASTScript node) {
		// nothing by default
	}

	/**
	 * No other overload takes ASTInclude or ASTDynamicText. Both are ASTStatement subtypes, so a
	 * call typed as either resolves to this pair.
	 */
	public boolean visit(ASTStatement node) {
		return true;
	}

	public void endVisit(ASTStatement node) {
		// nothing by default
	}

	public boolean visit(ASTTextScriptContainer node) {
		return true;
	}

	public void endVisit(ASTTextScriptContainer node) {
		// nothing by default
	}

	public boolean visit(ASTTextTemplate node) {
		return true;
	}

	public void endVisit(ASTTextTemplate node) {
		// nothing by default
	}

	public boolean visit(ASTUsing node) {
		return true;
	}

	public void endVisit(ASTUsing node) {
		// nothing by default
	}

	/**
	 * ASTVariableDeclarationStatement is also an ASTStatement. A call typed as it picks this more
	 * specific overload over visit(ASTStatement).
	 */
	public boolean visit(ASTVariableDeclarationStatement node) {
		return true;
	}

	public void endVisit(ASTVariableDeclarationStatement node) {
		// nothing by default
	}
}
