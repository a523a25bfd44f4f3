/*
 * Wraps a Reader in a PushbackReader so the AST parser can read, peek and push back characters
 * while counting how many it has taken. The position counter rises on each read and each
 * successful consume, falls on unread, and moves by the count actually skipped, so position()
 * always matches what the source has handed out. Every IOException becomes a CoreException, and
 * dispose() closes the underlying reader.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.Arrays;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A character source from a reader.
 */
public class ReaderCharacterSource implements CharacterSource {

    /**
     * Opaque object describing what is being parsed; it is returned by getInput() and never read
     * here.
     */
    final private Object input;
    final private PushbackReader reader;
    /**
     * Count of characters handed out so far, also used to detect the very first read for byte
     * order mark skipping.
     */
    private int position;

    public ReaderCharacterSource(Reader reader, Object input) {
        // The pushback capacity of 2 limits how many characters can be pushed back before they are
        // read again; pushing back more makes the reader throw an IOException, which surfaces as a
        // CoreException.
        this.reader = new PushbackReader(reader, 2);
        this.input = input;
    }

    @Override
    public Object getInput() {
        return this.input;
    }
    
    private CoreException createCoreException(Exception e) {
        // Status with ERROR severity, code -1 and the exception text as message, keeping the
        // exception as the cause.
        return new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, e.toString(), e));
    }
    
    @Override
    public int read() throws CoreException {
        try {
            int c = this.reader.read();
            
            // skip the UTF-8 BOM (Byte Order Mark)
            if (this.position == 0) {
                // Only the first read skips characters that IOUtils.isBOM accepts, and it skips as
                // many as follow one another; consume and skip do not.
                while (IOUtils.isBOM(c)) {
                    c = this.reader.read();
                }
            }
            
            this.position++;
            return c;
        }
        catch (IOException e) {
            throw createCoreException(e);
        }
    }

    @Override
    public void unread(char c) throws CoreException {
        try {
            this.reader.unread(c);
            this.position--;
        }
        catch (IOException e) {
            throw createCoreException(e);
        }
    }

    @Override
    public void skip(int count) throws CoreException {
        try {
            // reader.skip returns the number actually skipped, which can be lower than count at
            // end of stream, so the position stays accurate.
            this.position += this.reader.skip(count);
        }
        catch (IOException e) {
            throw createCoreException(e);
        }
    }
    

    @Override
    public boolean consume(char c) throws CoreException {
        try {
            int actualChar = this.reader.read();
            // End of stream needs no pushback; the position is left unchanged.
            if (actualChar == -1) {
                return false;
            }
            
            if (actualChar == c) {
                this.position++;
                return true;
            }
            else {
                this.reader.unread(actualChar);
                return false;
            }
        }
        catch (IOException e) {
            throw createCoreException(e);
        }
    }

    @Override
    public boolean consume(char[] array) throws CoreException {
        try {
            char[] actualChars = new char[array.length];
            int actualCount = this.reader.read(actualChars);
            // read(char[]) may return fewer characters than asked, or -1 at end, so the length
            // check comes before the content check; for example consuming "//" against "/x" reads
            // 2, fails to match, and pushes both back.
            if (actualCount == array.length && Arrays.equals(array, actualChars)) {
                this.position += actualCount;
                return true;
            }
            else {
                // A count of -1 or 0 means nothing was taken, so there is nothing to push back.
                if (actualCount > 0) {
                    this.reader.unread(actualChars, 0, actualCount);
                }
                return false;
            }
        }
        catch (IOException e) {
            throw createCoreException(e);
        }
    }

    @Override
    public int position() {
        return this.position;
    }
    
    @Override
    public void dispose() {
        IOUtils.closeQuietly(this.reader);
    }

}
