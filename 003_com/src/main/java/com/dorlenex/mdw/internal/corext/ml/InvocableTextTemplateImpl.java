/*
 * Runs a text or document template for the project and stores its output in a GeneratedCode.
 * Construction loads imports, builds parameters and sets the class resolver, as the other
 * invocables do. invoke binds the arguments to the template's declared parameters, runs the
 * template into a string writer, and hands the text to the generated code, writing it out when a
 * file is set.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.core.eval.project.Parameter;

import freemarker.core.Environment;
import freemarker.core.MethodElementCall;
import freemarker.core.TextTemplateDeclaration;
import freemarker.template.ObjectWrapper;
import freemarker.template.SimpleHash;
import freemarker.template.TemplateException;
import freemarker.template.TextTemplate;
import freemarker.template.utility.StringBufferWriter;

import java.io.IOException;
import java.util.List;

/**
 * A text template, or a document template, as seen by the project. Its output becomes the contents
 * of the generated code, written to the file the template opened with [#file].
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
class InvocableTextTemplateImpl extends MLBreakpointRequestHandler implements InvocableTextTemplate {

    private final TextTemplate template;
    private final List parameters;

    InvocableTextTemplateImpl(TextTemplate template, InvocableRequestor requestor) throws CoreException {
        super(template);
        this.template = template;
        MLInvocableLanguage.loadImports(template, requestor);
        this.parameters = AbstractInvocableImpl.createParameters(template, requestor);
        template.setClassResolver(requestor.getClassResolver());
    }

    public String getName() {
        return template.getDeclaredName();
    }

    public VisibilityKind getVisibility() {
        return VisibilityKind.valueOf(template.getVisibility());
    }

    public int getParameterCount() {
        return parameters.size();
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public Class<?> getReturnType() {
        return null;
    }

    public void invoke(InvokeContext context, List<?> arguments, GeneratedCode generatedCode) throws CoreException {
        SimpleHash rootMap = null;
        try {
            ObjectWrapper wrapper = template.getConfiguration().getObjectWrapper();
            // Support exists because this class extends MLBreakpointRequestHandler and so cannot
            // inherit the AbstractInvocableImpl helpers; a new Support instance lends them.
            rootMap = new Support().createRootMap(context, wrapper);
            List templateParameters = template.getParameters();
            // Arguments must not be null and must not outnumber the template's parameters. Their
            // names come from the template's own parameter list, not from the list built at
            // construction.
            for (int i = 0; i < arguments.size(); i++) {
                rootMap.put(((freemarker.core.Parameter) templateParameters.get(i)).getName(), arguments.get(i));
            }
            template.setInvokeContext(context);
            StringBufferWriter writer = new StringBufferWriter();
            Environment environment = new Support().createEnvironment(context, template, rootMap, writer);
            // A declared template is found under its name prefixed with "$", so a template named
            // Report is looked up as "$Report". That declaration is called with the bound
            // arguments; otherwise the whole template body is processed.
            TextTemplateDeclaration declaration = (TextTemplateDeclaration) template.getMethodElements().get("$" + template.getDeclaredName());
            if (declaration != null) {
                new MethodElementCall(declaration, arguments.size()).evaluate(environment);
            } else {
                environment.process();
            }
            generatedCode.setContents(writer.toString());
            // Contents are always set, but written out only when the generated code has a file.
            if (generatedCode.getFile() != null) {
                generatedCode.write();
            }
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (TemplateException e) {
            throw AbstractInvocableImpl.createCoreException(e);
        } finally {
            // Clearing on every exit leaves no argument referenced from the map.
            if (rootMap != null) {
                rootMap.clear();
            }
        }
    }

    /**
     * Gives access to the environment helpers shared by the invocables.
     */
    private static class Support extends AbstractInvocableImpl {
    }
}
