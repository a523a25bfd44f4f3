/*
 * Callback receiving element change events, each wrapping an element delta.
 */
package com.dorlenex.mdw.platform.rdt;

public interface MDWElementChangedListener {
	
    public void elementChanged(MDWElementChangedEvent event);

}
