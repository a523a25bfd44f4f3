/*
 * Builds the structure tree used when comparing DXL documents. The document is parsed into an AST,
 * and the root gets one "astRoot" child spanning the whole document. Under that child sits one
 * node for each AST node that has a source region, with an id taken from the label provider's
 * description. getContents returns a node's stream content as text, or null when it is unavailable
 * or cannot be read.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.compare;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import org.eclipse.compare.IEditableContent;
import org.eclipse.compare.ISharedDocumentAdapter;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.structuremergeviewer.DocumentRangeNode;
import org.eclipse.compare.structuremergeviewer.IStructureComparator;
import org.eclipse.compare.structuremergeviewer.StructureCreator;
import org.eclipse.compare.structuremergeviewer.StructureRootNode;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;

/**
 * An {@link IStructureCreator} implementation for DXL.
 */
public class DXLStructureCreator extends StructureCreator {

	/**
	 * {@inheritDoc}
	 */
	protected IStructureComparator createStructureComparator(Object input, IDocument document,
			ISharedDocumentAdapter sharedDocumentAdapter, IProgressMonitor monitor) throws CoreException {
		
		// Editability is taken once from the input; inputs that are not IEditableContent are
		// treated as read-only.
		final boolean isEditable;
		if (input instanceof IEditableContent) {
			isEditable = ((IEditableContent) input).isEditable();
		} else {
			isEditable = false;
		}
		
		// The anonymous root reports the captured flag instead of its inherited editability.
		DocumentRangeNode root = new StructureRootNode(document, input, this, sharedDocumentAdapter) {
			public boolean isEditable() {
				return isEditable;
			}
		};
		try {
			
			AST ast = new ASTParser(document, input).parse();
			ASTCompareNode astRoot = new ASTCompareNode(root, "astRoot", document, 0, document.getLength(), ast);
			root.addChild(astRoot);
			
			DXLLabelProvider provider = new DXLLabelProvider();
			for (ASTNode node : ast.getNodes()) {
				IRegion region = node.getSourceRegion();
				// AST nodes without a source region are left out of the tree.
				if (region != null) {
					// Nodes with equal descriptions get equal ids.
					String id = provider.getDescription(node);
					ASTCompareNode docNode = new ASTCompareNode(root, id, document, region.getOffset(), region.getLength(), node);
					astRoot.addChild(docNode);
				}
			}
			provider.dispose();
			
		} catch (CoreException e) {
			// On a parse failure the shared document adapter is disconnected from the input before
			// the exception is passed on.
			if (sharedDocumentAdapter != null) {
				sharedDocumentAdapter.disconnect(input);
			}
			throw e;
		} finally {
			// The monitor is marked done on both the success path and the failure path.
			if (monitor != null) {
				monitor.done();
			}
		}
		return root;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getContents(Object node, boolean ignoreWhitespace) {
		if (node instanceof IStreamContentAccessor) {
			try {
				// Any failure while reading the content yields null.
				return IOUtils.toString((IStreamContentAccessor) node);
			} catch (Throwable e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return "DXL Structure";
	}
}
