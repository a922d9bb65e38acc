/*
 * Static helpers that read an app asset or a file path into one string line by line, and delete
 * files either directly or after renaming them to a timestamp-suffixed path.
 */
package de.dralalin.tbcommon.map;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {
	public static String getAssetText(Context context, String assetName) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
			
		    // A "\n" is appended to each line, so "a\r\nb" comes back as "a\nb\n". An empty asset
		    // yields "", while a failure to open or read yields null.
		    String result = "";
		    String mLine;
		    while ((mLine = reader.readLine()) != null) {
		    	result += mLine + "\n";
		    }
		    
		    return result;
		} catch (IOException e) {
		    return null;
		} finally {
		    // reader stays null when the open itself throws, so only a reader that was opened gets
		    // closed.
		    if (reader != null) {
		         try {
		             reader.close();
		         } catch (IOException e) {
		             // ignore close failure
		         }
		    }
		}
	}
	
	/**
	 * returns content of given file as string
	 */
	public static String getFileContent(String filename) {
		try {
			File file = new File(filename);


			FileInputStream fis = new FileInputStream(file);

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					fis));

			String lineRead;
			String content = "";

			while ((lineRead = reader.readLine()) != null) {
				content += lineRead + "\n";
			}

			reader.close();

			return content;
		} catch (Exception e) {
			// Any failure, including a missing file, returns "", so callers cannot tell it apart
			// from an empty file.
			return "";
		}
	}
	
	/**
	 * delete file with given filename
	 */
	public static boolean deleteFile(String filename) {
		File file = new File(filename);
		return file.delete();
	}
	
	public static boolean deleteFile(File file) {
		if (file == null) return false;
		if (!file.exists()) { return false; }
		
		// The target path is the absolute path with the current millisecond count appended, and
		// the result reports whether that renamed path was deleted.
		File to = new File(file.getAbsolutePath() + System.currentTimeMillis());
		file.renameTo(to);
		
		return to.delete();
	}
	
}
