/*
 * Resolves what lies at an editor offset for code selection. codeSelect finds the AST element at
 * that offset, stores it in the shared sourceElement field, and dispatches on its element type
 * code to a select method that casts the field and returns a CodeBindingStatus. Name lookups go
 * through a ResolveRequestor, and any errors it reports land in lastErrorMessage through the inner
 * problem requestor, so failed type lookups can show that text. Expression text inside statements
 * is cut from the editor document by getExpressionAt and handed to a new SelectionResolver.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTInclude;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.text.BadLocationException;

public class SelectionEngine {

    /**
     * An inner class that writes into the engine's lastErrorMessage; only problems and errors are
     * recorded, and warnings and tasks are dropped.
     */
    private class CodeAssistProblemRequestor implements ProblemRequestor {
        public void acceptProblem(IStatus status, SourceRange buf) {
            lastErrorMessage = status.getMessage();
        }

        public void acceptError(String message, SourceRange buf) {
            lastErrorMessage = message;
        }

        public void acceptWarning(String message, SourceRange buf) {
        }

        public void acceptTask(String message, SourceRange buf, int priority) {
        }

    }

    private final MDWLEditor editor;
    private final MDWPackageElement packageElement;
    private final ASTPackageElement sourcePackageElement;
    private final ResolveRequestor resolveRequestor;
    private final ProblemRequestor problemRequestor;
    /**
     * Nothing clears this field, so it holds the most recent error reported by any resolution,
     * whether from this call or an earlier one.
     */
    private String lastErrorMessage;
    /**
     * Set by codeSelect and getExpressionAt, and read by every select method, so it must be
     * assigned for the same offset before those methods run.
     */
    private ASTSourceElement sourceElement;

    public SelectionEngine(MDWLEditor editor, MDWPackageElement packageElement) {
        this.editor = editor;
        this.packageElement = packageElement;
        this.sourcePackageElement = editor.getSourcePackageElement();
        // Built before the resolve requestor, because that requestor is created with it and
        // reports into it.
        problemRequestor = new CodeAssistProblemRequestor();
        this.resolveRequestor = InternalRDTPlugin.getDefaultInternal().createCompletionHelper(this.packageElement, problemRequestor);
    }

    public CodeBindingStatus codeSelect(int offset) {

        sourceElement = sourcePackageElement.getAST().getSourceElement(offset);
        if (sourceElement == null) {
            return new CodeBindingStatus("No matching element");
        }

        // dispatch on the AST element type code
        CodeBindingStatus status = null;
        // The element type codes are not named here; the casts below show that codes 5, 9 and 10
        // are variable declarations, 7 a rule, 8 a script, 12 a unit declaration and 19 an
        // include.
        switch (sourceElement.getElementType()) {
        case 5:
            status = selectVariableDeclaration(offset);
            break;
        case 7:
            status = selectRule(offset);
            break;
        case 8:
            status = selectScript(offset);
            break;
        case 9:
            // Inside a declaration's initializer, the offset is treated as an expression;
            // elsewhere in the declaration, it selects the name or the type.
            if (((ASTVariableDeclaration) sourceElement).getInitializerRange() != null
                    && ((ASTVariableDeclaration) sourceElement).getInitializerRange().includes(offset)) {
                status = selectStatement(offset);
            } else {
                status = selectVariableDeclaration(offset);
            }
            break;
        case 10:
            status = selectVariableDeclaration(offset);
            break;
        case 11:
            status = selectStatement(offset);
            break;
        case 12:
            status = selectUnitDeclaration(offset);
            break;
        case 18:
            status = selectStatement(offset);
            break;
        case 19:
            status = selectInclude(offset);
            break;
        default:
            status = new CodeBindingStatus("No matching element");
            break;
        }

        return status;
    }

    private CodeBindingStatus selectScript(int offset) {
        ASTScript statement = (ASTScript) sourceElement;
        ASTScriptContainer container = statement.getScriptContainer();
        // First resolves the container's meta type from its name and profile, then resolves the
        // script as a member of that type by name, parameter count and name range; if either step
        // fails, the result is the no-match status.
        TypeBinding metaType = resolveRequestor.resolveMetaType(container.getMetaType(), container.getProfileName(), null);
        if (metaType != null) {
            TypeMemberBinding script = resolveRequestor.resolveSelfScript(metaType, statement.getElementName(), statement.getParameterCount(), statement.getNameRange());
            if (script != null) {
                return new CodeBindingStatus(new CodeBinding(CodeBinding.MEMBER, script));
            }
        }
        return new CodeBindingStatus("No matching element");
    }

    private CodeBindingStatus selectInclude(int offset) {
        ASTInclude include = (ASTInclude) sourceElement;
        TextTemplate tt = resolveRequestor.resolveTextTemplate(include.getElementName(), -1, include.getSourceRange());
        if (tt != null) {
            return new CodeBindingStatus(new CodeBinding(CodeBinding.TEXT_TEMPLATE, tt));
        }
        return new CodeBindingStatus("No matching element");
    }

    private CodeBindingStatus selectUnitDeclaration(int offset) {
        ASTUnitDeclaration unit = (ASTUnitDeclaration) sourceElement;
        ASTPackageElement declaredElement = unit.getCompilationUnit();
        // Selects only a unit declaration that belongs to this editor's own package element, and
        // binds to the model packageElement rather than the AST. That object must be a RuleSet or
        // TextTemplate matching the AST type, or the CodeBinding constructor throws
        // IllegalArgumentException.
        if (sourcePackageElement.equals(declaredElement)) {
            if (sourcePackageElement instanceof ASTRuleSet) {
                return new CodeBindingStatus(new CodeBinding(CodeBinding.RULESET, packageElement));
            }
            if (sourcePackageElement instanceof ASTTextTemplate) {
                return new CodeBindingStatus(new CodeBinding(CodeBinding.TEXT_TEMPLATE, packageElement));
            }
        }
        return new CodeBindingStatus("No matching element");
    }

    private CodeBindingStatus selectVariableDeclaration(int offset) {
        ASTVariableDeclaration variable = (ASTVariableDeclaration) sourceElement;
        // Example: if the name spans offsets 10 to 14 and the type spans 3 to 8, offset 12 yields
        // a VARIABLE binding, offset 5 resolves the type, and offset 20 returns an error status
        // with an empty message.
        if (variable.getNameRange().includes(offset)) {
            return new CodeBindingStatus(new CodeBinding(CodeBinding.VARIABLE, variable));
        }
        // When no type range is recorded, the type is still resolved for any offset outside the
        // name.
        if (variable.getTypeRange() != null && variable.getTypeRange().includes(offset) == false) {
            return new CodeBindingStatus("");
        }

        // Resolve type
        TypeBinding type = null;
        String javaType = null;
        // For element type 5, the declared type is ignored and the Model class name is resolved
        // instead.
        if (variable.getElementType() == 5) {
            javaType = Model.class.getName();
        }
        else {
            javaType = variable.getType();
        }
        if (javaType == null) {
            return new CodeBindingStatus("");
        }
        type = resolveRequestor.findType(javaType);

        if (type == null) {
            // Uses the message the problem requestor recorded, if any, as the error text.
            return new CodeBindingStatus(lastErrorMessage != null ? lastErrorMessage : "");
        }

        return new CodeBindingStatus(new CodeBinding(CodeBinding.TYPE, type));
    }

    public String getExpressionAt(int offset) {
        return getExpressionAt(offset, false);
    }

    /**
     * With contentAssist set, the lookup uses offset - 1, the character just before the caret, so
     * a caret placed right after the last typed character still falls inside that element. The
     * element's source text is trimmed and then narrowed by ASTUtils around that same position.
     * Returns null when no element covers the position or its range lies outside the document.
     */
    public String getExpressionAt(int offset, boolean contentAssist) {
        if (contentAssist) {
            sourceElement = sourcePackageElement.getAST().getSourceElement(offset - 1);
        } else {
            sourceElement = sourcePackageElement.getAST().getSourceElement(offset);
        }
        if (sourceElement == null) {
            return null;
        }
        String expression = null;
        try {
            expression = editor.getDocument().get(sourceElement.getSourceRange().getOffset(), sourceElement.getSourceRange().getLength()).trim();
        } catch (BadLocationException e) {
            return null;
        }
        if (contentAssist) {
            return ASTUtils.getExpressionAt(expression, sourceElement, offset - 1);
        }
        return ASTUtils.getExpressionAt(expression, sourceElement, offset);
    }

    private CodeBindingStatus selectRule(int offset) {
        ASTRule rule = (ASTRule) sourceElement;
        // No lookup is done: the AST rule itself is the binding, whatever offset inside it was
        // chosen.
        return new CodeBindingStatus(new CodeBinding(CodeBinding.AST_RULE, rule));
    }

    private CodeBindingStatus selectStatement(int offset) {
        // Reads sourceElement again at the same offset through getExpressionAt; a null or empty
        // expression gives the Unresolved element status.
        String expr = getExpressionAt(offset);
        if (expr != null && expr.length() > 0) {
            // A new resolver is created on each call, and any CoreException it throws becomes an
            // error status carrying the exception's message.
            SelectionResolver resolver = new SelectionResolver(sourcePackageElement, packageElement);
            try {
                return resolver.resolve(expr, offset);
            } catch (CoreException e) {
                return new CodeBindingStatus(e.getMessage());
            }
        }
        return new CodeBindingStatus("Unresolved element");
    }
}
