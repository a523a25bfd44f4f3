/*
 * Supplies the documentation text shown for a model element, which is the body of a cell's
 * attached comment when there is one.
 */
package com.dorlenex.mdw.metamodel.excel.edit;

import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

/**
 * Retrieves objects documentation to be shown to the user (eg: comment cells)
 */
public class ExcelDocumentationProvider implements DocumentationProvider {

    @Override
    public String getDocumentation(Object element) {
        if (element instanceof Cell) {
            Comment comment = ((Cell) element).getComment();
            if (comment != null) {
                return comment.getBody();
            }
        }
        // Non-cell elements and cells with no comment both get null here.
        return null;
    }
}
