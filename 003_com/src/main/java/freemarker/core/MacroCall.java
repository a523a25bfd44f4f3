/*
 * Runs a macro call statement. accept first resolves the name to a Macro, then has the Environment
 * visit it with the argument expressions and the call's body, and finally clears the last return
 * value. An alias.name call resolves through a library Namespace bound to a variable. A plain name
 * resolves through the current namespace, then through the hash stored in it under the empty name.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.util.List;

/**
 * A call of a macro: "[@name arguments/]", or "[@name arguments]body[/@name]" whose body the macro
 * runs with [#nested]. The name is a macro of the same template, of a library loaded without alias,
 * or "alias.name" for a library loaded under an alias. The arguments are separated by commas and
 * may be put in parentheses.
 */
public class MacroCall extends TemplateElement {

    private final Expression name;
    private final List arguments;

    MacroCall(TemplateLocation location, Expression name, List arguments, TemplateElement body) {
        super(location);
        this.name = name;
        this.arguments = arguments;
        // The body is kept as the inherited nestedBlock, which every visit hands to the macro
        // together with the arguments.
        this.nestedBlock = body;
    }

    /**
     * @return the name: an Identifier, or a Dot for "alias.name"
     */
    public Expression getName() {
        return name;
    }

    public TemplateLocation getNameLocation() {
        return name.getLocation();
    }

    /**
     * @return the Expression arguments
     */
    public List getArguments() {
        return arguments;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        MethodElement macro = findMacro(env);
        env.visit(macro, arguments, nestedBlock);
        // A call statement uses no result, so any value the macro's [#return] left is cleared
        // after the visit.
        env.clearLastReturnValue();
    }

    private MethodElement findMacro(Environment env) throws TemplateException {
        TemplateModel model = null;
        try {
            if (name instanceof Dot) {
                Dot dot = (Dot) name;
                // Only an identifier can name a library, and its variable must hold a Namespace;
                // otherwise the call fails before any macro lookup.
                TemplateModel namespace = dot.target instanceof Identifier ? env.getVariable(((Identifier) dot.target).getName()) : null;
                if (!(namespace instanceof Environment.Namespace)) {
                    throw new TemplateException("No library is loaded as " + dot.target.getSource(), env);
                }
                model = ((Environment.Namespace) namespace).get(dot.key);
            } else if (name instanceof Identifier) {
                String macroName = ((Identifier) name).getName();
                model = env.getCurrentNamespace().get(macroName);
                // A macro of the current namespace shadows a macro of the same name reached
                // through the empty-name entry.
                if (!(model instanceof Macro)) {
                    TemplateModel unaliased = env.getCurrentNamespace().get("");
                    model = unaliased instanceof TemplateHashModel ? ((TemplateHashModel) unaliased).get(macroName) : null;
                }
            }
        } catch (TemplateModelException e) {
            // Model lookup failures keep only their message.
            throw new TemplateException(e.getMessage(), env);
        }
        // A name bound to anything but a Macro, including other method elements, counts as
        // undefined.
        if (!(model instanceof Macro)) {
            throw new TemplateException("The macro " + name.getSource() + " is undefined", env);
        }
        return (MethodElement) model;
    }
}
