/*
 * Acts as the template exception handler of one invocation. On either kind of failure it reports
 * the element stack to the context's ExceptionHandler, if one is set, and then rethrows the same
 * exception, so the failure still ends the evaluation. recordStack walks the environment's element
 * stack from the top down and pairs each method element with a line.
 */
package freemarker.core;

import com.dorlenex.mdw.corext.lang.ExceptionHandler;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.template.PackageElement;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.Writer;

/**
 * Records, for a failure, the rules, scripts and templates that were running with the line each
 * one had reached, innermost first, in the exception handler of the invocation context; then
 * rethrows the failure.
 */
public class InvokeExceptionHandler implements TemplateExceptionHandler {

    private final InvokeContext context;

    public InvokeExceptionHandler(InvokeContext context) {
        this.context = context;
    }

    public void handleTemplateException(TemplateException te, Environment env, Writer out) throws TemplateException {
        recordStack(env);
        throw te;
    }

    public void handleRuntimeException(RuntimeException e, Environment env, Writer out) throws RuntimeException {
        recordStack(env);
        throw e;
    }

    private void recordStack(Environment env) {
        ExceptionHandler handler = context.getExceptionHandler();
        if (handler == null) {
            return;
        }
        SimpleStack stack = env.getElementStack();
        int line = -1;
        // Walking from the top, line holds the begin line of the nearest ordinary element above
        // the current method. A method with no such element above it reports its own begin line.
        // After each report line is reset, so the caller gets the line of its own statements.
        for (int i = stack.size() - 1; i >= 0; i--) {
            TemplateElement element = (TemplateElement) stack.get(i);
            if (element instanceof MethodElement) {
                MethodElement method = (MethodElement) element;
                if (line < 0) {
                    line = method.getBeginLine();
                }
                // A template that is a package element reports its file name instead of its name,
                // and a text template declaration inside one reports the package element's
                // qualified name.
                String fileName = method.getTemplate() instanceof PackageElement
                        ? ((PackageElement) method.getTemplate()).getFileName() : method.getTemplate().getName();
                String elementName = method instanceof TextTemplateDeclaration && method.getTemplate() instanceof PackageElement
                        ? ((PackageElement) method.getTemplate()).getQualifiedName() : method.getQualifiedName();
                handler.handleStackElement(fileName, elementName, line);
                line = -1;
            } else if (line < 0 && !(element instanceof InvocableRuleCall) && !(element instanceof MethodElementCall)) {
                line = element.getBeginLine();
            }
        }
    }
}
