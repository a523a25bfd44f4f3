/*
 * Represents a Rhapsody timing diagram, reusing all sequence diagram behaviour and only narrowing
 * the COM accessor to the timing diagram interface.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.telelogic.rhapsody.core.IRPTimingDiagram;

public class TimingDiagramImpl extends SequenceDiagramImpl implements TimingDiagram {

	protected TimingDiagramImpl() {
	}

	/* --- Methods on TimingDiagram --------------------------------------- */

	@Override
	IRPTimingDiagram getTypedComAccessor() {
		return super.getComAccessor(IRPTimingDiagram.class);
	}
}
