/*
 * Streams JSON text as node events arrive, with no tree built in memory. A stack of flags, one per
 * open object or array, decides where commas go. Every start of a node, an array or a named value
 * first calls separate on the innermost open container. The caller must pair each start with its
 * end.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Stack;

/**
 * Writes nodes as JSON, straight to the writer. The document is the top-level object: its name,
 * like the name of an array, names no JSON element. A node started in an array is an element of
 * it; a node started with a name inside a node is a field of it. Name/value pairs are string
 * fields, and null values are dropped, as in {@link XMLNodeWriter}.
 */
public class JsonNodeWriter implements NodeWriter {

    private final Writer writer;
    /**
     * One entry per open object or array: true until its first member is written.
     */
    private final Stack<Boolean> empty = new Stack<Boolean>();

    public JsonNodeWriter(Writer writer, Map<?, ?> options) {
        this.writer = writer;
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }

    @Override
    public NodeWriter startDocument(String name) throws IOException {
        return this;
    }

    @Override
    public NodeWriter endDocument() throws IOException {
        // Flushes but does not close; close closes the underlying writer.
        writer.flush();
        return this;
    }

    @Override
    public NodeWriter startNode() throws IOException {
        // A node started without a name is an array element or the top-level object, so it needs
        // only a separating comma and no field name.
        separate();
        writer.write('{');
        empty.push(Boolean.TRUE);
        return this;
    }

    @Override
    public NodeWriter startNode(String tag) throws IOException {
        writeName(tag);
        writer.write('{');
        empty.push(Boolean.TRUE);
        return this;
    }

    @Override
    public NodeWriter endNode() throws IOException {
        // Pops before writing the brace; an end with no matching start makes pop throw
        // EmptyStackException.
        empty.pop();
        writer.write('}');
        return this;
    }

    @Override
    public NodeWriter startArray(String tag) throws IOException {
        writeName(tag);
        writer.write('[');
        empty.push(Boolean.TRUE);
        return this;
    }

    @Override
    public NodeWriter endArray() throws IOException {
        empty.pop();
        writer.write(']');
        return this;
    }

    @Override
    public NodeWriter write(String name, String value) throws IOException {
        // A null value writes no name, no value and no comma, since separate is only reached
        // through writeName.
        if (value != null) {
            writeName(name);
            writeString(value);
        }
        return this;
    }

    /**
     * Writes the comma that precedes every member but the first of the open object or array.
     */
    private void separate() throws IOException {
        // With no open container, as before the top-level node, nothing is written. Example:
        // startNode, write("a","1"), write("b","2"), endNode gives {"a":"1","b":"2"}. The first
        // field flips the flag to false, and the second sees false and writes the comma.
        if (!empty.isEmpty()) {
            if (!empty.peek()) {
                writer.write(',');
            } else {
                // Replaces the top flag in place, which works because Stack extends Vector.
                empty.set(empty.size() - 1, Boolean.FALSE);
            }
        }
    }

    private void writeName(String name) throws IOException {
        separate();
        writeString(name);
        writer.write(':');
    }

    private void writeString(String value) throws IOException {
        writer.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '"':
                writer.write("\\\""); //$NON-NLS-1$
                break;
            case '\\':
                writer.write("\\\\"); //$NON-NLS-1$
                break;
            case '\n':
                writer.write("\\n"); //$NON-NLS-1$
                break;
            case '\r':
                writer.write("\\r"); //$NON-NLS-1$
                break;
            case '\t':
                writer.write("\\t"); //$NON-NLS-1$
                break;
            case '\b':
                writer.write("\\b"); //$NON-NLS-1$
                break;
            case '\f':
                writer.write("\\f"); //$NON-NLS-1$
                break;
            default:
                // Other control characters below space have no short escape, so they are written
                // as a four-digit hexadecimal unicode escape, as JSON requires.
                if (c < 0x20) {
                    writer.write(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
                } else {
                    writer.write(c);
                }
            }
        }
        writer.write('"');
    }

}
