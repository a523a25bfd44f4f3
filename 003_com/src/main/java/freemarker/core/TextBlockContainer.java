package freemarker.core;

/**
 * An element whose body is text rendered for it, as the path of a file or a protected tag: it
 * opens no scope, and the variables around it stay visible in its body.
 */
public interface TextBlockContainer {
}
