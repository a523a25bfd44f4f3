/*
 * Renders a diagram into the document being written, through the DocWriter's diagram writer. The
 * diagram comes either from an expression or from the captured output of a nested block, and
 * accept dispatches on its runtime type: model objects are rendered to a DiagramImage by their
 * model, strings are read as imported image data or else as file paths, and files become
 * DiagramFileImage. Every path ends in acceptDiagram(DiagramImage), which either writes a link to
 * the image file or embeds its bytes, sized by getDimension from the Options limits.
 */
package freemarker.core;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramFileImage;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramTemporaryImage;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import freemarker.template.DocTemplate;
import freemarker.template.TemplateException;
import freemarker.template.utility.CaptureOutput;
import freemarker.template.utility.DeepUnwrap;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.xml.sax.SAXException;

public class DocDiagramElement extends TemplateElement {

	/**
	 * Fallback size used by getDimension when the image reports -1 for its width or height.
	 */
	private static final int DEFAULT_WIDTH = 320;
	private static final int DEFAULT_HEIGHT = 240;

	/**
	 * Set only by the expression constructor; it stays null when the diagram comes from the nested
	 * block, and getDiagramElement relies on that null to choose its source.
	 */
	private Expression expression;
	private final Options options;

	/**
	 * Immutable settings for one diagram element: the insert kind, the size limits, diagram
	 * options and writer options as '|' separated key=value lists, and a comma separated list of
	 * formats.
	 */
	public static class Options {

		private final DocDiagramInsertKind insertKind;
		private final int maxWidth;
		private final int maxHeight;
		private final String options;
		private final String writerOptions;
		private final String format;

		public Options(DocDiagramInsertKind insertKind, int maxWidth, int maxHeight, String options, String format, String writerOptions) {
			this.insertKind = insertKind;
			this.maxWidth = maxWidth;
			this.maxHeight = maxHeight;
			this.options = options;
			this.format = format;
			this.writerOptions = writerOptions;
		}
	}

	private DocDiagramElement(TemplateLocation location, Options options) {
		super(location);
		this.options = options;
	}

	DocDiagramElement(TemplateLocation location, Expression expression, Options options) {
		this(location, options);
		this.expression = expression;
	}

	DocDiagramElement(TemplateLocation location, TemplateElement nestedBlock, Options options) {
		this(location, options);
		this.nestedBlock = nestedBlock;
	}

	/**
	 * Returns the expression value deep-unwrapped to a plain Java object or, without an
	 * expression, the text the nested block writes into a CaptureOutput instead of the real
	 * output.
	 */
	private Object getDiagramElement(Environment env) throws TemplateException, IOException {
		if (expression != null) {
			return DeepUnwrap.unwrap(expression.getAsTemplateModel(env));
		} else {
			CaptureOutput capture = new CaptureOutput();
			env.visit(nestedBlock, capture, null);
			return capture.getOutput();
		}
	}

	@Override
	void accept(Environment env) throws TemplateException, IOException {
		final Object object;
		// The output must be a DocWriter, as installed by DocTemplateElement.accept; without a
		// diagram writer the element writes nothing and the expression is not even evaluated.
		if (((DocWriter) env.getOut()).getDiagramWriter() == null) {
			// no diagramWriter available, ignore...
			return;
		} else {
			object = getDiagramElement(env);
			if (object == null) {
				throw new TemplateException("Cannot retrieve diagram, expression '" + this.expression + "' evaluates to null", env);
			} else if (object instanceof DiagramImage) {
				acceptDiagram(env, (DiagramImage) object);
			} else if (object instanceof MDWObject) {
				acceptDiagram(env, (MDWObject) object);
			} else if (object instanceof String) {
				// could be a path to a diagram file, or data from an importedImage
				String value = (String) object;
				if (value.length() == 0) {
					throw new TemplateException("Cannot retrieve diagram, expression '" + this.expression + "' evaluates to an empty String", env);
				}

				// A non-empty string is first read as imported image data, and only when that read
				// fails with CoreException is it taken as a file path, so a string valid as both
				// is treated as image data.
				try {
					// try parsing it as a diagram (importedImage)
					ImportedImage image = ImportedImage.read(value, null);
					acceptDiagram(env, image);
				} catch (CoreException e) {
					// try to parse it as a file path
					acceptDiagram(env, new File(value));
				}
			} else if (object instanceof File) {
				acceptDiagram(env, (File) object);
			} else {
				throw new TemplateException("Cannot retrieve diagram from '" + object + "' (" + object.getClass().getName() + ")", env);
			}
		}
	}

	/**
	 * Relative paths are resolved against the directory of the generated file; when there is no
	 * generated file the path stays relative as given.
	 */
	private void acceptDiagram(Environment env, File diagramFile) throws TemplateException, IOException {
		if (!diagramFile.isAbsolute()) {
			File generatedFile = getGeneratedFile(env);
			if (generatedFile != null) {
				diagramFile = getAbsoluteFile(generatedFile.getParentFile(), diagramFile);
			}
		}
		acceptDiagram(env, new DiagramFileImage(diagramFile));
	}

