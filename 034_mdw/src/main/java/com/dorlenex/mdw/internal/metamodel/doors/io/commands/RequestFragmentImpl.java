/*
 * Gives a module fragment an integer request id, set once by its caller, that is used to receive a
 * per-request result string.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

abstract class RequestFragmentImpl extends ShareModuleFragmentImpl {

    private int requestId;

    final void setRequestId(int requestId) {
        this.requestId = requestId;
    }
    
    final int getRequestId() {
        return requestId;
    }

    abstract void setRequestResult(String result);
    
}
