package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Utility class to replace markup in MS Word documents
 */
public class MarkupManager {

  /**
   * The plain delimiters are used in contains() checks. The *_REGEX forms escape $, { and } for
   * replaceFirst.
   */
  private static final String MARKUP_START = "${";
  private static final String MARKUP_START_REGEX = "\\$\\{";
  private static final String MARKUP_END = "}";
  private static final String MARKUP_END_REGEX = "\\}";
  private static final String CASE_INSENSITIVE = "(?i)";

  /**
   * Return the markup key. Remove the first and last element if present.
   * 
   * Example: ${key} will give key.
   * 
   * @param markup
   * @return the markup key. Remove the first and last element if present.
   */
  private static String getMarkupName(String markup) {
    // Only the first "${" and the first "}" are removed, so "${a}}" gives "a}". Text without
    // delimiters is returned unchanged.
    return markup.replaceFirst(MARKUP_START_REGEX, "").replaceFirst(MARKUP_END_REGEX, "");
  }

  /**
   * Return the markup key with ${} and case insensitive.
   * 
   * Example: key will return (?i)\${key}.
   * 
   * @param markup
   * @return the markup key with ${} and case insensitive.
   */
  private static String getMarkupRegex(String markup) {
    // Example: "${Title}" gives "(?i)\$\{Title\}", which also matches "${TITLE}". The name is not
    // quoted, so regex characters in it keep their meaning.
    return CASE_INSENSITIVE + MARKUP_START_REGEX + getMarkupName(markup) + MARKUP_END_REGEX;
  }

  /**
   * Replace markup by another text, and keep the markup style.
   * 
   * @param run
   * @param markup
   * @param newText
   * @param picture true if is the picture's text
   */
  private static void replaceRun(Run run, String markup, String newText, boolean picture) {
    String text = picture ? run.getPictureText() : run.getText();
    // A run holding both delimiters has only its first match replaced. A run missing either
    // delimiter has its whole text cleared.
    if (text.contains(MARKUP_START) && text.contains(MARKUP_END)) {
      // newText is quoted for replaceFirst, so "$" and "\" in it are copied as is.
      text = text.replaceFirst(getMarkupRegex(markup), Matcher.quoteReplacement(newText));
    } else {
      text = "";
    }
    setText(run, text, picture);
  }

  /**
   * All markups in a paragraph can be spread to several Run, for instance if
   * the user formats a markup in its document. So we check if the text contains
   * the whole markup or not. If true, replace the text of a Run. If not, we
   * collect the Runs spanning from ${ to } and rewrite them.
   * 
   * @param paragraph
   * @param markup
   * @param newText
   * @param picture true if is the picture's text
   */
  private static void replaceParagraph(Paragraph paragraph, String markup, String newText, boolean picture) {
    // inMarkup stays true from a run that opens "${" until a run that closes it. Runs with neither
    // delimiter are collected only in that span.
    boolean inMarkup = false;
    List<Run> toBeProcessed = new ArrayList<Run>();
    for (Run run : paragraph.getRuns()) {
      String rtext = getText(run, picture);
      if (rtext != null) {
        // A run holding the whole markup is replaced in place and not collected.
        if (rtext.contains(markup)) {
          replaceRun(run, markup, newText, picture);
        } else if (!inMarkup && rtext.contains(MARKUP_START)
            && rtext.lastIndexOf(MARKUP_END) > rtext.lastIndexOf(MARKUP_START)) {
          // Another complete markup held in this Run: left untouched.
        } else if (rtext.contains(MARKUP_START)) {
          // markup may be splitted in several Run. In this case, we note the
          // Run that may contain some characters from the markup.
          inMarkup = true;
          toBeProcessed.add(run);
        } else if (rtext.contains(MARKUP_END)) {
          // The last Run to be processed
          toBeProcessed.add(run);
          inMarkup = false;
        } else {
          if (inMarkup) {
            // some Run inside the markup
            toBeProcessed.add(run);
          }
        }
      }
    }
    // The collected runs are treated as one split markup. Example: "Hi ${na", "m", "e} !" become
    // "Hi ", newText, " !". With only two runs, "Hi ${na", "me} !" become "Hi " + newText and "
    // !".
    if (!toBeProcessed.isEmpty()) {
      // Remove ${ from the first Run that contains it
      Run firstRun = toBeProcessed.get(0);
      // Greedy ".*$" drops everything from the first "${" to the end of the run.
      String firstText = getText(firstRun, picture).replaceFirst("\\$\\{.*$", "");
      setText(firstRun, firstText, picture);
      toBeProcessed.remove(firstRun);

      // Remove } from the last Run that contains it
      Run lastRun = toBeProcessed.get(toBeProcessed.size() - 1);
      // Greedy "^.*\}" drops everything up to the last "}" in the run.
      String lastText = getText(lastRun, picture).replaceFirst("^.*\\}", "");
      setText(lastRun, lastText, picture);
      toBeProcessed.remove(lastRun);

      // Place the new text on the right Run, or the Run with ${
      if (!toBeProcessed.isEmpty()) {
        Run markupRun = toBeProcessed.get(0);
        setText(markupRun, newText, picture);
        toBeProcessed.remove(markupRun);
      } else {
        Run markupRun = firstRun;
        setText(markupRun, getText(firstRun, picture) + newText, picture);
      }
      // Remove the remaining Runs that were part of the markup
      for (Run run : toBeProcessed) {
        // Middle runs other than the one that received newText held only markup characters.
        run.eRemove();
      }
    }
  }

  /**
   * Replace markup by a new text, whether it's spread to several Run or not.
   * 
   * @param model
   * @param markup
   * @param newText
   * @return the number of markup replaced.
   */
  public static int replaceAll(Model model, String markup, String newText) {
    int replacements = 0;
    MDWList<com.dorlenex.mdw.metamodel.word.Paragraph> allParagraphs = model.getInstances(WordPackage.eINSTANCE.getParagraph());
    for (com.dorlenex.mdw.metamodel.word.Paragraph paragraph : allParagraphs) {
      // getText() decides whether the paragraph holds the markup at all. If the markup is not in
      // getParagraphText(), it is treated as picture text.
      if (paragraph.getText() != null && paragraph.getText().contains(markup)) {
        // Check first if the markup is on text or picture
        if (paragraph.getParagraphText().contains(markup)) {
          replaceParagraph(paragraph, markup, newText, false);
        } else {
          replaceParagraph(paragraph, markup, newText, true);
        }
        // Counts paragraphs touched, not occurrences: two copies in one paragraph count once.
        replacements++;
      }
    }
    return replacements;
  }

  /**
   * The picture flag picks between run text and picture text, for reading and writing alike.
   */
  private static String getText(Run run, boolean picture) {
    return picture ? run.getPictureText() : run.getText();
  }

  private static void setText(Run run, String text, boolean picture) {
    if (picture) {
      run.setPictureText(text);
    } else {
      run.setText(text);
    }
  }

}
