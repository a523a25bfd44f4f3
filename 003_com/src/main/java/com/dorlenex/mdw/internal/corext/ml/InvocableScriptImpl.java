/*
 * Wraps one script of an MQL or TGL container so that the project can call it on a model object.
 * Construction uses the requestor's class resolver to turn the container's metatype into a Java
 * class, and to resolve each parameter type and the return type; on a failed lookup it reports the
 * failing place to the exception handler before throwing. invoke builds a fresh root map, binds
 * self and the arguments, runs the script through a MethodElementCall and clears the map again.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.DefaultParameter;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableScript;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.core.eval.project.Parameter;

import freemarker.core.Environment;
import freemarker.core.MethodElementCall;
import freemarker.core.Script;
import freemarker.template.ObjectWrapper;
import freemarker.template.ScriptContainer;
import freemarker.template.SimpleHash;
import freemarker.template.TGLScriptContainer;
import freemarker.template.TemplateException;
import freemarker.template.utility.StringBufferWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A script of an MQL or TGL script container, attached to the container's metatype. The object it
 * runs on is bound to "self". A TGL script that returns no value returns the text it wrote.
 */
class InvocableScriptImpl extends AbstractInvocableImpl implements InvocableScript {

    private static final String SELF_VARIABLE_NAME = "self";

    private final Script script;
    private final ScriptContainer container;
    private final List<Parameter> parameters = new ArrayList<Parameter>();
    private final Class<?> returnType;
    private final Class<?> javaClass;

    InvocableScriptImpl(Script script, InvocableRequestor requestor) throws CoreException {
        this.script = script;
        this.container = script.getScriptContainer();
        container.setClassResolver(requestor.getClassResolver());
        try {
            String metaType = container.getMetaType();
            // A metatype with a dot is split at the first dot, so "uml21.Class" resolves as
            // ("uml21", "Class"). A name without a dot, or one starting with a dot (dotIndex 0),
            // goes whole to the one-argument form.
            int dotIndex = metaType.indexOf('.');
            if (dotIndex > 0) {
                javaClass = requestor.getClassResolver().resolveClass(metaType.substring(0, dotIndex), metaType.substring(dotIndex + 1));
            } else {
                javaClass = requestor.getClassResolver().resolveClass(metaType);
            }
        } catch (ClassNotFoundException e) {
            // The error is placed at the container's first line, since no script element is
            // involved yet; the CoreException keeps only the lookup failure's message.
            requestor.getExceptionHandler().handleStackElement(container.getFileName(), container.getQualifiedName(), container.getRootTreeNode().getBeginLine());
            throw new CoreException(e.getMessage());
        }
        for (Object element : script.getParameters()) {
            freemarker.core.Parameter parameter = (freemarker.core.Parameter) element;
            // A parameter with no type, or an empty one, takes Object.class.
            Class<?> type = Object.class;
            if (parameter.getType() != null && parameter.getType().length() > 0) {
                try {
                    type = requestor.getClassResolver().resolveClass(parameter.getType());
                } catch (ClassNotFoundException e) {
                    // A failing parameter type is reported at that parameter's line, under the
                    // script's qualified name.
                    requestor.getExceptionHandler().handleStackElement(container.getFileName(), script.getQualifiedName(), parameter.getBeginLine());
                    throw new CoreException(e.getMessage());
                }
            }
            parameters.add(new DefaultParameter(parameter.getName(), type));
        }
        if (script.getReturnType() != null && script.getReturnType().length() > 0) {
            try {
                returnType = requestor.getClassResolver().resolveClass(script.getReturnType());
            } catch (ClassNotFoundException e) {
                requestor.getExceptionHandler().handleStackElement(container.getFileName(), script.getQualifiedName(), script.getBeginLine());
                throw new CoreException(e.getMessage());
            }
        } else {
            // With no declared return type, a TGL script is typed String, which matches invoke
            // returning the written text; an MQL script gets null.
            returnType = container instanceof TGLScriptContainer ? String.class : null;
        }
    }

    public String getName() {
        return script.getName();
    }

    public VisibilityKind getVisibility() {
        return VisibilityKind.valueOf(script.getVisibility());
    }

    public int getParameterCount() {
        return parameters.size();
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public Class<?> getReturnType() {
        return returnType;
    }

    public String getProfileTypeName() {
        return container.getProfileName();
    }

    public Class<?> getJavaClass() {
        return javaClass;
    }

    public Object invoke(InvokeContext context, EObject self, List<?> arguments) throws CoreException {
        SimpleHash rootMap = null;
        try {
            ObjectWrapper wrapper = container.getConfiguration().getObjectWrapper();
            rootMap = createRootMap(context, wrapper);
            rootMap.put(SELF_VARIABLE_NAME, self);
            // A null argument list counts as none. Arguments are bound by position to the
            // parameter names, so the list must not be longer than the parameters.
            int argumentCount = arguments != null ? arguments.size() : 0;
            for (int i = 0; i < argumentCount; i++) {
                rootMap.put(parameters.get(i).getName(), arguments.get(i));
            }
            // The invoke context is set on the container before the environment is built from it.
            container.setInvokeContext(context);
            StringBufferWriter writer = new StringBufferWriter();
            Environment environment = createEnvironment(context, container, rootMap, writer);
            Object result = new MethodElementCall(script, argumentCount).evaluate(environment);
            // The text fallback applies only when the script returned null, belongs to a TGL
            // container and declares no return type; any other null is returned as is.
            if (result == null && container instanceof TGLScriptContainer && (script.getReturnType() == null || script.getReturnType().length() == 0)) {
                return writer.toString();
            }
            return result;
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (TemplateException e) {
            throw createCoreException(e);
        } finally {
            // The map is emptied on every exit, failures included, so it keeps no reference to
            // self or the arguments. It is still null only when getting the wrapper or creating
            // the map failed.
            if (rootMap != null) {
                rootMap.clear();
            }
        }
    }
}
