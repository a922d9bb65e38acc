/*
 * Holds one message from a server response as a serializable bean, and links it to the favorite
 * registrations saved on the device. getRegisterType decides from the publisher, record and theme
 * fields whether the message can be kept as a record registration, a theme registration or not at
 * all. The add, remove and update methods pick their branch from that decision, hand the work to
 * LocalTopsStorage, and report through the given listener. The favorite lookups read the saved
 * registrations again on every call, so they always see the current stored state. The two image
 * methods build a cache file name from the image name, size and quality, use a cached file when
 * there is one, and otherwise download in the background and cache the result.
 */
package de.cyrilin.app.localtops.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;

import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.AsyncImageDownloader;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.util.Date;

public class Message implements Serializable {
    /**
     * Stored in serialized instances; changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 6422779641070172635L;
    /**
     * Result of getRegisterType: impossible means the message has neither a publisher with a
     * record nor a theme.
     */
    public enum RegisterType{
        impossible,
        theme,
        record
    };
	
	String id;
	String provider;
	String book;
	String dad;
	String theme;
	/**
	 * Starts as an empty string, not null, so it reads as empty until a setter changes it.
	 */
	String themeName="";
	String publisher;
	String publisherName="";
	String record;
	String recordAdvanced;
	String name;
	String zip;
	String city;
	String address;
    String phonenumber;
    String phonenumberCharge;
	double latitude;
	double longitude;
	String distance;
	String headline;
	String body;
	String image;
	/**
	 * Both discount fields start as empty strings, not null.
	 */
	String discount = "";
	String discountType = "";
	String thumb;
	/**
	 * Kept as raw strings; getFromDate and getToDate parse them on each call, and the theme
	 * branches store them as the zip range of the registration.
	 */
	String from, to;
    String transactionname;
	String url;
	
	boolean isRead;
	
	/**
	 * Shows only four fields, enough to tell messages apart in logs.
	 */
	public String toString() {
		return "id: " + id + ", isRead: " + isRead + ", provider: " + provider + ", name: " + name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getDad() {
		return dad;
	}

	public void setDad(String dad) {
		this.dad = dad;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}
	
	public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	
	public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}
	
	public String getRecordAdvanced() {
        return recordAdvanced;
    }

