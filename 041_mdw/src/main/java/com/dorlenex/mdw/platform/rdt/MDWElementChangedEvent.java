/*
 * Carries an element delta as the event source; getDelta casts that source back.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.EventObject;

public class MDWElementChangedEvent extends EventObject {

    public MDWElementChangedEvent(MDWElementDelta delta) {
        super(delta);
    }

    public MDWElementDelta getDelta() {
        return (MDWElementDelta) this.source;
    }

}
