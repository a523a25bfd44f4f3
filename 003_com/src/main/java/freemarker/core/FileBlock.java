/*
 * Switches generated output to a new file. The body is rendered and trimmed to get the path. If
 * the writer is a StringBufferWriter, the text buffered so far is stored as the contents of the
 * file currently set and written out, and the buffer is emptied so the next file starts fresh.
 * Finally the GeneratedCode of the running template is pointed at the new path.
 */
package freemarker.core;

import com.dorlenex.mdw.core.eval.GeneratedCode;

import freemarker.template.TGLRessource;
import freemarker.template.TemplateException;
import freemarker.template.utility.StringBufferWriter;

import java.io.File;
import java.io.IOException;

/**
 * "[#file]path[/#file]": the text generated from here on goes to the file named by the body. The
 * text generated before it, for a previous file, is written first. The path is relative to the
 * evaluation directory unless absolute.
 */
class FileBlock extends TemplateElement implements TextBlockContainer {

    FileBlock(TemplateLocation location, TemplateElement body) {
        super(location);
        this.nestedBlock = body;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // A missing body gives the empty path, which the next check rejects.
        String path = nestedBlock != null ? env.renderElementToString(nestedBlock).trim() : "";
        if (path.length() == 0) {
            throw new TemplateException("The file name is empty", env);
        }
        GeneratedCode code = ((TGLRessource) env.getCurrentNamespace().getTemplate()).getGeneratedCode();
        if (code == null) {
            throw new TemplateException("No code is generated here, the file " + path + " cannot be opened", env);
        }
        if (env.getOut() instanceof StringBufferWriter) {
            StringBuffer buffer = ((StringBufferWriter) env.getOut()).getBuffer();
            // Before the first file block no file is set yet, so the buffered text is cleared
            // without being written anywhere.
            if (code.getFile() != null) {
                code.setContents(buffer.toString());
                code.write();
            }
            buffer.setLength(0);
        }
        code.setFile(new File(path));
    }
}