    public void setRecordAdvanced(String recordAdvanced) {
        this.recordAdvanced = recordAdvanced;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
    
    public String getPhonenumberCharge() {
        return phonenumberCharge;
    }
    
    public void setPhonenumberCharge(String phonenumberCharge) {
        this.phonenumberCharge = phonenumberCharge;
    }

	public double getLatitude() {
		return latitude;
	}

	public void setLat(double _latitude) {
		latitude = _latitude;
	}

	public double getLon() {
		return longitude;
	}

	public void setLon(double _longitude) {
		longitude = _longitude;
	}
	
	/**
	 * Returns the distance to the requesters point
	 * @return
	 */
	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Returns the image name
	 * @return
	 */
	public String getImageName() {
		return image;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getDiscountType() {
		return discountType;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setImage(String image) {
		this.image = image;
	}


	public String getTransactionname() {
		return transactionname;
	}

	public void setTransactionname(String transactionname) {
		this.transactionname = transactionname;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFrom() {
		return from;
	}

    /**
     * Parses on every call through StringTool and does not cache the result.
     */
    public Date getFromDate() {
        return StringTool.stringToDate(from);
    }

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

    public Date getToDate() {
        return StringTool.stringToDate(to);
    }

	public void setTo(String to) {
		this.to = to;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	/**
	 * Reads the saved registrations from storage on every call.
	 */
	public boolean isRecordFavorite(Context context) {
	    return getRecordRegistration(context) != null;
	}
	
	/**
	 * Scans the saved record registrations in order and returns the first one whose id matches
	 * this record or whose advanced record matches this recordAdvanced, so a match on either field
	 * is enough; returns null when none match.
	 */
	public RecordRegistration getRecordRegistration(Context context) {
		for (RecordRegistration current : LocalTopsStorage.getSavedRegistrations(context).getRecordRegistrations()) {
			if (StringTool.nonemptyAndEqual(current.getId(), this.record) ||
					StringTool.nonemptyAndEqual(current.getRecordAdvanced(), this.recordAdvanced)) {
				return current;
			}
		}
		return null;
	}
	
	public boolean isThemeFavorite(Context context) {
	    return getThemeRegistration(context) != null;
	}
	
	/**
	 * Returns the first saved theme registration whose id equals this theme exactly, or null.
	 */
	public ThemeRegistration getThemeRegistration(Context context) {
        for (ThemeRegistration current : LocalTopsStorage.getSavedRegistrations(context).getThemeRegistrations()) {
            if (current.getId().equals(this.theme)) {
                return current;
            }
        }
        return null;
    }

	/**
	 * Checks for a theme match first, so a message that matches both kinds returns its theme
	 * registration. This order differs from getRegisterType, which prefers the record kind when a
	 * publisher and a record are set.
	 */
	public Registration getRegistration(Context context) {
	    ThemeRegistration themeReg = getThemeRegistration(context);
	    if (themeReg != null) {
	        return themeReg;
	    }
	    RecordRegistration recordReg = getRecordRegistration(context);
	    if (recordReg != null) {
            return recordReg;
        }
	    return null;
    }
	
	/**
	 * Can scan storage twice; the record scan runs only when no theme matches.
	 */
	public boolean isFavorite(Context context) {
		return isThemeFavorite(context) || isRecordFavorite(context);
	}
	
	/**
	 * A publisher alone is not enough: it needs a record or an advanced record with it. For
	 * example, publisher "P" with only recordAdvanced "A" gives record. Without a publisher, a
	 * theme "T" gives theme even if a record is set. With none of these set, the result is
	 * impossible.
	 */
	public RegisterType getRegisterType() {
		if(!StringTool.isEmpty(getPublisher()) && (!StringTool.isEmpty(getRecord()) || !StringTool.isEmpty(getRecordAdvanced()))) {
			return RegisterType.record;
		} else if(!StringTool.isEmpty(getTheme())) {
			return RegisterType.theme;
		} else {
			return RegisterType.impossible;
		}
	}

    /**
     * For impossible, the listener gets an ERROR result at once and nothing is stored. In the
     * other cases a fresh registration is built from this message and storage reports the outcome
     * to the listener. The theme branch stores from and to as its zip range.
     */
    public void addToFavorite(Context context, LocalTops.LocalTopsResultListener listenerAddedToFavorite) {
        switch (getRegisterType()) {
            case impossible:
                listenerAddedToFavorite.onSearchFinished(
                        new LocalTopsResult<>(Status.StatusCode.ERROR, "Missing theme or record and publisher id"));
                break;

            case record:
                // Unlike updateRegistration, this copies no street, city or phone data into the
                // new registration.
                RecordRegistration record = new RecordRegistration(true);
                record.setDescription(this.getName());
                record.setId(this.getRecord());
                record.setRecordAdvanced(this.getRecordAdvanced());
                record.setPublisher(this.getPublisher());
                record.setZip(this.getZip());
                record.setLat(this.getLatitude());
                record.setLon(this.getLon());
                LocalTopsStorage.saveRecordRegistration(context, record, listenerAddedToFavorite);
                break;

            case theme:
                ThemeRegistration theme = new ThemeRegistration(true);
                theme.setName(this.getName());
                theme.setId(this.getTheme());
                theme.setZipFrom(this.getFrom());
                theme.setZipTo(this.getTo());
                LocalTopsStorage.saveThemeRegistration(context, theme, listenerAddedToFavorite);
                break;
        }

    }
    
    /**
     * Removes by the same keys the add path stores: publisher, record and advanced record for
     * records, and the theme id for themes.
     */
    public void removeFromFavorite(Context context, LocalTops.LocalTopsResultListener listenerRemovedFromFavorite) {
        switch (getRegisterType()) {
            case impossible:
                listenerRemovedFromFavorite.onSearchFinished(
                        new LocalTopsResult<>(Status.StatusCode.ERROR, "Missing theme or record and publisher id"));
                break;

            case record:
                LocalTopsStorage.removeRecordRegistration(context, this.getPublisher(), this.getRecord(), this.getRecordAdvanced(), listenerRemovedFromFavorite);
                break;

            case theme:
                LocalTopsStorage.removeThemeRegistration(context, this.getTheme(), listenerRemovedFromFavorite);
                break;
        }
    }
    
    /**
     * Stores the settings from the given registration against this message. If a matching
     * registration is already saved, only its basic data is refreshed through fillBasicData. If
     * not, a new registration is built from the given one and filled from this message, this time
     * with street, city and phone data as well.
     */
    public void updateRegistration(Context context, Registration registration, LocalTops.LocalTopsResultListener listenerUpdateRegistration) {
        switch (getRegisterType()) {
            case impossible:
                listenerUpdateRegistration.onSearchFinished(
                        new LocalTopsResult<>(Status.StatusCode.ERROR, "Missing theme or record and publisher id"));
                break;

            case record:
                RecordRegistration recordReg = getRecordRegistration(context);
                if (recordReg == null) {
                    recordReg = new RecordRegistration(registration);
                    recordReg.setDescription(this.getName());
                    recordReg.setId(this.getRecord());
                    recordReg.setRecordAdvanced(this.getRecordAdvanced());
                    recordReg.setPublisher(this.getPublisher());
                    recordReg.setZip(this.getZip());
                    recordReg.setLat(this.getLatitude());
                    recordReg.setLon(this.getLon());
                    recordReg.setStreet(this.getAddress());
                    recordReg.setCity(this.getCity());
                    recordReg.setZip(this.getZip());
                    recordReg.setPhone(this.getPhonenumber());
                    recordReg.setPhoneCharge(this.getPhonenumberCharge());
                } else {
                    recordReg.fillBasicData(registration);
                }
                LocalTopsStorage.saveRecordRegistration(context, recordReg, listenerUpdateRegistration);
                break;

            case theme:
                ThemeRegistration existingTheme = getThemeRegistration(context);
                if (existingTheme == null) {
                    existingTheme = new ThemeRegistration(registration);
                    existingTheme.setName(this.getName());
                    existingTheme.setId(this.getTheme());
                    existingTheme.setZipFrom(this.getFrom());
                    existingTheme.setZipTo(this.getTo());
                } else {
                    existingTheme.fillBasicData(registration);
                }
                LocalTopsStorage.saveThemeRegistration(context, existingTheme, listenerUpdateRegistration);
                break;
        }
    }
    
    /**
     * if image is null listener will be called with null (and no error)
     * @param context
     * @param listenerImageDownloaded
     */
    @Deprecated
    public void getImageBitmap(String imageName, int width, int height, int quality, Context context, AsyncImageDownloader.ImageDownloadListener listenerImageDownloaded) {
        // With an empty name the listener, if present, gets all three arguments null and no
        // download starts.
        if (StringTool.isEmpty(imageName)) {
            if (listenerImageDownloaded != null) {
                listenerImageDownloaded.onImageDownloaded(null, null, null);
            }
            return;
        }
        // Cache files always get the jpg extension, whatever the source image's extension.
        final String UNUSED_FORMAT = "jpg";

        int extentionIndex = imageName.lastIndexOf(".");
        // The check is > 0, not >= 0, so a name that starts with its only dot keeps its full text;
        // ".png" gives the base ".png".
        String imageWithoutExtention = extentionIndex > 0 ? imageName.substring(0,  extentionIndex) : imageName;
        // Example: "photo.png" with 200, 100 and 80 gives "photo_200_100_80.jpg", so each size and
        // quality is cached separately.
        final String imageFileName = String.format("%s_%d_%d_%d.%s", imageWithoutExtention, width, height, quality, UNUSED_FORMAT);

        Bitmap bitmap = LocalTopsStorage.loadBitmapFromFile(context, imageFileName);
        if (bitmap != null) {
            // A cache hit is delivered at once on the calling thread, without any download.
            listenerImageDownloaded.onImageDownloaded(bitmap, null, null);

        } else {
            // backfill messages can contain urls with width and height (see getBackfillImageBitmap() )
            AsyncImageDownloader.ImageDownloadListener innerListener = new AsyncImageDownloader.ImageDownloadListener() {

                // Only successful downloads are written to the cache, so a failed one is tried
                // again on the next call; the result is then passed on unchanged.
                @Override
                public void onImageDownloaded(Bitmap image, String errorMessage, Exception ex) {
                    if (image != null) {
                        LocalTopsStorage.saveBitmapToFile(context, image, imageFileName);
                    }
                    listenerImageDownloaded.onImageDownloaded(image, errorMessage, ex);
                }
            };

            String urlString = LocalTops.getImageUrl(imageName, width, height, quality);
            // Plain execute here, unlike the backfill method, which asks for the thread pool on
            // newer platforms.
            new AsyncImageDownloader(innerListener).execute(urlString);
        }
    }

    /**
     * if image is null listener will be called with null (and no error)
     * @param context
     * @param listenerImageDownloaded
     */
    @Deprecated
    public void getBackfillImageBitmap(String url, int width, int height, int quality, Context context, AsyncImageDownloader.ImageDownloadListener listenerImageDownloaded) {
        if (StringTool.isEmpty(url)) {
            if (listenerImageDownloaded != null) {
                listenerImageDownloaded.onImageDownloaded(null, null, null);
            }
            return;
        }

        final String UNUSED_FORMAT = "jpg";

        String imageName;
        String urlString;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // it is a full qualified url
            urlString = url.replace("###width###", String.valueOf(width))
                           .replace("###height###", String.valueOf(height));
            // The name runs from after the last "/" to the first "_" after it, or to the end of
            // the URL if there is none.
            int nameStart = urlString.lastIndexOf("/")+1;
            int nameEnd = urlString.indexOf("_", nameStart);
            // Example: a path ending in "/abc_###width###.jpg" with width 200 becomes
            // "/abc_200.jpg", and the name is "abc".
            imageName = urlString.substring(nameStart, nameEnd >= 0 ? nameEnd : urlString.length());

        } else {
            // it is a normal image (will be used server resize)
            imageName = url;
            // A plain image name uses the same server resize URL as getImageBitmap, so both
            // methods share the cache file for it.
            urlString = LocalTops.getImageUrl(imageName, width, height, quality);
        }

        int extentionIndex = imageName.lastIndexOf(".");
        String imageWithoutExtention = extentionIndex > 0 ? imageName.substring(0,  extentionIndex) : imageName;
        // The same naming scheme as in getImageBitmap; for the URL example, "abc" with 200, 100
        // and 80 gives "abc_200_100_80.jpg".
        final String imageFileName = String.format("%s_%d_%d_%d.%s", imageWithoutExtention, width, height, quality, UNUSED_FORMAT);

        Bitmap bitmap = LocalTopsStorage.loadBitmapFromFile(context, imageFileName);
        if (bitmap != null) {
            listenerImageDownloaded.onImageDownloaded(bitmap, null, null);

        } else {
            AsyncImageDownloader.ImageDownloadListener innerListener = new AsyncImageDownloader.ImageDownloadListener() {

                @Override
                public void onImageDownloaded(Bitmap image, String errorMessage, Exception ex) {
                    if (image != null) {
                        LocalTopsStorage.saveBitmapToFile(context, image, imageFileName);
                    }
                    listenerImageDownloaded.onImageDownloaded(image, errorMessage, ex);
                }
            };

            // From Honeycomb on, AsyncTask.execute runs tasks one after another, so the thread
            // pool is requested explicitly to let several downloads run at once; on older
            // platforms execute already runs them in parallel.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                new AsyncImageDownloader(innerListener).execute(urlString);

            } else {
                new AsyncImageDownloader(innerListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlString);
            }
        }
    }

}
