/*
 * Captures nested output in one buffer per instance: getWriter ignores its arguments and always
 * returns that buffer, so several blocks accumulate.
 */
package freemarker.template.utility;

import freemarker.template.TemplateTransformModel;

import java.io.Writer;
import java.util.Map;

/**
 * Captures the output of a nested block instead of writing it.
 */
public class CaptureOutput implements TemplateTransformModel {

    private final StringBufferWriter writer = new StringBufferWriter();

    public Writer getWriter(Writer out, Map args) {
        return writer;
    }

    public String getOutput() {
        return writer.toString();
    }
}
