/*
 * Top branch of the figure tree. It forwards size-limit queries to a PreferredSizeProvider and
 * owns a Transposer whose enabled state encodes the orientation. Orientation 1 (vertical) enables
 * transposing and any other value disables it, after which the whole tree is invalidated and laid
 * out again.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.diagrams.viewer.PreferredSizeProvider;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Transposer;

class TreeRoot extends TreeBranch implements PreferredSizeProvider {
	
	private final Transposer transposer;
	private final PreferredSizeProvider sizeProvider;
	
	TreeRoot(IFigure node, PreferredSizeProvider sizeProvider) {
		super(node);
		this.sizeProvider = sizeProvider;
		transposer = new Transposer();
	}

	@Override
	public Dimension getFigureMaximumSize() {
		return sizeProvider.getFigureMaximumSize();
	}

	@Override
	public Dimension getFigureMinimumSize() {
		return sizeProvider.getFigureMinimumSize();
	}

	@Override
	public float getFigurePreferredRatio() {
		return sizeProvider.getFigurePreferredRatio();
	}

	@Override
	public TreeRoot getRoot() {
		// Returns itself, so a lookup of the root from this branch ends here.
		return this;
	}
	
	Transposer getTransposer() {
		return transposer;
	}

	int getMajorSpacing() {
		return 10;
	}

	int getMinorSpacing() {
		return 10;
	}

	/**
	 * @return 1 when transposed (vertical orientation), 0 otherwise
	 */
	public int getOrientation() {
		return (transposer.isEnabled() ? 1 : 0);
	}

	@Override
	public void setOrientation(int orientation) {
		super.setOrientation(orientation);
		// Any value other than 1 disables the transposer, so getOrientation afterwards reports 0.
		transposer.setEnabled(orientation == 1);
		invalidateTree();
		revalidate();
	}
	
	boolean isCompressed() {
		return false;
	}
	
	@Override
	public void validate() {
	    // Row heights are recomputed only when the figure is invalid, and they are applied before
	    // the normal validation runs.
	    if (isValid()) {
	        return;
	    }
	    setRowHeights(getPreferredRowHeights(), 0);
	    super.validate();
	 }
}
