/*
 * Answers whether a document offset lies in a given kind of template region by asking the
 * "__mdw_generation_partitioning" partitioner for the partition type there. Six checks share one
 * pattern and differ only in the wanted type and the character they may step over ('[' for five,
 * '$' for interpolation). isText is true only when none of the six matches.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;

public class TGLPartitionsUtils {
    
    public static boolean isStartDirective(IDocument document, int offset) {
        // The document must implement IDocumentExtension3, because the cast sits outside the catch
        // clauses. Passing true asks the partitioner to prefer open partitions when the offset
        // lies on a boundary.
        try {
            // check [# type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_generation_directive");
            // On a miss where the character at offset is '[', the check is repeated one character
            // later. For "[#" with offset on '[', the lookup is retried on '#', and a run of
            // several '[' is stepped over one at a time. The offset < length - 1 bound keeps
            // offset + 1 a valid character index.
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("[")) {
                return isStartDirective(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        // Bad offsets and an unknown partitioning both end here as false instead of propagating.
        return false;
    }
    
    public static boolean isMacro(IDocument document, int offset) {
        try {
            // check [@ type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_macro");
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("[")) {
                return isMacro(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        return false;
    }
    
    public static boolean isEndMacro(IDocument document, int offset) {
        try {
            // check [/@ type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_macro_end");
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("[")) {
                return isEndMacro(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        return false;
    }
    
    public static boolean isEndDirective(IDocument document, int offset) {
        try {
            // check [/# type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_generation_end_directive");
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("[")) {
                return isEndDirective(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        return false;
    }
    
    public static boolean isInterpolation(IDocument document, int offset) {
        try {
            // check ${ type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_generation_interpolation");
            // Same stepping as the other checks but over '$', so for "${" the lookup is retried on
            // the '{'.
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("$")) {
                return isInterpolation(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        return false;
    }
    
    public static boolean isComment(IDocument document, int offset) {
        try {
            // check comment type
            String type = ((IDocumentExtension3) document).getPartition("__mdw_generation_partitioning", offset, true).getType();
            boolean result = type.equals("__mdw_generation_comment");
            if (!result && offset < document.getLength() - 1 && document.get(offset, 1).equals("[")) {
                return isComment(document, offset + 1);
            }
            return result;
        }
        catch (BadLocationException e) {
        }
        catch (BadPartitioningException e) {
        }
        return false;
    }
    
    /**
     * Each of the six checks does its own partition lookup, plus one more per stepped-over
     * character, so one call can query the partitioner six or more times.
     */
    public static boolean isText(IDocument document, int offset) {
        return !isEndMacro(document, offset) && !isMacro(document, offset) && !isComment(document, offset) && !isInterpolation(document, offset) && !isEndDirective(document, offset)
                && !isStartDirective(document, offset);
    }
}
