package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.InternalASTElementLabelProvider;

/**
 * Helper class to compute and decorate element labels based on the flags passed to it.
 * 
 * @see ASTElementLabels
 */
public class ASTElementLabelProvider extends InternalASTElementLabelProvider {

    /**
     * Creates a new ASTElementLabelProvider with the default flags.
     * 
     * @see #ASTElementLabelProvider(int)
     */
    public ASTElementLabelProvider() {
        super();
    }

    /**
     * Creates a new ASTElementLabelProvider.
     * 
     * @param flags initial rendering flags
     * @see #setTextFlags(long)
     */
    public ASTElementLabelProvider(int flags) {
        // This constructor takes an int. Flags beyond the int range can only be set afterwards
        // through setTextFlags(long).
        super(flags);
    }

    /**
     * Returns the text label flags.
     * 
     * @return flags the rendering flags.
     */
     public long getTextFlags() {
         // textFlags is the inherited field. It is read and written here with no validation.
         return textFlags;
     }
     
     /**
     * Sets the text label flags.
     * 
     * @param flags the rendering flags.
     * @see ASTElementLabels
     */
    public void setTextFlags(long flags) {
        this.textFlags = flags;
    }
}