	private void acceptDiagram(Environment env, MDWObject object) throws TemplateException, IOException {
		if (object.eIsRemoved()) {
			throw new TemplateException(ErrorMessages.objectRemoved(object), env);
		}

		// Stays null when no generated file is known, so the model renders the diagram without
		// directory, formats or options.
		DiagramOptions diagramOptions = null;
		File generatedFile = this.getGeneratedFile(env);
		if (generatedFile != null) {
			diagramOptions = new DiagramOptions();
			diagramOptions.setDirectory(generatedFile.getParentFile());

			// set diagram formats
			String formatString = this.options.format;
			if ((formatString != null) && (formatString.length() != 0)) {
				String[] values = formatString.split(",");
				for (int i = 0; i < values.length; i++) {
					values[i] = values[i].trim();
				}
				diagramOptions.setFormats(values);
			}

			// set diagram options
			String optionsString = this.options.options;
			if ((optionsString != null) && (optionsString.length() != 0)) {
				diagramOptions.getProperties().put("options", optionsString);
				String[] values = optionsString.split("\\|");
				for (String entry : values) {
					int index = entry.indexOf('=');
					if (index > 0) {
						String key = entry.substring(0, index).trim();
						String value = entry.substring(index + 1).trim();
						diagramOptions.getProperties().put(key, value);
					} else {
						diagramOptions.getProperties().put(entry.trim(), null);
					}
				}
			}
		}

		try {
			// A CoreException from rendering is rewrapped as TemplateException so that template
			// error reporting applies.
			DiagramImage image = object.eModel().getDiagram(object, diagramOptions);
			acceptDiagram(env, image);
		} catch (CoreException e) {
			throw new TemplateException(e, env);
		}
	}

	/**
	 * Linking needs a kind other than EMBEDDED, a diagram writer with linking enabled, a
	 * file-backed image and a known generated file; if any of these is missing the image is
	 * embedded instead. On the link path the image is disposed in acceptDiagramFileLink, not here.
	 */
	private void acceptDiagram(Environment env, DiagramImage image) throws TemplateException, IOException {
		if (this.options.insertKind != DocDiagramInsertKind.EMBEDDED && ((DocWriter) env.getOut()).getDiagramWriter().isLinkingEnabled() && image instanceof DiagramFileImage) {
			// request to link the diagram
			File generatedFile = getGeneratedFile(env);
			if (generatedFile != null) {
				// linking is possible, write the link
				acceptDiagramFileLink(env, (DiagramFileImage) image, generatedFile);
				return;
			} // if diagram cannot be linked, fall back to regular embedding
		}

		acceptDiagramEmbedded(env, image);
		image.dispose();
	}

	/**
	 * Parses writerOptions by the same '|' and key=value rules as the diagram options; a null or
	 * empty string yields an empty property set, and a new set is built on each call.
	 */
	private PropertySet getWriterOptions() {
		DefaultPropertySet properties = new DefaultPropertySet();

		if (this.options.writerOptions != null && this.options.writerOptions.length() != 0) {
			String[] values = this.options.writerOptions.split("\\|");
			for (String entry : values) {
				int index = entry.indexOf('=');
				if (index > 0) {
					String key = entry.substring(0, index).trim();
					String value = entry.substring(index + 1).trim();
					properties.setProperty(key, value);
				} else {
					properties.setProperty(entry.trim(), null);
				}
			}
		}

		return properties;
	}

	private void acceptDiagramEmbedded(Environment env, DiagramImage image) throws TemplateException, IOException {
		// The file extension is passed only for file-backed images and stays null otherwise.
		Dimension dimension = getDimension(image);
		String fileExtension = null;
		if (image instanceof DiagramFileImage) {
			fileExtension = IOUtils.getFileExtension(((DiagramFileImage) image).getFile());
		}

		// The whole stream is read into a byte array before writing, and finally closes it even
		// when the writer fails.
		InputStream is = image.openStream();
		try {
			((DocWriter) env.getOut()).getDiagramWriter().writeEmbedded((DocWriter) env.getOut(), IOUtils.toByteArray(is), fileExtension, dimension, getWriterOptions());
		} catch (SAXException e) {
			// A SAXException wrapping an IOException or TemplateException rethrows that cause
			// unchanged; any other wrapped exception becomes an IOException carrying the
			// SAXException text.
			Exception cause = e.getException();
			if (cause instanceof IOException) {
				throw (IOException) cause;
			} else if (cause instanceof TemplateException) {
				throw (TemplateException) cause;
			} else {
				throw new IOException(e.toString());
			}
		} finally {
			is.close();
		}
	}

