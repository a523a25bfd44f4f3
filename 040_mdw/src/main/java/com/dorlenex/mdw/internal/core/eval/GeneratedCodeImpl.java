/*
 * Holds one piece of generated text with its target file, encoding, discard flag and declared
 * protected sections, and passes itself to the evaluation context to be written. Contents come
 * from a string or from an input source provider, and the provider wins when it yields something.
 * Protected sections are declared as strictly alternating start and end tags. A start opens a
 * pending section that an end must close before the next start, and no start tag may equal or
 * contain another.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.ProtectedSection;
import com.dorlenex.mdw.core.util.io.InputSourceProvider;
import com.dorlenex.mdw.corext.util.io.ContentWriterAdapter;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.InputSource;

/**
 * The default implementation.
 */
class GeneratedCodeImpl implements GeneratedCode {

	private final EvaluationContextImpl context;
	private File file;
	private String encoding;
	private String contents;
	private InputSourceProvider contentsProvider;
	private boolean discarded;
	/**
	 * Start tags in declaration order; null until the first is added, which hasProtectedSections
	 * uses as its test.
	 */
	private List<String> startTags;
	/**
	 * Maps each start tag to its end tag; a section still open has no entry.
	 */
	private Map<String, String> endTags;
	/**
	 * The start tag awaiting its end tag, or null when no section is open.
	 */
	private String currentStartTag;

	GeneratedCodeImpl(EvaluationContextImpl context) {
		super();
		this.context = context;
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public void setFile(File file) {
		this.file = file;
	}

	@Override
	public String getEncoding() {
		return encoding;
	}

	@Override
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Falls back from provider to string to an empty string; a provider that throws IOException,
	 * gives a null source or converts to null counts as absent.
	 */
	@Override
	public String getContents() {
		// provide the content from the input source provider
		if (contentsProvider != null) {
			try {
				InputSource source = contentsProvider.getInputSource();
				if (source != null) {
					String result = ContentWriterAdapter.toString(source);
					if (result != null) {
						return result;
					}
				}
			} catch (IOException e) {
				// cannot read
			}
		}

		// provide the string content otherwise
		if (contents != null) {
			return contents;
		}

		// provide an empty content otherwise
		return "";
	}

	boolean isInputSourceContents() {
		if (contentsProvider != null) {
			return true;
		}
		return false;
	}

	/**
	 * Only a provider is released; string contents hold no resource.
	 */
	void dispose() {
		if (contentsProvider != null) {
			contentsProvider.dispose();
		}
	}

	@Override
	public void setContents(String contents) {
		this.contents = contents;
	}

	/**
	 * Unlike getContents, an IOException from the provider propagates here, and null is returned
	 * when neither kind of content is set.
	 */
	@Override
	public InputSource getContentSource() throws IOException {
		if (contentsProvider != null) {
			return contentsProvider.getInputSource();
		} else if (contents != null) {
			return new InputSource(new StringReader(contents));
		} else {
			return null;
		}
	}

	/**
	 * Setting a provider does not clear the string contents; while a provider is set it takes
	 * precedence over them.
	 */
	@Override
	public void setContents(InputSourceProvider contentsProvider) {
		this.contentsProvider = contentsProvider;
	}

	boolean hasProtectedSections() {
		if (startTags != null) {
			return true;
		} else {
			return false;
		}
	}

	List<String> getStartTags() {
		if (startTags != null) {
			return startTags;
		} else {
			return Collections.emptyList();
		}
	}

	String getEndTag(String startTag) {
		if (endTags != null) {
			return endTags.get(startTag);
		} else {
			return null;
		}
	}

	@Override
	public void addProtectedSection(String startTag, String endTag) {
		// Both tags are validated before anything is added, so an empty end tag cannot leave a
		// start tag open.
		if ((startTag == null) || (startTag.length() == 0) || (endTag == null) || (endTag.length() == 0)) {
			throw Messages.nullTags();
		}
		addStartProtectedSection(startTag);
		addEndProtectedSection(endTag);
	}

	@Override
	public void addStartProtectedSection(String startTag) {
		EvaluationException error = checkStartTag(startTag);
		if (error != null) {
			throw error;
		}
		if (startTags == null) {
			startTags = new ArrayList<String>();
		}
		startTags.add(startTag);
		currentStartTag = startTag;
	}

	/**
	 * Refuses an empty tag, a new start while another is open, and any overlap with an earlier
	 * start. For example, after "begin", adding "begin-user" fails because "begin".indexOf test on
	 * the new tag finds it at 0, and the error names "begin" as the substring.
	 */
	private EvaluationException checkStartTag(String startTag) {
		if ((startTag == null) || (startTag.length() == 0)) {
			return Messages.nullTags();
		}
		if (currentStartTag != null) {
			return Messages.missingEndTagForStartTag(currentStartTag);
		}
		if (startTags != null) {
			for (String tag : startTags) {
				if (tag.equals(startTag)) {
					return Messages.duplicateStartTag(startTag, getFile());
				} else if (tag.indexOf(startTag) >= 0) {
					return Messages.substringStartTag(tag, startTag);
				} else if (startTag.indexOf(tag) >= 0) {
					return Messages.substringStartTag(startTag, tag);
				}
			}
		}
		return null;
	}

	@Override
	public void addEndProtectedSection(String endTag) {
		if ((endTag == null) || (endTag.length() == 0)) {
			throw Messages.nullTags();
		}
		// An end tag is accepted only while a start is open, and it closes that section.
		if (currentStartTag == null) {
			throw Messages.missingStartTagForEndTag(endTag);
		}
		if (endTags == null) {
			endTags = new HashMap<String, String>();
		}
		endTags.put(currentStartTag, endTag);
		currentStartTag = null;
	}

	/**
	 * Builds a fresh unmodifiable list in declaration order; a section still open appears with a
	 * null end tag.
	 */
	@Override
	public List<ProtectedSection> getProtectedSections() {
		if (startTags == null) {
			return Collections.emptyList();
		}
		List<ProtectedSection> sections = new ArrayList<ProtectedSection>();
		for (String startTag : startTags) {
			String endTag = getEndTag(startTag);
			sections.add(new ProtectedSectionImpl(startTag, endTag));
		}
		return Collections.unmodifiableList(sections);
	}

	/**
	 * Each section goes through addProtectedSection, so the same checks apply and sections added
	 * before a failing one remain.
	 */
	@Override
	public void addProtectedSections(Collection<ProtectedSection> sections) {
		for (ProtectedSection section : sections) {
			addProtectedSection(section.getStartTag(), section.getEndTag());
		}
	}

	@Override
	public boolean isDiscarded() {
		return discarded;
	}

	@Override
	public void discard() {
		this.discarded = true;
	}

	/**
	 * Discarded code and code without a file are refused before the context is asked to write; an
	 * IOException from the context comes back wrapped in EvaluationException.
	 */
	@Override
	public void write() {
		if (isDiscarded()) {
			throw Messages.discardedCode();
		} else if (getFile() == null) {
			throw Messages.nullFile();
		}
		try {
			context.write(this);
		} catch (IOException e) {
			throw new EvaluationException(e);
		}
	}

}
