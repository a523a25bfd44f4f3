/*
 * Loads TGL files as documents and attaches a partitioner built from the TGL partition scanner.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.tgl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLPartitionScanner;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.editors.text.FileDocumentProvider;

/**
 * Provides the documents of the TGL editor, partitioned by the TGL partition scanner.
 */
public class TGLDocumentProvider extends FileDocumentProvider {

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		IDocument document = super.createDocument(element);
		if (document != null) {
			// A new partitioner is made for each document, since a partitioner serves a single
			// document.
			IDocumentPartitioner partitioner = new FastPartitioner(new TGLPartitionScanner(), TGLPartitionScanner.PARTITIONS);
			((IDocumentExtension3) document).setDocumentPartitioner(TGLPartitionScanner.GENERATION_PARTITIONING, partitioner);
			// Connecting makes the partitioner scan the document and follow its later changes.
			partitioner.connect(document);
		}
		return document;
	}
}
