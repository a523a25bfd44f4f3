package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.Iterator;

/**
 * Listens to element changes and notifies the debugged target when it gets out of synch.
 */
class HotCodeReplaceManager implements MDWElementChangedListener {

	private final MDWDebugTargetImpl target;

	/**
	 * Registers itself on construction; dispose must be called or the listener stays attached to
	 * the workspace.
	 */
	HotCodeReplaceManager(MDWDebugTargetImpl target) {
		this.target = target;
		RDTPlugin.getDefault().getWorkspace().addElementChangedListener(this);
	}

	void dispose() {
		RDTPlugin.getDefault().getWorkspace().removeElementChangedListener(this);
	}

	public void elementChanged(MDWElementChangedEvent event) {
		// Notifies only on the transition into the out-of-synch state, not for every later change.
		if (!this.target.isOutOfSynch() && isOutOfSynch(event.getDelta())) {
			this.target.notifyOutOfSynch();
		}
	}

	/**
	 * Depth-first walk of the delta tree that stops at the first package element whose flags have
	 * bit 1 set.
	 */
	private boolean isOutOfSynch(MDWElementDelta delta) {
		for (Iterator<?> i = delta.getAffectedChildren().iterator(); i.hasNext();) {
			MDWElementDelta child = (MDWElementDelta) i.next();
			if ((child.getElement() instanceof MDWPackageElement) && ((child.getFlags() & 1) != 0)) {
				// a package element carries the change flag
				return true;
			} else if (isOutOfSynch(child)) {
				// a descendant delta is out of synch
				return true;
			}
		}
		return false;
	}
}
