/*
 * Negates the numeric result of an operand for the MINUS operator and boxes the result in the
 * operand's own numeric type. Any other operator, or any other Number subclass, passes the operand
 * through unchanged.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

class UnaryExpression extends Expression {

	static Expression create(ArithmeticOperator operator, Expression expression) {
		// unary expressions are not supported
		return null;
	}

	private final ArithmeticOperator operator;
	private final Expression expression;

	private UnaryExpression(ArithmeticOperator operator, Expression expression) {
		this.operator = operator;
		this.expression = expression;
	}

	@Override
	Object evaluate(XPathNode node) throws CoreException {
		// Example: Integer 5 becomes Integer -5 and Double 2.5 becomes Double -2.5.
		// Integer.MIN_VALUE comes back unchanged because its negation wraps around in int
		// arithmetic.
		Number number = ConvertUtils.evaluateNumber(this, expression, node);
		switch (operator) {
		case MINUS:
			if (number instanceof Integer) {
				return number.intValue() * -1;
			}
			if (number instanceof Long) {
				return number.longValue() * -1L;
			}
			if (number instanceof Float) {
				return number.floatValue() * -1f;
			}
			if (number instanceof Double) {
				return number.doubleValue() * -1d;
			}
			break;
		default:
			break;
		}
		// return same type as given operand
		return number;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(operator.toString()).append(expression).toString();
	}
}
