/*
 * Holds the template name and argument expressions of a call. On evaluation it asks the evaluation
 * context of the running invocation to generate that template with the evaluated arguments, and
 * returns what generation gives back.
 */
package freemarker.core;

import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.template.TemplateException;

import java.util.List;

/**
 * A call of a text template: "$name(arguments)" or "$a.b.Name(arguments)". It generates the
 * template and evaluates to its generated code.
 */
public class TemplateCallExpression extends Expression {

    private final String templateName;
    private final List arguments;

    private final TemplateLocation nameLocation;

    TemplateCallExpression(TemplateLocation location, String templateName, TemplateLocation nameLocation, List arguments) {
        super(location);
        this.templateName = templateName;
        this.nameLocation = nameLocation;
        this.arguments = arguments;
    }

    public TemplateLocation getNameLocation() {
        return nameLocation;
    }

    public String getTemplateName() {
        return templateName;
    }

    public List getArguments() {
        return arguments;
    }

    public String getName() {
        return templateName;
    }

    /**
     * A null argument list counts as zero arguments.
     */
    public int getArgumentCount() {
        return arguments == null ? 0 : arguments.size();
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        InvokeContext context = MQLUtils.getInvokeContext(env);
        // The arguments are evaluated in the current environment before generate is called, so an
        // exception from an argument stops the call before generation.
        return context.getEvaluationContext().generate(templateName, MethodCall.evalArguments(env, arguments));
    }
}
