// Stand-in for AndEngine GLES1 (not rebuilt): SAX-parses a level asset and hands every start tag to the loader registered for its local name.
package org.anddev.andengine.level;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class LevelLoader {
	private final HashMap<String, IEntityLoader> mEntityLoaders = new HashMap<String, IEntityLoader>();
	private String mAssetBasePath = "";

	/** The path must end with "/" or be empty. */
	public void setAssetBasePath(final String pAssetBasePath) {
		if (!pAssetBasePath.endsWith("/") && pAssetBasePath.length() != 0) {
			throw new IllegalStateException("pAssetBasePath must end with '/' or be lenght zero.");
		}
		this.mAssetBasePath = pAssetBasePath;
	}

	public void registerEntityLoader(final String pEntityName, final IEntityLoader pEntityLoader) {
		this.mEntityLoaders.put(pEntityName, pEntityLoader);
	}

	/** A tag without a loader throws IllegalArgumentException; SAX errors are logged, IOException passes on. */
	public void loadLevelFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		final InputStream in = pContext.getAssets().open(this.mAssetBasePath + pAssetPath);
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			final XMLReader xmlReader = factory.newSAXParser().getXMLReader();
			xmlReader.setContentHandler(new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) {
					final IEntityLoader entityLoader = LevelLoader.this.mEntityLoaders.get(pLocalName);
					// There is no default loader to fall back on here; AndEngine's LevelLoader
					// tries the one set with setDefaultEntityLoader before it throws.
					if (entityLoader == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + pLocalName + "'.");
					}
					entityLoader.onLoadEntity(pLocalName, pAttributes);
				}
			});
			xmlReader.parse(new InputSource(new BufferedInputStream(in)));
		} catch (final SAXException e) {
			Log.e("AndEngine", "LevelLoader", e);
		} catch (final ParserConfigurationException e) {
			Log.e("AndEngine", "LevelLoader", e);
		} finally {
			in.close();
		}
	}

	public static interface IEntityLoader {
		void onLoadEntity(String pEntityName, Attributes pAttributes);
	}
}
