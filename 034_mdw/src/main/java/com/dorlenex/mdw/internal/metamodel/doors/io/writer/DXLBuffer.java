/*
 * Collects generated DXL script text. On top of the inherited fragment buffer it adds RichText
 * escaping, nested writers and warnings. A writer implements DXLBufferRunnable and runs against
 * this buffer when appended, so writers are composed by appending one to another. The connector
 * context supplies the logger that warnings go to.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

public class DXLBuffer extends DXLBufferFragment {
    private final ConnectorContext context;
    
    public DXLBuffer(ConnectorContext context, boolean useIndent) {
        super(useIndent);
        this.context = context;
    }
    
    /**
     * Calls indent() before appending the escaped text, and returns this buffer so calls can be
     * chained.
     */
    public DXLBuffer escape(RichText text) {
        indent();
        getBuffer().append(escapeText(text));
        return this;
    }
    
    /**
     * Runnables that arrive through the Object overload are run against this buffer instead of
     * being passed to the superclass.
     */
    @Override
    public DXLBufferFragment append(Object object) {
        if(object instanceof DXLBufferRunnable){
            return append((DXLBufferRunnable) object);
        }
        else {
            return super.append(object);
        }
    }
    
    public DXLBuffer append(DXLBufferRunnable buffer) {
        buffer.run(this);
        return this;
    }
    
    static String escapeString(String string){
        return escapeString(string, true);
    }
    
    /**
     * Empty text yields a pair of double quotes at once. Plain text is escaped from its plain
     * form; every other type is escaped from its RTF form.
     */
    static String escapeText(RichText text){
        if (text.isEmpty()) {
            return "\"\"";
        }
        
        String string;
        if (text.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
            string = text.toPlainText();
            return escapeString(string, true);
        }
        else {
            string = text.toRTF();
            return escapeString(string, true);
        }
    }

    /**
     * The message goes to the context logger and is also written into the script as a block
     * comment on its own line.
     */
    void warning(String string) {
        context.getLogger().warning(string);
        getBuffer().append("/* ").append(string).append(" */");
        appendLine();
    }
}
