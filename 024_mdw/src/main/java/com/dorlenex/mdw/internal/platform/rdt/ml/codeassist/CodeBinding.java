/*
 * Wraps one code-assist result as a kind code paired with the object it refers to, and the
 * constructor rejects any pair whose object does not fit the kind. Most kinds are checked with
 * instanceof on the target. CONTEXT, NESTED and TRANSIENT_LINK instead expect the Class object
 * itself (EvaluationContext, String, TransientLinkList) rather than an instance of it. Callers
 * read the kind back with getKind to decide how to cast what getBinding returns.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;

public class CodeBinding {
    /**
     * Kind codes run from 0 to 11, and these are the only values the constructor accepts; any
     * other int leaves ok false and is rejected.
     */
    public final static int TYPE = 0;
    public final static int MEMBER = 1;
    public final static int VARIABLE = 2;
    public final static int RULE = 3;
    public final static int AST_RULE = 4;
    public final static int RULESET = 5;
    public final static int TEXT_TEMPLATE = 6;
    public final static int SELF = 7;
    public final static int CONTEXT = 8;
    public final static int NESTED = 9;
    public final static int METAMODEL = 10;
    public final static int TRANSIENT_LINK = 11;

    private final int kind;
    private final Object target;

    /**
     * Package-private, so bindings are built only inside this package. For example, new
     * CodeBinding(TYPE, aTypeBinding) succeeds, while new CodeBinding(TYPE, someRule) or new
     * CodeBinding(42, x) throws IllegalArgumentException.
     */
    CodeBinding(int kind, Object target) {
        boolean ok = false;
        switch (kind) {
        case TYPE:
            ok = target instanceof TypeBinding;
            break;
        case MEMBER:
            ok = target instanceof TypeMemberBinding;
            break;
        case VARIABLE:
            ok = target instanceof ASTVariableDeclaration;
            break;
        case RULE:
            ok = target instanceof Rule;
            break;
        case AST_RULE:
            ok = target instanceof ASTRule;
            break;
        case RULESET:
            ok = target instanceof RuleSet;
            break;
        case TEXT_TEMPLATE:
            ok = target instanceof TextTemplate;
            break;
        case SELF:
            ok = target instanceof MetaObject;
            break;
        case CONTEXT:
            // Compares against the class literal, so passing an EvaluationContext instance here
            // fails the check.
            ok = target.equals(EvaluationContext.class);
            break;
        case NESTED:
            ok = target.equals(String.class);
            break;
        case METAMODEL:
            ok = target instanceof Metamodel;
            break;
        case TRANSIENT_LINK:
            ok = target.equals(TransientLinkList.class);
            break;
        }
        if (!ok) {
            throw new IllegalArgumentException();
        }

        this.kind = kind;
        this.target = target;
    }

    public int getKind() {
        return kind;
    }

    public Object getBinding() {
        return target;
    }

    @Override
    public String toString() {
        return target.toString();
    }

    /**
     * Returns true for ten of the twelve kinds; only RULESET, TEXT_TEMPLATE and any unknown code
     * fall through to false.
     */
    public boolean isTypedElement() {
        switch (kind) {
        case CONTEXT:
            return true;
        case TYPE:
            return true;
        case MEMBER:
            return true;
        case VARIABLE:
            return true;
        case RULE:
            return true;
        case AST_RULE:
            return true;
        case SELF:
            return true;
        case NESTED:
            return true;
        case METAMODEL:
            return true;
        case TRANSIENT_LINK:
            return true;
        }
        return false;

    }

}
