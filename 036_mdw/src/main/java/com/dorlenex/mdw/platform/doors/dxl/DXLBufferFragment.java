/*
 * Builds DXL text in a StringBuffer and writes indentation lazily. lineStart marks that the next
 * append begins a line, and indent() then writes INDENT once per open block level. startBlock
 * writes the header with " {" and raises the level; endBlock finishes any open line, lowers the
 * level and writes "}". Every append path calls indent first, but text added through getBuffer
 * bypasses indentation.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import java.io.IOException;
import java.io.Writer;

/**
 * A fragment of DXL code built in memory. Lines can be indented by block: {@link #startBlock(String)}
 * opens a block and indents the lines that follow until {@link #endBlock()}.
 */
public class DXLBufferFragment implements DXLFragment {

    private static final String INDENT = "  "; //$NON-NLS-1$

    private final StringBuffer buffer = new StringBuffer();
    private final boolean useIndent;
    /**
     * Block nesting depth, which is the number of INDENT copies written at a line start; endBlock
     * keeps it from going below 0.
     */
    private int level;
    /**
     * Starts true so that the very first append is indented; appendLine sets it and indent()
     * clears it.
     */
    private boolean lineStart = true;

    protected DXLBufferFragment(boolean useIndent) {
        this.useIndent = useIndent;
    }

    /**
     * Creates an empty buffer whose blocks are indented.
     */
    public static DXLBufferFragment create() {
        return new DXLBufferFragment(true);
    }

    /**
     * Returns the text built so far. Text appended to it directly is not indented.
     */
    protected StringBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * Writes the indentation of the current block when a new line starts.
     */
    protected void indent() {
        // With level 2, after appendLine, append("x") writes four spaces and then x; further
        // appends on the same line add no spaces.
        if (this.lineStart) {
            this.lineStart = false;
            if (this.useIndent) {
                for (int i = 0; i < this.level; i++) {
                    this.buffer.append(INDENT);
                }
            }
        }
    }

    public DXLBufferFragment append(Object object) {
        return append(String.valueOf(object));
    }

    public DXLBufferFragment append(String text) {
        indent();
        this.buffer.append(text);
        return this;
    }

    public DXLBufferFragment append(char c) {
        indent();
        this.buffer.append(c);
        return this;
    }

    public DXLBufferFragment append(int i) {
        indent();
        this.buffer.append(i);
        return this;
    }

    public DXLBufferFragment append(long l) {
        indent();
        this.buffer.append(l);
        return this;
    }

    public DXLBufferFragment append(boolean b) {
        indent();
        this.buffer.append(b);
        return this;
    }

    public DXLBufferFragment appendLine() {
        // The newline itself is never indented, so an empty line stays empty.
        this.buffer.append('\n');
        this.lineStart = true;
        return this;
    }

    public DXLBufferFragment appendLine(String line) {
        append(line);
        return appendLine();
    }

    public DXLBufferFragment appendLine(char c) {
        append(c);
        return appendLine();
    }

    /**
     * Appends the text as a DXL string literal, for example <code>"a\"b"</code>.
     */
    public DXLBufferFragment escape(String text) {
        indent();
        this.buffer.append(escapeString(text, true));
        return this;
    }

    /**
     * Same as {@link #escape(String)}, a null text giving the literal "null".
     */
    public DXLBufferFragment quote(String text) {
        return escape(String.valueOf(text));
    }

    /**
     * Writes the header of a block, such as <code>if (x)</code>, and opens it: the lines up to the
     * matching {@link #endBlock()} are indented one level more.
     */
    public DXLBufferFragment startBlock(String header) {
        // At level 0, startBlock("if (x)") writes "if (x) {\n", and the next appended line then
        // gets two spaces.
        append(header).appendLine(" {"); //$NON-NLS-1$
        this.level++;
        return this;
    }

    /**
     * Closes the block opened by the last {@link #startBlock(String)}.
     */
    public DXLBufferFragment endBlock() {
        // Puts "}" on its own line: startBlock("if (x)"), append("a"), endBlock() gives "if (x)
        // {\n  a\n}\n".
        if (!this.lineStart) {
            appendLine();
        }
        if (this.level > 0) {
            // Extra endBlock calls leave the level at 0 and write "}" unindented.
            this.level--;
        }
        // The level is lowered before writing, so "}" lines up with its header.
        return appendLine('}');
    }

    /**
     * Escapes backslashes and double quotes, so that the text reads back unchanged in a DXL string
     * literal; with quoted, the result is enclosed in double quotes.
     */
    protected static String escapeString(String text, boolean quoted) {
        // Backslashes are doubled first, or the backslash added before each quote would be doubled
        // too: a"b\c becomes "a\"b\\c". A null text fails here, and quote avoids that by turning
        // null into "null".
        String out = text.replace("\\", "\\\\").replace("\"", "\\\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        return quoted ? '"' + out + '"' : out;
    }

    @Override
    public void write(Writer writer) throws IOException {
        writer.write(this.buffer.toString());
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }
}
