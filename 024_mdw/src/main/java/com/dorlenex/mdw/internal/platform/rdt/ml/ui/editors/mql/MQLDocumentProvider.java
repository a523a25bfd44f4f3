/*
 * Loads MQL files as documents and attaches a partitioner that splits them into code, string and
 * comment partitions.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionScanner;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.editors.text.FileDocumentProvider;

/**
 * Provides the documents of the MQL editor, partitioned by the MQL partition scanner.
 */
public class MQLDocumentProvider extends FileDocumentProvider {

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		IDocument document = super.createDocument(element);
		if (document != null) {
			// A new partitioner is made for each document, since a partitioner serves a single
			// document.
			IDocumentPartitioner partitioner = new FastPartitioner(new MQLPartitionScanner(), MQLPartitionScanner.PARTITIONS);
			((IDocumentExtension3) document).setDocumentPartitioner(MQLPartitionScanner.MQL_PARTITIONING, partitioner);
			// Connecting makes the partitioner scan the document and follow its later changes.
			partitioner.connect(document);
		}
		return document;
	}
}
