/*
 * Emits the DXL header that declares DATE_FORMAT, set in quotes, and DATE_LOCALITY, whose value is
 * passed to locale() as is. Both come from the writer context.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

class HeaderWriter implements DXLBufferRunnable {
    private final WriterContext context;
    
    HeaderWriter(WriterContext context) {
        this.context = context;
    }

    @Override
    public void run(DXLBuffer buffer) {
        buffer.appendLine("string DATE_FORMAT = \""+context.getDateFormat()+"\"");
        buffer.appendLine("Locale DATE_LOCALITY = locale("+context.getDateLocality()+")");    
    }

}
