package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.InternalASTElementLabels;

/**
 * Helper class to compute element labels independent of a viewer.
 */
public class ASTElementLabels {

    /**
     * @param ret the element to get the label from
     * @param flags the flags to use
     * @return the label of the element
     */
    public static String getElementLabel(ASTElement ret, long flags) {
        // Every method here only delegates to InternalASTElementLabels, so label behaviour is
        // defined there.
        return InternalASTElementLabels.getElementLabel(ret, flags);
    }

    /**
     * Appends the label for a ASTElement to a StringBuffer.
     */
    public static void getElementLabel(ASTElement ret, long flags, StringBuffer buf) {
        // Appends to the caller's buffer instead of returning a string, so several labels can be
        // built into one buffer.
        InternalASTElementLabels.getElementLabel(ret, flags, buf);
    }
    
    /**
     * Returns the trimmed style label
     * @param styleObject the object to get the label from
     * @param flags the flags to use
     * @return the trimmed style label
     */
    public static String getTextLabel(Object styleObject, long flags) {
        return InternalASTElementLabels.getTextLabel(styleObject, flags);
    }

    /**
     * Appends the label for a template to a StringBuffer.
     * @param type the template
     * @param flags the flags to use
     * @param buf the buffer to append to
     */
    public static void getTemplateLabel(ASTProjectUnit type, long flags, StringBuffer buf) {
        InternalASTElementLabels.getTemplateLabel(type, flags, buf);
    }

    
    /**
     * A private constructor keeps this a holder of static methods only.
     */
    private ASTElementLabels() {
        // Not for instantiation
    }

}
