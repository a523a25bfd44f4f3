/*
 * Manages temporary files for attachments during one command run. It copies each attachment to a
 * temp file once per path and can convert images to BMP, wrap a file in a zip, or read a file's
 * first bytes. It also checks whether RTF produced by preprocessing contains an empty object data
 * block. Every temp file is recorded so dispose can delete them all, unless the
 * mdw.doors.dxl.debug_mode system property is true.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.eclipse.core.runtime.CoreException;

class FileManager {

	private final InternalCommandRunner runner;
	/**
	 * Keyed by attachment path, so two attachments with the same path share one temp file.
	 */
	private final Map<String, File> attachment2file;
	private final Collection<File> tempFiles;

	FileManager(InternalCommandRunner runner) {
		this.runner = runner;
		this.attachment2file = new HashMap<>();
		this.tempFiles = new ArrayList<>();
	}

	/**
	 * The first call for a path creates the file; later calls return the cached file and do not
	 * use their resolver.
	 */
	File toFile(Attachment attachment, AttachmentResolver resolver) throws CoreException {
		File file = attachment2file.get(attachment.getPath());
		if (file == null) {
			file = createFile(attachment, resolver);
			attachment2file.put(attachment.getPath(), file);
		}
		return file;
	}

	private File createFile(Attachment attachment, AttachmentResolver resolver) throws CoreException {
		try (InputStream input = resolver.getInputStream(attachment)) {
			if (input == null) {
				// A null stream is turned into FileNotFoundException so that it is reported as a
				// missing attachment, like the catch below.
				throw new FileNotFoundException(attachment.getPath());
			}
			else {
				File file = createTempFile("mdw_", "." + getFileExtension(attachment));
				try (OutputStream output = new FileOutputStream(file)) {
					IOUtils.copy(input, output);
				}
				return file;
			}
		}
		catch (FileNotFoundException e) {
			throw Utils.createCoreException("Attachment cannot be found: " + attachment.getPath());
		}
		catch (IOException e) {
			// An IOException whose message starts with "Archive entry not found" is also reported
			// as a missing attachment; any other IOException is a write failure.
			if ((e.getMessage() != null) && e.getMessage().startsWith("Archive entry not found")) {
				throw Utils.createCoreException("Attachment cannot be found: " + attachment.getPath());
			}
			else {
				throw Utils.createCoreException("Failed to write attachment: " + attachment.getPath(), e);
			}
		}
	}

	private String getFileExtension(Attachment attachment) {
		String extension = IOUtils.getFileExtension(attachment.getPath());
		// A missing extension, or one shorter than three characters, is replaced by tmp, so the
		// temp file ends in .tmp.
		return ((extension != null) && (extension.length() >= 3)) ? extension : "tmp";
	}

	/**
	 * Returns the file unchanged if it already has a bmp extension, otherwise a new BMP temp file,
	 * or null when the image cannot be read or written or the output is empty.
	 */
	File toBMP(File file) {
		if (IOUtils.isFileExtension(file, "bmp")) {
			return file;
		}
		try {
			BufferedImage image = ImageIO.read(file);
			if (image == null) {
				return null;
			}
			File bmpFile = createTempFile("mdw_", ".bmp");
			return ImageIO.write(image, "bmp", bmpFile) && (bmpFile.length() > 0) ? bmpFile : null;
		}
		catch (IOException | RuntimeException e) {
			// failed to convert
			return null;
		}
	}

	/**
	 * Produces a zip holding a single entry named by name, with the content file's bytes; the zip
	 * is registered for deletion.
	 */
	File toZip(String name, File content) throws IOException {
		File zipFile = createTempFile(name + "_", ".zip");
		try (InputStream input = new FileInputStream(content); ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zipFile))) {
			output.putNextEntry(new ZipEntry(name));
			IOUtils.copy(input, output);
			output.closeEntry();
		}
		return zipFile;
	}

	/**
	 * Uses a single read, so it may return fewer than length bytes; an empty file gives read -1,
	 * which is clamped to 0 and yields an empty string; null means the file could not be read.
	 */
	String getContent(File file, int length) {
		try (InputStream input = new FileInputStream(file)) {
			byte[] array = new byte[length];
			int count = input.read(array, 0, length);
			return new String(array, 0, Math.max(count, 0));
		}
		catch (IOException e) {
			return null;
		}
	}

	File createTempFile(String prefix, String suffix) throws IOException {
		File file = File.createTempFile(prefix, suffix);
		tempFiles.add(file);
		return file;
	}

	void dispose() {
		// Boolean.getBoolean reads a system property, so files are kept only when
		// mdw.doors.dxl.debug_mode is set to true.
		if (!Boolean.getBoolean("mdw.doors.dxl.debug_mode")) {
			for (File tempFile : tempFiles) {
				IOUtils.deleteFile(tempFile);
			}
		}
		// The list is cleared even when files are kept, so a second dispose deletes nothing.
		tempFiles.clear();
	}

	void verifyPreprocessedFile(AttachmentDescriptor attachment, File rtfFile) throws CoreException {
		if (isInvalidPreprocessedFile(rtfFile)) {
			String errorMessage = "Conversion of '" + attachment.getAttachment().getPath() //
					+ "' produced an invalid OLE object in '" //
					+ attachment.getRichText().getAttributeName() //
					+ "' attribute of Object: " //
					+ attachment.getRichText().getObjectDebugDescription();
			// Throws by default; when the runner property doors.ignoreInvalidGeneratedOLEObjects
			// is true, it logs a warning and truncates the file to zero length instead.
			if (!isIgnoringInvalidPreprocessedFiles()) {
				throw Utils.createCoreException(errorMessage);
			}
			else {
				runner.getLogger().warning(errorMessage);
				// empty the file to ignore this object attribute
				try (FileOutputStream out = new FileOutputStream(rtfFile)) {
				}
				catch (IOException ex) {
					runner.getLogger().error("Failed to discard the attachment that produced an invalid OLE object", ex);
				}
			}
		}
	}
	
	private boolean isIgnoringInvalidPreprocessedFiles() {
		return runner.getProperties().getProperty("doors.ignoreInvalidGeneratedOLEObjects", false);
	}

	/**
	 * True only for a file whose first line starts with {\rtf and which has an \objdata marker on
	 * a later line followed by nothing or by a closing brace. For example, "\objdata }" is
	 * invalid, while a marker followed by data is not. Read errors give false.
	 */
	private boolean isInvalidPreprocessedFile(File rtfFile) {
		try (BufferedReader reader = new BufferedReader(new FileReader(rtfFile))) {
			String line = reader.readLine();
			if ((line != null) && line.startsWith("{\\rtf")) {
				while ((line = reader.readLine()) != null) {
					int index = line.indexOf("\\objdata");
					// The next non-whitespace character after the marker decides the result, and
					// it may lie on a following line.
					if (index > 0) {
						line = line.substring(index + "\\objdata".length());
						do {
							Optional<Character> nextCharacter = nextNonWhitespaceCharacter(line);
							if (nextCharacter.isPresent()) {
								return nextCharacter.get().equals('}');
							}
						}
						while ((line = reader.readLine()) != null);
						// no data after the object data marker
						return true;
					}
				}
			}
		}
		catch (IOException e) {
			// failed to read conversion
		}
		return false;
	}

	/**
	 * Returns the first character that is not whitespace, or empty for a blank or empty line.
	 */
	private static Optional<Character> nextNonWhitespaceCharacter(String line) {
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (!Character.isWhitespace(c)) {
				return Optional.of(c);
			}
		}
		return Optional.empty();
	}
}
