package com.dorlenex.mdw.internal.core.lang.java;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;

/**
 * A language that provides invocables from compiled Java class files.
 */
public class JavaLanguage implements InvocableLanguage {

  // see InvocableLanguage
  @Override
  public String[] getBinaryExtensions() {
    // No leading dot here, unlike the ".class" suffix ClassParser strips.
    return new String[] { "class" };
  }

  // see InvocableLanguage
  @Override
  public boolean isIgnorable(String sourceName) {
    // no such thing for class files
    return false;
  }

  // see InvocableLanguage
  @Override
  public void loadInvocable(InvocableSource source, InvocableRequestor requestor) throws CoreException {
    // A new parser per source, because each parser is bound to a single source and requestor.
    ClassParser parser = new ClassParser(source, requestor);
    parser.parse();
  }

}