	/**
	 * Writes a link to a file-backed image instead of its bytes; the image path is resolved
	 * against the generation directory and must exist.
	 */
	private void acceptDiagramFileLink(Environment env, DiagramFileImage image, File generatedFile) throws TemplateException, IOException {
		File generationDirectory = generatedFile.getParentFile();
		File diagramFile = getAbsoluteFile(generatedFile.getParentFile(), image.getFile());
		if (!diagramFile.exists()) {
			throw new TemplateException(ErrorMessages.diagramFileDoesNotExist(diagramFile), env);
		}

		try {
			// diagram link
			boolean canDispose = true;
			File relativeFile = diagramFile;
			// LINK with a non-temporary image links to the file where it lies, by a path relative
			// to the generation directory: for example file:/out/ and file:/out/img/d.png give
			// img/d.png. When the diagram is not under that directory relativize returns its URI
			// unchanged and the link stays absolute.
			if (canUseAbsoluteLink(image)) {
				URI relativeURI = generationDirectory.toURI().relativize(diagramFile.toURI());
				if (relativeURI.isAbsolute()) {
					relativeFile = new File(relativeURI);
				} else {
					relativeFile = new File(relativeURI.getPath());
				}
			} else {
				// Otherwise the file is copied into the generation directory and linked by its
				// bare name. When it already lies there no copy is made and disposal is skipped,
				// since the linked file is the image's own file.
				relativeFile = new File(generationDirectory, diagramFile.getName());
				if (!diagramFile.equals(relativeFile)) {
					IOUtils.copy(diagramFile, relativeFile);
				} else {
					canDispose = false;
				}
				relativeFile = new File(diagramFile.getName());
			}

			Dimension dimension = getDimension(image);
			((DocWriter) env.getOut()).getDiagramWriter().writeLinked((DocWriter) env.getOut(), relativeFile, dimension, getWriterOptions());
			if (canDispose) {
				image.dispose();
			}
		} catch (SAXException e) {
			Exception cause = e.getException();
			if (cause instanceof IOException) {
				throw (IOException) cause;
			} else if (cause instanceof TemplateException) {
				throw (TemplateException) cause;
			} else {
				throw new IOException(e.toString());
			}
		}
	}

	/**
	 * True only for LINK with a non-temporary image; LINK_LOCAL_COPY and temporary images are
	 * copied next to the generated file instead.
	 */
	private boolean canUseAbsoluteLink(DiagramFileImage image) {
		if ((this.options.insertKind == DocDiagramInsertKind.LINK) && !(image instanceof DiagramTemporaryImage)) {
			return true;
		}

		return false;
	}

	/**
	 * Scales the image down with its aspect ratio kept so it fits maxWidth and maxHeight, where a
	 * negative limit means no limit on that side. Ratios of 1 or more are ignored, so images are
	 * never enlarged, and a ratio of 0, as from a zero limit, leaves the size unchanged.
	 */
	private Dimension getDimension(DiagramImage image) throws IOException {
		// get image dimension
		int width = image.getWidth();
		int height = image.getHeight();
		if (width == -1) {
			width = DEFAULT_WIDTH;
		}
		if (height == -1) {
			height = DEFAULT_HEIGHT;
		}

		// resize to fit maxWidth and maxHeight
		double ratioWidth = (double) this.options.maxWidth / (double) width;
		double ratioHeight = (double) this.options.maxHeight / (double) height;
		double ratio = 0;
		// For example 640x480 with maxWidth 320 and maxHeight -1 gives ratioWidth 0.5 and a
		// negative ratioHeight, so the ratio is 0.5 and the result is 320x240; with both limits
		// negative the ratio is negative and nothing is scaled.
		if (ratioWidth < 0) {
			ratio = ratioHeight;
		} else if (ratioHeight < 0) {
			ratio = ratioWidth;
		} else {
			ratio = Math.min(ratioWidth, ratioHeight);
		}
		if ((ratio > 0) && (ratio < 1)) {
			// The casts truncate, so 333x250 at ratio 0.5 becomes 166x125.
			width = (int) (((double) width) * ratio);
			height = (int) (((double) height) * ratio);
		}

		return new Dimension(width, height);
	}

	/**
	 * Returns the template's generated file made absolute against the evaluation directory, or
	 * null when the template has no generated file; callers take null to mean there is no target
	 * location.
	 */
	private File getGeneratedFile(Environment env) {
		DocTemplate template = (DocTemplate) getTemplate();
		File generatedFile = template.getGeneratedCode().getFile();

		if (generatedFile != null) {
			// transform this absolute path to the target file path
			File evaluationDirectory = env.getConfiguration().getInvokeContext().getEvaluationContext().getConfiguration().getEvaluationDirectory();
			generatedFile = getAbsoluteFile(evaluationDirectory, generatedFile);
		}

		return generatedFile;
	}

	/**
	 * Absolute files are returned as they are, relative ones are resolved against directory by
	 * IOUtils.
	 */
	private static File getAbsoluteFile(File directory, File relativeFile) {
		if (relativeFile.isAbsolute()) {
			return relativeFile;
		} else {
			return IOUtils.getAbsoluteFile(relativeFile, directory);
		}
	}

}
