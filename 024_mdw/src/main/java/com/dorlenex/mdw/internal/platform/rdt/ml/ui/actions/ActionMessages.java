package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

/**
 * Messages for MDWL editor actions.
 */
public class ActionMessages {
    /**
     * @return message when selection is bad.
     * 
     */
    public static String OpenAction_error_messageBadSelection() {
        // This is a fixed literal with no resource bundle lookup.
        return "Current text selection does not resolve to a valid MDWorkbench element name";

    }

}
