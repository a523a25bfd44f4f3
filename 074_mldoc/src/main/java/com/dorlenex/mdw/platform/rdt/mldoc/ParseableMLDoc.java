/*
 * Parses a source only when its file extension maps to a doc-template resource kind, handing the
 * work to the general ML parser; any other kind fails with an error status. Whether a source name
 * is ignorable is decided entirely by the resource kind's own rule.
 */
package com.dorlenex.mdw.platform.rdt.mldoc;

import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.platform.rdt.ml.ParseableML;

import org.eclipse.core.runtime.CoreException;

public class ParseableMLDoc implements ParseableLanguage {

	@Override
	public StructuredSource parse(ParseableSource source, ProblemRequestor requestor) throws CoreException {
		String fileExtension = LanguageUtils.getFileExtension(source.getName());
		MLResourceKind resourceKind = MLResourceKind.valueOf(fileExtension);
		if (resourceKind.isDocTemplate()) {
			// The source and requestor are passed unchanged to a fresh ML parser, whose result is
			// returned as is.
			return new ParseableML().parse(source, requestor);
		}
		else {
			throw new CoreException(MLDocUIPlugin.createErrorStatus("Internal error : undetermined resource type")); //$NON-NLS-1$
		}
	}

	@Override
	public boolean isIgnorable(String sourceName) {
		return MLResourceKind.isIgnorable(sourceName);
	}

}
