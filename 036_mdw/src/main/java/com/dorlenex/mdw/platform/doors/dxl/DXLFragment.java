package com.dorlenex.mdw.platform.doors.dxl;

import java.io.IOException;
import java.io.Writer;

/**
 * A fragment of DXL code.
 */
public interface DXLFragment {

   /**
    * Writes this fragment of DXL code.
    * @param writer the writer to use
    * @throws IOException in case of I/O error while writing the fragment
    */
   void write(Writer writer) throws IOException;
}
