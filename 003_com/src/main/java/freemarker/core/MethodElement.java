/*
 * Holds the declaration of a callable element and supplies its per-call scope. The declaration is
 * its name, visibility, parameters, declared return type and body, each with its source location.
 * The constructor links every Parameter back to this element and makes the body the nested block.
 * Visiting the definition does nothing. Each call gets a Context that records the previous method
 * element context, the namespace and the local context stack as they were when it was created. The
 * Context also keeps the call's variables and runs the body through runMethodElement.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A callable element with parameters and a body: rule, script or macro. Its definition does
 * nothing when visited; it runs through {@link Environment#visit(MethodElement, List, TemplateElement)}.
 */
public abstract class MethodElement extends TemplateElement implements TemplateModel, NamespaceElement {

    private final String name;
    private final TemplateLocation nameLocation;
    private final String visibility;
    private final TemplateLocation visibilityLocation;
    private final List parameters;
    private final String returnType;

    MethodElement(TemplateLocation location, String name, TemplateLocation nameLocation, String visibility,
            TemplateLocation visibilityLocation, List parameters, String returnType, TemplateElement body) {
        super(location);
        this.name = name;
        this.nameLocation = nameLocation;
        this.visibility = visibility;
        this.visibilityLocation = visibilityLocation;
        this.parameters = parameters;
        this.returnType = returnType;
        this.nestedBlock = body;
        // The list must hold only Parameter objects, or this cast fails; each parameter then knows
        // the element that declares it.
        for (Object parameter : parameters) {
            ((Parameter) parameter).parent = this;
        }
    }

    /**
     * Null until setReturnTypeLocation is called after construction.
     */
    private TemplateLocation returnTypeLocation;

    public String getName() {
        return name;
    }

    /**
     * @return the name under which the element is registered in its namespace
     */
    public String getDefName() {
        // Equal to getName here; Rule overrides it to put "@" in front of the name.
        return name;
    }

    public TemplateLocation getNameLocation() {
        return nameLocation;
    }

    public String getVisibility() {
        return visibility;
    }

    public TemplateLocation getVisibilityLocation() {
        return visibilityLocation;
    }

    /**
     * @return the Parameter elements
     */
    public List getParameters() {
        return parameters;
    }

    public String[] getArgumentNames() {
        // Names come in declaration order; an element without parameters gives an empty array.
        String[] names = new String[parameters.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Parameter) parameters.get(i)).getName();
        }
        return names;
    }

    /**
     * @return the declared return type name, or null
     */
    public String getReturnType() {
        return returnType;
    }

    /**
     * @return where the return type is written, or null
     */
    public TemplateLocation getReturnTypeLocation() {
        return returnTypeLocation;
    }

    void setReturnTypeLocation(TemplateLocation returnTypeLocation) {
        this.returnTypeLocation = returnTypeLocation;
    }

    /**
     * @return the qualified name of the element, as shown in stack traces
     */
    public String getQualifiedName() {
        // A PackageElement template gives its qualified name, any other template its plain name:
        // unit "a.b.Lib" and element "f" give "a.b.Lib.f".
        String unitName = getTemplate() instanceof freemarker.template.PackageElement
                ? ((freemarker.template.PackageElement) getTemplate()).getQualifiedName() : getTemplate().getName();
        return unitName + "." + name;
    }

    boolean shouldReturn() {
        // "String" gives true; null, "" and "void" give false.
        return returnType != null && returnType.length() > 0 && !"void".equals(returnType);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // a definition: it runs only when called
    }

    /**
     * The local scope of one call: the arguments and the variables of the body.
     */
    public class Context implements LocalContext {

        /**
         * The caller's nested content for this call, which is separate from nestedBlock, the
         * element's own body.
         */
        final TemplateElement body;
        final Context prevMacroContext;
        final Environment.Namespace bodyNamespace;
        final SimpleStack prevLocalContextStack;
        /**
         * A new map for each Context, so a recursive call has its own variables; setting a name
         * again overwrites its value.
         */
        private final Map<String, TemplateModel> variables = new HashMap<String, TemplateModel>();

        /**
         * @param body the nested content given by the caller of a macro, or null
         */
        Context(Environment env, TemplateElement body) {
            this.body = body;
            // These values are read when the Context is built, so they describe the environment as
            // it was when the call began.
            this.prevMacroContext = env.getCurrentMethodElementContext();
            this.bodyNamespace = env.getCurrentNamespace();
            this.prevLocalContextStack = env.getLocalContextStack(false);
        }

        MethodElement getMethodElement() {
            return MethodElement.this;
        }

        void runMethodElement(Environment env) throws TemplateException, IOException {
            // An element without a body runs nothing and returns normally.
            if (nestedBlock != null) {
                env.visit(nestedBlock);
            }
        }

        public TemplateModel getLocalVariable(String name) {
            return variables.get(name);
        }

        public boolean isLocalVariable(String name) {
            return variables.containsKey(name);
        }

        public void setLocalVariable(String name, TemplateModel model) {
            variables.put(name, model);
        }

        Map<String, TemplateModel> getLocalVariables() {
            // Returns the live map, so changes made through it show up in the scope.
            return variables;
        }
    }
}
