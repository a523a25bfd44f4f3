/*
 * Base type for banner controls, holding the listener that receives activated links. fireActivated
 * wraps a URL in an ACTIVATED HyperlinkEvent, with the subclass's SWT control as its source, and
 * passes it to that listener straight away.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.eclipse.swt.widgets.Control;

abstract class BrowserControl {

    private final HyperlinkListener hyperlinkListener;
    
    BrowserControl(HyperlinkListener hyperlinkListener) {
        this.hyperlinkListener = hyperlinkListener;
    }
    
    final void fireActivated(URL url) {
        HyperlinkEvent event = new HyperlinkEvent(getControl(), HyperlinkEvent.EventType.ACTIVATED, url);
        this.hyperlinkListener.hyperlinkUpdate(event);
    }
    
    abstract Control getControl();

}
