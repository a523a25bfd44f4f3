/*
 * Records the offset of every line start while the source passes through the wrapping reader, then
 * answers offset and length queries from that table. Positions beyond the text read so far resolve
 * against the last recorded line start.
 */
package freemarker.template;

import freemarker.core.LocationProvider;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps lines and columns to offsets for a source read through {@link #createReader(Reader)}: the
 * line starts are recorded while the source is read.
 */
public abstract class AbstractReaderLocationProvider extends LocationProvider {

    private final List<Integer> lineOffsets = new ArrayList<Integer>();

    protected AbstractReaderLocationProvider(Template template) {
        super(template);
        lineOffsets.add(0);
    }

    /**
     * @return a reader on the given one that records the line starts of what is read
     */
    public Reader createReader(final Reader reader) {
        // Each new reader restarts the table, so only the most recently read source counts.
        lineOffsets.clear();
        lineOffsets.add(0);
        return new Reader() {
            private int offset;

            @Override
            public int read(char[] cbuf, int off, int len) throws IOException {
                int count = reader.read(cbuf, off, len);
                for (int i = 0; i < count; i++) {
                    // offset counts the characters read so far. After a '\n' it is the start of
                    // the next line.
                    offset++;
                    if (cbuf[off + i] == '\n') {
                        lineOffsets.add(offset);
                    }
                }
                return count;
            }

            @Override
            public void close() throws IOException {
                reader.close();
            }
        };
    }

    @Override
    protected int getOffset(int traceLine, int traceColumn) {
        if (traceLine < 1) {
            return 0;
        }
        int lineIndex = Math.min(traceLine, lineOffsets.size()) - 1;
        return lineOffsets.get(lineIndex) + Math.max(0, traceColumn - 1);
    }

    @Override
    protected int getLength(int traceLine, int traceColumn, int offset) {
        // The end column is inclusive, hence the +1. Start 8 and end offset 10 give length 3; an
        // end before the start gives 0.
        return Math.max(0, getOffset(traceLine, traceColumn) - offset + 1);
    }
}
