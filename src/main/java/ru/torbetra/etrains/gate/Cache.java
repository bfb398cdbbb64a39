package ru.torbetra.etrains.gate;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import ru.torbetra.etrains.gate.params.RequestParams;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Text;

/**
 * Caches responses per region_request directory, one file per parameter set; downloads go to a
 * "-temp" file and become the live entry only through approve.
 */
public class Cache {
	/**One hour in minutes*/
	public static final int FAST_CACHE_LIFETIME = 60;
	
	/**Single link to itself*/
	private static Cache instance = null;

	private Context context;

	/**
	 * Only constructor
	 * 
	 */
	private Cache(Context context) {
		this.context = context;
	}
	
	/**
	 * Return single instance
	 * 
	 * @param root context
	 */
	public static Cache instance(Context context) {
		// Created once and not synchronized; later calls ignore their context and keep the first
		// one.
		if (instance == null) {
			instance = new Cache(context);
		}
		return instance;
	}
	
	/**
	 * Put stream to cache
	 * 
	 * @param Request params
	 * @param stream for writing
	 */
	public InputStream put(RequestParams params, InputStream stream) {
		/* Check access to storage */
		String cardstatus = Environment.getExternalStorageState();
		// Without mounted external storage nothing is cached and the original stream is returned
		// unchanged.
		if (Environment.MEDIA_MOUNTED.equals(cardstatus)) {
			/* Prepate file oterwise cache was not creared */
			File cachefile = getTempCacheFile(params, true);
			if (cachefile != null) {
				/* Write stream to file and store file as stream */
				stream = writeStreamToFile(cachefile, stream);
			}
		}
		return stream;
	}

	private InputStream writeStreamToFile(File path, InputStream source) {
		OutputStream target = null;
		try {
			/* Create stream for cache local copy */
			target = new FileOutputStream(path);
			/* Create buffer for data stream */
			byte buffer[] = new byte[1024];
			/* Frame length */
			int frame = 0;

			/* Read frame from internet */
			while ((frame = source.read(buffer)) != -1) {
				target.write(buffer, 0, frame);
			}

			/* Flush internet stream to file */
			target.flush();
			/* Close file stream */
			target.close();
			/* Internet stream is read to its end, release its connection */
			close(source);

			/* Create stream for cache copy */
			return new FileInputStream(path);
		} catch (FileNotFoundException e) {
			// Either file open can fail here; if it is the output file, nothing has been read from
			// source yet.
			return source;
		} catch (IOException ex) {
			// Caller gets null instead of a partly consumed stream; both streams are closed.
			close(target);
			close(source);
			return null;
		}
	}

	private void close(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Return cache file path
	 * 
	 * @param Request params
	 */
	private File getCacheFile(RequestParams params) {
		try {
			return new File(getCacheDir(params), getFileName(params));
		} catch (Exception e) {
			Debugger.exception(e);
			return null;
		}
	}

	private File getTempCacheFile(RequestParams params, boolean create) {
		try {
			File tempCacheFile = new File(getCacheDir(params), getFileName(params)
					+ "-temp");
			// Always starts from an empty temp file, so a leftover from an earlier failed download
			// is discarded.
			if (create) {
				if (tempCacheFile.exists()) {
					tempCacheFile.delete();
				}
				tempCacheFile.createNewFile();
			}
			return tempCacheFile;
		} catch (Exception e) {
			Debugger.exception(e);
			return null;
		}
	}

	/**
	 * Return cache file directory
	 * 
	 * @param Request params
	 */
	private File getCacheDir(RequestParams params) {
		// Example: region "ekb" and request "station" give directory "ekb_station".
		String subCacheDir = params.getRegion() + "_" + params.getRequest();
		
		File parentDir = context.getExternalCacheDir();
		// getExternalCacheDir returns null when external storage is unavailable; fall back to
		// internal cache.
		if (parentDir == null) {
			parentDir = context.getCacheDir();
		}
		
		File directory = new File(parentDir.getAbsolutePath()
				+ "/" + subCacheDir);
		directory.mkdirs();
		
		return directory;
	}

	/**
	 * Return cache file key
	 * 
	 * @param Request params
	 */
	private String getFileName(RequestParams params) {
		return Text.md5(Text.createUrlRequest(params.getParams()));
	}

	/**
	 * Return cache stream if available
	 * 
	 * @param Request params
	 * @param Maximum age in minutes. If value is not positive, cache never expires
	 */
	public InputStream get(RequestParams params, int age) {
		InputStream stream = null;
		try {
			// A missing file is the normal cache miss and returns null without logging.
			stream = isActual(params, age) ? new FileInputStream(getCacheFile(params)) : null;
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			Debugger.exception(e);
		}
		return stream;
	}

	/**
	 * Check cache age
	 * 
	 * @param Request params
	 * @param Maximum age in minutes. If value is not positive, cache never expires
	 */
	public boolean isActual(RequestParams params, int age) {
		File cacheFile = getCacheFile(params);
		// Minutes to milliseconds: age 60 allows 3,600,000 ms. Age 0 or below accepts any existing
		// file.
		if (cacheFile != null && cacheFile.exists() && (age <= 0 || (new Date().getTime() - cacheFile
				.lastModified()) <= age * 60 * 1000)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Drops the temp file after a failed request so it can never be approved later.
	 */
	public void reset(RequestParams params) {
		try {
			File tempCacheFile = getTempCacheFile(params, false);
			if (tempCacheFile != null && tempCacheFile.exists()) {
				tempCacheFile.delete();
			}
		} catch (Exception e) {
			Debugger.exception(e); 
		}
	}

	/**
	 * Old entry is deleted first because File.renameTo is not guaranteed to overwrite an existing
	 * target.
	 */
	public void approve(RequestParams params) {
		try {
			File tempCacheFile = getTempCacheFile(params, false);
			if (tempCacheFile != null && tempCacheFile.exists()) {
				File cacheFile = getCacheFile(params);
				if (cacheFile.exists()) {
					cacheFile.delete();
				}
				tempCacheFile.renameTo(cacheFile);
			}
		} catch (Exception e) {
			Debugger.exception(e);
		}
	}
	
	public boolean exists(RequestParams params) {
		 File cacheFile = getCacheFile(params);
		 return cacheFile != null && cacheFile.exists();
	}
}
