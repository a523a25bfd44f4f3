/*
 * Tells whether a document offset lies in an MQL string or comment. It asks the document, cast to
 * IDocumentExtension3, for the partition type under the "__mdw_mql_partitioning" partitioning. The
 * cast requires that interface, and both methods pass location and partitioning exceptions on to
 * the caller.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;

public class MQLPartitionsUtils
{
	public static boolean isString(IDocument document, int offset) throws BadLocationException, BadPartitioningException
	{
	    String contentType = ((IDocumentExtension3) document).getPartition("__mdw_mql_partitioning", offset,true).getType();
	    return contentType.equals("__mdw_mql_string");
	}
		
	public static boolean isComment(IDocument document, int offset) throws BadPartitioningException, BadLocationException
	{
	    
	    String contentType = ((IDocumentExtension3) document).getPartition("__mdw_mql_partitioning", offset,true).getType();
        // Any of the three comment content types counts as a comment.
        boolean isComment = contentType.equals("__mdw_mql_comment") || contentType.equals("__mdw_mql_javadoc_comment")
            || contentType.equals("__mdw_mql_multiline_comment");
	    // A '/' right before a comment belongs to that comment
	    if (!isComment && document.get(offset, 1).equals("/") && (offset < document.getLength() - 1) && isComment(document, offset + 1))
	    {
	        // The check recurses on offset + 1, so each slash in an unbroken run directly before a
	        // comment partition, such as both characters of "//", also reports true.
	        isComment = true;
	    }
        return isComment;
	}
}
