/*
 * Represents the declaration that heads a unit: its visibility, its ordered parameters and
 * whatever it nests. addParameter appends a parameter and makes this declaration its parent, and
 * the name and type lists are derived from those parameters in the same order. Its variables are
 * its parameters. Equality depends on class, parameter count and element name.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the {@link ASTUnitDeclaration}.
 */
public class ASTUnitDeclarationImpl extends ASTSourceElementNamespaceImpl implements ASTUnitDeclaration {
    private String visibility;
    
    /**
     * Filled only through addParameter and exposed through a read-only view.
     */
    private final List parameters = new ArrayList(0);
    
    ASTUnitDeclarationImpl(AST ast) {
        super(ast);
    }

    public List getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    public int getParameterCount() {
        return getParameters().size();
    }

    public List getParameterNames() {
        // Builds a fresh list on each call: parameters a and b yield [a, b], and
        // getParameterTypeNames gives their types in that same order.
        List parameterNames = new ArrayList(0);
        Iterator it = getParameters().iterator();
        while (it.hasNext()) {
            ASTParameter param = (ASTParameter)it.next();
            parameterNames.add(param.getElementName());
        }
        return parameterNames;
    }

    public List getParameterTypeNames() {
        List parameterTypeNames = new ArrayList(0);
        Iterator it = getParameters().iterator();
        while (it.hasNext()) {
            ASTParameter param = (ASTParameter)it.next();
            parameterTypeNames.add(param.getType());
        }
        return parameterTypeNames;
    }

    public int getElementType() {
        return 12;
    }

    public List getVariables() {
        return getParameters();
    }

    /**
     * Returns the visibility
     * @return
     */
    public String getVisibility() {
      return visibility;
    }

    /**
     * Sets the visibility
     * @param visibility
     */
    void setVisibility(String visibility) {
      this.visibility = visibility;
    }

    void addParameter(ASTParameterImpl parameter) {
        parameters.add(parameter);
        parameter.setParent(this);
    }

    @Override
    void _accept(ASTVisitor visitor) {
        // A unit declaration is not visited.
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Parameter names and types are not compared, so two declarations with the same name and
        // parameter count are equal even if their types differ.
        if (getParameterCount() != ((ASTUnitDeclaration)o).getParameterCount()) {
            return false;
        }
        if (!getElementName().equals(((ASTUnitDeclaration)o).getElementName())) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // super.hashCode combines the element name and the compilation unit; this mixes in the
        // runtime class.
        return hashCode(super.hashCode(), getClass().hashCode());
    }
}
