/*
 * Base of the element tree. Each element keeps a parent link and either a list of nested elements
 * or a single nested block. The child accessors treat both forms alike, so callers walk children
 * by index without knowing which form is used. postParseCleanup prunes the tree,
 * setParentRecursively links parents, and accept is what an element does when visited.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.List;

/**
 * An instruction of a template or of a method body. Elements form a tree: an element either holds
 * a list of nested elements, or one nested block.
 */
public abstract class TemplateElement extends TemplateObject {

    TemplateElement parent;
    TemplateElement nestedBlock;
    /**
     * When non-null, this list takes precedence over nestedBlock in every accessor. addChild
     * creates it on first use.
     */
    List nestedElements;

    TemplateElement(TemplateLocation location) {
        super(location);
    }

    abstract void accept(Environment env) throws TemplateException, IOException;

    public TemplateElement getParent() {
        return parent;
    }

    public TemplateElement getNestedBlock() {
        return nestedBlock;
    }

    public int getChildCount() {
        if (nestedElements != null) {
            return nestedElements.size();
        }
        // With no list, the nested block counts as one child, or as none when it is null.
        return nestedBlock != null ? 1 : 0;
    }

    public TemplateElement getChildAt(int index) {
        if (nestedElements != null) {
            return (TemplateElement) nestedElements.get(index);
        }
        if (index == 0 && nestedBlock != null) {
            return nestedBlock;
        }
        // Reached for any index but 0 on a block-only element, or for index 0 when the element has
        // no children.
        throw new IndexOutOfBoundsException("invalid index " + index);
    }

    /**
     * The nested elements in order, or the nested block alone; a sequence among them gives its
     * own elements in its place.
     */
    public Enumeration children() {
        Vector children = new Vector();
        for (int i = 0; i < getChildCount(); i++) {
            TemplateElement child = getChildAt(i);
            // Sequences are flattened recursively, so no MixedContent appears in the result. For
            // example, a block holding a sequence of two text blocks yields those two text blocks.
            if (child instanceof MixedContent) {
                children.addAll(Collections.list(child.children()));
            } else {
                children.add(child);
            }
        }
        return children.elements();
    }

    public int getIndex(TemplateElement node) {
        if (nestedElements != null) {
            return nestedElements.indexOf(node);
        }
        // Compared by identity. -1 means the node is not a child.
        return node == nestedBlock ? 0 : -1;
    }

    void addChild(TemplateElement element) {
        if (nestedElements == null) {
            nestedElements = new ArrayList();
        }
        nestedElements.add(element);
    }

    /**
     * Links every nested element to its parent, down the whole tree.
     */
    void setParentRecursively(TemplateElement parent) {
        this.parent = parent;
        // Each child receives this element as its parent. Null children are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            TemplateElement child = getChildAt(i);
            if (child != null) {
                child.setParentRecursively(this);
            }
        }
    }

    /**
     * Drops empty nested elements once the tree is built; text blocks trim their whitespace-only
     * lines when stripWhitespace is on.
     */
    TemplateElement postParseCleanup(boolean stripWhitespace) throws ParseException {
        if (nestedElements != null) {
            // Walking backwards keeps the indices of the elements still to visit valid when one is
            // removed.
            for (int i = nestedElements.size() - 1; i >= 0; i--) {
                TemplateElement child = (TemplateElement) nestedElements.get(i);
                TemplateElement cleaned = child.postParseCleanup(stripWhitespace);
                // A child's cleanup returns null to be dropped, or an element that takes its
                // place.
                if (cleaned == null) {
                    nestedElements.remove(i);
                } else {
                    nestedElements.set(i, cleaned);
                }
            }
        } else if (nestedBlock != null) {
            // A block cleaned to null leaves the element with no children.
            nestedBlock = nestedBlock.postParseCleanup(stripWhitespace);
        }
        return this;
    }
}
