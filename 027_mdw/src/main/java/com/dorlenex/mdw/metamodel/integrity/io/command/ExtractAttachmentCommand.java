/*
 * Holds an attachment and a destination, either a file or an output stream, and builds the command
 * that extracts the attachment's content into it. Each constructor rejects a null argument with
 * IllegalArgumentException, then wraps the destination in a FileProvider so that one
 * implementation class serves both kinds. createCommand hands both stored values to
 * ExtractAttachmentCommandImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.ExtractAttachmentCommandImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.FileProvider;
import com.dorlenex.mdw.metamodel.integrity.Attachment;

import java.io.File;
import java.io.OutputStream;

/**
 * Extract the content of an {@link Attachment}, into an {@link OutputStream} or a {@link File}.
 */
public class ExtractAttachmentCommand extends ExecutableCommandWrapper implements ExecutableCommand {

	private final Attachment attachment;
	/**
	 * Set by both constructors, so it is never null once construction succeeds.
	 */
	private final FileProvider fileProvider;
	
	/**
	 * Extract attachment content, into a file.
	 */
	public ExtractAttachmentCommand(Attachment attachment, File outputFile) {
		if (attachment == null) {
			throw new IllegalArgumentException("Attachment cannot be null");
		}
		if (outputFile == null) {
			throw new IllegalArgumentException("Output file cannot be null");
		}
		this.attachment = attachment;
		this.fileProvider = FileProvider.create(outputFile);
	}
	
	/**
	 * Extract attachment content, into an {@link OutputStream}.
	 */
	public ExtractAttachmentCommand(Attachment attachment, OutputStream output) {
		if (attachment == null) {
			throw new IllegalArgumentException("Attachment cannot be null");
		}
		if (output == null) {
			throw new IllegalArgumentException("OutputStream cannot be null");
		}
		this.attachment = attachment;
		this.fileProvider = FileProvider.create(output);
	}

	@Override
	ExecutableCommand createCommand() throws CoreException {
		// Each call builds a new implementation from the same attachment and provider.
		return new ExtractAttachmentCommandImpl(attachment, fileProvider);
	}

}
