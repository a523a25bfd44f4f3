/*
 * Wraps an invocable text template belonging to a project and runs it. evaluate first asks the
 * workbench security manager to permit either doc-template or text-template use, depending on the
 * flag fixed at construction. It then normalizes the arguments and invokes the delegate with the
 * context and the generated-code output.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation for {@link TextTemplate}.
 */
class TextTemplateImpl extends ProjectUnitImpl implements TextTemplate {
    
    private final boolean isDocTemplate;

    /**
     * Constructor.
     * @param delegate
     * @param classResolver
     * @param isDocTemplate
     */
    TextTemplateImpl(InvocableTextTemplate delegate, ClassResolverImpl classResolver, boolean isDocTemplate) {
        super(delegate, classResolver);
        this.isDocTemplate = isDocTemplate;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isDocTemplate() {
        return isDocTemplate;
    }
    
    /**
     * Evaluate the template using supplied context.
     * @param context
     * @param arguments
     * @param generatedCode
     * @throws CoreException
     */
    void evaluate(InvokeContext context, List<?> arguments, GeneratedCode generatedCode) throws CoreException {
        // The permission check runs before any argument is resolved, so a refused use fails
        // without touching the arguments.
        com.dorlenex.mdw.corext.security.SecurityManager securityManager = ((InternalMDWorkbench) context.getEvaluationContext()
                .getWorkbench()).getSecurityManager();
        if (isDocTemplate) {
            securityManager.checkUseDocTemplate();
        } else {
            securityManager.checkUseTextTemplate();
        }
        // A null list becomes an empty one without being matched against parameters; a non-null
        // list is resolved against this unit's declared parameters.
        if (arguments == null) {
            arguments = Collections.emptyList();  
        } else {
            arguments = InternalArgumentResolver.resolveArguments(arguments, getParameters(), true);  
        }
        ((InvocableTextTemplate) delegate).invoke(context, arguments, generatedCode);
    }
}
