/*
 * Public entry point that compiles an XPath string once into an expression tree and evaluates it
 * against models. Parsing builds the tree with XPathParser. Each evaluation wraps the model object
 * in a fresh XPathRoot, runs the tree from there, and packages the raw value together with this
 * expression and the model in a result object.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathExpression;
import com.dorlenex.mdw.server.report.XPathModelProvider;
import com.dorlenex.mdw.server.report.XPathResult;

import java.io.StringReader;

public class XPathExpressionImpl implements XPathExpression {

	public static XPathExpression parse(String expressionString) throws CoreException {
		try {
			Expression expression = new XPathParser(new StringReader(expressionString)).XPath();
			return new XPathExpressionImpl(expressionString, expression);
		} catch (ParseException e) {
			throw new CoreException(e);
		} catch (TokenMgrError e) {
			throw new CoreException(e);
		}
	}

	private final String expressionString;
	private final Expression expression;

	private XPathExpressionImpl(String expressionString, Expression expression) {
		this.expressionString = expressionString;
		this.expression = expression;
	}

	String getExpressionString() {
		return expressionString;
	}

	@Override
	public XPathResult evaluate(XPathModelProvider modelProvider, Object modelObject) throws CoreException {
		Object result = expression.evaluate(new XPathRoot(modelProvider, modelObject));
		return new XPathResultImpl(this, modelProvider, modelObject, result);
	}

	@Override
	public String toString() {
		return expressionString;
	}
}
