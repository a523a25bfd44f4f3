/*
 * Holds the outline of one DXL text: its root functions in text order and the object the text came
 * from. Nodes are added only through the package-private addNode; outside code reads them through
 * a read-only view.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;

/**
 * The outline of a DXL text: the functions declared at its root, in text order.
 */
public class AST {

    private final Object parent;
    private final List<ASTNode> nodes;

    AST(Object parent) {
        this.parent = parent;
        this.nodes = new ArrayList<ASTNode>();
    }

    /**
     * Returns what the text was read from: a file, an editor, a compare input...
     */
    public Object getParent() {
        return this.parent;
    }

    /**
     * Returns the workspace resource the text was read from, or null when it is not a resource.
     */
    public IResource getResource() {
        // A resource is returned as is, and an adaptable is asked for one, which may also give
        // null.
        if (this.parent instanceof IResource) {
            return (IResource) this.parent;
        }
        if (this.parent instanceof IAdaptable) {
            return ((IAdaptable) this.parent).getAdapter(IResource.class);
        }
        return null;
    }

    /**
     * Returns the root nodes, in text order.
     */
    public List<ASTNode> getNodes() {
        // This is a read-only view, not a copy, so nodes added later show through it.
        return Collections.unmodifiableList(this.nodes);
    }

    void addNode(ASTNode node) {
        this.nodes.add(node);
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" when the parent is null.
        return String.valueOf(this.parent);
    }
}
