/*
 * Static Java side of a native bridge: the class loads two native libraries, declares the methods
 * they implement, and exposes helpers for networking, display metrics, images, XML, licensing and
 * threading in terms of primitives, arrays and integer ids. HTTP connections are referred to by
 * integer ids that HttpClientPool resolves, so each client method first looks up the id and
 * returns -1, null or false when it is unknown. Image decoding and license crypto report results
 * through caller-supplied arrays, and threadSync routes a native callback onto the API thread.
 */
package de.velravik.android.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import de.velravik.config.BuildConfigAPI;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import javax.net.ssl.SSLSocketFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.mozilla.universalchardet.UniversalDetector;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NativeHelper {
  private static List<ApiNativeExceptionListener> apiListener = new ArrayList<ApiNativeExceptionListener>();
  private static boolean foundLibary = true;  
  static {
	try {
		System.loadLibrary("maptripApi");		 
	} catch (UnsatisfiedLinkError t) {
		foundLibary = false;		
	}
	try {
		System.loadLibrary("msm");
	} catch (UnsatisfiedLinkError t) {
		foundLibary = false;		
	}	
  }
  
  
  public static void addExceptionListener(ApiNativeExceptionListener listener) {
	if (!apiListener.contains(listener)) {
		apiListener.add(listener);
	}
	  
  }
  
  public static void removeExceptionListener(ApiNativeExceptionListener listener) {
	  apiListener.remove(listener);
  }
   
  /**
   * Charset detector shared by every getXMLEncoding call; it is reset after each detection so the
   * next buffer starts from a clean state.
   */
  private static UniversalDetector detector = new UniversalDetector(null);

  static native void crash();

  static void compassStartUpdatingHeading() {
  }

  static void compassStopUpdatingHeading() {	  
  }

  static native void compassUpdate(double magnHead, double trueHead);

  static native void gpsUpdate(double lat, double lon, double alt, double speed, double head, double accuracy, long timestamp);

  /**
   * Returns the default locale's language code, such as "de".
   */
  static String GetUserDefaultLanguageId() {
	Log.i("LANGUAGE CODE", "java.util.Locale.getDefault().getLanguage()");
	return Locale.getDefault().getLanguage();
  }

  /**
   * Decodes the encoded image in src[0..len) and returns RGBA pixels; width, height and outLen are
   * one-element output arrays. outLen[0] is 0 whenever null is returned, while width and height
   * are already filled if only the pixel conversion fails.
   */
  static byte[] decodeImage(byte[] src, int len, int[] width, int[] height, int[] outLen) {
	outLen[0] = 0;

	Bitmap bmp = BitmapFactory.decodeByteArray(src, 0, len);

	if (bmp == null) {
	  return null;
	}

	width[0] = bmp.getWidth();
	height[0] = bmp.getHeight();

	byte[] pixels = FontHelper.getRgbaPixels(bmp);
	// The bitmap is recycled once getRgbaPixels has produced the pixel array, so it must not be
	// touched after this point.
	bmp.recycle();
	if (pixels == null) {
	  return null;
	}

	outLen[0] = pixels.length;

	return pixels;
  }

  static int displayDPI() {
	// Display metrics fall back to 0 when no display information is available; density, size and
	// screen dimensions follow the same rule.
	if (ApiHelper.Instance().getDisplayInfo() == null) {
	  return 0;
	}
	return ApiHelper.Instance().getDisplayInfo().getDisplayDPI();
  }

  static double displayDensity() {
	if (ApiHelper.Instance().getDisplayInfo() == null) {
	  return 0;
	}
	return ApiHelper.Instance().getDisplayInfo().getScreenDensityFactor();
  }

  static double displaySize() {
	if (ApiHelper.Instance().getDisplayInfo() == null) {
	  return 0;
	}
	return ApiHelper.Instance().getDisplayInfo().getDisplaySize();

  }

  /**
   * Returns the encoding named in the XML declaration, else the charset the content detector
   * reports. Example: for <?xml version="1.0" encoding='UTF-8'?> the header is cut at the first >,
   * no double quote follows "encoding", so the single quote is chosen and UTF-8 is returned.
   */
  static String getXMLEncoding(byte[] buffer) {
	String enc = null;
	String foo = new String(buffer);
	if (foo.startsWith("<?xml")) {
	  int p = foo.indexOf(">");
	  if (p > 0) {
		foo = foo.substring(0, p);
		p = foo.indexOf("encoding");
		if (p > 0) {
		  // The value may be in double or single quotes; the nearer quote after "encoding" is used.
		  int q = foo.indexOf("\"", p);
		  int s = foo.indexOf("'", p);
		  String quote = (q < 0 || (s >= 0 && s < q)) ? "'" : "\"";
		  p = foo.indexOf(quote, p) + 1;
		  int k = foo.indexOf(quote, p);
		  enc = foo.substring(p, k);
		  Log.d("NativeHelper", "xml enc " + enc);
		}
	  }
	}

	// No declared encoding: the buffer is fed in 4096-byte chunks until the input ends or the
	// detector has decided; an I/O error gives null.
	if (enc == null) {
	  int len = 0;
	  byte[] writ;
	  writ = new byte[4096];
	  ByteArrayInputStream fis;
	  fis = new ByteArrayInputStream(buffer);

	  try {
		while ((len = fis.read(writ)) > 0 && !detector.isDone()) {
		  detector.handleData(writ, 0, len);
		}
	  } catch (IOException e) {
		return null;
	  }
	  detector.dataEnd();
	  enc = detector.getDetectedCharset();
	  detector.reset();
	}

	return enc;

  }

  static void httpClientCloseConnection(int client) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return;
	}
	clientInt.closeConnection();
  }

  static String httpClientGetHeaderKey(int client, int i) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return null;
	}
	return clientInt.getHeaderKey(i);
  }

  static int httpClientGetHeaderLen(int client) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return -1;
	}
	return clientInt.getHeaderLen();	
  }

  static String httpClientGetHeaderValue(int client, int i) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return null;
	}
	return clientInt.getHeaderValue(i);	
  }

  /**
   * Returns the new client's id, the handle every other httpClient method expects, or -1 when the
   * pool yields no client.
   */
  static int httpClientGetNewClient() {
	HttpClientInterface clientInt = HttpClientPool.getInstance().getNewClient();
	if (clientInt == null) {
	  return -1;
	}
	return clientInt.getId();
  }

  /**
   * Same as the plain variant, but an SSLSocketFactory argument is applied to the new client; any
   * other object is ignored.
   */
  static int httpClientGetNewClient(Object factory) {
	HttpClientInterface clientInt = HttpClientPool.getInstance().getNewClient();
	if (clientInt == null) {
	  return -1;
	}
	if (factory instanceof SSLSocketFactory) {
	clientInt.setSSLSocketFactory((SSLSocketFactory)factory);
	}
	return clientInt.getId();
  }

  static int httpClientGetStatusCode(int client) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return -1;
	}
	return clientInt.getStatusCode();	
  }

  static boolean httpClientOpenConnection(int client, String url, int connType, int postLen) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return false;
	}
	return clientInt.openConnection(url, connType, postLen);	
  }

  static int httpClientRead(int client, byte[] buffer, int len, int timeout_ms) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return -1;
	}
	return clientInt.read(buffer, len, timeout_ms);	
  }

  static void httpClientRemoveClient(int client) {
	HttpClientPool.getInstance().removeClient(client);			
  }

  /**
   * Returns 0 once the header is added, -1 for an unknown client id.
   */
  static int httpClientSetHeader(int client, String key, String value) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return -1;
	}
	clientInt.addHeader(key, value);
	return 0;
  }

  static int httpClientSetPostData(int client, byte[] bytes) {
	HttpClientInterface clientInt = getClient(client);
	if (clientInt == null) {
	  return -1;
	}
	clientInt.setPostData(bytes);
	return 0;
  }

  static boolean isLibraryFound() {
	return foundLibary;
  }

  /**
   * Decrypts base32 text with the shared AESCrypt instance and copies the plain bytes into
   * outBuffer, returning their count, or -1 on a null result or exception. Key and IV are set on
   * the shared instance before each use, and outBuffer must be at least as long as the result.
   */
  static int licenseDecrypt(byte[] key, byte[] iv, byte[] encrypted, byte[] outBuffer) {
	AESCrypt aesCrypt = AESCrypt.Instance();
	aesCrypt.setIV(iv);
	aesCrypt.setKey(key);	
	byte[] result;
	try {
	  result = aesCrypt.decryptBase32(new String(encrypted));
	  if (result == null) return -1;
	} catch (Exception e) {
	  return -1;
	}	    
	int index = 0;
	for(byte b : result) {
	  outBuffer[index++] = b;
	}
	return result.length;
  }

  /**
   * Mirror of licenseDecrypt producing base32 output; here an exception from encryption is not
   * caught and reaches the caller.
   */
  static int licenseEncrypt(byte[] key, byte[] iv, byte[] decrypted, byte[] outBuffer) {
	AESCrypt aesCrypt = AESCrypt.Instance();
	aesCrypt.setIV(iv);
	aesCrypt.setKey(key);
	byte[] result = aesCrypt.encryptBase32(decrypted);
	if (result == null) return -1;
	  int index = 0;
	  for(byte b : result) {
	    outBuffer[index++] = b;
	  }		
	  return result.length;
  }

  static String licenseGetAppID() {
	return ApiHelper.Instance().getPackageName();
  }

  static String licenseGetHardwareID() {
	return ApiHelper.Instance().getDeviceId();
  }

  /**
   * SHA-256 of the device id in UTF-8, rendered by appending each digest byte as a signed decimal,
   * so bytes 0x1F, 0xF0 give "31-16"; the result has no fixed length and is empty when SHA-256 is
   * unavailable.
   */
  static String licenseGetHardwareIDHash() {
    String hwID = licenseGetHardwareID();    
    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      if(BuildConfigAPI.isDebug()) {
        e.printStackTrace();
      }      
    }
    if(md == null) {
      return "";
    }
    try {
      md.update(hwID.getBytes("UTF-8"));
    }
    catch (UnsupportedEncodingException e) {
      if(BuildConfigAPI.isDebug()) {
        e.printStackTrace();
      }      
    }
    
    byte[] digest = md.digest();

    String hashString = "";
    
    for(byte b : digest) {
      hashString += b;
    }
    
    return hashString;
  }

  static String licenseGetIMEI() {
	return ApiHelper.Instance().getIMEI();
  }

  /**
   * Derived id built from the device id by getMaptripDeviceIdString.
   */
  static String licenseGetUniqueID() {		
	return getMaptripDeviceIdString(ApiHelper.Instance().getDeviceId());
  }

  /**
   * Parses the bytes with a namespace-aware SAX parser driven by ApiXMLHandler; external entities
   * are switched off where the parser supports it, and parse or configuration errors are printed
   * and not rethrown.
   */
  static void parseXMLFile(byte[] xml) {
	try {
	  Log.i("NativeHelper", "Saxparser len " + xml.length);
	  SAXParserFactory factory = SAXParserFactory.newInstance();
	  factory.setNamespaceAware(true);
	  try {
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	  } catch (Exception e) {
		// parser does not support these features; continue with its defaults
	  }
	  SAXParser parser = factory.newSAXParser();
	  final InputStream stream = new ByteArrayInputStream(xml);
	  // The encoding from the declaration or the detector is applied explicitly; when it is null
	  // the parser decides on its own.
	  final String encoding = getXMLEncoding(xml);
	  InputSource is = new InputSource(stream);
	  if (encoding != null) {
		is.setEncoding(encoding);
	  }
	  parser.parse(is, new ApiXMLHandler());

	} catch (ParserConfigurationException e) {
	  e.printStackTrace();
	} catch (SAXException e) {
	  e.printStackTrace();
	} catch (FactoryConfigurationError e) {
	  e.printStackTrace();
	} catch (IOException e) {
	  e.printStackTrace();
	}

  }

  /**
   * Creates a timer for the given id, timeout, mode and method name; this helper keeps no
   * reference to it.
   */
  static ApiTimer registerTimer(int id, int timeout, int mode, String method) {
	//create a new timer
	return new ApiTimer(id, timeout, mode, method);
  }

  static double screenHeight() {
	if (ApiHelper.Instance().getDisplayInfo() == null) {
	  return 0;
	}
	return ApiHelper.Instance().getDisplayInfo().getScreenHeight();
  }

  static double screenWidth() {
	if (ApiHelper.Instance().getDisplayInfo() == null) {
	  return 0;
	}
	return ApiHelper.Instance().getDisplayInfo().getScreenWidth();
  }

  static void setupSoundPathsAndFormat(String resPath, String resExt) {
	ApiHelper.Instance().setSoundPath(resPath);
  }

  static native void setSystemPaths(String storageFile, String cacheFile, String tempFile);

  static native void cleanupProfiler();

  static native void startProfiler();

  static native void setTrafficAttributeFunction();

  static native void threadSyncCallback(int id, int functionID, int param);

  /**
   * Runs threadSyncCallback on the API thread, or directly when already on it or when that thread
   * is not alive. With withBlocking equal to 1 the caller waits on a semaphore the runnable
   * releases; when run inline the release comes before acquire, so acquire returns at once.
   */
  static void threadSync(final int id, final int functionID, final int param, final int withBlocking) {
	final Semaphore done = new Semaphore(0);
	final boolean isBlocking = (withBlocking == 1);
	final Runnable runnable = new Runnable() {          	
	  public void run() {
		threadSyncCallback(id, functionID, param);
		if (isBlocking) {
		  done.release();
		}

	  }
	};

	if (ApiHelper.Instance().isCurrentThreadApiThread()) {
	  runnable.run();
	} else {
	  if (!ApiHelper.Instance().isApiThreadAlive()) {
		runnable.run();
	  } else {
		ApiHelper.Instance().queueApiCall(runnable);
	  }
	}
	// A queued call keeps the caller waiting until the API thread runs it; an interrupt ends the
	// wait without the callback having run.
	if (isBlocking) {
	  try {
		done.acquire();
	  } catch (InterruptedException e) {
		e.printStackTrace();
	  }
	}

  }

  static native void xmlCharHandle(String szData);

  static native void xmlEndElement(String szTag);

  static native void xmlStartElement(String szTag, String[] tags);

  private static HttpClientInterface getClient(int id) {
	return HttpClientPool.getInstance().getClient(id);
  }

  /**
   * Builds a 13-character id: the first 12 lowercase base32 characters of the device id, then one
   * hex digit from the low four bits of their byte sum. Example: a sum that wraps to byte 0xA3
   * gives digit 3. substring throws if the encoding is shorter than 12 characters.
   */
  private static String getMaptripDeviceIdString(final String origId) {
	String deviceId = origId;
	byte[] bytes;
	bytes = deviceId.getBytes();
	String deviceIdString = IWBase32.encode(bytes).toLowerCase().substring(0, 12);
	bytes = deviceIdString.getBytes();

	byte uuidCheckSum = 0;
	for (byte b : bytes) {
	  uuidCheckSum += b;
	}
	byte pruef = (byte) (uuidCheckSum & 0x0f);
	String hexString = Integer.toString(pruef, 16);

	return deviceIdString + hexString;
  }

  native static void apiTimerTimeout(int timerId, ApiTimer instance);

}
