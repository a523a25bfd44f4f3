package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;

public class WordUtils {

	public static void readWordTemplate(Model model) throws CoreException {
		// get the template from plugin resources
		URI uri = URI.createURI(DoorsUtils.class.getResource("/resources/WordTemplate.docx").toString());
		// Turns the plugin-relative resource URL into one the model reader can open.
		uri = CommonPlugin.resolve(uri);

		// read the template into the model
		model.read("Word Document", uri.toString());
	}

	private WordUtils() {
	}
}
