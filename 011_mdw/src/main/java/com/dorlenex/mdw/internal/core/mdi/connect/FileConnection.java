/*
 * Implements a packet connection between two processes through files placed next to a shared base
 * file. Each side writes packets to one data file and reads from the other: the client writes
 * base.client and reads base.server, and the server does the reverse. A .marker file beside each
 * data file signals that a packet is waiting. The writer waits for the marker to vanish, writes
 * the data, then creates the marker; the reader waits for it, reads, and deletes it in
 * closeInputStream. Deleting the base file closes the link for both sides.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileConnection extends Connection {

    public static FileConnection createClient(File baseFile) {
        return new FileConnection(baseFile, //
                new File(baseFile.getPath() + ".server"), //
                new File(baseFile.getPath() + ".client"));
    }

    public static FileConnection createServer(File baseFile) {
        return new FileConnection(baseFile, //
                new File(baseFile.getPath() + ".client"), //
                new File(baseFile.getPath() + ".server"));
    }

    private File baseFile;
    private final File inputFile;
    private final File inputMarker;
    private final File outputFile;
    private final File outputMarker;

    private FileConnection(File baseFile, File inputFile, File outputFile) {
        this.baseFile = baseFile;
        this.inputFile = inputFile;
        this.inputMarker = new File(inputFile.getPath() + ".marker");
        this.outputFile = outputFile;
        this.outputMarker = new File(outputFile.getPath() + ".marker");
    }

    @Override
    public void close() throws IOException {
        if (isClosed()) {
            return;
        }

        IOUtils.deleteFile(baseFile);
        baseFile = null;

        IOUtils.deleteFile(inputFile);
        IOUtils.deleteFile(inputMarker);

        IOUtils.deleteFile(outputFile);
        IOUtils.deleteFile(outputMarker);
    }

    @Override
    public boolean isClosed() {
        // The connection counts as closed once the base file is gone, whether this side's close or
        // the peer's deleted it; this is what ends the polling loops below.
        if (baseFile == null || !baseFile.exists()) {
            return true;
        }
        return false;
    }

    @Override
    InputStream openInputStream() throws IOException {
        // Polls every 5 ms until the peer creates the marker. An interrupt restores the thread's
        // flag and polling goes on, and a closed connection ends the wait with EOFException.
        while (!inputMarker.exists()) {
            if (isClosed()) {
                throw new EOFException();
            }

            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        return new FileInputStream(inputFile);
    }

    @Override
    void closeInputStream(InputStream stream) throws IOException {
        stream.close();
        // Deleting the marker tells the writer on the other side that this packet was consumed and
        // the next one may be written.
        IOUtils.deleteFile(inputMarker);
    }

    @Override
    void writePacket(byte[] packet, int length) throws IOException {
        while (outputMarker.exists()) {
            if (isClosed()) {
                throw new EOFException();
            }

            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        try (OutputStream os = new FileOutputStream(outputFile)) {
            os.write(packet, 0, length);
        }

        // The marker is created only after the data stream is closed, so a reader that sees it
        // finds the whole packet written.
        if (!outputMarker.exists()) {
            Files.createFile(outputMarker.toPath());
        }
    }

}
