/*
 * Unpacks the bundled map data zip from the app assets into a data directory, optionally wiping
 * that directory first. doDataResourceUpdate does the work on the calling thread and returns
 * whether it succeeded. startDataResourceUpdate runs the same work on a new thread and hands the
 * result to a callback.
 */
package de.dralalin.tbcommon.map;

import android.content.res.AssetManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SdCardUpdater {
	public interface IOnDataExtracted {
		void onDataExtractionFinished(boolean result);
	}

	
	/**
	 * extracts data zip to given dataDirectory. 
	 * @return true if successful
	 */
	public static boolean doDataResourceUpdate(AssetManager assets, String dataDir, boolean removePrevious) {
		if (removePrevious) {
			File oldStuff = new File(dataDir);
			
			deleteRecursive(oldStuff);
			
			oldStuff.mkdirs();
		}
		
		String resDir = "";
		// If an earlier extraction left the data under a "res/" subfolder, every path below uses
		// that prefix, so new files land beside the old ones.
		if (new File(dataDir+"res/data/mapset/data/routing_geocoder").isDirectory()) { resDir = "res/"; }
		
		/* remove routing type files before extracting */
		FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_fast.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_slow.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_pedestrian.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_womo.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_caravan.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_bike.txt");
	    FileUtils.deleteFile(dataDir + resDir + "data/mapset/data/routing_geocoder/types_truck.txt");
		
		// Because these files were removed first, a type file that is absent from the zip, or
		// empty in it, does not survive from an earlier extraction.
		try 
		{
		    // The asset name is built from the current map data version, for example
		    // "data_8_3_0.zip".
		    InputStream inputStream = assets.open(String.format("data_%s.zip", TbMapInit.CURRENT_MSM_VER));
		    ZipInputStream zipInputStream = new ZipInputStream(inputStream);
		    ZipEntry zipEntry = null;
		    
		    byte[] buffer = new byte[1024];
		    int count = 0;
		    
		    while ((zipEntry = zipInputStream.getNextEntry()) != null) { 
		        // Entry names are appended directly, so dataDir must end with a path separator.
		        String filename = dataDir+resDir+zipEntry.getName();
	        
	            if (zipEntry.isDirectory()) 
	            {
	                createDirectory(filename);
	                continue;
	            }
	            
	            // Only entries that declare a size of zero are skipped, so no empty files are
	            // written. An entry with an unknown size of -1 is still extracted.
	            if (zipEntry.getSize() == 0) continue;
	        
	            String path = filename.substring(0, filename.lastIndexOf("/"));
	            
	            createDirectory(path);

	            FileOutputStream fileOutputStream = new FileOutputStream(filename);             
	            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
	            
	            while ((count = zipInputStream.read(buffer)) != -1) 
	            {
	                bufferedOutputStream.write(buffer, 0, count);
	            }
	
	            zipInputStream.closeEntry();
	            bufferedOutputStream.close();
	            fileOutputStream.close();
		    }
		} 
		catch(IOException e) 
		{
		    // A read or write failure stops extraction at that entry and returns false. Entries
		    // extracted before it stay on disk.
		    e.printStackTrace();
		    
		    return false;
		}
		
		return true;
	}
	
	
	private static void createDirectory(String path) {
		File directory = new File(path);
		if (!directory.exists()) {
			directory.mkdirs();
		}
	}
	
	/**
	 * Children are deleted before their directory, because File.delete does not remove a directory
	 * that still has contents.
	 */
	private static void deleteRecursive(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteRecursive(child);
				}
			}
		}
		
		file.delete();
	}
	
	
	public static void startDataResourceUpdate(final AssetManager assets, 
			final String dataDir, final boolean removePrevious, final IOnDataExtracted finishedListener) {
		Runnable extractThread = new Runnable() {
			@Override
			public void run() {
				boolean result = de.dralalin.tbcommon.map.SdCardUpdater.doDataResourceUpdate(assets, dataDir, removePrevious);
				
				// The callback runs on the worker thread, not the caller's thread, and must not be
				// null.
				finishedListener.onDataExtractionFinished(result);
			}
		};
		
		new Thread(extractThread).start();
	}

}
