/*
 * A variable declaration statement node storing a name, an optional type and initializer text,
 * each with its source range. It is its own single variable, so a namespace lookup through
 * getVariables yields just this node, and visiting it reaches no children.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclarationStatement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

public class ASTVariableAssignment extends ASTStatementImpl implements ASTVariableDeclarationStatement {

	private String type;
	private String name;
	private SourceRange nameRange;
	private SourceRange typeRange;
	private String expression;
	private SourceRange expressionRange;

	/*
	 * package private constructor
	 */
	ASTVariableAssignment(AST ast) {
		super(ast);
	}

	public List getVariables() {
		return Collections.singletonList((Object) this);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	void _accept(ASTVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	public String getElementName() {
		return name;
	}

	public SourceRange getNameRange() {
		return nameRange;
	}

	void setName(String name) {
		this.name = name;
	}

	void setNameRange(SourceRange nameRange) {
		this.nameRange = nameRange;
	}

	public int getElementType() {
		// Returns 9, the same code as ASTVariableDeclarationStatementImpl.
		// InternalASTElementLabelProvider has no case for it and gives such nodes no image.
		return 9;
	}

	@Override
	public String toString() {
		// Prints "x : Foo", or only the name when no type is set.
		if (this.type == null) {
			return this.name;
		}
		return this.name + " : " + this.type;
	}

	public SourceRange getTypeRange() {
		return this.typeRange;
	}

	void setTypeRange(SourceRange range) {
		typeRange = range;
	}

	public String getInitializer() {
		return expression;
	}

	void setInitializer(String expression) {
		this.expression = expression;
	}

	public SourceRange getInitializerRange() {
		return expressionRange;
	}

	public void setInitializerRange(SourceRange expressionRange) {
		this.expressionRange = expressionRange;
	}

}
