/*
 * Maps include path text to a replacement; null keeps the include.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

public interface IncludeResolver {
    
    String resolve(String include);

}
