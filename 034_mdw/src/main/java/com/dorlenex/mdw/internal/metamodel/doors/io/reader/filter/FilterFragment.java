/*
 * One condition that writes its own DXL test into a shared buffer.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

abstract class FilterFragment {

    abstract void append(DXLBuilderFragment buffer);
    
}
