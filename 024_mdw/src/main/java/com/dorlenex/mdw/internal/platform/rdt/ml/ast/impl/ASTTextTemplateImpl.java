/*
 * Represents a text template unit whose macros and using entries are both filtered from its nested
 * content. Visitors walk all nested content in order. The template reports itself as a TGL
 * resource, and a flag marks whether it is a file template; the flag stays false until set.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.List;

class ASTTextTemplateImpl extends ASTProjectUnitImpl implements ASTTextTemplate {
    private boolean isFileTemplate;

    ASTTextTemplateImpl(AST ast, String elementName) {
        super(ast, elementName);
    }

    @Override
    void _accept(ASTVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        if (visitChildren) {
            // Unlike the text script container, every nested element is visited, including usings.
            acceptChildren(visitor, getNestedContent());
        }
        visitor.endVisit(this);
    }

    public List getMacros() {
        return ASTUtils.getFilteredList(getNestedContent(), ASTMacro.class);
    }

    public int getElementType() {
        // The rule set returns the same type code, 2, so the resource flags rather than this code
        // tell the two apart.
        return 2;
    }

    public boolean isFileTemplate() {
        return this.isFileTemplate;
    }

    void setIsFileTemplate(boolean isFileTemplate) {
        this.isFileTemplate = isFileTemplate;
    }

    public boolean isMQLResource() {
        return false;
    }

    public boolean isTGLResource() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate#getUsings()
     */
    public List getUsings() {
        return ASTUtils.getFilteredList(getNestedContent(), ASTUsing.class);
    }
}
