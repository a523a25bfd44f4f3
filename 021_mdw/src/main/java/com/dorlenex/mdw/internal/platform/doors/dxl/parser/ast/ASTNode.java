package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract class for all DXL AST nodes.
 */
public abstract class ASTNode {
    /**
     * The parent link is kept apart from the child list, and addChild and removeChild never change
     * it.
     */
    private ASTNode parent; // parent node (or null)
    /**
     * The list stays null until the first addChild, and every reader treats null as no children.
     */
    private List<ASTNode> children; // children (or null)
    private Token firstToken; // The very first token of a node
    private Token lastToken; // The very last token of a node

    /**
     * Sets the parent of a node.
     */
    public void setParent(ASTNode n) {
        this.parent = n;
    }

    /**
     * Returns the parent of a node, if any, null otherwise.
     */
    public ASTNode getParent() {
        return this.parent;
    }

    /**
     * Adds a child node.
     */
    public void addChild(ASTNode n) {
        if (this.children == null) {
            // The list is created on first add with room for one child, so nodes that never get a
            // child hold no list.
            this.children = new ArrayList<>(1);
        }
        // Duplicates are accepted. The child's parent is not set here, so callers must link the
        // child back with setParent.
        this.children.add(n);
    }

    /**
     * Removes a child node.
     */
    public void removeChild(ASTNode n) {
        if (this.children != null) {
            // Only the first equal occurrence is removed, and the removed node keeps its parent
            // link.
            this.children.remove(n);
        }
    }

    /**
     * Returns the first token of the node.
     */
    public Token getFirstToken() {
        return this.firstToken;
    }

    /**
     * Sets the first token of the node.
     */
    public void setFirstToken(Token token) {
        this.firstToken = token;
    }

    /**
     * Returns the last token of the node.
     */
    public Token getLastToken() {
        return this.lastToken;
    }

    /**
     * Sets the last token of the node.
     */
    public void setLastToken(Token token) {
        this.lastToken = token;
    }

    /**
     * Returns the first child of a particular class, if any, null otherwise.
     */
    @SuppressWarnings("unchecked")
    public <E extends ASTNode> E getFirstChild(Class<E> clazz) {
        if (this.children != null) {
            for (ASTNode child : this.children) {
                if (clazz.isInstance(child)) {
                    return (E) child;
                }
            }
        }
        return null;
    }

    /**
     * Returns children of the node.
     */
    public List<ASTNode> getChildren() {
        if (this.children != null) {
            // This is a read-only view, not a copy, so later addChild calls show through it.
            return Collections.unmodifiableList(this.children);
        }
        return Collections.emptyList();
    }

    /**
     * Returns the children of a particular class for the node (but do not recursively search into children or below).
     */
    public <E extends ASTNode> List<E> getChildren(Class<E> clazz) {
        return getChildren(clazz, false);
    }

    /**
     * Returns all children of a particular class for the node, searching recursively into children and below.
     */
    public <E extends ASTNode> List<E> getAllChildren(Class<E> clazz) {
        return getChildren(clazz, true);
    }

    private <E extends ASTNode> List<E> getChildren(Class<E> clazz, boolean recursive) {
        List<E> result = new ArrayList<>();
        collectChildren(clazz, recursive, result);
        return result;
    }

    /**
     * Results come in depth-first pre-order. A matching child comes before the matches found
     * beneath it, for example A, then A's descendants, then A's next sibling.
     */
    private <E extends ASTNode> void collectChildren(Class<E> clazz, boolean recursive, List<E> result) {
        if (this.children != null) {
            for (ASTNode child : this.children) {
                if (clazz.isInstance(child)) {
                    result.add(clazz.cast(child));
                }
                if (recursive) {
                    // The recursion goes as deep as the tree, and it does not stop below a
                    // matching child.
                    child.collectChildren(clazz, recursive, result);
                }
            }
        }
    }
}
