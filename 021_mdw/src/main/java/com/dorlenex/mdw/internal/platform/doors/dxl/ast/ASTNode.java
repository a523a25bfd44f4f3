/*
 * Base of the nodes held by an AST: each node keeps the AST it belongs to and the text region it
 * covers. It answers parent and resource queries by asking that AST, so all nodes of one AST
 * report the same input and resource.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.IRegion;

/**
 * A node of an {@link AST}, covering a region of the text.
 */
public abstract class ASTNode {

    /**
     * The AST holding this node, not an enclosing node; getParent goes through it to the input the
     * AST was read from.
     */
    private final AST parent;
    private final IRegion sourceRegion;

    ASTNode(AST parent, IRegion sourceRegion) {
        this.parent = parent;
        this.sourceRegion = sourceRegion;
    }

    /**
     * Returns what the text of the node was read from, the parent of its {@link AST}: a file, an
     * editor input...
     */
    public Object getParent() {
        return this.parent.getParent();
    }

    /**
     * Returns the AST holding this node.
     */
    public AST getAST() {
        return this.parent;
    }

    /**
     * Returns the region of the text the node covers.
     */
    public IRegion getSourceRegion() {
        return this.sourceRegion;
    }

    /**
     * Returns the workspace resource the text was read from, or null when it is not a resource.
     */
    public IResource getResource() {
        return this.parent.getResource();
    }
}
