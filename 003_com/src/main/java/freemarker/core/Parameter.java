/*
 * Adds nothing to VariableDeclaration; its parent is set by the declaring method element or select
 * block.
 */
package freemarker.core;

/**
 * A parameter of a rule set, rule, script, template or macro, as in "name : Type", or a variable
 * of a select or do block.
 */
public class Parameter extends VariableDeclaration {

    Parameter(TemplateLocation location, String name, TemplateLocation nameLocation, String type, TemplateLocation typeLocation) {
        super(location, name, nameLocation, type, typeLocation);
    }
}
