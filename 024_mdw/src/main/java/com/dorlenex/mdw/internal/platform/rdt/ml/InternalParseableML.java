/*
 * Parses a source into a structured model, choosing the factory method from the resource kind
 * given by the file extension. The factory is created on first use and then reused. Parse errors
 * go to the requestor and the method returns null; I/O and other failures are wrapped in
 * CoreException, and the reader is closed on every path.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.corext.ml.MLFactory;
import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import freemarker.core.ParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.eclipse.core.runtime.CoreException;

public abstract class InternalParseableML implements ParseableLanguage {
  private MLFactory factory;

  public boolean isIgnorable(String sourceName) {
    return MLResourceKind.isIgnorable(sourceName);
  }

  private MLFactory getFactory() {
    if (factory == null) {
      factory = new MLFactory();
    }
    return factory;
  }

  public StructuredSource parse(ParseableSource source, ProblemRequestor requestor) throws CoreException {
    // Package dots become slashes: package "a.b" and name "T.ext" give "a/b/T.ext".
    String qualifiedName = source.getPackageName().replaceAll("\\.", "/") + "/" + source.getName();
    MLResourceKind resourceKind = MLResourceKind.valueOf(LanguageUtils.getFileExtension(source.getName()));
    Reader reader = new BufferedReader(new InputStreamReader(source.createInputStream()));
    try {
      if (resourceKind.isLibrary()) {
        return new StructuredLibrary(getFactory().newTextLibrary(qualifiedName, reader));

      } else if (resourceKind.isTextTemplate()) {
        return new StructuredTextTemplate(getFactory().newTextTemplate(qualifiedName, reader));

      } else if (resourceKind.isDocTemplate()) {
        // Doc templates read the source through the bridge rather than through the reader; the
        // reader is still opened here and closed in the finally block.
        return new StructuredDocTemplate(getFactory().newDocTemplate(qualifiedName, new InvocableSourceBridge(source)));

      } else if (resourceKind.isMQLScriptContainer()) {
        return new StructuredScriptContainer(getFactory().newMQLScriptContainer(qualifiedName, reader));

      } else if (resourceKind.isTextScriptContainer()) {
        return new StructuredScriptContainer(getFactory().newTextScriptContainer(qualifiedName, reader));

      } else if (resourceKind.isRuleSet()) {
        return new StructuredRuleSet(getFactory().newRuleSet(qualifiedName, reader));

      } else {
        // This CoreException is thrown inside the try block, so the Throwable clause below catches
        // it and wraps it again using its toString text.
        throw new CoreException(MLUIPlugin.createErrorStatus("Internal error : undetermined resource type"));
      }

    } catch (ParseException e) {
      // Only the line is known, so offset and length are passed as -1; the method then continues
      // past the try block and returns null.
      requestor.acceptError(e.getMessage(), new SourceRange(e.getLineNumber(), -1, -1));

    } catch (IOException e) {
      throw new CoreException(MLUIPlugin.createErrorStatus(e.getMessage()));

    } catch (Throwable e) {
      throw new CoreException(MLUIPlugin.createErrorStatus(e.toString()));

    } finally {
      try {
        // Closing happens in finally so the stream is released whether parsing succeeds or fails;
        // a close failure is ignored so that it does not replace the result or the exception
        // already in flight.
        reader.close();

      } catch (IOException e) {
        // ignored
      }
    }
    // Reached only after a ParseException has been reported.
    return null;
  }
}
