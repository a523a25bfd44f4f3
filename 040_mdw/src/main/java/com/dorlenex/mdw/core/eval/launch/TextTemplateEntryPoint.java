package com.dorlenex.mdw.core.eval.launch;

/**
 * A launch entry point that generates a text template; the arguments are the template's.
 */
public interface TextTemplateEntryPoint extends LaunchEntryPoint {

}
