/*
 * Evaluates both operands, left then right, before comparing, so neither side is ever skipped.
 * Equality tests go to the shared equality helper, and ordering tests read the sign of the shared
 * compare helper's result.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "left op right" for ==, !=, &lt;, &gt;, &lt;= and &gt;=. Equality compares numbers by value and
 * other values with equals.
 */
public class ComparisonExpression extends BooleanExpression {

    private final Expression left;
    private final Expression right;
    private final String operator;

    ComparisonExpression(TemplateLocation location, Expression left, Expression right, String operator) {
        super(location);
        this.left = left;
        this.right = right;
        this.operator = operator;
    }

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    @Override
    boolean isTrue(Environment env) throws TemplateException {
        Object a = left.eval(env);
        Object b = right.eval(env);
        if (operator.equals("==")) {
            return MQLUtils.areEqual(a, b);
        } else if (operator.equals("!=")) {
            return !MQLUtils.areEqual(a, b);
        }
        // Only ordering operators reach this point; for example, 2 < 3 is true when compare gives
        // a negative number.
        int comparison = MQLUtils.compare(env, a, b, this);
        if (operator.equals("<")) {
            return comparison < 0;
        } else if (operator.equals(">")) {
            return comparison > 0;
        } else if (operator.equals("<=")) {
            return comparison <= 0;
        }
        // Any operator other than the four ordering operators tested above ends here, so this line
        // serves >=.
        return comparison >= 0;
    }
}
