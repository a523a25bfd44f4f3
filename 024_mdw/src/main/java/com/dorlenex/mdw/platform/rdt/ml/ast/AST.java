package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The internal representation of the Abstract Syntax Tree (AST) for MQL and TGL scripts.
 */
public class AST {

    /**
     * Created on first use by getElements(), so callers never see a null list.
     */
    private List elements;
    private ASTPackageElement compilationUnit;

    /**
     * Constructs an AST
     */
    private AST() {
        // empty implementation
    }


    /**
     * Factory method to create a new AST.
     * @return a new AST
     */
    public static AST newAST() {
        return new AST();
    }

    /**
     * Returns the {@link ASTPackageElement} that describes the contents of this compilation unit.
     * The last package element found in the AST elements is returned and cached.
     * 
     * @return the source package element or <code>null</code> if the AST contains none
     */
    public ASTPackageElement getSourcePackageElement() {
        // A found package element is cached and the list is not scanned again, so elements added
        // after that are ignored. When none is found, null is not cached and every call rescans.
        if (compilationUnit == null) {
            for (Iterator i = getElements().iterator(); i.hasNext();) {
                ASTElement element = (ASTElement) i.next();
                if (element instanceof ASTPackageElement) {
                    // No break here: a later package element replaces an earlier one, so the last
                    // one in the list wins.
                    compilationUnit = (ASTPackageElement) element;
                }
            }
        }
        return compilationUnit;
    }


    /**
     * @return the elements of the AST
     */
    public List getElements() {
        if (elements == null) {
            elements = new ArrayList();
        }
        return elements;
    }


    /**
     * @param offset the offset in the text
     * @return the source element maching the offset
     */
    public ASTSourceElement getSourceElement(int offset) {

        ASTSourceElement matchingNode = null;

        // An element starting exactly at offset is returned at once. Otherwise the last element in
        // list order whose range strictly contains offset is kept. For offset 5, an element at 3
        // with length 4 matches, but one at 5 with length 0 is also taken as an exact match.
        for (int i = 0; i < getElements().size(); i++) {
            ASTElement currentNode = (ASTElement) getElements().get(i);
            if (currentNode instanceof ASTSourceElement && ((ASTSourceElement) currentNode).getSourceRange() != null) {
                int currentOffset = ((ASTSourceElement) currentNode).getSourceRange().getOffset();
                int currentLength = ((ASTSourceElement) currentNode).getSourceRange().getLength();
                if (currentOffset == offset) {
                    // found exact match, return it in priority
                    return (ASTSourceElement) currentNode;
                }
                if (currentOffset < offset && offset < currentOffset + currentLength) {
                    // found the matching node, but keep looking for a better matching node
                    matchingNode = (ASTSourceElement) currentNode;
                }
            }
        }

        return matchingNode;

    }


    /**
     * @param line the line in the text
     * @return the source element maching the line
     */
    public ASTSourceElement getSourceElementByLine(int line) {

        ASTSourceElement matchingNode = null;

        for (int i = 0; i < getElements().size(); i++) {
            ASTElement currentNode = (ASTElement) getElements().get(i);
            if (currentNode instanceof ASTSourceElement) {
                ASTSourceElement sourceElement = (ASTSourceElement) currentNode;
                // An element without a source range counts as line 0.
                int nodeLine = (sourceElement.getSourceRange() != null ? sourceElement.getSourceRange().getLine() : 0);
                // Walks the list until an element on an earlier line appears. For line 10 and
                // elements on lines 12, 11, 8, the element on line 11 is returned.
                if (line == nodeLine) {
                    // found exact match, return it in priority
                    matchingNode = sourceElement;
                    return matchingNode;
                }
                else if (line < nodeLine) {
                    // found the matching node, but keep looking for a better matching node
                    matchingNode = sourceElement;
                }
                else {
                    // line > nodeLine
                    if (matchingNode == null) {
                        // If the first element already lies before the requested line, that
                        // element is returned rather than null.
                        matchingNode = sourceElement;
                    }
                    return matchingNode;
                }
            }
        }

        return matchingNode;

    }


}
