/*
 * Finds the closing bracket that balances an opening one by counting nesting. Only brackets inside
 * the chosen partition type are counted, and a null partition counts them all.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextUtilities;

/**
 * Scans a document for matching brackets, reading only the characters of one partition type, so
 * that brackets in comments or strings are skipped.
 */
public class MQLHeuristicScanner {

	/** Returned when no matching character is found. */
	public static final int NOT_FOUND = -1;

	private final IDocument document;
	private final String partitioning;
	private final String partition;

	public MQLHeuristicScanner(IDocument document, String partitioning, String partition) {
		this.document = document;
		this.partitioning = partitioning;
		this.partition = partition;
	}

	/**
	 * Returns the position of the closing peer that balances an opening peer read before start,
	 * or NOT_FOUND.
	 */
	public int findClosingPeer(int start, char openingPeer, char closingPeer) throws BadLocationException {
		// Depth starts at 1 for the opening peer before start. In "(a(b)c)" with start 1, depth
		// goes to 2 at 2, back to 1 at 4, and to 0 at 6, which is returned.
		int depth = 1;
		for (int position = start; position < document.getLength(); position++) {
			char c = document.getChar(position);
			// The partition is looked up only for peer characters, which keeps lookups off
			// ordinary text.
			if ((c == openingPeer || c == closingPeer) && isInPartition(position)) {
				if (c == openingPeer) {
					depth++;
				} else if (--depth == 0) {
					return position;
				}
			}
		}
		return NOT_FOUND;
	}

	private boolean isInPartition(int position) throws BadLocationException {
		// The false flag means an offset on a partition border counts as part of the partition
		// that starts there.
		return partition == null || partition.equals(TextUtilities.getContentType(document, partitioning, position, false));
	}
}
