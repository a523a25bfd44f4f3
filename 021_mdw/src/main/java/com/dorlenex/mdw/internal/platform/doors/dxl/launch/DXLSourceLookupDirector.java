/*
 * Sets up DXL source lookup with a single DXLSourceLookupParticipant and asks for every matching
 * source element, not only the first.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.ISourceLookupParticipant;

public class DXLSourceLookupDirector extends AbstractSourceLookupDirector {
    
    public void initializeParticipants() {
        addParticipants(new ISourceLookupParticipant[] { new DXLSourceLookupParticipant() });
        setFindDuplicates(true);
    }    
}
