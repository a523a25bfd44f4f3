/*
 * Builds DXL variable declarations from Java values and writes each one as a single line: the
 * type, the name, " = " and the value. The static factories choose the DXL type and format the
 * value, so the private constructor never sees raw input. The nested FileOutput is both a fragment
 * and an execution listener. Writing it declares a string variable holding the path of a temporary
 * file, created on demand; executionCompleted later reads that file, hands its content to a buffer
 * or stream, and deletes it. The fragment must therefore be written before the script runs, and
 * completion reported after it.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The declaration of a DXL variable holding a value given by Java, for example
 * <code>string name = "value"</code>, <code>int count = 3</code> or <code>bool flag = true</code>.
 */
public class DXLVariable implements DXLFragment {

    /**
     * DXL type keyword written first; the factories only ever set "string", "int" or "bool".
     */
    private final String type;
    private final String name;
    /**
     * Text written after " = " exactly as stored, because the factories have already escaped or
     * formatted it; write and toString add nothing to it.
     */
    private final String value;

    private DXLVariable(String type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    /**
     * Declares a string variable; a null value gives the empty string.
     */
    public static DXLVariable create(String name, String value) {
        // A null value becomes "" before escaping, so the declaration always has a value; the
        // escaped text is stored once and reused by every later write.
        return new DXLVariable("string", name, DXLBufferFragment.escapeString(value == null ? "" : value, true)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Declares a string variable holding the absolute path of the file.
     */
    public static DXLVariable create(String name, File file) {
        // Declares the absolute path, so a relative File is resolved against the working directory
        // of the Java process at this call.
        return create(name, file.getAbsolutePath());
    }

    public static DXLVariable create(String name, int value) {
        return new DXLVariable("int", name, String.valueOf(value)); //$NON-NLS-1$
    }

    public static DXLVariable create(String name, long value) {
        // A long is also declared as DXL int, with its decimal digits as the value; for example
        // 5000000000L gives "int n = 5000000000".
        return new DXLVariable("int", name, String.valueOf(value)); //$NON-NLS-1$
    }

    public static DXLVariable create(String name, boolean value) {
        // String.valueOf gives "true" or "false", so create("flag", true) yields "bool flag =
        // true".
        return new DXLVariable("bool", name, String.valueOf(value)); //$NON-NLS-1$
    }

    /**
     * Declares a string variable initialized by the passed DXL expression, written as it is, for
     * example a string literal already escaped.
     */
    public static DXLVariable createUnquoted(String name, String expression) {
        // No escaping and no null check are done, so the expression goes into the script verbatim
        // and the caller must pass valid DXL.
        return new DXLVariable("string", name, expression); //$NON-NLS-1$
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void write(Writer writer) throws IOException {
        // Each declaration ends with a newline, so fragments written one after another form
        // separate DXL statements; for example create("count", 3) writes "int count = 3" and a
        // line break.
        writer.write(this.type + ' ' + this.name + " = " + this.value + '\n'); //$NON-NLS-1$
    }

    @Override
    public String toString() {
        // Same text as write, but without the trailing newline.
        return this.type + ' ' + this.name + " = " + this.value; //$NON-NLS-1$
    }

    /**
     * A string variable holding the path of a temporary file in which the DXL code writes its
     * output. Once the execution completes, the content of the file is handed to a buffer or a
     * stream, and the file is deleted.
     */
    public static class FileOutput implements DXLFragment, DXLExecutionListener {

        private final String name;
        /**
         * The buffer is set only by the buffer factory and the stream only by the stream
         * factories, which is how executionCompleted picks the destination.
         */
        private final StringBuffer buffer;
        private final OutputStream stream;
        private final String encoding;
        /**
         * Temporary file of the current run: null until getFile or write creates it, and null
         * again after executionCompleted deletes it, so the next write makes a new file.
         */
        private File file;

        private FileOutput(String name, StringBuffer buffer, OutputStream stream, String encoding) {
            this.name = name;
            this.buffer = buffer;
            this.stream = stream;
            this.encoding = encoding;
        }

        /**
         * The output is decoded with the encoding and appended to the buffer.
         */
        public static FileOutput create(String name, StringBuffer buffer, String encoding) {
            return new FileOutput(name, buffer, null, encoding);
        }

        /**
         * The output is decoded with the encoding and its characters are written to the stream in
         * the same encoding.
         */
        public static FileOutput create(String name, OutputStream stream, String encoding) {
            return new FileOutput(name, null, stream, encoding);
        }

        /**
         * The bytes of the output are copied to the stream.
         */
        public static FileOutput create(String name, OutputStream stream) {
            return new FileOutput(name, null, stream, null);
        }

        public String getName() {
            return this.name;
        }

        /**
         * Returns the output file, created on the first call.
         */
        public File getFile() throws IOException {
            if (this.file == null) {
                // createTempFile puts the file in the default temporary directory, with a
                // generated unique name between the prefix and the suffix.
                this.file = File.createTempFile("dxl_output_", ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return this.file;
        }

        @Override
        public void write(Writer writer) throws IOException {
            // Writing the fragment creates the temporary file if needed and declares a string
            // variable holding its absolute path, which the DXL code can open for its output.
            DXLVariable.create(this.name, getFile()).write(writer);
        }

        @Override
        public void executionStarted() throws CoreException {
            // the file is written by the DXL code
        }

        @Override
        public void executionCompleted() throws CoreException {
            // If the fragment was never written, no file exists and nothing is delivered.
            if (this.file == null) {
                return;
            }
            InputStream in = null;
            try {
                in = new FileInputStream(this.file);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole file is read into memory in 8192-byte chunks until read returns -1,
                // before any of it is delivered.
                byte[] chunk = new byte[8192];
                int length;
                while ((length = in.read(chunk)) != -1) {
                    bytes.write(chunk, 0, length);
                }
                // Destination order: the buffer first. Otherwise, a stream with an encoding gets
                // the decoded text re-encoded with the byte order mark dropped. Otherwise, the raw
                // bytes go to the stream unchanged, mark included.
                if (this.buffer != null) {
                    this.buffer.append(decode(bytes.toByteArray()));
                } else if (this.encoding != null) {
                    this.stream.write(decode(bytes.toByteArray()).getBytes(this.encoding));
                } else {
                    bytes.writeTo(this.stream);
                }
            } catch (IOException e) {
                // Failures to open or read the file, or to write to the stream, become a
                // CoreException that carries the variable name and the cause.
                throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", -1, //$NON-NLS-1$
                        "Cannot read the DXL output " + this.name + ": " + e, e)); //$NON-NLS-1$ //$NON-NLS-2$
            } finally {
                IOUtils.closeQuietly(in);
                // The finally block runs on success and failure alike, so the file is removed and
                // the field reset even when delivery throws.
                this.file.delete();
                this.file = null;
            }
        }

        private String decode(byte[] bytes) throws UnsupportedEncodingException {
            // A null encoding, which reaches here only through the buffer factory, decodes as
            // UTF-8.
            String text = new String(bytes, this.encoding == null ? "UTF-8" : this.encoding); //$NON-NLS-1$
            // a byte order mark written by DOORS is not part of the output
            if (text.length() != 0 && text.charAt(0) == '\uFEFF') {
                text = text.substring(1);
            }
            return text;
        }
    }
}
