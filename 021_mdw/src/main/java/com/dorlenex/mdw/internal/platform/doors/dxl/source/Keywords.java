/*
 * Holds four word lists (keywords, builtin types, builtin functions and builtin constants), read
 * once from text resources next to this class. The first getDefault call creates the single
 * instance and loads the lists while holding the class lock. Afterwards the getters return
 * read-only views, and getAllKeywords caches the four lists joined in that order.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;

/**
 * Container of DXL keywords loaded from resources. Singleton.
 */
public class Keywords
{
	private static Keywords INSTANCE;
	private final Collection<String> keywords = new ArrayList<String>();
	private final Collection<String> builtinTypes = new ArrayList<String>();
	private final Collection<String> builtinFunctions = new ArrayList<String>();
	private final Collection<String> builtinConstants = new ArrayList<String>();
	private Collection<String> allKeywords;

	public static synchronized Keywords getDefault()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new Keywords();
			// A failure in one parse call ends loading, so the lists after it stay empty.
			// handleException ignores the failure, and the partly filled instance is still kept
			// and returned.
			SafeRunner.run(new ISafeRunnable()
			{
				@Override
				public void run() throws Exception
				{
					parse("keywords_keywords.txt", INSTANCE.keywords);
					parse("keywords_builtinTypes.txt", INSTANCE.builtinTypes);
					parse("keywords_builtinFunctions.txt", INSTANCE.builtinFunctions);
					parse("keywords_builtinConstants.txt", INSTANCE.builtinConstants);
				}

				private void parse(String resourceName, Collection<String> result) throws IOException
				{
					BufferedReader reader = null;
					try
					{
						// Names without a leading slash resolve in this class's package. If a
						// resource is missing, getResource returns null, so openStream throws and
						// loading stops.
						reader = new BufferedReader(new InputStreamReader(Keywords.class.getResource(resourceName).openStream(), "UTF-8"));
						String line = null;
						while ((line = reader.readLine()) != null)
						{
							// Empty lines are skipped; every other line is kept untrimmed,
							// duplicates included.
							if (line.length() != 0)
							{
								result.add(line);
							}
						}
					}
					finally
					{
						// Runs whether reading finished or failed.
						IOUtils.closeQuietly(reader);
					}
				}

				@Override
				public void handleException(Throwable exception)
				{
				}
			});
		}
		return INSTANCE;
	}

	public static void main(String[] args)
	{
		getDefault();
	}

	private Keywords()
	{
	}

	public Collection<String> getAllKeywords()
	{
		// The joined list is built on the first call and never rebuilt, so words added through the
		// add methods after that call do not appear here.
		if (allKeywords == null)
		{
			allKeywords = new ArrayList<String>();
			allKeywords.addAll(keywords);
			allKeywords.addAll(builtinTypes);
			allKeywords.addAll(builtinFunctions);
			allKeywords.addAll(builtinConstants);
			allKeywords = Collections.unmodifiableCollection(allKeywords);
		}
		return allKeywords;
	}

	public Collection<String> getKeywords()
	{
		return Collections.unmodifiableCollection(keywords);
	}

	public Collection<String> getBuiltinConstants()
	{
		return Collections.unmodifiableCollection(builtinConstants);
	}

	public Collection<String> getBuiltinFunctions()
	{
		return Collections.unmodifiableCollection(builtinFunctions);
	}

	public Collection<String> getBuiltinTypes()
	{
		return Collections.unmodifiableCollection(builtinTypes);
	}

	void addKeyword(String token)
	{
		keywords.add(token);
	}

	void addBuiltinType(String token)
	{
		builtinTypes.add(token);
	}

	void addBuiltinFunction(String token)
	{
		builtinFunctions.add(token);
	}

	void addBuiltinConstant(String token)
	{
		builtinConstants.add(token);
	}

	/**
	 * Global functions go into the builtin-function list, so they are colored as builtin
	 * functions.
	 */
	void addGlobalFunction(String token)
	{
		builtinFunctions.add(token);
	}

	void addGlobalConstant(String token)
	{
		builtinConstants.add(token);
	}
}
