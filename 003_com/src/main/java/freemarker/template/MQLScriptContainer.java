/*
 * Marks a parsed source as an MQL script container, adding nothing to its base.
 */
package freemarker.template;

/**
 * An MQL script container (.mqs).
 */
public class MQLScriptContainer extends ScriptContainer {

    public MQLScriptContainer(String name, Configuration configuration) {
        super(name, configuration);
    }
}
