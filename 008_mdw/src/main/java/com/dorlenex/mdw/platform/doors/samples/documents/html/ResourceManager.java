package com.dorlenex.mdw.platform.doors.samples.documents.html;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import org.eclipse.core.runtime.Path;

/**
 * Utility class. It deals with static resources (copying them to the output folder, and returning their relative path). It also generates
 * relative links to other pages in the output folder.
 */
public class ResourceManager {

	/**
	 * Relative folder, resolved against the evaluation directory wherever a file is written.
	 */
	private static final String RESOURCES_FOLDER = "resources";

	private static final String STREAM_RESOURCES = "/com/dorlenex/mdw/platform/doors/samples/documents/html/";

	private static final String NAME_CSS = "base.css";
	private static final String STREAM_CSS = STREAM_RESOURCES + NAME_CSS;

	private static final String NAME_HEADER_LOGO = "header.png";
	private static final String STREAM_HEADER_LOGO = STREAM_RESOURCES + NAME_HEADER_LOGO;

	private static final String NAME_INDEX = "index.html";

	private File fileCss;
	private File fileHeaderLogo;

	/**
	 * Per-instance counter for image file names. Because of the pre-increment, the first file is
	 * image1.
	 */
	private int imageCount;

	protected InputStream createInputStreamCss() throws IOException {
		return getClass().getResourceAsStream(STREAM_CSS);
	}

	public File getFileCss() throws IOException {
		// Copied on the first request only. Later calls reuse the same relative file.
		if (fileCss == null) {
			fileCss = new File(RESOURCES_FOLDER, NAME_CSS);
			copyResource(fileCss, createInputStreamCss());
		}
		return fileCss;
	}

	public String getHrefCss(File caller) throws IOException {
		return getHref(getFileCss(), caller);
	}

	protected InputStream createInputStreamHeaderLogo() throws IOException {
		return getClass().getResourceAsStream(STREAM_HEADER_LOGO);
	}

	public File getFileHeaderLogo() throws IOException {
		if (fileHeaderLogo == null) {
			fileHeaderLogo = new File(RESOURCES_FOLDER, NAME_HEADER_LOGO);
			copyResource(fileHeaderLogo, createInputStreamHeaderLogo());
		}
		return fileHeaderLogo;
	}

	public String getHrefHeaderLogo(File caller) throws IOException {
		return getHref(getFileHeaderLogo(), caller);
	}

	public File getFileIndex() {
		return new File(NAME_INDEX);
	}

	/**
	 * Takes ownership of inputStream and always closes it, even when copying fails.
	 */
	private void copyResource(File ouputFile, InputStream inputStream) throws IOException {
		FileOutputStream out = null;
		try {
			File absoluteFile = new File(ScriptContainer.context.getConfiguration().getEvaluationDirectory(), ouputFile.getPath());
			absoluteFile.getParentFile().mkdirs();
			out = new FileOutputStream(absoluteFile);
			IOUtils.copy(inputStream, out);
			// Closed explicitly so a failed close throws. The quiet close in finally only matters
			// on error paths.
			out.close();
		} finally {
			IOUtils.closeQuietly(out);
			IOUtils.closeQuietly(inputStream);
		}
	}

	private static String getHref(File called, File caller) {
		// Backslashes become slashes so both paths split into the same segments on every platform.
		Path calledPath = new Path(called.getPath().replace('\\', '/'));
		Path callerPath = new Path(caller.getPath().replace('\\', '/'));
		int matchingSegmentsCount = calledPath.matchingFirstSegments(callerPath);
		StringBuffer buffer = new StringBuffer();

		// backward links
		for (int i = callerPath.segmentCount() - matchingSegmentsCount - 1; i > 0; i--) {
			buffer.append("../");
		}

		// forward links
		buffer.append(calledPath.removeFirstSegments(matchingSegmentsCount).toString());

		return buffer.toString();
	}

	/**
	 * Reads the given image contents, copies the image into the resources folder and returns an HTML link
	 * to it, scaled down if too wide. Returns an empty string if the image cannot be read or written.
	 */
	public String getImage(File caller, String contents){
		String ret = "";
		try {
			//Copy image from byte array to the file system
			ImportedImage image = ImportedImage.read(contents, null);			
			// Each call writes a new numbered file, even for identical contents.
			String href = getHref(caller, image);
			//Build the link to the image
			StringBuffer buffer = new StringBuffer();
			buffer.append("<a href='").append(href).append("'>");
			buffer.append("<img src='").append(href).append("'");
			// resize if necessary
			final int IMAGE_MAX_WIDTH = 600;
			int width = image.getWidth();
			int height = image.getHeight();
			if (width > IMAGE_MAX_WIDTH) {
				// Scales both sides by the same ratio and truncates, so 1200x800 becomes 600x400.
				double ratio = (double) IMAGE_MAX_WIDTH / (double) width;
				width = (int) (width * ratio);
				height = (int) (height * ratio);
			}
			buffer.append(" width='").append(width).append("'");
			buffer.append(" height='").append(height).append("'");
			buffer.append(">");
			buffer.append("</a>");
			ret = buffer.toString();
		} catch (IOException e) {
			// Failures are logged rather than thrown, and the empty string is returned.
			ScriptContainer.context.getLogger().error(null, e);
		} catch (CoreException e) {
			ScriptContainer.context.getLogger().error(null, e);
		}
		return ret;
	}

	private String getHref(File caller, ImportedImage image) throws IOException {
		// copy its contents to the shared resource folder
		// store near other resources but keep its extension, for browser's sake
		File imageFile = new File(RESOURCES_FOLDER, "image" + (++imageCount) + '.' + IOUtils.getFileExtension(image.getPath()));
		FileOutputStream os = null;
		try {
			File file = new File(ScriptContainer.context.getConfiguration().getEvaluationDirectory(), imageFile.getPath());
			file.getParentFile().mkdirs();
			os = new FileOutputStream(file);
			os.write(image.getContents());
		} finally {
			IOUtils.closeQuietly(os);
		}
		// The argument order swaps here: the image file is the target and the page is the source.
		return getHref(imageFile, caller);
	}

	public String getCopyright() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		return "Copyright \u00a9 " + year + " Example Vendor. All rights reserved."; // $NON-NLS-1$ 
	}	

}
